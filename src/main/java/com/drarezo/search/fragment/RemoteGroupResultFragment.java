/*
 * Searches groups the user can join, using TeamManager.search with the env() keyword, and opens
 * the join screen for a tapped group. It inherits search and createSearchJob from
 * GroupResultFragment, so the request runs on an I/O thread and each page is appended in the map
 * step. Unlike the parent, it pages its results.
 */
package com.drarezo.search.fragment;

import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.search.adapter.BaseSearchAdapter;
import com.drarezo.search.adapter.GroupSearchAdapter;
import com.drarezo.session.activity.GroupJoinActivity;

import app.im.service.TeamManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class RemoteGroupResultFragment extends GroupResultFragment {

    @Override
    public BaseSearchAdapter<TeamInfo> createAdapter(List<TeamInfo> data) {
        GroupSearchAdapter groupSearchAdapter = new GroupSearchAdapter(data, env());

        groupSearchAdapter.setOnItemClickListener(new BaseSearchAdapter.OnItemClickListener<TeamInfo>() {
            @Override
            public void onItemClick(BaseSearchAdapter.ItemHolder holder, TeamInfo data) {
                // The join screen receives only the team id and name.
                GroupJoinActivity.start(getContext(), data.getTeam_id(), data.getName());
            }

            @Override
            public void onItemSelect(BaseSearchAdapter.ItemHolder itemHolder, SelectedItem selectedItem) {

            }

            @Override
            public void onFooterClick() {
                if(env()!=null) {
                    env().setCurrentTab(getPosition());
                }
            }
        });
        return groupSearchAdapter;
    }

    /**
     * Page numbers start at 1. Example: offset 40 with limit 20 requests page 40 / 20 + 1 = 3, and
     * a limit of 0 makes the division throw ArithmeticException.
     */
    @Override
    public Observable<List<TeamInfo>> getSearchObservable(long limit, long offset) {

        // The server is asked for the page that starts at offset, with up to limit results.
        return Observable.fromCallable(() -> TeamManager.getInstance().search(env().getKeyword(), (int) (offset / limit) + 1, (int) limit))
                .observeOn(AndroidSchedulers.mainThread())
                .map(data -> {
                    // True when fewer than mLimit groups come back for this page.
                    setNoMoreData(data.size() < mLimit);

                    mAdapter.addData(data);
                    hideListLoading();
                    return data;
                }).compose(bindToLifecycle());

    }
}
