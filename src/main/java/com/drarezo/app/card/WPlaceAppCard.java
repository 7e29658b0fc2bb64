/*
 * Shows the favorite modules in a four-column grid, followed by an add cell that opens the app
 * store, and switches to an empty layout when there are no modules. Favorites are read from
 * ModuleDao on an io thread and handed to WorkplaceAppAdapter on the main thread. Three seconds
 * after the first load, each module that has a task-count URL is queried over HTTP, and the counts
 * are stored in the DAO, shown on the items and summed into the main tab badge. EventBus events
 * reload the list, update a module's state or refresh one module's count while the view is
 * registered between onViewCreated and onDestroy.
 */
package com.drarezo.app.card;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.drarezo.app.activity.V5AppStoreActivity;
import com.drarezo.app.adapter.WorkplaceAppAdapter;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.main.MainTabHelper;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.bean.ShortcutHelper;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.widget.adapter.MergeAdapter;
import com.drarezo.widget.badge.Badge;
import com.branoro.adapter.FooterAdapter;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.events.RefreshModuleTaskCountEvent;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.map.sdk.event.RefreshModuleFailEvent;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.ModuleInfo;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WPlaceAppCard extends WPlaceCardView {
    @BindView(com.branoro.wrap.R.id.recycle_view)
    public RecyclerView mRecyclerView;
    @BindView(com.branoro.wrap.R.id.empty_view)
    public View   empty_view;
    @BindView(com.branoro.wrap.R.id.empty_layout)
    public View   empty_layout;
    /**
     * Grid span count; it is also used by the footer fill arithmetic.
     */
    public static final int COLUMN_NUM = 4;
    public WorkplaceAppAdapter mAppGridAdapter;
    public FooterAdapter.FooterViewAdapter footerViewAdapter;
    /**
     * Cleared by the first delayed refresh, so the full task-count fetch runs only once per card
     * instance.
     */
    public boolean         countFlag = true;
    public ModuleDao       moduleDao;

    public WPlaceAppCard(CardViewManager cardViewManager, ModuleInfo module, CardViewRenderCallBack callBack) {
        super(cardViewManager, module, callBack);
    }


    @McAspect
    final void clickAppStore() {
        V5AppStoreActivity.start(getContext(), true);
    }

    /**
     * Runs every module through GetTaskCount, saves each count to the DAO on the io thread, then
     * updates each item on the main thread. toList waits for all responses before the sum. Only
     * modules that have a URL and an accepted result are summed, so results of 2 and 5 set the
     * badge to 7. Nothing is fetched when the adapter has no module list.
     */
    private void getTaskCount() {
        if (mAppGridAdapter.getModules() == null) {
            return;
        }
        Observable.fromIterable(mAppGridAdapter.getModules())
                  .subscribeOn(Schedulers.io())
                  .compose(new GetTaskCount())
                  .doOnNext(info -> moduleDao.updateBadgeCount(info.getIdentifier(), info.getTaskCount()))
                  .compose(manager.getContext().bindToLifecycle())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnNext(info -> mAppGridAdapter.notifyItemTaskCount(info.getIdentifier(), info.getTaskCount()))
                  .toList()
                  .subscribe(list -> {
                      //刷新角标
                      int sum = 0;// 总数
                      for (ModuleInfo element : list) {
                          sum += element.getTaskCount();
                      }
                      refreshBadge(sum);
                  }, e -> MLog.e(e));
    }


    /**
     * Appends the current access token as a query parameter after the given separator.
     */
    @McAspect
    private String getTaskCountUrl(String taskCountUrl, String append) {
        /**
         * 获取工作台角标的请求地址，带上 accessToken
         */
        return taskCountUrl + append + "accessToken=" + MucSdk.accessToken();
    }

    /**
     * The DAO query runs on an io thread; the list is applied on the main thread and errors are
     * only logged.
     */
    private void handleAppData() {
        Flowable.fromCallable(() -> moduleDao.queryForFavorite())
                .subscribeOn(Schedulers.io())
                .compose(manager.getContext().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> refreshView(list), e -> MLog.e(e));
    }

    /**
     * Sets the data at once, but schedules the count fetch 3000 ms later. Because of countFlag,
     * later reloads from events only refresh the list and never the counts.
     */
    private void refreshView(List<ModuleInfo> data) {
        mAppGridAdapter.setData(data);
        //延迟后只获取一次角标数
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                  .observeOn(AndroidSchedulers.mainThread())
                  .compose(manager.getContext().bindToLifecycle())
                  .subscribe(aLong -> {
                      if (countFlag) {
                          countFlag = false;
                          getTaskCount();
                      }
                  }, e -> MLog.e(e));
    }

    /**
     * Sets the badge on the tab that holds this card's fragment, and does nothing if that tab has
     * no badge.
     */
    private void refreshBadge(int count) {
        Badge mBadge = MainTabHelper.getBadge(manager.getFragment());
        if (mBadge != null) {
            mBadge.setBadgeNumber(count);
        }
    }


    @Override
    public View getView() {
        return contentView;
    }

    /**
     * Inflation and all wiring happen only while contentView is null, so a second call reuses the
     * view. The render callback and the EventBus registration after the if block still run on
     * every call.
     */
    @Override
    public void onViewCreated() {
        if (contentView == null) {
            contentView = LayoutInflater.from(getContext()).inflate(com.zendetro.izijin.R.layout.p_workplace_card_app, null);
            ButterKnife.bind(this, contentView);
            moduleDao = ModuleDao.getInstance(getContext());
            mAppGridAdapter = new WorkplaceAppAdapter(getContext());
            mRecyclerView.setBackgroundResource(com.branoro.news.R.color.white);
            // Turning off change animations stops the grid cells from flashing when
            // notifyItemTaskCount updates a count.
            RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), COLUMN_NUM);
            mRecyclerView.setLayoutManager(layoutManager);


            View appAddView = LayoutInflater.from(getContext()).inflate(com.zendetro.izijin.R.layout.view_adapter_app_grid_add_v5, mRecyclerView, false);
            // Hides the add cell while the grid has no items, so only the empty layout shows.
            footerViewAdapter = new FooterAdapter.FooterViewAdapter(appAddView) {
                @Override
                public int getItemCount() {
                    //空的时候不显示
                    if (mAppGridAdapter.getItemCount() == 0) {
                        return 0;
                    }
                    return super.getItemCount();
                }
            };


            footerViewAdapter.setOnItemClickListener(view -> clickAppStore());


            //合并mAppGridAdapter和FooterAdapter，让Footer显示在末尾
            MergeAdapter mergeAdapter = new MergeAdapter(mAppGridAdapter, footerViewAdapter);
            mRecyclerView.setAdapter(mergeAdapter);
            // Pads the last row so the app cells plus the add cell fill whole rows: with count 5,
            // (5+1)%4 is 2 and the fill is 2; with count 3, the remainder is 0 and no padding is
            // added.
            mAppGridAdapter.setOnDataChangeListener(count -> {
                int mod = (count + 1) % COLUMN_NUM;
                footerViewAdapter.setFillCount(mod == 0 ? 0 : COLUMN_NUM - mod);
            });
            // A long press either pins a launcher shortcut, when BuildConfigHelper enables it, or
            // shows a dialog that offers to open the app store.
            mAppGridAdapter.setOnItemLongClickListener((v, module) -> {
                if (BuildConfigHelper.fShortCut()) {
                    ShortcutHelper.Companion.pinShortcutCompat(getContext(), module, v.iconView);
                }else {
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
            mAppGridAdapter.setOnItemClick((v, position, item) -> ModuleUIHelper.handleModuleClick(getContext(), item));

            // The throttle lets one tap per second through to the app store.
            RxView.clicks(empty_view)
                  .throttleFirst(1, TimeUnit.SECONDS)
                  .subscribe(o -> clickAppStore(), e -> MLog.e(e));

            // On a full data change, this toggles the empty layout and makes the footer recount,
            // since its item count depends on the grid's count.
            mAppGridAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    if (mAppGridAdapter.getItemCount() == 0) {
                        empty_layout.setVisibility(View.VISIBLE);
                    }else {
                        empty_layout.setVisibility(View.GONE);
                    }
                    footerViewAdapter.notifyDataSetChanged();
                }
            });
            handleAppData();
        }
        cardViewCallBack.onRenderSuccess(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleProgressEvent event) {
        // Updates the state of every listed app whose identifier matches the event; when the state
        // is 3, the adapter also receives the event's ModuleInfo.
        List<ModuleInfo> apps = mAppGridAdapter.getData();
        for (ModuleInfo app : apps) {
            if (app != null && TextUtils.equals(event.getModuleId(), app.getIdentifier())) {
                app.setState(event.getState());
                if (event.getState() == 3) {
                    mAppGridAdapter.updateModule(event.getModuleInfo());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.RefreshModuleEvent event) {
        handleAppData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleFailEvent event) {
        handleAppData();
    }

    /**
     * Refreshes one module's count: it looks the module up by identifier, fetches its count, and
     * stores it in the DAO. The badge is then recomputed over every module in the adapter, not
     * only the one that was fetched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleTaskCountEvent event) {
        Observable.just(event.getIdentifier())
                  .subscribeOn(Schedulers.io())
                  .map(new Function<String, ModuleInfo>() {
                      @Override
                      public ModuleInfo apply(String identifier) throws Exception {
                          for (ModuleInfo info : mAppGridAdapter.getModules()) {
                              if (TextUtils.equals(info.getIdentifier(), identifier)) {
                                  return info;
                              }
                          }
                          return null;
                      }
                  })
                  .compose(new GetTaskCount())
                  .doOnNext(info -> moduleDao.updateBadgeCount(info.getIdentifier(), info.getTaskCount()))
                  .compose(manager.getContext().bindToLifecycle())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Consumer<ModuleInfo>() {
                      @Override
                      public void accept(ModuleInfo info) throws Exception {
                          mAppGridAdapter.notifyItemTaskCount(event.getIdentifier(), info.getTaskCount());

                          int sum = 0;
                          for (ModuleInfo module : mAppGridAdapter.getModules()) {
                              sum += module.getTaskCount();
                          }
                          refreshBadge(sum);
                      }

                  }, e -> MLog.e(e));
    }

    /**
     * Turns each module into an HTTP count request and emits the same ModuleInfo with taskCount
     * set. Modules that are null or have no URL, and responses that are rejected, emit nothing, so
     * their counts stay unchanged.
     */
    public class GetTaskCount implements ObservableTransformer<ModuleInfo, ModuleInfo> {

        private GetTaskCount() {}

        @Override public ObservableSource<ModuleInfo> apply(Observable<ModuleInfo> upstream) {
            return upstream.filter(new Predicate<ModuleInfo>() {
                @Override public boolean test(ModuleInfo info) throws Exception {
                    return info != null && !TextUtils.isEmpty(info.getTaskCountUrl());
                }
            }).flatMap(new Function<ModuleInfo, Observable<ModuleInfo>>() {
                @Override public Observable<ModuleInfo> apply(final ModuleInfo info) throws Exception {
                    // A URL that already has a query string gets '&', any other URL gets '?', so
                    // the token parameter is always well formed.
                    String append = info.getTaskCountUrl().contains("?") ? "&":"?";
                    String taskCountUrl  = getTaskCountUrl(info.getTaskCountUrl(), append);
                    return MamSdk.restClient().getFromUrl(taskCountUrl)
                                 .filter(new Predicate<Result>() {
                                     @Override
                                     public boolean test(Result result) throws Exception {
                                         MLog.i("GetTaskCount:" + result);
                                         // A result is accepted if it is successful or its code is
                                         // 1 or 0; anything else is dropped after being logged.
                                         return result != null && (result.isSuccess() || result.getCode() == 1 || result.getCode() == 0);
                                     }
                                 })
                                 .map(new Function<Result, ModuleInfo>() {
                                     @Override
                                     public ModuleInfo apply(Result result) throws Exception {
                                         // Reads the data object from the result's string form and
                                         // takes count if present, else the nested data field;
                                         // optInt gives 0 when the value is missing or not
                                         // numeric.
                                         JSONObject reJson = new JSONObject(result.toString()).getJSONObject("data");
                                         //兼容两种格式
                                         int taskCount = reJson.has("count") ? reJson.optInt("count"): reJson.optInt("data");
                                         info.setTaskCount(taskCount);
                                         return info;
                                     }
                                 });
                }
            });
        }
    }
}
