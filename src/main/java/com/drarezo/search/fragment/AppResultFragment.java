/*
 * Search page for apps: it queries modules by keyword with a limit and offset, appends each result
 * set to its adapter on the main thread, and marks that no more data exists when a set comes back
 * short. Clicking a result hands it to ModuleUIHelper, relabels the row's button and marks the
 * item favorite. The footer switches the pager to this page's own tab.
 */
package com.drarezo.search.fragment;

import android.content.Context;

import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.search.adapter.AppSearchAdapter;
import com.drarezo.search.adapter.BaseSearchAdapter;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.model.ModuleInfo;
import com.zendetro.izijin.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AppResultFragment extends SearchResultFragment<ModuleInfo> {

    @Override
    public BaseSearchAdapter<ModuleInfo> createAdapter(List<ModuleInfo> list) {
        BaseSearchAdapter<ModuleInfo> adapter = new AppSearchAdapter(list, env());
        adapter.setOnItemClickListener(new BaseSearchAdapter.OnItemClickListener<ModuleInfo>() {
            @Override
            public void onItemClick(BaseSearchAdapter.ItemHolder viewHolder, ModuleInfo item) {
                ModuleUIHelper.handleSearchAppResultClick(getActivity(), item);
                ((AppSearchAdapter.ItemHolder) viewHolder).btnAdd.setText(R.string.open_app);
                item.setFavorite(true);
            }

            @Override
            public void onCheckChange(BaseSearchAdapter.ItemHolder viewHolder, SelectedItem item, boolean isSeleted) {
                BaseSearchAdapter.OnItemClickListener.super.onCheckChange(viewHolder, item, isSeleted);
            }

            @Override
            public void onItemSelect(BaseSearchAdapter.ItemHolder viewHolder, SelectedItem item) {

            }

            @Override
            public void onFooterClick() {
                // In the combined list, the footer jumps to this page's full tab at its pager
                // position.
                env().setCurrentTab(getPosition());
            }
        });
        return adapter;
    }

    @Override
    public McObserver<List<ModuleInfo>> createSearchJob() {
        return new McObserver<List<ModuleInfo>>(getContext()) {
            @Override
            public void onSuccess(List<ModuleInfo> list) throws Exception {

            }

            @Override
            public void onFailed(Throwable e) {
                MLog.d(e);
            }

            @Override
            public void onFinal() {
                // The loading indicator is hidden here as well as in the map step, so it also goes
                // away when the query fails.
                hideListLoading();
            }

            @Override
            public void report(Context context, Throwable e) {

            }
        };
    }

    @Override
    public Observable<List<ModuleInfo>> getSearchObservable(long limit, long size) {
        return Observable.fromCallable(() -> ModuleBean.getInstance(getContext()).queryModuleByKeyword(env().getKeyword(), limit, size))
                .observeOn(AndroidSchedulers.mainThread())
                .map(listResult -> {
                    // A short set means the last page. For example, with mLimit 20, 12 results set
                    // no more data and 20 results do not. The stored mLimit is used, not the limit
                    // argument.
                    setNoMoreData(listResult.size() < mLimit);
                    mAdapter.addData(listResult);
                    hideListLoading();
                    return listResult;
                }).compose(this.<List<ModuleInfo>>bindToLifecycle());
    }

    @Override
    public void search(long limit, long size, boolean init) {
        if (!checkFragmentSearchState()) {
            return;
        }
        // The module query runs on an io thread, and results reach the observer on the main
        // thread.
        getFilterSearchObservable(limit, size, init)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSearchJob(init));
    }
}
