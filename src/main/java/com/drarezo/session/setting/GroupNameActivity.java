package com.drarezo.session.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.log.MLog;
import com.drarezo.util.ToastUtils;
import com.branoro.activity.McBaseActivity;
import com.zendetro.izijin.R;

import app.im.service.TeamManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Renames a group (extra "sid"): the new name is sent to the IM server as the group's information.
 */
public class GroupNameActivity extends McBaseActivity {
    private String sid;
    private TeamInfo teamInfo;

    @Override
    public int getActionBarTitle() {
        return R.string.p_session_group_name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_session_activity_group_name);
        sid = getIntent().getStringExtra(GroupInfoActivity.SID_EXTRA);
        EditText nameET = findViewById(R.id.group_name_et);
        Observable.fromCallable(() -> TeamManager.getInstance().getTeam(sid))
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(team -> {
                    teamInfo = team;
                    nameET.setText(team.getName());
                }, MLog::e);
        findViewById(R.id.group_name_save).setOnClickListener(v -> {
            String name = nameET.getText().toString().trim();
            if (teamInfo == null || TextUtils.isEmpty(name)) {
                return;
            }
            teamInfo.setName(name);
            Observable.fromCallable(() -> {
                TeamManager.getInstance().updateTeamInfo(teamInfo, MIMClient.getUsername());
                return name;
            }).subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(n -> {
                        ToastUtils.showShort(getContext(), R.string.p_session_group_setting_save_success);
                        finish();
                    }, MLog::e);
        });
    }
}
