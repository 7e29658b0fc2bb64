/*
 * Lists the file messages of one chat session, either as a plain browse list or as a keyword
 * search that can be split into file-type tabs. Each instance reads the boolean extra "search"
 * from its launch intent. Without it, tapping the search view relaunches this activity with the
 * same intent plus search=true, sharing the app bar through a scene transition. In search mode,
 * typed text is debounced and handed to the inner Adapter, which escapes it and calls
 * notifyDataSetChanged. The pager then calls getItemPosition for each page it holds. That call
 * rebuilds a content query (path, selection, selectionArgs, sortOrder) in the fragment's arguments
 * and passes it to RoamingFileFragment.search, or passes null while the keyword is empty.
 */
package com.drarezo.session.roaming

import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.drarezo.im.api.type.MessageType
import com.drarezo.util.BuildConfigHelper
import com.drarezo.util.KeyboardUtils
import com.drarezo.util.SqlUtils
import com.drarezo.widget.McSearchView
import com.drarezo.widget.McViewPager
import com.branoro.activity.McBaseActivity
import com.zendetro.izijin.R
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Both modes share one layout, and the mode is fixed for an instance's lifetime because every
 * check reads the launch intent's "search" extra, defaulting to false.
 */
class RoamingFileActivity : McBaseActivity() {
    companion object {
        /**
         * Transition name set on the app bar in onCreate of every instance, so the launching and
         * launched activities pair their app bars under the same name.
         */
        const val TRANSITION_APPBAR = "appbar"
        @JvmStatic
        fun search(context: RoamingFileActivity) {
            // Copying the current intent carries its extras, such as "sid", into the search
            // instance; the component is then set explicitly so the copy targets this class.
            val intent = Intent(context.intent)
            intent.component = ComponentName(context, RoamingFileActivity::class.java)
            intent.putExtra("search", true)
            // Shared-element transitions need API 21; older devices get a plain start with the
            // same intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val appbar = context.findViewById<AppBarLayout>(R.id.appbar)
                val searchView = context.findViewById<McSearchView>(R.id.search_view)
                // The search view's pairs are copied into a list and spread as extra shared
                // elements next to the app bar pair; the launched layout needs views with matching
                // transition names for them to animate.
                val p = ArrayList(searchView.pairs)
                context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(context, Pair.create(appbar, TRANSITION_APPBAR), *p.toTypedArray()).toBundle())
            } else {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Assigned in onCreate before the text subscription exists, so the debounced subscriber always
     * finds it initialised.
     */
    private lateinit var mAdapter: Adapter

    /**
     * Hides the soft keyboard on every touch event dispatched to the window, downs and moves
     * alike, before normal dispatch continues.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        KeyboardUtils.hideSoftInput(this)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only in search mode, the inverse of isSupportSwipeBack.
     */
    fun disableConvertActivityFromTranslucent(): Boolean {
        return !isSupportSwipeBack()
    }

    /**
     * Swipe-back is offered only for the browse instance; a search instance reports false.
     */
    override fun isSupportSwipeBack(): Boolean {
        return !intent.getBooleanExtra("search", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val search = intent.getBooleanExtra("search", false)
        setContentView(R.layout.p_session_activity_roaming_file)
        // Set in both modes so either instance can be the source or the target of the app bar
        // transition started by search().
        ViewCompat.setTransitionName(findViewById(R.id.appbar), TRANSITION_APPBAR)
        toolbar?.visibility = if (search) View.GONE else View.VISIBLE
        // Tabs appear only when searching with the category build flag on; the same boolean makes
        // the adapter report six pages or one, so tabs and pages stay in step.
        val usingCategory = search && BuildConfigHelper.fSearchFileByCategory()
        findViewById<TabLayout>(R.id.tab_layout).visibility = if (usingCategory) View.VISIBLE else View.GONE
        mAdapter = Adapter(supportFragmentManager, search, usingCategory)
        findViewById<McViewPager>(R.id.viewpager).adapter = mAdapter
        findViewById<McViewPager>(R.id.viewpager).setLocked(true)
        // Tab labels come from Adapter.getPageTitle; with a single page the tab layout is hidden
        // anyway.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<McViewPager>(R.id.viewpager))
        if (search) {
            findViewById<McSearchView>(R.id.search_view).setInputEnable(search)
            findViewById<McSearchView>(R.id.search_view).showCancelButton(true)
            // Cancel clears the query, hides the button and leaves through onBackPressed, which
            // also hides the keyboard.
            findViewById<McSearchView>(R.id.search_view).setOnCancelListener(object : McSearchView.OnCancelListener {
                override fun onCancel(v: View?) {
                    val et = findViewById<McSearchView>(R.id.search_view).editText
                    et.text.clear()
                    findViewById<McSearchView>(R.id.search_view).showCancelButton(false)
                    onBackPressed()
                }
            })
            // Runs once, when the main queue first goes idle after onCreate; returning false
            // removes the handler so later idle periods do not click the label again.
            Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
                override fun queueIdle(): Boolean {
                    findViewById<McSearchView>(R.id.search_view).performLabelClick()
                    return false
                }
            })
            // skipInitialValue ignores the text present at subscription, so no query is built
            // until the user types. debounce emits only after 500 ms without changes and delivers
            // off the main thread, hence observeOn before the adapter is touched. Example: typing
            // "rep" quickly then pausing yields one search("rep").
            RxTextView.textChangeEvents(findViewById<McSearchView>(R.id.search_view).editText)
                    .skipInitialValue()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<TextViewTextChangeEvent> {
                        override fun accept(t: TextViewTextChangeEvent) {
                            mAdapter.search(t.text()?.toString())
                        }
                    })
        } else {
            // In browse mode the search view only launches a new search instance; its text is not
            // observed here.
            findViewById<McSearchView>(R.id.search_view).setOnClickListener {
                search(this@RoamingFileActivity)
            }
        }
    }

    /**
     * Keyboard is hidden after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun getActionBarTitle(): Int {
        return R.string.p_session_roaming_title_search_by_file
    }

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    /**
     * Pages are RoamingFileFragment instances whose arguments carry the content query. forSearch
     * chooses keyword queries over the plain session listing, and category splits search into six
     * file-type pages instead of one.
     */
    inner class Adapter(fm: FragmentManager, private val forSearch: Boolean, private val category: Boolean) : FragmentPagerAdapter(fm) {
        /**
         * Cache indexed by page position, sized to all six titles even when getCount is 1; getItem
         * fills a slot on first use and reuses it afterwards.
         */
        private val fragments: Array<RoamingFileFragment?>
        /**
         * Key under which getItem stores the page index in the arguments;
         * prepareCategorySearchExtras reads it back to pick the file type.
         */
        private val ARG_POSITION = "position"
        /**
         * Escaped keyword: null before the first search and "" after a null keyword; both make the
         * search builders return null.
         */
        private var mKeyword: String? = null
        /**
         * Index order 0 to 5 is word, excel, ppt, pdf, zip, other, matching the branches of
         * prepareCategorySearchExtras.
         */
        private val titleArray = arrayOf(R.string.p_session_roaming_file_tab_word,
                R.string.p_session_roaming_file_tab_excel,
                R.string.p_session_roaming_file_tab_ppt,
                R.string.p_session_roaming_file_tab_pdf,
                R.string.p_session_roaming_file_tab_zip,
                R.string.p_session_roaming_file_tab_other)

        init {
            fragments = arrayOfNulls(titleArray.size)
        }

        override fun getCount(): Int {
            return if (category) {
                titleArray.size
            } else {
                1
            }
        }

        /**
         * Starts from the launch intent's extras, or an empty bundle, adds the position and lets
         * getExtras add the query. When getExtras returns null, as in search mode before any
         * keyword, the fragment gets the extras without a query.
         */
        override fun getItem(position: Int): Fragment {
            val fragment: RoamingFileFragment = this.fragments[position] ?: RoamingFileFragment().also {
                fragments[position] = it
            }
            val extras = intent.extras
                    ?: Bundle()
            extras.putInt(ARG_POSITION, position)
            fragment.arguments = getExtras(extras) ?: extras
            return fragment
        }

        /**
         * The superclass value is passed through, and PagerAdapter's default keeps existing pages.
         * The refresh therefore happens here: each fragment's current arguments, which still hold
         * its position, are rebuilt in place by getExtras and pushed to the fragment.
         */
        override fun getItemPosition(obj: Any): Int {
            val f = obj as RoamingFileFragment
            val position = super.getItemPosition(obj)
            val arg = f.arguments
                    ?: Bundle()
            // In search mode with an empty keyword getExtras returns null and the fragment
            // receives null.
            f.search(getExtras(arg))
            return position
        }

        /**
         * With a single page this still returns the word-tab title for position 0.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return this@RoamingFileActivity.getString(titleArray[position])
        }

        /**
         * Browse mode returns the given bundle filled with the session listing query. Search mode
         * delegates and returns null while the keyword is empty. Every branch writes into the
         * passed bundle rather than a new one.
         */
        fun getExtras(bundle: Bundle): Bundle? {
            if (forSearch) {
                return if (category) {
                    prepareCategorySearchExtras(bundle)
                } else {
                    prepareSearchExtras(bundle)
                }
            } else {
                // Selects delivered, undeleted, visible messages of the session in the "sid" extra
                // whose type and subtype match, newest first.
                bundle.putString("path", "/message")
                bundle.putString("selection", StringBuilder()
                        .append("sid").append(" = ? AND ")
                        .append("visible").append(" = 1 AND ")
                        .append("msgDeliveryState").append(" = 0 AND ")
                        .append("type").append(" = ? AND ")
                        .append("subtype").append(" = ? ")
                        .append("AND msgIsDeleted").append(" = 0 ")
                        .append("AND visible").append(" = 1 ")
                        .toString())
                // Values must follow the placeholder order: sid, MESSAGE_CHAT type value,
                // MESSAGE_CHAT_FILE subtype value.
                bundle.putStringArray("selectionArgs", arrayOf(
                        intent.getStringExtra("sid"),
                        MessageType.MESSAGE_CHAT.typeValue.toString(),
                        MessageType.SubType.MESSAGE_CHAT_FILE.value.toString()
                ))
                bundle.putString("sortOrder", "timestamp DESC")
                return bundle
            }
        }

        /**
         * Builds a keyword query restricted to the file type of the tab at [ARG_POSITION];
         * the last tab matches every file whose extension belongs to none of the other tabs.
         */
        private fun prepareCategorySearchExtras(bundle: Bundle): Bundle? {
            // An empty or null keyword builds nothing; getItem then falls back to the plain extras
            // and getItemPosition passes null.
            if (mKeyword.isNullOrEmpty()) return null
            bundle.putString("path", "/message")
            val position = bundle.getInt(ARG_POSITION)
            // Keyword wrapped for a contains match, e.g. "plan" becomes "%plan%"; the clauses that
            // take it declare '/' as the LIKE escape character.
            val header = "%$mKeyword%"
            val and: String
            val or: String
            val self = "msgIsDeleted = 0 "
            val visible = "visible = 1 "
            val ar: Array<String>
            // Each branch sets and, or and ar so the placeholders in and plus or equal ar.size:
            // 1+6+2 for tabs 0 to 2, 1+7+1 for tabs 3 and 4, and 2+8 for the other tab.
            when (position) {
                // Because AND binds tighter than OR, the group reads (fName LIKE keyword AND body
                // fName ending in no other tab's extension) OR body fName LIKE keyword.doc OR
                // keyword.docx. A body fName of "plan.pdf" fails the first arm's exclusion and
                // both OR patterns. SQLite LIKE ignores ASCII case by default, so ".DOCX" matches
                // too.
                0 -> {
                    ar = arrayOf(header, "%.xls", "%.xlsx", "%.ppt", "%.pptx", "%.pdf", "%.zip", "%$mKeyword%.doc", "%$mKeyword%.docx")
                    and = StringBuilder()
                            .append("fName").append(" LIKE ? ESCAPE '/' ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .toString()
                    or = StringBuilder()
                            .append("OR json_extract(body,'$.fName') LIKE ? ESCAPE '/' ")
                            .append("OR json_extract(body,'$.fName') LIKE ? ESCAPE '/' ")
                            .toString()
                }
                // Same shape for excel: word, ppt, pdf and zip extensions excluded, keyword.xls or
                // keyword.xlsx admitted.
                1 -> {
                    ar = arrayOf(header, "%.doc", "%.docx", "%.ppt", "%.pptx", "%.pdf", "%.zip", "%$mKeyword%.xls", "%$mKeyword%.xlsx")
                    and = StringBuilder()
                            .append("fName").append(" LIKE ? ESCAPE '/' ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .toString()
                    or = StringBuilder()
                            .append("OR json_extract(body,'$.fName') LIKE ? ESCAPE '/' ")
                            .append("OR json_extract(body,'$.fName') LIKE ? ESCAPE '/' ")
                            .toString()
                }
                // Same shape for ppt: word, excel, pdf and zip extensions excluded, keyword.ppt or
                // keyword.pptx admitted.
                2 -> {
                    ar = arrayOf(header, "%.doc", "%.docx", "%.xls", "%.xlsx", "%.pdf", "%.zip", "%$mKeyword%.ppt", "%$mKeyword%.pptx")
                    and = StringBuilder()
                            .append("fName").append(" LIKE ? ESCAPE '/' ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .toString()
                    or = StringBuilder()
                            .append("OR json_extract(body,'$.fName') LIKE ? ESCAPE '/' ")
                            .append("OR json_extract(body,'$.fName') LIKE ? ESCAPE '/' ")
                            .toString()
                }
                // Single-extension tab: seven exclusions and one OR pattern, so ar still holds
                // nine values.
                3 -> {
                    ar = arrayOf(header, "%.doc", "%.docx", "%.xls", "%.xlsx", "%.ppt", "%.pptx", "%.zip", "%$mKeyword%.pdf")
                    and = StringBuilder()
                            .append("fName").append(" LIKE ? ESCAPE '/' ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .toString()
                    or = StringBuilder()
                            .append("OR json_extract(body,'$.fName') LIKE ? ESCAPE '/' ")
                            .toString()
                }
                // Same as the pdf tab, with pdf moved into the exclusions and keyword.zip
                // admitted.
                4 -> {
                    ar = arrayOf(header, "%.doc", "%.docx", "%.xls", "%.xlsx", "%.ppt", "%.pptx", "%.pdf", "%$mKeyword%.zip")
                    and = StringBuilder()
                            .append("fName").append(" LIKE ? ESCAPE '/' ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .toString()
                    or = StringBuilder()
                            .append("OR json_extract(body,'$.fName') LIKE ? ESCAPE '/' ")
                            .toString()
                }
                else -> {
                    // Reached for position 5 and any higher index. header appears twice, once for
                    // the fName column and once for the body fName.
                    ar = arrayOf(header, header, "%.doc", "%.docx", "%.xls", "%.xlsx", "%.ppt", "%.pptx", "%.pdf", "%.zip")
                    // The parenthesis opened here is closed inside or, giving (fName LIKE ? OR
                    // body fName LIKE ?) AND eight NOT LIKE checks. A keyword hit in either place
                    // counts only for names with none of the listed extensions, e.g. "plan.txt"
                    // matches but "plan.zip" does not.
                    and = "(" + StringBuilder().append("fName").append(" LIKE ? ESCAPE '/' ").toString()
                    or = StringBuilder()
                            .append("OR json_extract(body,'$.fName') LIKE ? ESCAPE '/' ")
                            .append(") ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .append("AND json_extract(body,'$.fName') NOT LIKE ? ")
                            .toString()
                }
            }
            // The tab group sits in parentheses so its OR arms stay under the session, type,
            // subtype, deleted and visible filters.
            bundle.putString("selection", StringBuilder()
                    .append("sid").append(" = ? AND ")
                    .append("visible").append(" = 1 AND ")
                    .append("msgDeliveryState").append(" = 0 AND ")
                    .append("type").append(" = ? AND ")
                    .append("subtype").append(" = ? AND (")
                    .append(and).append(or).append(") ")
                    .append("AND ").append(self)
                    .append("AND ").append(visible)
                    .toString())
            // The first three values answer the fixed placeholders; ar is spread after them in
            // clause order, giving twelve or thirteen values.
            bundle.putStringArray("selectionArgs", arrayOf(
                    intent.getStringExtra("sid"),
                    MessageType.MESSAGE_CHAT.typeValue.toString(),
                    MessageType.SubType.MESSAGE_CHAT_FILE.value.toString(),
                    *ar
            ))
            bundle.putString("sortOrder", "timestamp DESC")
            return bundle
        }

        /**
         * Called by the debounced text events. The keyword goes through SqlUtils.sqliteEscape
         * before it is placed into LIKE patterns; notifyDataSetChanged then drives getItemPosition
         * for each held page.
         */
        fun search(keyword: String?) {
            mKeyword = if (keyword == null) "" else SqlUtils.sqliteEscape(keyword)
            notifyDataSetChanged()
        }

        /**
         * Single-page search: the fName column or the body's fName contains the keyword, under the
         * same session and message filters as browse mode, with no extension filtering.
         */
        private fun prepareSearchExtras(bundle: Bundle): Bundle? {
            if (mKeyword.isNullOrEmpty()) return null
            bundle.putString("path", "/message")
            bundle.putString("selection", StringBuilder()
                    .append("sid").append(" = ? AND ")
                    .append("visible").append(" = 1 AND ")
                    .append("msgDeliveryState").append(" = 0 AND ")
                    .append("type").append(" = ? AND ")
                    .append("subtype").append(" = ? AND ")
                    .append("(")
                    .append("fName").append(" LIKE ? ESCAPE '/' ")
                    .append("OR json_extract(body,'$.fName') LIKE ? ESCAPE '/' ")
                    .append(") ")
                    .append("AND msgIsDeleted").append(" = 0 ")
                    .append("AND visible").append(" = 1 ")
                    .toString())
            // Both LIKE placeholders receive the same "%keyword%" pattern, after sid, type and
            // subtype.
            bundle.putStringArray("selectionArgs", arrayOf(
                    intent.getStringExtra("sid"),
                    MessageType.MESSAGE_CHAT.typeValue.toString(),
                    MessageType.SubType.MESSAGE_CHAT_FILE.value.toString(),
                    "%$mKeyword%",
                    "%$mKeyword%"
            ))
            bundle.putString("sortOrder", "timestamp DESC")
            return bundle
        }
    }
}
