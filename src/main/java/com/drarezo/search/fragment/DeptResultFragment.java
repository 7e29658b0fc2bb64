/*
 * Shows department search results: the keyword from the shared search environment is sent to the
 * organization service page by page, and each page is appended to a DeptSearchAdapter. search
 * checks the fragment state, runs the request on an I/O thread and hands it to the observer from
 * getSearchJob. The adapter is updated in the map step of getSearchObservable on the main thread,
 * so the observer's success callback has nothing left to do. Item taps open the organization
 * screen, check boxes and single selection write into env(), and the footer switches the host to
 * this fragment's tab.
 */
package com.drarezo.search.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.contacts.activity.OrganizationActivity;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.search.adapter.BaseSearchAdapter;
import com.drarezo.search.adapter.DeptSearchAdapter;
import com.branoro.core.impl.Organization;
import com.branoro.model.OrganizationDepart;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DeptResultFragment extends SearchResultFragment<OrganizationDepart> {

    @Override
    public BaseSearchAdapter<OrganizationDepart> createAdapter(List<OrganizationDepart> data) {
        DeptSearchAdapter deptSearchAdapter = new DeptSearchAdapter(data, env());

        deptSearchAdapter.setOnItemClickListener(new BaseSearchAdapter.OnItemClickListener<OrganizationDepart>() {
            @Override
            public void onItemClick(BaseSearchAdapter.ItemHolder holder, OrganizationDepart data) {
                Intent intent = new Intent(getActivity(), OrganizationActivity.class);
                // The department reaches OrganizationActivity only through the "deptId" extra.
                intent.putExtra("deptId", data.getDeptId());
                DeptResultFragment.this.startActivity(intent);
            }

            @Override
            public void onCheckChange(BaseSearchAdapter.ItemHolder itemHolder, SelectedItem selectedItem, boolean isChecked) {
                // Checking adds the item to the environment's selection and unchecking removes it,
                // so the selection follows the boxes.
                if(isChecked){
                    env().addSelected(selectedItem);
                }else{
                    env().removeSelected(selectedItem);
                }
            }

            @Override
            public void onItemSelect(BaseSearchAdapter.ItemHolder itemHolder, SelectedItem selectedItem) {
                env().setResult(selectedItem);
            }

            @Override
            public void onFooterClick() {
                // Only this callback guards against a null env(); the others assume it is set.
                if(env()!=null) {
                    env().setCurrentTab(getPosition());
                }
            }
        });

        return deptSearchAdapter;
    }

    @Override
    public Observable<List<OrganizationDepart>> getSearchObservable(long offset, long limit) {

        return Organization.getInstance(getContext()).searchDept(env().getKeyword(), offset, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .map(data -> {
                    // A short page ends paging. With mLimit 20, a page of 7 sets no-more-data,
                    // while a full page of 20 leaves load-more open.
                    setNoMoreData(data.size() < mLimit);
                    // Runs on the main thread because of the observeOn above, so the adapter is
                    // never changed from the I/O thread.
                    mAdapter.addData(data);
                    hideListLoading();
                    return data;
                })
                .compose(bindToLifecycle());
    }

    @Override
    public void search(long offset, long limit, boolean isLoadMore) {

        // When the fragment is not ready to search, no request is made and the list is left as it
        // is.
        if(!checkFragmentSearchState()){
            return;
        }

        // The query runs on the I/O scheduler, and results reach getSearchJob's observer on the
        // main thread.
        getFilterSearchObservable(offset, limit, isLoadMore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSearchJob(isLoadMore));
    }

    @Override
    public McObserver<List<OrganizationDepart>> createSearchJob() {
        // Success is empty because the map step in getSearchObservable already added the rows and
        // hid the loader.
        return new McObserver<List<OrganizationDepart>>(getContext()) {
            @Override
            public void onSuccess(List<OrganizationDepart> data) throws Exception {

            }

            @Override
            public void onFailed(Throwable e) {
                // Failures are only logged, and report is empty, so nothing is shown to the user.
                MLog.e(e);
            }

            @Override
            public void report(Context context, Throwable e) {

            }

            @Override
            public void onFinal() {
                // Hides the loading indicator from the observer as well as from the map step.
                hideListLoading();
            }
        };
    }

    @Override
    public void doOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.doOnViewCreated(view, savedInstanceState);
    }
}
