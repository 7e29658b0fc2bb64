/*
 * Processes group notification messages. handle passes each message to handleInternal. That method
 * updates the local team and member tables, fires listener callbacks on the UI scheduler, and
 * decides two things: whether the message is reported back, and whether it is parked in the
 * caller's suspendMessage list. A static set of dismissed team ids makes some cases skip role
 * updates and join handling for teams already known to be dismissed. Messages flagged offline are
 * still parsed, but live callbacks and most storage changes are skipped for them.
 * executeTeamNoticeCallback later replays every reported message to TeamNoticeListener on the io
 * scheduler.
 */
package com.drarezo.im.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.listener.TeamListener;
import com.drarezo.im.api.listener.TeamManagerListener;
import com.drarezo.im.api.listener.TeamNoticeListener;
import com.drarezo.im.api.listener.TeamPrivateListener;
import com.drarezo.im.api.manager.AndroidManager;
import com.drarezo.im.api.manager.GroupManager;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.CollectionUtil;
import com.drarezo.im.api.utils.ImTextUtils;
import app.im.store.DaoFactory;
import app.file.TeamCategoryManager;
import com.drarezo.im.utils.GsonHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImGroupNotice {
    /**
     * Team ids marked as dismissed, shared by all instances and wrapped with
     * Collections.synchronizedSet so single calls are thread safe. The manager added, manager
     * removed and P2P joined cases consult it before touching storage.
     */
    private static Set<String> dismissSet = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Adding an id that is already present leaves the set unchanged.
     */
    public static void cacheDismissTeamId(String teamId){
        dismissSet.add(teamId);
    }

    public static void clearDismissSet(){
        dismissSet.clear();
    }

    /**
     * Only an exact id match counts. A team stays marked until it is removed or the set is
     * cleared.
     */
    public static boolean isDismissTeam(String tid){
        return dismissSet.contains(tid);
    }

    /**
     * Returns true only if the id was present and has now been removed.
     */
    public static boolean removeDismissTeamId(String tid){
        return dismissSet.remove(tid);
    }

    /**
     * Per-instance list of every message handle reported. It is plain ArrayList state and only
     * ever grows here, so each executeTeamNoticeCallback call delivers everything collected so
     * far.
     */
    private List<IMMessage> teamNoticeMsgs = new ArrayList<>();

    /**
     * The message goes into both msgs and teamNoticeMsgs only when handleInternal returns true.
     * Adding it to suspendMessage is decided separately inside handleInternal, so a message can be
     * suspended without being reported, or reported without being suspended.
     */
    protected void handle(IMMessage msg, List<IMMessage> msgs, List<IMMessage> suspendMessage) {
        boolean notice = handleInternal(msg, suspendMessage);
        if (notice){
            msgs.add(msg);
            teamNoticeMsgs.add(msg);
        }
    }

    /**
     * Returns needCallback, and adds msg to suspendMessage when needWait is still true at the end.
     * Both flags start true, so any subtype with no case below is reported and suspended. Cases
     * only override the flags they care about.
     */
    private boolean handleInternal(IMMessage msg,  List<IMMessage> suspendMessage) {
        //未单独处理的通知默认回调并挂起
        boolean needCallback = true;
        boolean needWait = true;
        boolean isOffline = msg.isOffline();
        try {
            // serial is called before any field is read. If it throws, as with any exception that
            // escapes a case, control reaches the outer catch, which returns the current
            // needCallback without suspending the message.
            msg.serial();
            switch (msg.getMessageSubType()) {
                // Runs only for online messages. The body's "teaminfo" value is itself a JSON
                // string and is parsed again into a TeamInfo. A body that is not an object, or
                // parses to null, changes nothing and keeps the default flags.
                case MESSAGE_NOTIFICATION_GROUP_INFO_CHANGED: {
                    if (!isOffline) {
                        JsonElement jsonElement = msg.getBodyElement();
                        if (jsonElement != null && jsonElement.isJsonObject()) {
                            JsonObject consumer = jsonElement.getAsJsonObject();
                            String json = GsonHelper.getString(consumer, "teaminfo");
                            Gson gson = IMMessage.getGson();
                            TeamInfo teamObj = gson.fromJson(json, TeamInfo.class);
                            if (teamObj != null) {
                                DaoFactory.getInstance().getTeamInfoDao().createOrUpdate(teamObj);
                                // The team is read back after saving, so the category update and
                                // infoChange receive the stored row rather than the freshly parsed
                                // object.
                                TeamInfo teamObj2 = DaoFactory.getInstance().getTeamInfoDao().queryForTeamId(teamObj.getTeam_id());
                                GroupManager.get().updateLocalCategory(teamObj2);
                                ImListeners.builder().flowable(TeamListener.class).ui().subscribe(it -> ((TeamListener) it).infoChange(teamObj2));
                            }
                        }
                    }
                }
                break;

                // Added members arrive as parallel arrays matched by index. fromArr sets how many
                // members there are, and the other two arrays fill fields only where they are long
                // enough. Example: fromArr ["a","b"] with fAppArr ["x"] gives a with app x and b
                // with no app. Any failure while parsing or saving is logged by the inner catch,
                // and the default flags still apply.
                case MESSAGE_NOTIFICATION_GROUP_MEMBER_ADDED: {
                    if (!isOffline) {
                        Gson gson = IMMessage.getGson();
                        JsonObject consumer = gson.fromJson(msg.getBody(), JsonObject.class);
                        JsonArray fAppArr = GsonHelper.getJsonArray(consumer, "fAppArr");
                        JsonArray fromArr = GsonHelper.getJsonArray(consumer, "fromArr");
                        JsonArray nickInTeamArr = GsonHelper.getJsonArray(consumer, "nick_in_teamArr");
                        String teamId = GsonHelper.getString(consumer, "team_id");
                        String teamName = GsonHelper.getString(consumer, "teamname");
                        try {
                            List<String> fromArray = gson.fromJson(fromArr, new TypeToken<List<String>>() {
                            }.getType());
                            List<String> fAppArray = gson.fromJson(fAppArr, new TypeToken<List<String>>() {
                            }.getType());
                            List<String> nickInTeamArray = gson.fromJson(nickInTeamArr, new TypeToken<List<String>>() {
                            }.getType());
                            List<Member> saveLst = new ArrayList<>();
                            for (int i = 0; i < fromArray.size(); i++) {
                                Member m = new Member();
                                m.setAccount(fromArray.get(i));
                                if (i < fAppArray.size()) {
                                    m.setAccountApp(fAppArray.get(i));
                                }
                                if (i < nickInTeamArray.size()) {
                                    m.setNick_in_team(nickInTeamArray.get(i));
                                }
                                m.setTeam_id(teamId);
                                // Every new member row starts with the DEFAULT role. Manager and
                                // owner roles are set later by their own notices.
                                m.setRole(Member.DEFAULT);//默认为3
                                saveLst.add(m);
                            }
                            DaoFactory.getInstance().getGroupMemberDao().createOrUpdateAll(saveLst);
                            // The listener receives the raw arrays rather than the saved Member
                            // objects.
                            ImListeners.builder().flowable(TeamListener.class).ui().subscribe(it -> ((TeamListener) it).membersAdded(fromArray, teamId, teamName, fAppArray, nickInTeamArray));
                        } catch (Exception e) {
                            LogManager.get().e("handle MESSAGE_NOTIFICATION_GROUP_MEMBER_ADDED error:" + e.getMessage());
                        }
                    }
                }
                break;
                // Promotes the listed accounts to ADMIN. Storage is updated even for offline
                // messages, but the listener fires only for online ones. Both steps are skipped
                // while the team id is in the dismissed set.
                case MESSAGE_NOTIFICATION_GROUP_MANAGER_ADDED: {
                    JsonElement jsonElement = msg.getBodyElement();
                    if (jsonElement != null && jsonElement.isJsonObject()) {
                        JsonObject consumer = jsonElement.getAsJsonObject();
                        JsonArray jaAccount = GsonHelper.getJsonArray(consumer, "accounts");
                        Gson gson = new Gson();
                        String[] data = gson.fromJson(jaAccount, String[].class);
                        String fromUser = GsonHelper.getString(consumer, "from");
                        String tid = GsonHelper.getString(consumer, "team_id");
                        if(!isDismissTeam(tid)) {
                            DaoFactory.getInstance().getGroupMemberDao().updateRolesBatch(tid, data, Member.ADMIN);
                        }
                        if (!isOffline && !isDismissTeam(tid)) {
                            ImListeners.builder().flowable(TeamManagerListener.class).ui().subscribe(it -> ((TeamManagerListener) it).add(tid, fromUser, data));
                        }
                    }
                }
                break;
                // Mirrors the manager added case, but resets the listed accounts to DEFAULT and
                // notifies remove instead of add.
                case MESSAGE_NOTIFICATION_GROUP_MANAGER_REMOVED: {
                    JsonElement jsonElement = msg.getBodyElement();
                    if (jsonElement != null && jsonElement.isJsonObject()) {
                        JsonObject consumer = jsonElement.getAsJsonObject();
                        JsonArray jaAccount = GsonHelper.getJsonArray(consumer, "accounts");
                        Gson gson = new Gson();
                        String[] data = gson.fromJson(jaAccount, String[].class);
                        String fromUser = GsonHelper.getString(consumer, "from");
                        String tid = GsonHelper.getString(consumer, "team_id");
                        if(!isDismissTeam(tid)) {
                            DaoFactory.getInstance().getGroupMemberDao().updateRolesBatch(tid, data, Member.DEFAULT);
                        }
                        if (!isOffline && !isDismissTeam(tid)) {
                            ImListeners.builder().flowable(TeamManagerListener.class).ui().subscribe(it -> ((TeamManagerListener) it).remove(tid, fromUser, data));
                        }
                    }
                }
                break;
                // Transfers ownership. Both role updates run offline too, and the callback is for
                // online messages only.
                case MESSAGE_NOTIFICATION_GROUP_CREATOR_CHANGED: {
                    JsonElement jsonElement = msg.getBodyElement();
                    if (jsonElement != null && jsonElement.isJsonObject()) {
                        JsonObject consumer = jsonElement.getAsJsonObject();
                        String fApp = GsonHelper.getString(consumer, "fApp");
                        // The old owner's id is passed through AndroidManager.filterImConsole
                        // before it is used for the update and the callback.
                        String from = AndroidManager.get().filterImConsole(GsonHelper.getString(consumer, "from"));
                        String to = GsonHelper.getString(consumer, "to");
                        String tid = GsonHelper.getString(consumer, "team_id");
                        // The demotion runs before the promotion, both under the same fApp. If
                        // from and to name the same account, that account ends up as OWNER.
                        DaoFactory.getInstance().getGroupMemberDao().updateRole(tid, fApp, from, Member.DEFAULT);
                        DaoFactory.getInstance().getGroupMemberDao().updateRole(tid, fApp, to, Member.OWNER);
                        if (!isOffline) {
                            ImListeners.builder().flowable(TeamListener.class).ui().subscribe(it -> ((TeamListener) it).creatorChange(from, to, tid));
                        }
                    }
                }
                break;
                // Re-targets the notice to a p2p session for the current user, so it is no longer
                // filed under the team's own session. For online messages the local team is then
                // removed and listeners are told. If the body is not an object, the notice is not
                // reported, but needWait stays true, so it is still suspended.
                case MESSAGE_NOTIFICATION_GROUP_DISMISSED: {
                    JsonElement jsonElement = msg.getBodyElement();
                    if (jsonElement != null && jsonElement.isJsonObject()) {
                        JsonObject consumer = jsonElement.getAsJsonObject();
                        String from = GsonHelper.getString(consumer, "from");
                        String tid = GsonHelper.getString(consumer, "team_id");
                        String teamName = GsonHelper.getString(consumer, "teamname");
                        msg.setSId(im.sync.SessionIdBuilder.join("team", MIMClient.getUsername()));
                        msg.setToId(MIMClient.getUsername());
                        msg.setScene("p2p");


                        if (!isOffline) {
                            GroupManager.get().removeLocal(tid);
                            ImListeners.builder().flowable(TeamListener.class).ui().subscribe(it -> ((TeamListener) it).dismissed(from, tid, teamName));
                        }
                    } else {
                        needCallback = false;
                    }
                }
                break;
                // For online messages the local team is always removed, whoever sent the notice.
                // The quit callback fires only when the sender is the current user.
                case MESSAGE_NOTIFICATION_GROUP_P2P_LEAVED: {
                    JsonElement jsonElement = msg.getBodyElement();
                    if (jsonElement != null && jsonElement.isJsonObject()) {
                        JsonObject consumer = jsonElement.getAsJsonObject();
                        String fromUser = GsonHelper.getString(consumer, "from");
                        String teamId = GsonHelper.getString(consumer, "team_id");
                        String teamName = GsonHelper.getString(consumer, "teamname");
                        String nickInTeam = GsonHelper.getString(consumer, "nick_in_team");
                        String fappKey = GsonHelper.getString(consumer, "fApp");
                        if (!isOffline) {
                            GroupManager.get().removeLocal(teamId);
                            if (ImTextUtils.equals(fromUser, MIMClient.getUsername())) {
                                ImListeners.builder().flowable(TeamListener.class).ui().subscribe(it -> ((TeamListener) it).quit(teamId, fromUser, teamName, nickInTeam));
                            }
                        }
                    }
                }
                break;
                // Runs for offline messages too. The whole body is parsed as a Member, saved, and
                // its team nickname is passed to updateFname for that account in that team.
                case MESSAGE_NOTIFICATION_GROUP_MEMBER_INFO_CHANGED: {
                    Member team4Attribute = IMMessage.getGson().fromJson(msg.getBody(), Member.class);
                    DaoFactory.getInstance().getGroupMemberDao().createOrUpdateMember(team4Attribute);
                    MessageManager.get().updateFname(team4Attribute.getAccount(), team4Attribute.getTeam_id(), team4Attribute.getNick_in_team());
                }
                break;
                // Removal notice. targets stays null unless the body carries a non-empty "targets"
                // array. Any exception in this case is logged here and the default flags apply.
                case MESSAGE_NOTIFICATION_GROUP_MEMBER_REMOVED: {
                    try {
                        JsonElement jsonElement = msg.getBodyElement();
                        if (jsonElement != null && jsonElement.isJsonObject()) {
                            JsonObject consumer = jsonElement.getAsJsonObject();
                            String fromUser = GsonHelper.getString(consumer, "from");
                            String teamId = GsonHelper.getString(consumer, "team_id");
                            String teamName = GsonHelper.getString(consumer, "teamname");
                            String nikeInTeam = GsonHelper.getString(consumer, "nick_in_team");
                            String fappKey = GsonHelper.getString(consumer, "fApp");
                            JsonArray jaTarget = GsonHelper.getJsonArray(consumer, "targets");
                            List<String> targets = null;
                            if (jaTarget != null && jaTarget.size() > 0) {
                                Gson gson = new Gson();
                                targets = gson.fromJson(jaTarget, new TypeToken<ArrayList<String>>() {
                                }.getType());
                            }

                            // topAccount and topAppkey are parallel arrays. A shorter or missing
                            // topAppkey leaves topAppKeys shorter than topAccounts.
                            JsonArray topAccountArray = GsonHelper.getJsonArray(consumer, "topAccount");
                            JsonArray topAppKeyArray = GsonHelper.getJsonArray(consumer, "topAppkey");
                            List<String> topAccounts = new ArrayList<>();
                            List<String> topAppKeys = new ArrayList<>();
                            if (topAccountArray != null) {
                                for (int i = 0; i < topAccountArray.size(); i++) {
                                    topAccounts.add(topAccountArray.get(i).getAsString());
                                    if (topAppKeyArray != null && i < topAppKeyArray.size()) {
                                        topAppKeys.add(topAppKeyArray.get(i).getAsString());
                                    }
                                }
                            }
                            TeamInfo team = null;
                            // Online messages need the team to exist locally. If it does not,
                            // returning false here skips both reporting and suspension. Otherwise
                            // the member row keyed by the sender and fApp is deleted.
                            if (!isOffline) {
                                team = GroupManager.get().getTeam(teamId, DataFetchType.LOCAL);
                                if (team == null) {
                                    return false;
                                }
                                DaoFactory.getInstance().getGroupMemberDao().delete(teamId, fromUser, fappKey);
                            }

                            // Three exclusive outcomes. The current user among the targets means a
                            // quit callback. The current user as sender means the local team is
                            // removed and a quit callback fires. A sender outside the targets
                            // means the notice is consumed quietly. In every other case, including
                            // offline messages that would match the first two branches, the
                            // default flags apply.
                            if (targets != null && targets.contains(MIMClient.getUsername())) {//自己被踢出群
                                if (!msg.isOffline()) {
                                    ImListeners.builder().flowable(TeamListener.class).ui().subscribe(it -> ((TeamListener) it).quit(teamId, fromUser, teamName, nikeInTeam));
                                }
                            } else if (!msg.isOffline() && ImTextUtils.equals(fromUser, MIMClient.getUsername())) {//自己退出群
                                GroupManager.get().removeLocal(teamId);
                                ImListeners.builder().flowable(TeamListener.class).ui().subscribe(it -> ((TeamListener) it).quit(teamId, fromUser, teamName, nikeInTeam));
                            } else if (targets != null && fromUser != null && !targets.contains(fromUser)) {
                                if (!isOffline) {
                                    ImListeners.builder().flowable(TeamListener.class).ui().subscribe(it -> ((TeamListener) it).memberLeaved(fromUser, teamId, teamName, fappKey, nikeInTeam));
                                    boolean updateTeamTop = false;
                                    // team is non-null only for online messages. Example: a stored
                                    // top list [a,b] and an incoming list [a,c] with the same name
                                    // triggers a rewrite. An empty incoming list never does.
                                    if (team != null && !topAccounts.isEmpty()) {
                                        if (!ImTextUtils.equals(teamName, team.getName()) || !CollectionUtil.isEqualCollection(topAccounts, team.getTopAccount())) {
                                            team.setTopAccount(new ArrayList<>(topAccounts));
                                            team.setTopAppkey(new ArrayList<>(topAppKeys));
                                            updateTeamTop = true;
                                        }
                                    }
                                    if (updateTeamTop) {
                                        try {
                                            DaoFactory.getInstance().getTeamInfoDao().createOrUpdate(team);
                                        } catch (SQLException e) {
                                            LogManager.get().e("TeamInfo createOrUpdate error:" + e.getMessage());
                                        }
                                        // Refreshes the session's copy of the team and its loaders
                                        // only after the top fields actually changed. This still
                                        // runs when the save above failed and was logged.
                                        ImSessionCore.getInstance().refreshTeam(team).notifyLoaders();
                                    }
                                }
                                needCallback = false;
                                needWait = false;
                            }
                        }
                    } catch (Exception e) {
                        LogManager.get().e("handle MESSAGE_NOTIFICATION_GROUP_MEMBER_REMOVED error:"+e.getMessage());
                    }
                }
                break;
                // One result from handleAVChatNotice sets both flags, so an AV notice is either
                // reported and suspended or neither.
                case MESSAGE_NOTIFICATION_GROUP_AV_CHAT:{
                    boolean suspend = handleAVChatNotice(msg);
                    needCallback = suspend;
                    needWait = suspend;
                } break;
                // hadNotice starts true and drops to false only for a team not in the dismissed
                // set whose owner and owner app key both match the current user. That is, the
                // current user's own joins are not suspended. needCallback stays true in every
                // outcome.
                case MESSAGE_NOTIFICATION_GROUP_P2P_JOINED: {
                    boolean hadNotice = true;
                    TeamInfo teamObj = IMMessage.getGson().fromJson(msg.getBody(), TeamInfo.class);
                    if (teamObj != null) {
                        try {
                            if(!isDismissTeam(teamObj.getTeam_id())){
                                hadNotice = TextUtils.equals(teamObj.getOwner(),MIMClient.getUsername())&&TextUtils.equals(teamObj.getOwnerApp(),MIMClient.getAppKey());
                                // The session id becomes the team id for online and offline
                                // messages. Saving and the p2pJoined callback run only for online
                                // messages.
                                msg.setSId(teamObj.getTeam_id());
                                if(!isOffline){
                                    DaoFactory.getInstance().getTeamInfoDao().createOrUpdate(teamObj);
                                    ImListeners.builder().flowable(TeamListener.class).ui().subscribe(it -> ((TeamListener) it).p2pJoined(teamObj, msg));
                                }
                            }
                        } catch (Exception e) {
                            LogManager.get().e("handle MESSAGE_NOTIFICATION_GROUP_P2P_JOINED error:" + e.getMessage());
                        }
                    }
                    needWait = hadNotice;
                }
                break;
                // Online messages fire onResult with the body's id, account and app key. The
                // notice is never reported or suspended, whether online or offline.
                case MESSAGE_NOTIFICATION_GROUP_PRIVATE_GROUP:{
                    if (!isOffline) {
                        JsonElement jsonElement = msg.getBodyElement();
                        if (jsonElement != null && jsonElement.isJsonObject()) {
                            JsonObject consumer = jsonElement.getAsJsonObject();
                            String id = GsonHelper.getString(consumer, "id");
                            String account = GsonHelper.getString(consumer, "account");
                            String appKey = GsonHelper.getString(consumer, "app_key");
                            ImListeners.builder().flowable(TeamPrivateListener.class).ui().subscribe(it -> ((TeamPrivateListener) it).onResult(id, account, appKey));
                        }
                    }
                    needCallback = false;
                    needWait = false;
                }
                break;
                // Looks through suspendMessage for the first suspended apply-invite from the same
                // sender. The search stops at that first sender match even when its body does not
                // contain the team id. The team id test is a substring check on the raw body.
                case MESSAGE_NOTIFICATION_GROUP_ACCEPT_INVITE: {
                    JsonElement jsonElement = msg.getBodyElement();
                    if (jsonElement != null && jsonElement.isJsonObject()) {
                        JsonObject consumer = jsonElement.getAsJsonObject();
                        String from = GsonHelper.getString(consumer, "from");
                        String operator = GsonHelper.getString(consumer, "operator");
                        String tid = GsonHelper.getString(consumer, "team_id");
                        String teaminfo = GsonHelper.getString(consumer, "teamname");
                        boolean remove = false;
                        if (!suspendMessage.isEmpty()) {
                            for (IMMessage suspend : suspendMessage) {
                                if (suspend.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MEMBER_APPLY_INVITE
                                        && ImTextUtils.equals(suspend.getFId(), from)) {
                                    if (suspend.getBody().contains(tid)) {
                                        remove = true;
                                        TeamCategoryManager.setApplyResult(suspend, operator, true);
                                    }
                                    break;
                                }
                            }
                        }
                        // If no suspended apply matched, the acceptance is recorded through
                        // acceptTeamInvite instead. needWait is cleared only when the body is an
                        // object.
                        if (!remove) {
                            TeamCategoryManager.acceptTeamInvite(from, tid, operator);
                        }
                        needWait = false;
                    }
                }
                break;
                // The operator is the message sender, while the invited user comes from the body's
                // "from" field.
                case MESSAGE_NOTIFICATION_GROUP_REJECT_INVITE: {
                    JsonElement jsonElement = msg.getBodyElement();
                    if (jsonElement != null && jsonElement.isJsonObject()) {
                        JsonObject consumer = jsonElement.getAsJsonObject();
                        String operator = msg.getFId();
                        String tid = GsonHelper.getString(consumer, "team_id");
                        String teaminfo = GsonHelper.getString(consumer, "teamname");
                        String toUser = GsonHelper.getString(consumer, "from");
                        String fapp = GsonHelper.getString(consumer, "fApp");
                        // Suspended only when the body's "from" is the current user and fApp is
                        // empty or equals the current app key. Example: from equal to the username
                        // with fApp "" gives needWait true, and any other user gives false.
                        needWait = !ImTextUtils.isEmpty(toUser) && ImTextUtils.equals(toUser, MIMClient.getUsername()) && (ImTextUtils.isEmpty(fapp) || ImTextUtils.equals(fapp, MIMClient.getAppKey()));
                        boolean remove = false;
                        // Same single-match search as in the accept case, but the result is
                        // recorded as rejected.
                        if (!suspendMessage.isEmpty()) {
                            for (IMMessage suspend : suspendMessage) {
                                if (suspend.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MEMBER_APPLY_INVITE
                                        && ImTextUtils.equals(suspend.getFId(), toUser)) {
                                    if (suspend.getBody().contains(tid)) {
                                        remove = true;
                                        TeamCategoryManager.setApplyResult(suspend, operator, false);
                                    }
                                    break;
                                }
                            }
                        }
                        if (!remove) {
                            TeamCategoryManager.rejectTeamInvite(toUser, tid, operator);
                        }
                    }
                }
                break;
                // The matching stored message is removed, but both flags stay true. The notice is
                // therefore reported and suspended, which is what lets a later accept or reject
                // notice find it in suspendMessage.
                case MESSAGE_NOTIFICATION_GROUP_MEMBER_APPLY_INVITE:
                    MessageManager.get().remove(msg.getBody(), msg.getFId(), msg.getSId());
                    break;
            }

            // Suspension happens here, after the switch, so a return from inside a case bypasses
            // it.
            if (!needWait) {
                return needCallback;
            } else {
                suspendMessage.add(msg);
                return needCallback;
            }
        } catch (Exception e) {
            // Only the error message is logged. needCallback keeps whatever value the case had set
            // before the failure.
            LogManager.get().e("ImGroupNotice handle error:" + e.getMessage());
            return needCallback;
        }

    }


    /**
     * Returns true for CREATE and END. For INVITE, REDIAL and KICK_OUT it returns true only when
     * targetUserIds includes the current username. Any other operation returns false. avNotice
     * fires for every online message, whatever the result, once parsing succeeds. Any exception
     * while parsing or matching is logged, skips avNotice and yields false.
     */
    private boolean handleAVChatNotice(IMMessage msg){
        boolean needCallback = false;
        try {
            JsonElement jsonElement = msg.getBodyElement();
            if (jsonElement != null && jsonElement.isJsonObject()) {
                JsonObject consumer = jsonElement.getAsJsonObject();
                String operation = GsonHelper.getString(consumer, "operation");
                String roomId = GsonHelper.getString(consumer, "roomId");
                Gson gson = new Gson();
                JsonArray targetUserIds = GsonHelper.getJsonArray(consumer, "targetUserIds");
                ArrayList<String> list = gson.fromJson(targetUserIds, new TypeToken<ArrayList<String>>(){}.getType());
                if(ImTextUtils.equals(operation, "CREATE") || ImTextUtils.equals(operation, "END")){
                    needCallback = true;
                }else if(ImTextUtils.equals(operation, "INVITE") || ImTextUtils.equals(operation, "REDIAL") || ImTextUtils.equals(operation, "KICK_OUT")){
                    if(list.contains(MIMClient.getUsername())){
                        needCallback = true;
                    }
                }
                if(!msg.isOffline()){
                    ImListeners.builder().flowable(MessageListener.class).ui().subscribe(it -> ((MessageListener) it).avNotice(msg));
                }
            }
        }catch (Exception e){
            LogManager.get().e("handleAVChatNotice error:" + e.getMessage());
        }
        return needCallback;
    }

    /**
     * Each collected message gets its own subscription on the io scheduler, in the order they were
     * collected. The list is not cleared by this call.
     */
    public void executeTeamNoticeCallback(){
        if(!teamNoticeMsgs.isEmpty()) {
            for (IMMessage msg : teamNoticeMsgs) {
                ImListeners.builder().flowable(TeamNoticeListener.class).io().subscribe(it -> ((TeamNoticeListener) it).onResult(msg));
            }
        }
    }
}
