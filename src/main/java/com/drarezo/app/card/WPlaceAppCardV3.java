/*
 * Shows one category of modules as a four-column grid card. The modules come from the local module
 * database, and task counts are fetched from each module's count URL a few seconds after the first
 * non-empty load. onViewCreated inflates and wires the layout once, then calls handleAppData,
 * which queries on the io scheduler and hands the list to refreshView on the main thread. EventBus
 * events re-run the query, patch a module's state or refresh one module's count. Fetched counts
 * are saved to the database, pushed into the adapter and summed into the main tab badge, with each
 * Rx chain bound to the host context's lifecycle.
 */
package com.drarezo.app.card;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.app.activity.V5AppStoreActivity;
import com.drarezo.app.adapter.WorkplaceAppAdapterV3;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.log.MLog;
import com.drarezo.main.MainTabHelper;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.bean.ShortcutHelper;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.widget.adapter.MergeAdapter;
import com.drarezo.widget.badge.Badge;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.events.RefreshModuleTaskCountEvent;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.map.sdk.event.RefreshModuleFailEvent;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.ModuleInfo;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public class WPlaceAppCardV3 extends WPlaceCardView {

    /**
     * Span count for the GridLayoutManager, so a row holds four module cells.
     */
    public static final int COLUMN_NUM = 4;
    @BindView(com.branoro.wrap.R.id.empty_view)
    public View                empty_view;
    @BindView(com.branoro.wrap.R.id.recycle_view)
    public RecyclerView        mRecyclerView;
    @BindView(com.branoro.wrap.R.id.empty_layout)
    public View                empty_layout;
    @BindView(com.zendetro.izijin.R.id.category_name)
    public TextView            category_name;
    @BindView(com.zendetro.izijin.R.id.title_frame_layout)
    public FrameLayout         title_frame_layout;
    public ModuleDao              moduleDao;
    public WorkplaceAppAdapterV3  mAppGridAdapter;
    /**
     * Lets the delayed fetch in refreshView call getTaskCount only once per card instance; later
     * reloads triggered by events only rebind the grid and do not refetch all counts.
     */
    public boolean                countFlag  = true;
    /**
     * Set in the constructor when the module identifier matches the native-app identifier; it
     * switches handleAppData from the category query to the favorites query.
     */
    public boolean                isNativeApp = false;
    /**
     * Copied from the module name at construction; used both as the card title and as the key for
     * the category query.
     */
    public String                 categoryName;

    public WPlaceAppCardV3(CardViewManager manager, ModuleInfo module, CardViewRenderCallBack cardViewCallBack) {
        super(manager, module, cardViewCallBack);
        categoryName = module.getName();
        if (TextUtils.equals("com.drarezo.native.app", module.getIdentifier())) {
            isNativeApp = true;
        }
    }

    /**
     * Opens the app store screen; shared by the throttled empty-view click and the positive button
     * of the long-press dialog.
     */
    @McAspect
    final void clickAppStore() {
        V5AppStoreActivity.start(getContext(), true);
    }

    @Nullable
    @Override
    public View getView() {
        return contentView;
    }

    @Override
    public void onViewCreated() {
        // Inflation and wiring run only on the first call; every call still reports render success
        // and registers with EventBus.
        if (contentView == null) {
            contentView = LayoutInflater.from(getContext()).inflate(com.zendetro.izijin.R.layout.p_app_workplace_card_app_v3,
                null);
            ButterKnife.bind(this, contentView);
            empty_view.setVisibility(View.GONE);
            moduleDao = ModuleDao.getInstance(getContext());
            category_name.setText(categoryName);
            mAppGridAdapter = new WorkplaceAppAdapterV3(getContext());
            mRecyclerView.setBackgroundResource(com.branoro.news.R.color.white);
            RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
            // Turning off change animations keeps a cell from cross-fading each time a state or
            // task count update rebinds it.
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            GridLayoutManager manager = new GridLayoutManager(getContext(), COLUMN_NUM);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setAdapter(new MergeAdapter(mAppGridAdapter));
            mAppGridAdapter.setOnItemLongClickListener((holder, module) -> {
                // When the shortcut build flag is on, a long press pins a launcher shortcut using
                // the cell's icon; otherwise a dialog points the user to the app store for
                // editing.
                if (BuildConfigHelper.Companion.fShortCut()) {
                    ShortcutHelper.Companion.pinShortcutCompat(getContext(), module, holder.icon_iv);
                } else {
                    McDialogFragment.newInstance(new AlertDialog.Builder(getContext())
                        .setTitle(com.zendetro.izijin.R.string.p_app_warm_tips)
                        .setMessage(com.zendetro.izijin.R.string.p_app_workplace_to_edit_tips)
                        .setPositiveButton(com.zendetro.izijin.R.string.p_app_go, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                clickAppStore();
                            }
                        })
                        .setNegativeButton(com.branoro.wrap.R.string.cancel, null)
                        .create())
                        .show(getContext().getSupportFragmentManager());
                }
            });
            mAppGridAdapter.setOnItemClick((v, pos, entity) -> {
                ModuleUIHelper.handleModuleClick(getContext(), entity);
            });
            // throttleFirst keeps only the first tap in each one-second window, so a double tap
            // opens the store once.
            RxView.clicks(empty_view).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                clickAppStore();
            }, MLog::e);

            // onChanged fires only for whole-data changes such as a new list, not for single-item
            // notifications, so the empty layout is hidden when data is set.
            mAppGridAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    empty_layout.setVisibility(View.GONE);
                }
            });
            handleAppData();
        }
        // Reported right away, before the database query started in handleAppData returns.
        cardViewCallBack.onRenderSuccess(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated so the destroyed card stops receiving
        // module events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A module refresh or a failed refresh both reload the list from the database and rebind the
     * grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.RefreshModuleEvent event) {
        handleAppData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleFailEvent event) {
        handleAppData();
    }

    /**
     * Copies the event state onto every non-null adapter entry whose identifier matches the
     * event's module id; when that state is 3, the entry is also handed to the adapter through
     * updateModule.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleProgressEvent event) {
        for (ModuleInfo data : mAppGridAdapter.getData()) {
            if (data != null && TextUtils.equals(event.getModuleId(), data.getIdentifier())) {
                data.setState(event.getState());
                if (event.getState() == 3) {
                    mAppGridAdapter.updateModule(event.getModuleInfo());
                }
            }
        }
    }

    /**
     * The database read runs on the io scheduler, and the lifecycle binding ends the stream when
     * the host goes away, so no result reaches a dead view; query errors are only logged.
     */
    private void handleAppData() {
        Flowable.fromCallable(() -> {
            if (isNativeApp) {
                return moduleDao.queryForFavorite();
            } else {
                return moduleDao.queryForCategoryName(categoryName);
            }
        }).subscribeOn(Schedulers.io()).compose(manager.getContext().bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(mModules -> refreshView(mModules), MLog::e);
    }

    /**
     * 获取任务数
     * 1.组装 URL
     * 2.过滤无效的数据
     * 3.获取任务数
     * 4.解析任务数
     */
    public class GetTaskCount implements ObservableTransformer<ModuleInfo, ModuleInfo> {
        /**
         * Private constructor, so only code inside this card builds the transformer.
         */
        private GetTaskCount() {
        }

        @Override
        public ObservableSource<ModuleInfo> apply(Observable<ModuleInfo> observable) {
            // Drops null modules and modules without a count URL, then fetches each remaining URL
            // with the access token appended. A result passes only if it reports success or has
            // code 1 or 0. onErrorResumeNext turns a failed request or a bad response into no item
            // for that module, so one failure does not end the stream for the others.
            return
                observable.filter(ModuleInfo -> {
                    return ModuleInfo != null && !TextUtils.isEmpty(ModuleInfo.getTaskCountUrl());
                }).flatMap(module -> {
                    // The separator depends on whether the URL already has a query: "a/b?x=1" gets
                    // "&accessToken=", "a/b" gets "?accessToken=".
                    String join = module.getTaskCountUrl().contains("?") ? "&" : "?";
                    String reform = getTaskCountUrl(module.getTaskCountUrl(), join);
                    return MamSdk.restClient().getFromUrl(reform)
                        .filter(result -> {
                            MLog.i("GetTaskCount:" + result);
                            return result != null && (result.isSuccess() || result.getCode() == 1 || result.getCode() == 0);
                        }).map(result -> {
                            // The result's string form is parsed as JSON and must hold a data
                            // object; if it is missing, this throws and the module is dropped by
                            // onErrorResumeNext.
                            JSONObject child = new JSONObject(result.toString()).getJSONObject("data");
                            // Reads data.count when present, else data.data; optInt gives 0 when
                            // the value is absent or not a number.
                            module.setTaskCount(child.has("count") ? child.optInt("count") : child.optInt("data"));
                            return module;
                        }).onErrorResumeNext(Observable.<ModuleInfo>empty());
                });
        }
    }

    @McAspect
    private String getTaskCountUrl(String url, String separator) {
        return url + separator + "accessToken=" + MucSdk.accessToken();
    }

    /**
     * Runs every adapter module through GetTaskCount. Each count is saved to the database before
     * the lifecycle binding, then pushed into its grid cell on the main thread. toList waits for
     * all modules, then sums only the modules that returned a count. Returns early when the
     * adapter holds no module list yet.
     */
    private void getTaskCount() {
        if (mAppGridAdapter.getModules() == null) {
            return;
        }
        Observable.fromIterable(mAppGridAdapter.getModules()).subscribeOn(Schedulers.io())
            .compose(new GetTaskCount())
            .doOnNext(module -> {
                // 更新缓存的未读数
                moduleDao.updateBadgeCount(module.getIdentifier(), module.getTaskCount());
            }).compose(manager.getContext().bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(module -> {
                mAppGridAdapter.notifyItemTaskCount(module.getIdentifier(), module.getTaskCount());
            }).toList().subscribe(modules -> {
            // For example, returned counts of 2, 0 and 5 set the badge to 7.
            int totalBadge = 0;
            for (ModuleInfo module : modules) {
                totalBadge += module.getTaskCount();
            }
            // 更新 badge
            refreshBadge(totalBadge);
        }, e -> {
            MLog.e(e);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleTaskCountEvent event) {
        // Refreshes one module's count: finds the adapter entry with the event's identifier,
        // fetches and saves its count, and updates that cell. The badge is then recomputed from
        // the counts stored on every adapter module, not only the refreshed one.
        Observable
            .just(event.getIdentifier())
            .subscribeOn(Schedulers.io())
            .map(new Function<String, ModuleInfo>() {
                @Override
                public ModuleInfo apply(String s) throws Exception {
                    List<ModuleInfo> modules = mAppGridAdapter.getModules();
                    for (ModuleInfo module : modules) {
                        if (TextUtils.equals(module.getIdentifier(), s)) {
                            return module;
                        }
                    }
                    return null;
                }
            }).compose(new GetTaskCount())
            .doOnNext(module -> {
                // 更新缓存的未读数
                moduleDao.updateBadgeCount(module.getIdentifier(), module.getTaskCount());
            }).compose(manager.getContext().bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ModuleInfo>() {
                @Override
                public void accept(ModuleInfo module) throws Exception {
                    // 更新列表中的未读
                    mAppGridAdapter.notifyItemTaskCount(event.getIdentifier(),
                        module.getTaskCount());
                    int totalBadge = 0;
                    List<ModuleInfo> modules = mAppGridAdapter.getModules();
                    for (ModuleInfo module1 : modules) {
                        totalBadge += module1.getTaskCount();
                    }
                    // 更新 badge
                    refreshBadge(totalBadge);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    MLog.e(e);
                }
            });
    }

    /**
     * Nothing is shown when the host fragment's main tab has no badge.
     */
    private void refreshBadge(int badge) {
        Badge badg = MainTabHelper.getBadge(manager.getFragment());
        if (badg != null) {
            badg.setBadgeNumber(badge);
        }
    }

    /**
     * A null or empty list hides the whole title frame and leaves the adapter unchanged. A
     * non-empty list replaces the adapter data and starts a three-second timer before the first
     * count fetch.
     */
    private void refreshView(List<ModuleInfo> modules) {
        if (modules == null || modules.size() == 0) {
            title_frame_layout.setVisibility(View.GONE);
        } else {
            mAppGridAdapter.setData(modules);

            // timer emits on a background scheduler, so observeOn moves the callback to the main
            // thread, where countFlag and the adapter are used.
            Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .compose(manager.getContext().bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // If two loads happen within the delay, both timers fire, but only the
                        // first finds the flag set and fetches.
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
        }
    }
}
