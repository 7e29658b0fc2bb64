/*
 * Shows the user's groups in a sticky-header list split into three sections, lets the user search
 * them by name, and hands picks to the hosting ChooseEnv. doOnViewCreated builds the search
 * header, the search adapter and the shared click listener. getGroupData then fetches teams, sorts
 * them into category, owned and member sections, and puts the three section adapters behind the
 * search view in headerAdapter. Searching swaps the list to searchHeaderAdapter, and clearing the
 * search field swaps it back. Search, item refresh and multi-select mode all read the shared
 * groupsAdapters array.
 */
package com.drarezo.contacts.choose;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.contacts.adapter.GroupsAdapter;
import com.drarezo.contacts.choose.item.GroupSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.KeyboardUtils;
import com.drarezo.widget.McEmptyLayout;
import com.drarezo.widget.McSearchView;
import com.drarezo.widget.adapter.MergeAdapter;
import com.drarezo.widget.sticky.layoutmanager.StickyHeadersLinearLayoutManager;
import com.branoro.adapter.HeaderAdapter;
import com.zendetro.izijin.R;

import app.im.service.TeamManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 群组列表
 *
 */

public class GroupsFragment extends McChooseFragment {
    @BindView(R.id.group_list) public RecyclerView groupList;
    /**
     * getGroupData fills the slots: index 0 holds category groups (adapter type 2), index 1 groups
     * the current user owns (type 0), and index 2 groups the user only belongs to (type 1). Each
     * slot is null until then.
     */
    public GroupsAdapter[] groupsAdapters = new GroupsAdapter[3];
    /**
     * The full list, with the search view as header above the three section adapters. It is null
     * until the first load builds it, which afterTextChanged checks before restoring it.
     */
    public HeaderAdapter headerAdapter;
    /**
     * A single listener instance is shared by the search adapter and every section adapter, so
     * taps and checks behave the same in both lists.
     */
    public GroupsAdapter.OnItemClickListener groupListItemListener;
    public GroupsAdapter searchAdapter;
    public HeaderAdapter searchHeaderAdapter;
    public McSearchView searchView;
    /**
     * Created only when a load succeeds; uses before that are guarded by a null check.
     */
    public McEmptyLayout emptyLayout;

    public static GroupsFragment newInstance() {
        return new GroupsFragment();
    }

    private McSearchView createSearchView(){
        // Inflated with groupList as parent but not attached, so it gets the list's layout params
        // and can be handed to HeaderAdapter as a header row. The same view heads both the full
        // list and the search list.
        McSearchView searchView = (McSearchView) LayoutInflater.from(getContext()).inflate(R.layout.p_contacts_recycle_header_search, groupList, false);
        searchView.setInputEnable(true);
        searchView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only clearing the field restores the full list; typing alone never filters,
                // because filtering waits for the search key. Clearing before the groups have
                // loaded does nothing, since headerAdapter is still null.
                if (s.length() == 0
                        && headerAdapter != null) {
                    //空的显示全部
                    groupList.setAdapter(headerAdapter);
                    // The empty view is re-checked only if it was showing, and it uses the same
                    // fewer-than-3-items threshold as getGroupData.
                    if (emptyLayout != null && emptyLayout.getVisibility() == View.VISIBLE) {
                        emptyLayout.setVisibility(headerAdapter.getItemCount() < 3 ? View.VISIBLE : View.GONE);
                    }
                }

            }
        });
        searchView.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            // Handles only the IME search action with non-empty text. Returning false for any
            // other action leaves it to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && v.getText().length() > 0) {
                filterByKeyword(v.getText().toString());
                KeyboardUtils.hideSoftInput(v);
                return true;
            }
            return false;
        });
        return searchView;
    }
    private void filterByKeyword(final String keyword) {
        // Runs on an io thread and collects matches from all three section adapters. Matching is a
        // case-sensitive substring test on the team name, and empty names are skipped: "dev"
        // matches "devops" and "web dev" but not "Dev team".
        Observable.fromCallable((Callable<List<GroupSelectedItem>>) () -> {
            List<GroupSelectedItem> filterList = new ArrayList<GroupSelectedItem>();
            //从所有数据中搜索
            if (groupsAdapters != null) {
                for (GroupsAdapter groupsAdapter : groupsAdapters) {
                    if (groupsAdapter != null) {
                        for (GroupSelectedItem groupSelectedItem : groupsAdapter.getGroupList()) {
                            String name = groupSelectedItem.getTeamInfo().getName();
                            if (!TextUtils.isEmpty(name) && name.contains(keyword)) {
                                filterList.add(groupSelectedItem);
                            }
                        }
                    }
                }
            }
            return filterList;
        })
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<List<GroupSelectedItem>>(getContext()) {
                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }

                    @Override
                    public void onSuccess(List<GroupSelectedItem> filterList) throws Exception {
                        // An empty result still switches to the search list, which then shows only
                        // the search header.
                        searchAdapter.setData(filterList);
                        groupList.setAdapter(searchHeaderAdapter);
                    }

                    @Override
                    public void report(Context context, Throwable e) {
                    }
                });
    }

    @Nullable
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in fragmentView, so a later call reuses it and ButterKnife
        // binds it only once.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.p_contacts_fragment_groups, container, false);
            ButterKnife.bind(this, fragmentView);
        }
        return fragmentView;
    }

    @Override
    public void doOnViewCreated(@NonNull View fragmentView, @Nullable Bundle savedInstanceState) {
        StickyHeadersLinearLayoutManager<MergeAdapter> linearLayoutManager = new StickyHeadersLinearLayoutManager<>(getContext());
        groupList.setLayoutManager(linearLayoutManager);
        groupList.setHasFixedSize(true);
        // These must exist before getGroupData's mapping step runs, because that step puts
        // searchView into headerAdapter and attaches groupListItemListener to every section
        // adapter.
        searchView = createSearchView();
        searchAdapter = new GroupsAdapter(env());
        // The onlySelectUser flag given to setFilterUser is the same flag that decides below what
        // a tap on a group does.
        searchAdapter.setFilterUser(env().onlySelectUser());
        searchHeaderAdapter = new HeaderAdapter(searchView, searchAdapter);
        groupListItemListener = new GroupsAdapter.OnItemClickListener() {
            @Override
            public void onItemCheckChange(GroupsAdapter.ItemHolder holder, GroupSelectedItem item, boolean isChecked) {
                // env is null when the host is not a ChooseEnv, and then both callbacks do
                // nothing.
                if (env() != null) {
                    if (isChecked) {
                        env().addSelected(item);
                    } else {
                        env().removeSelected(item);
                    }
                }
            }

            @Override
            public void onItemClick(GroupsAdapter adapter, GroupsAdapter.ItemHolder holder, GroupSelectedItem item) {

                if (env() != null) {
                    //要选择用户，则先进去群组中
                    if (env().onlySelectUser()) {
                        // Opens the group's member list keyed by its uniqueKey. The member tapped
                        // there, not the group, becomes the result.
                        GroupMemberFragment fragment = GroupMemberFragment.newInstance(item.uniqueKey());
                        fragment.setOnMemberItemClickListener((holder1, item1) -> env().setResult(item1));
                        env().addFragment(fragment);
                    } else {
                        // Otherwise the tapped group itself is the result.
                        env().setResult(item);
                    }
                }
            }

            @Override
            public void onTitleClickListener(GroupsAdapter adapter, int position, boolean isSpread) {
                // The header's isSpread flag is passed straight to setCollapse.
                adapter.setCollapse(isSpread);
            }

        };
        searchAdapter.setOnItemClickListener(groupListItemListener);
    }

    @Override
    public void fetchData() {
        // Each call reloads and rebuilds all three section adapters and headerAdapter from fresh
        // data.
        getGroupData();
    }

    /**
     * Loads the groups from the server as Contacts > My groups does (the local store when that
     * fails) and builds the sectioned adapter on the io thread. The adapter is bound on the main
     * thread.
     */
    private void getGroupData(){

        // The callable and the map step both run on the io thread chosen by subscribeOn.
        // showLoading runs as soon as the stream is subscribed.
        Observable.fromCallable((Callable<List<TeamInfo>>) () -> {
            return TeamManager.getInstance().getTeams(DataFetchType.REMOTE);
        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .map((Function<List<TeamInfo>, MergeAdapter>) teamInfoList -> {
                    List<GroupSelectedItem> ownerGroupList = new ArrayList<>();
                    List<GroupSelectedItem> memberGroupList = new ArrayList<>();
                    List<GroupSelectedItem> categoryGroupList = new ArrayList<>();
                    // Category groups come from the local store and form their own section. A team
                    // that is both a category group and in the fetched list appears in both
                    // sections, as separate items.
                    Collection<TeamInfo> categoryTeamInfoSet = TeamManager.getInstance().getLocalCategoryGroupList();
                    for (TeamInfo teamInfo : categoryTeamInfoSet) {
                        categoryGroupList.add(new GroupSelectedItem(teamInfo));
                    }
                    for (TeamInfo teamInfo : teamInfoList) {
                        GroupSelectedItem groupSelectedItem = new GroupSelectedItem(teamInfo);
                        // The tag records whether the team is also a category group; contains
                        // relies on TeamInfo equality.
                        teamInfo.setTag(categoryTeamInfoSet.contains(teamInfo));
                        // Teams whose owner equals the current uid go to the owned section, and
                        // every other team goes to the member section.
                        if (TextUtils.equals(teamInfo.getOwner(), MucSdk.uid())) {
                            ownerGroupList.add(groupSelectedItem);
                        } else {
                            memberGroupList.add(groupSelectedItem);
                        }
                    }
                    // Each adapter gets its section type, the shared listener, and the same
                    // onlySelectUser filter as searchAdapter.
                    groupsAdapters[0] = new GroupsAdapter(2, categoryGroupList, env());
                    groupsAdapters[1] = new GroupsAdapter(0, ownerGroupList, env());
                    groupsAdapters[2] = new GroupsAdapter(1, memberGroupList, env());
                    groupsAdapters[0].setOnItemClickListener(groupListItemListener);
                    groupsAdapters[1].setOnItemClickListener(groupListItemListener);
                    groupsAdapters[2].setOnItemClickListener(groupListItemListener);
                    groupsAdapters[0].setFilterUser(env().onlySelectUser());
                    groupsAdapters[1].setFilterUser(env().onlySelectUser());
                    groupsAdapters[2].setFilterUser(env().onlySelectUser());
                    // headerAdapter is assigned here on the io thread and attached to the list on
                    // the main thread in onSuccess.
                    headerAdapter = new HeaderAdapter(searchView, groupsAdapters);
                    return headerAdapter;
                })
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<MergeAdapter>(getContext()) {
                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }

                    @Override
                    public void onSuccess(final MergeAdapter mergeAdapter) throws Exception {
                        groupList.setAdapter(mergeAdapter);
                        // A new empty view is bound to the list on every successful load and shows
                        // the no-group tip text.
                        emptyLayout = McEmptyLayout.bindTarget(groupList);
                        emptyLayout.setStateAppearance(0, getString(R.string.p_session_no_group_tip));
                        emptyLayout.requestShowTargetView();
                        emptyLayout.bindAdapter(searchAdapter);
                        // This threshold also appears in onChanged below and in afterTextChanged;
                        // all three must change together. For example, 2 items show the tip and 3
                        // hide it.
                        emptyLayout.setVisibility(mergeAdapter.getItemCount() >= 3 ? View.GONE : View.VISIBLE);
                        // Every range event is routed to onChanged, so any insert, removal, move
                        // or change recomputes the empty view's visibility.
                        mergeAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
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

                            @Override
                            public void onChanged() {
                                emptyLayout.setVisibility(mergeAdapter.getItemCount() < 3 ? View.VISIBLE : View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onFinal() {
                        hideTipsDialog();
                    }

                    @Override
                    public void report(Context context, Throwable e) {
                    }
                });
    }

    @Override
    public void notifyDataSetChanged() {
        // Notifies whichever adapter is attached at the time, either the full list or the search
        // list.
        groupList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void notifyItemChange(@NonNull SelectedItem selectedItem) {
        // Stops at the first section adapter that reports it handled the item; searchAdapter is
        // not asked.
        if (groupsAdapters != null) {
            for (GroupsAdapter groupsAdapter : groupsAdapters) {
                if (groupsAdapter != null && groupsAdapter.notifyItemChange(selectedItem)) {
                    break;
                }
            }
        }
    }

    @Override
    public void setMultiMode(boolean isMultiMode) {
        if (groupsAdapters != null) {
            for (GroupsAdapter groupsAdapter : groupsAdapters) {
                if (groupsAdapter != null) {
                    groupsAdapter.setMultiple(isMultiMode);
                }
            }
        }
        // searchAdapter has no null check, unlike the section slots, so this needs doOnViewCreated
        // to have run first.
        searchAdapter.setMultiple(isMultiMode);
    }

}
