/*
 * Handles group (team) operations for the IM client: it sends team requests to the server, stores
 * the results in the local DAOs and tells registered listeners what changed. Blocking calls build
 * a request envelope through RequestBytesWrapper or ImRequest and throw ImResponseException, while
 * the REST calls return RxJava Observables from ImRestHelper that do nothing until subscribed.
 * Starred (category) groups live in a per-user McPreferences store keyed by team id, kept apart
 * from the team table. DataFetchType picks the source: the memory cache, the local database, the
 * server, or local first with the server as fallback. Static helpers rewrite stored apply messages
 * once an apply is passed or rejected.
 */
package com.drarezo.im.impl;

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
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.listener.TeamBulletinListener;
import com.drarezo.im.api.listener.TeamInviteListener;
import com.drarezo.im.api.listener.TeamListener;
import com.drarezo.im.api.listener.TeamLoadedListener;
import com.drarezo.im.api.manager.ChatManager;
import com.drarezo.im.api.manager.GroupManager;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.manager.SqManager;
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
import com.drarezo.im.core.ImListeners;
import com.drarezo.im.core.RequestBytesWrapper;
import com.drarezo.im.core.request.ApplyPrivateGroupReq;
import com.drarezo.im.core.request.CreatePrivateGroupReq;
import com.drarezo.im.core.request.DismissTeamReq;
import com.drarezo.im.core.request.LeaveTeamReq;
import com.drarezo.im.core.request.RemoveTeamShareFileReq;
import com.drarezo.im.core.request.SearchOwnTeamReq;
import com.drarezo.im.core.request.UpdateTeamHeadReq;
import com.drarezo.im.core.request.UpdateTeamReq;
import com.drarezo.im.core.resp.ApplyPrivateGroupResp;
import com.drarezo.im.core.resp.RemoveTeamShareFileResp;
import com.drarezo.im.core.resp.SearchOwnTeamResp;
import com.drarezo.im.core.resp.TeamResp;
import app.im.store.DaoFactory;
import com.drarezo.im.model.DepartmentGroup;
import com.drarezo.im.model.SearchTeamsReq;
import com.drarezo.im.network.ImRequest;
import com.drarezo.im.network.ImResponse;
import com.drarezo.im.rest.ImFunction;
import com.drarezo.im.rest.ImRestHelper;
import com.drarezo.im.rest.ImResult;
import com.drarezo.im.utils.GsonHelper;
import com.drarezo.log.MLog;
import com.drarezo.util.McPreferences;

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
 * updateTeamInfo and updateTeamHead write to the DAO first and only then notify listeners, which
 * read the team back from the DAO, so the order of those two steps matters.
 */
public class GroupManagerImpl implements GroupManager {

    /**
     * Appended to the username to name the preference store, so each user gets a separate set of
     * category groups, for example "alice" becomes "alice_category_group".
     */
    private static final String PREF_CATEGORY_GROUP = "_category_group";

    /**
     * Maps a team id to a parcelled TeamInfo. addCategory, addLocalCategory, updateLocalCategory
     * and getRemoteCategoryGroupList write to it, and getLocalCategoryGroupList and
     * removeLocalCategory read from it.
     */
    private McPreferences preferences;

    public GroupManagerImpl() {
        // The store name is fixed when the instance is built, so this instance keeps using the
        // store of whichever user was signed in at that moment.
        preferences = McPreferences.Companion.newInstance(MIMClient.getUsername() + PREF_CATEGORY_GROUP, 1);
    }


    @Override
    public void updateTeamInfo(TeamInfo config, String operator) throws ImResponseException {
        // Runs on the caller's config before it goes into the request, so whatever it changes is
        // what the server receives.
        config.recoverOrginalTime();
        UpdateTeamReq.UpdateTeamInfo configInfo = new UpdateTeamReq.UpdateTeamInfo();
        configInfo.setFrom(operator);
        configInfo.setfApp(MIMClient.getAppKey());
        configInfo.setTeamInfo(config);
        // request() blocks for the server reply, and the reply's data, not the caller's config, is
        // what gets decoded and stored.
        final RequestBytesWrapper wrapper = RequestBytesWrapper.assembleRequestWrapper(UpdateTeamReq.build(configInfo));
        JsonObject data = wrapper.request().getData();
        // If the reply has no data, Gson returns null for a null element, so nothing is stored and
        // no listener is called.
        final TeamInfo team = new Gson().fromJson(data, TeamInfo.class);
        if (team != null) {
            try {
                // A database failure is only logged, and listeners are still notified with
                // whatever row the DAO then holds.
                DaoFactory.getInstance().getTeamInfoDao().createOrUpdate(team);
            } catch (SQLException e) {
                MLog.e(e);
            }
            ImListeners.builder().flowable(TeamListener.class).ui().subscribe((teamListener) -> {
                // The listener re-reads the row from the DAO instead of using team, so it sees the
                // team as stored.
                TeamInfo teamInfo = DaoFactory.getInstance().getTeamInfoDao().queryForTeamId(team.getTeam_id());
                teamListener.infoChange(teamInfo);
            });
        }
    }

    @Override
    public void updateTeamHead(String teamId, String newHead, String from) throws ImResponseException {
        UpdateTeamHeadReq.UpdateTeamHead teamHead = new UpdateTeamHeadReq.UpdateTeamHead();
        teamHead.setFrom(from);
        teamHead.setfApp(MIMClient.getAppKey());
        teamHead.setHeadinfo(newHead);
        teamHead.setId(teamId);
        final RequestBytesWrapper head = RequestBytesWrapper.assembleRequestWrapper(UpdateTeamHeadReq.Build(teamHead));
        final ImResponse response = head.request();
        // An unsuccessful reply changes nothing locally and calls no listener, and this method
        // then returns without an error of its own.
        if (response.isSuccess()) {
            try {
                // Only the head field of the stored row is rewritten; the other cached team fields
                // keep their old values.
                DaoFactory.getInstance().getTeamInfoDao().updateHead(teamId, newHead);
            } catch (SQLException e) {
                MLog.e(e);
            }
            ImListeners.builder().flowable(TeamListener.class).ui().subscribe((teamListener) -> {
                TeamInfo teamInfo = DaoFactory.getInstance().getTeamInfoDao().queryForTeamId(teamId);
                teamListener.infoChange(teamInfo);
            });
        }
    }

    @Override
    public List<IMRawColumn> query(String sql, String... args) {
        List<IMRawColumn> raws = new ArrayList<>();
        try {
            GenericRawResults<IMRawColumn> rawResults =
                    DaoFactory.getInstance().getMessageDao().queryRaw(sql, results -> {
                        int count = results.getColumnCount();
                        Object[] objects = new Object[count];
                        // Each column is tried as text first, so numeric columns arrive as String
                        // values and only columns whose getString throws are kept as byte[].
                        for (int i = 0; i < count; i++) {
                            try {
                                objects[i] = results.getString(i);
                            } catch (Exception e) {
                                // column is not readable as text, fall back to the raw bytes
                                objects[i] = results.getBytes(i);
                            }
                        }
                        IMRawColumn raw = new IMRawColumn(results.getColumnNames(), objects);
                        return raw;
                    }, args);

            // Rows are pulled from the raw results while iterating, so a database error here is
            // caught below as well.
            for (IMRawColumn result : rawResults) {
                raws.add(result);
            }
        } catch (SQLException e) {
            // On an SQLException the rows gathered so far are still returned, and no rows gives an
            // empty list, never null.
            LogManager.get().e(e);
        }
        return raws;
    }

    @Override
    public TeamInfo parse(IMRawColumn result, TeamInfo tmp) {
        tmp.setAnnouncement(result.getString("announcement"));
        tmp.setApp_key(result.getString("app_key"));
        tmp.setCreated_at(result.getLong("created_at"));
        tmp.setCustom(result.getString("custom"));

        int enableMemberInvate = result.getInt("enable_member_invite");
        // The flag is stored as an int, and only 1 counts as true, so both 0 and 2 give false.
        tmp.setEnable_member_invite(enableMemberInvate == 1);

        tmp.setHeadinfo(result.getString("headinfo"));
        tmp.setIntro(result.getString("intro"));
        tmp.setJoin_mode(result.getString("join_mode"));
        tmp.setLevel(result.getInt("level"));
        tmp.setMember_num(result.getInt("member_num"));
        tmp.setName(result.getString("name"));
        tmp.setType(result.getString("type"));
        tmp.setTeam_id(result.getString("team_id"));
        tmp.setOwner(result.getString("owner"));
        tmp.setServer_custom(result.getString("server_sustom"));
        tmp.setInviterule(result.getInt("inviterule"));
        tmp.setMember_updated_at(result.getLong("member_updated_at"));
        tmp.setUpdated_at(result.getLong("updated_at"));
        // valid is read as a short, and only the value 1 counts as true.
        tmp.setValid(result.getShort("valid") == 1);
        tmp.setBusiness_type(result.getInt("business_type"));
        tmp.setClientCustom(result.getString("client_custom"));
        // topAccount and topAppkey are stored as Java-serialised blobs. sqlBlobToObj turns an
        // unreadable blob into null, which the cast lets through.
        tmp.setTopAccount((ArrayList<String>) sqlBlobToObj(result.getBlob("topAccount")));
        tmp.setTopAppkey((ArrayList<String>) sqlBlobToObj(result.getBlob("topAppkey")));
        return tmp;
    }

    @Override
    public Object addMembersSync(String teamId, String operateId, String[] users, String[] folders, String[] usersRole, String public_agree_invite) throws ImResponseException {
        return ImRequest.prepareAddTeamMembersSync(teamId, operateId, users, folders, usersRole, public_agree_invite).request(Object.class);
    }

    @Override
    public Observable<List<DepartmentGroup>> getDeptGroupList() {
        return ImRestHelper.getInstance().getDeptGroupList();
    }

    @Override
    public Observable<TeamInfo> createDeptGroup(String departId) {
        return ImRestHelper.getInstance().createDeptGroup(departId);
    }

    /**
     * The preference write and the listener call sit inside doOnNext, so they run only once the
     * REST chain emits a result; the caller must subscribe for anything to happen.
     */
    @Override
    public Observable<ImResult> addCategory(@NonNull TeamInfo info) {
        return ImRestHelper.getInstance().getRestClient().addCategory(info.getTeam_id())
                .concatMap(new ImFunction<Object>())
                .doOnNext(result ->
                {
                    // Keyed by team id, so starring the same team again overwrites the earlier
                    // entry.
                    preferences.putParcelable(info.getTeam_id(), info);
                    ImListeners.builder().flowable(TeamListener.class).ui().subscribe(teamListener -> {
                        teamListener.addStarGroup(info);
                    });
                });
    }


    @Override
    public Observable<ImResult> removeCategory(@NonNull TeamInfo info) {
        return ImRestHelper.getInstance().getRestClient().deleteCategory(info.getTeam_id())
                .concatMap(new ImFunction<Object>())
                .doOnNext(result ->
                {
                    // Runs only after the server confirms, so a failed REST call leaves the local
                    // star in place.
                    preferences.remove(info.getTeam_id());
                    ImListeners.builder().flowable(TeamListener.class).ui().subscribe(teamListener -> {
                        teamListener.removeStarGroup(info);
                    });
                });
    }


    @Override
    public void addLocalCategory(@NonNull TeamInfo info) {
        this.preferences.putParcelable(info.getTeam_id(), info);
    }

    @Nullable
    @Override
    public TeamInfo removeLocalCategory(@NonNull String groupId) {
        TeamInfo info = this.preferences.getParcelable(groupId, TeamInfo.class);
        if (info != null) {
            this.preferences.remove(groupId);
            return info;
        }
        return null;
    }

    @Override
    public void updateLocalCategory(@NonNull TeamInfo info) {
        // Only refreshes teams that are already stored, so calling it for an unstarred team adds
        // nothing.
        if (this.preferences.contains(info.getTeam_id())) {
            this.preferences.putParcelable(info.getTeam_id(), info);
        }
    }

    @Override
    public Observable<List<TeamInfo>> getRemoteCategoryGroupList() {

        return ImRestHelper.getInstance().getRestClient().getCategoryGroupList()
                .concatMap(new ImFunction<CategoryTeams>())
                .map(result -> {
                    // The store is cleared before the refill, so starred teams missing from the
                    // server list disappear locally and the store mirrors the server after each
                    // emission.
                    preferences.clear();
                    for (TeamInfo teamInfo : result.getData().getCategoryTeams()) {
                        preferences.putParcelable(teamInfo.getTeam_id(), teamInfo);
                    }
                    return result.getData().getCategoryTeams();
                });
    }

    @NonNull
    @Override
    public Collection<TeamInfo> getLocalCategoryGroupList() {
        // Collected into a HashSet, so no order is kept and duplicates are merged by TeamInfo's
        // equality.
        Set<TeamInfo> set = new HashSet();
        String[] keys = preferences.allKeys();
        // A store with no keys may report null; it is treated as empty so the method never returns
        // null.
        if (null == keys) {
            keys = new String[0];
        }
        for (String key :
                keys) {
            set.add(preferences.getParcelable(key, TeamInfo.class));
        }
        return set;
    }

    @NonNull
    @Override
    public TeamInfo[][] searchOwnTeams(@NonNull String from, @NonNull String appKey, String value) throws ImResponseException {
        SearchOwnTeamReq ownTeamReq = new SearchOwnTeamReq();
        ownTeamReq.setFrom(from);
        ownTeamReq.setAppkey(appKey);
        ownTeamReq.setValue(value);
        BaseInfo<SearchOwnTeamReq> baseInfo = new BaseInfo<>();
        baseInfo.setData(ownTeamReq);
        baseInfo.setCid("search_own_teams");
        baseInfo.setSq(SqManager.get().generateSq());
        baseInfo.setSid("team");

        // Both rows start out null and stay so if the reply is null, so callers must check each
        // row even though the outer array is non-null.
        final TeamInfo[][] searchResult = new TeamInfo[2][];

        SearchOwnTeamResp searchOwnTeamResp = RequestBytesWrapper.assembleRequestWrapper(baseInfo).request(SearchOwnTeamResp.class);
        if (searchOwnTeamResp == null) {
            return searchResult;
        }

        // Teams come from the local table, and from the server only when the local query yields
        // null.
        List<TeamInfo> teamInfos = getTeams(DataFetchType.LOCAL_REMOTE);
        // Each slot is filled at the id's index in the server list, which keeps the server's
        // order. Ids with no matching team leave a null slot: for ids ["t2","t5"] where only t5 is
        // known, the row is [null, t5].
        TeamInfo[] nameMatchTeams = new TeamInfo[searchOwnTeamResp.getNameMatchList().size()];

        TeamInfo[] nameIncludedList = new TeamInfo[searchOwnTeamResp.getNameIncludedList().size()];

        for (TeamInfo team : teamInfos) {
            int index = searchOwnTeamResp.getNameMatchList().indexOf(team.getTeam_id());
            if (index > -1) {
                nameMatchTeams[index] = team;
            } else {
                index = searchOwnTeamResp.getNameIncludedList().indexOf(team.getTeam_id());
                if (index > -1) {
                    nameIncludedList[index] = team;
                }
            }
        }
        searchResult[0] = nameMatchTeams;
        searchResult[1] = nameIncludedList;
        return searchResult;
    }


    @Nullable
    private static <T> T sqlBlobToObj(byte[] temp) {
        ObjectInputStream oi = null;
        try {
            oi = new ObjectInputStream(new ByteArrayInputStream(temp));
            return (T) oi.readObject();
        } catch (Exception e) {
            LogManager.get().e(e);
            return null;
        }
    }

    @Override
    public ImResponse transferManager(String teamId, String operateId, String user, String userApp, String public_same_invite, boolean acceptTransfer) throws ImResponseException {
        return ImRequest.prepareTransferManager(teamId, operateId, user, userApp, public_same_invite, acceptTransfer).request();
    }

    @Override
    public boolean dismiss(String teamId, String operator) throws ImResponseException {
        DismissTeamReq.DismissTeam teamInfo = new DismissTeamReq.DismissTeam();
        teamInfo.setId(teamId);
        teamInfo.setFrom(operator);
        teamInfo.setfApp(MIMClient.getAppKey());
        JsonObject data = RequestBytesWrapper.assembleRequestWrapper(DismissTeamReq.build(teamInfo)).request().getData();
        try {
            // The delete is keyed by the team id echoed in the reply, not by the argument, and a
            // failure there is only printed.
            DaoFactory.getInstance().getGroupMemberDao().delete(GsonHelper.getString(data, "team_id"), operator, null);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Listeners get dismissed no matter what the reply's team id is, so they may fire even
        // when this method returns false.
        ImListeners.builder().flowable(TeamListener.class)
                .ui()
                .subscribe((teamListener) -> teamListener.dismissed(operator, teamId, ""));
        return ImTextUtils.equals(GsonHelper.getString(data, "team_id"), teamId);
    }

    @Override
    public String apply(String teamId, String operator, String subType, String report) throws ImResponseException {
        return GsonHelper.getString(ImRequest.prepareApplyTeam(teamId, operator, subType, report).request().getData(), "team_id");
    }

    @Override
    public void passApply(String teamId, String operatorId, String from, String to, String subType, String applyId) {
        byte[] bytes = ImRequest.preparePassTeamApply(teamId, operatorId, from, to, subType, applyId);
        ChatManager.get().sendBytes(bytes);
    }

    @Override
    public void rejectApply(String teamId, String operatorId, String from, String to, String subType, String applyId) {
        byte[] bytes = ImRequest.prepareRejectTeamApply(teamId, operatorId, from, to, subType, applyId);
        ChatManager.get().sendBytes(bytes);
    }

    @Override
    public BulletinInfo getBulletin(String teamId, String operation, int startDate, int endDate) throws ImResponseException {
        JsonArray request = GsonHelper.getJsonArray(ImRequest.prepareGetTeamBulletin(teamId, operation, startDate, endDate).request().getData(), "bulletinlist");
        BulletinInfo bulletinInfo = null;
        if (request != null && request.size() > 0) {
            bulletinInfo = new Gson().fromJson(request.get(0).toString(), BulletinInfo.class);
        }
        // The lambda needs an effectively final copy because bulletinInfo is assigned twice.
        BulletinInfo finalBulletinInfo = bulletinInfo;
        ImListeners.builder().flowable(TeamBulletinListener.class).ui().subscribe((teamBulletinListener) -> {
            teamBulletinListener.getSuccess(teamId, finalBulletinInfo);
        });
        return bulletinInfo;
    }

    @Override
    public BulletinInfo addBulletin(String teamId, String operation, BulletinInfo bulletinInfo) throws ImResponseException {
        BulletinInfo finalResult = ImRequest.prepareAddTeamBulletin(teamId, operation, bulletinInfo).request(BulletinInfo.class);
        ImListeners.builder().flowable(TeamBulletinListener.class).ui().subscribe((teamBulletinListener) -> {
            teamBulletinListener.publishSuccess(teamId, finalResult);
        });
        return finalResult;
    }

    @Deprecated
    public RemoveTeamShareFileResp removeTeamShareFile(RemoveTeamShareFileReq removeFileMsg) throws ImResponseException {
        BaseInfo<RemoveTeamShareFileReq> base = new BaseInfo<>();
        base.setCid("remove_team_sharefile");
        base.setSid("team");
        base.setData(removeFileMsg);
        // A new sq is generated for each envelope, as in every other request built by hand in this
        // class.
        base.setSq(SqManager.get().generateSq());
        return RequestBytesWrapper.assembleRequestWrapper(base).request(RemoveTeamShareFileResp.class);
    }

    @Override
    public boolean checkFileExist(String fileId, String groupId) throws ImResponseException {
        ImResponse resp = ImRequest.prepareCheckFileExist(fileId, groupId).request();

        return resp.isSuccess() && GsonHelper.getBoolean(resp.getData(), "result");
    }

    @Override
    public int removeLocal(String groupId) throws SQLException {

        TeamInfo info = removeLocalCategory(groupId);
        if (null != info) {
            // The server removal runs in the background and its errors are only logged; the local
            // delete below does not wait for it.
            this.removeCategory(info).doOnError(e -> LogManager.get().e(e)).subscribe();
        }
        return DaoFactory.getInstance().getTeamInfoDao().delete(groupId);
    }

    @Override
    public List<TeamInfo> search(String groupId, int pageno, int pagesize) throws ImResponseException {
        SearchTeamsReq reqBoby = new SearchTeamsReq();
        reqBoby.app_key = MIMClient.getAppKey();
        reqBoby.name = groupId;
        reqBoby.pageno = pageno;
        reqBoby.pagesize = pagesize;
        reqBoby.type = "group";
        BaseInfo<SearchTeamsReq> baseInfo = new BaseInfo();
        baseInfo.setData(reqBoby);
        baseInfo.setCid("search_teams");
        baseInfo.setSq(SqManager.get().generateSq());
        baseInfo.setSid("team");
        ImResponse response = RequestBytesWrapper.assembleRequestWrapper(baseInfo).request();
        return new Gson().fromJson(GsonHelper.getString(response.getData(), "teamlist"), new TypeToken<List<TeamInfo>>() {
        }.getType());
    }

    @Override
    public Observable<String> uploadHead(String type, String path) {
        return ImRestHelper.getInstance().uploadGroupHead(type, path);
    }

    @Override
    public Observable<TeamInfo> createByDepart(String name, String notice, String... accounts) {
        return ImRestHelper.getInstance().createByDepart(name, notice, accounts);
    }

    /**
     * Fetches the member list for the current user, stores it under the team, and returns it. A
     * null or unsuccessful reply gives an immutable empty list and writes nothing.
     */
    private List<Member> getRemoteMembers(String teamId) throws ImResponseException {
        ImResponse response = ImRequest.prepareGetTeamMembers(teamId, MIMClient.getUsername(), "").request();
        if (response != null && response.isSuccess()) {
            final JsonObject data = response.getData();
            // setVersion(1.0) makes Gson skip fields annotated @Since above 1.0, and date fields
            // are parsed in the pattern year-month-day hour:minute:second; lenient parsing accepts
            // looser JSON.
            Gson gson = new GsonBuilder().setVersion(1.0).setDateFormat("yyyy-MM-dd HH:mm:ss").setLenient().create();
            List<Member> members = gson.fromJson(data.get("memberlist"), new TypeToken<List<Member>>() {
            }.getType());
            try {

                // A database error is logged, and the decoded members are still returned.
                DaoFactory.getInstance().getGroupMemberDao().createOrUpdate(teamId, members);
            } catch (SQLException e) {
                LogManager.get().e(e);
            }
            return members;
        }
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public List<Member> getMembers(String teamId, DataFetchType type) throws ImResponseException {
        switch (type) {
            case LOCAL:
            default:
                try {
                    return DaoFactory.getInstance().getGroupMemberDao().query(teamId);
                } catch (SQLException e) {
                    LogManager.get().e(e);
                }
                break;
            case REMOTE:
                return getRemoteMembers(teamId);
            case LOCAL_REMOTE:
                // Example: a team with member_num 5 and five stored members returns the local
                // list, while four stored members triggers a server fetch. An unknown team gives
                // num 0, so any non-empty local list also goes to the server.
                int num = 0;
                List<Member> list = null;
                try {
                    // getTeam may itself hit the server and save the team when it is not stored.
                    // Its ImResponseException is not caught here and propagates.
                    TeamInfo team = getTeam(teamId);
                    num = team == null ? 0 : team.getMember_num();
                    list = DaoFactory.getInstance().getGroupMemberDao().query(teamId);
                } catch (SQLException e) {
                    LogManager.get().e(e);
                }
                // the local member list is only trusted when it matches the team's member count
                if (list == null || list.isEmpty() || num != list.size()) {
                    list = getRemoteMembers(teamId);
                }
                return list;
        }
        return Collections.emptyList();
    }

    @Override
    public boolean removeMembers(String teamId, String operator, @NonNull String[] usernames, @Nullable String[] categories) throws ImResponseException {
        ImResponse response = ImRequest.prepareRemoveTeamMember(teamId, operator, usernames, categories).request();
        if (response.isSuccess()) {
            ImListeners.builder().flowable(TeamListener.class).ui().subscribe((teamListener) -> {
                teamListener.infoChange(DaoFactory.getInstance().getTeamInfoDao().queryForTeamId(teamId));
            });
        }
        return response.isSuccess();
    }

    /**
     * Finds stored messages from fromId with subType 2 and type 2 whose JSON body has team_id
     * equal to objectId. It marks each one as passed, saves it, and sends onResult(true) once per
     * match.
     */
    public static void passApply4UpdateMessage(String fromId, String objectId, String operator) {
        try {
            QueryBuilder<IMMessage, Integer> builder = DaoFactory.getInstance().getMessageDao().queryBuilder();
            builder.where().eq("fId", fromId).and().eq("subType", 2).and().eq("type", 2);
            List<IMMessage> imMessages = builder.query();
            if (imMessages != null) {
                for (IMMessage message : imMessages) {
                    try {
                        // A null or malformed body throws here and is logged, so only that message
                        // is skipped and the loop goes on.
                        JsonElement jsonElement = new JsonParser().parse(message.getBody());
                        if (jsonElement != null && jsonElement.isJsonObject() && ImTextUtils.equals(GsonHelper.getString(jsonElement.getAsJsonObject(), "team_id"), objectId)) {
                            applyUpdateMessage(message, operator, true);
                            MessageManager.get().createOrUpdate(message);
                            ImListeners.builder().flowable(TeamInviteListener.class).ui().subscribe((teamInviteListener) -> {
                                teamInviteListener.onResult(true);
                            });
                        }
                    } catch (Exception e) {
                        LogManager.get().e(e);
                    }
                }
            }
        } catch (SQLException e) {
            LogManager.get().e(e);
        }
    }

    public static void applyUpdateMessage(IMMessage message, String operator, boolean success) {
        // The operator counts as the current user in either form, "user@appkey" or the bare
        // username. That case stores "1" on success and "3" on failure, and any other operator
        // stores "2" or "4".
        if (ImTextUtils.equals(operator, MIMClient.getUsername() + "@" + MIMClient.getAppKey()) || ImTextUtils.equals(operator, MIMClient.getUsername())) {
            message.setLocalExtValue("applyTeamResult", success ? "1" : "3");
        } else {
            message.setLocalExtValue("applyTeamResult", success ? "2" : "4");
        }
    }

    /**
     * The reject counterpart of passApply4UpdateMessage. It skips empty bodies and stops after the
     * first matching message.
     */
    public static void rejectApply4UpdateMessage(String fromId, String objectId, String operator) {

        try {
            QueryBuilder<IMMessage, Integer> builder = DaoFactory.getInstance().getMessageDao().queryBuilder();
            builder.where().eq("fId", fromId).and().eq("subType", 2).and().eq("type", 2);
            List<IMMessage> imMessages = builder.query();
            if (imMessages != null) {
                for (IMMessage message : imMessages) {
                    String body = message.getBody();
                    if (ImTextUtils.isEmpty(body)) {
                        continue;
                    }
                    try {
                        JsonElement jsonElement = new JsonParser().parse(body);
                        if (jsonElement != null && jsonElement.isJsonObject() && TextUtils.equals(GsonHelper.getString(jsonElement.getAsJsonObject(), "team_id"), objectId)) {
                            applyUpdateMessage(message, operator, false);
                            MessageManager.get().createOrUpdate(message);
                            ImListeners.builder().flowable(TeamInviteListener.class).ui().subscribe((teamInviteListener) -> {
                                teamInviteListener.onResult(false);
                            });
                            // Only the first matching message is updated and notified; later
                            // matches keep their old value.
                            break;
                        }
                    } catch (Exception e) {
                        LogManager.get().e(e);
                    }
                }
            }
        } catch (SQLException e) {
            LogManager.get().e(e);
        }
    }

    @Nullable
    @Override
    public TeamInfo getTeam(@NonNull String teamId, DataFetchType type, boolean isSave) throws SQLException, ImResponseException {
        switch (type) {
            case MEMORY:
                return DaoFactory.getInstance().getTeamInfoDao().queryForTeamIdFromCache(teamId);
            case LOCAL:
                return DaoFactory.getInstance().getTeamInfoDao().queryForTeamId(teamId);
            case LOCAL_REMOTE:
                TeamInfo local = DaoFactory.getInstance().getTeamInfoDao().queryForTeamId(teamId);
                if (local == null) {
                    local = ImRequest.prepareGetTeamInfo(teamId, MIMClient.getUsername()).request(TeamInfo.class);
                    if (isSave)
                        DaoFactory.getInstance().getTeamInfoDao().createOrUpdate(local);
                }
                return local;
            case REMOTE:
                TeamInfo remote = ImRequest.prepareGetTeamInfo(teamId, MIMClient.getUsername()).request(TeamInfo.class);
                if (isSave)
                    DaoFactory.getInstance().getTeamInfoDao().createOrUpdate(remote);
                return remote;
        }
        // Reached only for DataFetchType values that have no case above.
        return null;
    }

    @Nullable
    @Override
    public TeamInfo getTeam(@NonNull String teamId, DataFetchType type) throws SQLException, ImResponseException {
        // Fetched teams are always saved in this form.
        return getTeam(teamId, type, true);
    }

    @Override
    public TeamInfo getTeam(@NonNull String teamId) throws SQLException, ImResponseException {
        // Local first, then the server, with the result saved.
        return getTeam(teamId, DataFetchType.LOCAL_REMOTE);
    }

    @Override
    public List<TeamInfo> getTeams() {
        List<TeamInfo> teamlist;
        try {
            TeamResp resp = ImRequest.prepareGetGroup(MIMClient.getUsername(), "").request(TeamResp.class);

            // A null reply returns null with no success or failed callback, though SessionManager
            // is still notified.
            if (resp == null)
                return null;

            teamlist = resp.getTeamlist();
            DaoFactory.getInstance().getTeamInfoDao().replaceAll(teamlist);

            ImListeners.builder().flowable(TeamLoadedListener.class).ui().subscribe((createTeamListener) -> {
                createTeamListener.success(teamlist);
            });
        } catch (ImResponseException | SQLException e) {
            LogManager.get().e("getTeams error:" + e.getMessage());
            ImListeners.builder().flowable(TeamLoadedListener.class).ui().subscribe((createTeamListener) -> {
                createTeamListener.failed();
            });
            return null;
        } finally {
            SessionManager.get().notifyChanged();
        }
        return teamlist;
    }


    @Override
    public List<TeamInfo> getTeams(DataFetchType type) {
        switch (type) {
            case LOCAL:
                try {
                    return DaoFactory.getInstance().getTeamInfoDao().queryList();
                } catch (SQLException e) {
                    LogManager.get().e(e);
                }
                break;
            case REMOTE:
                List<TeamInfo> teams = getTeams();
                if (teams != null) {
                    return teams;
                }
                // remote fetch failed, fall back to the local list
                try {
                    return DaoFactory.getInstance().getTeamInfoDao().queryList();
                } catch (SQLException e) {
                    LogManager.get().e(e);
                }
                break;
            case LOCAL_REMOTE:
                List<TeamInfo> list = null;
                try {
                    list = DaoFactory.getInstance().getTeamInfoDao().queryList();
                } catch (SQLException e) {
                    LogManager.get().e(e);
                }
                // The server is asked only when the local query threw. An empty local list is
                // returned as is, without a server call.
                if (list == null) {
                    list = getTeams();
                }
                return list;
            case MEMORY:
                break;
        }

        return null;
    }

    @Override
    public Member getMember(String teamId, String teamAccount, String teamAppKey, DataFetchType type) throws SQLException, ImResponseException {
        switch (type) {
            case LOCAL:
                return DaoFactory.getInstance().getGroupMemberDao().query(teamId, teamAccount, teamAppKey);
            case REMOTE:
                return ImRequest.prepareGetTeamMemberInfo(MIMClient.getUsername(), teamId, "").request(Member.class);
            default:
                Member local = DaoFactory.getInstance().getGroupMemberDao().query(teamId, teamAccount, teamAppKey);
                if (local == null) {
                    local = ImRequest.prepareGetTeamMemberInfo(MIMClient.getUsername(), teamId, "").request(Member.class);
                }
                return local;
        }
    }

    @Override
    public PrivateCreateResult createPrivate(String id, String appKey, String from, String username, float sourceLongitude, float sourceLatitude) throws ImResponseException {
        BaseInfo<CreatePrivateGroupReq> baseInfo = new BaseInfo<>();
        baseInfo.setCid("create_private_group");
        baseInfo.setSid("team");
        CreatePrivateGroupReq createPrivateGroupReq = new CreatePrivateGroupReq();
        createPrivateGroupReq.setId(id);
        createPrivateGroupReq.setApp_key(appKey);
        createPrivateGroupReq.setFrom(from);
        createPrivateGroupReq.setUsername(username);
        createPrivateGroupReq.setLongitude(sourceLongitude);
        createPrivateGroupReq.setLatitude(sourceLatitude);
        baseInfo.setData(createPrivateGroupReq);
        baseInfo.setSq(SqManager.get().generateSq());
        return RequestBytesWrapper.assembleRequestWrapper(baseInfo).request(PrivateCreateResult.class);
    }

    @Override
    public TeamInfo applyPrivate(String from, String teamName, String appKey, String username, String nickname) throws ImResponseException {
        ApplyPrivateGroupReq applyPrivateGroupReq = new ApplyPrivateGroupReq();
        applyPrivateGroupReq.setId(from);
        applyPrivateGroupReq.setGroup_id(teamName);
        applyPrivateGroupReq.setApp_key(appKey);
        applyPrivateGroupReq.setFrom(username);
        applyPrivateGroupReq.setNickName(nickname);
        BaseInfo<ApplyPrivateGroupReq> baseInfo = new BaseInfo<>();
        baseInfo.setCid("apply_private_group");
        baseInfo.setSid("team");
        baseInfo.setData(applyPrivateGroupReq);
        baseInfo.setSq(SqManager.get().generateSq());
        ApplyPrivateGroupResp applyPrivateGroupResp = RequestBytesWrapper.assembleRequestWrapper(baseInfo).request(ApplyPrivateGroupResp.class);
        if (applyPrivateGroupResp != null && applyPrivateGroupResp.getTeam() != null) {
            try {
                DaoFactory.getInstance().getTeamInfoDao().createOrUpdate(applyPrivateGroupResp.getTeam());
            } catch (SQLException e) {
                // A database failure is only printed, and the team is still returned.
                e.printStackTrace();
            }
            return applyPrivateGroupResp.getTeam();
        } else {
            return null;
        }
    }

    @Override
    public TeamInfo create(@NonNull String[] users, String[] usernames, String[] categories, String name, String head_info, String intro) throws ImResponseException {
        ImResponse response = ImRequest.prepareCreateGroup(users, usernames, categories, name, head_info, intro, TeamInfo.JoinMode.NO_VERIFY).request();
        if (response != null && response.isSuccess()) {
            final TeamInfo team = new Gson().fromJson(GsonHelper.getString(response.getData(), "team"), TeamInfo.class);
            try {
                // The team is stored before the time conversion below, so the DAO keeps the
                // reply's value while listeners and the caller get the converted one. For example,
                // 1234567890 becomes 1234567890000, while a value already at or above
                // 1000000000000 is left unchanged.
                DaoFactory.getInstance().getTeamInfoDao().createOrUpdate(team);
            } catch (Exception e) {
                LogManager.get().e(e);
            }
            // a creation time in seconds is converted to milliseconds
            if (team.getCreated_at() < 1000000000000L)
                team.setCreated_at(team.getCreated_at() * 1000L);
            ImListeners.builder().flowable(TeamListener.class).ui().subscribe((createdListener) -> createdListener.created(team));
            return team;
        }
        return null;
    }

    @Override
    public void addMembers(String teamId, String operation, String[] users, String[] usernames, String[] categories, String reason) {
        byte[] bytes = ImRequest.prepareAddTeamMembers(teamId, operation, users, usernames, categories, reason);
        ChatManager.get().sendBytes(bytes);
    }

    @Override
    public boolean leave(String teamId, String operator) throws ImResponseException {
        LeaveTeamReq.LeaveTeam teamInfo = new LeaveTeamReq.LeaveTeam();
        teamInfo.setId(teamId);
        teamInfo.setFrom(operator);
        teamInfo.setfApp(MIMClient.getAppKey());
        JsonObject data = RequestBytesWrapper.assembleRequestWrapper(LeaveTeamReq.build(teamInfo)).request().getData();

        try {
            DaoFactory.getInstance().getGroupMemberDao().delete(GsonHelper.getString(data, "team_id"), operator, null);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        ImListeners.builder().flowable(TeamListener.class).ui().subscribe(teamListener -> {
            teamListener.quit(teamId, operator, "", "");
        });
        return ImTextUtils.equals(GsonHelper.getString(data, "team_id"), teamId);
    }

    @Override
    public boolean addManager(String teamId, String operation, String[] users, String[] usernames) throws ImResponseException {
        ImRequest.prepareAddTeamManager(teamId, operation, users, usernames).request();
        return true;
    }

    @Override
    public boolean removeManager(String teamId, String operation, String[] users, String[] usernames) throws ImResponseException {
        ImRequest.prepareRemoveTeamManager(teamId, operation, users, usernames).request();
        return true;
    }
}
