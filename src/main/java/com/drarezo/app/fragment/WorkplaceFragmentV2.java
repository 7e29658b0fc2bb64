/*
 * Shows the user's favorite cards in a pull-to-refresh list and keeps the cards told whether the
 * page is visible. doOnViewCreated builds the views and adapter and makes the first load; every
 * load goes through handlerData, which reads modules off the main thread, keeps favorites, may
 * append a placeholder and passes the list to refreshView. Refresh events that arrive while the
 * fragment is not resumed only set mShouldDoRefreshData, and onResume performs the deferred load.
 * hasRefreshByUser links a pull gesture to the next refreshView so the cards are told the refresh
 * came from the user.
 */
package com.drarezo.app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.app.activity.CardEditActivity;
import com.drarezo.app.adapter.WorkplaceCardAdapter;
import com.drarezo.app.card.WeexCard;
import com.drarezo.base.StatusBarUtil;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.log.MLog;
import com.drarezo.mam.MamSdk;
import com.drarezo.util.SizeUtils;
import com.drarezo.widget.pullrefresh.header.McPullRefreshHeader;
import com.branoro.activity.McBaseActivity;
import com.branoro.fragment.McLazyFragment;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.map.sdk.model.ModuleInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;
import ui.widget.decoration.SpacingItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkplaceFragmentV2 extends McLazyFragment {


    @BindView(com.branoro.wrap.R.id.pull_refresh_layout)
    public SmartRefreshLayout pullRefreshLayout;

    @BindView(R.id.card_list)
    public RecyclerView mRecyclerView;

    @BindView(R.id.cate_title)
    public View cateTitle;

    @BindView(R.id.btn_more)
    public View btnMore;


    public WorkplaceCardAdapter workplaceCardAdapter;

    public ModuleBean moduleBean;
    public ModuleDao moduleDao;


    /**
     * Set by refresh events while not resumed; cleared at the start of every handlerData run.
     */
    public boolean mShouldDoRefreshData = false;
    /**
     * Set on pull and cleared in refreshView after notifying the cards.
     */
    public boolean hasRefreshByUser = false;


    @Nullable
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.p_app_workplace_home_v2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void doOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.doOnViewCreated(view, savedInstanceState);
        // From API 19 a status bar view is inserted as the first child of the title's parent, gray
        // on API 21 and 22 and white on the rest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ViewGroup parent = (ViewGroup) cateTitle.getParent();
                parent.addView(StatusBarUtil.createStatusBarView(getActivity(), Color.rgb(189, 189, 189)), 0);
            } else {
                ViewGroup parent = (ViewGroup) cateTitle.getParent();
                parent.addView(StatusBarUtil.createStatusBarView(getActivity(), Color.WHITE), 0);
            }
        }
        cateTitle.setVisibility(View.VISIBLE);

        moduleBean = ModuleBean.getInstance(getContext());
        moduleDao = ModuleDao.getInstance(getContext());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets its host activity, fragment and RecyclerView from this fragment on each
        // call rather than storing them.
        workplaceCardAdapter = new WorkplaceCardAdapter() {

            @Override
            public McBaseActivity getContext() {
                // The cast throws ClassCastException if the host is not a McBaseActivity.
                return (McBaseActivity) WorkplaceFragmentV2.this.getContext();
            }

            @Override
            public Fragment getFragment() {
                return WorkplaceFragmentV2.this;
            }

            @Override
            public RecyclerView getRecyclerView() {
                return mRecyclerView;
            }
        };


        mRecyclerView.setAdapter(workplaceCardAdapter);

        // 设置间距 12dp
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(getContext(), 12.0F), 1));

        pullRefreshLayout.setEnableOverScrollBounce(false);
        pullRefreshLayout.setEnableOverScrollDrag(false);
        pullRefreshLayout.setRefreshHeader(new McPullRefreshHeader(getContext()));
        // Pulling starts a widget fetch and marks the next refreshView as user-driven; the spinner
        // stops in refreshView.
        pullRefreshLayout.setOnRefreshListener(refreshLayout -> {
            moduleGetWidgets(moduleBean);
            hasRefreshByUser = true;
        });

        // Open card editing, ignoring repeated clicks within a second
        RxView.clicks(btnMore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(getActivity(), CardEditActivity.class);
                        startActivity(intent);
                    }
                }, MLog::e);


        handlerData();
    }

    @McAspect
    private void moduleGetWidgets(ModuleBean moduleBean) {
        moduleBean.getWidgetsWithCardInfo();
    }

    @Override
    public void fetchData() {
        // moduleBean is null until doOnViewCreated has run, in which case nothing is scheduled.
        if (moduleBean != null) {
            //Perform when the main thread is idle
            Looper.myQueue().addIdleHandler(() -> {
                moduleGetWidgets(moduleBean);
                // Returning false removes the idle handler after one run.
                return false;
            });
        }
    }


    private void handlerData() {
        // Clearing the flag here means any pending deferred reload is satisfied by this one.
        mShouldDoRefreshData = false;
        // queryAll runs on the io thread because subscribeOn covers the whole chain; results are
        // delivered on the main thread and dropped once bindToLifecycle ends the subscription.
        Flowable.fromCallable(() -> moduleDao.queryAll())
                // keep only favorite cards
                .map(moduleInfos -> {
                    List<ModuleInfo> filterModuleInfo = new ArrayList<>();
                    for (ModuleInfo moduleInfo : moduleInfos) {
                        if (moduleInfo.isFavCard()) {
                            filterModuleInfo.add(moduleInfo);
                        }
                    }
                    return filterModuleInfo;
                })
                .map(WorkplaceFragmentV2::addPlaceholderCardIfNoNative)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((list) -> {
                    refreshView((List<ModuleInfo>) list);
                }, MLog::e);
    }

    private void refreshView(List<ModuleInfo> item) {
        // Stops the pull spinner whether or not a pull started this load.
        pullRefreshLayout.finishRefresh();
        workplaceCardAdapter.setData(item);

        // 由用户手动操作刷新，需要通知卡片
        if (hasRefreshByUser) {
            WeexCard.notifyRefreshByUser();
            hasRefreshByUser = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.RefreshModuleEvent rp) {
        // Outside the resumed state the reload waits for onResume.
        if (isResumed()) {
            handlerData();
        } else {
            mShouldDoRefreshData = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mShouldDoRefreshData) {
            handlerData();
        }

        // 重新打开
        if (getUserVisibleHint()) {
            // Only reports visible when the fragment's visibility hint is set, so a page hinted as
            // hidden stays reported invisible.
            WeexCard.notifyCardPageVisible(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // 页面不可见
        if (getUserVisibleHint()) {
            WeexCard.notifyCardPageVisible(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Every hint change is forwarded, independent of the resume and stop checks.
        WeexCard.notifyCardPageVisible(isVisibleToUser);
    }
    //================ 业务代码 ===========================================================================


    /**
     * Appends an empty native placeholder card when every card in the list is a native card
     * (or the list is empty).
     */
    public static List<ModuleInfo> addPlaceholderCardIfNoNative(List<ModuleInfo> moduleInfos) throws Exception {
        // Example: two native cards give no non-native one, so the placeholder is appended and
        // three items return; one non-native card anywhere leaves the list unchanged. The list is
        // changed in place, so it must be mutable, as the ArrayList from the filter step is.
        boolean hasNonNative = false;
        for (ModuleInfo moduleInfo : moduleInfos) {
            if (!MamSdk.isNativeCard(moduleInfo.getIdentifier())) {
                hasNonNative = true;
                break;
            }
        }
        if (!hasNonNative) {
            ModuleInfo info = new ModuleInfo();
            info.setIdentifier("com.drarezo.native.empty");
            info.setShowCard(true);
            info.setCardStatus(1);
            info.setCardSeq(-100);
            moduleInfos.add(info);
        }
        return moduleInfos;
    }
}
