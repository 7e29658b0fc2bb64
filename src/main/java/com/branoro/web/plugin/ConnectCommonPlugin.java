/*
 * Exposes messaging-related native features to web pages as a Cordova plugin: chats, sharing,
 * contact cards, discussion groups, tokens, request signing, tab badges, picture picking and
 * barcode printing. execute stores the caller's CallbackContext in mCallbackContext and refreshes
 * packageName, then dispatches on the action string. Most actions answer at once. Sharing and
 * picture picking instead start an activity with a FLAG_ request code and answer later from
 * onActivityResult through the stored context. Remote services are reached through WebAidlManger,
 * and socket writing and Base64 encoding run on RxJava io threads. mCallbackContext and dataType
 * are shared fields, so a newer execute call replaces the context that a pending activity result
 * will answer.
 */
package com.branoro.web.plugin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.log.MLog;
import com.drarezo.main.activity.MainBridgeActivity;
import com.drarezo.matisse.Matisse;
import com.drarezo.muc.api.MucSdk;
import com.branoro.IApplication;
import com.branoro.commonui.CommonApplication;
import com.branoro.commonui.util.MD5Util;
import com.branoro.events.BottomBarEvent;
import com.branoro.model.ShareInfo;
import com.branoro.web.WebAidlManger;
import com.branoro.web.cb.ITeamCreateCallback;
import com.branoro.wrap.R;

import app.im.service.SessionTypeResolver;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.cordova.CallbackContext;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectCommonPlugin extends MideaCommonPlugin {
    /**
     * Request codes passed to startActivityForResult; onActivityResult only answers FLAG_SHARE and
     * FLAG_PICTURE, while results for FLAG_CHAT and FLAG_VCARD reach just the parent handler.
     */
    public static final int FLAG_SHARE = 2;
    public static final int FLAG_CHAT = 3;
    public static final int FLAG_VCARD = 4;
    public static final int FLAG_PICTURE = 5;

    /**
     * Overwritten by every execute call that passes the null check; onActivityResult and several
     * branches answer through it rather than through their own parameter.
     */
    public CallbackContext mCallbackContext;
    /**
     * 1 makes picture results come back as content Uri strings, and any other value as Base64 file
     * contents. It is only assigned when getPicture receives a second argument, so an earlier
     * value stays in force otherwise.
     */
    public int dataType = 0;

    /**
     * Builds an implicit intent whose action is packageName plus a fixed suffix, so packageName
     * must already be set by execute before this runs.
     */
    private Intent buildChat(String sid, String title, String uid, String baseAppKey) {
        Intent chat = new Intent(packageName + ".V5ChatActivity");
        chat.putExtra("sid", sid);
        chat.putExtra("name", title);
        chat.putExtra("uid", uid);
        chat.putExtra("appkey", baseAppKey);
        chat.putExtra("rollback", 2);
        return chat;
    }

    /**
     * Opens the chooser in single-selection mode; the chosen targets come back as the "mips"
     * string array that onActivityResult reads for FLAG_SHARE.
     */
    private Intent buildShareChooser() {
        Intent intent = new Intent(packageName + ".ChooseActivity");
        intent.putExtra("isChoonse", false);
        intent.putExtra("isSingle", true);//单选
        intent.putExtra("actionType", 5);
        return intent;
    }

    private Intent buildVCard(String uid) {
        Intent intent = new Intent(packageName + ".vcard");
        // An empty uid adds no extra at all, leaving the card screen without a "uid" value.
        if (!TextUtils.isEmpty(uid)) {
            intent.putExtra("uid", uid);
        }
        return intent;
    }

    private void chat(String sid, String title, String uid, String baseAppKey) {
        cordova.getActivity().startActivity(buildChat(sid, title, uid, baseAppKey));
    }

    private void createDiscussionRoom(String[] uids, String disName, String disUrl) {
        // The field is copied into a final local so the asynchronous group callback answers this
        // request even if a later execute call replaces mCallbackContext.
        final CallbackContext callbackContext = mCallbackContext;
        try {
            WebAidlManger.getInterface().getIIM().createGroup(uids, disName, disUrl, new ITeamCreateCallback.Stub() {
                @Override
                public void call(String teamInfoJson) throws RemoteException {
                    JSONObject jsonObject = new JSONObject();
                    // An empty reply from the IM service means creation failed and is reported as
                    // {result: 0, msg}; otherwise the team JSON is parsed and its id returned
                    // under "disscussId" with result 1.
                    if (TextUtils.isEmpty(teamInfoJson)) {
                        try {
                            jsonObject.put("result", 0);
                            jsonObject.put("msg", cordova.getActivity().getString(R.string.error_create_team_chat));
                            callbackContext.error(jsonObject);
                        } catch (JSONException e) {
                            MLog.e(e);
                        }
                    } else {
                        TeamInfo teamInfo;
                        try {
                            Gson gson = new Gson();
                            teamInfo = gson.fromJson(teamInfoJson, TeamInfo.class);
                            jsonObject.put("result", 1);
                            jsonObject.put("disscussId", teamInfo.getTeam_id());
                        } catch (JSONException e) {
                            MLog.e(e);
                        }
                        callbackContext.success(jsonObject);
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the whole file into one array sized by file.length() cast to int, then encodes it with
     * Base64.DEFAULT. On Android that flag inserts line breaks into the output, for example every
     * 76 encoded characters for larger files.
     */
    private String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];
        inputFile.read(buffer);
        inputFile.close();
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }


    private void mcShare(JSONObject args) {
        // The thrown exception is caught by execute's mcShare branch, which turns it into the
        // error_to_share message.
        if (args == null) {
            throw new NullPointerException("JSONObject arg is null");
        }
        ShareInfo shareInfo = ShareInfo.parse(args);
        Intent intent = buildShareChooser();
        intent.putExtra("share", shareInfo);
        // Registers this plugin as the result receiver so the chooser's outcome is delivered to
        // onActivityResult under FLAG_SHARE.
        cordova.setActivityResultCallback(this);
        cordova.startActivityForResult(this, intent, FLAG_SHARE);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Returning false tells Cordova the call was not handled; no callback is invoked.
        if (callbackContext == null || TextUtils.isEmpty(action)) {
            return false;
        }
        mCallbackContext = callbackContext;
        // Refreshed on every call so the intent builders always use the current host package as
        // their action prefix.
        packageName = cordova.getActivity().getPackageName();
        init(callbackContext, action);
        if ("getMessageUnread".equals(action)) {
            try {
                if (args != null) {
                    int length = args.length();
                    if (length > 0) {
                        // With one argument the identifier must be known to the module service: a
                        // known sid answers 1, and an unknown one such as "abc" answers the error
                        // "abc not exist!". With two arguments the answer is always 1.
                        if (length == 1) {
                            String sid = args.optString(0);
                            if (WebAidlManger.getInterface().getIModule().queryForIdentifier(sid) != null) {
                                callbackContext.success(1);
                            } else {
                                callbackContext.error(String.format("%s not exist!", sid));
                            }
                        } else if (length == 2) {
                            String identifier = args.optString(0);
                            if (!identifier.contains("@")) {
                                identifier += "@";
                            }
                            callbackContext.success(1);
                        }

                        return true;
                    }
                }

                // Reached when args is null or empty; both cases end in an error with an empty
                // message.
                callbackContext.error("");
            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.error("");
            }

            return true;
        } else if ("getSignKey".equals(action)) {
            try {
                // Signs the request: the current user's uid, a millisecond timestamp, tenant,
                // fromSys and sysPwd are joined in a fixed query-string order, MD5-hashed and
                // lowercased.
                String account = MucSdk.curUserInfo().getUid();
                long timestamp = System.currentTimeMillis();

                JSONObject obj = args.getJSONObject(0);
                String fromSys;
                String sysPwd;
                String tenant;
                fromSys = obj.optString("fromSys", "myzs");
                sysPwd = obj.optString("sysPwd", "<SYS_PWD>");
                tenant = obj.optString("tenant", "root");
                // optString defaults apply only when a key is absent; these checks also replace
                // values that are present but empty, so {"tenant": ""} is signed with tenant
                // "root".
                if (TextUtils.isEmpty(fromSys)) {
                    fromSys = "myzs";
                }
                if (TextUtils.isEmpty(sysPwd)) {
                    sysPwd = "<SYS_PWD>";
                }
                if (TextUtils.isEmpty(tenant)) {
                    tenant = "root";
                }
                String str = String.format("account=%s&tenant=%s&timeStamp=%s&fromSys=%s&sysPwd=%s",
                        account, tenant, timestamp, fromSys, sysPwd);
                String signKey = MD5Util.getMd5(str).toLowerCase();
                JSONObject response = new JSONObject();
                response.put("fromSys", fromSys);
                response.put("sysPwd", sysPwd);
                response.put("tenant", tenant);
                // All inputs are echoed back, with the timestamp as a string, so the page can send
                // exactly the values that produced signKey.
                response.put("timeStamp", "" + timestamp);
                response.put("signKey", signKey);
                response.put("account", account);
                callbackContext.success(response);
            } catch (Exception e) {
                callbackContext.error(e.getLocalizedMessage());
            }
        } else if ("mcShare".equals(action)) {
            // 转发文字、图片、文件
            try {
                // Exactly one share object is required; success or failure is reported later from
                // onActivityResult, not here.
                if (args != null && args.length() == 1) {
                    MLog.i("args.length:" + args.length());
                    JSONObject share = args.optJSONObject(0);
                    mcShare(share);
                } else {
                    callbackContext.error(cordova.getActivity().getString(R.string.incomplete_share_content));
                }
            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.error(cordova.getActivity().getString(R.string.error_to_share));
            }
            return true;
        } else if ("chatMessage".equals(action)) {
            // 进入单聊
            try {
                if (args != null && args.length() >= 1) {
                    String uid = args.optString(0);
                    // optString yields an empty string for missing positions, so title and
                    // baseAppKey may be empty when only a uid is passed.
                    String title = args.optString(1);
                    String baseAppKey = args.optString(2);
                    // A missing app key, or the literal text "null" that a JavaScript null
                    // becomes, falls back to the application's own base app key.
                    if (TextUtils.isEmpty(baseAppKey) || ((!TextUtils.isEmpty(baseAppKey)) && TextUtils.equals(baseAppKey, "null"))) {
                        baseAppKey = CommonApplication.getApp().getBaseAppKey();
                    }
                    // The session id is derived from the logged-in uid and the target uid, then
                    // made unique against both the local and the target app key, so the same user
                    // under another app key gets a separate session.
                    String suid = SessionTypeResolver.getInstance().getChatSid(WebAidlManger.getInterface().getIApplication().getLastUid(), uid);
                    chat(SessionTypeResolver.getInstance().createUniqueSid(suid, CommonApplication.getApp().getBaseAppKey(), baseAppKey), title, uid, baseAppKey);
                    // Success means the chat screen was launched; the page is not told when the
                    // chat ends.
                    callbackContext.success();
                } else {
                    callbackContext.error(cordova.getActivity().getString(R.string.incomplete_params));
                }
            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.error(cordova.getActivity().getString(R.string.error_launch));
            }

            return true;
        } else if ("chatPage".equals(action)) {

            try {
                // Expects {type, ...} as the first argument. A missing object or missing "user"
                // raises a NullPointerException, which the catch below reports with its message.
                JSONObject args1 = args.optJSONObject(0);
                String type = args1.optString("type");
                switch (type) {
                    case "single":
                        String uid = args1.optJSONObject("user").optString("uid");
                        String baseAppKey = args1.optJSONObject("user").optString("appkey", CommonApplication.getApp().getBaseAppKey());
                        String name = args1.optJSONObject("user").optString("name");
                        String aSuid = SessionTypeResolver.getInstance().getChatSid(WebAidlManger.getInterface().getIApplication().getLastUid(), uid);
                        chat(SessionTypeResolver.getInstance().createUniqueSid(aSuid, CommonApplication.getApp().getBaseAppKey(), baseAppKey)
                                , TextUtils.isEmpty(name) ? uid : name, uid, baseAppKey);
                        callbackContext.success();
                        break;
                    case "group":
                        String groupId = args1.optString("groupId");
                        String teamInfoStr = WebAidlManger.getInterface().getIIM().getTeamInfoRemote(groupId);
                        // Gson returns null for a null or empty reply, so an unknown group is
                        // reported as not existing instead of opening a chat.
                        TeamInfo teamInfo = new Gson().fromJson(teamInfoStr, TeamInfo.class);
                        if (teamInfo == null) {
                            callbackContext.error("group (" + groupId + ") is not exist!");
                        } else {
                            // For group chats the group id serves as both session id and uid, and
                            // no title is passed.
                            chat(groupId, null, groupId, teamInfo.getApp_key());
                            callbackContext.success();
                        }
                        break;
                    default:
                        callbackContext.error("unKnow type:" + type);
                        break;

                }

            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.error(e.getMessage());
            }

            return true;
        } else if ("homePage".equals(action)) {
            try {
                JSONObject args1 = args.optJSONObject(0);
                // optInt yields 0 when tabIndex is missing, so the first tab is opened by default.
                int tabPosition = args1.optInt("tabIndex");
                Intent intent = new Intent(cordova.getActivity(), MainBridgeActivity.class);
                intent.putExtra("tabPosition", tabPosition);
                cordova.setActivityResultCallback(this);
                cordova.startActivityForResult(this, intent, FLAG_CHAT);
                // Success is sent before listener.exit() is called, so the page receives it first.
                callbackContext.success();
                listener.exit();
            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if ("sendMessage".equals(action)) {
            try {
                JSONObject jsonObject = args.getJSONObject(0);
                // The first argument object is forwarded as a JSON string; a null reply means
                // success, and any other string is passed back as the error message.
                String response = WebAidlManger.getInterface().getIIM().sendMessage(jsonObject.toString());
                if (response == null) {
                    callbackContext.success();
                } else {
                    callbackContext.error(response);
                }
            } catch (Exception e) {
                MLog.e(e);
                callbackContext.error(e.getMessage());
            }

        } else if ("vcard".equals(action)) {
            // 进入名片
            try {
                // Exactly one uid is required; success is reported as soon as the card screen
                // starts.
                if (args != null && args.length() == 1) {
                    String uid = args.optString(0);
                    cordova.setActivityResultCallback(this);
                    cordova.startActivityForResult(this, buildVCard(uid), FLAG_VCARD);
                    callbackContext.success();
                } else {
                    callbackContext.error(cordova.getActivity().getString(R.string.incomplete_params));
                }
            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.error(cordova.getActivity().getString(R.string.error_launch));
            }
        } else if ("createDisscuss".equals(action)) {
            // 创建讨论组
            JSONObject errorObj = new JSONObject();
            errorObj.put("result", 0);
            errorObj.put("msg", cordova.getActivity().getString(R.string.error_create));
            try {
                if (args != null && args.length() >= 1) {
                    // The expected layout is [[name], [uids...], [url]], each single value wrapped
                    // in an array. For example [["Team"],["u1","u2"],["icon"]] gives disName
                    // "Team", uids {"u1","u2"} and disUrl "icon".
                    String disName = args.optJSONArray(0).optString(0);
                    JSONArray aUids = args.getJSONArray(1);
                    String disUrl = args.optJSONArray(2).optString(0);
                    String[] uids = new String[aUids.length()];
                    for (int i = 0; i < aUids.length(); i++) {
                        uids[i] = aUids.optString(i);
                    }
                    // The response is sent asynchronously by createDiscussionRoom once the IM
                    // service replies.
                    createDiscussionRoom(uids, disName, disUrl);
                } else {
                    errorObj.put("msg", cordova.getActivity().getString(R.string.incomplete_params));
                    callbackContext.error(errorObj);
                }
            } catch (Exception e) {
                callbackContext.error(errorObj);
            }
            return true;
        } else if ("H5InviteAndRemove".equals(action)) {
            JSONObject errorObj = new JSONObject();
            errorObj.put("result", 0);
            errorObj.put("msg", cordova.getActivity().getString(R.string.error_operation));
            try {
                // Only argument presence is checked here; a missing or empty argument list answers
                // the incomplete-parameters error object.
                if (args == null || args.length() < 1) {
                    errorObj.put("msg", cordova.getActivity().getString(R.string.incomplete_params));
                    callbackContext.error(errorObj);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.error(errorObj);
            }
            return true;
        } else if ("intoDisscuss".equals(action)) {
            // 进入讨论组
            JSONObject errorObj = new JSONObject();
            errorObj.put("result", 0);
            errorObj.put("msg", cordova.getActivity().getString(R.string.error_operation));
            try {
                if (args != null && args.length() >= 1) {
                    String session_id = args.optString(0);
                    // The session id is resolved to team details; a reply that Gson cannot turn
                    // into a TeamInfo is reported with result -1.
                    String teamInfoStr = WebAidlManger.getInterface().getIIM().getTeamInfoStr(session_id);
                    Gson gson = new Gson();
                    TeamInfo teamInfo = gson.fromJson(teamInfoStr, TeamInfo.class);
                    if (teamInfo == null) {
                        errorObj.put("result", -1);
                        errorObj.put("msg", cordova.getActivity().getString(R.string.error_team_info));
                        callbackContext.error(errorObj);
                        return true;
                    }
                    // The team id serves as both session id and uid, with the team name as the
                    // title.
                    chat(teamInfo.getTeam_id(), teamInfo.getName(), teamInfo.getTeam_id(), teamInfo.getApp_key());
                    callbackContext.success();
                } else {
                    errorObj.put("msg", cordova.getActivity().getString(R.string.incomplete_params));
                    callbackContext.error(errorObj);
                }
            } catch (Exception e) {
                MLog.e(e);
                callbackContext.error(errorObj);
            }
            return true;
        } else if ("getToken".equals(action)) {
            // 获取token
            try {
                IApplication application = WebAidlManger.getInterface().getIApplication();
                // A token is looked up only when a user id is recorded; an empty token is reported
                // as a login failure with result 0.
                if (!TextUtils.isEmpty(application.getLastUid())) {
                    String token = application.getAccessToken();
                    if (!TextUtils.isEmpty(token)) {
                        callbackContext.success(token);
                        return true;
                    } else {
                        JSONObject errorObj = new JSONObject();
                        errorObj.put("result", 0);
                        errorObj.put("msg", cordova.getActivity().getString(R.string.tips_login_fail));
                        callbackContext.error(errorObj);
                    }
                }
            } catch (RemoteException e) {
                MLog.e(e);
            }
            return true;
        } else if ("hideBottomBar".equals(action)) {
            // 隐藏底部tab
            EventBus.getDefault().post(new BottomBarEvent(false));
            return true;
        } else if ("showBottomBar".equals(action)) {
            // 显示底部tab
            EventBus.getDefault().post(new BottomBarEvent(true));
            return true;
        } else if ("updateTabUnread".equals(action)) {
            // At least two arguments are required: a tab position and the unread text. getInt and
            // getString throw JSONException for wrong types, and execute passes that exception on
            // to Cordova.
            if (args != null && args.length() >= 2) {
                int position = args.getInt(0);
                String unreadCount = args.getString(1);
                try {
                    WebAidlManger.getInterface().getIPlugin().updateTabUnread(position, unreadCount);
                    mCallbackContext.success("操作成功");
                } catch (RemoteException e) {
                    e.printStackTrace();
                    mCallbackContext.error(e.getMessage());
                }

            } else {
                mCallbackContext.error("参数不足");
            }
            return true;
        } else if ("getPicture".equals(action)) {

            // The picker starts only after the storage permission is granted; errors from the
            // permission stream are logged.
            requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {
                    if (args != null && args.length() >= 1) {
                        int maxCount = args.getInt(0);
                        // An optional second argument selects the result format stored in
                        // dataType, which onActivityResult reads later.
                        if (args.length() > 1) {
                            dataType = args.getInt(1);
                        }
                        // The whole argument array is passed on as a string, so the picker intent
                        // is configured from the same values, including the maximum count.
                        Intent intent = WebAidlManger.getInterface().getIPlugin().getMatisseIntent(args.toString());
                        cordova.startActivityForResult(this, intent, FLAG_PICTURE);
                    }

                } else {
                    callbackContext.error(R.string.permission_camera_failed);
                }
            }, MLog::e);
            return true;
        } else if ("printBarCode".equals(action)) {
            JSONObject arg1 = args.getJSONObject(0);
            String host = arg1.optString("host");
            int port = arg1.optInt("port", -1);
            String content = arg1.optString("content");
            // A missing port (optInt default -1), an empty host or empty content is rejected
            // before any socket is opened.
            if (port == -1 || TextUtils.isEmpty(host) || TextUtils.isEmpty(content)) {
                mCallbackContext.error("参数错误");
                return true;
            }
            // The socket work runs on an io thread and the outcome is delivered on the main
            // thread. doOnError reports failures to the page, and the error consumer in subscribe
            // then logs them.
            Observable.fromCallable(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    Socket socket = new Socket(InetAddress.getByName(host), port);
                    if (socket.isConnected()) {
                        PrintWriter writer = new PrintWriter(
                                new BufferedWriter(
                                        new OutputStreamWriter(socket.getOutputStream())), true);
                        // println writes the content followed by a line separator; the writer was
                        // built with autoflush, so the bytes are sent before the writer and socket
                        // are closed.
                        writer.println(new String(content.getBytes(), StandardCharsets.UTF_8));
                        writer.close();
                        socket.close();
                    } else {
                        throw new IOException("连接失败");
                    }

                    return Boolean.TRUE;
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            callbackContext.error(throwable.getLocalizedMessage());

                        }
                    }).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    callbackContext.success();

                }
            }, MLog::e);
            return true;
        } else if ("interactivePopGestureRecognizerEnable".equals(action)) {
            String param = args.optString(0);
            // Only the string "1" enables swipe-back; any other value, or a missing argument,
            // disables it.
            listener.enableSwipeBack("1".equals(param));
            mCallbackContext.success();
            return true;
        }
        // Actions not matched above are handled by the parent plugin.
        return super.execute(action, args, callbackContext);
    }

    /**
     * Holds the host application's package name, used as the prefix of the implicit intent actions
     * built above.
     */
    public String packageName;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Share result: on RESULT_OK the "mips" extra is returned as a JSON array. Cancel and any
        // other code map to distinct error messages. An exception while reading the extras is only
        // printed, and the page gets no answer.
        if (requestCode == FLAG_SHARE && mCallbackContext != null) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    String[] mips = intent.getStringArrayExtra("mips");
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < mips.length; i++) {
                        array.put(mips[i]);
                    }
                    mCallbackContext.success(array);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                mCallbackContext.error(cordova.getActivity().getString(R.string.share_has_canceled));
            } else {
                mCallbackContext.error(cordova.getActivity().getString(R.string.error_to_share));
            }
        } else if (requestCode == FLAG_PICTURE && mCallbackContext != null) {
            if (resultCode == Activity.RESULT_OK) {
                MLog.d("Matisse:RESULT_OK");
                JSONArray jsonArray = new JSONArray();
                // dataType 1 returns the picked items as Uri strings right away. Otherwise each
                // file path is read and Base64-encoded in order, and one success carries the whole
                // array.
                if (dataType == 1) {
                    List<Uri> pathList = Matisse.obtainResult(intent);
                    for (Uri uri : pathList) {
                        jsonArray.put(uri.toString());
                        MLog.d("Matisse:Uri" + uri.toString());
                    }
                    mCallbackContext.success(jsonArray);
                } else {

                    // Flowable.just evaluates obtainPathResult on the calling thread; only the
                    // subscriber, which reads and encodes the files, runs on an io thread.
                    Flowable.just(Matisse.obtainPathResult(intent))
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    for (String s : strings) {
                                        MLog.d("Matisse:Path" + s);
                                        String encoded = encodeBase64File(s);
                                        jsonArray.put(encoded);
                                        MLog.d("Matisse:Base64>>转换成功");
                                    }
                                    mCallbackContext.success(jsonArray);
                                    MLog.d("Matisse:返回给H5");
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // An error while reading or encoding a file is only logged,
                                    // and the page receives no callback for it.
                                    MLog.e(throwable);
                                }
                            });
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                mCallbackContext.error(cordova.getActivity().getString(R.string.cancel));
            } else {
                mCallbackContext.error("error");
            }
        }
    }
}
