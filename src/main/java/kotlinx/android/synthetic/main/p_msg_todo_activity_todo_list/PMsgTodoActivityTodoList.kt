// The view properties Kotlin's Android extensions plugin (kotlinx.android.synthetic, not served) would
// give for the layout p_msg_todo_activity_todo_list: each looks its view up in the activity by id.
package kotlinx.android.synthetic.main.p_msg_todo_activity_todo_list

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import com.drarezo.todo.TodoViewPager
import com.zendetro.izijin.R

val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
val Activity.pager: TodoViewPager get() = findViewById(R.id.pager)
