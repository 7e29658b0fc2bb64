// The views of layout activity_contact_demo by id, as the Kotlin Android Extensions plugin (not
// served) gives them to the screens that import this package.
package kotlinx.android.synthetic.main.activity_contact_demo

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zendetro.izijin.R

val Activity.group_list: RecyclerView
    get() = findViewById(R.id.group_list)

val Activity.refresh_layout: SwipeRefreshLayout
    get() = findViewById(R.id.refresh_layout)
