package kotlinx.android.synthetic.main.p_app_layout_app_grid_new.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendetro.izijin.R

/*
 * The views of layout p_app_layout_app_grid_new, as the kotlin-android-extensions plugin (not
 * served) would give them on a view holding the layout: each a findViewById on the layout's id.
 */

val View.grid: RecyclerView
    get() = findViewById(R.id.grid)

val View.empty_view: View
    get() = findViewById(R.id.empty_view)
