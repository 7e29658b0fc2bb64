/*
 * Fragment shown for a file the viewer cannot render: it displays the name from its arguments and
 * a disabled button. When a file arrives through open, it reports a load with 0 pages, picks an
 * icon from the extension and enables the button. The button sends an intent for another screen
 * with the file's path. Every open overload ends in open(File) and ignores any password or
 * extension it is passed.
 */
package com.drarezo.session.viewer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.drarezo.util.FileUtils
import com.drarezo.viewer.DocumentFragment
import com.drarezo.widget.McButton
import com.branoro.utils.FileUtil
import com.zendetro.izijin.R
import java.io.File

class UnsupportedFileFragment : DocumentFragment() {
    private var name: String? = null
    private var ext: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        name = arguments?.getString(ARG_NAME)
        ext = arguments?.getString(ARG_EXT)
    }

    override fun onCreatedDocumentView(container: ViewGroup): View {
        val v = layoutInflater.inflate(
                R.layout.p_session_fragment_unsupported_file,
                container,
                false
        )
        v.findViewById<TextView>(R.id.name).text = name
        v.findViewById<McButton>(R.id.button).isEnabled = false
        return v
    }

    override fun open(file: File) {
        // Reports 0 pages to the listener, if one is set.
        mDocumentLoadListener?.onDocumentLoaded(0)
        // The extension from the arguments wins; the file's own extension is used only when that
        // one is null or empty.
        if (ext.isNullOrEmpty()) ext = FileUtils.getFileExtension(file)

        // If the view is not created yet these calls are skipped, but the extension and load
        // report above still take effect.
        view?.findViewById<ImageView>(R.id.icon)?.setImageResource(FileUtil.getFileIcon(ext))
        view?.findViewById<TextView>(R.id.name)?.text = name
        view?.findViewById<McButton>(R.id.button)?.isEnabled = true
        view?.findViewById<McButton>(R.id.button)?.setOnClickListener { v ->
            val intent = Intent(v.context.packageName + ".FileEntryActivity")
            intent.putExtra("path", file.path)
            intent.putExtra("name", name)
            intent.putExtra("userForeign", true)
            startActivity(intent)
        }
    }

    override fun open(path: String) {
        open(File(path))
    }

    override fun open(file: File, password: String?) {
        open(file)
    }

    override fun open(path: String, password: String?) {
        open(path)
    }

    /**
     * The ext given here is dropped; only the argument extension or the one derived from the file
     * is used.
     */
    override fun open(file: File, password: String?, ext: String?) {
        open(file)
    }

    override fun open(path: String, password: String?, ext: String?) {
        open(path)
    }

    override fun getExtIntent(): Intent? {
        // No external-app intent is offered for this fragment.
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_NAME = "name"
        const val ARG_EXT = "ext"

        @JvmStatic
        fun newInstance(name: String, ext: String?): UnsupportedFileFragment {
            return UnsupportedFileFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_NAME, name)
                    putString(ARG_EXT, ext)
                }
            }
        }
    }
}
