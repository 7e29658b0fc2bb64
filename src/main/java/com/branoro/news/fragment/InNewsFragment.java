/*
 * Shows a paged list of news entries with pull-to-refresh and load-more, and opens DetailActivity
 * for a tapped entry. onViewCreated finds the views, builds the adapter, wires the listeners and
 * makes the first request. getData then fetches page pageNo on an IO thread and hands the result
 * to the adapter on the main thread. pageNo is the state shared between the listeners and getData:
 * refresh resets it to 1 and load-more advances it. getData uses refreshLayout, adapter and
 * emptyLayout, so it must not run before onViewCreated has set them.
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

public class InNewsFragment extends BaseFragment {
    public SmartRefreshLayout refreshLayout;
    public ListView listView;
    public InNewsAdapter adapter;
    public View emptyLayout;
    public int rowSize = 10;
    /**
     * One-based page number sent with each request; after the first load and two successful
     * load-mores it is 3.
     */
    public int pageNo = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated layout to container to the fragment
        // machinery; the views inside are looked up in onViewCreated.
        return inflater.inflate(R.layout.fragment_innews, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        listView = view.findViewById(R.id.list_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        // A new adapter is built each time the view is created, so a recreated view starts empty
        // until the getData call at the end of this method fills it.
        adapter = new InNewsAdapter(view.getContext());
        listView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to the first page and passing false makes the response replace the
                // list through setData instead of appending to it.
                pageNo = 1;
                getData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request and rolled back if the request fails; an empty
                // list still leaves it advanced, so the next load-more skips ahead a page.
                pageNo++;
                getData(true);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes the adapter hands back NewsEntity items; a null item is
                // ignored.
                NewsListResult.NewsData.NewsEntity entity = (NewsListResult.NewsData.NewsEntity)parent.getItemAtPosition(position);
                if(entity!=null){
                    Intent intent = new Intent(getActivity(), DetailActivity.class);
                    intent.putExtra("fdID",entity.getFdRelId());
                    intent.putExtra("imgurl",entity.getFdCoverPath());
                    // Flag "0" marks a news entry for DetailActivity; NoticeFragment sends "1" and
                    // only the id.
                    intent.putExtra("flag","0");
                    intent.putExtra("commentId",entity.getFdRelNews());
                    intent.putExtra("langType",entity.getFdLangType());
                    startActivity(intent);
                }
            }
        });
        // The first load goes through the refresh path, so it ends with finishRefresh and replaces
        // whatever the adapter holds.
        getData(false);
    }

    @SuppressLint("CheckResult")
    public void getData(boolean isLoadmore){
        // The page number goes as a string (page 2 becomes "2") with a fixed page size of "10";
        // the fourth argument, "IC", is what sets this request apart from OutNewsFragment's, which
        // sends "EN".
        NewsBean.getInstance(getAppContext()).getRestClient()
                .getNewsList("YOUR_APP_ID", LanguageUtil.getLangType(getContext()), "N","IC",  pageNo+"", "10",null)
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
                        // The adapter changes only for a successful response with at least one
                        // entry, so a refresh that returns an empty or unsuccessful page keeps the
                        // items already shown.
                        if(data!=null && data.isSuccess() && data.getData()!=null && data.getData().getList()!=null && data.getData().getList().size()>0){
                            if(isLoadmore)
                                adapter.addData(data.getData().getList());
                            else
                                adapter.setData(data.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                        // Whichever spinner started this call is stopped, even when the response
                        // held nothing usable.
                        if(isLoadmore){
                            refreshLayout.finishLoadMore();
                        }else{
                            refreshLayout.finishRefresh();
                        }
                        // The empty view follows the adapter's contents, not this response: it
                        // shows only when the adapter has a list and that list is empty, and stays
                        // hidden if getData() returns null.
                        if(adapter.getData()!=null && adapter.getData().isEmpty()){
                            emptyLayout.setVisibility(View.VISIBLE);
                        }else{
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure logs, stops the spinner and undoes a load-more page advance; the
                        // empty view and adapter stay as they were.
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
