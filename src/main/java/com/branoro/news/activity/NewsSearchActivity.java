/*
 * Searches news by keyword and shows paged results in a pull-to-refresh list. The launching
 * intent's "type" extra fixes the category filters sent with each request. The Enter key,
 * pull-down refresh and pull-up load-more all lead to getDate, which fetches one page on an IO
 * thread and hands it to refreshUi on the main thread. The field text holds the keyword of the
 * last search and pageNo the last page requested; load-more compares the box against text, so a
 * changed keyword restarts at page one. Tapping a result opens DetailActivity with that entry's
 * ids.
 */
package com.branoro.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarezo.base.BaseActivity;
import com.drarezo.base.BaseApplication;
import com.drarezo.log.MLog;
import com.drarezo.util.ToastUtils;
import com.branoro.news.R;
import com.branoro.news.adapter.SearchAdapter;
import com.branoro.news.bean.NewsBean;
import com.branoro.news.rest.result.NewsListResult;
import com.branoro.news.util.LanguageUtil;
import com.branoro.news.widget.DrawableEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewsSearchActivity extends BaseActivity<BaseApplication> {

    @BindView(R.id.search_et)
    DrawableEditText search_et;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.delete_ib)
    ImageButton delete_ib;
    @BindView(R.id.empty_layout)
    View emptyLayout;

    /**
     * Keyword of the current search; every request sends it, so it must be set before getDate
     * runs.
     */
    String text;
    private String searchType;
    private String fdIsNews;
    int type;

    /**
     * One-based number of the last requested page; getDate resets it to 1 for a new search and
     * advances it for load-more.
     */
    int pageNo = 1;
    int rowSize = 5;
    NewsBean newsBean;
    SearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        setToolbarTitle(R.string.news_search);

        adapter = new SearchAdapter(this);

        newsBean = NewsBean.getInstance(this);

        // Gives -1 when the extra is absent; -1 matches no case below and leaves searchType and
        // fdIsNews null.
        type = getIntent().getIntExtra("type", -1);

        // Maps the type to request filters: 0 searches news items with no search type, and 1 to 3
        // search non-news items. Types 2 and 3 send the same filters and differ only in the flag
        // passed to the detail screen.
        switch (type) {
            case 0:
                searchType = null;
                fdIsNews = "Y";
                break;
            case 1:
                searchType = "IC";
                fdIsNews = "N";
                break;
            case 2:
                searchType = "EN";
                fdIsNews = "N";
                break;
            case 3:
                searchType = "EN";
                fdIsNews = "N";
                break;
        }

        search_et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Enter triggers a search. The keyword and type are handed to the adapter
                // even when the keyword is empty, but a request starts only for a non-empty
                // keyword.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    text = search_et.getText().toString().trim();
                    adapter.setKeywords(text);
                    adapter.setType(String.valueOf(type));
                    if (!TextUtils.isEmpty(text)) {
                        getDate(false);
                    }
                    // 设置焦点放在文本框
                    search_et.requestFocus();

                }
                // Returning false leaves the key event unconsumed, so the text field still handles
                // Enter itself.
                return false;
            }
        });

        delete_ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search_et.setText("");
            }
        });

        listView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh rereads the box, so editing the keyword and pulling down searches the
                // new text from page one. An empty box only stops the indicators and shows a
                // toast.
                text = search_et.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    hideUi();
                    ToastUtils.showShort(getAppContext(), R.string.message1);
                } else {
                    getDate(false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                String current = search_et.getText().toString().trim();
                if (TextUtils.isEmpty(current)) {
                    hideUi();
                    ToastUtils.showShort(getAppContext(), R.string.message1);
                } else if (!current.equals(text)) {
                    text = current;
                    hideUi();
                    getDate(false);
                } else {
                    getDate(true);
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NewsListResult.NewsData.NewsEntity bean = (NewsListResult.NewsData.NewsEntity) parent.getItemAtPosition(position);
                if (bean != null) {
                    Intent in = new Intent(NewsSearchActivity.this, DetailActivity.class);
                    in.putExtra("fdID", bean.getFdRelId());
                    // Type 3 is the only type flagged "1" for the detail screen; every other type
                    // sends "0".
                    in.putExtra("flag", type == 3 ? "1" : "0");
                    in.putExtra("commentId", bean.getFdRelNews());
                    in.putExtra("langType", bean.getFdLangType());
                    startActivity(in);
                }
            }
        });
    }

    /**
     * Requests one page for the keyword in text. With isLoadMore false it fetches page 1 and
     * replaces the list; with true it fetches pageNo + 1 and appends. Example: after pages 1 and 2
     * are shown, pageNo is 2. A load-more asks for page 3, and if that fails pageNo drops back to
     * 2, so the next try asks for page 3 again.
     */
    void getDate(final boolean isLoadMore) {
        showLoading();

        if (!isLoadMore) {
            pageNo = 1;
        } else {
            // Raised before the request and rolled back if the request fails.
            pageNo++;
        }

        // The request runs on an IO thread and its result arrives on the main thread, where views
        // may be touched. The page size is sent as the fixed string "10".
        NewsBean.getInstance(this).getRestClient()
                .getNewsList("YOUR_APP_ID", LanguageUtil.getLangType(this), fdIsNews, searchType, String.valueOf(pageNo), "10", text)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    // Hides the tips dialog when the stream completes or errors, which covers the
                    // error path where the success consumer never runs.
                    @Override
                    public void run() throws Exception {
                        hideTipsDialog();
                    }
                })
                .subscribe(new Consumer<NewsListResult>() {
                    @Override
                    public void accept(NewsListResult result) throws Exception {
                        hideTipsDialog();
                        // A null, unsuccessful or data-less result leaves the list as it is and
                        // only ends the refresh or load-more animation.
                        if (result != null && result.isSuccess() && result.getData() != null) {
                            refreshUi(result.getData().getList(), isLoadMore);
                        } else {
                            hideUi();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are logged, the animation is finished and the page counter is
                        // restored.
                        MLog.e("getNewsList error:" + throwable.getMessage());
                        if (isLoadMore) {
                            pageNo--;
                        }
                        hideUi();
                    }
                });
    }

    /**
     * Applies a page of results; an empty or null load-more page changes no data, while a fresh
     * search with no hits clears the previous results.
     */
    void refreshUi(List<NewsListResult.NewsData.NewsEntity> list, boolean isLoadMore) {
        if (list != null && list.size() > 0) {
            if (isLoadMore) {
                adapter.addData(list);
            } else {
                adapter.setData(list);
            }
            adapter.notifyDataSetChanged();
        } else if (!isLoadMore) {
            adapter.setData(new ArrayList<NewsListResult.NewsData.NewsEntity>());
            adapter.notifyDataSetChanged();
        }
        // The matching indicator must be finished, or the layout keeps showing its refresh or
        // load-more spinner.
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        // Visibility follows the adapter's full contents, not the page just received. For example,
        // a load-more that returns nothing after page 1 still shows the list.
        if (adapter.getData().size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stops both indicators without touching data or visibility; it is used for empty input,
     * unusable results and errors.
     */
    void hideUi() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Bound to the cancel button; closes the screen.
     */
    @OnClick(R.id.cancel_bt)
    void clickCancel() {
        finish();
    }

}
