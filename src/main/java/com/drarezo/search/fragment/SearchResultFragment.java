/*
 * Shows paged search results for the host's current keyword in a RecyclerView, with subclasses
 * supplying the adapter, the network Observable and the observer. A search goes through
 * getFilterObservable first, which on the main thread decides whether the keyword changed or a
 * refresh was forced, clears the adapter and records limit and offset; then getSearchObservable is
 * subscribed from an io thread. Scrolling to the end calls loadMore for the next page while
 * noMoreData is false. The search and load-more paths share searchJob, mOffset, mLimit and
 * noMoreData, and the first four items are mirrored into an optional converge adapter. Searches
 * requested before the fragment is added are parked in the arguments and replayed by fetchData.
 */
package com.drarezo.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.search.SearchEnv;
import com.drarezo.search.adapter.BaseSearchAdapter;
import com.drarezo.util.NetworkUtils;
import com.drarezo.widget.McEmptyLayout;
import com.drarezo.widget.adapter.MergeAdapter;
import com.branoro.adapter.FooterAdapter;
import com.branoro.adapter.HeaderAdapter;
import com.branoro.fragment.McLazyFragment;
import com.zendetro.izijin.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchResultFragment<T> extends McLazyFragment {

    /**
     * Argument flag set while the fragment is not yet added; fetchData reads it, clears it and
     * runs the deferred first search.
     */
    public static final String ARG_DELAYED_SEARCH = "delayedSearch";
    /**
     * Observer of the latest search or load-more; getSearchJob and loadMore replace it, each
     * disposing the old one under its own conditions.
     */
    public McObserver<List<T>> searchJob;
    /**
     * Backing list handed to the main adapter in doOnViewCreated; its first entries are passed to
     * convergeAdapter whenever the adapter reports a change.
     */
    public List<T> data = new ArrayList<>();
    /**
     * Offset and page size of the last accepted search, set in getFilterObservable; loadMore
     * requests mOffset + mLimit and then advances mOffset by mLimit.
     */
    public long mOffset;
    public long mLimit;
    public BaseSearchAdapter<T> mAdapter;
    public McEmptyLayout emptyLayout;

    @BindView(R.id.result_list)
    public RecyclerView resultList;
    /**
     * Host activity cast to SearchEnv in onAttach; supplies the current keyword and tab switching.
     */
    public SearchEnv env;

    /**
     * Both rows use the loading layout: the header shows while a fresh search loads, and the
     * footer shows while a next page loads.
     */
    public FooterAdapter.FooterViewAdapter footerViewAdapter;
    public HeaderAdapter.HeaderItemAdapter headerViewAdapter;

    /**
     * Returns false and sets ARG_DELAYED_SEARCH when the fragment is not added, so callers skip
     * the search and fetchData runs it later; it reuses the existing arguments or starts an empty
     * Bundle.
     */
    public boolean checkFragmentSearchState() {
        if (!isAdded()) {
            Bundle bundle;
            if (getArguments() == null) {
                bundle = new Bundle();
            } else {
                bundle = getArguments();
            }
            bundle.putBoolean(ARG_DELAYED_SEARCH, true);
            setArguments(bundle);
            return false;
        }
        return true;
    }

    /**
     * Called by fetchData with 15 and 0, and by the empty-layout button with the stored mLimit and
     * mOffset, both times forced.
     */
    public abstract void search(long limit, long offset, boolean forceRefresh);

    public abstract McObserver<List<T>> createSearchJob();

    public abstract BaseSearchAdapter<T> createAdapter(List<T> data);

    /**
     * Tab index of this fragment in the host, read back through getPosition when the host is asked
     * to switch to this tab.
     */
    public int position;

    public View contentView;

    @Nullable
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so a recreated view returns the same tree and ButterKnife
        // binds resultList only once.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.p_search_fragment_result, container, false);
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    @Override
    public void doOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.doOnViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The main adapter shares the data list; the observer below routes every change callback
        // to onChanged, which passes the first min(4, size) items to convergeAdapter, so 10 items
        // give subList(0, 4) and 2 items give subList(0, 2).
        mAdapter = createAdapter(data);
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                // convergeAdapter exists only after getConvergeAdapter has been called, so changes
                // before that are not mirrored.
                if (convergeAdapter != null) {
                    convergeAdapter.replaceData(data.subList(0, Math.min(4, data.size())));
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                onChanged();
            }
        });

        // Header and footer stay hidden until a load starts.
        headerViewAdapter = new HeaderAdapter.HeaderItemAdapter(R.layout.p_search_recycler_item_loading);
        footerViewAdapter = new FooterAdapter.FooterViewAdapter(R.layout.p_search_recycler_item_loading);
        headerViewAdapter.setVisible(false);
        footerViewAdapter.setVisible(false);

        // The order is header row, result rows, then footer row, so the footer sits at the end
        // where the load-more listener checks the last position.
        resultList.setAdapter(new MergeAdapter(headerViewAdapter, mAdapter, footerViewAdapter));
        resultList.setLayoutManager(layoutManager);
        // With noMoreData still at its initial true nothing loads; a subclass must call
        // setNoMoreData(false) first.
        resultList.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!noMoreData) {
                    if (footerViewAdapter != null) {
                        footerViewAdapter.setVisible(true);
                    }
                    loadMore();
                }
            }
        });

        //设置McEmptyLayout
        emptyLayout = McEmptyLayout.bindTarget(resultList).bindAdapter(resultList.getAdapter());
        // Retry reruns the last search with the stored limit and offset, forced so that the
        // unchanged keyword is not filtered out.
        emptyLayout.setOnClickListener(v -> {
            search(mLimit, mOffset, true);
        });
        emptyLayout.setButtonText(R.string.p_search_click_to_refresh);
        // Each time the empty layout shows, it picks state 2 with the network tip and a retry
        // button when offline, otherwise state 3 with the no-result tip and no button.
        emptyLayout.setOnShowListener((layout, stateCode) -> {
            if (!NetworkUtils.isConnected(getContext())) {
                layout.setStateAppearance(2, getString(R.string.p_search_network_error_tip));
                layout.showButton(true);
            } else {
                layout.setStateAppearance(3, R.string.p_search_no_result_tip, R.drawable.mc_ic_empty_layout_no_result);
                layout.showButton(false);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SearchEnv; any other context fails at once with
        // IllegalArgumentException.
        if (context instanceof SearchEnv) {
            env = (SearchEnv) context;
        } else {
            throw new IllegalArgumentException("Must implements SearchEnv");
        }
    }

    public SearchEnv env() {
        return env;
    }

    public void clearData() {
        // Marks no more data, so a scroll to the end of the emptied list does not trigger
        // loadMore.
        noMoreData = true;
        if (mAdapter != null) {
            mAdapter.clear();
        }
    }

    @Override
    public void fetchData() {
        // Runs the deferred first search at most once: the flag is cleared before search(15, 0,
        // true), so a later fetchData does nothing unless checkFragmentSearchState sets the flag
        // again.
        boolean argumentState = getArguments() != null && getArguments().getBoolean(ARG_DELAYED_SEARCH);
        if (argumentState) {
            getArguments().putBoolean(ARG_DELAYED_SEARCH, false);
            search(15, 0, true);
        }
    }

    /**
     * Gate for loadMore; it starts true and becomes false only through setNoMoreData.
     */
    public boolean noMoreData = true;

    public void showListLoading(boolean visible) {
        if (headerViewAdapter != null) {
            headerViewAdapter.setVisible(visible);
        }
    }

    public void hideListLoading() {
        if (headerViewAdapter != null) {
            headerViewAdapter.setVisible(false);
        }
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    public Observable<Boolean> getFilterObservable(long limit, long offset, boolean forceSearch) {
        // Emits a single value; the filter below never reads it and tests the keyword instead.
        return Observable.just(env() != null && mAdapter != null)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(aBoolean -> {
                    // && binds tighter than ||, so this passes when forced or when the host
                    // keyword differs from the adapter's; keyword "a" followed by "ab" passes,
                    // while "ab" again unforced is dropped and the header stays hidden.
                    boolean shouldLoading = forceSearch || mAdapter != null && !TextUtils.equals(env().getKeyword(), mAdapter.getKeyword());
                    showListLoading(shouldLoading);
                    return shouldLoading;
                })
                .doOnNext(aBoolean -> {
                    // Resets for the new query: old rows are cleared, the keyword is stored on
                    // both adapters so the next comparison sees it, and limit and offset are kept
                    // for retry and loadMore.
                    if (mAdapter != null) {
                        mAdapter.clear();
                        mAdapter.setKeyword(env().getKeyword());
                    }
                    if (convergeAdapter != null) {
                        convergeAdapter.setKeyword(env().getKeyword());
                    }
                    mLimit = limit;
                    mOffset = offset;
                });
    }

    public void showEmptyView(boolean isConverge) {
    }

    public BaseSearchAdapter<T> convergeAdapter;

    public BaseSearchAdapter<T> getConvergeAdapter() {
        // Created on first request with null data, so mirroring in the adapter observer starts
        // only after this call.
        if (convergeAdapter == null) {
            convergeAdapter = createAdapter(null);
        }
        return convergeAdapter;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void notifyDataSetChange() {
        // Notifies the merged adapter, which covers header, results and footer.
        resultList.getAdapter().notifyDataSetChanged();
    }

    public abstract Observable<List<T>> getSearchObservable(long limit, long offset);

    /**
     * Thread hops: the filter and reset run on the main thread, the subclass search is subscribed
     * on an io thread, and results arrive on the main thread; the filter emits at most once, so
     * concatMap starts at most one search.
     */
    public Observable<List<T>> getFilterSearchObservable(long limit, long offset, boolean forceSearch) {
        return getFilterObservable(limit, offset, forceSearch)
                .observeOn(Schedulers.io())
                .concatMap(aBoolean -> getSearchObservable(limit, offset))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public McObserver<List<T>> getSearchJob(boolean forceSearch) {
        // The test runs while search builds its subscription, before the filter stores the new
        // keyword, so a changed keyword is still seen as changed; otherwise the old job keeps
        // running and only the reference is replaced.
        if (searchJob != null) {
            // Cancel the previous job when forced or when the keyword changed
            if (forceSearch || mAdapter != null && !TextUtils.equals(env().getKeyword(), mAdapter.getKeyword())) {
                searchJob.dispose();
            }
        }
        searchJob = createSearchJob();
        return searchJob;
    }

    /**
     * Calls onLoadMore when the last item becomes completely visible; lastItemCount blocks repeat
     * calls until the count changes, so at 20 items with position 19 visible it fires once and not
     * again until the list grows or shrinks.
     */
    public abstract static class OnLoadMoreListener extends RecyclerView.OnScrollListener {
        public int lastPosition;
        public int itemCount;
        public int lastItemCount;
        public LinearLayoutManager layoutManager;

        public abstract void onLoadMore();

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Any other layout manager only logs an error and never loads more.
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                itemCount = layoutManager.getItemCount();
                lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                if (lastItemCount != itemCount && lastPosition == itemCount - 1) {
                    lastItemCount = itemCount;
                    onLoadMore();
                }
            } else {
                MLog.e("OnLoadMoreListener", "The OnLoadMoreListener only support LinearLayoutManager");
            }
        }

    }

    public void hideLoadMore() {
        if (footerViewAdapter != null) {
            footerViewAdapter.setVisible(false);
        }
    }

    public void loadMore() {
        // A load-more always replaces a running search or load-more job.
        if (searchJob != null) {
            searchJob.dispose();
        }
        searchJob = new McObserver<List<T>>(getContext()) {
            @Override
            public void onFailed(Throwable throwable) {
                MLog.e(throwable);
            }

            @Override
            public void onFinal() {
                // Advances by one page once the call ends; with mLimit 15 and mOffset 0 the
                // request asks for offset 15, mOffset then becomes 15, and the next scroll asks
                // for 30.
                mOffset += mLimit;
                hideLoadMore();
            }

            // Results are not handled here; in SubscriptionResultFragment the stream itself adds
            // them to the adapter.
            @Override
            public void onSuccess(List<T> result) throws Exception {

            }

            @Override
            public void report(Context context, Throwable throwable) {

            }
        };
        getSearchObservable(mLimit, mOffset + mLimit)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchJob);
    }
}
