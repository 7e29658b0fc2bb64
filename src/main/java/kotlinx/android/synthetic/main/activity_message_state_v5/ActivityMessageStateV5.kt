package kotlinx.android.synthetic.main.activity_message_state_v5

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zendetro.izijin.R

// The view properties of layout activity_message_state_v5, as the kotlin-android-extensions plugin gives them.
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val Activity.pager: ViewPager get() = findViewById(R.id.pager)
