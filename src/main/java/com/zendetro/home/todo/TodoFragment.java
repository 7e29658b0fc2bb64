/*
 * Shows the push messages of one fixed service id as a bottom-anchored chat list. Pages are read
 * from the local push database on an IO thread, classified, reversed and handed to the adapter on
 * the main thread; pull-to-refresh asks for the next page starting at the adapter's current item
 * count. The service's details are shown first from the local cache, then from a remote fetch that
 * is also written back to the database. EventBus events append new pushes, re-read the unread
 * badge, or reload the first page, and an adapter observer keeps the empty view and badge in step
 * with the list.
 */
package com.zendetro.home.todo;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.base.BaseFragment;
import com.drarezo.base.StatusBarUtil;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.main.MainTabHelper;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.widget.McEmptyLayout;
import com.drarezo.widget.badge.Badge;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.drarezo.widget.pullrefresh.header.McPullRefreshHeader;
import com.branoro.commonui.event.SessionUpdateReadEvent;
import com.branoro.map.sdk.util.pinyin.PinyinFormat;
import com.branoro.map.sdk.util.pinyin.PinyinHelper;
import com.branoro.serviceno.adapter.SNChatAdapter;
import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.serviceno.constants.ServiceNoConstants;
import com.branoro.serviceno.dao.ServiceDao;
import com.branoro.serviceno.dao.ServicePushDao;
import com.branoro.serviceno.event.ServiceInSessionEvent;
import com.branoro.serviceno.event.ServiceMessageChangeEvent;
import com.branoro.serviceno.event.ServiceOpenContentEvent;
import com.branoro.serviceno.event.ServiceRecPushEvent;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.info.ServicePushInfo;
import com.branoro.serviceno.rest.SNRestObserver;
import com.branoro.wrap.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import eventbus.index.rx.transformer.ResultTransformer;
import org.privario.serviceno.toast.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import lib.ui.list.recycler.helper.RecyclerViewHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodoFragment extends BaseFragment implements Badge.OnDragStateChangedListener {

    @BindView(R.id.pull_refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle_view)
    public RecyclerView chatList;

    /**
     * Page size for every queryPage call; the offset for older pages is the number of items
     * already in the adapter.
     */
    public static final int pageCount = 10;
    /**
     * Every query and every sid check against incoming events uses this id.
     */
    public static final String TODO_SID = BuildConfigHelper.todoSid();
    public SNChatAdapter chatAdapter;
    public ServiceBean serviceBean;
    public McEmptyLayout emptyLayout;
    public RecyclerView.AdapterDataObserver adapterDataObserver;
    /**
     * Written by handlerDataLocal and handleData; whichever finishes later wins, and the remote
     * success path writes it even when the result holds no data.
     */
    public ServiceInfo curSubscribeInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.zendetro.izijin.R.layout.fragment_todo, container, false);
        // Binding must come first because init and afterViews use chatList and refreshLayout.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order on creation: cached service details, then the newest page of messages, then the
        // remote service fetch.
        handlerDataLocal();
        handleMessage(false);
        handleData();
        // Inserts a status-bar-sized view at index 0 of the root: grey below API 23, white from
        // API 23 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ((ViewGroup) view).addView(StatusBarUtil.createStatusBarView(getActivity(), Color.rgb(189, 189, 189)), 0);
        } else {
            ((ViewGroup) view).addView(StatusBarUtil.createStatusBarView(getActivity(), Color.WHITE),0);
        }
        // The badge can be absent, so the drag listener is only attached when one exists.
        Badge badge = MainTabHelper.getBadge(this);
        if (badge != null) {
            badge.setOnDragStateChangedListener(this);
        }
    }

    @Override
    public void onDragStateChanged(int dragState, Badge badge, View targetView) {
        // 状态 5 时全部标为已读
        if (dragState == 5) {
            // The database is marked first, then the in-memory items are flagged and pushed to the
            // adapter so the list redraws without a reload; a SQLException is rethrown unchecked
            // from the callback.
            try {
                new ServicePushDao(getContext()).markAllRead();
                List<ServicePushInfo> list = chatAdapter.getData();
                for (ServicePushInfo info : list) {
                    info.setRead(true);
                }
                chatAdapter.updateMessages(false, list);
            } catch (SQLException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
    }

    @SuppressLint("CheckResult")
    public void handleMessage(boolean refresh) {
        Observable.just(refresh)
                .observeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .map(new Function<Boolean, List<ServicePushInfo>>() {
                    @Override
                    public List<ServicePushInfo> apply(Boolean refresh) throws Exception {
                        // This parameter shadows the outer refresh but carries the same value from
                        // Observable.just.
                        if (!refresh) {
                            return new ServicePushDao(getContext()).queryPage(TODO_SID, 0, pageCount);
                        } else {
                            return new ServicePushDao(getContext()).queryPage(TODO_SID, chatAdapter.getItemCount(), pageCount);
                        }
                    }
                })
                .map(TodoFragment::classifyMessages)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::hideTipsDialog)
                .subscribe(servicePushInfoList -> refreshMessage(servicePushInfoList, refresh), MLog::e);
    }

    public void init() {
        chatAdapter = new SNChatAdapter();
        serviceBean = ServiceBean.getInstance();
        EventBus.getDefault().post(new ServiceInSessionEvent(TODO_SID));
        afterViews();
        // Returning false never consumes a touch, so scrolling and pull-to-refresh keep their
        // normal handling.
        chatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        refreshLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    public void afterViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Stacking from the end makes a short list sit at the bottom, as in a chat.
        layoutManager.setStackFromEnd(true);
        // Only chatList is null-checked, but refreshLayout is also configured inside this block.
        if (chatList != null) {
            chatList.setLayoutManager(layoutManager);
            RecyclerViewHelper.configure(chatList, 0);
            chatList.setAdapter(chatAdapter);
            chatList.setHasFixedSize(false);
            chatList.setItemAnimator(null);
            chatList.setLayoutAnimation(null);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableOverScrollBounce(false);
            refreshLayout.setEnableOverScrollDrag(false);
            refreshLayout.setRefreshHeader(new McPullRefreshHeader(getContext()));
            // A pull loads the next older page by calling handleMessage(true).
            refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> handleMessage(true));
        }
        emptyLayout = McEmptyLayout.bindTarget(chatList).bindAdapter(chatAdapter).requestShowTargetView();
        emptyLayout.setStateAppearance(0, com.zendetro.izijin.R.string.p_session_no_session_tip, com.zendetro.izijin.R.drawable.mc_ic_empty_layout_no_session);
        emptyLayout.setVisibility(View.VISIBLE);
        // On each onChanged it re-reads the unread count, shows the empty view when there is no
        // adapter or no items, and resets the list height to wrap_content so it re-measures for
        // the new content.
        adapterDataObserver = new McEmptyLayout.SimpleAdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshBadge();
                if (chatList.getAdapter()== null || chatAdapter.getItemCount()==0)
                    emptyLayout.setVisibility(View.VISIBLE);
                else
                    emptyLayout.setVisibility(View.GONE);
                chatList.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                chatList.requestLayout();
            }
        };
        chatAdapter.registerAdapterDataObserver(adapterDataObserver);
    }

    /**
     * No threadMode is given, so EventBus delivers this on the posting thread; the adapter update
     * inside addMsgToList is sent to the UI thread by runOnUiThread.
     */
    @Subscribe
    public void onEvent(ServiceRecPushEvent event) {
        if (TextUtils.equals(event.sid, TODO_SID)) {
            hideTipsDialog();
            // Wrapped in an ArrayList because addMsgToList removes duplicates through the
            // iterator, which an immutable singleton list does not allow.
            addMsgToList(new ArrayList<>(Collections.singletonList(event.pushInfo)));
            // Only while the fragment is visible to the user is the two-argument in-session event
            // posted.
            if (getUserVisibleHint())
                EventBus.getDefault().post(new ServiceInSessionEvent(TODO_SID, true));
        }
    }

    /**
     * Drops items the adapter already holds, by the list's contains check, and gives one
     * long-press haptic pulse for the first "imgtext" item seen. If every item was a duplicate
     * nothing is added and the list does not scroll; otherwise the remaining items are appended on
     * the UI thread and the list scrolls to the end.
     */
    @MainThread
    public void addMsgToList(List<ServicePushInfo> pushInfoList) {
        if (null != pushInfoList && !pushInfoList.isEmpty()) {
            boolean hasImgTxt = true;
            Iterator<ServicePushInfo> iterator = pushInfoList.iterator();
            while (iterator.hasNext()) {
                ServicePushInfo curPushInfo = iterator.next();
                if (chatAdapter.getData().contains(curPushInfo)) {
                    iterator.remove();
                }
                if (TextUtils.equals(curPushInfo.getPushType(), "imgtext") && hasImgTxt) {
                    hasImgTxt = false;
                    refreshLayout.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
            }
            if (pushInfoList.isEmpty()) return;
            runOnUiThread(() -> chatAdapter.addData(pushInfoList));
            scrollToBottom();
        }
    }

    /**
     * Reverses the page in place before the adapter update, so [c, b, a] from the query is shown
     * as [a, b, c]; a null list changes nothing.
     */
    @MainThread
    public void refreshMessage(List<ServicePushInfo> pushInfoList, boolean refresh) {
        List<ServicePushInfo> classify = pushInfoList;
        if (classify != null) {
            Collections.reverse(classify);
            chatAdapter.updateMessages(refresh, classify);
        }
    }

    /**
     * Scrolls to the position equal to the item count, past the last index, so the list moves to
     * its end.
     */
    public void scrollToBottom() {
        if (null != chatList && null != chatAdapter) {
            runOnUiThread(() -> chatList.smoothScrollToPosition(chatAdapter.getItemCount()));
        }
    }

    /**
     * Reads the unread count from the database on the calling thread and sets the badge on the UI
     * thread; a SQLException is rethrown unchecked.
     */
    public void refreshBadge() {
        try {
            int badgeCount = new ServicePushDao(getContext()).countUnread();
            runOnUiThread(() -> setBadge(badgeCount));
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Like onViewCreated, this skips the update when the badge does not exist.
     */
    public void setBadge(int count) {
        Badge badge = MainTabHelper.getBadge(this);
        if (badge != null) {
            badge.setBadgeNumber(count);
        }
    }

    /**
     * Each time the fragment becomes visible it reloads the newest page and posts the in-session
     * event.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            handleMessage(false);
            EventBus.getDefault().post(new ServiceInSessionEvent(TODO_SID, true));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceMessageChangeEvent changeEvent) {
        ServiceInfo serviceInfo = changeEvent.getServiceInfo();
        ServicePushInfo pushInfo = changeEvent.getPushInfo();
        // If the event lacks either the service or the push, the newest page is reloaded from the
        // database.
        if (pushInfo == null || serviceInfo == null) {
            handleMessage(false);
            return;
        }
        if (serviceInfo.getSid().equals(TODO_SID)) {
            addMsgToList(new ArrayList<>(Collections.singletonList(pushInfo)));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceOpenContentEvent event) {
        refreshBadge();
    }

    /**
     * Classifies each item in place through ServiceBean and returns the same list; the raw List
     * return type leaves the next map stage untyped.
     */
    public static List classifyMessages(List<ServicePushInfo> pushInfoList) throws Exception {
        for (ServicePushInfo servicePushInfo : pushInfoList) {
            ServiceBean.classifyServiceMessageInfo(servicePushInfo);
        }
        return pushInfoList;
    }

    /**
     * Also ends the pull-refresh animation, so any path that hides the tips dialog stops the
     * spinner as well.
     */
    @Override
    public void hideTipsDialog() {
        super.hideTipsDialog();
        refreshLayout.finishRefresh();
    }

    /**
     * Looks up the cached service on an IO thread and keeps a non-null result in curSubscribeInfo
     * before the view update on the main thread. In RxJava 2 a null returned from map becomes an
     * error, so with no cached record MLog.e receives it and refreshView is not called.
     */
    public void handlerDataLocal(){
        Observable.just(TODO_SID)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .map(new Function<String, ServiceInfo>() {
                    @Override
                    public ServiceInfo apply(String sid) {
                        ServiceInfo serviceInfo = serviceBean.fetchSubscribeLocal(sid);
                        if (serviceInfo != null) {
                            TodoFragment.this.curSubscribeInfo = serviceInfo;
                        }
                        return serviceInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refreshView, MLog::e);
    }

    /**
     * A null value leaves the adapter's current service as it is.
     */
    public void refreshView(ServiceInfo value) {
        if (null != value) {
            chatAdapter.setService(value);
        }
    }

    public void handleData() {
        ServiceBean.getInstance().getSnRestClient().getServiceById(TODO_SID + "")
                .subscribeOn(Schedulers.io())
                .compose(new ResultTransformer<>())
                .map(new Function<Result<ServiceInfo>, Result<ServiceInfo>>() {
                    @Override
                    public Result<ServiceInfo> apply(Result<ServiceInfo> result) {
                        if (result.getData() != null) {
                            ServiceInfo serviceInfo = result.getData();
                            // The sort letter is the title's tone-free pinyin with an empty
                            // separator, upper-cased, so the syllables run together in capitals.
                            serviceInfo.setLetter(PinyinHelper.convertToPinyinString(serviceInfo.getTitle(), "", PinyinFormat.WITHOUT_TONE).toUpperCase());
                            try {
                                // A failed save is only printed, so the fetched data still reaches
                                // the view.
                                new ServiceDao(getContext()).getDao().createOrUpdate(serviceInfo);
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                        }
                        return result;
                    }
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SNRestObserver<Result<ServiceInfo>>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        // Failures are shown as a toast of the throwable's message.
                        ToastHelper.getInstance(getContext()).showToast(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(Result<ServiceInfo> stringResult) throws Exception {
                        ServiceInfo serviceInfo = stringResult.getData();
                        TodoFragment.this.curSubscribeInfo = serviceInfo;
                        refreshView(serviceInfo);
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().post(new SessionUpdateReadEvent(ServiceNoConstants.getSessionSid(TODO_SID)));
    }
}
