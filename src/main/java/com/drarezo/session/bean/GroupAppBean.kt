/*
 * Shows a group chat's app entries on a chat screen or a group-settings screen, and keeps three
 * process-wide caches of server data: app lists by session id, admin app sets by session id, and
 * module details by identifier. Callers create an instance, set its session id with sid, and then
 * call bind, which picks a screen-specific setup from the activity's type and requests fresh admin
 * apps. Responses fill the companion caches and post RefreshEvent on EventBus. The instance is
 * registered on EventBus from construction, so it then redraws its adapter from the cache. On
 * ON_DESTROY it drops its views and listener and unregisters, and logout clears every cache.
 */
package com.drarezo.session.bean

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.http.result.Result
import com.drarezo.im.api.model.Member
import com.drarezo.muc.api.MucSdk
import com.drarezo.muc.api.callback.MucAuthListener
import com.drarezo.muc.api.model.LoginInfo
import com.drarezo.session.activity.GroupAppActivity
import com.drarezo.session.activity.GroupAppSearchActivity
import com.drarezo.session.adapter.GroupAppAdapter
import com.drarezo.session.chat.V5ChatActivity
import com.drarezo.session.setting.GroupSettingActivity
import com.drarezo.session.widget.SettingOptionTextView
import com.drarezo.util.BuildConfigHelper
import com.drarezo.widget.kpswitch.widget.KPSwitchPanelFrameLayout
import com.branoro.ConnectApplication
import com.branoro.map.sdk.MapSDK
import com.branoro.map.sdk.bean.ModuleBean
import com.branoro.map.sdk.event.MdEvent
import com.branoro.map.sdk.model.GroupAdminApps
import com.branoro.map.sdk.model.GroupAppInfo
import com.branoro.map.sdk.model.ModuleInfo
import com.branoro.utils.AppUtil
import com.zendetro.izijin.R
import com.jakewharton.rxbinding2.view.RxView
import eventbus.index.rx.transformer.ResultTransformer
import app.im.service.SessionTypeResolver
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * stepOne bind()
 * stepTwo release()
 *
 *
 */
class GroupAppBean : LifecycleObserver {

    /**
     * Which screen this instance serves; only refreshAdapter reads it, to reattach the adapter on
     * the chat page.
     */
    var from: From
    private var listInChat: RecyclerView? = null
    private var listInSetting: RecyclerView? = null
    private var adapter: GroupAppAdapter? = null
    /**
     * Empty until sid() is called and reset to empty by release, so isValid rejects bind until a
     * session id is set again.
     */
    private var sid: String = ""
    private var chatPanelRoot: KPSwitchPanelFrameLayout? = null
    /**
     * Last keyboard state from KeyboardEvent; the layout listener checks it first, so the list
     * stays hidden while the keyboard is up.
     */
    private var chatKeyboardshown = false
    /**
     * Kept so that release can remove exactly the listener that bindInChat added.
     */
    private var chatPanelRootListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    enum class From {
        CHAT_PAGE,
        SETTING_PAGE,
        MANAGE_PAGE,
        SEARCH_PAGE
    }

    /**
     * Registers on EventBus at once, so refresh, language and keyboard events reach the instance
     * even before bind. The auth callback acts only on logout, emptying all three shared caches so
     * data fetched under the previous login does not remain.
     */
    private constructor(from: From) {
        this.from = from

        EventBus.getDefault().register(this)
        MucSdk.regAuthCallback(object : MucAuthListener {
            override fun onStartLogin(isAuto: Boolean) {

            }

            override fun onLoginSuccess(loginInfo: LoginInfo) {

            }

            override fun onLoginFail(throwable: Throwable) {

            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            override fun remove() {
                super.remove()
            }

            override fun onLogout() {
                cacheNavData.clear()
                cacheAdminData.clear()
                cacheModules.clear()
            }
        }, null)
    }

    /**
     * Call sid() first, because isValid needs a non-blank group session id. Nothing is bound if
     * the feature flag is off, the activity is null or finishing, or the activity is of another
     * type; the same instance is returned in every case, for chaining.
     */
    fun bind(activity: FragmentActivity?): GroupAppBean {

        if (isValid(activity)) {
            if (activity is V5ChatActivity) {
                bindInChat(activity!!)
            } else if (activity is GroupSettingActivity) {
                bindInSetting(activity!!)
            } else if (activity is GroupAppActivity) {
                bindInManage(activity!!)
            } else if (activity is GroupAppSearchActivity) {
                bindInSearch(activity!!)
            }
        }
        return this
    }

    /**
     * Reached through the lifecycle observer added during binding. The isRegistered check keeps a
     * repeated call from unregistering twice.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        release()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Fills a horizontal list, shows any cached app list for this sid at once, and then shows or
     * hides the list as the keyboard and the input panel change.
     */
    private fun bindInChat(activity: FragmentActivity) {
        activity.lifecycle.addObserver(this)
        listInChat = activity.findViewById(R.id.group_app_list)
        listInChat?.visibility = View.VISIBLE
        listInChat?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        listInChat?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // gap between the app entries of the horizontal list
                val space = (activity.resources.displayMetrics.density * 8).toInt()
                // The first entry gets no offset, so the row starts flush; with a density of 2.0
                // every later entry gets a 16 px left gap.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = space
                }
            }
        })
        adapter = GroupAppAdapter(activity, 0, sid)
        listInChat?.adapter = adapter
        cacheNavData[sid]?.let {
            adapter?.refresh(it)
        }

        chatPanelRoot = activity.findViewById(com.branoro.wrap.R.id.chat_panel_root)
        // Runs on every layout pass of the panel root: the list hides while the keyboard is shown
        // or the panel root is visible, and shows otherwise.
        chatPanelRootListener = ViewTreeObserver.OnGlobalLayoutListener {

            if (chatKeyboardshown) {
                listInChat?.visibility = View.GONE
            } else if (chatPanelRoot?.visibility == View.VISIBLE) {
                listInChat?.visibility = View.GONE
            } else {
                listInChat?.visibility = View.VISIBLE
            }
        }
        chatPanelRoot?.viewTreeObserver?.addOnGlobalLayoutListener(chatPanelRootListener)

        // The response arrives later through RefreshEvent, which calls refreshAdapter.
        refreshAdminApps(activity, sid)
    }

    /**
     * The request is sent first, but the cached added widgets are shown at once; the grid is
     * redrawn when the response posts RefreshEvent.
     */
    private fun bindInSetting(activity: FragmentActivity) {
        val layout = activity.findViewById<RelativeLayout>(R.id.group_app_layout)
        layout.visibility = View.VISIBLE

        activity.lifecycle.addObserver(this)
        listInSetting = activity.findViewById(R.id.group_app_list)
        adapter = GroupAppAdapter(activity, 1, sid)
        // Five columns, so seven apps fill two rows of five and two.
        val manager = GridLayoutManager(activity, 5)
        listInSetting?.layoutManager = manager
        listInSetting?.adapter = adapter
        // Nested scrolling is off, so the grid moves with the enclosing settings page instead of
        // scrolling on its own.
        listInSetting?.isNestedScrollingEnabled = false

        refreshAdminApps(activity, sid)

        cacheAdminData[sid]?.addedUserWidgets?.let {
            adapter?.refresh(it)
        }
    }

    private fun bindInManage(activity: FragmentActivity) {


    }

    private fun bindInSearch(activity: FragmentActivity) {

    }

    /**
     * RefreshEvent is posted from the pool thread that handles a response; MAIN delivery makes the
     * adapter update on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        refreshAdapter()
    }

    /**
     * Drops the per-group lists and re-fetches details for every module identifier already cached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MdEvent.RefreshLanguageEvent) {
        cacheNavData.clear()
        cacheAdminData.clear()
        refreshCacheModules()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: KeyboardEvent) {
        // The state is stored so that later layout passes of the panel listener agree with it.
        chatKeyboardshown = event.isShown
        if (event.isShown) {
            listInChat?.visibility = View.GONE
        } else {
            listInChat?.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the member in the shared companion field and shows the manage entry only to an owner
     * or manager. Clicks are throttled to the first in each 500 ms, so a quick double tap opens
     * GroupAppActivity once.
     */
    fun refreshMemberInSetting(activity: FragmentActivity?, member: Member) {
        if (isValid(activity)) {
            GroupAppBean.member = member
            if (member.isOwner() || member.isManager()) {
                activity?.findViewById<SettingOptionTextView>(R.id.group_app_manage)?.apply {
                    visibility = View.VISIBLE
                    RxView.clicks(this)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .doOnNext {
                            GroupAppActivity.start(activity!!, sid, true)
                        }.subscribe()
                }
            } else {
                activity?.findViewById<SettingOptionTextView>(R.id.group_app_manage)?.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * The chat branch reattaches the adapter if the list has none. The list then shows the cached
     * added widgets, which are null when nothing is cached for this sid.
     */
    private fun refreshAdapter() {
        if (from == From.CHAT_PAGE) {
            if (listInChat?.adapter == null) {
                listInChat?.adapter = adapter
            }
        }
        adapter?.refresh(cacheAdminData[sid]?.addedUserWidgets)
    }

    /**
     * The listener is removed before chatPanelRoot is nulled, because removal needs that view.
     * With sid reset, a later bind needs sid() called again.
     */
    fun release() {
        listInChat = null
        listInSetting = null
        adapter = null
        sid = ""
        chatPanelRoot?.viewTreeObserver?.removeOnGlobalLayoutListener(chatPanelRootListener)
        chatPanelRoot = null
    }

    fun sid(sid: String?): GroupAppBean {
        this.sid = sid ?: ""
        return this
    }

    private fun isValid(activity: FragmentActivity?): Boolean {
        return BuildConfigHelper.fGroupApp()
                && activity?.isFinishing == false
                && sid?.isNotBlank() == true
                && SessionTypeResolver.getInstance().isGroupChat(sid)
    }

    companion object {

        const val EXTRA_SID = "sid"

        const val EXTRA_IS_EDIT_MODE = "isEditMode"

        const val GROUP_APP_SEARCH_HISTORY = "group_app_search_history"


        /**
         * Member last passed to refreshMemberInSetting, shared by all instances.
         */
        var member: Member? = null

        /**
         * Keyed by session id and written only by refreshNavigationApps.
         */
        @Deprecated(message = "")
        val cacheNavData = HashMap<String, List<GroupAppInfo>>()

        /**
         * Keyed by session id and holding added and not-added widgets. A response with no data
         * empties the whole map.
         */
        val cacheAdminData = HashMap<String, GroupAdminApps>()

        /**
         * Keyed by identifier. getModule sets tag to true for entries from ModuleBean and false
         * for entries from the server, and hasRight reads that tag.
         */
        val cacheModules = HashMap<String, ModuleInfo>()

        @JvmStatic
        fun create(from: From): GroupAppBean {
            return GroupAppBean(from)
        }

        class RefreshEvent

        class KeyboardEvent(var isShown: Boolean)


        /**
         * Asks for all cached identifiers in one call on the chat pool. Successful results
         * overwrite entries keyed by the widgetId string, and failures leave the cache as it is.
         */
        private fun refreshCacheModules() {

            val restClient = MapSDK.provideGroupAppRestClient(ConnectApplication.getInstance())
            restClient.getWidgetByIds(cacheModules.keys.toTypedArray())
                    .subscribeOn(AppUtil.chatPool())
                    .subscribe(refreshCacheModulesConsumer, refreshCacheModulesErrorConsumer)

        }

        /**
         * There is no observeOn, so the success consumer runs on an app-pool thread; screens see
         * the result only through RefreshEvent.
         */
        fun refreshAdminApps(context: Context, sid: String) {

            val restClient = MapSDK.provideGroupAppRestClient(context)
            restClient.getAdminApps(sid)
                    .subscribeOn(AppUtil.appPool())
                    .compose(ResultTransformer())
                    .doFinally(refreshAdminAppsFinally)
                    .subscribe(refreshAdminAppsSuccess(sid), refreshAdminAppsError)
        }

        /**
         * 此功能废弃
         */
        @Deprecated(message = "")
        fun refreshNavigationApps(context: Context, sid: String) {
            val restClient = MapSDK.provideGroupAppRestClient(context)
            restClient.getNavigationApps(sid)
                    .subscribeOn(AppUtil.appPool())
                    .compose(ResultTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(refreshNavigationAppsFinally)
                    .subscribe(refreshNavigationAppsSuccess(sid), refreshNavigationAppsError)
        }

        /**
         * Sends only apps whose identifier and widgetId are both non-blank, so three apps where
         * one lacks a widgetId give two rels. Nothing is sent until the caller subscribes, and a
         * successful save re-fetches admin apps for the group.
         */
        fun save(context: Context, groupId: String, list: List<GroupAppInfo>): Observable<Result<Any?>> {

            val request = GroupAppInfo.SaveRequest()
            request.groupId = groupId
            val rels = ArrayList<GroupAppInfo.SaveRels>()
            request.rels = rels
            list.forEach { groupApp ->
                if (groupApp.identifier?.isNotBlank() == true && groupApp.widgetId?.isNotBlank() == true) {
                    rels.add(groupApp.toSaveRel())
                }
            }

            val restClient = MapSDK.provideGroupAppRestClient(context)
            return restClient.save(request)
                    .doOnNext(saveResultHandler(context, groupId))
                    .subscribeOn(AppUtil.chatPool())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * 模糊搜索
         */
        fun search(sid: String, keyword: String): List<GroupAppInfo> {

            // Case-sensitive substring match on module name or summary, limited to this sid's
            // not-added widgets whose module is cached. A blank keyword returns an empty list, and
            // "Map" matches "MapView" but not "map".
            val result = ArrayList<GroupAppInfo>()
            if (keyword.isNotBlank()) {
                cacheAdminData[sid]?.notAddedUserWidgets?.forEach {
                    val module = cacheModules[it.identifier]
                    if (module != null) {

                        if (module.name.contains(keyword) || module.summary.contains(keyword)) {
                            result.add(it)
                        }
                    }
                }
            }
            return result
        }


        /**
         * False for a blank or uncached identifier, and otherwise true only when the cached tag is
         * the Boolean true.
         */
        fun hasRight(identifier: String?): Boolean {
            if (identifier.isNullOrBlank())
                return false

            if (!cacheModules.containsKey(identifier))
                return false

            val tag = cacheModules[identifier]?.tag

            return tag is Boolean && tag
        }

        /**
         * concatArray subscribes to its sources one after another, and firstElement stops at the
         * first emission, so later sources are queried only when earlier ones emit nothing. A
         * ModuleBean error turns into empty, while a server error reaches the subscriber.
         */
        fun getModule(context: Context, identifier: String?): Maybe<ModuleInfo> {

            if (identifier.isNullOrBlank()) {
                return Maybe.empty()
            }
            val finalResult1 = Observable.create<ModuleInfo> {
                // 1.内存
                var module = cacheModules[identifier]
                if (module != null) {
                    it.onNext(module)
                } else {
                    it.onComplete()
                }
            }

            // Entries found through ModuleBean are cached with tag true.
            val finalResult2 = ModuleBean.getInstance(context)
                    .getWidget(identifier)
                    .map { it.data }
                    .doOnNext {
                        it.tag = true
                        cacheModules[identifier] = it
                    }
                    .onErrorResumeNext(Observable.empty())

            // 3.从server拿
            val finalResult3 = MapSDK.provideGroupAppRestClient(context).getWidgetByIds(arrayOf(identifier))

            // 按照 memory-> appstore -> server 先后顺序
            val observable = Observable.concatArray(
                    finalResult1,
                    finalResult2,
                    finalResult3.map { it.data[0] }
                            .doOnNext {
                                // Entries from the server are cached with tag false, so hasRight
                                // returns false for them.
                                it.tag = false
                                cacheModules[identifier] = it
                            })

            return observable.firstElement()
                    .subscribeOn(AppUtil.chatPool())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Only a successful save triggers a re-fetch, which updates the cache and posts
         * RefreshEvent.
         */
        private fun saveResultHandler(context: Context, groupId: String?) = Consumer<Result<Any?>> {
            if (it.isSuccess) {
                refreshAdminApps(context, groupId!!)
            }
        }

        private val refreshAdminAppsError = Consumer<Throwable> {

        }

        /**
         * Non-null data replaces this sid's entry and posts RefreshEvent. Null data empties the
         * map for every sid and posts no event.
         */
        private fun refreshAdminAppsSuccess(sid: String) = Consumer<Result<GroupAdminApps>> { result ->
            val it = result.data
            if(it != null) {
                cacheAdminData[sid] = it
                EventBus.getDefault().post(RefreshEvent())
            } else {
                cacheAdminData.clear()
            }
        }

        private val refreshAdminAppsFinally = Action {

        }

        private val refreshNavigationAppsError = Consumer<Throwable> {

        }

        /**
         * Stores whatever data came back for the sid and then tells bound instances to refresh.
         */
        private fun refreshNavigationAppsSuccess(sid: String) = Consumer<Result<List<GroupAppInfo>>> {
            cacheNavData[sid] = it.data
            EventBus.getDefault().post(RefreshEvent())
        }

        private val refreshNavigationAppsFinally = Action {

        }

        /**
         * Ignores failed or empty results, and keys each module by its widgetId converted to a
         * string.
         */
        private val refreshCacheModulesConsumer = Consumer<Result<List<ModuleInfo>>> {
            if (it.isSuccess) {
                if (!it!!.data.isNullOrEmpty()) {
                    it.data.forEach {
                        cacheModules[it.widgetId.toString()] = it
                    }
                }
            }
        }

        private val refreshCacheModulesErrorConsumer = Consumer<Throwable> {

        }
    }
}
