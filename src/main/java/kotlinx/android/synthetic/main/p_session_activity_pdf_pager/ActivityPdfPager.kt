// The views of layout p_session_activity_pdf_pager by id, as the Kotlin Android Extensions plugin
// (not served) gives them to the screens that import this package.
package kotlinx.android.synthetic.main.p_session_activity_pdf_pager

import android.app.Activity
import android.widget.TextView
import com.drarezo.session.viewer.PdfRecyclerView
import com.zendetro.izijin.R

val Activity.recycle_view: PdfRecyclerView
    get() = findViewById(R.id.recycle_view)

val Activity.document_title: TextView
    get() = findViewById(R.id.document_title)
