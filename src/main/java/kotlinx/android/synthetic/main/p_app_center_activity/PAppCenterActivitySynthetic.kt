package kotlinx.android.synthetic.main.p_app_center_activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zendetro.izijin.R

/*
 * The views of layout p_app_center_activity, as the kotlin-android-extensions plugin (not served)
 * would give them to an activity: each a findViewById on the layout's id.
 */

val Activity.fav_list: RecyclerView
    get() = findViewById(R.id.fav_list)

val Activity.all_list: RecyclerView
    get() = findViewById(R.id.all_list)
