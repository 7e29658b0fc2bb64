/*
 * Shows a pull-to-refresh news list whose header is an auto-advancing ad carousel. onViewCreated
 * finds the views, wires the refresh, load-more and item-click listeners, fires the first list and
 * ad requests, and starts a timer that advances the carousel. List requests share pageNo: a
 * refresh resets it and replaces the adapter data, and a load-more raises it and appends. Both
 * request streams are bound to the fragment lifecycle and deliver on the main thread. Ad replies
 * rebuild the carousel header through refreshPageResult, and onDestroy releases the carousel and
 * the timer.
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
import com.branoro.news.rest.result.AdListResult;
import com.branoro.news.rest.result.NewsListResult;
import com.branoro.news.widget.MyViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.branoro.news.bean.NewsBean;
import com.branoro.news.util.LanguageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 推荐页面的fragment
 */
public class RecommendFragment extends BaseFragment {

    public SmartRefreshLayout refreshLayout;
    public InNewsAdapter adapter;
    /**
     * Null until the first non-empty ad reply, and replaced by a new instance on each later one,
     * so the timer and onDestroy both check it for null.
     */
    public MyViewPager mvp;
    public ListView listView;
    public View emptyLayout;

    //记录轮播图上每一页的图片地址
    public List<String> imgUrls;
    //记录轮播图上每一页的描述
    public List<String> imgDescs;

    public int rowSize = 4;
    /**
     * A 1-based page number, sent as text in the "page" field of every list request and read at
     * the moment the request is built.
     */
    public int pageNo = 1;

    /**
     * The fragment keeps one timer at a time; onViewCreated cancels any earlier one before
     * creating its replacement.
     */
    public Timer timer;
    public TimerTask timerTask;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_recommend, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        listView = view.findViewById(R.id.list_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        imgUrls = new ArrayList<>();
        imgDescs = new ArrayList<>();
        // The adapter's data list also decides whether the empty layout is shown.
        adapter = new InNewsAdapter(view.getContext());
        listView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets to page 1 so the reply replaces the list instead of appending,
                // and it reloads the ads as well.
                pageNo = 1;
                getRecommendResult(false);
                getPagesResult();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is raised before the request. A failed load-more rolls it back, so the
                // next attempt asks for the same page.
                pageNo++;
                getRecommendResult(true);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Once the carousel header is added, position 0 is the header; addHeaderView
                // without data gives it a null item, so the null check below ignores header taps.
                NewsListResult.NewsData.NewsEntity entity = (NewsListResult.NewsData.NewsEntity) parent.getItemAtPosition(position);
                if (entity != null) {
                    // These are the same extras that carousel taps send in refreshPageResult, with
                    // flag fixed at "0".
                    Intent it = new Intent(mActivity, DetailActivity.class);
                    it.putExtra("fdID", entity.getFdRelId());
                    it.putExtra("imgurl", entity.getFdCoverPath());
                    it.putExtra("flag", "0");
                    it.putExtra("commentId", entity.getFdRelNews());
                    it.putExtra("langType", entity.getFdLangType());
                    startActivity(it);
                }
            }
        });

        //获取新闻列表
        getRecommendResult(false);
        //获取轮播广告
        getPagesResult();

        // onViewCreated can run again on the same fragment instance after its view is torn down,
        // and onDestroy has not run then, so an old timer may still be ticking.
        if (timer != null) timer.cancel();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own background thread, so the page change is
                // posted to the UI thread, and it is skipped once the activity is gone or
                // finishing.
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The carousel advances only when it has more than one child; for
                            // example, current item 2 becomes 3.
                            if (mvp != null && mvp.getVp() != null && mvp.getChildCount() > 1)
                                mvp.getVp().setCurrentItem(mvp.getVp().getCurrentItem() + 1);
                        }
                    });
                }

            }
        };
        // The first tick comes after 3000 ms, and each later tick follows 3000 ms after the
        // previous one.
        timer.schedule(timerTask, 3 * 1000, 3 * 1000);
    }

    @Override
    public void onDestroy() {
        // Cleanup happens in onDestroy, not onDestroyView, so the carousel and timer live as long
        // as the fragment instance.
        if (mvp != null) {
            mvp.destory();
            mvp = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * 获取轮播图片集合,并renew
     */
    @SuppressLint("CheckResult")
    private void getPagesResult() {
        // The fields passed are fdIsNews "N", delivery "AD", page "1" and pageSize "10", so only
        // the first ten ads are ever requested. A failed, error or empty reply leaves the current
        // carousel as it is.
        NewsBean.getInstance(getAppContext()).getRestClient().getAdList("midea_china_2017-09-29", LanguageUtil.getLangType(getContext()),
                "N", "AD", "1", "10", null).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdListResult>() {
                    @Override
                    public void accept(AdListResult result) throws Exception {
                        if (result != null && result.isSuccess()) {
                            AdListResult.AdData data = result.getData();
                            if (data != null && data.getList() != null && data.getList().size() > 0) {
                                refreshPageResult(data.getList());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.e("news", throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getRecommendResult(final boolean isLoadMore) {
        // The loading indicator goes up before each list request; doOnTerminate hides it whether
        // the stream completes or fails.
        showLoading();
        // Sends fdIsNews "Y", no delivery value and a page size of 10, with the page taken from
        // pageNo.
        NewsBean.getInstance(getAppContext()).getRestClient().getNewsList("midea_china_2017-09-29",
                LanguageUtil.getLangType(getContext()), "Y", null, String.valueOf(pageNo), "10", null)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideTipsDialog();
                    }
                })
                .subscribe(new Consumer<NewsListResult>() {
                    @Override
                    public void accept(NewsListResult result) throws Exception {
                        // A failed or empty reply leaves the adapter untouched, and on load-more
                        // pageNo keeps its raised value.
                        if (result != null && result.isSuccess() &&
                                result.getData() != null && result.getData().getList() != null && !result.getData().getList().isEmpty()) {
                            if (isLoadMore) {
                                adapter.addData(result.getData().getList());
                            } else {
                                adapter.setData(result.getData().getList());
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // Every reply that reaches here finishes the matching indicator, whether
                        // or not rows arrived.
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }

                        // The empty layout depends on the adapter as a whole: a refresh that
                        // returns nothing keeps the old rows, so the empty layout stays hidden if
                        // earlier data exists.
                        if (adapter.getData() != null && !adapter.getData().isEmpty()) {
                            emptyLayout.setVisibility(View.GONE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.e("getNewsList error:" + throwable.getMessage());
                        // On error the indicator is finished, a load-more page advance undone, and
                        // the empty view is left as it was.
                        if (isLoadMore) {
                            pageNo--;
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }


    /**
     * 展示轮播图
     */
    public void refreshPageResult(final List<AdListResult.AdData.AdEntity> ads) {

        // The three lists stay index-aligned: each ad adds exactly one URL and one title, and a
        // null path adds "" to keep that alignment. A path such as "/img/a.jpg" becomes the
        // base_url string plus "/img/a.jpg", while any path containing "http" is used unchanged.
        imgUrls.clear();
        imgDescs.clear();
        for (int i = 0; i < ads.size(); i++) {
            if (ads.get(i).getPath() != null) {
                if (ads.get(i).getPath().contains("http")) {
                    imgUrls.add(ads.get(i).getPath());
                } else {
                    imgUrls.add(getString(R.string.base_url) + ads.get(i).getPath());
                }
            } else {
                imgUrls.add("");
            }
            imgDescs.add(ads.get(i).getFdTitle());
        }

        //广告页广告部分
        if (mActivity != null) {
            // The previous header is removed before a new one is added, so repeated ad replies
            // leave a single carousel at the top of the list.
            if (mvp != null) listView.removeHeaderView(mvp);
            mvp = new MyViewPager(getContext());
            mvp.setOnImageClickListener(imgUrls, imgDescs, new MyViewPager.ImageCycleViewListener() {
                @Override
                public void onImageClick(int position, View imageView) {
                    // position indexes into ads, which lines up with imgUrls because both were
                    // filled in the same loop.
                    Intent it = new Intent(mActivity, DetailActivity.class);
                    it.putExtra("fdID", ads.get(position).getFdRelId());
                    it.putExtra("imgurl", ads.get(position).getPath());
                    it.putExtra("flag", "0");
                    it.putExtra("commentId", ads.get(position).getFdRelNews());
                    it.putExtra("langType", ads.get(position).getFdLangType());
                    startActivity(it);
                }
            }, true);
            listView.addHeaderView(mvp);
        }
    }
}
