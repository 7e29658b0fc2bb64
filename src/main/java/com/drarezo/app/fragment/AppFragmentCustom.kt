/*
 * Shows one tag page of cards and keeps task-count badges on them up to date. handleData clears
 * absCardViewMap, loads the tag's cards from the map REST client, builds card views from the local
 * module database and hands them to the CardScaffold. getTaskCount reads modules from that
 * database and asks each module's taskCountUrl for a count. It saves that count as the module's
 * badge count, sends per-module counts to the scaffold and puts their sum on the parent tab badge.
 * configId and userTagInfo come from the arguments written by newInstance and read in onCreate.
 * Pull-to-refresh and EventBus events re-run these loads, in full or for one module.
 */
package com.drarezo.app.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.drarezo.app.card.AbsCardView
import com.drarezo.app.card.AppGridCardViewCustom
import com.drarezo.app.card.BannerCardView
import com.drarezo.app.card.CardScaffold
import com.drarezo.app.card.CardView
import com.drarezo.app.card.EditCardView
import com.drarezo.app.card.EmptyCardLineView
import com.drarezo.app.card.EmptyCardViewCustom
import com.drarezo.app.card.UnUsedCardViewCustom
import com.drarezo.app.card.WeexCardView
import com.drarezo.app.event.TagCardEvent
import com.drarezo.base.annotation.McAspect
import com.drarezo.log.MLog
import com.drarezo.main.MainTabHelper
import com.drarezo.mam.MamSdk
import com.drarezo.util.BuildConfigHelper
import com.drarezo.util.ResUtils
import com.branoro.events.RefreshModuleTaskCountEvent
import com.branoro.fragment.McLazyFragment
import com.branoro.map.sdk.MapSDK
import com.branoro.map.sdk.database.dao.ModuleDao
import com.branoro.map.sdk.event.MdEvent
import com.branoro.map.sdk.event.RefreshModuleProgressEvent
import com.branoro.map.sdk.model.ModuleInfo
import com.branoro.map.sdk.model.UserTagInfo
import com.branoro.map.sdk.model.WidgetCard

import eventbus.index.rx.transformer.ResultTransformer

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import java.util.Collections

class AppFragmentCustom : McLazyFragment() {
    companion object {
        const val KEY_CONFIG_ID = "key_config_id"
        const val KEY_USER = "key_user"

        /**
         * The two values put in the Bundle are read back in onCreate, so a fragment made any other
         * way starts with a null configId and userTagInfo.
         */
        fun newInstance(configId: String?, userTagInfo: UserTagInfo?): Fragment {
            val args = Bundle()
            args.putString(KEY_CONFIG_ID, configId)
            args.putSerializable(KEY_USER, userTagInfo)
            val fragment: Fragment = AppFragmentCustom()


            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both are filled once in onCreate and then passed to the card request and to EditCardView.
     */
    private var configId: String? = null
    private var userTagInfo: UserTagInfo? = null
    /**
     * Keyed by the server's cardIndex. A card whose index repeats an earlier one replaces it here,
     * but both stay in the list shown.
     */
    private val absCardViewMap = HashMap<Int, AbsCardView>()
    /**
     * Copied from userTagInfo on each load. A value of 1 keeps only locked cards, and 0 adds the
     * edit and line cards at the end.
     */
    private var isEdit: Int=0
    /**
     * Latest count per module identifier, kept across partial refreshes so the tab total still
     * covers modules that were not asked again.
     */
    private val taskCountMap = HashMap<String, Int>()

    /**
     * 获取原生应用的收藏列表，并赋值给[AppGridCardViewCustom.setData]
     * @see [AppGridCardViewCustom]
     */
    private fun getNativeAppList(appGridCardViewCustom: AppGridCardViewCustom) {
        // Favorite-card modules are kept only when not hidden. Other modules are kept when marked
        // favorite, whether hidden or not.
        val list = ModuleDao.getInstance(requireContext()).queryAll()


        val result = ArrayList<ModuleInfo>()
        for (moduleInfo in list) {
            if (moduleInfo.isFavCard) {
                if (!moduleInfo.isHidden) {
                    //过滤隐藏的模块
                    result.add(moduleInfo)
                }
            } else if (moduleInfo.isFavorite) {
                result.add(moduleInfo)
            }

        }
        // Sorting by seq is skipped for zero or one item. For example, seq values 1, 5 and 3 end
        // up as 5, 3, 1.
        if (result.size > 1) {
            result.sortByDescending { it.seq }
        }

        appGridCardViewCustom.setData(result)
    }

    private fun getTaskCount(identifier: String? = null) {
        // An empty or null identifier asks for every favorite module. Any other value asks only
        // for the one module with that identifier.
        Observable.fromCallable {
            val list = if (identifier.isNullOrEmpty()) {
                ModuleDao.getInstance(requireContext()).queryForFavorite()
            } else {
                listOf(ModuleDao.getInstance(requireContext()).queryForIdentifier(identifier))
            }
            list
        }.subscribeOn(Schedulers.io())
            .concatMap(AppFragmentCustomGetTaskCountClosure2)
            .compose(GetTaskCount())
            .doOnNext {
                // Stores the fetched count in the database before the switch to the main thread,
                // so it is saved even if the UI part never runs.
                ModuleDao.getInstance(requireContext()).updateBadgeCount(it.identifier, it.taskCount)
            }
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .toList()
            .subscribe({ moduleInfos ->
                val nameToCount = HashMap<String, Int>()
                // total is the sum of the latest known count of every module. That sum goes on the
                // parent tab badge, and per-identifier counts go to the cards.
                var total = 0
                // toList waits for every request to finish, so emission order does not matter:
                // counts are keyed by identifier.
                moduleInfos.forEach {
                    nameToCount[it.identifier] = it.taskCount
                }
                // Only a full refresh drops old counts. For example, a full run gives A=2 and B=3,
                // so the total is 5; a later run for A alone gives 4, the map becomes A=4 and B=3,
                // and the total is 7. The scaffold is sent only {A:4}.
                if (identifier.isNullOrEmpty()) {
                    taskCountMap.clear()
                }
                taskCountMap.putAll(nameToCount)
                taskCountMap.values.forEach { total += it }
                requireView().findViewById<CardScaffold>(com.branoro.connect.R.id.scaffold)?.updateBadge(nameToCount)
                MainTabHelper.getBadge(parentFragment)?.let { badge -> badge.setBadgeNumber(total) }

            }, AppFragmentCustomGetTaskCountClosure5)
    }

    @McAspect
    fun getTaskCountUrl(taskCountUrl: String, link: String): String {
        // The link is chosen by GetTaskCount: "/task/count" becomes "/task/count?", and
        // "/task/count?a=1" becomes "/task/count?a=1&".
        return taskCountUrl + link
    }

    private fun handleData() {
        // Cleared at once, before the request starts, so the map is empty while the request runs.
        absCardViewMap.clear()
        userTagInfo?.let { isEdit=it.isEdit }

        MapSDK.provideMapRestClient(context)
            .getUserTagCard(configId, userTagInfo?.tagIdentifier)
            .subscribeOn(Schedulers.io())
            .compose(ResultTransformer())
            // The cards are views and observe the page's lifecycle, so they are made on the main thread.
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { tagCardInfoResult ->
                val tmpList = ArrayList<CardView>()
                val cardList = ArrayList<WidgetCard>()
                // A failed result leaves tmpList empty, and the subscriber below then shows a
                // single empty card.
                if (tagCardInfoResult.isSuccess) {
                    val userCardsList: List<WidgetCard> = tagCardInfoResult.data.userCardsList
                    // In edit mode only cards with isLock equal to 1 are kept, in server order.
                    // Otherwise all cards are kept and sorted by sortDESCList.
                    if (isEdit==1){
                        for (widgetCard in userCardsList) {
                            if (widgetCard.isLock == 1) {
                                cardList.add(widgetCard)
                            }
                        }
                    }else{
                        cardList.addAll(userCardsList)
                        sortDESCList(cardList)

                    }

 // tmpList keeps the order of cardList. Card types other than 0 and 1 produce no view.
 for (widgetCard in cardList) {

                        when (widgetCard.cardType) {
                            0 -> {//原生的卡片
                                // Each native card needs its module to exist under a fixed
                                // identifier; if the module is missing, no view is added.
                                if (TextUtils.equals(BuildConfigHelper.appPlatformId(), widgetCard.platformId)) {
                                    //应用
                                    val moduleInfo = ModuleDao.getInstance(requireContext()).queryForIdentifier("com.drarezo.native.app")
                                    if (moduleInfo != null) {
                                        val appGridCardViewCustom = AppGridCardViewCustom(this, moduleInfo)
                                        getNativeAppList(appGridCardViewCustom)
                                        tmpList.add(appGridCardViewCustom)
                                        absCardViewMap[widgetCard.cardIndex] = appGridCardViewCustom
                                    }

                                }
                                // This test is separate from the app-grid test above, so one card
                                // is checked against both platform ids.
                                if (TextUtils.equals(BuildConfigHelper.bannerBlatformId(), widgetCard.platformId)) {
                                    //banner
                                    val moduleInfo = ModuleDao.getInstance(requireContext()).queryForIdentifier("com.drarezo.native.ad")
                                    if (moduleInfo != null) {
                                        val bannerCardView= BannerCardView(this, moduleInfo)
                                        absCardViewMap[widgetCard.cardIndex] = bannerCardView
                                        tmpList.add(bannerCardView)
                                    }

                                }

                            }
                            1 -> {//接入的小程序
                                // An authorized widget needs its module in the database. An
                                // unauthorized one is built from the widget card alone, with no
                                // database lookup.
                                if (widgetCard.isAuth) {
                                    val moduleInfo = ModuleDao.getInstance(requireContext()).queryForIdentifier(widgetCard.widgetIdentifier)
                                    if (moduleInfo != null) {
                                        val weexCardView = WeexCardView(this, moduleInfo)
                                        tmpList.add(weexCardView)
                                        absCardViewMap[widgetCard.cardIndex] = weexCardView
                                    }
                                } else {
                                    val unUsedCardViewCustom = UnUsedCardViewCustom(this, widgetCard)
                                    tmpList.add(unUsedCardViewCustom)
                                    absCardViewMap[widgetCard.cardIndex] = unUsedCardViewCustom
                                }
                            }
                        }
                    }
                    // Here the map is still empty, so absCardViewMap.size is 0 and the empty card
                    // takes key 0.
                    if (cardList.isEmpty()) {
                        val emptyCardViewCustom = EmptyCardViewCustom(this, com.zendetro.izijin.R.layout.p_app_empty_card_view)
                        tmpList.add(emptyCardViewCustom)
                        absCardViewMap[absCardViewMap.size] = emptyCardViewCustom
                    }

                    absCardViewMap.toSortedMap()
                    //只有是非编辑状态下，才会显示这个编辑模块
                    if (isEdit==0) {
                        // While not editing, tmpList always has at least EmptyCardLineView, so the
                        // subscriber takes the setData and getTaskCount path.
                        userTagInfo?.let {
                            tmpList.add(EditCardView(this, it, configId))
                        }
                        //空的卡片
                        tmpList.add(EmptyCardLineView(this))
                    }
                }
                Observable.just(tmpList)
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tmpList ->
                // The page may have been left while the request ran; its view is then gone.
                if (view == null) return@subscribe
                requireView().findViewById<SwipeRefreshLayout>(com.branoro.connect.R.id.refresh_layout).isRefreshing = false
                // tmpList can be empty here after a failed result, or in edit mode when no locked
                // card has a matching module.
                if (tmpList.size > 0) {
                    requireView().findViewById<CardScaffold>(com.branoro.connect.R.id.scaffold)?.setData(tmpList)
                    // Counts are fetched only once the cards exist, so updateBadge has card views
                    // to reach.
                    getTaskCount()
                } else {
                    tmpList.add(EmptyCardViewCustom(this, com.zendetro.izijin.R.layout.p_app_empty_card_view))
                    requireView().findViewById<CardScaffold>(com.branoro.connect.R.id.scaffold)?.setData(tmpList)
                }
            }) { throwable ->
                if (view == null) return@subscribe
                // On an error the list is replaced by a single empty card and the message is
                // logged.
                requireView().findViewById<SwipeRefreshLayout>(com.branoro.connect.R.id.refresh_layout).isRefreshing = false
                val tagCardVoList = ArrayList<CardView>()

                tagCardVoList.add(EmptyCardViewCustom(this, com.zendetro.izijin.R.layout.p_app_empty_card_view))
                requireView().findViewById<CardScaffold>(com.branoro.connect.R.id.scaffold)?.setData(tagCardVoList)
                MLog.e(throwable.message)
            }
    }

    /**
     * Sorts the caller's list in place with the given comparator and returns that same list.
     * handleData ignores the return value and relies on the in-place sort.
     */
    private fun sortDESCList(list: List<WidgetCard>) :List<WidgetCard>{

        val comparator = AppFragmentCustomSortDESCListClosure
        Collections.sort(list, comparator)

        return list
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(com.zendetro.izijin.R.layout.p_app_fragment_workplace_v5_custom, container, false)
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        requireView().findViewById<SwipeRefreshLayout>(com.branoro.connect.R.id.refresh_layout).setColorSchemeColors(ResUtils.getAttrColor(view.context, com.branoro.oss.R.attr.colorPrimary))
        // Pull-to-refresh reloads only the cards. A successful load with cards then starts the
        // count refresh itself.
        requireView().findViewById<SwipeRefreshLayout>(com.branoro.connect.R.id.refresh_layout).setOnRefreshListener { handleData() }
    }

    override fun fetchData() {
        // A load that succeeds with cards calls getTaskCount again, so one fetch can start two
        // count refreshes.
        handleData()
        getTaskCount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configId = arguments?.getString(KEY_CONFIG_ID)
        // A missing argument gives null for either field, and handleData then sends a null config
        // or tag identifier.
        userTagInfo = arguments?.getSerializable(KEY_USER) as UserTagInfo?
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshModuleProgressEvent) {
        // Only events with state 3 update the card for that module. All other states are ignored.
        if (event.state == 3) {
            requireView().findViewById<CardScaffold>(com.branoro.connect.R.id.scaffold)?.updateModule(event.moduleInfo)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            // Coming back into view after the first load refreshes the counts only, not the cards.
            if (!isFirstLoad) {

                getTaskCount()
            }
        }
        view?.findViewById<CardScaffold>(com.branoro.connect.R.id.scaffold)?.setUserVisibleHint(isVisibleToUser)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshModuleTaskCountEvent) {
        // A null or empty identifier in the event makes this a full recount that clears
        // taskCountMap.
        getTaskCount(event.identifier)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MdEvent.RefreshModuleEvent) {
        // Refreshes the existing grid cards from the database first, then fetchData rebuilds every
        // card and recounts.
        absCardViewMap.forEach { (t, u) ->
            if (u is AppGridCardViewCustom) {
                getNativeAppList(u)
            }
        }


        fetchData()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TagCardEvent) {
        // Reloads only when the event targets this page's tag. TextUtils.equals also treats two
        // nulls as equal.
        if (TextUtils.equals(userTagInfo?.tagIdentifier, event.tagIdentifier)) {
            handleData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * An inner class so that it can call getTaskCountUrl on the fragment. Modules with an empty
     * taskCountUrl are dropped and send nothing downstream, and flatMap runs the count requests at
     * the same time. A response passes if isSuccess is true or its code is 1 or 0; any other
     * response is dropped without a log. The count is read from the "data" object, using "count"
     * if present, otherwise a numeric "data" field, otherwise 0. For example, {"data":{"count":5}}
     * gives 5 and {"data":{"data":2}} gives 2.
     */
    inner class GetTaskCount : ObservableTransformer<ModuleInfo, ModuleInfo> {
        override fun apply(upstream: Observable<ModuleInfo>): ObservableSource<ModuleInfo> {
            return upstream.filter { moduleInfo ->
                TextUtils.isEmpty(moduleInfo.taskCountUrl).not()
            }.flatMap { moduleInfo ->
                val link = if (moduleInfo.taskCountUrl.contains("?")) "&" else "?"
                val url = getTaskCountUrl(moduleInfo.taskCountUrl, link)
                MamSdk.restClient().getFromUrl(url).filter { result ->
                    MLog.i("GetTaskCount:$result")
                    result.isSuccess || result.code == 1 || result.code == 0
                }.map { result ->
                    val dataJsonObject = JSONObject(result.toString()).optJSONObject("data")
                    val count = if (dataJsonObject?.has("count") == true) {
                        dataJsonObject.optInt("count")
                    } else {
                        dataJsonObject?.optInt("data") ?: 0
                    }
                    moduleInfo.setTaskCount(count)
                    moduleInfo
                }
            }
        }
    }
}
