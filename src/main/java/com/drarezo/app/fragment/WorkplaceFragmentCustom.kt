/*
 * Shows the user's tags as tabs over a paging view, loads them over the network with RxJava, and
 * switches between content, empty-tip and error views. doOnViewCreated checks connectivity, and
 * the first RefreshModuleEvent calls initData. initData fetches page info once to set configId and
 * isPageEdit, then handleData loads the tags, rebuilds the tab strip, the tags list and
 * userTagInfoMap, and hands the list to initView, which creates or updates the adapter. Tab
 * callbacks, flings and title taps go through controllerBottom, which animates the top bar and the
 * parent HomeFragment's bottom navigation and records the result in bottomState. The tags list,
 * the tab positions and the adapter pages must stay index-aligned, which removeTag preserves when
 * it drops one tag.
 */
package com.drarezo.app.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.UiThread
import androidx.appcompat.app.AlertDialog

import com.drarezo.app.activity.TagEditActivityCustom
import com.drarezo.app.adapter.WorkplaceFragmentItemAdapter
import com.drarezo.base.StatusBarUtil
import com.drarezo.log.MLog
import com.drarezo.main.HomeFragment
import com.drarezo.util.FragmentUtils
import com.drarezo.util.GestureListenerUtils
import com.drarezo.util.NetworkUtils
import com.drarezo.widget.ExtendTabLayout
import com.drarezo.widget.McViewPager
import com.drarezo.widget.TabAnimator
import com.branoro.commonui.fragment.McDialogFragment
import com.branoro.events.ConnectionChangeEvent
import com.branoro.fragment.McLazyFragment
import com.branoro.map.sdk.MapSDK
import com.branoro.map.sdk.bean.ModuleBean
import com.branoro.map.sdk.event.MdEvent
import com.branoro.map.sdk.model.UserTagInfo
import com.zendetro.izijin.R

import eventbus.index.rx.transformer.ResultTransformer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Collections

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives tab callbacks (selected, releaseSelect, clickTabItemSelf) from ExtendTabLayout and
 * fling results from GestureListenerUtils through onFling.
 */
class WorkplaceFragmentCustom : McLazyFragment(), ExtendTabLayout.TabSelectedListener,
        GestureListenerUtils.GestureListener {

    /**
     * Stays null until a page-info request succeeds. initData uses null to decide whether page
     * info must be fetched first. The value is then sent to getUserTags, the adapter and the tag
     * editor intent.
     */
    private var configId: String? = null

    internal var dialog: AlertDialog? = null

    /**
     * Copied from page info. A value of 1 shows the edit icon. A value of 0 makes handleData keep
     * only tags whose getIsLock() is 1; any other value keeps every tag and sorts them with
     * sortDESCList.
     */
    private var isPageEdit = 0

    private var mWorkplaceFragmentNewAdapter: WorkplaceFragmentItemAdapter? = null

    private var myTouchListener: FragmentUtils.MyTouchListener? = null

    /**
     * The last position passed to selected. When the fragment becomes visible again, this tag's
     * type decides whether gestures are re-registered.
     */
    private var selectedTagIndex = 0
    /**
     * handleData selects the tab whose index equals this value when it adds tabs; nothing here
     * changes it from 0.
     */
    internal var tabIndex = 0

    /**
     * tab状态，显示、隐藏
     */
    internal var bottomState = true

    /**
     * Lets setUserVisibleHint run the unauthorized-tag check for position 0 only the first time
     * the fragment becomes visible.
     */
    private var isFirstShow = true

    /**
     * Ensures that only the first RefreshModuleEvent starts a load.
     */
    private var isFirstLoadData = true

    /**
     * Holds only the tag request, so onDestroyView can dispose it. The page-info request in
     * initData is not kept.
     */
    private var tagDisposable: Disposable? = null
    //记录标签的序号，便于做删除操作
    private val userTagInfoMap = HashMap<String?, Int?>()
    /**
     * The tags currently shown. Entry i matches tab i and adapter page i.
     */
    private val tags: ArrayList<UserTagInfo> = ArrayList()

    /**
     * Holds true when the device is connected. checkNetWork and the ConnectionChangeEvent handler
     * set it, and initData shows the network error view when it is false.
     */
    private var netWorkError = true
    private var netWorkFirstError = true

    @SuppressLint("MissingPermission")
    private fun checkNetWork() {
        // The !! throws if the fragment has no context.
        netWorkError = NetworkUtils.isConnected(context!!)
        if (netWorkError) {
            // When connected, only the ModuleBean request starts here. The tag load itself waits
            // for initData, which runs on the first RefreshModuleEvent.
            ModuleBean.getInstance(context).getWidgetsWithCardInfo()
        } else {
            networkErrorView(getText(R.string.p_app_tag_network_error).toString(), R.drawable.p_app_network_error)
        }
    }

    /**
     * 控制tab显示、隐藏
     */
    private fun controllerBottom(result: Boolean) {
        // Returns early when the bars are already in the requested state, so repeated flings do
        // not replay the animations.
        if (bottomState != result) {
            // A false result hides the bars. The title is made clickable so a tap on it, handled
            // in doOnViewCreated, can bring them back.
            if (!result) {
                val textView = requireView().findViewById<TextView>(R.id.app_title_tv)
                textView.isClickable = true
                if (activity != null) {
                    val id = requireView().findViewById<RelativeLayout>(R.id.tab_relative)
                    val linearLayout = requireView().findViewById<LinearLayout>(R.id.tag_title)
                    val textView1 = requireView().findViewById<TextView>(R.id.app_title_tv)
                    TabAnimator.hideTop(id, linearLayout, textView1, activity as Activity)
                }
                // The cast requires the parent fragment to be a HomeFragment and throws
                // ClassCastException otherwise.
                val bottomNavigationView = (parentFragment as HomeFragment).bottomNavigationView
                TabAnimator.hideBottom(bottomNavigationView)
            } else {
                val textView = requireView().findViewById<TextView>(R.id.app_title_tv)
                textView.isClickable = false
                if (activity != null) {
                    val id = requireView().findViewById<RelativeLayout>(R.id.tab_relative)
                    val linearLayout = requireView().findViewById<LinearLayout>(R.id.tag_title)
                    TabAnimator.showTop(id, linearLayout, activity as Activity)
                }
                val bottomNavigationView = (parentFragment as HomeFragment).bottomNavigationView
                TabAnimator.showBottom(bottomNavigationView)
            }
            // Set to true when the bars are shown and false when they are hidden.
            bottomState = result
        }
    }

    /**
     * Toggles between the empty tip (isEmpty true) and the pager with its card layout. In both
     * cases it removes the gesture listener, calls setLocked(true) on the pager, keeps the add
     * button visible and hides the reload text.
     */
    private fun emptyView(isEmpty: Boolean) {
        unRegisterTouchListener()
        val textView = requireView().findViewById<TextView>(R.id.tips_tv)
        textView.text = getText(R.string.p_app_tag_empty_tips)
        val imageView = requireView().findViewById<ImageView>(R.id.tag_tips_img)
        imageView.setImageResource(R.drawable.p_app_empty_tag_img)
        val viewpager = requireView().findViewById<McViewPager>(R.id.viewpager)
        viewpager.visibility = if (isEmpty) View.GONE else View.VISIBLE
        val viewpager2 = requireView().findViewById<McViewPager>(R.id.viewpager)
        viewpager2.setLocked(true)
        val cardRelativeLayout = requireView().findViewById<RelativeLayout>(R.id.card_relative_layout)
        cardRelativeLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        val tagEmptyTip = requireView().findViewById<LinearLayout>(R.id.tag_empty_tip)
        tagEmptyTip.visibility = if (isEmpty) View.VISIBLE else View.GONE
        val cardBtnLinear = requireView().findViewById<LinearLayout>(R.id.card_btn_linear)
        cardBtnLinear.visibility = View.VISIBLE
        val tagReloadTv = requireView().findViewById<TextView>(R.id.tag_reload_tv)
        tagReloadTv.visibility = View.GONE
        val btnLinear = requireView().findViewById<LinearLayout>(R.id.card_btn_linear)
        btnLinear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent: Intent = Intent(activity, TagEditActivityCustom::class.java)
                val conID = configId
                intent.putExtra("configId", conID)
                intent.putExtra("tagNum", tags.size)
                // Request code 144 is matched in onActivityResult, which reloads when the editor
                // answers with 153.
                startActivityForResult(intent, 144)
            }
        })
    }

    private fun handleData() {
        // Runs the tag request on the IO scheduler, passes it through ResultTransformer and
        // delivers on the main thread.
        tagDisposable = MapSDK.provideMapRestClient(context)
                .getUserTags(configId)
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally hides the loading text after success, after an error, and also
                    // when the subscription is disposed.
                    val loadingTv = requireView().findViewById<TextView>(R.id.loading_tv)
                    loadingTv.visibility = View.GONE
                }
                .subscribe({
                    // On success, emptyView(false) restores the content views. The tab strip, the
                    // map and the list are then cleared, because the server list may have lost
                    // tags since the last load.
                    if (it.isSuccess) {
                        emptyView(false)
                        val tab = requireView().findViewById<ExtendTabLayout>(R.id.tab_layout)
                        tab.removeAllTabs()
                        //标签有删除，需全部重刷一次，清空重新添加
                        userTagInfoMap.clear()
                        tags.clear()
                        val data: List<UserTagInfo>? = it.data
                        if (data != null && data.isNotEmpty()) {
                            // For example, with isPageEdit 0 and data [A lock 1, B lock 0, C lock
                            // 1], tags becomes [A, C], the tabs are A and C, and the map becomes
                            // A→0, C→1.
                            if (isPageEdit == 0) {
                                for (i in data) {
                                    if (i.getIsLock() == 1) {
                                        tags.add(i)
                                    }
                                }
                            } else {
                                tags.addAll(data)
                                sortDESCList(tags)
                            }
                            tags.forEachIndexed { index, userTagInfo ->
                                val tab = requireView().findViewById<ExtendTabLayout>(R.id.tab_layout)
                                val newTab = tab.newTab()
                                newTab.text = userTagInfo.getName().trim()
                                // The third argument selects the tab only where index equals
                                // tabIndex, so with tabIndex 0 the first tab is selected.
                                requireView().findViewById<ExtendTabLayout>(R.id.tab_layout).addTab(newTab, index, tabIndex == index)
                                // If two tags share an identifier, the later index overwrites the
                                // earlier one in the map.
                                userTagInfoMap[userTagInfo.getTagIdentifier()] = index
                            }
                            // Passes the tags field itself to initView rather than a separate
                            // list.
                            initView(tags)
                        } else {
                            // A null or empty result shows the empty tip.
                            emptyView(true)
                        }
                    } else {
                        // A non-success result shows the server error view and logs its message; a
                        // thrown error in the next handler does the same with the exception
                        // message.
                        networkErrorView(getText(R.string.p_app_tag_server_error).toString(), R.drawable.p_app_server_error)
                        MLog.e(it.msg)
                    }
                }, {
                    networkErrorView(getText(R.string.p_app_tag_server_error).toString(), R.drawable.p_app_server_error)
                    MLog.e(it.message)
                })
    }

    /**
     * Shows the loading text and hides the tab bar before either showing the network error or
     * starting a load. It runs on the first RefreshModuleEvent and after the tag editor returns
     * 153.
     */
    fun initData() {
        val loadingTv = requireView().findViewById<TextView>(R.id.loading_tv)
        loadingTv.visibility = View.VISIBLE
        val tabRelative = requireView().findViewById<RelativeLayout>(R.id.tab_relative)
        tabRelative.visibility = View.GONE
        if (!netWorkError) {
            networkErrorView(getText(R.string.p_app_tag_network_error).toString(), R.drawable.p_app_network_error)
        } else {
            // configId is null only until the first successful page-info response. Later calls go
            // straight to handleData.
            if (configId == null) {
                MapSDK.provideMapRestClient(context)
                        .getPageInfo("12871f55", "001")
                        .subscribeOn(Schedulers.io())
                        .compose(ResultTransformer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it.isSuccess) {
                                val pageInfo = it.data
                                // configId and isPageEdit are set before handleData runs, because
                                // handleData filters the tags by isPageEdit.
                                configId = pageInfo.getId()
                                isPageEdit = pageInfo.getIsPageEdit()
                                if (isPageEdit == 1) {
                                    val editAppImg = requireView().findViewById<ImageView>(R.id.edit_app_img)
                                    editAppImg.visibility = View.VISIBLE
                                } else {
                                    val editAppImg = requireView().findViewById<ImageView>(R.id.edit_app_img)
                                    editAppImg.visibility = View.GONE
                                }
                                handleData()
                            } else {
                                networkErrorView(getText(R.string.p_app_tag_server_error).toString(), R.drawable.p_app_server_error)
                            }
                        }, {
                            networkErrorView(getText(R.string.p_app_tag_server_error).toString(), R.drawable.p_app_server_error)
                            MLog.e(it.message)
                        })
            } else {
                handleData()
            }
        }
    }


    /**
     * Builds the touch listener lazily, wrapping a GestureDetector driven by
     * GestureListenerUtils(this) so flings reach onFling, and registers it on every call. Because
     * onDestroy and setUserVisibleHint(false) null the field, the next call builds a fresh
     * listener.
     */
    private fun initTouchListener() {
        if (myTouchListener == null) {
            myTouchListener = FragmentUtils.instance.init(GestureDetector(context, GestureListenerUtils(this)))
        }
        myTouchListener?.apply {
            FragmentUtils.instance.registerMyTouchListener(this)
        }
    }

    /**
     * Shows the tab bar. The first call creates the adapter with the child fragment manager, the
     * pager, the tag list and configId; later calls pass the new list to setNewData.
     */
    private fun initView(userTagInfos: List<UserTagInfo>) {
        val relativeLayout = requireView().findViewById<RelativeLayout>(R.id.tab_relative)
        relativeLayout.visibility = View.VISIBLE
        mWorkplaceFragmentNewAdapter.let {
            if (it == null) {
                val childManager = childFragmentManager
                val viewpager = requireView().findViewById<McViewPager>(R.id.viewpager)
                val conId = configId
                mWorkplaceFragmentNewAdapter = WorkplaceFragmentItemAdapter(childManager, viewpager, userTagInfos, conId)
                requireView().findViewById<McViewPager>(R.id.viewpager).adapter = mWorkplaceFragmentNewAdapter
            } else {
                it.setNewData(userTagInfos)
            }
        }
        val tab = requireView().findViewById<ExtendTabLayout>(R.id.tab_layout)
        val view = requireView().findViewById<McViewPager>(R.id.viewpager)
        tab.setupWithViewPager(view)
        // ViewPager keeps this many pages on each side of the current one, so with 5 tags every
        // page stays alive.
        requireView().findViewById<McViewPager>(R.id.viewpager).offscreenPageLimit = userTagInfos.size
        val editAppImg = requireView().findViewById<ImageView>(R.id.edit_app_img)
        editAppImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(activity, TagEditActivityCustom::class.java)
                val conid = configId
                intent.putExtra("configId", conid)
                intent.putExtra("tagNum", tags.size)
                startActivityForResult(intent, 144)
            }
        })
    }


    /**
     * Posts the error view to the UI thread through a closure. Nothing happens while the fragment
     * has no activity, and a null message becomes an empty string.
     */
    private fun networkErrorView(errorMsg: String?, drawableResId: Int) {
        activity?.apply {
            runOnUiThread(WorkplaceFragmentCustomNetworkErrorViewClosure(this@WorkplaceFragmentCustom, errorMsg ?: "", drawableResId))
        }
    }

    /**
     * The index comes from userTagInfoMap, which is filled in handleData and shifted after each
     * removal so later removals in the same load stay aligned; a full reload through handleData
     * rebuilds it.
     */
    fun removeTag(tagIdentifier: String?) {
        val index = userTagInfoMap[tagIdentifier]
        if (index != null) {
            // For example, with the map {A:0, B:1, C:2}, removing B leaves tags [A, C] and the map
            // {A:0, C:1}. The same index is then removed from the tab strip and the adapter. An
            // unknown identifier changes nothing.
            tags.removeAt(index)
            userTagInfoMap.remove(tagIdentifier)
            for (entry in userTagInfoMap.entries) {
                val i = entry.value
                if (i != null && i > index) entry.setValue(i - 1)
            }
            val tab = requireView().findViewById<ExtendTabLayout>(R.id.tab_layout)
            tab.removeTabAt(index)
            val count = mWorkplaceFragmentNewAdapter?.count
            // count!! throws if no adapter has been created. A page is removed only when the index
            // is within the adapter's count.
            if (index >= 0 && index < count!!) {
                mWorkplaceFragmentNewAdapter?.remove(index)
            }
            // Removing the last tag switches to the empty tip.
            if (tags.size == 0) {
                emptyView(true)
            }
        }
    }

    /**
     * 显示未授权视图
     */
    private fun showUnUsedTagDialog(position: Int) {
        // Acts only for an existing position whose tag is not authorized. Once dialog holds a
        // value, later calls return without showing anything, and nothing in this class sets it
        // back to null.
        if (tags.size > position) {
            val tagInfo = tags[position]
            if (!tagInfo.isAuth()) {
                if (dialog == null) {
                    val layoutInflater = LayoutInflater.from(activity)
                    val root = layoutInflater.inflate(R.layout.p_add_tag_unused, null)
                    dialog = activity?.let {
                        AlertDialog.Builder(it, R.style.appDialog)
                                .setView(root)
                                .create()
                    }
                    // The confirm button is handled by a closure that receives this fragment and
                    // the tag.
                    root.findViewById<TextView>(R.id.dialog_confirm).setOnClickListener(WorkplaceFragmentCustomShowUnUsedTagDialogClosure2(this, tagInfo));
                    dialog?.window?.setDimAmount(0.6f)
                    dialog?.setCanceledOnTouchOutside(false)
                    // The dialog is shown through McDialogFragment on the activity's support
                    // fragment manager.
                    McDialogFragment.newInstance(dialog).show(activity?.getSupportFragmentManager())
                } else {
                    return
                }
            }
        }
    }

    /**
     * 倒序集合
     */
    private fun sortDESCList(list: MutableList<UserTagInfo>): MutableList<UserTagInfo> {
        // Sorts the given list in place with the closure's comparator and returns the same list;
        // handleData ignores the return value.
        Collections.sort(list, WorkplaceFragmentCustomSortDESCListClosure)
        return list
    }

    fun unRegisterTouchListener() {
        //注销手势监听
        FragmentUtils.instance.unRegisterMyTouchListener(myTouchListener)
    }

    /**
     * Tapping the current tab toggles the bars, but only for tags whose type is not 0.
     */
    override fun clickTabItemSelf(pos: Int) {
        if (tags.isNotEmpty()) {
            val tagInfo = tags[pos]
            if (tagInfo.getTagType() != 0) {
                controllerBottom(!bottomState)
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.p_app_workplace_new_card, container, false)
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        val relativeView = requireView().findViewById<RelativeLayout>(R.id.card_relative_layout)
        if (relativeView != null) {
            // On API 21–22 a grey status bar view is inserted at index 0 of the card layout's
            // parent; on other versions a white one is inserted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val relativeLayout = requireView().findViewById<RelativeLayout>(R.id.card_relative_layout)
                (relativeLayout.parent as ViewGroup).addView(StatusBarUtil.createStatusBarView(activity, Color.rgb(0xbd, 0xbd, 0xbd)), 0)
            } else {
                val relativeLayout = requireView().findViewById<RelativeLayout>(R.id.card_relative_layout)
                (relativeLayout.parent as ViewGroup).addView(StatusBarUtil.createStatusBarView(activity, Color.WHITE), 0)
            }
        }

        checkNetWork()

        // A title tap toggles the bars. It only has an effect while the title is clickable, which
        // controllerBottom allows only while the bars are hidden.
        val titleTv = requireView().findViewById<TextView>(R.id.app_title_tv)
        titleTv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                controllerBottom(!bottomState)
            }
        })
    }

    override fun fetchData() {

    }

    /*--------------------------------------------------------数据回显----------------------------------------------------*/

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Because configId is already set by then, the reload skips the page-info request.
        if (requestCode == 144 && resultCode == 153) {
            initData()
        }
    }


    /**
     * Unregisters the gesture listener and drops it so no gesture callback keeps reaching this
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterTouchListener()
        myTouchListener = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MdEvent.RefreshModuleEvent) {
        // Later refresh events are ignored; the editor result and removeTag handle updates after
        // that.
        if (isFirstLoadData) {
            isFirstLoadData = false
            initData()
        }
    }

    /**
     * The motion flag is the target state: true shows the bars and false hides them.
     */
    override fun onFling(motion: Boolean) {
        controllerBottom(motion)
    }

    /**
     * Leaving a tab removes gesture tracking; selected registers it again for tags whose type is
     * not 0.
     */
    override fun releaseSelect(pos: Int) {
        unRegisterTouchListener()
    }

    /**
     * For a tag whose type is not 0, the title shows the tag's name and gestures can hide the
     * bars. For a type-0 tag, hidden bars are restored and tag_title is hidden. The
     * unauthorized-tag check then runs for the position.
     */
    override fun selected(pos: Int) {
        selectedTagIndex = pos
        if (tags.size > pos) {
            val tagInfo = tags[pos]
            if (tagInfo.getTagType() != 0) {
                val titleTv = requireView().findViewById<TextView>(R.id.app_title_tv)
                titleTv.text = getString(R.string.p_app_tag_title, tagInfo.getName().trim())
                initTouchListener()
            } else {
                if (!bottomState) {
                    val tagTitle = requireView().findViewById<LinearLayout>(R.id.tag_title)
                    tagTitle.visibility = View.GONE
                    controllerBottom(!bottomState)
                }
            }
        }
        showUnUsedTagDialog(pos)
    }

    /**
     * When hidden, the fragment drops the gesture listener and the tab listener. When shown, it
     * re-registers gestures for the last selected tag if its type is not 0, attaches itself as the
     * tab listener, and on the first showing runs the unauthorized check for tab 0.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            unRegisterTouchListener()
            if (view?.findViewById<ExtendTabLayout>(R.id.tab_layout) != null) {
                view?.findViewById<ExtendTabLayout>(R.id.tab_layout)?.unRegisterSelectedListener()
            }
            myTouchListener = null
        } else {
            if (tags.size > selectedTagIndex) {
                val tagInfo = tags[selectedTagIndex]
                if (tagInfo.getTagType() != 0) {
                    initTouchListener()
                }
            }
            requireView().findViewById<ExtendTabLayout>(R.id.tab_layout)?.setTabSelectedListener(this)
            if (isFirstShow) {
                isFirstShow = false
                showUnUsedTagDialog(0)
            }
        }
    }

    @UiThread
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectionChangeEvent) {
        // A type of -1 sets the flag to false (disconnected); any other type sets it to true.
        netWorkError = event.type != -1
    }


    override fun onDestroyView() {
        // Disposal comes before super.onDestroyView, while the view still belongs to this
        // fragment, because the doFinally step in handleData also runs on dispose and calls
        // requireView.
        tagDisposable?.dispose()
        super.onDestroyView()
    }
}
