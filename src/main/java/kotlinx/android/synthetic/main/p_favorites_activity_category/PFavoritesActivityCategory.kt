// The view properties the Kotlin Android Extensions plugin (not served) would give for the layout
// p_favorites_activity_category: each looks its view up by id.
package kotlinx.android.synthetic.main.p_favorites_activity_category

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.drarezo.widget.McSearchView
import com.drarezo.widget.McViewPager
import com.zendetro.izijin.R

val Activity.searchView: McSearchView get() = findViewById(R.id.searchView)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val Activity.appbar: AppBarLayout get() = findViewById(R.id.appbar)
val Activity.viewpager: McViewPager get() = findViewById(R.id.viewpager)
val Activity.history_layout: ConstraintLayout get() = findViewById(R.id.history_layout)
val Activity.history_list: FlexboxLayout get() = findViewById(R.id.history_list)
val Activity.icon_description: TextView get() = findViewById(R.id.icon_description)
val Activity.label: TextView get() = findViewById(R.id.label)
