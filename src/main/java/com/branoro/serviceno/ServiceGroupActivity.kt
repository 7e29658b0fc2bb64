/*
 * Shows the user's subscribed service accounts in a collapsible sticky-header list, with a search
 * row on top, a count footer at the bottom and pull-to-refresh. onCreate binds the views, then
 * init wires the adapter callbacks and header clicks, and afterViews builds the search header and
 * footer. afterViews then starts a remote load through ServiceBean and reads the local subscribed
 * list from ServiceDao on an io thread. That list is sorted and handed to refreshView, which swaps
 * it into the adapter. EventBus handlers reload the local list on subscription changes, stop the
 * refresh animation on failure, and drop a disabled account from the adapter.
 */
package com.branoro.serviceno

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.drarezo.base.BaseActivity
import com.drarezo.base.BaseApplication
import com.drarezo.sticker.emojicon.Emojix
import com.drarezo.util.KeyboardUtils
import com.drarezo.util.SizeUtils
import com.drarezo.widget.pullrefresh.header.McPullRefreshHeader
import com.branoro.serviceno.adapter.ServiceGroupAdapter
import com.branoro.serviceno.bean.ServiceBean
import com.branoro.serviceno.dao.ServiceDao
import com.branoro.serviceno.event.ServiceDisableEvent
import com.branoro.serviceno.event.ServiceSubscribeChangeEvent
import com.branoro.serviceno.event.SubscribeRefreshFailEvent
import com.branoro.serviceno.info.ServiceInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView
import se.emilsjolander.stickylistheaders.StickyListHeadersListView

class ServiceGroupActivity : BaseActivity<BaseApplication>() {

    /**
     * Toolbar title, loaded from resources in onCreate before afterViews reads it.
     */
    internal var service_list: String? = null

    lateinit var inflater: LayoutInflater
    private var serviceBean: ServiceBean? = null
    private lateinit var adapter: ServiceGroupAdapter
    private var footer_tv: TextView? = null
    /**
     * Format string filled with the adapter count in refreshFooter; it must be set before
     * refreshFooter runs, or the !! there throws.
     */
    internal var service_group_footer: String? = null
    internal var dialog_tv: TextView? = null
    internal var empty_layout: View? = null
    private var et_search: EditText? = null
    private var ll_search: View? = null
    /**
     * Search row added as the list's first header; tapping it reveals et_search.
     */
    private var headerView: View? = null
    internal lateinit var refreshLayout: SmartRefreshLayout
    lateinit var stickyListHeadersListView: ExpandableStickyListHeadersListView

    companion object {

        const val EXTRA_ENABLE_SUBSCRIPT = "enableSubscript"

        /**
         * The flag is read back in onCreateOptionsMenu to decide whether the add menu is shown.
         */
        fun start(context: Context, enableSubscript: Boolean) {
            val starter = Intent(context, ServiceGroupActivity::class.java)
            starter.putExtra(EXTRA_ENABLE_SUBSCRIPT, enableSubscript)
            context.startActivity(starter)
        }
    }

    /**
     * Called before a pull refresh so the reloaded list is not left filtered: it hides the
     * keyboard, clears focus, hides and empties the field, and resets the filter with an empty
     * key.
     */
    private fun closeSearch() {
        KeyboardUtils.hideSoftInput(this)
        headerView!!.clearFocus()
        et_search!!.visibility = View.GONE
        et_search!!.setText("")
        filterServiceNo("")
    }

    /**
     * The adapter count changes with the filter, so the footer is recounted after every call;
     * callers pass an empty string to reset.
     */
    private fun filterServiceNo(key: String) {
        adapter.setFilter(key)
        refreshFooter()
    }


    /**
     * 来自本地数据库
     */
    private fun handleDataLocal() {
        // Posted to the UI thread because this method is also called from the BACKGROUND
        // ServiceSubscribeChangeEvent handler.
        runOnUiThread(Runnable { adapter.closeOpenLayout() })
        // The emitted empty string is only a trigger; observeOn(io) moves the database read off
        // the main thread, and bindToLifecycle disposes the chain with the activity.
        Observable.just("").observeOn(Schedulers.io()).compose(bindToLifecycle())
            .map {
                // The subscribed list is sorted in place with ServiceInfoComparator before it is
                // emitted back on the main thread.
                val lists = ServiceDao(this@ServiceGroupActivity).subscribed
                // 订阅号排序
                lists.sortWith(ServiceInfoComparator)
                lists
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { lists -> refreshView(lists) }, Consumer<Throwable> { it.printStackTrace() })
    }


    /**
     * 来自远端
     */
    private fun handlerData() {
        // Nothing comes back from this call; the list here only changes when handleDataLocal or
        // the event handlers run.
        serviceBean!!.loadService()
    }


    private fun init() {
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        adapter = ServiceGroupAdapter()
        adapter.setActionListener(object : ServiceGroupAdapter.ServiceAction {

            override fun isHeaderCollapsed(headerId: Long?): Boolean {
                // Throws if the adapter passes a null id.
                return stickyListHeadersListView.isHeaderCollapsed(headerId!!)
            }

            override fun onClick(info: ServiceInfo?) {
                if (info == null) {
                    return
                }
                val intent = Intent(this@ServiceGroupActivity, ServiceChatActivity::class.java)
                intent.putExtra("sid", info.sid)
                startActivity(intent)
            }

            override fun onDel(info: ServiceInfo?) {
                if (info == null) {
                    return
                }
                // Opens the unsubscribe dialog for the chosen entry instead of removing it from
                // the list here.
                UnSubscribeFragment.newInstance().setCurSubscribeInfo(info).show(activity)
            }
        })
        serviceBean = ServiceBean.getInstance()

        stickyListHeadersListView.setOnHeaderClickListener(object : StickyListHeadersListView.OnHeaderClickListener {
            override fun onHeaderClick(listView: StickyListHeadersListView?, header: View?, position: Int, headerId: Long, currentlySticky: Boolean) {
                // Toggles the section and swaps the arrow icon to match the new state: an expanded
                // section gets the collapse arrow.
                if (stickyListHeadersListView.isHeaderCollapsed(headerId)) {
                    stickyListHeadersListView.expand(headerId)
                    header?.findViewById<ImageView>(R.id.arrow)?.setImageResource(R.drawable.p_contacts_arrow_collapse)
                } else {
                    stickyListHeadersListView.collapse(headerId)
                    header?.findViewById<ImageView>(R.id.arrow)?.setImageResource(R.drawable.p_contacts_arrow_open)
                }
            }

            fun onHeaderLongClick(listView: StickyListHeadersListView?, header: View?, position: Int, headerId: Long, currentlySticky: Boolean): Boolean {
                return false
            }
        })
    }


    private fun refreshFooter() {
        // For example, with 12 visible items the count 12 is formatted in; the footer is hidden
        // while filtering or when the list is empty, so the count only describes the full list.
        footer_tv!!.text = String.format(service_group_footer!!, adapter.count)
        if (adapter.isFiltering || adapter.count == 0) {
            footer_tv?.visibility = View.GONE
        } else {
            footer_tv?.visibility = View.VISIBLE
        }
    }

    /**
     * 订阅号列表回调
     *
     * @param services
     */
    private fun refreshView(services: Collection<ServiceInfo>) {
        // Also stops the pull-refresh animation, through the override below.
        hideTipsDialog()

        // The caller already observes on the main thread, so this block runs at once there.
        this@ServiceGroupActivity.runOnUiThread {
            adapter.replaceData(services)
            adapter.notifyDataSetChanged()
            refreshFooter()
            // Shows the empty placeholder when no subscriptions remain.
            if (adapter.count <= 0) {
                empty_layout!!.visibility = View.VISIBLE
            } else {
                empty_layout!!.visibility = View.GONE
            }
        }

    }

    private fun toAddServiceNoPage() {
        val intent = Intent(this, ServiceAddActivity::class.java)
        startActivity(intent)
    }

    override fun afterCreateView(view: View?) {
        Emojix.wrapView(view)
    }

    /**
     * Needs inflater and adapter from init, which is why onCreate calls init first.
     */
    internal fun afterViews() {
        setToolbarTitle(service_list)
        disableToolbarElevation()
        headerView = inflater.inflate(R.layout.sn_view_search, null)
        // The header row is fixed at 56dp high.
        val params = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(this, 56f))
        et_search = headerView!!.findViewById<View>(R.id.et_search) as EditText
        ll_search = headerView!!.findViewById(R.id.ll_search)
        headerView!!.layoutParams = params
        // Tapping the row shows the field, focuses it and forces the keyboard open.
        headerView!!.setOnClickListener {
            et_search!!.visibility = View.VISIBLE
            et_search!!.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(et_search, InputMethodManager.SHOW_FORCED)
        }

        et_search!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The clear icon shows only while the field has text; it is looked up through the
            // activity, not through headerView.
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s.toString())) {
                    findViewById<ImageView>(R.id.clear).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.clear).visibility = View.GONE
                }
            }
        })
        et_search?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // The filter is applied only on the keyboard's search action, not on each
                // keystroke.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    filterServiceNo(view.text.toString())
                    return true
                }
                return false
            }
        })
        // Back hides the field and resets the filter, then consumes the key so it does not also
        // close the activity; focus moves to ll_search so the field gives it up.
        et_search!!.setOnKeyListener { view, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) { // 监听返回按钮事件
                et_search!!.visibility = View.GONE
                et_search!!.setText("")
                ll_search!!.requestFocus()
                filterServiceNo("")
                return@setOnKeyListener true
            }
            false
        }
        headerView?.findViewById<ImageView>(R.id.clear)?.let {
            it.setOnClickListener {
                // Clears only the text; the current filter stays until a search action or back.
                et_search?.setText("")
            }
        }
        val footer = inflater.inflate(R.layout.view_service_group_footer, null)
        footer_tv = footer.findViewById(R.id.footer_tv)

        // The header and footer are added before setAdapter.
        stickyListHeadersListView.addHeaderView(headerView)
        stickyListHeadersListView.addFooterView(footer)
        stickyListHeadersListView.setAdapter(adapter)

        // 顶部刷新
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableOverScrollBounce(false)
        refreshLayout.setEnableOverScrollDrag(false)
        refreshLayout.setRefreshHeader(McPullRefreshHeader(context))
        // A pull refresh closes search and reloads remotely; the animation stops through
        // hideTipsDialog, from refreshView or from the failure event.
        refreshLayout.setOnRefreshListener {
            closeSearch()
            serviceBean!!.loadService()
        }
        // The remote load is started and the local list is read straight away, so cached
        // subscriptions show without waiting.
        handlerData()
        handleDataLocal()
    }

    override fun hideTipsDialog() {
        super.hideTipsDialog()
        // Both indicators stop after a 500 ms delay.
        refreshLayout.finishRefresh(500)
        refreshLayout.finishLoadMore(500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_group)

        // The views are bound here because init and afterViews dereference them.
        refreshLayout = findViewById(R.id.pull_refresh_layout)
        stickyListHeadersListView = findViewById(R.id.list_view)
        empty_layout = findViewById(R.id.empty_layout)
        dialog_tv = findViewById(R.id.dialog_tv)
        service_group_footer = getString(R.string.service_group_footer)
        service_list = getString(R.string.service_list)
        init()
        afterViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Defaults to true, so starting the activity without the extra still shows the add item.
        if (intent.getBooleanExtra(EXTRA_ENABLE_SUBSCRIPT, true)) {
            menuInflater.inflate(R.menu.service_add, menu)
        }
        return true
    }

    /**
     * Delivered on a background thread; handleDataLocal does its own thread switching, and actions
     * other than ADD, DELETE and REFRESH are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: ServiceSubscribeChangeEvent) {
        when (event.action) {
            ServiceSubscribeChangeEvent.Action.ADD, ServiceSubscribeChangeEvent.Action.DELETE, ServiceSubscribeChangeEvent.Action.REFRESH -> handleDataLocal()
            else -> {
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            toAddServiceNoPage()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SubscribeRefreshFailEvent) {
        hideTipsDialog()
    }

    /**
     * 从列表中移除被停用的服务号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ServiceDisableEvent) {
        // Linear search by sid, stopping at the first matching entry.
        val infos = adapter.items()
        val size = infos.size
        var pos = -1
        val info = event.serviceInfo
        val sid = info.sid
        for (i in 0 until size) {
            val serviceInfo = infos[i]
            if (sid == serviceInfo.sid) {
                pos = i
                break
            }
        }
        adapter.removeItem(pos)
        // The adapter is notified after the removal, so the list redraws.
        adapter.notifyDataSetChanged()
    }

}
