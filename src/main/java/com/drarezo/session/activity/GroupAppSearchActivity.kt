/*
 * Provides a search screen for group apps. It is opened through start with a sid and an edit-mode
 * flag, and shows a saved keyword history until the user submits a query. The query then runs
 * through GroupAppBean.search off the main thread, and the matches fill a GroupAppAdapter. The
 * history list is loaded from user preferences as JSON on create, and each search moves its
 * keyword to the front, trims the list to MAX_HISTORY_COUNT and writes it back. A SearchAddEvent
 * on the main thread triggers add, which merges the chosen app with the cached admin apps for the
 * sid and saves the whole list.
 */
package com.drarezo.session.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drarezo.http.rx.McObserver
import com.drarezo.log.MLog
import com.drarezo.session.adapter.GroupAppAdapter
import com.drarezo.session.bean.GroupAppBean
import com.drarezo.util.KeyboardUtils
import com.drarezo.util.ToastUtils
import com.drarezo.widget.McSearchView
import com.branoro.ConnectApplication
import com.branoro.activity.McBaseActivity
import com.branoro.bean.PreferencesBean
import com.branoro.map.sdk.model.GroupAdminApps
import com.branoro.map.sdk.model.GroupAppInfo
import com.branoro.utils.AppUtil
import com.zendetro.izijin.R

import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_group_app_search.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupAppSearchActivity : McBaseActivity() {

    private lateinit var searchAdapter: GroupAppAdapter

    /**
     * Most recent keyword first. addHistory keeps it at no more than MAX_HISTORY_COUNT unique
     * entries and mirrors it into the "group_app_search_history" preference.
     */
    val history = mutableListOf<String>()

    companion object {
        const val MAX_HISTORY_COUNT = 20
        const val MAX_KEYWORD_LENGTH = 50
        // Posts to the main thread before starting the activity, so callers on any thread can use
        // it. FLAG_ACTIVITY_NEW_TASK is needed because the application context, not an activity,
        // starts it. The sid and isEditMode extras are read back in onCreate, add and search.
        fun start(sid: String?, isEditMode: Boolean) {
            Observable.just(true)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    val appContext = ConnectApplication.getInstance()
                    val intent = Intent(appContext, GroupAppSearchActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("sid", sid)
                    intent.putExtra("isEditMode", isEditMode)
                    appContext.startActivity(intent)
                }.subscribe()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupAppAdapter.Companion.SearchAddEvent) {
        add(event.info)
    }

    /**
     * Saves the whole set of apps, not just the new one: the app's addedUserWidgets from
     * GroupAppBean.cacheAdminData for this sid, with info appended last. If there is no cache
     * entry and info is null, nothing is saved and only the dialog is dismissed. On success, info
     * is marked added and the adapter is redrawn so its row reflects the change, then the admin
     * apps for the sid are refreshed.
     */
    private fun add(info: GroupAppInfo?) {
        showLoading(false)
        val adaptList: MutableList<GroupAppInfo> = ArrayList()
        // A missing extra becomes the empty sid, which is then used both for the cache lookup and
        // for the save.
        val sid = intent.getStringExtra("sid").orEmpty()
        val beanAdminApps: GroupAdminApps? = GroupAppBean.cacheAdminData[sid]
        if (beanAdminApps != null) {
            beanAdminApps.addedUserWidgets?.let {
                adaptList.addAll(it)
            }
        }
        info?.let { adaptList.add(it) }
        if (adaptList.isNotEmpty()) {
            GroupAppBean.save(context, sid, adaptList)
                .doOnSubscribe { showLoading(false) }
                .subscribe({
                    hideTipsDialog()
                    if (it.isSuccess) {
                        info?.let { it.isAdded = true }
                        searchAdapter.notifyDataSetChanged()
                        GroupAppBean.refreshAdminApps(context, sid)
                    } else {
                        ToastUtils.showShort(context, it.msg)
                    }
                }, {
                    hideTipsDialog()
                    ToastUtils.showShort(context, getString(R.string.p_app_card_net_work_error))
                    MLog.e(it)
                })
        } else {
            hideTipsDialog()
        }
    }

    override fun hasActionbar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_app_search)
        search_view.setInputEnable(true)
        search_view.showCancelButton(true)
        // Caps typed text at MAX_KEYWORD_LENGTH. The history click handler clamps its selection to
        // the same limit, so setSelection cannot point past the filtered text.
        search_view.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_KEYWORD_LENGTH))
        search_view.setOnCancelListener(object : McSearchView.OnCancelListener{
            override fun onCancel(view: View?) {
                onBackPressed()
            }
        })
        // Clearing the field shows ext_layout with the history and hides any empty-result view.
        // Any non-empty text hides the history. keyword only mirrors the text, because both search
        // paths read the field directly.
        RxTextView.textChangeEvents(search_view.editText).subscribe { event: TextViewTextChangeEvent ->
            val isEmpty = event.text().isEmpty()
            ext_layout.visibility = if (isEmpty) View.VISIBLE else View.GONE
            if (isEmpty) {
                empty_view.visibility = View.GONE
            }
            keyword = event.text().toString()
        }

        search_view.editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search IME action with non-empty text is consumed. History is saved
                // first, because addHistory reads the field itself; then the keyboard is hidden
                // and the search runs. Every other action returns false, so default handling
                // continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val text = v.text
                    if (text.isNotEmpty()) {
                        addHistory()
                        KeyboardUtils.hideSoftInput(v)
                        search(v.text.toString())
                        return true
                    }
                }
                return false
            }
        })
        val sid = intent.getStringExtra("sid").orEmpty()
        searchAdapter = GroupAppAdapter(this@GroupAppSearchActivity, 7, sid, intent.getBooleanExtra("isEditMode",false))
        all_list.layoutManager = LinearLayoutManager(this)
        all_list.adapter = searchAdapter
        all_list.isNestedScrollingEnabled = false
        // Starts the adapter with a null list before any search has run.
        searchAdapter.refresh(null)

        label.text = getString(R.string.p_search_history)
        icon.setOnClickListener {
            clearHistory()
        }
        icon_description.setOnClickListener {
            clearHistory()
        }
        getSearchHistory()
        GroupAppBean.create(GroupAppBean.From.SEARCH_PAGE).sid(sid).bind(this)
    }

    private var keyword: String? = null

    /**
     * Removing the keyword before inserting it at index 0 keeps entries unique and moves a
     * repeated keyword to the front. Example: with 20 entries and a new keyword, the size becomes
     * 21 and removeAt(20) drops the oldest. Because only one entry is added per call, a single
     * removal is enough.
     */
    private fun addHistory() {
        val keyword = search_view.editText.text.toString()
        history.remove(keyword)
        history.add(0,keyword)
        if (history.size > MAX_HISTORY_COUNT) {
            history.removeAt(MAX_HISTORY_COUNT)
        }
        val userPreference =
            PreferencesBean.getInstance().getUserPreferences(appContext.lastUid)
        userPreference.edit().putString("group_app_search_history",Gson().toJson(history)).apply()
        refreshHistoryUI()
    }

    private fun clearHistory() {
        history.clear()
        refreshHistoryUI()
        val userPreference =
            PreferencesBean.getInstance().getUserPreferences(appContext.lastUid)
        // Stores an empty value instead of JSON. getSearchHistory skips parsing when the stored
        // value is empty.
        userPreference.edit().putString("group_app_search_history","").apply()
    }

    /**
     * Reuses the existing child TextViews by index and creates SearchChipStyle chips only for
     * missing positions, so repeated refreshes do not stack duplicates. The listener is set again
     * on every pass and reads the chip's current text when clicked.
     */
    private fun fillFlexLayout() {
        if (history.isNotEmpty()) {
            for (index in 0 until history.count()) {
                val child = history_list.getChildAt(index) as TextView?
                val item: TextView = child ?: TextView(
                    ContextThemeWrapper(
                        context,
                        R.style.SearchChipStyle
                    )
                )
                if (child == null) {
                    history_list.addView(item)
                }
                item.text = history[index]
                item.setOnClickListener {
                    KeyboardUtils.hideSoftInput(activity)
                    val keyword = (it as TextView).text
                    search_view.editText.setText(keyword)
                    search_view.editText.setSelection(minOf(keyword.length, MAX_KEYWORD_LENGTH))
                    search(keyword.toString())
                    // Runs after the field has been set to the chip text. addHistory therefore
                    // moves this keyword to the front and rebuilds the chips.
                    addHistory()
                }
            }
        }else{
            history_list.removeAllViews()
        }
    }

    private fun getSearchHistory() {
        // Reads preferences only while history is empty, so entries already in memory are not
        // duplicated. The preference read and the Gson parse run on the io scheduler.
        // refreshHistoryUI then runs on the main thread and is tied to the activity lifecycle.
        Observable.just(history.isEmpty()).doOnNext {
            if(it){
                val userPreference =
                    PreferencesBean.getInstance().getUserPreferences(ConnectApplication.getInstance().lastUid)
                val json = userPreference.getString("group_app_search_history",null)
                if(!TextUtils.isEmpty(json)){
                    val list = Gson().fromJson<ArrayList<String>>(json,object :TypeToken<ArrayList<String>>(){}.type)
                    if(list.isNotEmpty()){
                        history.addAll(list)
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object : McObserver<Boolean>(context){
                // Left empty so that load failures are not shown to the user; onFailed only logs
                // them.
                override fun report(context: Context, e: Throwable) {
                    // Failures while loading history are only logged, not reported
                }

                override fun onFailed(e: Throwable) {
                    MLog.e(e)
                }

                override fun onSuccess(b: Boolean?) {
                    refreshHistoryUI()
                }
            })
    }

    /**
     * Rebuilds the chips, then sets the visibility of history_group through a ConstraintSet cloned
     * from history_layout. The delayed transition animates the change. With an empty history, the
     * label switches to the no-history text and the group is set to GONE.
     */
    private fun refreshHistoryUI(){
        fillFlexLayout()
        val constraintSet = ConstraintSet()
        constraintSet.clone(history_layout)
        constraintSet.setVisibility(R.id.history_group, View.VISIBLE)
        if (history.isNotEmpty()) {
            label.setText(R.string.p_search_history)
            constraintSet.setVisibility(R.id.history_group, View.VISIBLE)
        } else {
            label.setText(R.string.p_search_no_search_history)
            constraintSet.setVisibility(R.id.history_group, View.GONE)
        }
        TransitionManager.beginDelayedTransition(history_layout)
        constraintSet.applyTo(history_layout)
    }

    /**
     * The lookup runs on AppUtil.chatPool, and results are handled on the main thread. A null or
     * empty result shows empty_view and hides the list, leaving the adapter's previous content
     * untouched. An error hides empty_view and is only logged.
     */
    private fun search(keyword: String) {
        Observable.just(keyword).map {
            val sid = intent.getStringExtra("sid").orEmpty()
            GroupAppBean.search(sid,keyword)
        }.compose(bindToLifecycle())
            .subscribeOn(AppUtil.chatPool())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null && it.isNotEmpty()) {
                    searchAdapter.refresh(it)
                    empty_view.visibility = View.GONE
                    all_list.visibility = View.VISIBLE
                } else {
                    empty_view.visibility = View.VISIBLE
                    all_list.visibility = View.GONE
                }
            }, {
                empty_view.visibility = View.GONE
                MLog.e(it)
            })
    }

}
