/*
 * Implements the team (group) side of the IM client: each operation builds a request, sends it,
 * caches what comes back and then tells registered listeners. Requests go out in four ways.
 * ImRequest calls block for a response, and PacketEncoder pending requests wrap parameters in a
 * BaseInfo with a command id, the "team" service id and a fresh sequence number. MessageSender
 * sends byte packets without waiting, and ImRestHelper returns lazy Observables. Teams, members
 * and messages are kept through DaoFactory DAOs. A per-user preferences store holds the category
 * teams, keyed by team id. DataFetchType picks local, remote, memory or local-then-remote lookup.
 */
package app.file;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.stmt.QueryBuilder;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.listener.TeamBulletinListener;
import com.drarezo.im.api.listener.TeamInviteListener;
import com.drarezo.im.api.listener.TeamListener;
import com.drarezo.im.api.listener.TeamLoadedListener;
import com.drarezo.im.api.manager.GroupManager;
import com.drarezo.im.api.model.BaseInfo;
import com.drarezo.im.api.model.BulletinInfo;
import com.drarezo.im.api.model.CategoryTeams;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMRawColumn;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.model.PrivateCreateResult;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.core.request.DismissTeamReq;
import com.drarezo.im.core.request.LeaveTeamReq;
import com.drarezo.im.core.request.UpdateTeamHeadReq;
import com.drarezo.im.core.request.UpdateTeamReq;
import com.drarezo.im.model.DepartmentGroup;
import com.drarezo.im.network.ImRequest;
import com.drarezo.im.network.ImResponse;
import com.drarezo.im.rest.ImFunction;
import com.drarezo.im.rest.ImRestHelper;
import com.drarezo.im.rest.ImResult;
import com.drarezo.log.MLog;
import com.drarezo.util.McPreferences;

import app.im.service.MessageDao;
import app.im.service.MessageSender;
import app.im.util.AppLogger;
import app.im.service.SessionDao;
import app.im.service.SequenceGenerator;
import app.im.sdk.search.SearchParams;
import app.im.util.JsonUtils;
import app.im.store.DaoFactory;
import im.sync.ListenerRegistry;
import im.sync.PacketEncoder;
import app.im.sdk.sync.params.ApplyPrivateParams;
import app.im.sdk.sync.params.CreatePrivateParams;
import app.im.sdk.sync.params.OwnTeamsParams;
import app.im.sdk.sync.params.RemoveShareFileParams;
import app.im.sdk.sync.result.ApplyPrivateResult;
import app.im.sdk.sync.result.GroupResult;
import app.im.sdk.sync.result.OwnTeamsResult;
import app.im.sdk.sync.result.RemoveShareFileResult;

import io.reactivex.Observable;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * GroupManager implementation whose only instance state is the category preference store;
 * everything else goes through shared singletons (DaoFactory, ListenerRegistry, SequenceGenerator,
 * MessageSender).
 */
public class TeamCategoryManager implements GroupManager {

    public static final String CATEGORY_GROUP_SUFFIX = "_category_group";
    /**
     * Category teams saved as parcelables under their team id. getRemoteCategoryGroupList,
     * addCategory and removeCategory keep it in line with the server, and the *LocalCategory
     * methods change it without a server call.
     */
    public McPreferences preferences;

    public TeamCategoryManager() {
        // The store name is read from MIMClient.getUsername() once, here, so an instance keeps the
        // store of whichever user was logged in when it was created.
        preferences = McPreferences.Companion.newInstance(MIMClient.getUsername() + CATEGORY_GROUP_SUFFIX, 1);
    }

    /**
     * Writes the "applyTeamResult" local extra on an invite message. It picks "1"/"3"
     * (accept/reject) when `to` is the current user, given either as "username@appKey" or as the
     * bare username, and "2"/"4" for anyone else. The message is not saved here; callers persist
     * it afterwards.
     */
    public static void setApplyResult(IMMessage message, String to, boolean result) {
        if (ImTextUtils.equals(to, MIMClient.getUsername() + "@" + MIMClient.getAppKey()) || ImTextUtils.equals(to, MIMClient.getUsername())) {
            message.setLocalExtValue("applyTeamResult", result ? "1" : "3");
        } else {
            message.setLocalExtValue("applyTeamResult", result ? "2" : "4");
        }
    }

    /**
     * Loads a team's full member list from the server and replaces the stored members of that team
     * with it. A null or unsuccessful response yields an immutable empty list and leaves the
     * database untouched.
     */
    private List<Member> fetchMembers(String teamId) throws ImResponseException {
        ImResponse response = ImRequest.prepareGetTeamMembers(teamId, MIMClient.getUsername(), "").getResponse();
        List<Member> members;
        if (response != null && response.isSuccess()) {
            JsonObject jsonObject = response.getData();
            JsonElement ms = jsonObject.get("memberlist");
            // The lenient parser with this date pattern lets timestamp strings such as "2020-01-02
            // 03:04:05" in member records map onto date fields.
            Gson gson = new GsonBuilder().setVersion(1.0).setDateFormat("yyyy-MM-dd HH:mm:ss").setLenient().create();
            members = gson.fromJson(ms, new TypeToken<List<Member>>() {
            }.getType());
            // A database failure is only logged, so the parsed list is still returned even when
            // the local copy was not replaced.
            try {
                DaoFactory.getInstance().getMemberDao().replaceMembers(teamId, members);
            } catch (SQLException e) {
                AppLogger.getInstance().error(e);
            }
        } else {
            members = Collections.emptyList();
        }
        return members;
    }

    /**
     * Marks every stored team-invite message (subType 2, type 2) with sender fId whose JSON body
     * carries the given team_id as accepted. Each one is saved and listeners are notified. The
     * loop does not stop at the first match, so two matching messages produce two saves and two
     * onResult(true) calls.
     */
    public static void acceptTeamInvite(String fId, String teamId, String to) {
        try {
            QueryBuilder<IMMessage, Integer> queryBuilder = DaoFactory.getInstance().getMessageDao().queryBuilder();
            queryBuilder.where().eq("fId", fId).and().eq("subType", 2).and().eq("type", 2);
            List<IMMessage> messages = queryBuilder.query();
            if (messages == null) {
                return;
            }
            for (IMMessage message : messages) {
                // The per-message try means a body that fails to parse is logged and the remaining
                // messages are still processed.
                try {
                    JsonElement rawData = new JsonParser().parse(message.getBody());
                    //个人接受被邀请，team-invite，需判断team_id是否和传入的信息一致
                    if (rawData != null && rawData.isJsonObject() && ImTextUtils.equals(JsonUtils.getString(rawData.getAsJsonObject(), "team_id"), teamId)) {
                        setApplyResult(message, to, true);
                        MessageDao.getInstance().createOrUpdate(message);

                        ListenerRegistry.dispatcher().getListeners(TeamInviteListener.class).snapshot()
                                .forEach(it -> it.onResult(true));
                    }
                } catch (Exception e) {
                    AppLogger.getInstance().error(e);
                }
            }
        } catch (SQLException e) {
            AppLogger.getInstance().error(e);
        }
    }

    /**
     * Rejection counterpart of acceptTeamInvite with two differences. Messages with an empty body
     * are skipped before parsing, and the loop stops after the first matching message, so only one
     * message is marked and listeners fire once with false.
     */
    public static void rejectTeamInvite(String fId, String teamId, String to) {
        try {
            QueryBuilder<IMMessage, Integer> queryBuilder = DaoFactory.getInstance().getMessageDao().queryBuilder();
            queryBuilder.where().eq("fId", fId)
                    .and().eq("subType", 2)
                    .and().eq("type", 2);
            List<IMMessage> messages = queryBuilder.query();
            if (messages == null) {
                return;
            }
            for (IMMessage message : messages) {
                String body = message.getBody();
                if (ImTextUtils.isEmpty(body)) {
                    continue;
                }
                try {
                    JsonElement rawData = new JsonParser().parse(body);
                    //个人拒绝被邀请，team-invite，需判断team_id是否和传入的信息一致
                    if (rawData != null && rawData.isJsonObject() && TextUtils.equals(JsonUtils.getString(rawData.getAsJsonObject(), "team_id"), teamId)) {
                        setApplyResult(message, to, false);
                        MessageDao.getInstance().createOrUpdate(message);

                        ListenerRegistry.dispatcher().getListeners(TeamInviteListener.class).snapshot()
                                .forEach(it -> it.onResult(false));

                        break;
                    }
                } catch (Exception e) {
                    AppLogger.getInstance().error(e);
                }
            }
        } catch (SQLException e) {
            AppLogger.getInstance().error(e);
        }
    }

    /**
     * Restores a Java-serialized object from a byte array, returning null on any failure,
     * including null or corrupt input. The cast to T is unchecked, so a type mismatch surfaces as
     * ClassCastException at the caller's assignment, not inside this method.
     */
    @Nullable
    public static <T> T deserialize(byte[] bytes) {
        try {
            return (T) new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
        } catch (Exception e) {
            AppLogger.getInstance().error(e);
        }
        return null;
    }

    @Override
    public BulletinInfo addBulletin(String teamId, String announcement, BulletinInfo options) throws ImResponseException {
        // Blocking call. Listeners get publishSuccess with whatever BulletinInfo the response
        // produced, before it is returned.
        BulletinInfo info = ImRequest.prepareAddTeamBulletin(teamId, announcement, options).getResult(BulletinInfo.class);
        ListenerRegistry.dispatcher().getListeners(TeamBulletinListener.class).snapshot()
                .forEach(it -> it.publishSuccess(teamId, info));
        return info;
    }

    @Override
    public Observable<ImResult> addCategory(@NonNull TeamInfo info) {
        return ImRestHelper.getInstance().getRestClient().addCategory(info.getTeam_id())
                .concatMap(new ImFunction())
                .doOnNext(categoryTeamsImResult -> {
                    preferences.putParcelable(info.getTeam_id(), info);
                    ListenerRegistry.dispatcher().getListeners(TeamListener.class).snapshot().forEach(it -> it.addStarGroup(info));
                });
    }

    @Override
    public void addLocalCategory(@NonNull TeamInfo info) {
        preferences.putParcelable(info.getTeam_id(), info);
    }

    @Override
    public boolean addManager(String teamId, String owner, String[] usernames, String[] appKeys) throws ImResponseException {
        ImRequest.prepareAddTeamManager(teamId, owner, usernames, appKeys).getResponse();
        return true;
    }

    @Override
    public void addMembers(String teamId, String membersIds, String[] usernames, String[] appKeys, String[] hellos, String appKey) {
        byte[] bytes = ImRequest.prepareAddTeamMembers(teamId, membersIds, usernames, appKeys, hellos, appKey);
        MessageSender.getInstance().sendBytes(bytes);
    }

    @Override
    public Object addMembersSync(String teamId, String membersIds, String[] usernames, String[] appKeys, String[] hellos, String appKey) throws ImResponseException {
        return ImRequest.prepareAddTeamMembersSync(teamId, membersIds, usernames, appKeys, hellos, appKey).getResult(Object.class);
    }

    @Override
    public String apply(String teamId, String from, String hello, String appKey) throws ImResponseException {
        ImResponse response = ImRequest.prepareApplyTeam(teamId, from, hello, appKey).getResponse();
        JsonObject jsonObject = response.getData();
        return JsonUtils.getString(jsonObject, "team_id");
    }

    @Override
    public TeamInfo applyPrivate(String to, String from, String appKey, String content, String ext) throws ImResponseException {
        ApplyPrivateParams params = new ApplyPrivateParams();
        params.setTo(to);
        params.setFrom(from);
        params.setAppKey(appKey);
        params.setContent(content);
        params.setExt(ext);

        BaseInfo<ApplyPrivateParams> info = new BaseInfo<>();
        info.setCid("apply_private_group");
        info.setSid("team");
        info.setData(params);
        info.setSq(SequenceGenerator.getInstance().generateSq());

        ApplyPrivateResult result = PacketEncoder.createPendingRequest(info).getResult(ApplyPrivateResult.class);
        if (result == null || result.getTeam() == null) {
            return null;
        }
        try {
            DaoFactory.getInstance().getTeamDao().createOrUpdate(result.getTeam());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result.getTeam();
    }

    @Override
    public boolean checkFileExist(String teamId, String fileId) throws ImResponseException {
        ImResponse response = ImRequest.prepareCheckFileExist(teamId, fileId).getResponse();
        return response.isSuccess() && JsonUtils.getBoolean(response.getData(),"result");
    }

    @Override
    public TeamInfo create(@NonNull String[] usernames, String[] appKeys, String[] nicknames, String appKey, String name, String announcement) throws ImResponseException {
        ImResponse response = ImRequest.prepareCreateGroup(usernames, appKeys, nicknames, appKey, name, announcement, TeamInfo.JoinMode.NO_VERIFY).getResponse();
        if (response != null && response.isSuccess()) {
            JsonObject object = response.getData();
            Gson gson = new Gson();
            TeamInfo teamInfo = gson.fromJson(JsonUtils.getString(object, "team"), TeamInfo.class);
            try {
                DaoFactory.getInstance().getTeamDao().createOrUpdate(teamInfo);
            } catch (Exception e) {
                AppLogger.getInstance().error(e);
            }
            // Values below 10^12 are multiplied by 1000, so 1700000000 becomes 1700000000000 while
            // 1700000000000 stays as is. This runs after createOrUpdate, so it affects the
            // returned object and what the created listeners receive.
            if (teamInfo.getCreated_at() < 1000000000000L) {
                teamInfo.setCreated_at(teamInfo.getCreated_at() * 1000L);
            }
            ListenerRegistry.dispatcher().getListeners(TeamListener.class).snapshot()
                    .forEach(it -> it.created(teamInfo));
            return teamInfo;
        } else {
            return null;
        }
    }

    @Override
    public Observable<TeamInfo> createByDepart(String account, String appKey, String... groupId) {
        return ImRestHelper.getInstance().createByDepart(account, appKey, groupId);
    }

    @Override
    public Observable<TeamInfo> createDeptGroup(String groupId) {
        return ImRestHelper.getInstance().createDeptGroup(groupId);
    }

    @Override
    public PrivateCreateResult createPrivate(String toUserName, String fromUserName, String appKey, String ext, float lat, float lng) throws ImResponseException {
        BaseInfo<CreatePrivateParams> info = new BaseInfo<>();
        info.setCid("create_private_group");
        info.setSid("team");
        CreatePrivateParams params = new CreatePrivateParams();
        params.setToUserName(toUserName);
        params.setFromUserName(fromUserName);
        params.setAppKey(appKey);
        params.setExt(ext);
        params.setLat(lat);
        params.setLng(lng);
        info.setData(params);
        info.setSq(SequenceGenerator.getInstance().generateSq());
        return PacketEncoder.createPendingRequest(info).getResult(PrivateCreateResult.class);
    }

    @Override
    public boolean dismiss(String teamId, String owner) throws ImResponseException {
        DismissTeamReq.DismissTeamData builder = new DismissTeamReq.DismissTeamData();
        builder.setTeamId(teamId);
        builder.setFrom(owner);
        builder.setFromApp(MIMClient.getAppKey());
        ImResponse response = PacketEncoder.createPendingRequest(DismissTeamReq.build(builder)).getResponse();
        JsonObject jsonObject = response.getData();
        try {
            DaoFactory.getInstance().getMemberDao().deleteMember(JsonUtils.getString(jsonObject, "team_id"), owner, null);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        ListenerRegistry.dispatcher().getListeners(TeamListener.class).snapshot().forEach(it -> it.dismissed(owner, teamId, ""));
        return ImTextUtils.equals(JsonUtils.getString(jsonObject, "team_id"), teamId);
    }

    @Override
    public BulletinInfo getBulletin(String teamId, String announcement, int p, int pNum) throws ImResponseException {
        ImResponse response = ImRequest.prepareGetTeamBulletin(teamId, announcement, p, pNum).getResponse();
        JsonObject object = response.getData();
        JsonArray array = JsonUtils.getJsonArray(object, "bulletinlist");
        BulletinInfo bulletinInfo = null;
        if (array != null && array.size() > 0) {
            Gson gson = new Gson();
            bulletinInfo = gson.fromJson(array.get(0).toString(), BulletinInfo.class);
        }
        // The lambda below needs an effectively final variable, so the possibly reassigned result
        // is copied here; listeners are called even when it is null.
        BulletinInfo finalBulletinInfo = bulletinInfo;
        ListenerRegistry.dispatcher().getListeners(TeamBulletinListener.class).snapshot()
                .forEach(it -> it.getSuccess(teamId, finalBulletinInfo));
        return bulletinInfo;
    }

    @Override
    public Observable<List<DepartmentGroup>> getDeptGroupList() {
        return ImRestHelper.getInstance().getDeptGroupList();
    }

    @NonNull
    @Override
    public Collection<TeamInfo> getLocalCategoryGroupList() {
        Set<TeamInfo> categoryGroupList = new HashSet<>();
        String[] keys = preferences.allKeys();
        keys = keys == null ? new String[0] : keys;
        for (String key : keys) {
            categoryGroupList.add(preferences.getParcelable(key, TeamInfo.class));
        }
        return categoryGroupList;
    }

    @Override
    public Member getMember(String teamId, String account, String userAppKey, DataFetchType dataFetchType) throws SQLException, ImResponseException {
        switch (dataFetchType) {
            case REMOTE:
                // The server lookup is given an empty app key, so userAppKey only affects the
                // local query.
                return ImRequest.prepareGetTeamMemberInfo(teamId, account, "").getResult(Member.class);
            case LOCAL_REMOTE:
            default: {
                Member member = DaoFactory.getInstance().getMemberDao().queryMember(teamId, account, userAppKey);
                if (member == null) {
                    member = ImRequest.prepareGetTeamMemberInfo(teamId, account, "").getResult(Member.class);
                }
                return member;
            }
            case LOCAL:
                return DaoFactory.getInstance().getMemberDao().queryMember(teamId, account, userAppKey);
        }
    }

    @NonNull
    @Override
    public List<Member> getMembers(String teamId, DataFetchType dataFetchType) throws ImResponseException {
        // REMOTE fetches and replaces the stored list. LOCAL, and any type other than REMOTE and
        // LOCAL_REMOTE, reads only the database and returns an empty list on SQL error.
        switch (dataFetchType) {
            case REMOTE:
                return fetchMembers(teamId);
            // The local list is trusted only when it is non-empty and its size equals the team's
            // member_num. For example, a team with member_num 5 and 4 stored rows triggers a
            // server fetch. If the team is unknown, memberNum stays 0, so any stored list is
            // refetched.
            case LOCAL_REMOTE: {
                List<Member> members = null;
                int memberNum = 0;
                try {
                    // getTeam(teamId) uses LOCAL_REMOTE with saving, so this lookup may itself hit
                    // the server and store the team.
                    TeamInfo team = getTeam(teamId);
                    if (team != null) {
                        memberNum = team.getMember_num();
                    }
                    members = DaoFactory.getInstance().getMemberDao().queryMembers(teamId);
                } catch (SQLException e) {
                    AppLogger.getInstance().error(e);
                }
                if (members != null && !members.isEmpty() && memberNum == members.size()) {
                    return members;
                }
                return fetchMembers(teamId);
            }
            case LOCAL:
            default:
                try {
                    return DaoFactory.getInstance().getMemberDao().queryMembers(teamId);
                } catch (SQLException e) {
                    AppLogger.getInstance().error(e);
                }
                return Collections.emptyList();
        }
    }

    @Override
    public Observable<List<TeamInfo>> getRemoteCategoryGroupList() {
        return ImRestHelper.getInstance().getRestClient().getCategoryGroupList()
                .concatMap(new ImFunction<ImResult<CategoryTeams>>())
                .map(categoryTeamsImResult -> {
                    preferences.clear();
                    for (TeamInfo info : categoryTeamsImResult.getData().getCategoryTeams()) {
                        preferences.putParcelable(info.getTeam_id(), info);
                    }
                    return categoryTeamsImResult.getData().getCategoryTeams();
                });
    }

    @Override
    @Nullable
    public TeamInfo getTeam(@NonNull String teamId, DataFetchType dataFetchType, boolean isSave) throws SQLException, ImResponseException {
        TeamInfo teamInfo;
        switch (dataFetchType) {
            case REMOTE:
                teamInfo = ImRequest.prepareGetTeamInfo(teamId, MIMClient.getUsername()).getResult(TeamInfo.class);
                if (isSave) {
                    DaoFactory.getInstance().getTeamDao().createOrUpdate(teamInfo);
                }
                return teamInfo;
            case LOCAL_REMOTE:
                teamInfo = DaoFactory.getInstance().getTeamDao().queryById(teamId);
                if (teamInfo != null) {
                    return teamInfo;
                }
                teamInfo = ImRequest.prepareGetTeamInfo(teamId, MIMClient.getUsername()).getResult(TeamInfo.class);
                if (isSave) {
                    DaoFactory.getInstance().getTeamDao().createOrUpdate(teamInfo);
                }
                break;
            case MEMORY:
                return DaoFactory.getInstance().getTeamDao().queryCached(teamId);
            case LOCAL:
            default:
                return DaoFactory.getInstance().getTeamDao().queryById(teamId);
        }
        return teamInfo;
    }


    @Override
    public List<TeamInfo> getTeams() {
        List<TeamInfo> teams = null;
        try {
            GroupResult result = ImRequest.prepareGetGroup(MIMClient.getUsername(), "").getResult(GroupResult.class);
            if (result == null) {
                return null;
            }
            teams = result.getTeams();
            DaoFactory.getInstance().getTeamDao().saveAll(teams);
            List<TeamInfo> finalTeams = teams;
            ListenerRegistry.dispatcher().getListeners(TeamLoadedListener.class).snapshot()
                    .forEach(it -> it.success(finalTeams));
        } catch (ImResponseException | SQLException e) {
            AppLogger.getInstance().error("getTeams error:" + e.getMessage());
            ListenerRegistry.dispatcher().getListeners(TeamLoadedListener.class).snapshot()
                    .forEach(it -> it.failed());
            return null;
        }finally {
            SessionDao.getInstance().notifyChanged();
        }
        return teams;
    }

    @Override
    public List<TeamInfo> getTeams(DataFetchType dataFetchType) {
        switch (dataFetchType) {
            case REMOTE:
                List<TeamInfo> list = getTeams();
                if (list != null) {
                    return list;
                }
                break;
            // Local first. The server is asked only when the table is empty or could not be read.
            // If the server also gives null, the local value (null or an empty list) is returned.
            case LOCAL_REMOTE:
                List<TeamInfo> teamInfos = null;
                try {
                    teamInfos = DaoFactory.getInstance().getTeamDao().queryAll();
                } catch (SQLException e) {
                    AppLogger.getInstance().error(e);
                }
                if (teamInfos != null && !teamInfos.isEmpty()) {
                    return teamInfos;
                }
                List<TeamInfo> remote = getTeams();
                return remote != null ? remote : teamInfos;
            case LOCAL:
                break;
            default:
                return null;
        }
        try {
            return DaoFactory.getInstance().getTeamDao().queryAll();
        } catch (SQLException e) {
            AppLogger.getInstance().error(e);
        }
        return null;
    }

    @Override
    public boolean leave(String teamId, String owner) throws ImResponseException {
        LeaveTeamReq.LeaveTeamData builder = new LeaveTeamReq.LeaveTeamData();
        builder.setTeamId(teamId);
        builder.setFrom(owner);
        builder.setFromApp(MIMClient.getAppKey());
        ImResponse response = PacketEncoder.createPendingRequest(LeaveTeamReq.build(builder)).getResponse();
        JsonObject jsonObject = response.getData();
        try {
            DaoFactory.getInstance().getMemberDao().deleteMember(JsonUtils.getString(jsonObject, "team_id"), owner, null);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        ListenerRegistry.dispatcher().getListeners(TeamListener.class).snapshot().forEach(it -> it.quit(teamId, owner, "", ""));
        return ImTextUtils.equals(JsonUtils.getString(jsonObject, "team_id"), teamId);
    }

    @Override
    public TeamInfo parse(IMRawColumn rawColumn, TeamInfo team) {
        team.setAnnouncement(rawColumn.getString("announcement"));
        team.setApp_key(rawColumn.getString("app_key"));
        team.setCreated_at(rawColumn.getLong("created_at"));
        team.setCustom(rawColumn.getString("custom"));
        team.setEnable_member_invite(rawColumn.getInt("enable_member_invite") == 1);
        team.setHeadinfo(rawColumn.getString("headinfo"));
        team.setIntro(rawColumn.getString("intro"));
        team.setJoin_mode(rawColumn.getString("join_mode"));
        team.setLevel(rawColumn.getInt("level"));
        team.setMember_num(rawColumn.getInt("member_num"));
        team.setName(rawColumn.getString("name"));
        team.setType(rawColumn.getString("type"));
        team.setTeam_id(rawColumn.getString("team_id"));
        team.setOwner(rawColumn.getString("owner"));
        team.setServer_custom(rawColumn.getString("server_sustom"));
        team.setInviterule(rawColumn.getInt("inviterule"));
        team.setMember_updated_at(rawColumn.getLong("member_updated_at"));
        team.setUpdated_at(rawColumn.getLong("updated_at"));
        team.setValid(rawColumn.getShort("valid") == 1);
        team.setBusiness_type(rawColumn.getInt("business_type"));
        team.setClientCustom(rawColumn.getString("client_custom"));
        team.setTopAccount(TeamCategoryManager.deserialize(rawColumn.getBlob("topAccount")));
        team.setTopAppkey(TeamCategoryManager.deserialize(rawColumn.getBlob("topAppkey")));
        return team;
    }

    @Override
    public void passApply(String teamId, String checkAccount, String account, String hello, String appKey, String addAppKey) {
        byte[] bytes = ImRequest.preparePassTeamApply(teamId, checkAccount, account, hello, appKey, addAppKey);
        MessageSender.getInstance().sendBytes(bytes);
    }

    @Override
    public List<IMRawColumn> query(String statement, String... arguments) {
        List<IMRawColumn> list = new ArrayList<>();
        try {
            for (IMRawColumn column : DaoFactory.getInstance().getMessageDao().queryRaw(statement, results -> {
                int count = results.getColumnCount();
                Object[] values = new Object[count];
                for (int i = 0; i < count; i++) {
                    try {
                        // Each column is read as a string first; if that throws, the column's raw
                        // bytes are used instead, so blob columns still come through.
                        values[i] = results.getString(i);
                    } catch (Exception e) {
                        values[i] = results.getBytes(i);
                    }
                }
                return new IMRawColumn(results.getColumnNames(), values);
            }, arguments)) {
                list.add(column);
            }
        } catch (SQLException e) {
            AppLogger.getInstance().error(e);
        }
        return list;
    }

    @Override
    public void rejectApply(String teamId, String checkAccount, String account, String hello, String appKey, String addAppKey) {
        byte[] bytes = ImRequest.prepareRejectTeamApply(teamId, checkAccount, account, hello, appKey, addAppKey);
        MessageSender.getInstance().sendBytes(bytes);
    }

    @Override
    public Observable<ImResult> removeCategory(@NonNull TeamInfo info) {
        return ImRestHelper.getInstance().getRestClient().deleteCategory(info.getTeam_id())
                .concatMap(new ImFunction())
                .doOnNext(categoryTeamsImResult -> {
                    preferences.remove(info.getTeam_id());
                    ListenerRegistry.dispatcher().getListeners(TeamListener.class).snapshot().forEach(it -> it.removeStarGroup(info));
                });
    }

    @Override
    public int removeLocal(String teamId) throws SQLException {
        TeamInfo removed = removeLocalCategory(teamId);
        //如果是取消分组
        if (removed != null) {
            removeCategory(removed).doOnError(throwable -> AppLogger.getInstance().error(throwable)).subscribe();
        }
        return DaoFactory.getInstance().getTeamDao().deleteById(teamId);
    }

    @Override
    @Nullable
    public TeamInfo removeLocalCategory(@NonNull String teamId) {
        TeamInfo info = preferences.getParcelable(teamId, TeamInfo.class);
        if (info != null) {
            preferences.remove(teamId);
        }
        return info;
    }

    @Deprecated
    public RemoveShareFileResult removeShareFile(RemoveShareFileParams params) throws ImResponseException {
        BaseInfo<RemoveShareFileParams> baseInfo = new BaseInfo<>();
        baseInfo.setCid("remove_team_sharefile");
        baseInfo.setSid("team");
        baseInfo.setData(params);
        baseInfo.setSq(SequenceGenerator.getInstance().generateSq());
        return PacketEncoder.createPendingRequest(baseInfo).getResult(RemoveShareFileResult.class);
    }

    @Override
    public boolean removeManager(String teamId, String owner, String[] usernames, String[] appKeys) throws ImResponseException {
        ImRequest.prepareRemoveTeamManager(teamId, owner, usernames, appKeys).getResponse();
        return true;
    }

    @Override
    public boolean removeMembers(String teamId, String owner, @NonNull String[] usersToRemove, @Nullable String[] appkeys) throws ImResponseException {
        ImResponse response = ImRequest.prepareRemoveTeamMember(teamId, owner, usersToRemove, appkeys).getResponse();
        if (response.isSuccess()) {
            try {
                // The team is fetched again and stored first, so the listeners read its new member count.
                getTeam(teamId, DataFetchType.REMOTE);
            } catch (SQLException e) {
                AppLogger.getInstance().error(e);
            }
            ListenerRegistry.dispatcher().getListeners(TeamListener.class).snapshot()
                    .forEach(it -> it.infoChange(DaoFactory.getInstance().getTeamDao().queryById(teamId)));
        }
        return response.isSuccess();
    }

    @Override
    public List<TeamInfo> search(String key, int page, int limit) throws ImResponseException {
        SearchParams params = new SearchParams();
        params.appKey = MIMClient.getAppKey();
        params.keyword = key;
        params.offset = page;
        params.limit = limit;
        params.type = "group";
        BaseInfo<SearchParams> info = new BaseInfo<>();
        info.setData(params);
        info.setCid("search_teams");
        info.setSq(SequenceGenerator.getInstance().generateSq());
        info.setSid("team");
        ImResponse response = PacketEncoder.createPendingRequest(info).getResponse();
        JsonObject object = response.getData();
        return new Gson().fromJson(JsonUtils.getString(object, "teamlist"), new TypeToken<List<TeamInfo>>() {
        }.getType());
    }

    @NonNull
    @Override
    public TeamInfo[][] searchOwnTeams(@NonNull String username, @NonNull String appKey, String key) throws ImResponseException {
        OwnTeamsParams params = new OwnTeamsParams();
        params.setUsername(username);
        params.setAppKey(appKey);
        params.setKey(key);

        BaseInfo<OwnTeamsParams> info = new BaseInfo<>();
        info.setData(params);
        info.setCid("search_own_teams");
        info.setSq(SequenceGenerator.getInstance().generateSq());
        info.setSid("team");

        TeamInfo[][] teams = new TeamInfo[2][];
        OwnTeamsResult result = PacketEncoder.createPendingRequest(info).getResult(OwnTeamsResult.class);
        if (result == null) {
            return teams;
        }
        List<TeamInfo> list = getTeams(DataFetchType.LOCAL_REMOTE);

        // Index 0 follows the order of getSecondTeamIds and index 1 that of getFirstTeamIds. With
        // second ids [a, b] and only b known locally, teams[0] is [null, b]; slots for unknown
        // teams stay null.
        TeamInfo[] first = new TeamInfo[result.getSecondTeamIds().size()];
        TeamInfo[] second = new TeamInfo[result.getFirstTeamIds().size()];
        for (TeamInfo team : list) {
            int pos = result.getSecondTeamIds().indexOf(team.getTeam_id());
            // Because of the else-if, an id present in both lists is placed only in the first
            // array.
            if (pos > -1) {
                first[pos] = team;
            } else if ((pos = result.getFirstTeamIds().indexOf(team.getTeam_id())) > -1) {
                second[pos] = team;
            }
        }
        teams[0] = first;
        teams[1] = second;
        return teams;
    }

    @Override
    public ImResponse transferManager(String teamId, String owner, String newOwner, String appKey, String reason, boolean confirm) throws ImResponseException {
        // The sender's app key is always MIMClient's; the appKey argument is passed after newOwner
        // in the request.
        return ImRequest.prepareTransferManager(teamId, owner, MIMClient.getAppKey(), newOwner, appKey, confirm).getResponse();
    }

    @Override
    public void updateLocalCategory(@NonNull TeamInfo info) {
        if (preferences.contains(info.getTeam_id())) {
            preferences.putParcelable(info.getTeam_id(), info);
        }
    }

    @Override
    public void updateTeamHead(String teamId, String headInfo, String owner) throws ImResponseException {
        UpdateTeamHeadReq.UpdateTeamHeadParams builder = new UpdateTeamHeadReq.UpdateTeamHeadParams();
        builder.setFromAccount(owner);
        builder.setFromAppKey(MIMClient.getAppKey());
        builder.setHeadInfo(headInfo);
        builder.setTeamId(teamId);
        ImResponse response = PacketEncoder.createPendingRequest(UpdateTeamHeadReq.Build(builder)).getResponse();
        if (response.isSuccess()) {
            try {
                DaoFactory.getInstance().getTeamDao().updateHead(teamId, headInfo);
            } catch (SQLException e) {
                MLog.e(e);
            }
            ListenerRegistry.dispatcher().getListeners(TeamListener.class).snapshot()
                    .forEach(it -> it.infoChange(DaoFactory.getInstance().getTeamDao().queryById(teamId)));
        }
    }

    @Override
    public void updateTeamInfo(TeamInfo info, String owner) throws ImResponseException {
        // Called on the caller's TeamInfo before it goes into the request, so the caller's object
        // is modified by this method.
        info.recoverOrginalTime();
        UpdateTeamReq.UpdateTeamParams builder = new UpdateTeamReq.UpdateTeamParams();
        builder.setFromAccount(owner);
        builder.setFromAppKey(MIMClient.getAppKey());
        builder.setTeam(info);
        ImResponse response = PacketEncoder.createPendingRequest(UpdateTeamReq.build(builder)).getResponse();
        JsonObject jsonObject = response.getData();
        // The whole response data is parsed as a TeamInfo. When it parses, that team is stored and
        // listeners get the database row for its team_id, which may differ from info's id.
        TeamInfo info1 = new Gson().fromJson(jsonObject,TeamInfo.class);
       if(info1!=null){
           try {
               DaoFactory.getInstance().getTeamDao().createOrUpdate(info1);
           } catch (SQLException e) {
               MLog.e(e);
           }
           ListenerRegistry.dispatcher().getListeners(TeamListener.class).snapshot()
                   .forEach(it -> it.infoChange(DaoFactory.getInstance().getTeamDao().queryById(info1.getTeam_id())));
       }

    }

    @Override
    public Observable<String> uploadHead(String filePath, String teamId) {
        // Delegates to the REST helper; no local cache is updated here.
        return ImRestHelper.getInstance().uploadGroupHead(filePath,teamId);
    }

    @Override
    @Nullable
    public TeamInfo getTeam(@NonNull String teamId, DataFetchType dataFetchType) throws SQLException, ImResponseException {
        return getTeam(teamId, dataFetchType, true);
    }

    @Override
    public TeamInfo getTeam(@NonNull String teamId) throws SQLException, ImResponseException {
        return getTeam(teamId, DataFetchType.LOCAL_REMOTE);
    }
}
