package com.drarezo.session.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.model.UserIdentifierInfo;
import com.drarezo.log.MLog;
import com.drarezo.session.bean.GroupMemberBean;
import com.branoro.activity.McBaseActivity;
import com.branoro.adapter.GroupMemberAdapter;
import com.branoro.model.GroupMemberSortModel;
import com.branoro.widget.Sidebar;
import com.zendetro.izijin.R;

import app.im.service.TeamManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A group's members, opened with the group's sid and a mode: 2 from the group's settings, where
 * the owner or a manager removes members (menu: Remove, tick them, Delete (n)), 4 when the owner
 * picks whom to hand the group to (GroupManageActivity), 5 when the owner sets the managers
 * (GroupManagerActivity).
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
    public GroupMemberAdapter adapter;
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
        adapter = new GroupMemberAdapter(this);
        stickyListHeadersListView.setAdapter(adapter);
        if (mode == 4) {
            adapter.setEditMode(GroupMemberAdapter.EditMode.TRANSFER);
            adapter.setMemberClickListener((v, position, model) -> confirmTransfer(model));
        } else if (mode == 5) {
            adapter.setEditMode(GroupMemberAdapter.EditMode.MANAGER_SET);
            confirmLayout.setVisibility(View.VISIBLE);
            ok.setOnClickListener(v -> adapter.syncManagerRoles(sid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle()).subscribe(done -> finish(), MLog::e));
        }
        fetchMembers();
    }

    /** Asks the owner to confirm, then hands the group to that other member and closes. */
    private void confirmTransfer(GroupMemberSortModel model) {
        Member member = model.getMember();
        if (TextUtils.equals(member.getAccount(), MIMClient.getUsername())) {
            return;
        }
        new AlertDialog.Builder(this).setTitle(R.string.p_session_group_setting_transfer)
                .setMessage(model.getSortModel().getName())
                .setPositiveButton(com.branoro.wrap.R.string.ok, (dialog, which) -> Observable.fromCallable(() ->
                                TeamManager.getInstance().transferManager(sid, MIMClient.getUsername(), member.getAccount(), member.getAccountApp(), null, false))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(response -> finish(), MLog::e))
                .setNegativeButton(com.branoro.wrap.R.string.cancel, null).show();
    }

    private void fetchMembers() {
        groupMemberBean.fetch(this, sid, true)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showMembers, MLog::e);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the owner and managers of the group may remove its members.
        Member me = groupMemberBean.getCurrentMember();
        if (mode == 2 && me != null && (me.isOwner() || me.isManager())) {
            boolean deleting = adapter.getEditMode() == GroupMemberAdapter.EditMode.MEMBER_DEL;
            getMenuInflater().inflate(deleting ? R.menu.group_member_manage_del : R.menu.group_member_manage, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_manage) {
            adapter.setEditMode(GroupMemberAdapter.EditMode.MEMBER_DEL);
            adapter.notifyDataSetChanged();
            supportInvalidateOptionsMenu();
            return true;
        } else if (item.getItemId() == R.id.action_manage_del) {
            String[] accounts = UserIdentifierInfo.list2Uids(adapter.getSelectedIdentifiers());
            Observable.fromCallable(() -> TeamManager.getInstance().removeMembers(sid, MIMClient.getUsername(), accounts, null))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(removed -> {
                        adapter.getSelectedIdentifiers().clear();
                        adapter.setEditMode(GroupMemberAdapter.EditMode.NORMAL);
                        fetchMembers();
                    }, MLog::e);
            return true;
        }
        return super.onOptionsItemSelected(item);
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
        adapter.setItems(sorted);
        adapter.notifyDataSetChanged();
        emptyLayout.setVisibility(sorted.isEmpty() ? View.VISIBLE : View.GONE);
        supportInvalidateOptionsMenu();
    }
}
