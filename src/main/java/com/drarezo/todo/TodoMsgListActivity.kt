package com.drarezo.todo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.drarezo.im.api.listener.MessageListener
import com.drarezo.muc.api.MucSdk
import com.drarezo.util.MMKVExtension
import com.drarezo.util.SizeUtils
import com.branoro.activity.McBaseActivity
import kotlinx.android.synthetic.main.p_msg_todo_activity_todo_list.*
import java.util.ArrayList

class TodoMsgListActivity : McBaseActivity(), MessageListener {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TodoMsgListActivity::class.java))
        }
    }

    /**
     * Indexed by pager position, and read by onBackPressed and onPageSelected, so it needs one
     * entry per page before the pager is used.
     */
    @JvmField
    val list: MutableList<TodoFragment> = ArrayList()

    /**
     * The TabLayout's first child is the strip holding one view per tab. Each tab loses its
     * padding and gets equal left and right margins. Nothing happens if that child is not a
     * ViewGroup.
     */
    private fun reduceMarginsInTabs(tabLayout: TabLayout, marginOffset: Int) {
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabStripGroup = tabStrip
            for (i in 0 until tabStripGroup.childCount) {
                val tabView = tabStripGroup.getChildAt(i)
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    tabView.setPadding(0, 0, 0, 0)
                    val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.leftMargin = marginOffset
                    (tabView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = marginOffset
                }
            }
            tabLayout.requestLayout()
        }
    }

    override fun onBackPressed() {
        // A true result from cancelSelected means the page handled the back press, so the activity
        // stays open.
        if (!list[tab_layout.selectedTabPosition].cancelSelected()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.zendetro.izijin.R.layout.p_msg_todo_activity_todo_list)

        // Order matters: pager position 0 and 1 map to these entries, and getPageTitle uses the
        // same positions.
        list.add(TodoFragment.create(0))
        list.add(TodoFragment.create(1))
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): Fragment {
                return list[position]
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // After recreation the fragment manager hands back the restored fragment, so keep
                // the list pointing at the fragment actually shown.
                val fragment = super.instantiateItem(container, position) as TodoFragment
                list[position] = fragment
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence? {
                if(position == 0){
                    return getString(com.zendetro.izijin.R.string.p_session_chat_pop_menu_msg_todo)
                }
                // Any position other than 0 gets the second title.
                return getString(com.zendetro.izijin.R.string.p_msg_todo_at_me)
            }

        }
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(pos: Int) {
                // Stored under the current employee id, so each user reopens on their own last
                // tab.
                MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).putInt("user_todo_shown_tag", pos)
                list[pos].apply {
                    handleHighlight()
                }
            }

        })
        tab_layout.setupWithViewPager(pager)
        // Posted so the tab views exist before their margins change. 50dp is converted to pixels
        // first.
        tab_layout.post(object : Runnable {
            override fun run() {
                reduceMarginsInTabs(tab_layout, SizeUtils.dp2px(this@TodoMsgListActivity, 50f))
            }
        })
        // Restore the last shown tab once the main queue is idle
        Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
            override fun queueIdle(): Boolean {
                // Uses page 0 when nothing is stored, and false skips the scroll animation.
                pager.setCurrentItem(MMKVExtension.mmkvWithIDcrypt(MucSdk.empId()).getInt("user_todo_shown_tag", 0), false)
                // Returning false removes the handler, so the restore runs only once.
                return false
            }
        })
    }

    fun showTab(shown: Boolean) {
        // GONE also frees the space the tab bar took.
        tab_layout.visibility = if (shown) View.VISIBLE else View.GONE
    }

    override fun getActionBarTitle(): Int {
        return com.zendetro.izijin.R.string.p_msg_todo_list_title
    }
}
