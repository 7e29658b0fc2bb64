/*
 * Shows the user's favorite apps as a four-column grid under an ad banner, with pull-to-refresh,
 * an edit mode for reordering and removing apps, and per-app task-count badges. doOnViewCreated
 * builds the grid in one of two ways, chosen by AppBean's sort mode: grouped mode sorts modules by
 * category, inserts header rows and uses sticky headers, while ungrouped mode uses a divider,
 * drag-to-reorder and an add-app footer cell. handleAppData loads the module list from ModuleDao
 * on an io thread and hands it to refreshView. A few seconds later, refreshView can ask each
 * module's task-count URL for a number and sum the results into the tab badge. EventBus events
 * trigger reloads, progress updates and a full rebuild when the sort mode changes; reloads that
 * arrive while the fragment is not resumed wait for onResume through mShouldDoRefreshData. Banner
 * data is read first from a per-employee encrypted cache and then from the network, whose response
 * overwrites that cache.
 */
package com.drarezo.app.fragment;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarezo.app.activity.AppStoreActivity;
import com.drarezo.app.adapter.AppGridAdapter;
import com.drarezo.base.StatusBarUtil;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.main.MainTabHelper;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.MMKVExtension;
import com.drarezo.util.SizeUtils;
import com.drarezo.widget.McEmptyLayout;
import com.drarezo.widget.adapter.MergeAdapter;
import com.drarezo.widget.badge.Badge;
import com.drarezo.widget.pullrefresh.header.McPullRefreshHeader;
import com.drarezo.widget.sticky.layoutmanager.StickyHeadersGridLayoutManager;
import com.branoro.adapter.FooterAdapter;
import com.branoro.bean.AppBean;
import com.branoro.bean.ModuleUIHelper;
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
import com.branoro.map.sdk.model.CategoryInfo;
import com.branoro.map.sdk.model.ModuleHeader;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.map.sdk.rest.result.MapObserver;
import com.branoro.type.AppSortMode;
import com.branoro.widget.GridDividerDecoration;
import com.branoro.widget.banner.BannerViewOne;
import com.branoro.widget.banner.BannerViewOneAdapter;
import com.branoro.widget.guideview.GuideBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.zendetro.izijin.R;

import eventbus.index.rx.transformer.ResultTransformer;
import app.ui.guide.GuideHelper;
import com.branoro.widget.itemtouch.SimpleItemTouchHelperCallback;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AppFragment extends McLazyFragment {

    /**
     * Span count of both grid layouts, also used to pad the ungrouped grid so that the footer row
     * is full.
     */
    public static final int COLUMN_NUM = 4;

    /**
     * Set when a reload event arrives while the fragment is not resumed; onResume then calls
     * handleAppData, which clears the flag again.
     */
    public boolean mShouldDoRefreshData = false;
    public AppGridAdapter mAppGridAdapter;//应用列表adapter
    public MergeAdapter mAdapter;//对上面列表adapter的封装
    public BannerViewOneAdapter bannerAdp;//banner的adapter
    public FooterAdapter.FooterViewAdapter footerViewAdapter;
    public boolean firstLoad = true;
    public ModuleBean moduleBean;
    public ModuleDao moduleDao;//应用数据库
    /**
     * Holds the modules removed from the grid during the current edit session; they go to
     * removeFavorite on save, and the list is emptied when the delete result event arrives.
     */
    public List<ModuleInfo> delModules;//待删除的应用列表
    /**
     * Read by the drag callback's isLongPressDragEnabled; it is true only between entering edit
     * mode and saving or cancelling.
     */
    public boolean canDrag;//能否拖拽
    public boolean isUpdating;//是否正在更新模块信息
    /**
     * handleAppData consumes this once on the io thread, and a DownloadInterruption event sets it
     * again.
     */
    public boolean fixState = true;//下载中断后需要修复应用状态

    /**
     * Both flags are recomputed from stored MMKV booleans each time the fragment becomes visible;
     * showTips uses the per-employee encrypted store and showGuide uses the default store.
     */
    public boolean showGuide;
    public boolean showTips;

    /**
     * Gates the delayed task-count fetch in refreshView. It starts true, each pull-to-refresh sets
     * it true again, and the fetch clears it, so later reloads driven by events do not fetch the
     * counts again.
     */
    public boolean countFlag = true;

    /**
     * These three are kept so that onEvent(AppSortMode) can remove them before doOnViewCreated
     * adds fresh ones; otherwise a mode switch would stack a second status-bar view, divider or
     * touch helper.
     */
    private View mStatusBarView;//状态栏占位view
    private GridDividerDecoration mDividerDecoration;//无分组情况下的分割线
    private ItemTouchHelper mTouchHelper;//无分组情况下的拖拽

    @BindView(R.id.fragment_app)
    public LinearLayout appLayout;//应用中心的容器
    @BindView(R.id.banner)
    public BannerViewOne bv_main;//banner控件
    @BindView(com.branoro.wrap.R.id.indicator)
    public LinearLayout ll_bv_guide;//banner上面的小白点
    @BindView(R.id.appbar_layout)
    public AppBarLayout appBarLayout;//应用和顶部导航栏的容器
    @BindView(com.branoro.wrap.R.id.recycle_view)
    public RecyclerView mRecyclerView;//应用列表
    @BindView(com.branoro.wrap.R.id.pull_refresh_layout)
    public SmartRefreshLayout pullRefreshLayout;//下拉刷新
    @BindView(R.id.btn_more)
    public View btnMore;//导航栏右边的市场图标
    @BindView(R.id.btn_add)
    public TextView manageButton;//应用管理按钮
    @BindView(R.id.cate_title)//有分组情况下的导航栏
    public        View cateTitle;
    @BindView(R.id.normal_title)//无分组情况下的导航栏
    public        View normalTitle;
    @BindView(com.branoro.wrap.R.id.btn_cancel)
    public TextView cancelBtn;//取消按钮

    @Override
    @Nullable
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.p_app_home, container, false);
        // Binding has to happen here, because doOnViewCreated touches every @BindView field.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void doOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //有导航栏的情况下 的受影响的高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 21 and 22 the status-bar placeholder is grey; on other versions from KitKat
            // up it is white. Either way it goes in at index 0 of the title bars' parent, so it
            // sits above them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ((ViewGroup) cateTitle.getParent()).addView(mStatusBarView = StatusBarUtil.createStatusBarView(getActivity(), Color.rgb(189, 189, 189)), 0);
            } else {
                ((ViewGroup) cateTitle.getParent()).addView(mStatusBarView = StatusBarUtil.createStatusBarView(getActivity(), Color.WHITE), 0);
            }
        }

        // initManagerButton reads the sort mode and shows either the grouped or the plain title
        // bar; listeners set up later and handleAppData use the singletons fetched next.
        initManagerButton();
        moduleBean = ModuleBean.getInstance(mContext);
        moduleDao = ModuleDao.getInstance(mContext);
        mAppGridAdapter = new AppGridAdapter(mContext);

        //banner阴影
        appBarLayout.setTargetElevation(0);
        // Whether the banner starts expanded comes from build config; cached or fetched ad data
        // can later override it through handlerBannerData.
        showBanner(!BuildConfigHelper.fDefaultHideAppBanner());
        //设置背景为白色
        mRecyclerView.setBackgroundResource(com.branoro.news.R.color.white);
        //解决图标刷新时候的闪烁问题
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        // Turning off change animations stops the cross-fade when an item is rebound, for example
        // on a progress or task-count update.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        //是否应该支持越过边下拉
        pullRefreshLayout.setEnableOverScrollBounce(false);
        pullRefreshLayout.setEnableOverScrollDrag(false);
        //下拉刷新控件header
        pullRefreshLayout.setRefreshHeader(new McPullRefreshHeader(getContext()));
        // A pull leaves edit mode without saving and asks ModuleBean for widget data. Only
        // refreshView calls finishRefresh, so the spinner keeps running until a reload reaches it.
        // Resetting countFlag lets the next refreshView fetch task counts again.
        pullRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            if (AppBean.getInstance().getMode() == AppSortMode.CATEGORY_NONE) {//无分组情况
                // In ungrouped mode the manage button is hidden during a refresh; refreshView or
                // the fail handler shows it again.
                manageButton.setVisibility(View.INVISIBLE);
            }
            if (mAppGridAdapter.getIsEdit()) {//当前在编辑模式
                mAppGridAdapter.setIsEdit(false);//结束编辑模式
            }
            moduleGetWidgets(moduleBean);
            countFlag = true;
        });
        if (AppBean.getInstance().getMode() == AppSortMode.CATEGORY_YES) {//分组情况
            pullRefreshLayout.setEnableLoadMore(true);
            // Load-more does nothing except stop the footer animation after 2000 ms.
            pullRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                    pullRefreshLayout.finishLoadMore(2000));
            pullRefreshLayout.setRefreshFooter(new RefreshFooterWrapper(LayoutInflater.from(getContext()).inflate(R.layout.view_app_footer, null)));

            StickyHeadersGridLayoutManager layoutManager = new StickyHeadersGridLayoutManager<>(mContext, COLUMN_NUM);
            // Header rows report their own span through the adapter, and any value outside 0..4
            // falls back to the whole row. For example, a span of 1 gives four icons per row,
            // while -1 or 5 is replaced by 4.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanSize = mAppGridAdapter.getItemSpanSize(position);
                    if (spanSize >= 0 && spanSize <= layoutManager.getSpanCount()) {
                        return spanSize;
                    }
                    return layoutManager.getSpanCount();
                }
            });
            mRecyclerView.setLayoutManager(layoutManager);
            // Grouped mode puts the grid adapter straight onto the list without the add-app footer
            // cell; see setAppGridAdapter.
            setAppGridAdapter(mRecyclerView, mAdapter, footerViewAdapter, mAppGridAdapter, moduleBean);
        } else if (AppBean.getInstance().getMode() == AppSortMode.CATEGORY_NONE) {//无分组情况
            mRecyclerView.addItemDecoration(mDividerDecoration = new GridDividerDecoration(COLUMN_NUM, ContextCompat.getDrawable(mContext, com.branoro.wrap.R.drawable.mc_recyclerview_divider)));
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), COLUMN_NUM);
            // Long-press drag works only while canDrag is set and the mode is still ungrouped, so
            // the helper does nothing outside edit mode.
            SimpleItemTouchHelperCallback dragCallback = new SimpleItemTouchHelperCallback(mAppGridAdapter) {
                @Override
                public boolean isLongPressDragEnabled() {
                    return canDrag && (AppBean.getInstance().getMode() == AppSortMode.CATEGORY_NONE);
                }
            };
            mTouchHelper = new ItemTouchHelper(dragCallback);
            mTouchHelper.attachToRecyclerView(mRecyclerView);

            mRecyclerView.setLayoutManager(layoutManager);
            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_adapter_app_grid_add, mRecyclerView, false);
            footerViewAdapter = new FooterAdapter.FooterViewAdapter(footerView);
            footerViewAdapter.setOnItemClickListener(v -> AppStoreActivity.start(mContext));
            // The footer is the add-app cell after the last module, and tapping it opens the app
            // store.
            mAdapter = new MergeAdapter(mAppGridAdapter, footerViewAdapter);
            mRecyclerView.setAdapter(mAdapter);
            //删除和添加的按钮 重置新的位置
            mAppGridAdapter.setOnDataChangeListener(datas -> {
                // The footer counts as one cell, so the padding fills the last row. For example, 6
                // modules plus the footer make 7 cells, 7 % 4 = 3, so 1 blank is added; 7 modules
                // make 8 cells, remainder 0, so none are added.
                int more = (datas + 1) % COLUMN_NUM;
                footerViewAdapter.setFillCount(more == 0 ? 0 : (COLUMN_NUM - more));
            });
            // A long press enters edit mode through the manage button, but not while already
            // editing or while ModuleBean reports a long-running task.
            mAppGridAdapter.setOnItemLongClickListener((itemView) -> {
                if (!mAppGridAdapter.getIsEdit()) {
                    if (!moduleBean.hasLongTimeTask()) {
                        manageButton.performClick();
                    }
                }
            });
        }
        mAppGridAdapter.setOnItemClick((view1, position, item) -> {
            switch (view1.getId()) {
                // The delete badge only removes the module from the grid; the removal is recorded
                // in delModules and persisted on save. A tap on any other view in the cell opens
                // the module.
                case R.id.del_iv:
                    delModules.add(item);
                    mAppGridAdapter.removeModule(position);
                    break;
                default:
                    ModuleUIHelper.handleModuleClick(getActivity(), item);
            }
        });
        bv_main.initial(10000);
        bv_main.setOvalLayout(ll_bv_guide, R.layout.view_banner_item,
                R.id.banner_item_v, R.drawable.banner_focused_bg,
                R.drawable.banner_normal_bg);
        // A single built-in placeholder image is shown until cached or fetched ads replace the
        // list.
        bannerAdp = new BannerViewOneAdapter(null);
        //banner的默认显示
        BannerViewOneAdapter.BannerItem item = getBannerItem();
        bannerAdp.setDataList(Collections.singletonList(item));

        bv_main.setMyOnClickListener(v -> {
            // Only pages with a tag react. Type 2 opens linkUrl as an identifier with the item's
            // extra data; any other type opens linkUrl as a web page, using the default title when
            // the ad has none.
            if (v.getTag() != null) {
                BannerViewOneAdapter.BannerItem b = (BannerViewOneAdapter.BannerItem) v.getTag();
                if (b.type != 2) {
                    if (!TextUtils.isEmpty(b.linkUrl)) {
                        if (TextUtils.isEmpty(b.title)) {
                            b.title = "广告";
                        }
                        WebHelper.intent(mActivity)
                                .url(b.linkUrl)
                                .from(From.WEB)
                                .userAgent(UserAgentType.AppStore)
                                .title(b.title)
                                .start();
                    }
                } else {
                    if (!TextUtils.isEmpty(b.linkUrl)) {
                        WebHelper.intent(mContext)
                                .identifier(b.linkUrl)
                                .from(From.MAIN)
                                .userAgent(UserAgentType.AppStore)
                                .extra(b.extra)
                                .start();

                    }
                }
            }
        });
        bannerAdp.attach(bv_main);
        handleAppData();
        delModules = new ArrayList<>();
        cancelBtn.setOnClickListener(v -> clickCancel());
        // Shows the empty-state tip and image whenever the grid adapter has no items.
        McEmptyLayout.bindTarget(mRecyclerView)
                .bindAdapter(mAppGridAdapter)
                .resize(-1, SizeUtils.dp2px(getContext(), 300))
                .setStateAppearance(0, R.string.p_app_no_app_tip, R.drawable.mc_ic_empty_layout_no_app);

        //先显示缓存的banner
        Observable<Result<AdPage>> adResultObs = Observable.fromCallable(() -> {
            // The cache is per employee and encrypted. An empty string means nothing is cached,
            // and the filter then ends the stream without emitting, so the banner keeps its
            // placeholder.
            String json = MMKVExtension.Companion.mmkvWithIDcrypt(MucSdk.empId()).getString("user_app_ad", "");
            return json;
        }).subscribeOn(Schedulers.io())
                .filter(json -> !TextUtils.isEmpty(json)).map(new Function<String, Result<AdPage>>() {
                    @Override
                    public Result<AdPage> apply(String json) throws Exception {
                        // The TypeToken keeps the generic AdPage type so that Gson can build the
                        // nested data written by cacheAdResult.
                        Type type = new TypeToken<Result<AdPage>>() {
                        }.getType();
                        Result<AdPage> gson = new Gson().fromJson(json, type);

                        return gson;
                    }
                });
        handlerBannerData(adResultObs);

    }

    @NonNull
    private BannerViewOneAdapter.BannerItem getBannerItem() {
        BannerViewOneAdapter.BannerItem item = new BannerViewOneAdapter.BannerItem();
        item.scaleType = ImageView.ScaleType.CENTER_INSIDE;
        item.resId = R.drawable.p_app_default_app_banner;
        return item;
    }

    /**
     * 处理banner广告
     */
    private void handlerBannerData(Observable<Result<AdPage>> observable) {
        // Results are delivered on the main thread and dropped once the lifecycle ends; errors are
        // logged without a toast.
        observable.compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MapObserver<Result<AdPage>>() {
            @Override
            public boolean showToast(Throwable e) {
                return false;
            }

            @Override
            public void onSuccess(Result<AdPage> result) throws Exception {
                // A null isAdDisplay leaves the banner as it is; true expands the banner and swaps
                // in the ads, while false collapses it.
                if (result.getData().isAdDisplay() != null) {
                    if (result.getData().isAdDisplay()) {//显示广告
                        showBanner(true);
                        refreshBanners(result.getData().getAdList());

                    } else {//不显示广告
                        showBanner(false);
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                MLog.e(e);
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // In edit mode, back discards the changes the same way the cancel button does, and the
        // press is consumed.
        if (mAppGridAdapter.getIsEdit()) {
            clickCancel();
            return true;
        }
        return super.onBackPressed();
    }

    private void getTaskCount() {
        // Each module is queried on an io thread. Each result is saved to the database as a badge
        // count, pushed to the grid on the main thread, and collected, and the sum goes to the tab
        // badge. Modules whose request is filtered out add nothing; for example, counts of 2, 0
        // and 5 give a badge of 7.
        if (mAppGridAdapter.getModules() == null) return;
        Observable.fromIterable(mAppGridAdapter.getModules())
                .subscribeOn(Schedulers.io())
                .compose(new GetTaskCount())
                .doOnNext(moduleInfo -> moduleDao.updateBadgeCount(moduleInfo.getIdentifier(), moduleInfo.getTaskCount()))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((info) -> mAppGridAdapter.notifyItemTaskCount(info.getIdentifier(), info.getTaskCount()))
                .toList().subscribe(new Consumer<List<ModuleInfo>>() {
            @Override
            public void accept(List<ModuleInfo> moduleInfos) throws Exception {
                int count = 0;
                for (ModuleInfo info : moduleInfos) {
                    count += info.getTaskCount();
                }
                refreshBadge(count);

            }
        }
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.e(throwable);
                    }
                });
    }

    @McAspect
    private String getTaskCountUrl(String url, String ch) {
        // ch is the separator chosen by GetTaskCount: "?" when the URL has no query yet and "&"
        // otherwise, so the token is appended as one more parameter.
        return url + ch + "accessToken=" + MucSdk.accessToken();
    }

    /**
     * 处理应用信息
     */
    private void handleAppData() {
        // Cleared first, so the next onResume does not repeat a deferred reload.
        mShouldDoRefreshData = false;

        Flowable.fromCallable(() -> {
            // fixState is read and cleared on the io thread, before the favorites query.
            if (fixState) {//重置应用的状态
                moduleBean.fixState();
                fixState = false;
            }
            List<ModuleInfo> modules = moduleDao.queryForFavorite();
            return modules;
        }).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .map(moduleInfos -> {
                    // Headers are inserted before the list reaches the adapter, so the adapter's
                    // positions include header rows.
                    if (AppBean.getInstance().getMode() == AppSortMode.CATEGORY_YES) {//分组情况
                        addHeader(moduleInfos);
                    }
                    return moduleInfos;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refreshView, MLog::e);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.RefreshModuleEvent event) {
        // If the fragment is not resumed, the reload waits until onResume.
        if (isResumed()) {
            handleAppData();
        } else {
            mShouldDoRefreshData = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mShouldDoRefreshData) {
            handleAppData();
        }
    }

    @Override
    public void fetchData() {
        if (moduleBean != null) {
            // cacheAdResult writes network ads to the cache before they are shown. The widget
            // refresh is posted as an idle handler that returns false, so it runs once, the next
            // time the main queue is idle.
            handlerBannerData(MamSdk.restClient().getHomePage().subscribeOn(Schedulers.io()).compose(new ResultTransformer<>()).map(AppFragment::cacheAdResult));
            Looper.myQueue().addIdleHandler(() -> {
                moduleGetWidgets(moduleBean);
                return false;
            });

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Both first-run flags are read every time the fragment is shown; the tips dialog sets
            // its flag right away, so it appears only once per employee.
            showTips = !MMKVExtension.Companion.mmkvWithIDcrypt(MucSdk.empId()).getBoolean("user_first_login", false);
            showGuide = !MMKVExtension.Companion.defaultMMKV().getBoolean("show_first_app_guide", false);

            if (showTips) {
                ModuleUIHelper.showAppStoreTipsDialog(getActivity());//欢迎提示
                showTips = false;
                MMKVExtension.Companion.mmkvWithIDcrypt(MucSdk.empId()).putBoolean("user_first_login", true);//存储状态值，下次就不提示了
            }
            showGuideView();
        }
    }

    /**添加分组的数据*/
    private void addHeader(List<ModuleInfo> modules) {
        // Maps each category name to its seq; if the category query throws, the map stays empty
        // and every group sorts as 0.
        Map<String, Integer> category = new HashMap<>();
        try {
            for (CategoryInfo info : moduleBean.category()) {
                //通过分组名称找到对应的位置
                category.put(info.getName(), info.getSeq());
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        //对数据进行排序
        Collections.sort(modules, (moduleInfo, t1) -> {
            if (TextUtils.equals(moduleInfo.getCategoryName(), t1.getCategoryName())) {//同组
                return moduleInfo.getSeqShopping() - t1.getSeqShopping();
            }
            Integer value1 = category.get(moduleInfo.getCategoryName());
            value1 = value1 == null ? 0 : value1;
            Integer value2 = category.get(t1.getCategoryName());
            value2 = value2 == null ? 0 : value2;
            return value1 - value2;
        });
        //对数据进行添加headr
        String temp = null;
        // When the category changes, a header is inserted at i, which moves the module to i+1. The
        // loop then reaches that module, finds that it matches temp and moves on, so sorted
        // categories A,A,B become H(A),A,A,H(B),B.
        for (int i = 0; i < modules.size(); i++) {
            ModuleInfo module = modules.get(i);
            if (!TextUtils.equals(module.getCategoryName(), temp)) {
                temp = module.getCategoryName();
                modules.add(i, new ModuleHeader(temp));
            }
        }
    }

    /**刷新view*/
    private void refreshView(List<ModuleInfo> modules) {
        // Ends any refresh state: it clears isUpdating, shows the manage button and stops the pull
        // spinner before handing the list to the adapter.
        isUpdating = false;
        manageButton.setVisibility(View.VISIBLE);//显示管理的按钮
        pullRefreshLayout.finishRefresh();//停止刷新动画
        mAppGridAdapter.setData(modules);//更新UI
        // The count fetch waits three seconds and runs only if countFlag is still set, that is,
        // after the first load and after a user pull-to-refresh.
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (countFlag) {//等三秒，判断是否是用户主动下拉刷新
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

    }

    /**
     * 更新banner
     *
     * @param se banner数据
     */
    private void refreshBanners(List<AdPage.Advertisement> se) {
        // A null or empty ad list keeps the current banner pages.
        if (se == null || se.isEmpty()) {
            return;
        }
        List<BannerViewOneAdapter.BannerItem> as = toBannerItem(se);
        bannerAdp.setDataList(as);
        mAppGridAdapter.notifyDataSetChanged();
    }

    /**
     * 更新角标
     */
    private void refreshBadge(int count) {
        // The tab badge may be absent for this fragment, in which case the count is dropped.
        Badge badge = MainTabHelper.getBadge(this);
        if (badge != null
        ) {
            badge.setBadgeNumber(count);
        }
    }

    private List<BannerViewOneAdapter.BannerItem> toBannerItem(@NonNull List<AdPage.Advertisement> advertisements) {
        List<BannerViewOneAdapter.BannerItem> as = new ArrayList<>();
        // Each media of each ad becomes one page that carries the ad's title; two ads with three
        // media and one media give four pages.
        for (AdPage.Advertisement ad : advertisements) {
            for (AdPage.Media media : ad.getMedias()) {
                BannerViewOneAdapter.BannerItem item = new BannerViewOneAdapter.BannerItem();
                item.imageUrl = media.getUrl();
                item.linkUrl = media.getLink();
                item.type = media.getType();
                item.title = ad.getTitle();
                as.add(item);
            }
        }
        return as;
    }

    /**显示和隐藏banner*/
    private void showBanner(boolean show) {
        // Collapsing the app bar and turning off nested scrolling keeps the grid's scrolling from
        // expanding a hidden banner.
        appBarLayout.setExpanded(show, true);
        appBarLayout.setActivated(show);
        mRecyclerView.setNestedScrollingEnabled(show);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleFailEvent event) {
        // A failed module refresh ends the updating state and reloads from the database; that
        // reload also stops the pull spinner through refreshView.
        isUpdating = false;
        manageButton.setVisibility(View.VISIBLE);

        handleAppData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleProgressEvent event) {
        // State 5 forces edit mode off. While ModuleBean reports a long-running task,
        // pull-to-refresh is disabled and, in ungrouped mode, the manage button is hidden; both
        // come back once no such task is reported.
        if (event.getState() == 5) {
            if (mAppGridAdapter.getIsEdit()) {
                mAppGridAdapter.setIsEdit(false);
            }
        }
        if (moduleBean.hasLongTimeTask()) {
            if (AppBean.getInstance().getMode() == AppSortMode.CATEGORY_NONE) {
                manageButton.setVisibility(View.INVISIBLE);
            }
            pullRefreshLayout.setEnableRefresh(false);
        } else {
            manageButton.setVisibility(View.VISIBLE);
            pullRefreshLayout.setEnableRefresh(true);
        }
        mAppGridAdapter.notifyItemProgress(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleTaskCountEvent event) {
        // The module is looked up in the adapter's current list on an io thread and queried
        // through GetTaskCount; the badge then becomes the sum over every module in the grid, not
        // only this one.
        Observable.just(event.getIdentifier()).subscribeOn(Schedulers.io())
                .map(new Function<String, ModuleInfo>() {
                    @Override
                    public ModuleInfo apply(String s) throws Exception {
                        for (ModuleInfo moduleInfo : mAppGridAdapter.getModules()) {
                            if (TextUtils.equals(moduleInfo.getIdentifier(), s)) {
                                return moduleInfo;
                            }
                        }
                        return null;
                    }
                })
                .compose(new GetTaskCount())
                .doOnNext(moduleInfo -> moduleDao.updateBadgeCount(moduleInfo.getIdentifier(), moduleInfo.getTaskCount()))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ModuleInfo>() {
                               @Override
                               public void accept(ModuleInfo moduleInfo) throws Exception {
                                   mAppGridAdapter.notifyItemTaskCount(event.getIdentifier(), moduleInfo.getTaskCount());
                                   int count = 0;
                                   for (ModuleInfo info : mAppGridAdapter.getModules()) {
                                       count += info.getTaskCount();
                                   }
                                   refreshBadge(count);

                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                MLog.e(throwable);
                            }
                        });

    }

    /**
     * GetTaskCount：只有请求成功才有返回值，bean才需要修改
     */
    public class GetTaskCount implements ObservableTransformer<ModuleInfo, ModuleInfo> {

        /**
         * The private constructor means only this fragment creates it.
         */
        private GetTaskCount() {
        }

        @Override
        public ObservableSource<ModuleInfo> apply(Observable<ModuleInfo> upstream) {
            //只有请求成功才有返回值，bean才需要修改
            return upstream.filter(moduleInfo -> moduleInfo != null && !TextUtils.isEmpty(moduleInfo.getTaskCountUrl())).flatMap(new Function<ModuleInfo, ObservableSource<ModuleInfo>>() {
                @Override
                public ObservableSource<ModuleInfo> apply(ModuleInfo info) throws Exception {
                    String ch = info.getTaskCountUrl().contains("?") ? "&" : "?";
                    String url = getTaskCountUrl(info.getTaskCountUrl(), ch);
                    return MamSdk.restClient().getFromUrl(url).filter(new Predicate<Result>() {
                        @Override
                        public boolean test(Result result) throws Exception {
                            MLog.i("GetTaskCount:" + result);
                            // A response passes when it reports success or has code 1; any other
                            // response is dropped and the module is left unchanged.
                            return result != null && (result.isSuccess() || result.getCode() == 1);
                        }
                    }).map(new Function<Result, ModuleInfo>() {
                        @Override
                        public ModuleInfo apply(Result result) throws Exception {
                            // The result is read back through its string form. The count comes
                            // from data.count, or from data.data when count is absent, and optInt
                            // gives 0 if the value is not a number.
                            JSONObject json = new JSONObject(result.toString());
                            JSONObject data = json.getJSONObject("data");
                            if (data.has("count")) {
                                info.setTaskCount(data.optInt("count"));
                            } else {
                                info.setTaskCount(data.optInt("data"));
                            }
                            return info;
                        }
                    });
                }
            });
        }
    }

    /**初始化导航栏按钮*/
    private void initManagerButton() {
        // The label and the title bar depend on the sort mode: the edit label for ungrouped mode,
        // the manage label for grouped mode.
        manageButton.setText(AppBean.getInstance().getMode() == AppSortMode.CATEGORY_NONE ? R.string.label_app_edit :
                R.string.label_app_manage);
        manageButton.setOnClickListener(view -> clickManage());
        btnMore.setOnClickListener(view -> clickAppStore());
        if (AppBean.getInstance().getMode() == AppSortMode.CATEGORY_YES) {//有分组
            cateTitle.setVisibility(View.VISIBLE);
        } else {//没有分组
            normalTitle.setVisibility(View.VISIBLE);
        }
    }

    /**管理主题的处理*/
    public void clickManage() {
        // A tap while editing saves: edit mode ends, the new order is stored only in ungrouped
        // mode with a non-empty list, and pending deletions go to removeFavorite. A tap outside
        // edit mode enters it, enables dragging, blocks pull-to-refresh and hides the add cell.
        if (mAppGridAdapter.getIsEdit()) {
            cancelBtn.setVisibility(View.GONE);
            canDrag = false;
            pullRefreshLayout.setEnableRefresh(true);
            mAppGridAdapter.setIsEdit(false);
            manageButton.setText(AppBean.getInstance().getMode() == AppSortMode.CATEGORY_NONE ? R.string.label_app_edit : R.string.label_app_manage);
            if (footerViewAdapter != null) {
                footerViewAdapter.setVisible(true);
            }
            if (!mAppGridAdapter.getModules().isEmpty() && AppBean.getInstance().getMode() != AppSortMode.CATEGORY_YES) {
                moduleBean.updateSort(mAppGridAdapter.getSort());
            }
            if (delModules != null && !delModules.isEmpty()) {
                moduleBean.removeFavorite(delModules);
            }
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            canDrag = true;
            pullRefreshLayout.setEnableRefresh(false);
            mAppGridAdapter.setIsEdit(true);
            manageButton.setText(R.string.save);
            if (footerViewAdapter != null) {
                footerViewAdapter.setVisible(false);
            }
        }
        refreshTitle();
    }

    /**取消管理的处理*/
    private void clickCancel() {
        // Restores the order from before editing and leaves edit mode with the same UI resets as a
        // save, without writing anything.
        mAppGridAdapter.restoreOldSort();
        cancelBtn.setVisibility(View.GONE);
        canDrag = false;
        pullRefreshLayout.setEnableRefresh(true);
        mAppGridAdapter.setIsEdit(false);
        manageButton.setText(AppBean.getInstance().getMode() == AppSortMode.CATEGORY_NONE ? R.string.label_app_edit : R.string.label_app_manage);
        if (footerViewAdapter != null) {
            footerViewAdapter.setVisible(true);
        }
        refreshTitle();
    }

    @McAspect
    private void clickAppStore() {
        AppStoreActivity.start(mContext);
    }

    @McAspect
    private void setAppGridAdapter(RecyclerView recycle, MergeAdapter mergeAdapter, FooterAdapter.FooterViewAdapter footerAdapter, AppGridAdapter gridAdapter, ModuleBean bean) {
        // Adapter setup for grouped mode: the grid adapter goes straight onto the list, and a long
        // press calls clickManage unless the grid is already editing or a long-running task is
        // active.
        mRecyclerView.setAdapter(mAppGridAdapter);
        mAppGridAdapter.setOnItemLongClickListener((itemView) -> {
            if (!mAppGridAdapter.getIsEdit()) {
                if (!moduleBean.hasLongTimeTask()) {
                    clickManage();
                }
            }
        });
    }

    @McAspect
    private void moduleGetWidgets(ModuleBean moduleBean) {
        moduleBean.getWidgetsWithCardInfo();
    }


    /**
     * 分组模式切换时重新初始化界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppSortMode sortMode) {
        // Undoes what doOnViewCreated added for the old mode, then rebuilds the whole view for the
        // new one.
        if (mStatusBarView != null && mStatusBarView.getParent() != null) {
            ((ViewGroup) mStatusBarView.getParent()).removeView(mStatusBarView);
        }
        if (mDividerDecoration != null) {
            mRecyclerView.removeItemDecoration(mDividerDecoration);
        }
        if (mTouchHelper != null) {
            mTouchHelper.attachToRecyclerView(null);
        }
        doOnViewCreated(getView(), null);
    }

//应用删除结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.ModuleDeleteEvent event) {
        // A successful delete makes the current list the new baseline, while a failure triggers a
        // pull refresh to reload; in both cases the pending list is emptied.
        if (event.isSuccess()) {
            mAppGridAdapter.resetOldModules();
        } else {
            pullRefreshLayout.autoRefresh();
        }
        delModules.clear();
    }

    /**
     * 下载状态更新中断时，修复下载状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadInterruption interruption) {
        // Marks module states for repair on the next handleAppData, which runs at once if the
        // fragment is resumed and otherwise at onResume.
        fixState = true;
        if (isResumed()) {
            handleAppData();
        } else {
            mShouldDoRefreshData = true;
        }
    }

    /**刷新状态提示（按钮状态和刷新状态）*/
    private void refreshTitle() {
        // Only grouped mode swaps title bars: editing shows the plain bar with the cancel button,
        // and otherwise the category bar is shown.
        if (AppBean.getInstance().getMode() == AppSortMode.CATEGORY_YES) {
            if (mAppGridAdapter.getIsEdit()) {//编辑模式
                cateTitle.setVisibility(View.GONE);
                normalTitle.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.VISIBLE);
            } else {
                cateTitle.setVisibility(View.VISIBLE);
                normalTitle.setVisibility(View.GONE);
            }
        }
    }

    /**显示首次进入的引导*/
    private void showGuideView() {
        // The flag is saved before the guide is shown, so the guide appears at most once for the
        // default store, even if showing it fails.
        if (!showGuide) {
            return;
        }
        //保存状态
        MMKVExtension.Companion.defaultMMKV().putBoolean("show_first_app_guide", true);
        //添加绘制完成的监听
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {//View绘制完成的回调
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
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

    /**监听网络切换。网络状态切换时刷新状态*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionChangeEvent event) {
        // Only type 1 changes trigger a refresh, and only while the fragment is visible.
        if (getUserVisibleHint() && event.getType() == 1) {
            pullRefreshLayout.autoRefresh();
        }
    }

    /**
     * Saves the whole result under the key that doOnViewCreated reads, then passes it on
     * unchanged.
     */
    public static Result cacheAdResult(Result temp) throws Exception {
        MMKVExtension.Companion.mmkvWithIDcrypt(MucSdk.empId()).putString("user_app_ad", new Gson().toJson(temp));
        return temp;
    }
}
