/*
 * Shows a paged, pull-to-refresh list of comments for the module named by the "identifier" extra.
 * A fresh load resets to page 1, replaces the list and records pages and total. Scrolling to the
 * bottom fetches the next page and appends it while currentPage is below pages. Tapping the
 * comment area opens AppMarkActivity for a result, and a successful result starts a fresh reload.
 * When the activity finishes, it returns the latest total to its caller as "count".
 */
package com.drarezo.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.app.adapter.AppCommentAdapter;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.mam.MamSdk;
import com.drarezo.util.SizeUtils;
import com.branoro.activity.McBaseActivity;
import com.branoro.map.sdk.rest.result.CommentList;
import com.branoro.map.sdk.rest.result.MapObserver;
import com.zendetro.izijin.R;

import eventbus.index.rx.transformer.ResultTransformer;
import app.ui.EdgeScrollListener;
import app.ui.SpaceItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppCommentActivity extends McBaseActivity {

    public static final String IDENTIFIER_EXTRA = "identifier";
    /**
     * Request code for the AppMarkActivity launch. onActivityResult reloads only for this code
     * together with RESULT_OK.
     */
    public static final int REQUEST_CODE = 101;

    @Override
    public int getActionBarTitle() {
        return R.string.app_comment;
    }

    @BindView(com.branoro.wrap.R.id.pull_refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public String identifier;
    public AppCommentAdapter mAdapter;
    /**
     * Last page requested. It is 0 before any load, so the first request asks for page 1.
     */
    public int currentPage;
    /**
     * Page count from the last successful fresh load. It stays 0 until one succeeds, so no
     * load-more can start before then.
     */
    public int pages;
    /**
     * Total comment count from the last successful fresh load, returned as "count" by finish.
     */
    public int total;

    public static void startForResult(Activity activity, int requestCode, String identifier) {
        Intent intent = new Intent(activity, AppCommentActivity.class);
        intent.putExtra(IDENTIFIER_EXTRA, identifier);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_comment);
        ButterKnife.bind(this);

        identifier = getIntent().getStringExtra(IDENTIFIER_EXTRA);

        disableToolbarElevation();
        afterViews();
    }

    private void afterViews() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Items are spaced 16dp apart, but the first item skips the left, right and bottom
        // spacing.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(this, 16.0F)) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        });

        mAdapter = new AppCommentAdapter(true);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new EdgeScrollListener() {
            @Override
            public void onScrolledToBottom() {
                // Example: after a fresh load gives pages = 3, bottom scrolls fetch page 2, then
                // page 3, and then stop because 3 < 3 is false.
                if (currentPage < pages) getCommentList(true);
            }
        });

        // Pulling to refresh always starts over from page 1 and replaces the list.
        mRefreshLayout.setOnRefreshListener(() -> getCommentList(false));

        findViewById(R.id.app_comment_layout).setOnClickListener((v) -> clickComment());

        getCommentList(false);
    }

    private void getCommentList(boolean isLoadMode) {
        // Without an identifier no request is made, so the list stays empty and the spinner never
        // shows.
        if (TextUtils.isEmpty(identifier)) return;

        // A fresh load starts again from the first page
        if (!isLoadMode) currentPage = 0;

        // The page is incremented before the request; a failed load-more rolls it back, so the
        // next load-more retries that page.
        MamSdk.restClient().getCommentList(identifier, ++currentPage)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    // Only a fresh load shows the pull spinner; load-more runs without it.
                    if (!isLoadMode) mRefreshLayout.setRefreshing(true);
                })
                .compose(new ResultTransformer<>())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // Hides the spinner once the request completes or fails.
                    mRefreshLayout.setRefreshing(false);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapObserver<Result<CommentList>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                        if (isLoadMode) currentPage--;
                    }

                    @Override
                    public void onSuccess(Result<CommentList> result) {
                        if (isLoadMode) {
                            // Load-more appends the page without touching pages or total, which
                            // only a fresh load updates.
                            mAdapter.addList(result.getData().getList());
                        } else {
                            // pages and total are taken only from fresh loads, so they reflect
                            // page 1's response.
                            pages = result.getData().getPages();
                            total = result.getData().getTotal();
                            mAdapter.setTotal(result.getData().getTotal());
                            mAdapter.setList(result.getData().getList());
                        }
                    }
                });
    }

    public void clickComment() {
        // Opens the rating screen for this module. Its result comes back in onActivityResult under
        // REQUEST_CODE.
        AppMarkActivity.startForResult(this, REQUEST_CODE, identifier);
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Returns the total from the last successful fresh load, or 0 if none has succeeded.
        intent.putExtra("count", total);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //评分界面回调
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Sets RESULT_OK without data for now; finish later replaces it with the intent
            // carrying the count.
            setResult(RESULT_OK);
            getCommentList(false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
