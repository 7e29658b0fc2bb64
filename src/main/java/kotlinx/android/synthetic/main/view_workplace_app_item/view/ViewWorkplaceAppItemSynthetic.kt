package kotlinx.android.synthetic.main.view_workplace_app_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendetro.izijin.R

/*
 * The views of layout view_workplace_app_item, as the kotlin-android-extensions plugin (not
 * served) would give them on a view holding the layout: each a findViewById on the layout's id.
 */

val View.icon_iv: ImageView
    get() = findViewById(R.id.icon_iv)

val View.name_tv: TextView
    get() = findViewById(R.id.name_tv)

val View.num_tv: TextView
    get() = findViewById(R.id.num_tv)
