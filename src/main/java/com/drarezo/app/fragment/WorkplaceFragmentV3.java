/*
 * Shows the user's favourite workplace cards in a pull-to-refresh list. doOnViewCreated wires up
 * the list, the refresh header and the more button, then calls handlerData. handlerData reads all
 * modules from ModuleDao on an IO thread, keeps the favourite cards (category cards only when
 * their category has items), appends a placeholder when no non-native card is left, and passes the
 * list to the adapter on the main thread. A pull or the lazy fetchData calls moduleGetWidgets, and
 * a RefreshModuleEvent reloads at once when resumed or sets mShouldDoRefreshData so onResume
 * reloads later. Visibility changes go to WeexCard from onResume, onStop and setUserVisibleHint.
 */
package com.drarezo.app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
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

import com.drarezo.app.activity.CardEditActivityV3;
import com.drarezo.app.adapter.WorkplaceCardAdapterV3;
import com.drarezo.app.card.WeexCard;
import com.drarezo.base.StatusBarUtil;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.log.MLog;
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
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkplaceFragmentV3 extends McLazyFragment {

    @BindView(com.zendetro.izijin.R.id.card_list)
    public RecyclerView mRecyclerView;

    @BindView(com.branoro.wrap.R.id.pull_refresh_layout)
    public SmartRefreshLayout pullRefreshLayout;

    @BindView(com.zendetro.izijin.R.id.cate_title)
    public View cateTitle;

    @BindView(com.zendetro.izijin.R.id.btn_more)
    public View btnMore;

    public WorkplaceCardAdapterV3 workplaceCardAdapter;
    public ModuleBean moduleBean;
    public ModuleDao moduleDao;
    /**
     * Set when a RefreshModuleEvent arrives while the fragment is not resumed; onResume then calls
     * handlerData, which clears it.
     */
    public boolean mShouldDoRefreshData = false;
    /**
     * Set after a pull-to-refresh; refreshView reads it on the next list reload, sends
     * WeexCard.notifyRefreshByUser once, then clears it.
     */
    public boolean hasRefreshByUser = false;

    @Nullable
    @Override
    public View createView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated without attaching to the parent; ButterKnife.bind then fills the four @BindView
        // fields, so every one of those ids must exist in this layout.
        View view = layoutInflater.inflate(R.layout.p_app_workplace_home_v2, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void doOnViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.doOnViewCreated(view, bundle);

        // 添加顶部填充
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 21 and 22 the inserted status-bar spacer is grey (189, 189, 189); on 19–20
            // and 23 and above it is white. Index 0 places it before the title in the title's
            // parent, and below KITKAT no spacer is added.
            if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
                // 5.0 和 5.1 使用灰色状态栏
                ((ViewGroup) cateTitle.getParent()).addView(StatusBarUtil.createStatusBarView(getActivity(), Color.rgb(189, 189, 189)), 0);
            } else {
                ((ViewGroup) cateTitle.getParent()).addView(StatusBarUtil.createStatusBarView(getActivity(), Color.WHITE), 0);
            }
        }

        cateTitle.setVisibility(View.VISIBLE);

        // Assigned here before fetchData can use it; fetchData skips its work while moduleBean is
        // still null.
        moduleBean = ModuleBean.getInstance(getContext());
        moduleDao = ModuleDao.getInstance(getContext());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The anonymous adapter gets its context, fragment and list from this fragment; getContext
        // casts, so a host that is not a McBaseActivity makes that call throw ClassCastException.
        workplaceCardAdapter = new WorkplaceCardAdapterV3() {
            @Override
            public McBaseActivity getContext() {
                return (McBaseActivity) WorkplaceFragmentV3.this.getContext();
            }

            @Override
            public Fragment getFragment() {
                return WorkplaceFragmentV3.this;
            }

            @Override
            public RecyclerView getRecyclerView() {
                return mRecyclerView;
            }
        };
        mRecyclerView.setAdapter(workplaceCardAdapter);
        // Adds a 12dp gap between cards along the vertical axis.
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(getContext(), 12.0F), RecyclerView.VERTICAL));

        pullRefreshLayout.setEnableOverScrollBounce(false);
        pullRefreshLayout.setEnableOverScrollDrag(false);
        pullRefreshLayout.setRefreshHeader(new McPullRefreshHeader(getContext()));
        // A pull fetches widgets and marks the refresh as user-driven; the spinner is stopped only
        // in refreshView, so it keeps showing until the list next reloads.
        pullRefreshLayout.setOnRefreshListener(refreshLayout -> {
            moduleGetWidgets(moduleBean);
            hasRefreshByUser = true;
        });

        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens CardEditActivityV3 once; stream errors go to MLog.e.
        RxView.clicks(btnMore).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(getActivity(), CardEditActivityV3.class);
                    startActivity(intent);
                }, MLog::e);

        // Loads the list from the database right away, without waiting for the lazy fetchData.
        handlerData();
    }

    @Override
    public void fetchData() {
        if (moduleBean != null) {
            // Deferred until the current thread's message queue is idle; returning false removes
            // the idle handler after a single run.
            Looper.myQueue().addIdleHandler(() -> {
                moduleGetWidgets(moduleBean);
                return false;
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.RefreshModuleEvent event) {
        // Reloads at once only when resumed; otherwise the flag defers the database read until
        // onResume.
        if(isResumed()){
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
        // Reports visibility only when this fragment is the visible page, which matches the check
        // in onStop.
        if (getUserVisibleHint()) {
            WeexCard.notifyCardPageVisible(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getUserVisibleHint()) {
            WeexCard.notifyCardPageVisible(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards every change of the visible hint, true or false, to WeexCard.
        WeexCard.notifyCardPageVisible(isVisibleToUser);
    }

    @McAspect
    private void moduleGetWidgets(ModuleBean moduleBean) {
        moduleBean.getWidgets();
    }

    private void handlerData() {
        // Cleared first, so an event that arrives while paused during this load can set it again
        // and cause another reload on the next resume.
        mShouldDoRefreshData = false;
        // The query and filtering run on Schedulers.io, bindToLifecycle ties the stream to the
        // fragment's lifecycle, and the result reaches refreshView on the main thread.
        Flowable.fromCallable(() -> moduleDao.queryAll())
                .map(moduleInfos -> {
                    List<ModuleInfo> result = new ArrayList<>();
                    // filter show card
                    for (ModuleInfo moduleInfo : moduleInfos) {
                        // 添加用户收藏卡片
                        if (moduleInfo.isFavCard()) {
                            String identifier = moduleInfo.getIdentifier();
                            // 分类卡片判断是否有items
                            if (identifier.startsWith("com.drarezo.native.widgetcategory_")) {
                                // A category card is kept only if queryForCategoryName returns a
                                // non-empty list for its name; a null or empty result drops it.
                                // The identifier must be non-null because startsWith is called on
                                // it.
                                List<ModuleInfo> items = moduleDao.queryForCategoryName(moduleInfo.getName());
                                if (items != null && items.size() > 0) {
                                    result.add(moduleInfo);
                                }
                            } else {
                                // 普通用户收藏卡片
                                result.add(moduleInfo);
                            }
                        }
                    }
                    return result;
                })
                // append data
                .map(WorkplaceFragmentV3::ensureEmptyCard)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    refreshView(list);
                }, MLog::e);

    }

    /**
     * 没有扩展卡片时添加空卡片占位
     */
    public static List ensureEmptyCard(List<ModuleInfo> result) throws Exception {
        // Example: [ad, app] holds only native cards, so the placeholder is appended; [ad, x.weex]
        // is returned unchanged; an empty list also gets the placeholder.
        boolean hasExtensioncard = false;
        for (ModuleInfo entity : result) {
            if (!isNativeCard(entity.getIdentifier())) {
                hasExtensioncard = true;
                break;
            }
        }
        if (!hasExtensioncard) {
            // The placeholder is added to the list that was passed in, so the caller's list is
            // changed and then returned.
            ModuleInfo info = new ModuleInfo();
            info.setIdentifier("com.drarezo.native.empty");
            info.setShowCard(true);
            info.setCardStatus(1);
            info.setCardSeq(-100);
            result.add(info);
        }
        return result;
    }


    /**
     * Returns true only for the ad and app identifiers and for ids with the widgetcategory_
     * prefix; every other id, including com.drarezo.native.empty, counts as an extension card. The
     * identifier must be non-null, since the prefix check calls startsWith on it.
     */
    public static boolean isNativeCard(String identifier) {
        if (TextUtils.equals(identifier, "com.drarezo.native.ad")) {
            return true;
        }
        if (TextUtils.equals(identifier, "com.drarezo.native.app")) {
            return true;
        }
        if (identifier.startsWith("com.drarezo.native.widgetcategory_")) {
            return true;
        }
        return false;
    }

    private void refreshView(List<ModuleInfo> list) {
        // Stops the refresh spinner on every reload, not only after a pull, then replaces the
        // adapter's data.
        pullRefreshLayout.finishRefresh();
        workplaceCardAdapter.setData(list);
        // Sends the notice once per pull, then resets the flag.
        if (hasRefreshByUser) {
            WeexCard.notifyRefreshByUser();
            hasRefreshByUser = false;
        }
    }
}
