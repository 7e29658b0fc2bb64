/*
 * Shows the paged history of messages pushed by one service, chosen by the "sid" intent extra, in
 * a RecyclerView inside a SmartRefreshLayout that supports pull-to-refresh and load-more. onCreate
 * binds the views, then init creates the adapter and reads sid, then afterViews sets up the list
 * and the refresh callbacks and starts two independent loads. handleData fills the toolbar title
 * from the stored service row and then from the REST copy. handleMessage goes through fetchHistory
 * and onServiceHistory into refreshMessage, which fills the adapter. Paging is shared through
 * pageNo (last page confirmed), pageNoTemp (page requested) and isLoadMore (whether the pending
 * response appends or replaces).
 */
package com.branoro.serviceno;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarezo.base.TipsDialogDelegate;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.sticker.emojicon.Emojix;
import com.drarezo.util.LocaleHelper;
import com.drarezo.widget.dialog.McTipsDialogDelegate;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.drarezo.widget.pullrefresh.header.McPullRefreshHeader;
import com.branoro.map.sdk.util.pinyin.PinyinFormat;
import com.branoro.map.sdk.util.pinyin.PinyinHelper;
import com.branoro.serviceno.adapter.SNChatAdapter;
import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.serviceno.dao.ServiceDao;
import com.branoro.serviceno.info.ServiceHistoryPage;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.info.ServiceMessageInfo;
import com.branoro.serviceno.info.ServicePushInfo;
import com.branoro.serviceno.rest.SNRestObserver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import eventbus.index.rx.transformer.ResultTransformer;
import org.privario.serviceno.toast.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.List;

/**
 * 服务号
 *
 */

public class ServiceHistoryActivity extends SnBaseActivity {


    /**
     * Intent extra key holding the service id, read both in init and again in setIntent.
     */
    public static final String SID_EXTRA = "sid";

    /**
     * Number of push items asked for per page in every getHistory request.
     */
    public static final int pageSize = 12;
    /**
     * pageNo is the last page whose response was read; pageNoTemp is the page just requested and
     * is copied into pageNo only in onServiceHistory. For example, with pageNo 2 a load-more sets
     * pageNoTemp to 3; if reading that response throws, pageNo stays 2 and the next load-more asks
     * for page 3 again.
     */
    public int pageNo = 1, pageNoTemp = 1;
    public SNChatAdapter adapter;
    public RecyclerView chat_list;
    public View empty_layout;

    public String sid;

    /**
     * Written on an io thread by the database lookup in handleData and on the main thread by the
     * REST success callback; refreshView hands it to the adapter.
     */
    public ServiceInfo curSubscribeInfo;

    public ServiceBean serviceBean;
    public SmartRefreshLayout refreshLayout;
    /**
     * Set by handleMessage and read by onServiceHistory when the response arrives, to choose
     * between appending and replacing adapter rows.
     */
    public boolean isLoadMore;
    /**
     * Latest history response; the load-more listener checks its isLastPage flag to skip requests
     * past the end.
     */
    public Result<ServiceHistoryPage> lastPageResult;

    /**
     * Must run before afterViews, which uses the adapter, and before any fetch, which needs sid.
     */
    private void init() {
        adapter = new SNChatAdapter();
        serviceBean = ServiceBean.getInstance();
        sid = getIntent().getStringExtra(SID_EXTRA);
    }


    /**
     * Posts to the UI thread, stops whichever spinner matches the request type, and only then
     * returns on a null list, so the spinner ends even when there is nothing to show.
     */
    private void refreshMessage(final List<ServicePushInfo> list, final boolean isLoadMore) {
        runOnUiThread(() ->
        {
            if (isLoadMore) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishRefresh();
            }
            if (list == null) {
                return;
            }
            for (ServicePushInfo info : list) {
                // 每条消息关联所属推送的 id
                if (info != null && info.getMsgCollection() != null) {
                    for (ServiceMessageInfo msgInfo : info.getMsgCollection()) {
                        // Each message gets a new ServicePushInfo carrying only the parent's push
                        // id, rather than a reference to the parent object that holds the message
                        // collection.
                        ServicePushInfo newInfo = new ServicePushInfo();
                        newInfo.setPushId(info.getPushId());
                        msgInfo.setServicePush(newInfo);
                    }
                }
            }
            adapter.updateMessages(isLoadMore, list);

            // Uses the adapter's total count after the update, so an empty load-more page keeps
            // the earlier rows and the empty view stays hidden.
            if (adapter.getItemCount() <= 0) {
                empty_layout.setVisibility(View.VISIBLE);
            } else {
                empty_layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A null info leaves the toolbar unchanged. The title is picked using the current locale's
     * string form, and both callers pass the value they have just stored in curSubscribeInfo.
     */
    private void refreshView(ServiceInfo info) {
        runOnUiThread(() -> {
            if (info != null) {
                setToolbarTitle(info.getServiceTitle(LocaleHelper.getLocale(getContext()).toString()));
                adapter.setService(curSubscribeInfo);
            }
        });
    }

    private void afterViews() {
        setToolbarTitle(R.string.history_msg);
        // Predictive item animations are turned off for this list.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        chat_list.setLayoutManager(manager);

        adapter.setSimpleTimeMode(true);
        chat_list.setAdapter(adapter);

        // Image loading is paused while the list is dragged or settling and resumed when it goes
        // idle. An Error thrown on resume, such as running out of memory, clears Glide's memory
        // cache instead of crashing.
        chat_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        try {
                            Glide.with(recyclerView.getContext()).resumeRequests();
                        } catch (Error e) {
                            Glide.get(recyclerView.getContext()).clearMemory();
                            e.printStackTrace();
                            MLog.e("Glide.get(ServiceHistoryActivity.this).clearMemory();-----------------");
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(recyclerView.getContext()).pauseRequests();
                        break;
                }
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setRefreshHeader(new McPullRefreshHeader(getContext()));
        // Pull-to-refresh always reloads page 1. The response comes back later on the main thread,
        // so pageNoTemp is already reset to 1 before onServiceHistory copies it into pageNo.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            handleMessage(false, 1);
            pageNoTemp = 1;
        });
        // Once the last response is known to be the final page, no request is made and both
        // spinners close after 500 ms. Otherwise the next page after the last confirmed one is
        // requested.
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            if (lastPageResult != null && lastPageResult.getData() != null && lastPageResult.getData().isLastPage()) {
                refreshLayout.finishRefresh(500);
                refreshLayout.finishLoadMore(500);
            } else {
                pageNoTemp = pageNo + 1;
                handleMessage(true, pageNoTemp);
            }
        });
        refreshLayout.setEnableLoadMore(true);

        // Service info and page 1 of history are fetched at the same time, and neither waits for
        // the other.
        handleData();
        handleMessage(false, 1);
    }

    private void handleData() {

        // The stored service row is read on an io thread so the title can appear before the
        // network answers. This chain ends with the activity's lifecycle.
        Observable.just(sid)
                .observeOn(Schedulers.io())
                .compose(this.<String>bindToLifecycle())
                .map(s -> {
                    curSubscribeInfo = new ServiceDao(ServiceHistoryActivity.this).getActiveBySid(s);
                    return curSubscribeInfo;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ServiceHistoryActivity.this::refreshView,
                        MLog::e);

        // Fetches the service from the server. On an io thread it sets the letter to the uppercase
        // toneless pinyin of the title and updates the stored row; an SQLException is only printed
        // and the result still goes on. A failure shows the error text in a toast and closes the
        // activity.
        ServiceBean.getInstance().getSnRestClient().getServiceById(sid + "")
                .subscribeOn(Schedulers.io()) //在Schedulers.io()线程中执行
                .observeOn(Schedulers.io())
                .compose(new ResultTransformer<>()) //取得我们想要的result结果
                .map(r -> {
                    if (r.getData() != null) {
                        ServiceInfo Info = r.getData();
                        Info.setLetter(PinyinHelper.convertToPinyinString(Info.getTitle(), "", PinyinFormat.WITHOUT_TONE).toUpperCase());
                        try {
                            new ServiceDao((Context) getAppContext()).getDao().update(Info);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                    return r;
                })
                .observeOn(AndroidSchedulers.mainThread()) //指定以下代码的执行都在最主线程，确保ui线程刷新
                .subscribe(new SNRestObserver<Result<ServiceInfo>>() {

                    @Override
                    public void onFailed(Throwable e) {
                        ToastHelper.getInstance(ServiceHistoryActivity.this).showToast(e.getMessage());
                        finish();
                    }

                    @Override
                    public void onSuccess(Result<ServiceInfo> result) throws Exception {
                        ServiceInfo info = result.getData();
                        curSubscribeInfo = info;
                        refreshView(curSubscribeInfo);
                    }

                });
    }

    /**
     * The flag is assigned after the request is started but before its response is delivered,
     * because the response is posted to the main thread after this call returns.
     */
    private void handleMessage(boolean isLoadMore, int pageNo) {
        fetchHistory(sid, pageNo);
        this.isLoadMore = isLoadMore;
    }

    @Override
    public TipsDialogDelegate getTipsDialogDelegate() {
        return new McTipsDialogDelegate(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_history);

        refreshLayout = findViewById(R.id.smart_refresh_layout);
        chat_list = findViewById(R.id.recycle_view);
        empty_layout = findViewById(R.id.empty_layout);
        init();
        afterViews();
    }

    /**
     * Refreshes sid from the new intent, so later requests use it; nothing is reloaded here.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        sid = getIntent().getStringExtra(SID_EXTRA);
    }

    @Override
    public void afterCreateView(@Nullable View view) {
        Emojix.wrapView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * If the result has no data, the resulting exception is logged, pageNo is not advanced and the
     * adapter is not touched. The "no more" toast shows whenever the list is null or empty,
     * including an empty first page.
     */
    public void onServiceHistory(Result<ServiceHistoryPage> pageResult) {
        List<ServicePushInfo> list = null;
        try {
            this.lastPageResult = pageResult;
            list = pageResult.getData().getList();
            pageNo = pageNoTemp;
        } catch (Exception e) {
            MLog.e(e);
        } finally {
            if (this.lastPageResult != null && list != null) {
                refreshMessage(list, isLoadMore);
            }
            if (list == null || list.isEmpty()) {
                Toast.makeText(getAppContext(), R.string.no_more, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * An empty or null sid sends no request. On failure the error is logged and both spinners are
     * stopped, because it is not tracked which one was running.
     */
    public void fetchHistory(String sid, int pageNo) {
        if (TextUtils.isEmpty(sid)) {
            return;
        }

        serviceBean.getSnRestClient().getHistory(sid + "", pageNo, pageSize, null)
                .subscribeOn(Schedulers.io())
                .compose(this.<Result<ServiceHistoryPage>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ResultTransformer<>()) //取得我们想要的result结果
                .subscribe(new SNRestObserver<Result<ServiceHistoryPage>>() {

                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(Result<ServiceHistoryPage> result) throws Exception {
                        onServiceHistory(result);
                    }
                });
    }

}
