/*
 * Exposes chat operations over the IIM binder interface: creating a group, reading group info, and
 * sending a message described by a JSON string. createGroup runs on AppUtil.appPool and answers
 * through ITeamCreateCallback on the main thread. The group lookups run synchronously on the
 * binder thread. Group data crosses the process boundary as Gson JSON strings rather than TeamInfo
 * objects.
 */
package com.branoro.web.impl;

import android.annotation.SuppressLint;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.SidManager;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.model.UserIdentifierInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.branoro.bean.MessageBuilder;
import com.branoro.utils.AppUtil;
import com.branoro.utils.GroupUtil;
import com.branoro.web.IIM;
import com.branoro.web.cb.ITeamCreateCallback;

import app.im.service.TeamManager;
import app.im.store.DaoFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IIMImpl extends IIM.Stub {

    /**
     * 创建群组
     */
    @SuppressLint("CheckResult")
    @Override
    public void createGroup(final String[] uids, final String name, final String taskCode, final ITeamCreateCallback callback) {
        List<UserIdentifierInfo> imIds = new ArrayList<>();
        for (int i = 0; i < uids.length; i++) {
            imIds.add(UserIdentifierInfo.ConstantPool.obtain(uids[i], MIMClient.getAppKey()));
        }
        // Runs the group creation on AppUtil.appPool. The callback, which may itself be null,
        // receives the team as JSON on success or null on any error thrown in the callable.
        Observable.fromCallable(() -> {
            TeamInfo teamInfo = TeamManager.getInstance().create(uids, null, null, GroupUtil.randomHeadPic(), MucSdk.uid(), name);
            // taskCode is set and stored with the new group, off the main thread, before the callback is given its JSON.
            if(!TextUtils.isEmpty(taskCode)) {
                teamInfo.setTaskmng_id(taskCode);
                try {
                    // A failed update is only logged, so the callback still gets JSON that
                    // includes the task id set in memory.
                    DaoFactory.getInstance().getTeamDao().updateTeam(teamInfo);
                } catch (Exception e) {
                    MLog.e(e);
                }
            }
            return teamInfo;
        }).subscribeOn(AppUtil.appPool())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                teamInfo -> {
                    if(callback != null) {
                        callback.call(new Gson().toJson(teamInfo));
                    }
                },
                throwable -> {
                    if(callback != null) {
                        callback.call(null);
                    }
                }
        );

    }

    @Override
    public String getTeamInfoStr(String sid) {
        TeamInfo teamInfo = null;
        try {
            teamInfo = TeamManager.getInstance().getTeam(sid, DataFetchType.LOCAL);
        } catch (Exception e) {
            MLog.e(e);
        }
        // Returns "" when the team is missing or the local lookup throws. getTeamInfoRemote
        // returns null in the same cases.
        return teamInfo != null ? new Gson().toJson(teamInfo) : "";
    }

    /**
     * Expects JSON such as
     * {"to":{"type":"uid","id":"u1","appKey":"k"},"content":{"type":"text","body":"hi"}}. Returns
     * null once the send is handed off, or the exception's message when anything in the try block
     * throws, for example when "to" or "content" is absent.
     */
    @Override
    public String sendMessage(String message) {
        try {
            JSONObject msg=new JSONObject(message);
            JSONObject to = msg.optJSONObject("to");
            String toType = to.optString("type");
            String id = to.optString("id");
            JSONObject content = msg.optJSONObject("content");
            String type = content.optString("type");
            if(TextUtils.isEmpty(type)) {
                // An empty or absent content.type becomes "text", the only type the switch below
                // sends; any other type is parsed and then not sent.
                type = "text";
            }
            if (toType == null) {
                throw new RuntimeException("to.type can't be null");
            }
            String toAppkey = to.optString("appKey");
            if(TextUtils.isEmpty(toAppkey)) {
                // Without to.appKey the message targets this client's own app key.
                toAppkey = MIMClient.getAppKey();
            }
            String sid = null;
            SidManager manager = MIMClient.getManager(SidManager.class);
            // For "uid", the session id is derived from the current username and the target id
            // across the two app keys. For "team", the given id is used as the session id
            // directly.
            switch (toType) {
                case "uid":
                    sid = manager.createUniqueSid(manager.getChatSid(MIMClient.getUsername(), id), MIMClient.getAppKey(), toAppkey);
                    break;
                case "team":
                    sid = id;
                    break;
            }
            switch (type) {
                case "text":
                    // The message is built and sent on AppUtil.chatPool after this method has
                    // already returned null, so the send's outcome never reaches the caller.
                    MessageBuilder.builder().sid(sid).uid(id).subType(MessageType.SubType.MESSAGE_CHAT_COMMON).body(content.optString("body"))
                            .atIds(null).atAppkeys(null).toAppkey(toAppkey).buildObservable().subscribeOn(AppUtil.chatPool()).subscribe();
                    break;
            }

            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }
    }

    @Override
    public String getTeamInfoRemote(String sid) throws RemoteException {
        TeamInfo teamInfo = null;
        try {
            teamInfo = TeamManager.getInstance().getTeam(sid, DataFetchType.LOCAL_REMOTE);
        } catch (Exception e) {
            MLog.e(e);
        }
        return teamInfo != null ? new Gson().toJson(teamInfo) : null;
    }
}
