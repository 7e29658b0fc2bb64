/*
 * Sorts incoming group notification messages by subtype, applies each one's effects to local team,
 * member and message storage, and notifies registered listeners. collectNotice is the entry point:
 * it calls handleGroupNotice, which switches on the subtype and returns whether the notice is
 * valid. Valid notices go into the caller's list and into pendingNotices, and
 * dispatchPendingNotices later hands every pending notice to each TeamNoticeListener. The caller's
 * teamNotices list carries state across calls: handleGroupNotice appends notices whose collect
 * flag ends true, and the accept and reject invite cases search it for earlier apply-invite
 * notices. The static teamIds set is shared by all instances and makes the P2P-joined and manager
 * cases skip their updates for the team ids it holds.
 */
package im.sync;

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
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.CollectionUtil;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.core.ImSessionCore;

import app.im.service.DeviceInfo;
import app.im.service.TeamManager;
import app.im.service.AppLogger;
import app.im.service.MessageDao;
import app.im.store.DaoFactory;
import app.im.util.JsonUtils;
import app.file.TeamCategoryManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 群通知消息处理器。
 * <p>
 * 按 subType 分发每条群通知到对应处理逻辑，
 * 收集有效通知供调用方使用，并在之后统一分发给 TeamNoticeListener。
 * </p>
 */
public class GroupNoticeHandler {

    /**
     * 记录的 teamId 集合
     */
    public static Set<String> teamIds = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Grows by one entry per valid notice from collectNotice, in arrival order, and is read by
     * dispatchPendingNotices; nothing in this class removes entries from it.
     */
    public List<IMMessage> pendingNotices = new ArrayList<>();

    /**
     * The set is a synchronized wrapper, so each single add, clear, contains or remove is atomic
     * across threads. Adding a team id here makes the P2P-joined, manager-added and
     * manager-removed cases skip their storage and listener work for that team.
     */
    public static void addTeamId(String teamId) {
        teamIds.add(teamId);
    }

    public static void clearTeamIds() {
        teamIds.clear();
    }

    /**
     * Checked by the P2P-joined case and both manager cases before they change anything.
     */
    public static boolean containsTeamId(String teamId) {
        return teamIds.contains(teamId);
    }

    /**
     * Returns true only if the id was in the set before this call.
     */
    public static boolean removeTeamId(String teamId) {
        return teamIds.remove(teamId);
    }

    /**
     * Delivers notices in insertion order, each to every registered TeamNoticeListener on the
     * calling thread rather than the main thread. The list is not emptied here, so a second call
     * delivers the same notices again.
     */
    public void dispatchPendingNotices() {
        if (!pendingNotices.isEmpty()) {
            for (IMMessage msg : pendingNotices) {
                ListenerRegistry.getInstance().getListeners(TeamNoticeListener.class).onCurrentThread().forEach(teamNoticeListener -> teamNoticeListener.onResult(msg));
            }
        }
    }

    /**
     * 处理单条群通知消息，若为有效通知则加入 validNotices 和待分发列表。
     *
     * @param message1       当前通知消息
     * @param validNotices   有效通知列表
     * @param teamNotices    已收集的群通知列表（用于审批状态匹配）
     */
    public void collectNotice(IMMessage message1, List<IMMessage> validNotices, List<IMMessage> teamNotices) {
        // handleGroupNotice may change the message before it is stored: the dismissed case
        // rewrites its session id, target and scene, and the P2P-joined case sets its session id
        // to the team id.
        boolean handleOk = handleGroupNotice(message1, teamNotices);
        if (handleOk) {
            validNotices.add(message1);
            pendingNotices.add(message1);
        }
    }

    /**
     * Uses two flags: isValidNotice becomes the return value and decides whether the caller keeps
     * the notice, while collect decides whether the message is appended to teamNotices, where
     * later accept and reject notices look for it. The two differ in several cases, for example an
     * accepted invite is valid but not collected.
     */
    private boolean handleGroupNotice(IMMessage message, List<IMMessage> teamNotices) {
        boolean isValidNotice = false;
        boolean collect = false;
        // 分发处理完成前出现异常时，按有效通知返回
        boolean dispatched = false;
        boolean isOffline = message.isOffline();
        try {
            // Any exception from serial() or from inside a case that lacks its own catch reaches
            // the outer catch while dispatched is still false, so the notice is then reported as
            // valid.
            message.serial();
            switch (message.getMessageSubType()) {
                // Kept in teamNotices so that a later accept or reject notice from the same
                // applicant can be matched to it. The stored message matching this body, sender id
                // and session id is removed through MessageDao.
                case MESSAGE_NOTIFICATION_GROUP_MEMBER_APPLY_INVITE: {
                    //判断有效性
                    collect = true;
                    isValidNotice = true;
                    //删除自身的通知消息
                    MessageDao.getInstance().remove(message.getBody(), message.getFId(), message.getSId());
                    break;
                }
                case MESSAGE_NOTIFICATION_GROUP_INFO_CHANGED: {
                    isValidNotice = true;
                    collect = true;

                    // Only online messages touch storage here. The teaminfo field holds a JSON
                    // string that is parsed again into a TeamInfo. After the save, the team is
                    // read back by id, so the category update and infoChange listeners get the
                    // stored record.
                    if (!isOffline) {
                        JsonElement element = message.getBodyElement();
                        if (element != null && element.isJsonObject()) {
                            JsonObject body = element.getAsJsonObject();
                            String info = JsonUtils.getString(body, "teaminfo");
                            TeamInfo teamInfo = IMMessage.getGson().fromJson(info, TeamInfo.class);
                            if (teamInfo != null) {
                                DaoFactory.getInstance().teamDao().createOrUpdate(teamInfo);
                                //通过teamInfo获取数据
                                TeamInfo team = DaoFactory.getInstance().teamDao().queryById(teamInfo.getTeam_id());
                                TeamManager.getInstance().updateLocalCategory(team);
                                ListenerRegistry.getInstance().getListeners(TeamListener.class).onMainThread().forEach(teamListener -> teamListener.infoChange(team));
                            }
                        }
                    }
                    break;
                }
                case MESSAGE_NOTIFICATION_GROUP_MEMBER_INFO_CHANGED: {
                    isValidNotice = true;
                    collect = true;

                    //更新群成员
                    Member member = IMMessage.getGson().fromJson(message.getBody(), Member.class);
                    DaoFactory.getInstance().memberDao().update(member);
                    //更新本地消息中成员名称
                    MessageDao.getInstance().updateFname(member.getAccount(), member.getTeam_id(), member.getNick_in_team());
                    break;
                }
                case MESSAGE_NOTIFICATION_GROUP_MEMBER_REMOVED: {
                    // Starts as neither valid nor collected. Every branch below sets both flags
                    // together, and a body that is not an object or fails to parse counts as
                    // valid.
                    isValidNotice = false;
                    collect = false;
                    try {
                        JsonElement element = message.getBodyElement();
                        if (element != null && element.isJsonObject()) {
                            JsonObject body = element.getAsJsonObject();
                            String from = JsonUtils.getString(body, "from");
                            String team_id = JsonUtils.getString(body, "team_id");
                            String teamname = JsonUtils.getString(body, "teamname");
                            String nick_in_team = JsonUtils.getString(body, "nick_in_team");
                            String fApp = JsonUtils.getString(body, "fApp");
                            JsonArray targetsArray = JsonUtils.getJsonArray(body, "targets");
                            List<String> targets = null;
                            // targets stays null when the array is missing or empty. With from
                            // being another user, that falls through to the last else and the
                            // notice is valid.
                            if (targetsArray != null && targetsArray.size() > 0) {
                                targets = new Gson().fromJson(targetsArray, new TypeToken<ArrayList<String>>() {
                                }.getType());
                            }
                            JsonArray topAccountArray = JsonUtils.getJsonArray(body, "topAccount");
                            JsonArray topAppkeyArray = JsonUtils.getJsonArray(body, "topAppkey");
                            List<String> topAccount = new ArrayList<>();
                            List<String> topAppkey = new ArrayList<>();
                            // Account and app key are paired by index, and extra app keys are
                            // ignored. For example, three accounts with two app keys give
                            // topAccount of size 3 and topAppkey of size 2.
                            if (topAccountArray != null) {
                                for (int i = 0; i < topAccountArray.size(); i++) {
                                    topAccount.add(topAccountArray.get(i).getAsString());
                                    if (topAppkeyArray != null && i < topAppkeyArray.size()) {
                                        topAppkey.add(topAppkeyArray.get(i).getAsString());
                                    }
                                }
                            }

                            TeamInfo teamInfo = null;
                            //首先判断群是否还存在
                            if (!isOffline) {
                                // If the team is not stored locally, this break leaves the whole
                                // switch with both flags false, so the online notice is neither
                                // kept nor collected. teamInfo stays null for offline messages,
                                // which skips the top-account update further down.
                                teamInfo = TeamManager.getInstance().getTeam(team_id, DataFetchType.LOCAL);
                                if (teamInfo == null) {
                                    break;
                                }

                                //删除群成员
                                DaoFactory.getInstance().memberDao().deleteMember(team_id, from, fApp);
                            }


                            //判断targets是否有当前登录人
                            if (targets != null && targets.contains(MIMClient.getUsername())) {
                                if (!message.isOffline()) {
                                    ListenerRegistry.getInstance().getListeners(TeamListener.class).onMainThread().forEach(teamListener -> teamListener.quit(team_id, from, teamname, nick_in_team));
                                }
                                collect = true;
                                isValidNotice = true;
                            } else if (!message.isOffline() && ImTextUtils.equals(from, MIMClient.getUsername())) {
                                TeamManager.getInstance().removeLocal(team_id);
                                ListenerRegistry.getInstance().getListeners(TeamListener.class).onMainThread().forEach(teamListener -> teamListener.quit(team_id, from, teamname, nick_in_team));
                                collect = true;
                                isValidNotice = true;
                            } else {
                                // Example: targets ["a","b"] with from "a" is valid and collected.
                                // With from "c" the notice is dropped, and online listeners get
                                // memberLeaved for "c".
                                if (targets != null && from != null) {
                                    if (targets.contains(from)) {
                                        collect = true;
                                        isValidNotice = true;
                                    } else {
                                        collect = false;
                                        isValidNotice = false;

                                        if (!isOffline) {
                                            //通知群成员被删除
                                            ListenerRegistry.getInstance().getListeners(TeamListener.class).onMainThread().forEach(teamListener
                                                    -> teamListener.memberLeaved(from, team_id, teamname, fApp, nick_in_team));
                                            if (teamInfo != null) {
                                                // Rewrites the stored top accounts only when the
                                                // notice carries some and either the team name or
                                                // the account collection differs. For example,
                                                // ["a","b"] against stored ["a","b"] with the same
                                                // name causes no write.
                                                if (!topAccount.isEmpty() && (!ImTextUtils.equals(teamname, teamInfo.getName()) || !CollectionUtil.isEqualCollection(topAccount, teamInfo.getTopAccount()))) {
                                                    teamInfo.setTopAccount(new ArrayList<>(topAccount));
                                                    teamInfo.setTopAppkey(new ArrayList<>(topAppkey));
                                                    try {
                                                        //更新群信息
                                                        DaoFactory.getInstance().teamDao().createOrUpdate(teamInfo);
                                                    } catch (SQLException e) {
                                                        // A failed save is only logged, and the session is
                                                        // still notified afterwards.
                                                        AppLogger.getInstance().e("TeamInfo createOrUpdate error:" + e.getMessage());
                                                    }
                                                    //更新群会话
                                                    ImSessionCore.getInstance().getOrCreateSession(teamInfo).notifyChanged();
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    collect = true;
                                    isValidNotice = true;
                                }
                            }

                        } else {
                            // A body that is not a JSON object is kept and collected without any
                            // side effects.
                            collect = true;
                            isValidNotice = true;
                        }
                    } catch (Exception e) {
                        // This inner catch keeps failures in this case away from the outer catch,
                        // and marks the notice valid and collected.
                        AppLogger.getInstance().e("handle MESSAGE_NOTIFICATION_GROUP_MEMBER_REMOVED error:" + e.getMessage());
                        collect = true;
                        isValidNotice = true;
                    }
                    break;
                }
                case MESSAGE_NOTIFICATION_GROUP_MEMBER_ADDED: {
                    isValidNotice = true;
                    collect = true;
                    //更新群成员和群信息
                    if (!isOffline) {
                        Gson gson1 = IMMessage.getGson();
                        // fromArr, fAppArr and nick_in_teamArr are parallel arrays indexed by
                        // fromArr. A shorter fAppArr or nick array leaves those fields unset for
                        // the trailing members; for example, 3 accounts and 2 apps leave the third
                        // member without an app. A missing fromArr yields a null list, and the
                        // resulting exception is only logged.
                        JsonObject body = gson1.fromJson(message.getBody(), JsonObject.class);
                        JsonArray fAppArray = JsonUtils.getJsonArray(body, "fAppArr");
                        JsonArray fromArray = JsonUtils.getJsonArray(body, "fromArr");
                        JsonArray nick_in_teamArr = JsonUtils.getJsonArray(body, "nick_in_teamArr");
                        String team_id = JsonUtils.getString(body, "team_id");
                        String teamname = JsonUtils.getString(body, "teamname");
                        try {
                            List<String> fromList = gson1.fromJson(fromArray, new TypeToken<List<String>>() {
                            }.getType());
                            List<String> fAppList = gson1.fromJson(fAppArray, new TypeToken<List<String>>() {
                            }.getType());
                            List<String> nickList = gson1.fromJson(nick_in_teamArr, new TypeToken<List<String>>() {
                            }.getType());
                            List<Member> members = new ArrayList<>();
                            Member m;
                            for (int i = 0; i < fromList.size(); i++) {
                                m = new Member();
                                m.setAccount(fromList.get(i));
                                if (i < fAppList.size()) {
                                    m.setAccountApp(fAppList.get(i));
                                }
                                if (i < nickList.size()) {
                                    m.setNick_in_team(nickList.get(i));
                                }
                                m.setTeam_id(team_id);
                                // Every added member is stored with the default role; promotion
                                // arrives through the manager notices.
                                m.setRole(Member.DEFAULT);
                                members.add(m);
                            }
                            //添加群成员
                            DaoFactory.getInstance().memberDao().saveAll(members);
                            //通知群成员的添加
                            ListenerRegistry.getInstance().getListeners(TeamListener.class).onMainThread().forEach(teamListener -> teamListener.membersAdded(fromList, team_id, teamname, fAppList, nickList));
                        } catch (Exception e) {
                            AppLogger.getInstance().e("handle MESSAGE_NOTIFICATION_GROUP_MEMBER_ADDED error:" + e.getMessage());
                        }
                    }
                    break;
                }
                case MESSAGE_NOTIFICATION_GROUP_DISMISSED: {
                    // Always collected, but valid only when the body is a JSON object.
                    isValidNotice = false;
                    collect = true;
                    JsonElement element = message.getBodyElement();
                    if (element != null && element.isJsonObject()) {
                        isValidNotice = true;
                        JsonObject body = element.getAsJsonObject();
                        String from = JsonUtils.getString(body, "from");
                        String team_id = JsonUtils.getString(body, "team_id");
                        String teamname = JsonUtils.getString(body, "teamname");
                        //替换TEAMID
                        message.setSId(SessionIdBuilder.join("team", MIMClient.getUsername()));
                        message.setToId(MIMClient.getUsername());
                        message.setScene("p2p");
                        if (!isOffline) {
                            TeamManager.getInstance().removeLocal(team_id);
                            //发广播，群解散
                            ListenerRegistry.getInstance().getListeners(TeamListener.class).onMainThread().forEach(teamListener -> teamListener.dismissed(from, team_id, teamname));
                        }
                    }
                    break;
                }
                case MESSAGE_NOTIFICATION_GROUP_ACCEPT_INVITE: {
                    //判断有效性
                    collect = true;
                    isValidNotice = true;
                    JsonElement element = message.getBodyElement();
                    if (element != null && element.isJsonObject()) {
                        JsonObject body = element.getAsJsonObject();
                        String from = JsonUtils.getString(body, "from");
                        // operator 操作人，即处理人
                        String operator = JsonUtils.getString(body, "operator");
                        String team_id = JsonUtils.getString(body, "team_id");
                        String teamname = JsonUtils.getString(body, "teamname");
                        boolean isFind = false;
                        // Only the first apply-invite notice from the same sender is inspected.
                        // The loop breaks after it even when its body lacks team_id, and in that
                        // case the accept goes through acceptTeamInvite instead of updating the
                        // earlier notice.
                        if (!teamNotices.isEmpty()) {
                            for (IMMessage message1 : teamNotices) {
                                if (message1.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MEMBER_APPLY_INVITE) {
                                    //from 是申请邀请的发起人，只检查第一条匹配的申请
                                    if (ImTextUtils.equals(message1.getFId(), from)) {
                                        if (message1.getBody().contains(team_id)) {
                                            isFind = true;
                                            // The operator from the body is passed as the one who
                                            // handled the application, with true for approval.
                                            TeamCategoryManager.setApplyResult(message1, operator, true);
                                        }
                                        break;
                                    }
                                }
                            }
                        }

                        if (!isFind) {
                            TeamCategoryManager.acceptTeamInvite(from, team_id, operator);
                        }
                        // A parsed accept notice stays valid but is not added to teamNotices, so
                        // later notices cannot match against it.
                        collect = false;
                    }
                    break;
                }
                case MESSAGE_NOTIFICATION_GROUP_REJECT_INVITE: {
                    //判断有效性
                    collect = true;
                    //处理拒绝后，本地清除
                    isValidNotice = true;
                    JsonElement element = message.getBodyElement();
                    if (element != null && element.isJsonObject()) {
                        JsonObject body = element.getAsJsonObject();

                        // from 申请人操作处理的人
                        String fId = message.getFId();
                        String team_id = JsonUtils.getString(body, "team_id");
                        String teamname = JsonUtils.getString(body, "teamname");
                        String from = JsonUtils.getString(body, "from");
                        String fApp = JsonUtils.getString(body, "fApp");
                        // collect stays true only when from is the current username and fApp is
                        // empty or equals the current app key. An empty from, another account, or
                        // another app key clears it, while the notice itself remains valid.
                        if (!ImTextUtils.isEmpty(from)) {
                            if (ImTextUtils.equals(from, MIMClient.getUsername())) {
                                if (!(ImTextUtils.isEmpty(fApp) || ImTextUtils.equals(fApp, MIMClient.getAppKey()))) {
                                    //用户不一致
                                    collect = false;
                                }
                            } else {
                                //帐号不一致
                                collect = false;
                            }
                        } else {
                            collect = false;
                        }
                        boolean isFind = false;
                        if (!teamNotices.isEmpty()) {
                            for (IMMessage message1 : teamNotices) {
                                if (message1.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MEMBER_APPLY_INVITE) {
                                    //from 是申请邀请的发起人，只检查第一条匹配的申请
                                    if (ImTextUtils.equals(message1.getFId(), from)) {
                                        if (message1.getBody().contains(team_id)) {
                                            isFind = true;
                                            // Unlike the accept case, the handler passed here is
                                            // this notice's sender id, not a body field, and false
                                            // marks the application as rejected.
                                            TeamCategoryManager.setApplyResult(message1, fId, false);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        if (!isFind) {
                            TeamCategoryManager.rejectTeamInvite(from, team_id, fId);
                        }

                    } else {
                        // A non-object body is still collected and valid, with no side effects.
                        collect = true;
                    }
                    break;
                }
                case MESSAGE_NOTIFICATION_GROUP_P2P_LEAVED: {
                    isValidNotice = true;
                    collect = true;

                    JsonElement element = message.getBodyElement();
                    if (element != null && element.isJsonObject()) {
                        JsonObject body = element.getAsJsonObject();
                        //此字段为发送者账号
                        String from = JsonUtils.getString(body, "from");
                        String team_id = JsonUtils.getString(body, "team_id");
                        String teamname = JsonUtils.getString(body, "teamname");
                        String nick_in_team = JsonUtils.getString(body, "nick_in_team");
                        String fApp = JsonUtils.getString(body, "fApp");

                        // Online, the team is removed locally whoever left; the quit event fires
                        // only when the current user is the sender.
                        if (!isOffline) {
                            TeamManager.getInstance().removeLocal(team_id);
                        }

                        if (!isOffline) {
                            //是自己主动退群
                            if (ImTextUtils.equals(from, MIMClient.getUsername())) {
                                ListenerRegistry.getInstance().getListeners(TeamListener.class).onMainThread().forEach(teamListener -> teamListener.quit(team_id, from, teamname, nick_in_team));
                            }
                        }
                    }
                    break;
                }
                case MESSAGE_NOTIFICATION_GROUP_P2P_JOINED: {
                    isValidNotice = true;
                    collect = true;

                    // The body is the full team record. For a team id already in teamIds, none of
                    // the steps below run, and the notice stays valid and collected.
                    TeamInfo teamInfo = IMMessage.getGson().fromJson(message.getBody(), TeamInfo.class);
                    if (teamInfo != null) {
                        try {
                            if (!containsTeamId(teamInfo.getTeam_id())) {
                                //本人是群主时才收集该通知
                                collect = TextUtils.equals(teamInfo.getOwner(), MIMClient.getUsername()) && TextUtils.equals(teamInfo.getOwnerApp(), MIMClient.getAppKey());
                                // The session id becomes the team id, for offline messages too,
                                // before the message reaches the caller's lists.
                                message.setSId(teamInfo.getTeam_id());
                                if (!isOffline) {
                                    DaoFactory.getInstance().teamDao().createOrUpdate(teamInfo);
                                    ListenerRegistry.getInstance().getListeners(TeamListener.class).onMainThread().forEach(teamListener -> teamListener.p2pJoined(teamInfo, message));
                                }
                            }
                        } catch (Exception e) {
                            AppLogger.getInstance().e("handle MESSAGE_NOTIFICATION_GROUP_P2P_JOINED error:" + e.getMessage());
                        }
                    }
                    break;
                }
                case MESSAGE_NOTIFICATION_GROUP_MANAGER_ADDED: {
                    isValidNotice = true;
                    collect = true;
                    JsonElement element = message.getBodyElement();
                    if (element != null && element.isJsonObject()) {
                        JsonObject body = element.getAsJsonObject();
                        JsonArray accountsArray = JsonUtils.getJsonArray(body, "accounts");
                        // Role updates run even for offline messages; only the listener callback
                        // needs the message to be online. A missing accounts array gives a null
                        // array, which is passed on to updateRolesBatch as is.
                        String[] accounts = new Gson().fromJson(accountsArray, String[].class);
                        // 操作人
                        String from = JsonUtils.getString(body, "from");
                        String team_id = JsonUtils.getString(body, "team_id");
                        if (!containsTeamId(team_id)) {
                            DaoFactory.getInstance().memberDao().updateRolesBatch(team_id, accounts, Member.ADMIN);
                            if (!isOffline) {
                                //有管理员增加
                                ListenerRegistry.getInstance().getListeners(TeamManagerListener.class).onMainThread().forEach(teamManagerListener -> teamManagerListener.add(team_id, from, accounts));
                            }
                        }
                    }
                    break;
                }
                case MESSAGE_NOTIFICATION_GROUP_MANAGER_REMOVED: {
                    isValidNotice = true;
                    collect = true;

                    JsonElement element = message.getBodyElement();
                    if (element != null && element.isJsonObject()) {
                        JsonObject body = element.getAsJsonObject();
                        JsonArray accountsArray = JsonUtils.getJsonArray(body, "accounts");
                        String[] accounts = new Gson().fromJson(accountsArray, String[].class);
                        // 操作人
                        String from = JsonUtils.getString(body, "from");
                        String team_id = JsonUtils.getString(body, "team_id");

                        if (!containsTeamId(team_id)) {
                            // Mirrors the manager-added case but resets the listed accounts to the
                            // default role.
                            DaoFactory.getInstance().memberDao().updateRolesBatch(team_id, accounts, Member.DEFAULT);
                            if (!isOffline) {
                                //有管理员移除
                                ListenerRegistry.getInstance().getListeners(TeamManagerListener.class).onMainThread().forEach(teamManagerListener -> teamManagerListener.remove(team_id, from, accounts));
                            }
                        }
                    }
                    break;
                }
                case MESSAGE_NOTIFICATION_GROUP_CREATOR_CHANGED: {
                    isValidNotice = true;
                    collect = true;

                    JsonElement element = message.getBodyElement();
                    if (element != null && element.isJsonObject()) {
                        JsonObject body = element.getAsJsonObject();
                        String fApp = JsonUtils.getString(body, "fApp");
                        // 原群主
                        String from = DeviceInfo.getInstance().filterImConsole(JsonUtils.getString(body, "from"));
                        String to = JsonUtils.getString(body, "to");
                        String team_id = JsonUtils.getString(body, "team_id");
                        //更新群成员
                        DaoFactory.getInstance().memberDao().updateRole(team_id, fApp, from, Member.DEFAULT);
                        DaoFactory.getInstance().memberDao().updateRole(team_id, fApp, to, Member.OWNER);
                        if (!isOffline) {
                            //群主变更
                            ListenerRegistry.getInstance().getListeners(TeamListener.class).onMainThread().forEach(teamListener -> teamListener.creatorChange(from, to, team_id));
                        }
                    }
                    break;
                }
                case MESSAGE_NOTIFICATION_GROUP_PRIVATE_GROUP: {
                    // Never valid, and collect keeps its initial false, so this notice is neither
                    // kept nor collected. Online, it only forwards id, account and app_key to
                    // TeamPrivateListener instances.
                    isValidNotice = false;

                    if (!isOffline) {
                        JsonElement element = message.getBodyElement();
                        if (element != null && element.isJsonObject()) {
                            JsonObject body = element.getAsJsonObject();
                            String id = JsonUtils.getString(body, "id");
                            String account = JsonUtils.getString(body, "account");
                            String app_key = JsonUtils.getString(body, "app_key");
                            ListenerRegistry.getInstance().getListeners(TeamPrivateListener.class).onMainThread().forEach(teamPrivateListener -> teamPrivateListener.onResult(id, account, app_key));
                        }
                    }
                    break;
                }
                case MESSAGE_NOTIFICATION_GROUP_AV_CHAT: {
                    // Both flags come from handleAvChatNotice, so an AV notice is kept only when
                    // it concerns the current user or the whole group.
                    isValidNotice = handleAvChatNotice(message);
                    collect = isValidNotice;
                    break;
                }
                default: {
                    // Subtypes without a case are kept and collected with no local side effects.
                    collect = true;
                    isValidNotice = true;
                    break;
                }
            }

            // Set only after the switch completes, so the fallback below covers failures inside
            // the cases and in serial(), not failures from appending to teamNotices.
            dispatched = true;
            if (collect) {
                teamNotices.add(message);
            }
        } catch (Exception e) {
            AppLogger.getInstance().e("ImGroupNotice handle error:" + e.getMessage());
            // A failure before dispatching overrides whatever flag the case had set. For example,
            // in the dismissed case an exception from getBodyElement, while isValidNotice is still
            // false, still returns true.
            if (!dispatched) {
                isValidNotice = true;
            }
        }
        return isValidNotice;
    }


    /**
     * Returns true for CREATE and END for everyone, and for INVITE, REDIAL and KICK_OUT only when
     * the current user is in targetUserIds. Any exception is logged and returns the flag as it
     * stood, usually false.
     */
    private boolean handleAvChatNotice(IMMessage message) {
        boolean isValidNotice = false;
        try {
            JsonElement element = message.getBodyElement();
            if (element != null && element.isJsonObject()) {
                JsonObject body = element.getAsJsonObject();
                String operation = JsonUtils.getString(body, "operation");
                String firedChatRoomId = JsonUtils.getString(body, "roomId");
                JsonArray jsonUserIds = JsonUtils.getJsonArray(body, "targetUserIds");
                Gson gson = new Gson();
                ArrayList<String> targetUserList = gson.fromJson(jsonUserIds, new TypeToken<ArrayList<String>>() {
                }.getType());

                // Group-wide events are valid without looking at the target list.
                if (ImTextUtils.equals(operation, "CREATE") || ImTextUtils.equals(operation, "END")) {
                    isValidNotice = true;
                }
                // The equality checks come first, so for CREATE, END or other operations the
                // possibly null target list is never read. For INVITE with no targetUserIds,
                // contains throws, the catch returns false, and avNotice is skipped.
                if ((ImTextUtils.equals(operation, "INVITE") ||
                        ImTextUtils.equals(operation, "REDIAL") ||
                        ImTextUtils.equals(operation, "KICK_OUT"))
                        && targetUserList.contains(MIMClient.getUsername())) {
                    isValidNotice = true;
                }

                // Online, every notice with an object body goes to avNotice listeners, even those
                // judged invalid for the current user.
                if (!message.isOffline()) {
                    ListenerRegistry.getInstance().getListeners(MessageListener.class).onMainThread().forEach(messageListener -> messageListener.avNotice(message));
                }
            }
        } catch (Exception e) {
            AppLogger.getInstance().e("handleAVChatNotice error:" + e.getMessage());
        }
        return isValidNotice;
    }
}
