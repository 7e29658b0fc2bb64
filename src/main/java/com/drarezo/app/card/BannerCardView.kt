/*
 * Shows a rotating banner card of advertisements, built from a cached home page response and a
 * fresh network fetch. onCreateView must run first: it builds the container, hides the banner area
 * and attaches the adapter that later calls fill. onViewCreated, and onRefresh through it, send
 * both sources through handlerBannerData. handlerBannerData keeps the ads whose time window
 * contains now and hands them to refreshBanners. refreshBanners turns each media entry into a
 * banner item and shows or hides the banner area.
 */
package com.drarezo.app.card

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drarezo.http.result.Result
import com.drarezo.log.MLog
import com.drarezo.mam.MamSdk
import com.drarezo.muc.api.MucSdk
import com.drarezo.session.widget.ChatBubbleLayout
import com.drarezo.util.BuildConfigHelper
import com.drarezo.util.McPreferences
import com.branoro.commonui.type.From
import com.branoro.commonui.type.UserAgentType
import com.branoro.commonui.util.WebHelper
import com.branoro.connect.R
import com.branoro.map.sdk.model.AdPage
import com.branoro.map.sdk.model.AdPage.Advertisement
import com.branoro.map.sdk.model.ModuleInfo
import com.branoro.map.sdk.rest.result.MapObserver
import com.branoro.widget.banner.BannerViewOne
import com.branoro.widget.banner.BannerViewOneAdapter
import eventbus.index.rx.transformer.ResultTransformer
import base.activity.LifecycleHost
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BannerCardView(provider: LifecycleHost, module: ModuleInfo) : AbsCardView(provider, module) {
    @JvmField
    var bannerAdapter: BannerViewOneAdapter? = null

    override fun visible(): Boolean {
        // Counts as visible only once the adapter holds items; before onCreateView the adapter is
        // null and this yields false.
        return (bannerAdapter?.getCount() ?: 0) > 0
    }

    override fun onCreateView(controller: CardController): View {
        this.controller = controller
        container = FrameLayout(provider.getContext())
        View.inflate(provider.getContext(), com.zendetro.izijin.R.layout.p_workplace_card_banner, container)
        container?.setBackgroundColor(Color.WHITE)
        // The banner area stays hidden until refreshBanners receives at least one item.
        container?.findViewById<ChatBubbleLayout?>(R.id.banner_layout)?.setVisibility(View.GONE)
        container?.findViewById<BannerViewOne?>(R.id.banner)?.initial(10000)
        container?.findViewById<BannerViewOne?>(R.id.banner)?.setOvalLayout(container!!.findViewById<LinearLayout>(R.id.indicator), com.zendetro.izijin.R.layout.view_banner_item, com.zendetro.izijin.R.id.banner_item_v,
                com.zendetro.izijin.R.drawable.banner_focused_bg, com.zendetro.izijin.R.drawable.banner_normal_bg)
        bannerAdapter = BannerViewOneAdapter(null)
        // Clicks on views without a tag are ignored; a tagged view is cast to a banner item, so
        // the tag must be one.
        container?.findViewById<BannerViewOne?>(R.id.banner)?.setMyOnClickListener { v ->
            val tag = v.getTag()
            if (tag != null) {
                val item = tag as BannerViewOneAdapter.BannerItem
                // type 2 opens a module by identifier, any other type opens the link as a web page
                if (item.type != 2) {
                    // A web link with an empty URL does nothing, and a missing title is replaced
                    // by a fixed fallback before the page opens.
                    if (!TextUtils.isEmpty(item.linkUrl)) {
                        if (TextUtils.isEmpty(item.title)) {
                            item.title = "广告"
                        }
                        WebHelper.intent(provider.getContext())
                                .url(item.linkUrl)
                                .from(From.WEB)
                                .userAgent(UserAgentType.AppStore)
                                .title(item.title)
                                .start()
                    }
                } else if (!TextUtils.isEmpty(item.linkUrl)) {
                    WebHelper.intent(provider.getContext())
                            .identifier(item.linkUrl)
                            .from(From.MAIN)
                            .userAgent(UserAgentType.AppStore)
                            .extra(item.extra)
                            .start()
                }
            }
        }
        bannerAdapter?.attach(container?.findViewById<BannerViewOne?>(R.id.banner))
        // Falls back to a new empty layout only if container is null here.
        return container ?: FrameLayout(provider.getContext())
    }

    override fun getView(): View? {
        return container
    }

    override fun onViewCreated() {
        // Reads the saved response; the filter drops an empty string, so with nothing cached this
        // source emits nothing and the card waits for the network.
        val cacheObservable = Observable.fromCallable<String> { McPreferences.newInstance(MucSdk.empId(), 2).getString("user_app_ad", "") }
                .subscribeOn(Schedulers.io())
                .filter { s -> !TextUtils.isEmpty(s) }
                .map { json ->
                    val type = object : TypeToken<Result<AdPage>>() {}.getType()
                    Gson().fromJson<Result<AdPage>>(json, type)
                }
        handlerBannerData(cacheObservable)
        val observable = MamSdk.restClient()
                .getHomePage()
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformer<Result<AdPage>>())
                .map { adPageResult ->
                    McPreferences.newInstance(MucSdk.empId(), 2).putString("user_app_ad", Gson().toJson(adPageResult))
                    adPageResult
                }
        handlerBannerData(observable)
    }

    private fun handlerBannerData(observable: Observable<Result<AdPage>>) {
        // Both sources subscribe here, bound to the host lifecycle and delivered on the main
        // thread; each emission replaces the banner list, and errors are only logged.
        observable.compose(provider.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MapObserver<Result<AdPage>>() {
                    override fun onSuccess(adPageResult: Result<AdPage>) {
                        val adPage: AdPage = adPageResult.getData()
                        // When ads are switched off or the build hides the banner, refreshBanners
                        // is not called, so banners already shown stay as they are.
                        if (adPage.isAdDisplay() && !BuildConfigHelper.fDefaultHideAppBanner()) {
                            val items: ArrayList<Advertisement> = ArrayList<Advertisement>()
                            val cur = System.currentTimeMillis()
                            for (ad in adPage.getAdList()) {
                                // Keeps only ads strictly inside their window: with start 1000 and
                                // end 5000, an ad shows at 3000 but not at 1000 or 5000.
                                if (cur > ad.startTime.toLong() && ad.getEndTime().toLong() > cur) {
                                    items.add(ad)
                                }
                            }
                            refreshBanners(items)
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        MLog.e(e)
                    }
                })
    }

    /**
     * 刷新 banner 数据
     */
    private fun refreshBanners(adList: ArrayList<Advertisement>) {
        val items: ArrayList<BannerViewOneAdapter.BannerItem> = ArrayList<BannerViewOneAdapter.BannerItem>()
        for (ad in adList) {
            // Each media entry becomes its own item sharing the ad's title, so an ad with three
            // media adds three slides and one with none adds nothing.
            for (medias in ad.medias) {
                val item = BannerViewOneAdapter.BannerItem()
                item.imageUrl = medias.url
                item.linkUrl = medias.link
                item.type = medias.type
                item.title = ad.title
                items.add(item)
            }
        }
        // With no items the area is hidden but the adapter keeps its old list; container must
        // exist here, so onCreateView has to run first.
        if (items.isEmpty()) {
            container!!.findViewById<ChatBubbleLayout>(R.id.banner_layout).setVisibility(View.GONE)
        } else {
            bannerAdapter?.setDataList(items)
            container!!.findViewById<ChatBubbleLayout>(R.id.banner_layout).setVisibility(View.VISIBLE)
        }
    }

    override fun onRefresh() {
        // Refreshing repeats both the cache read and the network fetch.
        onViewCreated()
    }

    override fun onDestroy() {

    }

    override fun equals(other: Any?): Boolean {
        if (other is CardView) {
            // Two cards match when both id() and identifier() agree.
            return id() == other.id() && identifier() == other.identifier()
        }
        return false
    }
}
