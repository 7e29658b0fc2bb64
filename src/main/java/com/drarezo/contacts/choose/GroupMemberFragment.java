/*
 * Shows the members of one group in a list with sticky letter headers and a letter sidebar, where
 * checking a member adds it to or removes it from the selection held by env(), and a local search
 * narrows the list. fetchData loads the members on the chat pool, drops those with no account,
 * records the current user's role, sorts them and hands them to mAdapter on the main thread. A
 * search action filters mAdapter's data into searchAdapter and swaps both the adapter and its
 * sticky decoration on listView, and clearing the search text swaps them back. Both adapters
 * rewire the sidebar when they report a data change, so the sidebar follows whichever adapter
 * changed last.
 */
package com.drarezo.contacts.choose;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.contacts.adapter.GroupMemberAdapter;
import com.drarezo.contacts.choose.item.MemberSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.model.Member;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.bean.GroupMemberBean;
import com.drarezo.session.widget.McSidebar;
import com.drarezo.util.KeyboardUtils;
import com.drarezo.widget.McEmptyLayout;
import com.drarezo.widget.sticky.decoration.StickyRecyclerHeadersDecoration;
import com.branoro.model.GroupMemberSortModel;
import com.branoro.utils.AppUtil;
import com.zendetro.izijin.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class GroupMemberFragment extends McChooseFragment {

    @BindView(com.branoro.wrap.R.id.list_view)
    public RecyclerView listView;
    @BindView(R.id.index_view)
    public TextView indexView;
    @BindView(R.id.sidebar)
    public McSidebar sidebar;
    /**
     * Holds the full loaded member list, which is also the source that filterByKeyword searches.
     */
    public GroupMemberAdapter mAdapter;
    public String teamId;
    public StickyRecyclerHeadersDecoration decoration;
    public LinearLayoutManager mLinearLayoutManager;
    /**
     * Rebuilt on every fetch inside the map step, and the same list object is then passed to
     * mAdapter.setData.
     */
    public List<MemberSelectedItem> memberSelectedItemList;
    /**
     * Shows only filtered results and is attached to listView only while a search is active.
     */
    public GroupMemberAdapter searchAdapter;
    /**
     * Pairs with searchAdapter; only one of decoration and searchDecoration is meant to be
     * attached to listView at a time.
     */
    public StickyRecyclerHeadersDecoration searchDecoration;
    public McEmptyLayout emptyLayout;
    /**
     * Optional outside click callback; null means clicks are ignored.
     */
    public GroupMemberAdapter.OnItemClickListener mOnItemClickListener;


    /**
     * teamId is set as a plain field and is also put in the arguments bundle, so a fragment
     * recreated by the system can read it back in fetchData.
     */
    public static GroupMemberFragment newInstance(@NonNull final String teamId) {
        GroupMemberFragment fragment = new GroupMemberFragment();
        fragment.teamId = teamId;
        Bundle args = new Bundle();
        args.putString("teamId", teamId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.p_contacts_fragement_group_member, container, false);
        // Binding must happen here, since doOnViewCreated reads listView, indexView and sidebar
        // right after.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void doOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.doOnViewCreated(view, savedInstanceState);
        mAdapter = new GroupMemberAdapter(env());
        // Search results are built without the select-all entry.
        searchAdapter = new GroupMemberAdapter(env()) {
            @Override
            public boolean supportSelectAllGroupMember() {
                return false;
            }
        };
        decoration = new StickyRecyclerHeadersDecoration(mAdapter);
        searchDecoration = new StickyRecyclerHeadersDecoration(searchAdapter);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        listView.setLayoutManager(mLinearLayoutManager);
        // Only the full-list decoration is attached at first; the swap code compares against the
        // decoration at index 0 to know which one is attached.
        listView.addItemDecoration(decoration);
        final GroupMemberAdapter.Listener listener = new GroupMemberAdapter.Listener() {

            @Override
            public void onItemDelete(GroupMemberAdapter.ItemViewHolder holder, MemberSelectedItem item) {

            }

            @Override
            public void onItemCheckChange(GroupMemberAdapter.ItemViewHolder holder, MemberSelectedItem item, boolean checked) {
                // When env() is null the check change is dropped and no selection is recorded.
                if (env() != null) {
                    if (checked) {
                        env().addSelected(item);
                    } else {
                        env().removeSelected(item);
                    }
                }
            }

            @Override
            public void onItemSetting(GroupMemberAdapter.ItemViewHolder holder, MemberSelectedItem item) {

            }

            @Override
            public void onItemClick(GroupMemberAdapter.ItemViewHolder holder, MemberSelectedItem item) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder, item);
                }
            }

            @Override
            public void onSearchAction(TextView v) {
                // The keyword goes to searchAdapter as well as to the filter, and the keyboard is
                // hidden once the search starts.
                searchAdapter.setKeyword(v.getText().toString());
                filterByKeyword(v.getText().toString());
                KeyboardUtils.hideSoftInput(v);
            }

            @Override
            public void afterSearchTextChanged(Editable s) {
                // Search text cleared: switch back to the full member list
                if (s.length() == 0) {
                    // Checking index 0 first keeps the full-list decoration from being added
                    // twice, for example when the text is cleared again while the full list is
                    // already showing.
                    if (listView.getItemDecorationAt(0) != decoration) {
                        listView.removeItemDecoration(searchDecoration);
                        listView.addItemDecoration(decoration);
                    }
                    // The no-result view belongs to the search, so it is hidden when the full list
                    // comes back.
                    emptyLayout.setVisibility(View.GONE);
                    listView.setAdapter(mAdapter);
                }
            }
        };

        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Letters and the touch listener are rebuilt on each data change, so the listener
                // set here replaces any earlier one.
                sidebar.setLetter(mAdapter.getSections());
                sidebar.setDialog(indexView);
                sidebar.setOnTouchingChangedListener(new McSidebar.OnTouchingChangedListener() {
                    @Override
                    public void onTouchingChanged(String letter) {
                        int position = mAdapter.getPositionForSection(letter.charAt(0));
                        // Math.max turns a negative section position into 0, so the list scrolls
                        // to the top instead of receiving a negative index.
                        mLinearLayoutManager.scrollToPositionWithOffset(Math.max(0, position), 0);
                    }
                });
            }
        });
        mAdapter.setOnItemClickListener(listener);

        searchAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                sidebar.setLetter(searchAdapter.getSections());
                sidebar.setDialog(indexView);
                sidebar.setOnTouchingChangedListener(new McSidebar.OnTouchingChangedListener() {
                    @Override
                    public void onTouchingChanged(String letter) {
                        int position = searchAdapter.getPositionForSection(letter.charAt(0));
                        // The same layout manager serves both adapters, because only the adapter
                        // on listView is swapped.
                        mLinearLayoutManager.scrollToPositionWithOffset(Math.max(0, position), 0);
                    }
                });
            }
        });
        searchAdapter.setOnItemClickListener(listener);
        listView.setAdapter(mAdapter);
        // The empty layout wraps listView; state 3 gets the no-result tip and icon.
        emptyLayout = McEmptyLayout.bindTarget(listView);
        emptyLayout.setStateAppearance(3, R.string.p_search_no_result_tip, R.drawable.mc_ic_empty_layout_no_result);
        // Only searchAdapter drives the empty view: a null or empty result shows it, any match
        // hides it.
        searchAdapter.registerAdapterDataObserver(new McEmptyLayout.SimpleAdapterDataObserver() {
            @Override
            public void onChanged() {
                if (searchAdapter.getData() != null && !searchAdapter.getData().isEmpty()) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        emptyLayout.requestShowTargetView();
    }

    // Filters the loaded members by name or unique key and shows the result in the search adapter
    private void filterByKeyword(final String keyword) {
        // The filter runs on an io thread and reads mAdapter's data there.
        Observable.fromCallable(new Callable<List<MemberSelectedItem>>() {
            @Override
            public List<MemberSelectedItem> call() throws Exception {
                List<MemberSelectedItem> list = new ArrayList<>();
                for (MemberSelectedItem item : mAdapter.getData()) {
                    // String.contains matches case-sensitive substrings: keyword "an" matches a
                    // name "Dan" but not "ANNA", and an empty keyword matches every item.
                    if (item.name().contains(keyword) || item.uniqueKey().contains(keyword)) {
                        list.add(item);
                    }
                }
                return list;
            }
        }).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<List<MemberSelectedItem>>(getContext()) {

                    @Override
                    public void onSuccess(List<MemberSelectedItem> memberSelectedItems) throws Exception {
                        searchAdapter.setData(memberSelectedItems);
                        // Swaps in the search decoration only when it is not already at index 0,
                        // so repeated searches attach it once.
                        if (listView.getItemDecorationAt(0) != searchDecoration) {
                            listView.removeItemDecoration(decoration);
                            listView.addItemDecoration(searchDecoration);
                        }
                        // The adapter is switched after its data is set, so the list shows the new
                        // results at once.
                        listView.setAdapter(searchAdapter);
                    }

                    @Override
                    public void report(Context context, Throwable t) {

                    }

                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }
                });
    }

    @Override
    public void fetchData() {
        // A fragment recreated by the system has no teamId field value, so it is read back from
        // the arguments bundle.
        if (teamId == null && getArguments() != null) {
            teamId = getArguments().getString("teamId");
        }
        GroupMemberBean groupMemberBean = new GroupMemberBean();
        groupMemberBean.fetch(getContext(), teamId, true)
                .subscribeOn(AppUtil.chatPool())
                .doOnSubscribe(d -> showLoading())
                .map(new Function<List<GroupMemberSortModel>, List<MemberSelectedItem>>() {
                    @Override
                    public List<MemberSelectedItem> apply(List<GroupMemberSortModel> groupMemberSortModels) throws Exception {
                        // Sized to the raw count, though skipped members make the final list
                        // smaller.
                        memberSelectedItemList = new ArrayList<>(groupMemberSortModels.size());
                        for (GroupMemberSortModel groupMemberSortModel : groupMemberSortModels) {
                            Member member = groupMemberSortModel.getMember();
                            // Members with an empty account are skipped: 10 models with 2 empty
                            // accounts give 8 items and a memberCount of 8.
                            if (TextUtils.isEmpty(member.getAccount())) {
                                continue;
                            }
                            MemberSelectedItem memberSelectedItem = new MemberSelectedItem(member, null);
                            memberSelectedItem.setAlphaIndex(groupMemberSortModel.getSortModel().getLetters());
                            // When the entry is the logged-in user, that user's role is passed to
                            // mAdapter; this runs on the chat pool thread, not the main thread.
                            if (TextUtils.equals(MucSdk.uid(), member.getAccount())) {
                                mAdapter.setRole(member.getRole());
                            }
                            memberSelectedItemList.add(memberSelectedItem);
                        }
                        // Sorting uses MemberSelectedItem's own compareTo, after the alpha index
                        // has been set on every item.
                        Collections.sort(memberSelectedItemList);
                        return memberSelectedItemList;
                    }
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<List<MemberSelectedItem>>(getContext()) {
                    @Override
                    public void onFailed(Throwable e) {
                        showTips(3, getString(R.string.mc_hit_get_team_member_failed));
                    }

                    @Override
                    public void onFinal() {
                        // Runs as the final step of the load and closes the dialog.
                        hideTipsDialog();
                    }

                    @Override
                    public void onSuccess(List<MemberSelectedItem> memberSelectedItems) throws Exception {
                        mAdapter.setData(memberSelectedItems);
                        if (env() != null) {
                            // Writes the member count into the host's intent first, so the select
                            // handler's updateUI call can read it.
                            env().getIntent().putExtra("memberCount", memberSelectedItems.size());
                            env().getSelectHandler().updateUI(Bundle.EMPTY);
                        }
                    }

                    @Override
                    public void report(Context context, Throwable t) {

                    }
                });
    }

    @Override
    public void notifyDataSetChanged() {
        // Only mAdapter is refreshed; searchAdapter is not notified here.
        mAdapter.notifyDataSetChange();
    }

    @Override
    public void notifyItemChange(@NonNull SelectedItem item) {
        // Item updates reach mAdapter only, even while searchAdapter is on screen.
        mAdapter.notifyItemChange(item);
    }

    @Override
    public void setMultiMode(boolean multi) {
        mAdapter.setMultiple();
    }

    public void setOnMemberItemClickListener(GroupMemberAdapter.OnItemClickListener onItemClickListener) {
        // Takes effect on later clicks, because the listener reads this field each time a member
        // is clicked.
        mOnItemClickListener = onItemClickListener;
    }
}
