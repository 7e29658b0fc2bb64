package kotlinx.android.synthetic.main.activity_group_app_search

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.widget.McSearchView
import com.google.android.flexbox.FlexboxLayout
import com.zendetro.izijin.R

// The view properties of layout activity_group_app_search, as the kotlin-android-extensions plugin gives them.
val Activity.search_view: McSearchView get() = findViewById(R.id.search_view)
val Activity.ext_layout: View get() = findViewById(R.id.ext_layout)
val Activity.empty_view: View get() = findViewById(R.id.empty_view)
val Activity.all_list: RecyclerView get() = findViewById(R.id.all_list)
val Activity.label: TextView get() = findViewById(R.id.label)
val Activity.icon: ImageView get() = findViewById(R.id.icon)
val Activity.icon_description: TextView get() = findViewById(R.id.icon_description)
val Activity.history_list: FlexboxLayout get() = findViewById(R.id.history_list)
val Activity.history_layout: ConstraintLayout get() = findViewById(R.id.history_layout)
