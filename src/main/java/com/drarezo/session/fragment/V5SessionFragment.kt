/*
 * Shows the chat sessions for one aid type in a RecyclerView inside a pull-to-refresh layout. A
 * SessionLoader feeds it: both of its list callbacks copy the list, pass it through the
 * overridable hook and submit it to the session adapter. That adapter is wrapped in a
 * HeaderAdapter that shows a tip row. Tapping a row either closes open swipe rows or opens a
 * screen chosen by the session's sid type, then updates its read state. A swipe option enters a
 * multi-select mode that uses action bars in the host activity's layout, and back press or
 * multiDone leaves it. Views must be bound in onCreateView before onViewCreated builds the
 * adapter, and the adapter before the header wrapper.
 */
package com.drarezo.session.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.daimajia.swipe.SwipeLayout
import com.drarezo.base.annotation.McAspect
import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.listener.SessionLoaderListener
import com.drarezo.im.api.loader.SessionLoader
import com.drarezo.im.api.model.IMSession
import com.drarezo.im.api.type.SessionFilterType
import com.drarezo.im.api.type.SidType
import com.drarezo.im.core.ImSessionCore
import com.drarezo.me.events.HeadChangeEvent
import com.drarezo.session.activity.GroupNoticeActivity
import com.drarezo.session.activity.V5AidActivity
import com.drarezo.session.adapter.V5SessionAdapter
import com.drarezo.session.bean.V5SessionBean
import com.drarezo.session.bean.V5SessionOperation
import com.drarezo.session.chat.V5ChatActivity
import com.drarezo.session.utils.V5SessionLayoutManager
import com.drarezo.util.SizeUtils
import com.drarezo.util.ToastUtils
import com.drarezo.widget.McEmptyLayout
import com.branoro.adapter.HeaderAdapter
import com.branoro.commonui.event.SessionUpdateReadEvent
import com.branoro.events.RecModeChangeEvent
import com.branoro.fragment.McBaseFragment
import com.branoro.serviceno.ServiceChatActivity
import com.branoro.utils.AppUtil
import com.branoro.wrap.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader

import app.im.service.SessionDao
import app.im.service.SessionTypeResolver
import com.common.util.ServiceSidUtil

import io.reactivex.Observable

import java.sql.SQLException
import java.util.HashSet

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Open so subclasses can supply a refresh header, their own header adapter or pre-processing of
 * each loaded list through the open hooks.
 */
open class V5SessionFragment : McBaseFragment() {
    @BindView(R.id.recycle_view)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.pull_refresh_layout)
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var adapter: V5SessionAdapter
    lateinit var layoutManager: V5SessionLayoutManager
    //页面是否处于停止状态（onStop 后为 true，onResume 后为 false）
    var isStop: Boolean = false
    lateinit var sessionLoader: SessionLoader
    /**
     * Read from the EXTRA_AID_TYPE argument and 0 when absent. It selects which sessions the
     * loader and filter keep, the tip text (1 or 2) and the chat rollback value.
     */
    var aidType: Int = 0
    lateinit var mcPullRelease: String
    /**
     * True from handleMultiCheck until multiDone; onBackPressed checks it so that back leaves the
     * mode instead of the page.
     */
    var isMultiMode = false
    /**
     * Wraps adapter and is what the RecyclerView actually displays.
     */
    lateinit var headerAdapter: HeaderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mcPullRelease = resources.getString(com.zendetro.izijin.R.string.mc_pull_release)
        if (arguments != null) {
            aidType = arguments!!.getInt(EXTRA_AID_TYPE, 0)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(layoutRes, container, false)
        // Binding fills recyclerView and refreshLayout, which onViewCreated uses right away.
        ButterKnife.bind(this, root)
        return root
    }

    private val layoutRes: Int
        get() = com.zendetro.izijin.R.layout.fragment_session

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be created before createHeaderAdapter runs, because that method sets headerCount on
        // it.
        adapter = V5SessionAdapter(aidType)
        layoutManager = V5SessionLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        refreshLayout.setEnableOverScrollBounce(false)
        refreshLayout.setEnableOverScrollDrag(false)
        // With the default null header, pull-to-refresh is switched off entirely.
        val header = getRefreshHeader()
        if (header == null) {
            refreshLayout.setEnableRefresh(false)
        } else {
            refreshLayout.setRefreshHeader(header)
        }
        headerAdapter = createHeaderAdapter()
        recyclerView.adapter = headerAdapter
        refreshLayout.setOnRefreshListener(V5SessionFragmentOnViewCreatedClosure)
        adapter.v5Operation.setOnItemClickListener(object : V5SessionOperation.OnItemClickListener {
            @Throws(SQLException::class)
            override fun onItemClick(session: IMSession, position: Int) {
                // If any swipe row is open (openItems non-empty and without the -1 entry), a tap
                // only closes every open row; otherwise it opens the session.
                if (!adapter.openItems.isEmpty() && !adapter.openItems.contains(-1)) {
                    for (openLayout in adapter.openLayouts) {
                        openLayout.close(true)
                    }
                } else {
                    this@V5SessionFragment.onItemClick(session)
                }
            }
        })
        adapter.v5Operation.setClearUnReadListener(V5SessionFragmentOnViewCreatedClosure3())
        adapter.v5Operation.setOnOptionClickListener(object : V5SessionOperation.OnOptionClickListener {
            // Any swipe option click enters multi-select mode; which option was pressed is not
            // checked.
            override fun onOptionClick(swipeLayout: SwipeLayout, optionItem: View, item: IMSession, position: Int) {
                handleMultiCheck()
            }
        })
        // Shows the empty-state image and text, 40dp from the top, when the adapter has no items.
        McEmptyLayout.bindTarget(recyclerView).bindAdapter(adapter)
                .padding(0, SizeUtils.dp2px(context!!, 40f), 0, 0)
                .requestShowTargetView()
                .setStateAppearance(0, com.zendetro.izijin.R.string.p_session_no_session_tip, com.zendetro.izijin.R.drawable.mc_ic_empty_layout_no_session)
        // The loader is limited to this aidType, runs on the session pool and is tied to the
        // fragment lifecycle.
        sessionLoader = SessionLoader.builder(view.context)
                .aidType(aidType)
                .filterType(SessionFilterType.ALL)
                .scheduler(AppUtil.sessionPool())
                .listener(object : SessionLoaderListener {
                    override fun onReset(id: Int) {
                        //Nothing
                    }

                    override fun onPrepare(list: List<IMSession>) {
                        // Copies the list so the hook can edit it without changing the loader's
                        // list. The prepare and finished callbacks take the same path.
                        val list = list.toMutableList()
                        handleListBeforeNotify(list)
                        initWelcomeMessage(list);
                        adapter.submitList(list)
                    }

                    override fun onFinished(id: Int, list: List<IMSession>) {
                        val list = list.toMutableList()
                        handleListBeforeNotify(list)
                        initWelcomeMessage(list);
                        adapter.submitList(list)
                    }
                })
                .build(lifecycle)

        // Registers the loader with the IM client; no matching unregister appears in this class.
        MIMClient.registerSessionLoader(sessionLoader)
        ImSessionCore.getInstance().onViewCreated()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The guard is needed because the hint can arrive before onViewCreated sets adapter;
        // hiding the page closes any open swipe rows.
        if (!isVisibleToUser && ::adapter.isInitialized) {
            adapter.closeAllItems()
        }
    }

    open fun getRefreshHeader(): RefreshHeader? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Finds the bottom action bar in the activity's main FrameLayout or inflates it on first use,
     * then wires select-all, mark and delete. The buttons' selected state serves as their enabled
     * flag.
     */
    private fun handleMultiCheck() {
        headerAdapter.setVisible(false)
        adapter.v5Operation.setEnableCheck(false)
        val layout = activity?.findViewById<FrameLayout>(com.zendetro.izijin.R.id.main)
        var bottomLayout = layout?.findViewById<View>(com.zendetro.izijin.R.id.session_action_mode_bottom)
        if (bottomLayout == null) {
            bottomLayout = layoutInflater.inflate(com.zendetro.izijin.R.layout.p_session_session_action_bottom_bar, layout, false)
            val lp = bottomLayout!!.layoutParams as FrameLayout.LayoutParams
            lp.gravity = Gravity.BOTTOM
            // layout is asserted non-null here, so the host activity must contain the main
            // container.
            layout!!.addView(bottomLayout, lp)
        } else {
            bottomLayout.visibility = View.VISIBLE
        }
        val topLayout = activity?.findViewById<View>(com.zendetro.izijin.R.id.session_action_more_header)
        if (topLayout != null) {
            (topLayout.findViewById<View>(com.branoro.news.R.id.action_cancel) as Button).setOnClickListener(V5SessionFragmentHandleMultiCheckInlinedApplyLambda1(topLayout, this))
            topLayout.visibility = View.VISIBLE
        }
        val selectCb = bottomLayout.findViewById<View>(R.id.action_select) as CheckBox
        selectCb.setOnClickListener {
            // Selects all when fewer than itemCount sessions are checked, otherwise clears. For
            // example, 3 of 5 checked selects all, and 5 of 5 clears.
            adapter.v5Operation.selectAll(adapter.v5Operation.checkList.isEmpty() || adapter.v5Operation.checkList.size < adapter.itemCount)
        }
        val markBtn = bottomLayout.findViewById<View>(com.zendetro.izijin.R.id.action_remark) as Button
        markBtn.setOnClickListener { v ->
            if (v.isSelected) {
                // Passes every checked session to updateReadState, then clears the selection.
                V5SessionBean.instance.updateReadState(false, *adapter.v5Operation.checkList.toTypedArray())
                adapter.v5Operation.selectAll(false)
            }
        }
        val delBtn = bottomLayout.findViewById<View>(com.zendetro.izijin.R.id.action_delete) as Button
        delBtn.setOnClickListener { v ->
            if (v.isSelected) {
                // Mark is switched off because the checked sessions are about to be removed.
                markBtn?.isSelected = false
                adapter.removeChecked()
            }
        }
        // The bar can be reused from an earlier entry, so its labels and states are reset each
        // time.
        selectCb.setText(com.zendetro.izijin.R.string.p_session_select_all)
        selectCb.isChecked = false
        markBtn.isSelected = false
        delBtn.isSelected = false
        adapter.v5Operation.setMultiCheckListener(object : V5SessionOperation.MultiCheckListener {
            // Delete turns on for any selection, and mark only when the selection holds unread
            // messages. For example, 2 checked with unreadCount 0 enables delete only.
            override fun onChange(set: HashSet<IMSession>, unreadCount: Int) {
                delBtn.isSelected = !set.isEmpty()
                markBtn.isSelected = !set.isEmpty() && unreadCount > 0
                // The checkbox label flips to unselect-all only when every item is checked.
                if (set.size == adapter.itemCount) {
                    selectCb.isChecked = true
                    selectCb.setText(com.zendetro.izijin.R.string.p_session_unselect_all)
                } else {
                    selectCb.isChecked = false
                    selectCb.setText(com.zendetro.izijin.R.string.p_session_select_all)
                }
            }
        })
        // Checking is turned on only after all listeners are attached.
        isMultiMode = true
        adapter.v5Operation.enableCheck(true)
    }

    /**
     * Hides both bars and restores the header. The bars are asserted to exist, so this expects the
     * activity layout that handleMultiCheck used.
     */
    fun multiDone() {
        val layout = activity!!.findViewById<FrameLayout>(com.zendetro.izijin.R.id.main)
        val topLayout = layout.findViewById<View>(com.zendetro.izijin.R.id.session_action_more_header)
        topLayout.visibility = View.GONE
        val bottomLayout = layout.findViewById<View>(com.zendetro.izijin.R.id.session_action_mode_bottom)
        bottomLayout.visibility = View.GONE
        val selectCb = bottomLayout.findViewById<View>(R.id.action_select) as CheckBox
        selectCb.isChecked = false
        headerAdapter.setVisible(true)
        adapter.v5Operation.enableCheck(false)
        refreshLayout.setEnableRefresh(true)
        isMultiMode = false
    }

    override fun onBackPressed(): Boolean {
        return if (isMultiMode) {
            multiDone()
            true
        } else {
            super.onBackPressed()
        }
    }

    @Throws(SQLException::class)
    private fun onItemClick(item: IMSession) {
        val sidType = SessionTypeResolver.getInstance().getType(item.sid)
        if (sidType != null) {
            when (sidType) {
                SidType.CONTACT, SidType.GROUPCHAT, SidType.FILE_TRANSFER ->

                    V5ChatActivity.intent(activity)
                            .sid(item.sid)
                            .rollback(if (aidType == 0) 0 else 2)
                            .name(item.name)
                            .lastUnread(item.unread)
                            .sessionUnread(V5SessionBean.instance.unReads - item.unread)
                            .uid(item.uid)
                            .appkey(item.appkey)
                            .start()
                SidType.SERVICE_NO -> {
                    // Service chats are opened with the sid converted by ServiceSidUtil, not the
                    // raw sid.
                    val currentSid = ServiceSidUtil.toServiceSid(item.sid)
                    val intent = Intent(activity, ServiceChatActivity::class.java)
                    intent.putExtra("sid", currentSid)
                    startActivity(intent)
                }
                SidType.GROUP_NOTICE ->
                    //群公告
                    GroupNoticeActivity.intent(activity)
                            .sid(item.sid)
                            .sessionUnread(V5SessionBean.instance.unReads - item.unread)
                            .start()
                SidType.SN_AID -> {
                    val intent = Intent(activity, V5AidActivity::class.java)
                    // Type 2 opens the service-number aid list and type 1 the group aid list, the
                    // same values as in createHeaderAdapter.
                    intent.putExtra("type", 2)
                    startActivity(intent)
                }
                SidType.GROUP_AID -> {
                    val _intent = Intent(activity, V5AidActivity::class.java)
                    _intent.putExtra("type", 1)
                    startActivity(_intent)
                }
                else -> ToastUtils.showShort(context!!, com.zendetro.izijin.R.string.mc_chat_unknown_type)
            }
        } else {
            // A sid the resolver cannot type shows the unknown-type toast.
            ToastUtils.showShort(context!!, com.zendetro.izijin.R.string.mc_chat_unknown_type)
        }
        // Runs after navigation for every type except the two aid entries, including unknown or
        // unresolved types.
        if (sidType != SidType.SN_AID && sidType != SidType.GROUP_AID) {
            V5SessionBean.instance.updateReadState(false, item)
        }
    }

    /**
     * The tip is set only for aidType 1 or 2, so type 0 keeps the layout's default text. The root
     * of the inflated layout must be a TextView for the cast.
     */
    open fun createHeaderAdapter(): HeaderAdapter {
        val inflater = LayoutInflater.from(context)
        val tipLayout = inflater.inflate(com.zendetro.izijin.R.layout.mc_aid_tips_top, recyclerView, false)
        val tv = tipLayout as TextView
        when (aidType) {
            1 -> tv.setText(com.zendetro.izijin.R.string.session_group_aid_tips)
            2 -> tv.setText(com.zendetro.izijin.R.string.session_sn_aid_tips)
        }
        adapter.headerCount = 1
        return HeaderAdapter(tv, adapter)
    }


    /**
     * Receives the mutable copy before submission; any change here is what the adapter shows.
     */
    open fun handleListBeforeNotify(list: MutableList<IMSession>) {
        //Nothing
    }

    //返回 true 表示该会话应被过滤（隐藏）
    fun filter(session: IMSession): Boolean {
        // Example: with the UNREAD filter, a session with unread 0 is hidden. A session whose
        // aidType differs from the fragment's is hidden under every filter.
        val sidType = SessionTypeResolver.getInstance().getType(session.sid)
        var hide = false
        when (sessionLoader.builder.filterType) {
            SessionFilterType.UNREAD -> hide = session.unread <= 0
            SessionFilterType.SERVICE_NO ->
                hide = sidType != SidType.SERVICE_NO
            SessionFilterType.GROUP -> hide = sidType != SidType.GROUPCHAT
            else -> {
            }
        }
        hide = hide or (session.aidType != aidType)
        return hide
    }

    @McAspect
    private fun initWelcomeMessage(list: MutableList<IMSession>) {

    }

    /**
     * subscribeOn moves the whole chain, including the doOnNext step for the event's sid, onto the
     * session pool.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: SessionUpdateReadEvent) {
        Observable.just(event.sid)
                .doOnNext(V5SessionFragmentOnEventClosure)
                .subscribeOn(AppUtil.sessionPool())
                .subscribe(V5SessionFragmentOnEventClosure2, V5SessionFragmentOnEventClosure3)
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: RecModeChangeEvent) {
        // Asks SessionDao to signal a change; no fragment state is touched here.
        SessionDao.getInstance().notifyChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HeadChangeEvent) {
        // Runs on the main thread because it rebinds every row so new avatars are drawn.
        adapter.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()
        // Set after super.onStop, so isStopState reports true until the next onResume.
        isStop = true
    }

    override fun onResume() {
        super.onResume()
        isStop = false
    }

    fun isStopState(): Boolean {
        return isStop
    }

    companion object {

        /**
         * Argument key read in onCreate for aidType.
         */
        const val EXTRA_AID_TYPE = "aid_type"
    }

}
