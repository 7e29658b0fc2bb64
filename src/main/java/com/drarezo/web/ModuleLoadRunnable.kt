/*
 * Shows a loaded module in the fragment. It first sets the title from the module's name, then
 * chooses how to open the module from its modType.
 */
package com.drarezo.web

import android.view.View
import android.widget.RelativeLayout
import com.branoro.bean.ModuleUIHelper
import com.branoro.connect.R
import com.branoro.map.sdk.model.ModuleInfo

class ModuleLoadRunnable(private val info: ModuleInfo,
                         private val fragment: CordovaFragment,
                         private val model: ModuleInfo
) : Runnable {
    override fun run() {
        fragment.cordovaListener?.onReceivedTitle(info.name)
        // A modType of 0 loads a local file URL, and 1 loads the model's foreignUrl in the web
        // view. Both hide the update panel. Any other value hands the model to an outside app and
        // closes the activity.
        when (info.modType) {
            0 -> {
                val panel = fragment.view!!.findViewById<RelativeLayout>(R.id.update_module_panel)

                panel?.visibility = View.GONE

                // A null h5File is passed on as an empty string.
                fragment.webView?.loadUrl(fragment.getSDFile2(fragment.identifier, fragment.h5File
                        ?: ""))
            }
            1 -> {
                val v = fragment.view!!.findViewById<RelativeLayout>(R.id.update_module_panel)
                v?.visibility = View.GONE

                fragment.url = model.foreignUrl
                fragment.loadUrl()
            }
            else -> {
                fragment.activity?.let {
                    ModuleUIHelper.callForeignApp(it, model)
                    it.finish()
                }
            }
        }
    }


}
