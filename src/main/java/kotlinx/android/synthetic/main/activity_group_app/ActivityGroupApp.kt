package kotlinx.android.synthetic.main.activity_group_app

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zendetro.izijin.R

// The view properties of layout activity_group_app, as the kotlin-android-extensions plugin gives them.
val Activity.added_list: RecyclerView get() = findViewById(R.id.added_list)
val Activity.all_list: RecyclerView get() = findViewById(R.id.all_list)
