// The view properties Kotlin's Android extensions plugin (kotlinx.android.synthetic, not served) would
// give for the layout view_group_app_header: each looks its view up in the given view by id.
package kotlinx.android.synthetic.main.view_group_app_header.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zendetro.izijin.R

val View.added_header_layout: LinearLayout get() = findViewById(R.id.added_header_layout)
val View.all_header_layout: LinearLayout get() = findViewById(R.id.all_header_layout)
val View.group_app_no_added_text: TextView get() = findViewById(R.id.group_app_no_added_text)
val View.btn_add: Button get() = findViewById(R.id.btn_add)
val View.group_app_all_no_text: TextView get() = findViewById(R.id.group_app_all_no_text)
val View.group_app_search_layout: LinearLayout get() = findViewById(R.id.group_app_search_layout)
val View.group_app_search: TextView get() = findViewById(R.id.group_app_search)
