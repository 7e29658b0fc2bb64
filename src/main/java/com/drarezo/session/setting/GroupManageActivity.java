/*
 * Shows a group's manager count, join mode and member-invite setting, lets the user change the
 * last two through action sheets, and opens the manager list and the transfer entry. onCreate
 * loads the two label arrays, then starts refreshMembers and refreshGroup, which both fetch on the
 * io scheduler and update views on the main thread. refreshGroup caches the TeamInfo in
 * mCurrentTeamInfo; the action-sheet handlers change that same object and push it with
 * updateTeamInfo, so sheet row positions must match the array orders used to display it. Two
 * lifecycle-bound listeners rerun the refreshes on events for this sid and close the screen when
 * the group is dismissed or the user leaves.
 */
package com.drarezo.session.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.TeamListener;
import com.drarezo.im.api.listener.TeamManagerListener;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.log.MLog;
import com.drarezo.session.activity.GroupMemberActivity;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.activity.McBaseActivity;
import com.zendetro.izijin.R;

import app.im.service.TeamManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class GroupManageActivity extends McBaseActivity {
    /**
     * Intent key for the group id, read in onCreate and forwarded to the screens this one opens.
     */
    public static final String EXTRA_SID = "sid";
    @BindView(R.id.group_setting_member_num)
    public AppCompatTextView memberNumTV;
    @BindView(R.id.group_manager_mode)
    public AppCompatTextView modeTV;
    @BindView(R.id.group_manager_invite)
    public AppCompatTextView inviteTV;
    @BindView(R.id.transfer_tv)
    public AppCompatTextView transferTV;
    @BindView(R.id.manager_layout)
    public View manageLayout;
    @BindView(R.id.join_mode_layout)
    public View joinModeLayout;
    @BindView(R.id.invite_layout)
    public View inviteLayout;
    /**
     * Group id that every listener event is compared against; null if the launch intent lacks it.
     */
    public String mCurrentSid;
    /**
     * Current user's member entry, found as a side effect of refreshMembers on the io thread and
     * read afterwards on the main thread.
     */
    public Member mCurrentMember;
    /**
     * Shared TeamInfo: filled by refreshJoinModeAndInvite and changed in place by the action-sheet
     * handlers before being sent with updateTeamInfo.
     */
    public TeamInfo mCurrentTeamInfo;
    /**
     * Join-mode labels; indices 0, 1 and 2 line up with noVerify, needVerify and rejectAll both
     * when displayed and when chosen.
     */
    public String[] modeArray;
    /**
     * Invite labels; index 0 stands for member invites off and index 1 for on.
     */
    public String[] inviteArray;

    @Override
    public int getActionBarTitle() {
        return R.string.p_session_group_setting_manage_group;
    }

    @OnClick(R.id.manager_layout)
    public void clickGroupMember(View v) {
        Intent intent = new Intent(getContext(), GroupManagerActivity.class);
        intent.putExtra(EXTRA_SID, mCurrentSid);
        startActivity(intent);
    }

    @OnClick(R.id.invite_layout)
    public void clickInvite(View v) {
        // Rows come from inviteArray, so the tapped position decides the flag.
        McActionSheet.ListAdapter adapter = new McActionSheet.ListAdapter<>(inviteArray);
        adapter.setOnItemClickListener(new McActionSheet.OnItemClickListener<String>() {
            @Override
            public void onItemClick(McActionSheet actionSheet, McActionSheet.ItemHolder holder, String item) {

                // Runs on the io scheduler: position 0 turns member invites off, 1 turns them on,
                // and any other position changes nothing but still sends the update. It edits
                // mCurrentTeamInfo in place, so it relies on refreshGroup having loaded it; until
                // then the call fails and the error is only logged. No view changes here; an
                // infoChange event for this sid reruns refreshGroup.
                io.reactivex.Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        switch (holder.getAdapterPosition()) {
                            case 0:
                                mCurrentTeamInfo.setEnable_member_invite(false);
                                break;
                            case 1:
                                mCurrentTeamInfo.setEnable_member_invite(true);
                                break;
                        }
                        TeamManager.getInstance().updateTeamInfo(mCurrentTeamInfo, MIMClient.getUsername());
                        return true;
                    }
                }).subscribeOn(Schedulers.io())
                        .compose(GroupManageActivity.this.<Boolean>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                        .subscribe(Functions.<Boolean>emptyConsumer(), new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                MLog.e("set group invite error:" + throwable.getMessage());
                            }
                        });
            }
        });

        new McActionSheet.Builder()
                .setAdapter(adapter)
                .build()
                .show(getSupportFragmentManager());

    }

    @OnClick(R.id.join_mode_layout)
    public void clickJoinMode(View v) {
        McActionSheet.ListAdapter adapter = new McActionSheet.ListAdapter<>(modeArray);
        adapter.setOnItemClickListener(new McActionSheet.OnItemClickListener<String>() {
            @Override
            public void onItemClick(McActionSheet actionSheet, McActionSheet.ItemHolder holder, String item) {

                // Same flow as clickInvite: the choice is applied to mCurrentTeamInfo on the io
                // scheduler and sent with updateTeamInfo; errors are only logged.
                io.reactivex.Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        // Example: tapping the third row (position 2) stores rejectAll, which
                        // refreshJoinModeAndInvite later shows as modeArray[2].
                        switch (holder.getAdapterPosition()) {
                            case 0:
                                mCurrentTeamInfo.setJoin_mode("noVerify");
                                break;
                            case 1:
                                mCurrentTeamInfo.setJoin_mode("needVerify");
                                break;
                            case 2:
                                mCurrentTeamInfo.setJoin_mode("rejectAll");
                                break;
                        }
                        TeamManager.getInstance().updateTeamInfo(mCurrentTeamInfo, MIMClient.getUsername());
                        return true;
                    }
                }).subscribeOn(Schedulers.io())
                        .compose(GroupManageActivity.this.<Boolean>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                        .subscribe(Functions.<Boolean>emptyConsumer(), new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                MLog.e("set group mode error:" + throwable.getMessage());
                            }
                        });
            }
        });

        new McActionSheet.Builder()
                .setAdapter(adapter)
                .build()
                .show(getSupportFragmentManager());
    }

    /**
     * Fetches the team on the io scheduler and applies it on the main thread. Runs at creation and
     * again for infoChange and membersAdded events on this sid; a null team from getTeam ends in
     * the logged error path, since RxJava rejects null from map.
     */
    private void refreshGroup() {
        io.reactivex.Observable.just(mCurrentSid)
                .map(new Function<String, TeamInfo>() {
                    @Override
                    public TeamInfo apply(@NonNull String s) throws Exception {
                        return TeamManager.getInstance().getTeam(s);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TeamInfo>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull TeamInfo teamInfo) throws Exception {
                        refreshJoinModeAndInvite(teamInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        MLog.e("refreshGroup error:" + throwable.getMessage());
                    }
                });
    }

    private void refreshJoinModeAndInvite(TeamInfo teamInfo) {
        mCurrentTeamInfo = teamInfo;
        // Depart groups hide both editable rows; nothing here makes them visible again.
        if (teamInfo.isDepartGroup()) {
            inviteLayout.setVisibility(View.GONE);
            joinModeLayout.setVisibility(View.GONE);
        }
        // A join mode outside the three listed cases leaves modeTV's previous text.
        switch (teamInfo.getJoinModeType()) {
            case NO_VERIFY:
                modeTV.setText(modeArray[0]);
                break;
            case NEED_VERIFY:
                modeTV.setText(modeArray[1]);
                break;
            case REJECT_ALL:
                modeTV.setText(modeArray[2]);
                break;
        }
        // Example: invites enabled shows inviteArray[1], disabled shows inviteArray[0], the same
        // indices clickInvite maps back to the flag.
        if (teamInfo.isEnable_member_invite()) {
            inviteTV.setText(inviteArray[1]);
        } else {
            inviteTV.setText(inviteArray[0]);
        }
    }

    /**
     * Reads members with LOCAL_REMOTE on the io scheduler and keeps only managers. The same pass
     * records the current user's entry in mCurrentMember before the main-thread consumer reads it.
     * Reruns on every add or remove event for this group.
     */
    private void refreshMembers() {
        io.reactivex.Flowable.fromCallable(new Callable<List<Member>>() {
            @Override
            public List<Member> call() throws Exception {
                return TeamManager.getInstance().getMembers(mCurrentSid, DataFetchType.LOCAL_REMOTE);
            }
        })
                .map(new Function<List<Member>, List<Member>>() {
                    @Override
                    public List<Member> apply(@NonNull List<Member> members) throws Exception {
                        List<Member> managers = new ArrayList<>();
                        // Example: five members, two of them managers and one the current user,
                        // return a list of two and set mCurrentMember to the user's entry.
                        for (Member member : members) {
                            if (member.isManager()) managers.add(member);

                            if (TextUtils.equals(member.getAccount(), MIMClient.getUsername()))
                                mCurrentMember = member;
                        }
                        return managers;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<Member>>bindToLifecycle())
                .subscribe(new Consumer<List<Member>>() {
                    @Override
                    public void accept(@NonNull List<Member> members) throws Exception {
                        // The count shown is the number of managers, not of all members.
                        memberNumTV.setText(getString(R.string.p_session_group_setting_member_num, members.size()));

                        // Only ever shows the transfer entry; nothing in this method hides it
                        // again.
                        if (mCurrentMember.isOwner())
                            transferTV.setVisibility(View.VISIBLE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        MLog.e("refreshMembers error:" + throwable.getMessage());
                    }
                });
    }

    @OnClick(R.id.transfer_tv)
    public void clickTransfer(View v) {
        Intent intent = new Intent(getContext(), GroupMemberActivity.class);
        intent.putExtra(EXTRA_SID, mCurrentSid);
        intent.putExtra("mode", 4);
        startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_manage);
        ButterKnife.bind(this);
        // May be null if the extra is missing; then listener events match only when their own team
        // id is null too, as TextUtils.equals treats two nulls as equal.
        mCurrentSid = getIntent().getStringExtra(EXTRA_SID);
        // Loaded before the refreshes start, since refreshJoinModeAndInvite and both action sheets
        // index into these arrays.
        modeArray = getResources().getStringArray(R.array.p_session_group_setting_join_mode);
        inviteArray = getResources().getStringArray(R.array.p_session_group_setting_invite_mode);
        disableToolbarElevation();

        // The two fetches run independently and may finish in either order.
        refreshMembers();
        refreshGroup();

        // Team events from any group arrive here and are filtered by mCurrentSid.
        MIMClient.listener(new TeamListener() {

            @Override
            public void infoChange(TeamInfo teamInfo) {
                // Any info change reloads the whole TeamInfo rather than using the event's object.
                if (TextUtils.equals(teamInfo.getTeam_id(), mCurrentSid)) {
                    refreshGroup();
                }
            }

            @Override
            public void creatorChange(String account, String creator, String teamId) {
                // If the event's account is the current user the screen closes; otherwise, if its
                // creator is the current user, the transfer entry appears.
                if (TextUtils.equals(teamId, mCurrentSid)) {
                    if (TextUtils.equals(account, MIMClient.getUsername())) {
                        finish();
                    } else if (TextUtils.equals(creator, MIMClient.getUsername())) {
                        transferTV.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void membersAdded(List<String> accounts, String teamId, String teamName, List<String> appKeys, List<String> nicksInTeam) {
                // A member join reruns refreshGroup, not refreshMembers; the manager count is
                // updated through the add and remove events of the second listener.
                if (TextUtils.equals(teamId, mCurrentSid)) {
                    refreshGroup();
                }
            }

            @Override
            public void dismissed(String account, String teamId, String teamName) {
                if (TextUtils.equals(teamId, mCurrentSid)) {
                    finish();
                }
            }

            @Override
            public void quit(String teamId, String account, String teamName, String nickInTeam) {
                if (TextUtils.equals(mCurrentSid, teamId)) {
                    if (TextUtils.equals(account, MIMClient.getUsername())) {
                        finish();
                    }
                }

            }
        }).lifecycle(getLifecycle()).register();


        // Add and remove events for this group recount managers through refreshMembers; registered
        // with the same Lifecycle as the first listener.
        MIMClient.listener(new TeamManagerListener() {
            @Override
            public void add(String teamId, String operator, String[] accounts) {
                if (TextUtils.equals(teamId, mCurrentSid)) {
                    refreshMembers();
                }
            }

            @Override
            public void remove(String teamId, String operator, String[] accounts) {
                if (TextUtils.equals(teamId, mCurrentSid)) {
                    refreshMembers();
                }
            }
        }).lifecycle(getLifecycle()).register();
    }
}
