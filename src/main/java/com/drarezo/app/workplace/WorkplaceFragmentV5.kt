/*
 * Builds the workplace tab. It reads module records from the database off the main thread and
 * turns them into cards for the CardScaffold view. It then requests each favourite module's task
 * count from that module's URL and shows per-module badges, plus their sum on the main tab.
 * handleData builds the cards and, once they are set, calls getTaskCount. EventBus events, resume
 * and visibility changes re-run one of these two pipelines, each bound to the fragment lifecycle
 * and observed on the main thread.
 */
package com.drarezo.app.workplace

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.drarezo.app.activity.CardEditActivity
import com.drarezo.app.card.AppGridCardView
import com.drarezo.app.card.BannerCardView
import com.drarezo.app.card.CardPagerView
import com.drarezo.app.card.CardScaffold
import com.drarezo.app.card.CardView
import com.drarezo.app.card.EmptyCardView
import com.drarezo.base.StatusBarUtil
import com.drarezo.base.annotation.McAspect
import com.drarezo.http.rx.McObserver
import com.drarezo.log.MLog
import com.drarezo.main.MainTabHelper
import com.drarezo.mam.MamSdk
import com.drarezo.muc.api.MucSdk
import com.drarezo.search.V5SearchActivity
import com.drarezo.util.ResUtils
import com.branoro.connect.R
import com.branoro.events.RefreshModuleTaskCountEvent
import com.branoro.fragment.McLazyFragment
import com.branoro.map.sdk.bean.ModuleBean
import com.branoro.map.sdk.database.dao.ModuleDao
import com.branoro.map.sdk.event.MdEvent
import com.branoro.map.sdk.event.RefreshModuleProgressEvent
import com.branoro.map.sdk.model.ModuleInfo

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class WorkplaceFragmentV5 : McLazyFragment() {
    private var mHasFetchData = false
    /**
     * Set when a module refresh event arrives while the fragment is not resumed, so that onResume
     * rebuilds the cards.
     */
    private var mShouldDoRefreshData = false
    /**
     * True until the first handleData run has called fixState on ModuleBean; it is read and
     * cleared inside the io-thread callable.
     */
    private var fixState=true

    /**
     * Queries the favourites, or only the module matching identifier when it is non-null and
     * non-empty, then fetches their counts and stores each one with updateBadgeCount. Modules that
     * GetTaskCount drops are left out of both the badge map and the total.
     */
    private fun getTaskCount(identifier: String?=null) {
        Observable.fromCallable<List<ModuleInfo>> {
            // The single queryForIdentifier result is wrapped in a one-element list so both
            // branches feed the same concatMap.
            if(identifier.isNullOrEmpty()) ModuleDao.getInstance(this@WorkplaceFragmentV5.context!!).queryForFavorite() else listOf(ModuleDao.getInstance(this@WorkplaceFragmentV5.context!!).queryForIdentifier(identifier))
        }.subscribeOn(Schedulers.io())
                .concatMap { Observable.fromIterable(it) }
                .compose(GetTaskCount())
                .doOnNext {
                    ModuleDao.getInstance(this@WorkplaceFragmentV5.context!!).updateBadgeCount(it.identifier, it.taskCount)
                }
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe({
                    // toList gathers every module that got a count, e.g. counts 2 and 5 give the
                    // map {a=2, b=5} and a tab total of 7. If an identifier appears twice, the map
                    // keeps the last count but the total adds both.
                    val map = HashMap<String, Int>()
                    var total = 0
                    for (module in it) {
                        total += module.taskCount
                        map[module.identifier] = module.taskCount
                    }
                    requireView().findViewById<CardScaffold>(R.id.scaffold)?.updateBadge(map)
                    MainTabHelper.getBadge(this@WorkplaceFragmentV5)?.setBadgeNumber(total)
                }, {
                    MLog.e(it)
                })
    }

    /**
     * Rebuilds the whole card list from all modules on the io thread and passes it to the
     * scaffold. onFinal stops the pull-to-refresh spinner.
     */
    private fun handleData() {
        Observable.fromCallable<List<ModuleInfo>> {
            if(fixState) {
                ModuleBean.getInstance(context!!).fixState()
                fixState=false
            }
            ModuleDao.getInstance(this@WorkplaceFragmentV5.context!!).queryAll()
        }.map { moduleInfos ->
            val dataList = ArrayList<CardView>()
            // Only the last module with the app identifier is kept here, though each such module
            // adds its own card to dataList.
            var appGridCard: AppGridCardView? = null
            val appList = ArrayList<ModuleInfo>()
            val favList = ArrayList<ModuleInfo>()
            for (moduleInfo in moduleInfos) {
                if (moduleInfo.identifier == "com.drarezo.native.ad") {
                    val bannerCard = BannerCardView(this@WorkplaceFragmentV5, moduleInfo)
                    dataList.add(bannerCard)
                } else if (moduleInfo.identifier == "com.drarezo.native.app") {
                    appGridCard = AppGridCardView(this@WorkplaceFragmentV5, moduleInfo)
                    dataList.add(appGridCard)
                } else if (moduleInfo.isFavCard) {
                    appList.add(moduleInfo)
                    favList.add(moduleInfo)
                } else if (moduleInfo.isFavorite) {
                    favList.add(moduleInfo)
                }
            }
            if (appGridCard != null) {
                if (favList.size > 1) {
                    // Highest seq first, e.g. seqs 3, 1, 2 become 3, 2, 1.
                    favList.sortByDescending { it.seq }
                }
                // favList is only shown when an app grid module exists.
                appGridCard.setData(favList)
            }
            // The pager is added even when appList is empty; its add button opens
            // CardEditActivity.
            val cardPagerView = CardPagerView(this@WorkplaceFragmentV5, appList)
            cardPagerView.setOnAddButtonClickListener {
                startActivity(Intent(activity, CardEditActivity::class.java))
            }
            dataList.add(cardPagerView)

            // With no fav cards, a placeholder card is added after the pager.
            if (appList.isEmpty()) {
                val emptyCard = EmptyCardView(this@WorkplaceFragmentV5)
                dataList.add(emptyCard)
            }
            //翻转
            dataList.reverse()
            // The list is returned reversed, so e.g. the build order banner, grid, pager, empty
            // reaches the scaffold as empty, pager, grid, banner.
            dataList
        }.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : McObserver<ArrayList<CardView>>(context) {
                    override fun onSuccess(result: ArrayList<CardView>) {
                        requireView().findViewById<CardScaffold>(R.id.scaffold)?.setData(result)
                        // Counts are fetched after setData, so the badges are applied to the new
                        // cards.
                        getTaskCount()
                    }

                    override fun report(context: Context?, e: Throwable?) {

                    }

                    override fun onFailed(e: Throwable?) {
                        MLog.e(e)
                    }

                    override fun onFinal() {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
                    }

                })


    }

    /**
     * Appends accessToken after the given separator, e.g. "/tasks" with "?" gives
     * "/tasks?accessToken=" followed by the token.
     */
    @McAspect
    fun getTaskCountUrl(taskCountUrl: String, char: String):String { //? &
        return taskCountUrl + char + "accessToken=" + MucSdk.accessToken()
    }

    /**
     * Turns each module into a request for its task count and drops modules without a
     * taskCountUrl. Because it uses flatMap, several requests can run at once and results may
     * arrive in any order.
     */
    inner class GetTaskCount : ObservableTransformer<ModuleInfo, ModuleInfo> {
        override fun apply(upstream: Observable<ModuleInfo>): ObservableSource<ModuleInfo> {
            return upstream
                    .filter { moduleInfo ->
                        !TextUtils.isEmpty(moduleInfo.taskCountUrl)
                    }
                    .flatMap { moduleInfo ->
                        val char = if (moduleInfo.taskCountUrl.contains("?")) "&" else "?"
                        val taskCountUrl = getTaskCountUrl(moduleInfo.taskCountUrl, char)//Aspect
                        MamSdk.restClient().getFromUrl(taskCountUrl)
                                .filter {
                                    MLog.i("GetTaskCount:$it")
                                    // A response failing all three checks emits nothing, so that
                                    // module gets no count in this run.
                                    it.isSuccess || it.code == 1 || it.code==0
                                }
                                .map {
                                    // Reads data.count, or else data.data, and falls back to 0
                                    // when data is absent. optInt also gives 0 for a missing or
                                    // non-numeric value. If the response text is not JSON, this
                                    // throws and the whole getTaskCount chain ends in its MLog.e
                                    // handler.
                                    val data = JSONObject(it.toString()).optJSONObject("data")
                                    val count = if (data != null) {
                                        if (data.has("count")) {
                                            data.optInt("count")
                                        } else {
                                            data.optInt("data")
                                        }
                                    } else {
                                        0
                                    }

                                    // Sets the count on the module object itself, which is then
                                    // emitted downstream.
                                    moduleInfo.taskCount=count
                                    moduleInfo
                                }
                    }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(com.zendetro.izijin.R.layout.p_app_fragment_workplace_v5, container, false)
    }

    /**
     * Adds a status bar view at index 0 from KitKat on, connects pull-to-refresh to fetchData,
     * sets up the more button and starts a first badge fetch.
     */
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        //沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // On API 21 and 22 the bar gets a fixed RGB colour; every other version from KitKat on
            // gets white.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                (view as ViewGroup).addView(StatusBarUtil.createStatusBarView(this@WorkplaceFragmentV5.activity, Color.rgb(0xbd, 0xbd, 0xbd)), 0)
            } else {
                (view as ViewGroup).addView(StatusBarUtil.createStatusBarView(this@WorkplaceFragmentV5.activity, Color.WHITE), 0)
            }

        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setColorSchemeColors(ResUtils.getAttrColor(view.context, com.branoro.oss.R.attr.colorPrimary))
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            fetchData()
        }
        // throttleFirst ignores further clicks within one second of the first, so rapid taps open
        // search only once.
        RxView.clicks(requireView().findViewById<ImageView>(R.id.btn_more)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    V5SearchActivity.IntentBuilder(context)
                            .tabPosition(6)
                            .start()
                }
        // Can run before handleData has set any cards; the counts are still stored through
        // updateBadgeCount.
        getTaskCount()
    }

    /**
     * Called by pull-to-refresh. It rebuilds the cards with handleData and asks ModuleBean for
     * widget card info.
     */
    override fun fetchData() {
        if (!mHasFetchData) {
            handleData()
            mHasFetchData = false
        }
        ModuleBean.getInstance(context).getWidgetsWithCardInfo()
    }

    /**
     * Rebuilds the cards at once when resumed; otherwise the rebuild waits for onResume through
     * mShouldDoRefreshData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MdEvent.RefreshModuleEvent) {
        if (isResumed) {
            handleData()
        } else {
            mShouldDoRefreshData = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (mShouldDoRefreshData) {
            handleData()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Once visible after the first load, only the badges are refreshed; the cards are not
        // rebuilt.
        if (isVisibleToUser && !isFirstLoad) {
            getTaskCount()
        }
        // may be called before the view exists
        view?.findViewById<CardScaffold>(R.id.scaffold)?.setUserVisibleHint(isVisibleToUser)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshModuleProgressEvent) {
        if (event.state == 3) {
            requireView().findViewById<CardScaffold>(R.id.scaffold)?.updateModule(event.moduleInfo)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshModuleTaskCountEvent) {
        // With an identifier, the map and the total passed to the tab badge cover only that one
        // module.
        getTaskCount(event.identifier)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
