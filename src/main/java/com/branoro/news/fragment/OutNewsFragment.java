/*
 * Shows a paged list of news entries of the "EN" kind, with pull-to-refresh, load-more and a tap
 * that opens DetailActivity. It reuses InNewsAdapter and the same request as InNewsFragment, which
 * sends "IC" as the fourth argument. onViewCreated sets up views and listeners and triggers the
 * first load; getData fetches page pageNo off the main thread and updates the adapter on it.
 * pageNo is the shared state: refresh sets it to 1 and load-more advances it. getData depends on
 * the views set in onViewCreated, so it must run after that.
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
import com.branoro.news.adapter.InNewsAdapter;
import com.branoro.news.bean.NewsBean;
import com.branoro.news.rest.result.NewsListResult;
import com.branoro.news.util.LanguageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OutNewsFragment extends BaseFragment {
    public SmartRefreshLayout refreshLayout;
    public ListView listView;
    public InNewsAdapter adapter;
    public View emptyLayout;
    public int rowSize = 10;
    /**
     * One-based page number; refresh puts it back to 1 and each load-more raises it by one before
     * the request.
     */
    public int pageNo = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container; the fragment machinery adds
        // it.
        return inflater.inflate(R.layout.fragment_outnews, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        listView = view.findViewById(R.id.list_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        // Built per created view and filled by the getData call at the end of this method.
        adapter = new InNewsAdapter(view.getContext());
        listView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 with false makes the response replace the list instead of appending to
                // it.
                pageNo = 1;
                getData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment happens before the request and is undone if the request fails;
                // an empty page keeps it, so later loads keep advancing.
                pageNo++;
                getData(true);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are taken to be NewsEntity objects, as the adapter is InNewsAdapter; a
                // null item is ignored.
                NewsListResult.NewsData.NewsEntity entity = (NewsListResult.NewsData.NewsEntity)parent.getItemAtPosition(position);
                if(entity!=null){
                    Intent intent = new Intent(getActivity(), DetailActivity.class);
                    intent.putExtra("fdID",entity.getFdRelId());
                    intent.putExtra("imgurl",entity.getFdCoverPath());
                    // DetailActivity receives flag "0" for news entries, the same as
                    // InNewsFragment.
                    intent.putExtra("flag","0");
                    intent.putExtra("commentId",entity.getFdRelNews());
                    intent.putExtra("langType",entity.getFdLangType());
                    startActivity(intent);
                }
            }
        });
        // The initial load takes the refresh path and so ends with finishRefresh.
        getData(false);
    }

    @SuppressLint("CheckResult")
    public void getData(boolean isLoadmore){
        // Page number as a string (page 3 is "3"), page size fixed at "10", and "EN" in fourth
        // place.
        NewsBean.getInstance(getAppContext()).getRestClient()
                .getNewsList("YOUR_APP_ID", LanguageUtil.getLangType(getContext()), "N","EN",  pageNo+"", "10",  null)
                .subscribeOn(Schedulers.io())
                .compose(this.<NewsListResult>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideTipsDialog();
                    }
                })
                .subscribe(new Consumer<NewsListResult>() {
                    @Override
                    public void accept(NewsListResult data) throws Exception {
                        // Only a successful, non-empty page changes the adapter, so an empty
                        // refresh leaves the old entries in place.
                        if(data!=null && data.isSuccess() && data.getData()!=null && data.getData().getList()!=null && data.getData().getList().size()>0){
                            if(isLoadmore)
                                adapter.addData(data.getData().getList());
                            else
                                adapter.setData(data.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                        // Stops the spinner that matches the gesture, including when nothing was
                        // added.
                        if(isLoadmore){
                            refreshLayout.finishLoadMore();
                        }else{
                            refreshLayout.finishRefresh();
                        }
                        // Visibility reflects the adapter's whole list: shown only for a non-null,
                        // empty list, hidden otherwise.
                        if(adapter.getData()!=null && adapter.getData().isEmpty()){
                            emptyLayout.setVisibility(View.VISIBLE);
                        }else{
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are logged, the spinner stopped and a load-more page advance
                        // undone; nothing is retried.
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
