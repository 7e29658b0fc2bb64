/*
 * Shows an auto-cycling advertisement banner card. onViewCreated inflates and binds the layout
 * once, then passes two streams to handlerBannerData: the ad page cached under MucSdk.empId(), and
 * a network request whose result is cached before display. Each stream keeps only ads inside their
 * time window, turns every media entry into a banner item, passes the items to the adapter, and
 * reports render success when it ends. Clicks open either an app-store web page or a plain web
 * page depending on the item type.
 */
package com.drarezo.app.card;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.MMKVExtension;
import com.branoro.commonui.type.From;
import com.branoro.commonui.type.UserAgentType;
import com.branoro.commonui.util.WebHelper;
import com.branoro.map.sdk.model.AdPage;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.map.sdk.rest.result.MapObserver;
import com.branoro.widget.banner.BannerViewOne;
import com.branoro.widget.banner.BannerViewOneAdapter;
import com.zendetro.izijin.R;

import eventbus.index.rx.transformer.ResultTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WPlaceBannerCard extends WPlaceCardView {

    @BindView(R.id.banner_layout)
    public View          bannerLayout;
    @BindView(R.id.banner)
    public BannerViewOne bvMain;
    @BindView(com.branoro.wrap.R.id.indicator)
    public LinearLayout  llBvGuide;

    public BannerViewOneAdapter bannerAdp;

    public WPlaceBannerCard(CardViewManager manager, ModuleInfo module, CardViewRenderCallBack cardViewCallBack) {
        super(manager, module, cardViewCallBack);
    }

    @Nullable
    @Override
    public String name() {
        return cardData.getName();
    }

    @NotNull
    @Override
    public View getView() {
        return contentView;
    }

    @Override
    public void onViewCreated() {
        // Inflation, click wiring and both data loads run only on the first call.
        if (contentView == null) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.p_workplace_card_banner, null);
            ButterKnife.bind(this, contentView);
            bvMain.initial(10000);
            bvMain.setOvalLayout(llBvGuide, R.layout.view_banner_item, R.id.banner_item_v, R.drawable.banner_focused_bg, R.drawable
                .banner_normal_bg);
            bannerAdp = new BannerViewOneAdapter(null);
            bvMain.setMyOnClickListener(v -> {
                // Clicks are ignored once the card has no context, and items without a tag are
                // skipped.
                if (getContext() == null) {
                    return;
                }
                if (v.getTag() != null) {
                    BannerViewOneAdapter.BannerItem adv = (BannerViewOneAdapter.BannerItem) v.getTag();
                    // Type 2 opens the link as an app identifier with the item's extra; any other
                    // type loads the link as a URL under the ad title, or a fixed fallback title
                    // when empty. Items with an empty link do nothing.
                    if (adv.type == 2) { //MAM(MAMApp内容)
                        if (!TextUtils.isEmpty(adv.linkUrl)) {
                            WebHelper.intent(getContext()).identifier(adv.linkUrl).from(From.MAIN).userAgent(UserAgentType.AppStore)
                                .extra(adv.extra).start();
                        }
                    } else { //其他 (H5内容)
                        if (!TextUtils.isEmpty(adv.linkUrl)) {

                            if (TextUtils.isEmpty(adv.title)) {
                                adv.title = "广告";
                            }

                            WebHelper.intent(getContext()).url(adv.linkUrl).from(From.WEB).userAgent(UserAgentType.AppStore).title(adv.title).start();
                        }
                    }
                }
            });
            bannerAdp.attach(bvMain);

            // 先读取缓存的广告数据，再请求网络
            handlerBannerData(
                Observable.fromCallable(() -> MMKVExtension.Companion.mmkvWithIDcrypt(MucSdk.empId()).getString("user_app_ad",
                ""))
                    .subscribeOn(Schedulers.io())
                    .filter(string -> !TextUtils.isEmpty(string))
                    .map(string -> {
                        // The cached JSON is read back as Result<AdPage>; an empty cache is
                        // filtered out first, so this stream then completes without touching the
                        // banner.
                        Type  type   = new TypeToken<Result<AdPage>>() {
                        }.getType();
                        Result result = new Gson().fromJson(string, type);
                        return result;
                    })
            );
            // Both streams can call refreshBanners, and whichever finishes last sets the shown
            // list; cacheAdResult stores the network result so the cache stream can show it next
            // time.
            handlerBannerData(MamSdk.restClient()
                .getHomePage().subscribeOn(Schedulers.io()).compose(new ResultTransformer<>()).map(WPlaceBannerCard::cacheAdResult));

            // Touch events on the banner are also passed to the fragment's card list, so gestures
            // starting on the banner still reach the list.
            bvMain.setOnTouchEventDelegate(event -> {
                RecyclerView ll = manager.getFragment().getView().findViewById(R.id.card_list);
                ll.onTouchEvent(event);
            });
        }
    }

    /**
     * doOnTerminate fires on both completion and error, so each of the two streams reports render
     * success once.
     */
    private void handlerBannerData(Observable<Result<AdPage>> io) {
        io.observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(() -> cardViewCallBack.onRenderSuccess(this))
            .subscribe(new MapObserver<Result<AdPage>>() {
                @Override
                public void onFailed(Throwable e) {
                    MLog.e(e);
                }

                @Override
                public void onSuccess(Result<AdPage> data) throws Exception {
                    // When the page disables ads or the build flag hides the banner,
                    // refreshBanners is skipped and the banner keeps its earlier items.
                    if (data.getData().isAdDisplay() && !BuildConfigHelper.fDefaultHideAppBanner()) {
                        List<AdPage.Advertisement> ads = new ArrayList<>();
                        long curTime = System.currentTimeMillis();
                        for (AdPage.Advertisement ad : data.getData().getAdList()) {
                            // Start and end are parsed as milliseconds and compared to the current
                            // time with strict bounds: start 1000 and end 5000 keep the ad only
                            // between them. An ad with an unparsable time is skipped, and the rest
                            // still load.
                            try {
                                //一次性过滤时间内的数据
                                if (curTime > Long.parseLong(ad.getStartTime()) && curTime < Long.parseLong(ad.getEndTime())) {
                                    ads.add(ad);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        refreshBanners(ads);
                    }
                }

                @Override
                public boolean showToast(Throwable throwable) {
                    return false;
                }
            });
    }

    private void refreshBanners(List<AdPage.Advertisement> items) {
        List<BannerViewOneAdapter.BannerItem> data = toBannerItem(items);
        bannerAdp.setDataList(data);
    }

    /**
     * Each ad yields one item per media entry, all sharing the ad's title; a null list gives an
     * empty result.
     */
    private List<BannerViewOneAdapter.BannerItem> toBannerItem(List<AdPage.Advertisement> infos) {
        List<BannerViewOneAdapter.BannerItem> bannerItems = new ArrayList<>();
        if (infos == null) {
            return bannerItems;
        }
        for (AdPage.Advertisement ad : infos) {
            for (AdPage.Media media : ad.getMedias()) {
                BannerViewOneAdapter.BannerItem it = new BannerViewOneAdapter.BannerItem();
                it.imageUrl = media.getUrl();
                it.linkUrl = media.getLink();
                it.type = media.getType();
                it.title = ad.getTitle();
                bannerItems.add(it);
            }
        }
        return bannerItems;
    }

    @NonNull
    private BannerViewOneAdapter.BannerItem getBannerItem() {
        BannerViewOneAdapter.BannerItem adv = new BannerViewOneAdapter.BannerItem();
        adv.scaleType = ImageView.ScaleType.CENTER_INSIDE;
        adv.resId = R.drawable.p_app_default_app_banner;
        return adv;
    }

    @Override
    public boolean visible() {
        // The card counts as visible only after at least one banner item has been set.
        return bannerAdp != null && bannerAdp.getCount() > 0;
    }

    /**
     * Stores the whole result as JSON under user_app_ad, the same key the cache stream reads, and
     * returns it unchanged so it can be used inside map.
     */
    public static Result cacheAdResult(Result result) throws Exception {
        MMKVExtension.Companion.mmkvWithIDcrypt(MucSdk.empId()).putString("user_app_ad", new Gson().toJson(result));
        return result;
    }
}
