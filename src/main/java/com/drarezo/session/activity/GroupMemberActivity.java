package com.drarezo.session.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.drarezo.log.MLog;
import com.drarezo.session.bean.GroupMemberBean;
import com.branoro.activity.McBaseActivity;
import com.branoro.model.GroupMemberSortModel;
import com.branoro.widget.Sidebar;
import com.zendetro.izijin.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A group's members, opened with the group's sid and a mode: 4 when the owner picks whom to hand
 * the group to (GroupManageActivity), 5 when the owner sets the managers (GroupManagerActivity).
 * Written from its callers and its view binding: it loads the members sorted as GroupMemberBean
 * sorts them (owner, managers, then the rest by pinyin); its rows are the member list adapter of
 * the contacts part (com.branoro.adapter.GroupMemberAdapter), which changes a member's role in
 * place and then asks this screen to refreshMembersOnly.
 */
public class GroupMemberActivity extends McBaseActivity {
    public static final String EXTRA_SID = "sid";
    public static final String EXTRA_MODE = "mode";

    public StickyListHeadersListView stickyListHeadersListView;
    public Sidebar sidebar;
    public View emptyLayout;
    public TextView dialogTv;
    public RecyclerView selected;
    public TextView ok;
    public View confirmLayout;

    public String sid;
    public int mode;
    public GroupMemberBean groupMemberBean;
    /** The members as last sorted, for the list. */
    public List<GroupMemberSortModel> members = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        ButterKnife.bind(this);
        sid = getIntent().getStringExtra(EXTRA_SID);
        mode = getIntent().getIntExtra(EXTRA_MODE, 0);
        groupMemberBean = new GroupMemberBean();
        groupMemberBean.fetch(this, sid, true)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showMembers, MLog::e);
    }

    /**
     * Sorts the members already loaded again, after a row changed one of them (its role), without
     * asking the server.
     */
    public void refreshMembersOnly() {
        showMembers(groupMemberBean.sortMembers(groupMemberBean.getMembers()));
    }

    private void showMembers(List<GroupMemberSortModel> sorted) {
        members = sorted;
        emptyLayout.setVisibility(sorted.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
