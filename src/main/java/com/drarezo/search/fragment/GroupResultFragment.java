/*
 * Searches the user's own groups for the env() keyword and lists them in a GroupSearchAdapter, all
 * in one pass with no paging. getSearchObservable flattens the nested arrays from TeamManager into
 * one list. It tags each team that is also in the local category group list, and each team from a
 * row after the first with that row's index. search and createSearchJob follow the department
 * flow: a state check, work on the I/O thread, and results applied in the map step on the main
 * thread. Taps open the group chat, and selection and footer taps update env().
 */
package com.drarezo.search.fragment;

import android.content.Context;
import android.content.Intent;

import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.search.adapter.BaseSearchAdapter;
import com.drarezo.search.adapter.GroupSearchAdapter;
import com.drarezo.session.chat.V5ChatActivity;
import com.branoro.news.R;

import app.im.service.TeamManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupResultFragment extends SearchResultFragment<TeamInfo> {

    @Override
    public BaseSearchAdapter<TeamInfo> createAdapter(List<TeamInfo> data) {
        GroupSearchAdapter groupSearchAdapter = new GroupSearchAdapter(data, env());

        groupSearchAdapter.setOnItemClickListener(new BaseSearchAdapter.OnItemClickListener<TeamInfo>() {
            @Override
            public void onItemClick(BaseSearchAdapter.ItemHolder holder, TeamInfo data) {
                // Both sid and uid are the team id. The two flags reuse an existing chat activity
                // and clear the activities above it instead of stacking a new one.
                V5ChatActivity.intent(getContext())
                        .sid(data.getTeam_id())
                        .name(data.getName())
                        .uid(data.getTeam_id())
                        .appkey(data.getApp_key())
                        .rollback(1)
                        .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .start();
            }

            @Override
            public void onCheckChange(BaseSearchAdapter.ItemHolder itemHolder, SelectedItem selectedItem, boolean isChecked) {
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
                if(env()!=null) {
                    env().setCurrentTab(getPosition());
                }
            }
        });
        return groupSearchAdapter;
    }

    @Override
    public Observable<List<TeamInfo>> getSearchObservable(long offset, long limit) {

        return Observable.fromCallable(() -> {
            // offset and limit are not used, so every matching team comes back in a single result.
            TeamInfo[][] teamArrays = TeamManager.getInstance().searchOwnTeams(MucSdk.uid(),
                    MucSdk.appKey(), env().getKeyword());
            Collection<TeamInfo> localGroups = TeamManager.getInstance().getLocalCategoryGroupList();
            List<TeamInfo> data = new ArrayList<>();
            // Null rows and null entries are skipped. Example: rows [[A], null, [B, null]] give A
            // with no tag1 and B with tag1 = 2.
            for (int i = 0; i < teamArrays.length; i++) {
                TeamInfo[] teamInfos = teamArrays[i];
                for (int j = 0; teamInfos != null && j < teamInfos.length; j++) {
                    TeamInfo team = teamInfos[j];
                    if(team == null) continue;
                    // contains relies on TeamInfo equality to match a search hit to a local group.
                    if(localGroups.contains(team)){
                        team.setTag(true);
                    }
                    // Row 0 gets no tag1, so a team without tag1 came from the first row.
                    if(i>0) {
                        team.setTag(R.id.tag1, i);
                    }
                    data.add(team);
                }
            }
            return data;
        }).observeOn(AndroidSchedulers.mainThread())
                .map(data -> {
                    // Always true because the whole result arrives at once, so load-more never
                    // asks for another page.
                    setNoMoreData(true);
                    mAdapter.addData(data);
                    hideListLoading();
                    return data;
                })
                .compose(bindToLifecycle());

    }

    @Override
    public void search(long offset, long limit, boolean isLoadMore) {
        if(!checkFragmentSearchState()){
            return;
        }
        getFilterSearchObservable(offset, limit, isLoadMore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSearchJob(isLoadMore));
    }

    @Override
    public McObserver<List<TeamInfo>> createSearchJob() {
        return new McObserver<List<TeamInfo>>(getContext()) {
            @Override
            public void onSuccess(List<TeamInfo> data) throws Exception {

            }

            @Override
            public void onFailed(Throwable e) {
                // Errors are only logged, and report is empty, so nothing is shown to the user.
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
}
