/*
 * Shows the user's favorites in a tabbed ViewPager, in browse mode or in search mode chosen by
 * EXTRA_SEARCH. Tapping the search view in browse mode relaunches this activity with the search
 * flag. In search mode, an IME search action, a history chip tap or a page change passes a query
 * to the current page's FavoritesListFragment. Recent queries are kept in mHistory, newest first
 * and capped at MAX_HISTORY_COUNT, saved as JSON in per-user preferences and shown as chips.
 * onCreate reads forChat after super.onCreate, so it depends on getActionBarTitle having run by
 * then.
 */
package com.drarezo.favorites

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drarezo.util.KeyboardUtils
import com.drarezo.widget.McSearchView
import com.branoro.ConnectApplication
import com.branoro.activity.McBaseActivity
import com.branoro.bean.PreferencesBean

import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.p_favorites_activity_category.*

import java.util.ArrayList

class FavoritesActivity : McBaseActivity(), Selectable {

    /**
     * Assigned in onCreate before any listener that reads it is registered.
     */
    private lateinit var mAdapter: FavoritesPagerAdapter

    var forChat: Boolean = false
    /**
     * Last query submitted from the keyboard; it stays null until the first search, and page
     * changes pass it to the newly selected page as it is.
     */
    private var keyword: String? = null
    /**
     * Newest query at index 0; addHistory trims it to MAX_HISTORY_COUNT, while clearHistory and
     * getSearchHistory replace the list object.
     */
    private var mHistory: MutableList<String> = ArrayList()

    companion object {
        const val MAX_HISTORY_COUNT = 20
        const val EXTRA_FOR_CHAT = "useForChat"
        const val EXTRA_SEARCH = "search"
        const val TRANSITION_SEARCH = "search"
        const val TRANSITION_TAB = "tab"
        const val TRANSITION_APPBAR = "appbar"

        // Copying the current intent carries its extras and action into the search instance; only
        // the component and the search flag are changed, and finish() in the new instance skips
        // the exit animation that pairs with this zoom.
        fun search(context: FavoritesActivity) {
            val intent = Intent(context.intent)
            intent.component = ComponentName(context, FavoritesActivity::class.java)
            intent.putExtra(EXTRA_SEARCH, true)
            intent.putExtra(EXTRA_FOR_CHAT, context.intent.getBooleanExtra(EXTRA_FOR_CHAT, false))
            context.startActivity(intent)
            context.overridePendingTransition(com.branoro.news.R.anim.activity_zoom_enter, com.branoro.news.R.anim.activity_fade_out)
        }

        fun start(context: Context) = context.startActivity(Intent(context, FavoritesActivity::class.java))

        // The caller's intent is copied so its extras reach this activity together with
        // EXTRA_FOR_CHAT.
        fun startForChat(context: Context, intent: Intent) {
            val intent1 = Intent(intent)
            intent1.component = ComponentName(context, FavoritesActivity::class.java)
            intent1.putExtra(EXTRA_FOR_CHAT, true)
            context.startActivity(intent1)
        }
    }

    /**
     * Also caches the chat flag in forChat, which onCreate uses to choose the adapter and tab
     * visibility.
     */
    override fun getActionBarTitle(): Int {
        forChat = intent.getBooleanExtra(EXTRA_FOR_CHAT, false)
        if (forChat) {
            return com.zendetro.izijin.R.string.p_favorites_select_title
        }
        return com.zendetro.izijin.R.string.p_favorites_title
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    /**
     * Clears the query and hides the keyboard before the default back handling closes the
     * activity.
     */
    override fun onBackPressed() {
        val editText = searchView.editText
        editText.setText(null)
        KeyboardUtils.hideSoftInput(activity)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.zendetro.izijin.R.layout.p_favorites_activity_category)
        ViewCompat.setTransitionName(searchView, TRANSITION_SEARCH)
        ViewCompat.setTransitionName(tab_layout, TRANSITION_TAB)
        ViewCompat.setTransitionName(appbar, TRANSITION_APPBAR)
        tab_layout.setupWithViewPager(viewpager)
        tab_layout.setTabTextColors(ContextCompat.getColor(this, com.branoro.news.R.color.M08), ContextCompat.getColor(this, com.branoro.news.R.color.A06))
        val searchMode: Boolean = intent.getBooleanExtra(EXTRA_SEARCH, false)
        // Chat browse mode uses an adapter that reports a single page, and its tabs are hidden
        // further down; search mode always gets every page.
        mAdapter = if (!forChat || searchMode) {
            FavoritesPagerAdapter(this)
        } else {
            object : FavoritesPagerAdapter(this) {
                override fun getCount(): Int {
                    return 1
                }
            }
        }
        viewpager.adapter = mAdapter
        // Sized from the tab count so the pages next to the current one are kept in memory.
        viewpager.offscreenPageLimit = tab_layout.tabCount
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Every page must be a FavoritesListFragment; it receives the current keyword,
                // which may be null.
                val fragment = mAdapter.getItem(position)
                (fragment as FavoritesListFragment).search(keyword)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        if (searchMode) {
            // 搜索执行之前
            val toolbar = toolbar
            toolbar?.visibility = View.GONE
            searchView.setInputEnable(true)
            searchView.showCancelButton(true)
            searchView.setOnCancelListener(object : McSearchView.OnCancelListener {
                override fun onCancel(v: View) {
                    onBackPressed()
                }
            })
            searchView.editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the search action is consumed; returning false lets other editor
                    // actions keep their default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        keyword = searchView.editText.text.toString()
                        addHistory(searchView.editText.text.toString())
                        val fragment = mAdapter.getItem(viewpager.currentItem)
                        (fragment as FavoritesListFragment).search(keyword)
                        return true
                    }
                    return false
                }
            })
            // Empty text shows the history panel and hides the results; INVISIBLE keeps the
            // pager's space in the layout.
            RxTextView.afterTextChangeEvents(searchView.editText).subscribe(object : Consumer<TextViewAfterTextChangeEvent> {
                override fun accept(t: TextViewAfterTextChangeEvent) {
                    history_layout.visibility = if (t.editable()!!.isEmpty()) View.VISIBLE else View.GONE
                    viewpager.visibility = if (t.editable()!!.isEmpty()) View.INVISIBLE else View.VISIBLE
                }
            })
            // Runs once, the first time the main queue goes idle after setup, and returning false
            // removes the handler; it simulates a tap on the search bar's label.
            Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
                override fun queueIdle(): Boolean {
                    searchView.findViewById<View>(com.branoro.news.R.id.search_bar_label).performClick()
                    return false
                }
            })
            getSearchHistory()
            // Sets the starting visibility from whatever text the field already holds.
            history_layout.visibility = if (searchView.editText.length() == 0) View.VISIBLE else View.GONE
            viewpager.visibility = if (searchView.editText.length() == 0) View.INVISIBLE else View.VISIBLE

            icon_description.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    clearHistory()
                }
            })
        } else {
            searchView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    search(this@FavoritesActivity)
                }
            })
        }
        if (forChat && !searchMode) {
            tab_layout.visibility = View.GONE
        } else {
            tab_layout.visibility = View.VISIBLE
        }
        // Paging is locked whenever the tabs are hidden, so the user cannot swipe to pages that
        // have no visible tab.
        viewpager.setLocked(tab_layout.visibility == View.GONE)
    }

    override fun getToolbarId(): Int {
        return com.branoro.wrap.R.id.toolbar
    }

    /**
     * The search instance closes with no animation.
     */
    override fun finish() {
        super.finish()
        if (intent.getBooleanExtra(EXTRA_SEARCH, false)) {
            overridePendingTransition(0, 0)
        }
    }

    /**
     * While selection is on, the tabs and the search view are hidden and paging is locked; turning
     * it off restores all three.
     */
    override fun enableSelect(enable: Boolean) {
        tab_layout.visibility = if (enable) View.GONE else View.VISIBLE
        viewpager.setLocked(tab_layout.visibility == View.GONE)
        searchView.visibility = tab_layout.visibility
    }

    /**
     * Moves an existing entry to the front instead of duplicating it. For example, [a, b, c] plus
     * "b" gives [b, a, c], and a 21st entry drops the one at index 20. The whole list is then
     * saved for appContext.lastUid.
     */
    private fun addHistory(key: String) {
        mHistory.remove(key)
        mHistory.add(0, key)
        if (mHistory.size > MAX_HISTORY_COUNT) {
            mHistory.removeAt(MAX_HISTORY_COUNT)
        }
        PreferencesBean.getInstance().getUserPreferences(appContext.lastUid)
                .edit()
                .putString("user_search_history", Gson().toJson(mHistory))
                .apply()
        refreshHistoryUI()
    }

    /**
     * The saved value becomes an empty string, which getSearchHistory treats as having no history.
     */
    private fun clearHistory() {
        mHistory = ArrayList()
        refreshHistoryUI()
        PreferencesBean.getInstance().getUserPreferences(appContext.lastUid)
                .edit()
                .putString("user_search_history", "")
                .apply()
    }

    /**
     * Reuses existing child TextViews by index and creates only the missing ones, so repeated
     * refreshes do not stack duplicate chips.
     */
    private fun fillFlexLayout() {
        if (mHistory.isNotEmpty()) {
            (0 until mHistory.size).forEach {
                val child = history_list.getChildAt(it)
                var chip: TextView? = null
                if (child == null) {
                    chip = TextView(ContextThemeWrapper(context, com.zendetro.izijin.R.style.SearchChipStyle))
                    history_list.addView(chip)
                } else {
                    chip = child as TextView
                }
                chip.text = mHistory[it]
                // A chip tap puts its text in the field, moves the cursor to the end, moves the
                // entry to the front of the history and searches the current page with that text.
                chip.setOnClickListener { v ->
                    val text = (v as TextView).text
                    searchView.editText.setText(text)
                    searchView.editText.setSelection(text.length)
                    addHistory(text.toString())
                    val fragment = mAdapter.getItem(viewpager.currentItem)
                    (fragment as FavoritesListFragment).search(text.toString())
                }
            }
        } else {
            history_list.removeAllViews()
        }
    }

    /**
     * Reads preferences only when the in-memory list is empty, doing the read on the IO scheduler.
     * The emitted value is ignored; the UI refresh happens on the main thread and reads mHistory.
     * Errors are dropped and the stream is tied to the activity's lifecycle.
     */
    private fun getSearchHistory() {
        Observable
                .just(mHistory)
                .doOnNext {
                    if (it == null || it.isEmpty()) {
                        val history: String? = PreferencesBean.getInstance()
                                .getUserPreferences(ConnectApplication.getInstance().lastUid)
                                .getString("user_search_history", null)
                        if (TextUtils.isEmpty(history)) {
                            return@doOnNext
                        }
                        // An anonymous TypeToken subclass keeps the generic element type that Gson
                        // needs to rebuild the list.
                        val type = object : TypeToken<ArrayList<String>>() {
                        }.type
                        mHistory = Gson().fromJson(history, type)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : Consumer<List<String>?> {
                    override fun accept(result: List<String>?) {
                        refreshHistoryUI()
                    }
                }, Consumer { throwable -> })
    }

    /**
     * Rebuilds the chips, then shows or hides the history group and switches the label text
     * through a ConstraintSet cloned from the current layout. The change is animated by a delayed
     * transition.
     */
    private fun refreshHistoryUI() {
        fillFlexLayout()
        val constraintSet = ConstraintSet()
        constraintSet.clone(history_layout)
        constraintSet.setVisibility(com.zendetro.izijin.R.id.history_group, View.VISIBLE)
        if (mHistory.isNotEmpty()) {
            label.setText(com.zendetro.izijin.R.string.p_search_history)
            constraintSet.setVisibility(com.zendetro.izijin.R.id.history_group, View.VISIBLE)
        } else {
            label.setText(com.zendetro.izijin.R.string.p_search_no_search_history)
            constraintSet.setVisibility(com.zendetro.izijin.R.id.history_group, View.GONE)
        }
        TransitionManager.beginDelayedTransition(history_layout)
        constraintSet.applyTo(history_layout)
    }
}
