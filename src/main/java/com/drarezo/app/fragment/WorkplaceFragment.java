/*
 * Drives a workplace screen made of an ad banner, a four-column grid of favorite modules followed
 * by an add-to-store footer, and a list of Weex-rendered cards. doOnViewCreated wires the views
 * and adapters, loads the cached ad page and calls handleAppData. handleAppData reads favorites
 * from ModuleDao off the main thread and hands them to refreshView, which fills the grid,
 * schedules the task-count fetch and rebuilds the Weex cards. fetchData replaces the cached ads
 * with a fresh copy from the server and saves it. EventBus handlers rerun handleAppData or adjust
 * single items, deferring reloads through mShouldDoRefreshData while the fragment is not resumed.
 */
package com.drarezo.app.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarezo.app.activity.V5AppStoreActivity;
import com.drarezo.app.adapter.WorkplaceAppAdapter;
import com.drarezo.app.card.WeexCard;
import com.drarezo.base.StatusBarUtil;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.main.MainTabHelper;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.MMKVExtension;
import com.drarezo.widget.adapter.MergeAdapter;
import com.drarezo.widget.badge.Badge;
import com.drarezo.widget.pullrefresh.header.McPullRefreshHeader;
import com.branoro.adapter.FooterAdapter;
import com.branoro.bean.AppBean;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.commonui.type.From;
import com.branoro.commonui.type.UserAgentType;
import com.branoro.commonui.util.WebHelper;
import com.branoro.events.ConnectionChangeEvent;
import com.branoro.events.RefreshModuleTaskCountEvent;
import com.branoro.fragment.McLazyFragment;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.event.DownloadInterruption;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.map.sdk.event.RefreshModuleFailEvent;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.AdPage;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.map.sdk.rest.result.MapObserver;
import com.branoro.type.AppSortMode;
import com.branoro.widget.banner.BannerViewOne;
import com.branoro.widget.banner.BannerViewOneAdapter;
import com.branoro.widget.guideview.GuideBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;
import eventbus.index.rx.transformer.ResultTransformer;
import app.ui.guide.GuideHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WorkplaceFragment extends McLazyFragment {

    /**
     * Column count of the grid layout manager and the modulus in the footer padding math, so the
     * two must stay in step.
     */
    public static final int COLUMN_NUM = 4;
    @BindView(R.id.fragment_app)
    public LinearLayout appLayout;
    @BindView(com.branoro.wrap.R.id.empty_view)
    public View empty_view;
    @BindView(R.id.banner)
    public BannerViewOne bv_main;
    @BindView(R.id.banner_layout)
    public View banner_layout;
    @BindView(com.branoro.wrap.R.id.empty_layout)
    public View empty_layout;
    @BindView(com.branoro.wrap.R.id.recycle_view)
    public RecyclerView mRecyclerView;

    @BindView(com.branoro.wrap.R.id.pull_refresh_layout)
    public SmartRefreshLayout pullRefreshLayout;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    /**
     * Set when a reload event arrives while the fragment is not resumed; onResume then runs
     * handleAppData, which clears it.
     */
    public boolean mShouldDoRefreshData = false;
    @BindView(R.id.btn_more)
    public View btnMore;

    @BindView(R.id.weex_list)
    public LinearLayout weexList;

    @BindView(R.id.cate_title)
    public View cateTitle;
    @BindView(R.id.normal_title)
    public View normalTitle;

    @BindView(com.branoro.wrap.R.id.indicator)
    public LinearLayout ll_bv_guide;
    public MergeAdapter mAdapter;
    public FooterAdapter.FooterViewAdapter footerViewAdapter;
    public ModuleBean moduleBean;
    public ModuleDao moduleDao;
    public WorkplaceAppAdapter mAppGridAdapter;
    /**
     * Modules removed from the grid with the delete icon; their Weex cards are dropped and the
     * list is emptied when a ModuleDeleteEvent arrives.
     */
    public List<ModuleInfo> delModules;

    /**
     * showTips and showGuide are recomputed from stored flags each time the fragment becomes
     * visible; each prompt appears once per store because its flag is written when it is shown.
     */
    public boolean showTips;

    public boolean showGuide;
    public BannerViewOneAdapter bannerAdp;
    /**
     * When true, the next handleAppData calls moduleBean.fixState() before querying; it starts
     * true and is set again by a DownloadInterruption event.
     */
    public boolean fixState = true;
    /**
     * Subscription of the bulk task-count run; a new run starts only when this is null or
     * disposed, and a single-module refresh is skipped while it is live.
     */
    public Disposable taskCount;
    /**
     * Lets refreshView trigger the delayed task-count fetch once per pull-to-refresh or
     * RefreshModuleEvent; it is cleared when that fetch starts.
     */
    public boolean countFlag = true;
    /**
     * Weex instances created by showWeexCard, kept so they can be destroyed before the cards are
     * rebuilt and in onDestroy.
     */
    private final List<WXSDKInstance> mWeexInstances = new ArrayList<>();

    @Override
    public void doOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // On KITKAT and later a status bar view is inserted as the first child of the title's
        // parent; API 21 and 22 get a grey one instead of white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusColor = android.graphics.Color.rgb(0xbd, 0xbd, 0xbd);
            if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
                View status = StatusBarUtil.createStatusBarView(getActivity(), statusColor);
                ViewGroup parent = (ViewGroup) cateTitle.getParent();
                parent.addView(status, 0);
            } else {
                View status = StatusBarUtil.createStatusBarView(getActivity(), Color.WHITE);
                ViewGroup parent = (ViewGroup) cateTitle.getParent();
                parent.addView(status, 0);
            }
        }
        initManagerButton();
        moduleBean = ModuleBean.getInstance(getContext());
        moduleDao = ModuleDao.getInstance(getContext());
        mAppGridAdapter = new WorkplaceAppAdapter(getContext());
        // The banner starts visible unless the build config hides it by default; handlerBannerData
        // can change that later.
        showBanner(!BuildConfigHelper.fDefaultHideAppBanner());
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setBackgroundResource(com.branoro.news.R.color.white);
        // Change animations are turned off, so item change notifications redraw grid items in
        // place without a cross-fade.
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        pullRefreshLayout.setEnableOverScrollBounce(false);
        pullRefreshLayout.setEnableOverScrollDrag(false);
        pullRefreshLayout.setRefreshHeader(new McPullRefreshHeader(getContext()));
        // Pull-to-refresh asks ModuleBean for widgets and re-arms countFlag so the next
        // refreshView fetches task counts again.
        pullRefreshLayout.setOnRefreshListener(refreshLayout -> {
            moduleGetWidgets(moduleBean);
            countFlag = true;
        });
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), COLUMN_NUM);

        mRecyclerView.setLayoutManager(mLayoutManager);
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_adapter_app_grid_add_v5, mRecyclerView, false);
        // The footer reports no items while the grid is empty, so an empty grid shows only
        // empty_layout and no lone add tile.
        footerViewAdapter = new FooterAdapter.FooterViewAdapter(footerView) {
            @Override
            public int getItemCount() {
                int itemCount = mAppGridAdapter.getItemCount();
                if (itemCount == 0) return 0;
                return super.getItemCount();
            }
        };
        footerViewAdapter.setOnItemClickListener(new FooterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                clickAppStore();
            }
        });
        mAdapter = new MergeAdapter(mAppGridAdapter, footerViewAdapter);

        mRecyclerView.setAdapter(mAdapter);
        // Pad the footer row so the "add" item fills up the last grid row
        mAppGridAdapter.setOnDataChangeListener(size -> {
            // One is added for the footer tile itself, and the remaining cells of its row become
            // filler. Example: 5 modules give (5+1)%4 = 2, so 4-2 = 2 fillers and 8 cells make two
            // full rows; 3 modules give 4%4 = 0 and no filler.
            int fV = (size + 1) % COLUMN_NUM;
            footerViewAdapter.setFillCount(fV == 0 ? 0 : COLUMN_NUM - fV);

        });
        // A long press does not edit in place; it offers a dialog whose positive button opens the
        // app store screen.
        mAppGridAdapter.setOnItemLongClickListener((itemView, data) -> {
            McDialogFragment.newInstance(new AlertDialog.Builder(getContext())
                    .setTitle(R.string.p_app_warm_tips)
                    .setMessage(R.string.p_app_workplace_to_edit_tips)
                    .setPositiveButton(R.string.p_app_go, (dialog, which) -> clickAppStore())
                    .setNegativeButton(com.branoro.wrap.R.string.cancel, null).create())
                    .show(getFragmentManager());
        });
        mAppGridAdapter.setOnItemClick((v, position, data) -> {
            // A tap on the delete icon only records the module in delModules and removes it from
            // the grid; any other tap opens the module through ModuleUIHelper.
            if (v.getId() != R.id.del_iv) {
                ModuleUIHelper.handleModuleClick(getActivity(), data);
            } else {
                delModules.add(data);
                mAppGridAdapter.removeModule(position);
            }
        });

        // throttleFirst passes the first tap and drops further taps within one second, so repeated
        // taps open the store once.
        RxView.clicks(empty_view).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> clickAppStore(), MLog::e);
        // Watches full data changes of the grid adapter: shows empty_layout when the grid has no
        // items, and refreshes the footer because its item count depends on the grid's count.
        mAppGridAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (mAppGridAdapter.getItemCount() == 0) {
                    empty_layout.setVisibility(View.VISIBLE);
                } else {
                    empty_layout.setVisibility(View.GONE);
                }
                footerViewAdapter.notifyDataSetChanged();
            }
        });

        bv_main.initial(10000);
        bv_main.setOvalLayout(ll_bv_guide, R.layout.view_banner_item, R.id.banner_item_v, R.drawable.banner_focused_bg, R.drawable.banner_normal_bg);
        // Until ads arrive the banner holds a single placeholder item from getBannerItem.
        bannerAdp = new BannerViewOneAdapter(null);
        BannerViewOneAdapter.BannerItem item = getBannerItem();
        bannerAdp.setDataList(Collections.singletonList(item));

        bv_main.setMyOnClickListener(v -> {
            // Only views tagged with a BannerItem act on clicks. Items whose type is not 2 open
            // linkUrl as a web page, with a fixed title when none is set; type 2 passes linkUrl as
            // an identifier plus the item's extra. Both branches do nothing when linkUrl is empty.
            if (v.getTag() == null) return;
            BannerViewOneAdapter.BannerItem image = (BannerViewOneAdapter.BannerItem) v.getTag();
            if (image.type != 2) {
                if (!TextUtils.isEmpty(image.linkUrl)) {
                    if (TextUtils.isEmpty(image.title)) {
                        image.title = "广告";
                    }
                    WebHelper.intent(mActivity).url(image.linkUrl).from(From.WEB).userAgent(UserAgentType.AppStore).title(image.title).start();
                }
            } else {
                if (!TextUtils.isEmpty(image.linkUrl))
                    WebHelper.intent(mContext).identifier(image.linkUrl).from(From.MAIN).userAgent(UserAgentType.AppStore).extra(image.extra).start();
            }
        });
        bannerAdp.attach(bv_main);

        handleAppData();
        delModules = new ArrayList<>();
        // The cached ad page is read on an io thread under "user_app_ad" in the store keyed by the
        // employee id, the key saveAdResult writes; an empty string is filtered out, so nothing is
        // emitted and the banner stays as set above.
        Observable<Result<AdPage>> cache = Observable.fromCallable(() -> {
            String s = MMKVExtension.Companion.mmkvWithIDcrypt(MucSdk.empId()).getString("user_app_ad", "");
            return s;
        }).subscribeOn(Schedulers.io()).filter(s -> !TextUtils.isEmpty(s))
                .map(s -> {
                    Type type = new TypeToken<Result<AdPage>>() {}.getType();
                    return new Gson().fromJson(s, type);
                });
        handlerBannerData(cache);

    }

    /**
     * Fetches task counts for the grid modules, stores each through ModuleDao on the io thread,
     * updates each grid item on the main thread, then sums them for the tab badge. Returns at once
     * when the adapter has no module list, and does nothing while a previous run is live. toList
     * waits for every request, so the total counts only modules GetTaskCount let through. Example:
     * counts 2, 0 and 5 give a badge of 7.
     */
    private void getTaskCount() {
        if (mAppGridAdapter.getModules() == null) {
            return;
        }
        if (taskCount == null || taskCount.isDisposed()) {
            taskCount = Observable.fromIterable(mAppGridAdapter.getModules())
                    .subscribeOn(Schedulers.io())
                    .compose(new GetTaskCount())
                    .doOnNext(module -> moduleDao.updateBadgeCount(module.getIdentifier(), module.getTaskCount()))
                    .compose(this.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(module -> mAppGridAdapter.notifyItemTaskCount(module.getIdentifier(), module.getTaskCount()))
                    .toList().subscribe(modules -> {
                        int count = 0;
                        for (ModuleInfo info : modules) {
                            count += info.getTaskCount();
                        }
                        refreshBadge(count);
                    }, MLog::e);
        }
    }

    /**
     * Shared by the cached source in doOnViewCreated and the network source in fetchData; results
     * are handled on the main thread and errors reach onFailed, which logs them.
     */
    private void handlerBannerData(Observable<Result<AdPage>> cache) {
        cache
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapObserver<Result<AdPage>>() {
                    @Override
                    public boolean showToast(Throwable throwable) {
                        return false;
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        MLog.e(throwable);
                    }

                    @Override
                    public void onSuccess(Result<AdPage> advertisementResult) throws Exception {
                        // When isAdDisplay is set, the banner is shown and filled only for a true
                        // flag with a non-empty list, and hidden otherwise; a null flag leaves
                        // visibility unchanged. Separately, unless the build hides the banner by
                        // default, the list is applied again, which refreshBanners ignores when it
                        // is null or empty.
                        if (advertisementResult.getData().isAdDisplay() != null) {
                            if (advertisementResult.getData().isAdDisplay() && advertisementResult.getData().getAdList().size() > 0) {
                                showBanner(true);
                                refreshBanners(advertisementResult.getData().getAdList());
                            } else {
                                showBanner(false);
                            }
                        }
                        if (!BuildConfigHelper.fDefaultHideAppBanner()) {
                            refreshBanners(advertisementResult.getData().getAdList());
                        }
                    }
                });
    }

    /**
     * Used inside the fetchData chain: writes the result as JSON under "user_app_ad" in the store
     * keyed by the employee id, the key doOnViewCreated reads as cache, and returns the result
     * unchanged so the chain continues.
     */
    public static Result saveAdResult(Result result) throws Exception {
        MMKVExtension.Companion.mmkvWithIDcrypt(MucSdk.empId()).putString("user_app_ad", new Gson().toJson(result));
        return result;
    }

    @NonNull
    private BannerViewOneAdapter.BannerItem getBannerItem() {
        // Placeholder item showing a local drawable, centered without cropping.
        BannerViewOneAdapter.BannerItem item = new BannerViewOneAdapter.BannerItem();
        item.scaleType = ImageView.ScaleType.CENTER_INSIDE;
        item.resId = R.drawable.p_app_default_app_banner;
        return item;
    }

    @McAspect
    private void moduleGetWidgets(ModuleBean moduleBean) {
        moduleBean.getWidgetsWithCardInfo();
    }

    @Nullable
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with attachToRoot false and binding ButterKnife here fills the @BindView
        // fields that the other methods use.
        View view = inflater.inflate(R.layout.p_app_workplace_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void initManagerButton() {
        // The more button opens the store but is hidden here; the title variant follows AppBean's
        // sort mode, so the category title shows only for CATEGORY_YES. Rerun on each AppSortMode
        // event.
        btnMore.setOnClickListener(v -> clickAppStore());
        btnMore.setVisibility(View.GONE);
        if (AppBean.getInstance().getMode() == AppSortMode.CATEGORY_YES) {
            cateTitle.setVisibility(View.VISIBLE);
            normalTitle.setVisibility(View.GONE);
        } else {
            normalTitle.setVisibility(View.VISIBLE);
            cateTitle.setVisibility(View.GONE);
        }

    }

    /**
     * Clears the deferred-refresh flag, then on an io thread runs moduleBean.fixState() when
     * fixState is set, reads the favorite modules from ModuleDao and passes them to refreshView on
     * the main thread; the chain is bound to the lifecycle and errors are only logged.
     */
    private void handleAppData() {
        mShouldDoRefreshData = false;
        Observable.fromCallable(() -> {
            if (fixState) {
                moduleBean.fixState();
                fixState = false;
            }
            return moduleDao.queryForFavorite();
        })
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WorkplaceFragment.this::refreshView, MLog::e);
    }

    private void refreshBadge(int count) {
        // MainTabHelper may return no badge for this fragment; then the count is dropped.
        Badge badge = MainTabHelper.getBadge(this);
        if (badge != null) {
            badge.setBadgeNumber(count);
        }
    }

    private void refreshView(List<ModuleInfo> modules) {
        // Ends any pull-to-refresh animation before the new list is applied.
        pullRefreshLayout.finishRefresh();
        mAppGridAdapter.setData(modules);
        // The task-count fetch waits three seconds after the grid is filled and runs only when
        // countFlag is set, which it clears, so later reloads without a new refresh or
        // RefreshModuleEvent skip it.
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (countFlag) {
                            countFlag = false;
                            getTaskCount();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.e(throwable);
                    }
                });
        // Old Weex instances are destroyed and their views removed before showWeexCard creates new
        // ones, so cards are not duplicated across reloads.
        destroyWeexInstances();
        weexList.removeAllViews();
        showWeexCard();
    }

    private void destroyWeexInstances() {
        for (WXSDKInstance instance : mWeexInstances) {
            instance.destroy();
        }
        mWeexInstances.clear();
    }

    /**
     * Finds the first child of weexList whose tag is a ModuleInfo with the same identifier and
     * removes it; children without such a tag are skipped, and no match leaves the list unchanged.
     */
    private synchronized void removeWeexCard(ModuleInfo moduleInfo) {
        int count = weexList.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = weexList.getChildAt(i);
            if (child.getTag() == null) continue;
            if (child.getTag() instanceof ModuleInfo && TextUtils.equals(((ModuleInfo) child.getTag()).getIdentifier(), moduleInfo.getIdentifier())) {
                weexList.removeViewAt(i);
                break;
            }
        }
    }

    /**
     * Removing any card for the same identifier first keeps one card per module; the new view is
     * tagged with the module so later removals can find it, and it goes to the end of the list.
     */
    final void addOrUpdateWeexCard(ModuleInfo moduleInfo, View view) {
        removeWeexCard(moduleInfo);
        view.setTag(moduleInfo);
        weexList.addView(view);
    }

    private void showBanner(boolean show) {
        // The visibility change alters the layout height, so a one-shot global layout listener
        // scrolls the scroll view back to the top after the next layout pass and then removes
        // itself.
        banner_layout.setVisibility(show ? View.VISIBLE : View.GONE);
        banner_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                scrollView.scrollTo(0, 0);
                banner_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @McAspect
    final void clickAppStore() {
        // Opens V5AppStoreActivity; the grid footer, the empty view, the more button and the
        // long-press dialog all route here.
        V5AppStoreActivity.start(getContext(), true);
    }

    private void refreshBanners(List<AdPage.Advertisement> advertisementList) {
        // A null or empty list leaves the current banner items, such as the placeholder, in place.
        if (advertisementList != null && !advertisementList.isEmpty()) {
            List<BannerViewOneAdapter.BannerItem> imageItems = toBannerItem(advertisementList);
            bannerAdp.setDataList(imageItems);
            mAppGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Flattens ads into banner items, one per media entry, each taking the media's url, link and
     * type and the ad's title. Example: two ads with three and one media entries give four items.
     */
    private List<BannerViewOneAdapter.BannerItem> toBannerItem(@NonNull List<AdPage.Advertisement> data) {
        List<BannerViewOneAdapter.BannerItem> temp = new ArrayList<>();
        for (AdPage.Advertisement image : data) {
            List<AdPage.Media> medias = image.getMedias();
            for (AdPage.Media media : medias) {
                BannerViewOneAdapter.BannerItem item = new BannerViewOneAdapter.BannerItem();
                item.imageUrl = media.getUrl();

                item.linkUrl = media.getLink();
                item.type = media.getType();
                item.title = image.getTitle();
                temp.add(item);
            }
        }
        return temp;
    }

    @Override
    public void fetchData() {
        // moduleBean is only set in doOnViewCreated, so before that this does nothing. The fresh
        // ad page passes through ResultTransformer, is saved by saveAdResult and then shown like
        // the cached one.
        if (moduleBean != null) {
            handlerBannerData(MamSdk.restClient().getHomePage().subscribeOn(Schedulers.io()).compose(new ResultTransformer<>())
                    .map(WorkplaceFragment::saveAdResult));
            // The idle handler returns false, so the widget load runs once, the next time this
            // thread's message queue is idle.
            Looper.myQueue().addIdleHandler(() -> {
                moduleGetWidgets(moduleBean);
                return false;
            });
        }
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.RefreshModuleEvent refreshModuleEvent) {
        // Reloads now when resumed, re-arming countFlag so task counts are fetched again;
        // otherwise the reload waits for onResume.
        if (isResumed()) {
            countFlag = true;
            handleAppData();
        } else {
            mShouldDoRefreshData = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the reload deferred by an event received while the fragment was not resumed.
        if (mShouldDoRefreshData) {
            handleAppData();
        }
    }

    @Override
    public void onDestroy() {
        destroyWeexInstances();
        super.onDestroy();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only on becoming visible: the first-login tips use the store keyed by the employee id,
        // while the guide flag uses the default store. Task counts are requested on every such
        // call, regardless of countFlag.
        if (isVisibleToUser) {
            showTips = !MMKVExtension.Companion.mmkvWithIDcrypt(MucSdk.empId()).getBoolean("user_first_login" , false);
            showGuide = !MMKVExtension.Companion.defaultMMKV().getBoolean("show_first_app_guide" , false);
            if (showTips) {
                ModuleUIHelper.showAppStoreTipsDialog(getActivity());
                showTips = false;
                MMKVExtension.Companion.mmkvWithIDcrypt(MucSdk.empId()).putBoolean("user_first_login" , true);
            }
            showGuideView();
            getTaskCount();
        }
    }

    private void showGuideView() {
        // The flag is written before the guide appears, so it shows once. The listener waits for
        // the next global layout of the window's decor view and removes itself first so it runs
        // once, then anchors the guide to btnMore; the version check picks the removal method
        // available on older APIs.
        if (!showGuide) {
            return;
        }
        MMKVExtension.Companion.defaultMMKV().putBoolean("show_first_app_guide" , true);
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= 16) {
                    getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getActivity().getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                GuideHelper.showInternal(btnMore, R.layout.layout_app_guide, getActivity(), -10, 10, Gravity.TOP, 4, new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
            }
        });
    }


    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleFailEvent refreshModuleEvent) {
        // A failed module refresh still reloads the favorites from ModuleDao.
        handleAppData();
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleTaskCountEvent refreshModuleEvent) {
        // Skipped while a bulk task-count run is live. Otherwise the identifier is matched to a
        // grid module on an io thread, its count is fetched and stored, the item is updated, and
        // the badge is recomputed as the sum over all grid modules.
        if (taskCount != null && !taskCount.isDisposed()) return;
        Observable.just(refreshModuleEvent.getIdentifier())
                .subscribeOn(Schedulers.io())
                .map(identifier -> {
                    for (ModuleInfo info : mAppGridAdapter.getModules()) {
                        if (TextUtils.equals(info.getIdentifier(), identifier)) {
                            return info;
                        }
                    }
                    return null;
                })
                .compose(new GetTaskCount())
                .doOnNext(module -> moduleDao.updateBadgeCount(module.getIdentifier(), module.getTaskCount()))
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(module -> {
                    mAppGridAdapter.notifyItemTaskCount(refreshModuleEvent.getIdentifier(), module.getTaskCount());
                    int count = 0;
                    for (ModuleInfo info : mAppGridAdapter.getModules()) {
                        count += info.getTaskCount();
                    }
                    refreshBadge(count);
                }, MLog::e);
    }

    @McAspect
    private String getTaskCountUrl(String url, String separator) {
        // Appends accessToken from MucSdk as a query parameter, using the separator chosen by
        // GetTaskCount.
        return url + separator + "accessToken=" + MucSdk.accessToken();
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadInterruption downloadInterruption) {
        // Marks fixState so the next handleAppData calls moduleBean.fixState() before querying;
        // reloads now if resumed, else defers to onResume.
        fixState = true;
        if (isResumed()) {
            handleAppData();
        } else {
            mShouldDoRefreshData = true;
        }
    }


    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.ModuleDeleteEvent moduleDeleteEvent) {
        // Starts a pull refresh, then removes the Weex cards of modules deleted with the delete
        // icon and empties delModules.
        pullRefreshLayout.autoRefresh();
        for (ModuleInfo info : delModules) {
            removeWeexCard(info);
        }
        delModules.clear();
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppSortMode mode) {
        initManagerButton();
        handleAppData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionChangeEvent connectionChangeEvent) {
        // Refreshes only while the fragment is visible to the user and the event type is 1.
        if (getUserVisibleHint() && connectionChangeEvent.getType() == 1) {
            pullRefreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleProgressEvent refreshModuleProgressEvent) {
        // Only progress events with state 3 update the grid item.
        if (refreshModuleProgressEvent.getState() == 3) {
            mAppGridAdapter.updateModule(refreshModuleProgressEvent.getModuleInfo());
        }
    }

    /**
     * Without a subscribeOn, fromIterable runs on the calling thread. Each grid module with state
     * 3 and a Weex path from WeexCard gets a new instance, tracked in mWeexInstances, that renders
     * the file or asset with APPEND_ASYNC; the listener adds the created view as that module's
     * card through addOrUpdateWeexCard.
     */
    private void showWeexCard() {
        if (mAppGridAdapter.getModules() == null) {
            return;
        }
        Observable.fromIterable(mAppGridAdapter.getModules()).subscribe(info -> {
            if (info != null && info.getState() == 3) {
                String weexPath = WeexCard.getWeexPath(getContext(), info);
                if (weexPath != null) {
                    WXSDKInstance mWXSDKInstance = new WXSDKInstance(mContext);
                    mWeexInstances.add(mWXSDKInstance);
                    mWXSDKInstance.registerRenderListener(new IWXRenderListener() {
                        @Override
                        public void onViewCreated(WXSDKInstance instance, View view) {
                            addOrUpdateWeexCard(info, view);
                        }

                        @Override
                        public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
                        }

                        @Override
                        public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
                        }

                        @Override
                        public void onException(WXSDKInstance instance, String errCode, String msg) {
                        }
                    });
                    mWXSDKInstance.render("WXSample", WXFileUtils.loadFileOrAsset(weexPath, mContext), null, null, WXRenderStrategy.APPEND_ASYNC);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.e(throwable);
            }
        });
    }

    /**
     * Loads each module's pending task count from its task count URL.
     */
    public class GetTaskCount implements ObservableTransformer<ModuleInfo, ModuleInfo> {

        /**
         * Private, yet the enclosing fragment can still create it, as Java allows for nested
         * classes.
         */
        private GetTaskCount() {
        }

        @Override
        public ObservableSource<ModuleInfo> apply(Observable<ModuleInfo> upstream) {
            // Drops null modules and those without a task-count URL, then requests each URL with
            // the access token added.
            return upstream.filter(info -> info != null && !TextUtils.isEmpty(info.getTaskCountUrl()))
                    .flatMap(info -> {
                        // A URL already holding "?" gets "&", otherwise "?". Example: a URL ending
                        // in "count" becomes "count?accessToken=…", and one ending in "count?a=1"
                        // becomes "count?a=1&accessToken=…".
                        String separator = info.getTaskCountUrl().contains("?") ? "&" : "?";
                        return MamSdk.restClient().getFromUrl(getTaskCountUrl(info.getTaskCountUrl(), separator))
                                .filter(result -> {
                                    MLog.i("GetTaskCount:" + result);
                                    // Responses pass when non-null and either successful or
                                    // carrying code 1; others are dropped, so that module emits
                                    // nothing.
                                    return result != null && (result.isSuccess() || result.getCode() == 1);
                                })
                                .map(json -> {
                                    // Reads the "data" object and uses its "count" field when
                                    // present, otherwise its nested "data" field; optInt yields 0
                                    // when that is missing or not numeric. Example:
                                    // {"data":{"count":4}} sets 4. The module itself is mutated
                                    // and re-emitted.
                                    JSONObject jsonObject = new JSONObject(json.toString()).getJSONObject("data");
                                    info.setTaskCount(jsonObject.has("count") ? jsonObject.optInt("count") : jsonObject.optInt("data"));
                                    return info;
                                });
                    });
        }
    }
}
