// The view properties Kotlin's Android extensions plugin (kotlinx.android.synthetic, not served) would
// give for the layout view_group_app_edit_item: each looks its view up in the given view by id.
package kotlinx.android.synthetic.main.view_group_app_edit_item.view

import android.view.View
import android.widget.ImageView
import com.zendetro.izijin.R

val View.group_app_edit_del: ImageView get() = findViewById(R.id.group_app_edit_del)
