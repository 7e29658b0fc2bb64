/*
 * Shows a paged, pull-to-refresh list of service accounts that the user can open or subscribe to.
 * onCreate finds the views, init builds the inflater, adapter and shared ServiceBean, and
 * afterViews wires the listeners and loads page 1. Pull-to-refresh and load-more both go through
 * handleData, which fetches a page on an IO thread and passes the list to refreshView, which
 * replaces or appends adapter data. A subscribe tap stores the item in curAddServiceInfo and
 * passes it to serviceBean.addSubscribe. A later ServiceSubscribeChangeEvent handled in onEvent
 * marks that item subscribed and opens its chat, or reloads the list.
 */
package com.branoro.serviceno;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.sticker.emojicon.Emojix;
import com.drarezo.util.SizeUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.drarezo.widget.pullrefresh.header.McPullRefreshHeader;
import com.branoro.serviceno.adapter.ServiceListAdapter;
import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.serviceno.event.ServiceSubscribeChangeEvent;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.rest.SNRestObserver;
import com.branoro.serviceno.rest.ServicePage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import eventbus.index.rx.transformer.ResultTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增服务号页面
 */

public class ServiceAddActivity extends SnBaseActivity {



    /**
     * Set in init and used by getHeaderView, so init must run before afterViews.
     */
    public LayoutInflater inflater;



    /**
     * Last page that loaded successfully. It is set only in onSuccess, so a failed load-more asks
     * for the same next page again. After pages 1 and 2 load it is 2, and load-more requests 3.
     */
    public int page = 1;



    /**
     * Item whose subscribe button was tapped last; onEvent matches incoming ADD events against it.
     */
    public ServiceInfo curAddServiceInfo = null;

    public ServiceListAdapter serviceListAdapter;


    public ServiceBean serviceBean;

    public SmartRefreshLayout refreshLayout;

    public RecyclerView recycleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sn_activity_service_add);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.pull_refresh_layout);
        recycleView = (RecyclerView) findViewById(R.id.recycle_view);
        // init must come first because afterViews uses the inflater, adapter and serviceBean that
        // it creates.
        init();
        afterViews();
    }

    private View getHeaderView() {
        View view = inflater.inflate(R.layout.view_service_search, null);
        // Fixes the header height at 56dp converted to pixels, for example 168 px at a density of
        // 3.0.
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(getBaseContext(), 56f)));
        view.setOnClickListener(v -> {


            try {
                Intent intent = new Intent();
                // Tries an implicit action built from the app's package name. If starting it
                // throws, for example when nothing matches, the catch opens the in-module search
                // screen instead.
                intent.setAction(getApplicationContext().getPackageName() +
                        ".V5SearchActivity");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.putExtra("type_extra", 32);
                startActivity(intent);
            } catch (Exception e) {
                MLog.e(e);
                startActivity(new Intent(this, ServiceSearchActivity.class));
            }

        });
        return view;
    }

    private void init() {
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Starts with no data; rows arrive later through refreshView.
        serviceListAdapter = new ServiceListAdapter(null);
        serviceBean = ServiceBean.getInstance();

    }

    @Override
    public void afterCreateView(@Nullable View view) {
        Emojix.wrapView(view);
    }

    public void afterViews() {
        setToolbarTitle(getString(R.string.service_add));
        disableToolbarElevation();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(serviceListAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setRefreshHeader(new McPullRefreshHeader(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down reloads page 1 without the loading dialog, and the adapter data is
                // replaced.
                handleData(1, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the page after the last one that loaded.
                handleData(page + 1, false);
            }
        });
        // Binds the adapter to the RecyclerView before the empty and header views are set.
        serviceListAdapter.bindToRecyclerView(recycleView);
        serviceListAdapter.setEmptyView(R.layout.view_common_listview_empty);
        serviceListAdapter.setHeaderView(getHeaderView());
        serviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceInfo info = (ServiceInfo) adapter.getItem(position);
                if (info != null) {
                    Intent intent = new Intent(ServiceAddActivity.this, ServiceDetailActivity.class);
                    // Passes both the id and the whole item to the detail screen.
                    intent.putExtra("sid", info.getSid());
                    intent.putExtra("serviceNo", info);
                    startActivity(intent);
                }
            }
        });
        serviceListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_subscribe) {
                    // Kept so the ADD event that follows can be matched to this row.
                    curAddServiceInfo = serviceListAdapter.getItem(position);
                    serviceBean.addSubscribe(curAddServiceInfo);
                }
            }
        });
        // Only the first load shows the loading dialog; later reloads show the refresh header
        // instead.
        handleData(1, true);
    }

    public void handleData(final int pageNo, boolean showLoading) {
        // Without a last user id, no request is sent.
        if (TextUtils.isEmpty(getLastUid()))
            return;
        // The request runs on the IO scheduler, goes through ResultTransformer, is tied to the
        // activity lifecycle, and its results are observed on the main thread.
        serviceBean.getSnRestClient().getServiceAll(pageNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (showLoading) {
                            showLoading();
                        }
                    }
                })
                .compose(new ResultTransformer<>())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on both success and error, so the dialog and the refresh and
                        // load-more indicators always stop once the request ends.
                        hideTipsDialog();
                    }
                })
                .subscribe(new SNRestObserver<Result<ServicePage>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }

                    @Override
                    public void onSuccess(Result<ServicePage> result) throws Exception {
                        // Null data leaves the list and page unchanged.
                        if (result.getData() == null)
                            return;
                        final boolean hasNextPage = result.getData().isHasNextPage();
                        // Load-more stays enabled only while the server reports another page.
                        refreshLayout.setEnableLoadMore(hasNextPage);
                        final List<ServiceInfo> pageInfos = result.getData().getList();
                        // Page 1 replaces the list and any later page appends to it. page is
                        // updated even when the list is empty.
                        refreshView(pageInfos, pageNo == 1 ? false : true);
                        page = pageNo;
                    }
                });
    }

    @Override
    public void hideTipsDialog() {
        super.hideTipsDialog();
        // Stops whichever indicator is active after a 500 ms delay.
        refreshLayout.finishLoadMore(500);
        refreshLayout.finishRefresh(500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceSubscribeChangeEvent event) {
        switch (event.getAction()) {
            case ADD: {
                // The sid is compared as a string, so sid 42 matches "42". If no item is pending
                // or the ids differ, the activity closes.
                if (curAddServiceInfo == null || !TextUtils.equals(event.getServiceId(), curAddServiceInfo.getSid() + "")) {
                    finish();
                } else {
                    int position = serviceListAdapter.getData().indexOf(curAddServiceInfo);
                    curAddServiceInfo.setHasSubed(true);
                    // Adapter positions count the header rows, so data index 3 with one header is
                    // row 4.
                    serviceListAdapter.notifyItemChanged(position + serviceListAdapter.getHeaderLayoutCount());
                    // 跳转到服务号聊天
                    Intent intent = new Intent(this, ServiceChatActivity.class);
                    intent.putExtra("sid", curAddServiceInfo.getSid());
                    // Extra sent to the chat screen together with the sid.
                    intent.putExtra("need_welcome",true);
                    startActivity(intent);
                }
            }
                break;
            case DELETE:
            // Both DELETE and REFRESH reload from page 1, which replaces the current list.
            case REFRESH: {
                handleData(1, false);
            }
                break;
        }
    }

    public void refreshView(final List<ServiceInfo> list, final boolean append) {
        // All callers here are already on the main thread, so the runnable runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty page shows a "no more" toast and keeps the current data, even on
                // a reload of page 1.
                if (list == null || list.isEmpty()) {
                    Toast.makeText(getAppContext(), R.string.no_more, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!append) {
                    serviceListAdapter.setNewData(list);
                } else {
                    serviceListAdapter.addData(list);
                }
            }
        });
    }

}
