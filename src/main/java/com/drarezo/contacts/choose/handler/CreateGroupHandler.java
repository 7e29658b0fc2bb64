/*
 * Creates a group chat from the picker's final selection, either from picked departments or from
 * picked people plus the current user. handleResult looks at the selection held by env() and picks
 * one of two Rx chains. Each chain builds a comma-joined group name on an IO thread and asks
 * TeamManager to create the team. On success it opens the new chat in V5ChatActivity and closes
 * the picker with RESULT_OK. maxSelectedCount keeps one place free for the current user, whom the
 * people route appends to the member list.
 */
package com.drarezo.contacts.choose.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.item.DeptSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.StringUtils;
import com.drarezo.util.ToastUtils;
import com.branoro.bean.ErrorTipBean;
import com.branoro.model.OrganizationUser;
import com.branoro.utils.OrgUtils;
import com.zendetro.izijin.R;

import app.im.service.TeamManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * 功能描述: 建群
 */

public class CreateGroupHandler extends SelectHandler {

    public CreateGroupHandler(@NonNull ChooseEnv env) {
        super(env);
    }

    @Override
    public void handleResult(Bundle data) {
        // An empty selection does nothing. Only the first item of the set is checked: if it is a
        // department, the whole set goes to the department route; otherwise every item is treated
        // as a person.
        if(env().getSelectedItemSet().size() > 0) {
            if (env().getSelectedItemSet().iterator().next() instanceof DeptSelectedItem) {
                createGroupByDepts(env().getSelectedItemSet());
            } else {
                createGroupChat(env().getSelectedItemSet());
            }
        }
    }

    @Override
    public String title() {
        return context().getString(R.string.p_contacts_create_group);
    }

    @Override
    public int requestCode() {
        return 0;
    }

    @Override
    public boolean onlySelectUser() {
        return true;
    }

    @Override
    public boolean supportFileTransfer() {
        return false;
    }

    @Override
    public int maxSelectedCount() {
        // One fewer than the base limit, since createGroupChat adds the current user to the
        // selection before the team is created.
        return super.maxSelectedCount() - 1;
    }

    private void createGroupByDepts(Set<DeptSelectedItem> selectedItems) {
        // Filled inside the callable and read by flatMap. flatMap only runs after the callable has
        // returned the name, so the list is complete by then. Departments without a display name
        // are skipped for both the name and the ids.
        List<String> deptIds = new ArrayList<>();
        Observable.fromCallable(() -> {
            StringBuilder sb = new StringBuilder();
            for (DeptSelectedItem item : selectedItems) {
                if (item != null && item.getDept() != null && !TextUtils.isEmpty(item.getDept().getDisplayName())) {
                    sb.append(item.getDept().getDisplayName());
                    sb.append(",");
                    deptIds.add(item.getDept().getDeptId());
                }
            }
            // Names are joined as "Sales,HR,". Text longer than groupNameLength is cut to that
            // many characters and returned at once. Otherwise the trailing comma is removed, so
            // with a limit of 20 the result is "Sales,HR".
            if (sb.length() > BuildConfigHelper.groupNameLength()) {
                return sb.substring(0, BuildConfigHelper.groupNameLength());
            }
            if (sb.lastIndexOf(",") == sb.length() - 1) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        }).subscribeOn(Schedulers.io())
                .flatMap(name -> TeamManager.getInstance().createByDepart(MucSdk.appKey(), name, deptIds.toArray(new String[0])))
                .doOnSubscribe(disposable -> context().showLoading())
                .compose(context().bindToLifecycle())
                .subscribe(new McObserver<TeamInfo>(context()) {
                    @Override
                    public void onSuccess(TeamInfo teamInfo) throws Exception {
                        // Hides the loading shown in doOnSubscribe and opens the new team's chat
                        // by its team id, name and app key. It then returns RESULT_OK so the
                        // caller knows the group was made.
                        context().hideTipsDialog();
                        V5ChatActivity.intent(context())
                                .sid(teamInfo.getTeam_id())
                                .name(teamInfo.getName())
                                .appkey(teamInfo.getApp_key())
                                .start();
                        context().setResult(Activity.RESULT_OK);
                        context().finish();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Server errors are turned into a readable message from their code and
                        // text and shown as a tip. Any other error is logged, the dialog is hidden
                        // and its message is toasted.
                        if (e instanceof ImResponseException) {
                            context().showTips(3, ErrorTipBean.getErrorMsg(context(), ((ImResponseException) e).getErrorCode(), ((ImResponseException) e).getErrorMsg()));
                        } else {
                            MLog.e(e);
                            context().hideTipsDialog();
                            ToastUtils.showShort(context(), e.getMessage());
                        }
                    }

                    // Left empty, so nothing is done here with the context and error.
                    @Override
                    public void report(Context context, Throwable e) {

                    }
                });
    }

    private void createGroupChat(Set<SelectedItem> users) {
        Observable.fromCallable(() -> {
            StringBuilder sb = new StringBuilder();
            // The current user is built as an OrganizationUser and added to the same set that the
            // map step reads for member ids, so the creator is part of the team's member arrays.
            OrganizationUser mine = new OrganizationUser();
            mine.setUid(MucSdk.uid());
            mine.setAppkey(MucSdk.appKey());
            mine.setCn(OrgUtils.getShowName(MucSdk.curUserInfo().getName(), MucSdk.curUserInfo().getNameEn()));
            users.add(new UserSelectedItem(mine));
            for (SelectedItem sim : users) {
                sb.append(sim.name());
                sb.append(",");
                // Stops appending once the text passes groupNameLength. For names Ann and Bo with
                // a limit of 5, "Ann," (4 characters) continues and "Ann,Bo," (7) stops.
                if (sb.length() > BuildConfigHelper.groupNameLength())
                    break;
            }
            // Drops the last comma, giving "Ann,Bo". The guard skips the delete when nothing was
            // appended. The map step later shortens the name with StringUtils.ellipsize to
            // groupNameLength.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> context().showLoading())
                .compose(context().bindToLifecycle())
                .map(name -> {
                            // Builds three parallel arrays in the set's iteration order, so index
                            // i in uids, appkeys and nicks describes the same member; the uid is
                            // each item's avatarKey as a string. TeamManager.create runs inside
                            // map, still on the IO thread, before observeOn moves to the main
                            // thread.
                            int size = users.size();
                            String[] uids = new String[size];
                            String[] appkeys = new String[size];
                            String[] nicks = new String[size];
                            int i = 0;
                            for (SelectedItem sim : users) {
                                uids[i] = sim.avatarKey().toString();
                                appkeys[i] = sim.appkey();
                                nicks[i] = sim.name();
                                i++;
                            }
                            return TeamManager.getInstance().create(uids, appkeys, nicks, null, MucSdk.uid(),
                                    StringUtils.ellipsize(name, BuildConfigHelper.groupNameLength()));
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<TeamInfo>(context()) {
                    @Override
                    public void onSuccess(TeamInfo teamInfo) throws Exception {
                        context().hideTipsDialog();
                        // Same hand-off as the department route. It also sets uid to the team id
                        // and uses FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing chat
                        // screen are cleared.
                        V5ChatActivity.intent(context())
                                .sid(teamInfo.getTeam_id())
                                .uid(teamInfo.getTeam_id())
                                .name(teamInfo.getName())
                                .appkey(teamInfo.getApp_key())
                                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .start();
                        context().setResult(Activity.RESULT_OK);
                        context().finish();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (e instanceof ImResponseException) {
                            context().showTips(3, ErrorTipBean.getErrorMsg(context(), ((ImResponseException) e).getErrorCode(), ((ImResponseException) e).getErrorMsg()));
                        } else {
                            MLog.e(e);
                            context().hideTipsDialog();
                            ToastUtils.showShort(context(), e.getMessage());
                        }
                    }

                    @Override
                    public void report(Context context, Throwable e) {

                    }
                });
    }
}
