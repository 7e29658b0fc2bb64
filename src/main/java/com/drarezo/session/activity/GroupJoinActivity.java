/*
 * Screen that shows a group to the current user and lets them either open its chat or apply to
 * join it. onCreate reads the group id from the launch intent and checks membership remotely on a
 * background thread. It then shows one of the two buttons and loads the group's info. The click
 * handlers are attached only after that load, so clickApply and jumpToChatActivity run with
 * teamInfo set. Applying goes through TeamManager on the chat pool. A join event for the same
 * group, heard by the TeamListener registered in onCreate, opens the chat and closes this screen.
 */
package com.drarezo.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.exception.ImExceptionConsumer;
import com.drarezo.im.api.listener.TeamListener;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.util.ToastUtils;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.ErrorTipBean;
import com.branoro.glide.GlideUtil;
import com.branoro.utils.AppUtil;
import com.branoro.utils.DepartGroupMarkHelper;
import com.branoro.utils.OrgUtils;
import com.zendetro.izijin.R;

import app.im.service.TeamManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupJoinActivity extends McBaseActivity implements View.OnClickListener {

    @BindView(R.id.img_group_head)
    public ImageView groupHeadIv;

    @BindView(R.id.tv_group_name)
    public TextView groupNameTv;

    @BindView(R.id.start_to_groupchat)
    public TextView startToGroupchatBtn;

    @BindView(R.id.quit_or_apply)
    public TextView quitOrApplyBtn;

    @BindView(R.id.tv_depart_group_tip)
    public TextView departGroupTip;
    /**
     * Null until the team lookup in onCreate succeeds; clickApply returns early while it is still
     * null.
     */
    public TeamInfo teamInfo;
    public String sid;
    public String name;


    @Override
    public int getActionBarTitle() {
        return R.string.p_session_apply_to_add_group;
    }

    /**
     * Puts the id and display name under the keys "sid" and "name", which onCreate reads back;
     * renaming a key on only one side leaves the matching field null.
     */
    public static void start(Context context, String sid, String name) {
        Intent intent = new Intent(context, GroupJoinActivity.class);
        intent.putExtra("sid", sid);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    public void clickApply() {
        if (teamInfo == null) {
            return;
        }
        // Join modes noVerify and needVerify both send an application; rejectAll only shows a
        // refusal dialog that finishes the screen, and any other mode does nothing.
        switch (teamInfo.getJoin_mode()) {
            case "noVerify":
            case "needVerify":
                showLoading(false);
                Observable.fromCallable(() -> {
                    // Runs on the chat pool, off the main thread; the applicant's shown name is
                    // built from the current user's name and English name.
                    return TeamManager.getInstance().apply(sid, MucSdk.uid(), OrgUtils.getShowName(MucSdk.curUserInfo().getName(), MucSdk.curUserInfo().getNameEn()), "");
                }).subscribeOn(AppUtil.chatPool()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).doFinally(this::hideTipsDialog).subscribe(s -> {
                    // The waiting-for-review dialog appears only when the group still needs
                    // verification and the returned value equals the group id; otherwise nothing
                    // is shown here, and a completed join is handled by the p2pJoined listener.
                    if (teamInfo != null && TextUtils.equals(teamInfo.getJoin_mode(), "needVerify") && TextUtils.equals(teamInfo.getTeam_id(), s)) {
                        //进群提示需要管理员审核
                        new AlertDialog.Builder(getContext())
                                .setMessage(R.string.mc_join_group_wait_checking)
                                .setPositiveButton(R.string.tips_i_known, (dialog, which) -> finish())
                                .setCancelable(false)
                                .show();
                    }

                }, new ImExceptionConsumer() {
                    @Override
                    public void onError(String code, String message) {
                        // The loader is hidden by doFinally on both paths, so the error path only
                        // needs the toast.
                        ToastUtils.showShort(getContext(), ErrorTipBean.getErrorMsg(getContext(), code, message));
                    }

                });
                break;
            case "rejectAll":
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.mc_join_group_reject_all)
                        .setPositiveButton(R.string.tips_i_known, (dialog, which) -> finish())
                        .setCancelable(false)
                        .show();
                break;
        }

    }

    /**
     * Dereferences teamInfo without a check; it is only reached from onClick, whose listener is
     * set after teamInfo is assigned. The group id is passed as both sid and uid.
     */
    public void jumpToChatActivity() {
        V5ChatActivity.intent(this)
                .sid(teamInfo.getTeam_id())
                .name(teamInfo.getName())
                .uid(teamInfo.getTeam_id())
                .appkey(teamInfo.getApp_key())
                .start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_to_groupchat:
                jumpToChatActivity();
                break;
            case R.id.quit_or_apply:
                clickApply();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_join);
        ButterKnife.bind(this);
        sid = getIntent().getStringExtra("sid");
        name = getIntent().getStringExtra("name");


        MIMClient.registerListener(getLifecycle(), new TeamListener() {
            @Override
            public void p2pJoined(TeamInfo info, IMMessage message) {
                // Events for other groups are ignored; a match for this sid shows a toast, opens
                // the chat with the event's team data and finishes this screen.
                if (info != null && TextUtils.equals(sid, info.getTeam_id())) {
                    ToastUtils.showShort(getContext(), R.string.mc_join_group_success);
                    V5ChatActivity.intent(GroupJoinActivity.this)
                            .sid(info.getTeam_id())
                            .name(info.getName())
                            .uid(info.getTeam_id())
                            .appkey(info.getApp_key())
                            .start();

                    finish();
                }
            }
        });

        Observable.fromCallable(() -> { //查询是否在群

            // A non-null member record from the remote lookup means the user is in the group; any
            // error in the lookup becomes false, so failures show the apply button.
            return TeamManager.getInstance().getMember(sid, MucSdk.uid(), MucSdk.appKey(), DataFetchType.REMOTE) != null;
        }).onErrorResumeNext(new Observable<Boolean>() {
            @Override
            public void subscribeActual(Observer<? super Boolean> observer) {
                observer.onNext(false);
            }
        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aBoolean -> {
                    // Exactly one of the two buttons becomes visible, and the later depart-group
                    // check reads that visibility.
                    if (aBoolean) {
                        startToGroupchatBtn.setVisibility(View.VISIBLE);
                    } else {
                        quitOrApplyBtn.setVisibility(View.VISIBLE);
                    }
                })
                .observeOn(Schedulers.io())
                .map(isMember -> { //是否在群
                    // Members read the group from local data only; non-members use LOCAL_REMOTE.
                    if (isMember) {
                        return TeamManager.getInstance().getTeam(sid, DataFetchType.LOCAL, false);
                    }
                    return TeamManager.getInstance().getTeam(sid, DataFetchType.LOCAL_REMOTE, false);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(tm -> {
                    hideTipsDialog();
                    teamInfo = tm;
                    GlideUtil.loadGroupHead(groupHeadIv, teamInfo);
                    // Fills the name template with the group name and member count; for example, a
                    // group "Ops" with 12 members gives that string resource formatted with "Ops"
                    // and 12.
                    groupNameTv.setText(getString(R.string.p_session_group_join_name, tm.getName(), tm.getMember_num()));
                    if (tm.isDepartGroup()) {
                        DepartGroupMarkHelper.setDepartMark(groupNameTv);
                        // For a depart group the apply button is disabled. The tip is shown only
                        // when the apply button is the visible one, that is, when the user is not
                        // a member.
                        quitOrApplyBtn.setEnabled(false);
                        if (quitOrApplyBtn.getVisibility() == View.VISIBLE) {
                            departGroupTip.setVisibility(View.VISIBLE);
                        }
                    }
                    // Listeners are attached only here, after teamInfo is set, so the click
                    // handlers never run before the team has loaded.
                    startToGroupchatBtn.setOnClickListener(this);
                    quitOrApplyBtn.setOnClickListener(this);
                }, new ImExceptionConsumer() {
                    @Override
                    public void onError(String code, String message) {
                        hideTipsDialog();
                        // Error code 19005 shows a non-cancelable dialog with the group-dismissed
                        // tip that finishes the screen; other coded errors only show a toast and
                        // leave the screen open.
                        if (TextUtils.equals(code, "19005")) {
                            new AlertDialog.Builder(getContext()).setMessage(R.string.p_session_group_dismissed_tip)
                                    .setCancelable(false).setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                                    .show();
                        } else {
                            ToastUtils.showShort(getContext(), ErrorTipBean.getErrorMsg(getContext(), code, message));
                        }
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        // Errors without a code also end in the same finishing dialog, after the
                        // superclass handling has run.
                        super.onOtherError(e);
                        hideTipsDialog();
                        new AlertDialog.Builder(getContext()).setMessage(R.string.p_session_group_dismissed_tip)
                                .setCancelable(false).setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                                .show();
                    }
                });

    }

}
