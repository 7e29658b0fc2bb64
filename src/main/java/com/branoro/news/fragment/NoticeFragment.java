/*
 * Shows a paged list of notices with pull-to-refresh and load-more, and opens DetailActivity for a
 * tapped notice. onViewCreated finds the views, builds the adapter, wires the listeners and makes
 * the first request. getData fetches page pageNo of rowSize notices on an IO thread and applies
 * the returned list to the adapter on the main thread. pageNo is shared between the listeners and
 * getData, reset to 1 by refresh and advanced by load-more. getData uses refreshLayout, adapter
 * and emptyLayout, so onViewCreated must have run first.
 */
package com.branoro.news.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.base.BaseFragment;
import com.drarezo.log.MLog;
import com.branoro.news.R;
import com.branoro.news.activity.DetailActivity;
import com.branoro.news.adapter.NoticeAdapter;
import com.branoro.news.bean.NewsBean;
import com.branoro.news.rest.result.NoticeResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NoticeFragment extends BaseFragment {
    public SmartRefreshLayout refreshLayout;
    public ListView listView;
    public NoticeAdapter adapter;
    public View emptyLayout;
    /**
     * Page size sent with each request; it and pageNo are passed as ints here, where the news
     * fragments send strings.
     */
    public int rowSize = 10;
    /**
     * One-based; page 1 is requested on creation and on every refresh.
     */
    public int pageNo = 1;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        listView = view.findViewById(R.id.list_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        // A fresh adapter is built for each created view; the getData call at the end of this
        // method fills it.
        adapter = new NoticeAdapter(view.getContext());
        listView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 and passing false makes the response replace the list
                // through setData.
                pageNo = 1;
                getData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request and restored if it fails, so a failed load-more
                // asks for that page again.
                pageNo++;
                getData(true);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes the adapter's items are NoticeResult objects; a null item is
                // skipped.
                NoticeResult entity = (NoticeResult) parent.getItemAtPosition(position);
                if(entity!=null){
                    Intent intent = new Intent(getActivity(), DetailActivity.class);
                    intent.putExtra("fdID",entity.fdId);
                    // Only the id and flag "1" are sent, where the news fragments send "0" plus
                    // cover path, related news id and language.
                    intent.putExtra("flag","1");
                    startActivity(intent);
                }
            }
        });
        // The first load goes through the refresh path, so it ends with finishRefresh.
        getData(false);
    }

    /**
     * Requests one page of notices for the id held in R.string.notice_fdId. It has no
     * doOnTerminate, so unlike the news fragments no tips dialog is hidden here. The call runs on
     * an IO thread and both consumers run on the main thread, where they touch views.
     */
    @SuppressLint("CheckResult")
    public void getData(boolean isLoadmore){
        //mip.news.noticelist
        NewsBean.getInstance(getAppContext()).getRestClient()
                .getNoticeResult("mip.news.noticelist", "sysPortalInterfaceDataService",getString(R.string.notice_fdId), pageNo, rowSize)
                .subscribeOn(Schedulers.io())
                .compose(this.<List<NoticeResult>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NoticeResult>>() {
                    @Override
                    public void accept(List<NoticeResult> data) throws Exception {
                        // Any non-null list is applied, even an empty one, so a refresh that
                        // returns no notices clears the list, while an empty load-more page adds
                        // nothing.
                        if(data!=null){
                            if(isLoadmore)
                                adapter.addData(data);
                            else
                                adapter.setData(data);
                            adapter.notifyDataSetChanged();
                        }
                        // Stops whichever spinner started this call.
                        if(isLoadmore){
                            refreshLayout.finishLoadMore();
                        }else{
                            refreshLayout.finishRefresh();
                        }
                        // The row count is checked after the response is applied, so the empty
                        // view shows whenever the adapter holds no rows.
                        if(adapter.getCount()<=0){
                            emptyLayout.setVisibility(View.VISIBLE);
                        }else{
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Stops the spinner and undoes a load-more page advance; the list stays
                        // as it is.
                        MLog.e("getNewsList error:"+throwable.getMessage());
                        if(isLoadmore){
                            pageNo--;
                            refreshLayout.finishLoadMore();
                        }else{
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
