/*
 * Builds the outbound IM protocol packets. Most methods fill either a BaseInfo with a service id
 * (sid), a command id (cid) and a sequence number (sq), or a typed request made from a params
 * object, and then pass it to PacketEncoder. Methods returning byte[] give the encoded bytes
 * directly. Methods returning PendingRequest keep the request object together with its encoding.
 * Sequence numbers come from the SequenceGenerator singleton and the sender app key comes from
 * MIMClient; the class holds no state of its own.
 */
package com.drarezo.im.network;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.model.BaseInfo;
import com.drarezo.im.api.model.BulletinInfo;
import com.drarezo.im.api.model.CacheInfo;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.core.request.AddTeamBulletinReq;
import com.drarezo.im.core.request.AddTeamManagerReq;
import com.drarezo.im.core.request.AddTeamMembersReq;
import com.drarezo.im.core.request.ApplyTeamReq;
import com.drarezo.im.core.request.CheckFileExistReq;
import com.drarezo.im.core.request.CreateTeamReq;
import com.drarezo.im.core.request.DismissTeamReq;
import com.drarezo.im.core.request.GetGroupListReq;
import com.drarezo.im.core.request.GetTeamBulletinReq;
import com.drarezo.im.core.request.GetTeamInfoReq;
import com.drarezo.im.core.request.GetTeamMembersReq;
import com.drarezo.im.core.request.LeaveTeamReq;
import com.drarezo.im.core.request.PassTeamApplyReq;
import com.drarezo.im.core.request.RefreshOnlineStatusReq;
import com.drarezo.im.core.request.RejectTeamApplyReq;
import com.drarezo.im.core.request.RemoveTeamManagerReq;
import com.drarezo.im.core.request.RemoveTeamMemberReq;
import com.drarezo.im.core.request.SendMsgReq;
import com.drarezo.im.core.request.SyncDoneReq;
import com.drarezo.im.core.request.TransferManagerReq;
import com.drarezo.im.core.request.UpdateTeamHeadReq;
import com.drarezo.im.core.request.UpdateTeamReq;
import com.drarezo.im.core.request.UpdateTeamTaskmngReq;

import app.im.service.DeviceInfo;
import app.im.service.AppLogger;
import app.im.service.SettingManagerProvider;
import app.im.service.SequenceGenerator;
import app.db.entity.AuthData;
import app.db.entity.PendingTid;
import im.sync.PacketEncoder;
import im.sync.PendingRequest;
import app.im.sdk.sync.data.TeamMemberInfoData;
import app.im.sdk.sync.data.UpdateMemberData;
public class ImRequest {

    /**
     * 协商请求
     */
    public static byte[] prepareneGotiate() {
        // PacketEncoder builds the whole negotiate packet, so no BaseInfo, sid, cid or sq is
        // involved here.
        return PacketEncoder.negotiateRequestPacket();
    }

    /**
     * 协商回应
     */
    public static byte[] prepareneRspGotiate() {
        return PacketEncoder.negotiateResponsePacket();
    }

    /**
     * 获取登录认证信息
     */
    public static byte[] prepareAuthInfo(MIMSdkOption option) {
        // A raw (unparameterized) BaseInfo is used so AuthData can be attached as data. Each call
        // draws a fresh sq.
        BaseInfo baseInfo = new BaseInfo();
        baseInfo.setSid("auth");
        baseInfo.setCid("login");
        baseInfo.setSq(SequenceGenerator.getInstance().generateSq());
        AppLogger.getInstance().i("prepare login");
        AuthData authData = new AuthData();
        AuthData.AuthParams authParams = new AuthData.AuthParams();
        // The OS name is fixed to "Android". OS version, device id, app version and device model
        // are read from the DeviceInfo singleton. The numeric SDK and protocol fields are fixed
        // constants.
        authParams.setOs("Android");
        authParams.setOsVersion(DeviceInfo.getInstance().buildVersionRelease());
        authParams.setSdkVersion(21);
        authParams.setProtocolVersion(1);
        // Session and browser are sent as empty strings on every login.
        authParams.setSession("");
        authParams.setAppKey(MIMClient.getAppKey());
        // Account and access token come from the caller's option, which must not be null.
        authParams.setAccount(option.username);
        authParams.setAccessToken(option.accessToken);
        authParams.setDeviceId(DeviceInfo.getInstance().androidId());
        authParams.setBrowser("");
        authParams.setAppVersion(DeviceInfo.getInstance().versionName());
        authParams.setDeviceName(DeviceInfo.getInstance().roProductModel());
        authParams.setProtocolVersionNum(10000);
        authData.setLogin(authParams);
        baseInfo.setData(authData);
        // encodeRequest returns plain bytes, so unlike the PendingRequest builders no request
        // object is kept alongside them.
        return PacketEncoder.encodeRequest(baseInfo);
    }

    public static byte[] prepareHeartBeat() {
        // Heartbeat bytes come straight from PacketEncoder, with no sid, cid or sq set here.
        return PacketEncoder.heartbeatPacket();
    }

    /**
     * 获取设置cache信息
     */
    public static PendingRequest prepareSetCacheInfo(CacheInfo info) {
        // Sent under sid "user", cid "setCache", with a newly generated sq.
        BaseInfo<CacheInfo> baseInfo = new BaseInfo<>();
        baseInfo.setCid("setCache");
        baseInfo.setSid("user");
        baseInfo.setSq(SequenceGenerator.getInstance().generateSq());
        AppLogger.getInstance().i("prepare setCache");
        // This mutates the caller's CacheInfo by stamping from="Android" before attaching it, so
        // the caller's object carries that value afterwards; a null info throws here.
        info.setFrom("Android");
        baseInfo.setData(info);
        return PacketEncoder.createPendingRequest(baseInfo);
    }

    public static byte[] prepareSyncDone() {
        // SyncDoneReq is itself the BaseInfo, and its sid, cid and sq are assigned here rather
        // than by the class.
        BaseInfo<SyncDoneReq.SyncDoneParams> baseInfo = new SyncDoneReq();
        baseInfo.setCid("syncDone");
        baseInfo.setSid("sync");
        baseInfo.setSq(SequenceGenerator.getInstance().generateSq());
        SyncDoneReq.SyncDoneParams params = new SyncDoneReq.SyncDoneParams();
        // If reading the cached timestamp throws (for example when there is no cache info or no
        // timestamp), the data is left unset and the packet is still encoded without params.
        try {
            params.setTimestamp((long) SettingManagerProvider.getInstance().getCacheInfo().getTimestamp().intValue());
            baseInfo.setData(params);
        } catch (Exception e) {
        }
        return PacketEncoder.encodeAndLogRequest(baseInfo);
    }

    /**
     * 发送消息
     */
    public static PendingRequest prepareIMMessage(IMMessage request, int sq) {
        // The sq is supplied by the caller and passed into SendMsgReq instead of being generated
        // here, so the caller owns the message's sequence number.
        return PacketEncoder.createPendingRequest(new SendMsgReq(request, sq));
    }

    public static byte[] prepareTids(PendingTid msg) {
        // Sent as talk/msg with the PendingTid itself as data. It reuses the sq stored on that
        // PendingTid instead of drawing a new one.
        BaseInfo baseInfo = new BaseInfo<>();
        baseInfo.setCid("msg");
        baseInfo.setSid("talk");
        baseInfo.setData(msg);
        baseInfo.setSq(msg.getSq());
        return PacketEncoder.encodeAndLogRequest(baseInfo);
    }

    public static PendingRequest prepareCreateGroup(String[] users, String[] apps, String[] joinedUsers, String headInfo, String owner, String name, TeamInfo.JoinMode joinMode) {
        // When no head info is given, the comma-joined list of the first four accounts at most is
        // used. Example: users {a,b} with username "me" gives "a,b" and then ",me", so "a,b,me".
        // Users {a,b,c,d,e} gives "a,b,c,d" with nothing appended.
        if (ImTextUtils.isEmpty(headInfo)) {
            StringBuilder builder = new StringBuilder();
            int n = users.length > 4 ? 4 : users.length;
            for (int i = 0; i < n; i++) {
                builder.append(users[i]);
                // The separator is skipped after the last of the n names, so the string never ends
                // with a comma.
                if (i != n - 1) {
                    builder.append(",");
                }
            }
            // The current username is appended only when fewer than four users were passed and the
            // built string does not already contain it. Four or more users never get it appended.
            if (users.length < 4 && !builder.toString().contains(MIMClient.getUsername())) {
                builder.append(",");
                builder.append(MIMClient.getUsername());
            }
            headInfo = builder.toString();
        }
        CreateTeamReq.CreateTeamData createTeamParams = new CreateTeamReq.CreateTeamData();
        TeamInfo teamInfo = new TeamInfo();

        // Only name, owner, join mode and head info come from the caller. Intro and team_id are
        // empty, level is a fixed constant, type is "group", and the team is marked valid with
        // member invites enabled.
        teamInfo.setHeadinfo(headInfo);
        teamInfo.setIntro("");
        teamInfo.setJoin_mode(joinMode.getValue());
        teamInfo.setLevel(1000);
        teamInfo.setName(name);
        teamInfo.setOwner(owner);
        teamInfo.setTeam_id("");
        teamInfo.setType("group");
        // Both the team app key and the owner app key are the current MIMClient app key.
        teamInfo.setApp_key(MIMClient.getAppKey());
        teamInfo.setOwnerApp(MIMClient.getAppKey());
        teamInfo.setValid(true);
        teamInfo.setEnable_member_invite(true);

        // Accounts, their app keys and nicknames (joinedUsers) are sent as three parallel arrays.
        // No length check is made here, so the caller must keep them index-aligned.
        createTeamParams.setAccounts(users);
        createTeamParams.setAccountAppkeys(apps);
        createTeamParams.setAccountNicknames(joinedUsers);
        createTeamParams.setRemark("");
        createTeamParams.setTeam(teamInfo);
        CreateTeamReq builder = CreateTeamReq.Build(createTeamParams);
        return PacketEncoder.createPendingRequest(builder);
    }

    public static PendingRequest prepareGetTeamInfo(String teamId, String account) {
        // The team lookup is tagged with the requesting account and the current app key.
        GetTeamInfoReq.GetTeamInfoData params = new GetTeamInfoReq.GetTeamInfoData();
        params.setTeamId(teamId);
        params.setFrom(account);
        params.setFromApp(MIMClient.getAppKey());
        return PacketEncoder.createPendingRequest(GetTeamInfoReq.build(params));
    }

    @Deprecated
    public static byte[] prepareUpdateTeamInfo(TeamInfo info, String account) {
        // The whole TeamInfo is sent as given. The result is bytes, not a PendingRequest.
        UpdateTeamReq.UpdateTeamParams params = new UpdateTeamReq.UpdateTeamParams();
        params.setFromAccount(account);
        params.setFromAppKey(MIMClient.getAppKey());
        params.setTeam(info);
        return PacketEncoder.encodeAndLogRequest(UpdateTeamReq.build(params));
    }

    public static PendingRequest prepareGetGroup(String group, String account) {
        // The group argument is written into the list's type field.
        GetGroupListReq.GetGroupListData params = new GetGroupListReq.GetGroupListData();
        params.setType(group);
        params.setFrom(account);
        params.setAppKey(MIMClient.getAppKey());
        return PacketEncoder.createPendingRequest(GetGroupListReq.Build(params));
    }

    public static PendingRequest prepareGetTeamMembers(String teamId, String account, String pageToken) {
        // The pageToken is sent as the time tag of the member query.
        GetTeamMembersReq.GetTeamMembersData params = new GetTeamMembersReq.GetTeamMembersData();
        params.setFrom(account);
        params.setTeamId(teamId);
        params.setTimeTag(pageToken);
        params.setFromApp(MIMClient.getAppKey());
        return PacketEncoder.createPendingRequest(GetTeamMembersReq.Build(params));
    }

    public static PendingRequest prepareGetTeamMembersSync(String teamId, String account, String pageToken) {
        // Builds the same request content as prepareGetTeamMembers: team id, account, time tag
        // from pageToken and the current app key.
        GetTeamMembersReq.GetTeamMembersData params = new GetTeamMembersReq.GetTeamMembersData();
        params.setFrom(account);
        params.setTeamId(teamId);
        params.setTimeTag(pageToken);
        params.setFromApp(MIMClient.getAppKey());
        return PacketEncoder.createPendingRequest(GetTeamMembersReq.Build(params));
    }

    public static PendingRequest prepareGetTeamMemberInfo(String teamId, String account, String infoAccount) {
        // Sent under sid "team", cid "get_team_memberinfo", as a raw BaseInfo with its own sq. The
        // infoAccount argument is placed in the data's timetag field.
        BaseInfo<TeamMemberInfoData> info = new BaseInfo<>();
        info.setCid("get_team_memberinfo");
        info.setSid("team");
        TeamMemberInfoData data = new TeamMemberInfoData();
        data.setFApp(MIMClient.getAppKey());
        data.setId(teamId);
        data.setFrom(account);
        data.setTimetag(infoAccount);
        info.setData(data);
        info.setSq(SequenceGenerator.getInstance().generateSq());
        return PacketEncoder.createPendingRequest(info);
    }

    public static PendingRequest prepareRefreshOnlineStatus(String[] accounts, String[] appids) {
        // Accounts and appids are sent as parallel arrays, index i of one pairing with index i of
        // the other.
        RefreshOnlineStatusReq.RefreshOnlineStatusParams params = new RefreshOnlineStatusReq.RefreshOnlineStatusParams();
        params.setUsers(accounts);
        params.setAppKeys(appids);
        RefreshOnlineStatusReq build = RefreshOnlineStatusReq.build(params);
        return PacketEncoder.createPendingRequest(build);
    }

    @Deprecated
    public static byte[] prepareLeaveTeam(String teamId, String account) {
        // The leave request carries the team id, the leaving account and the current app key, and
        // returns encoded bytes.
        LeaveTeamReq.LeaveTeamData params = new LeaveTeamReq.LeaveTeamData();
        params.setTeamId(teamId);
        params.setFrom(account);
        params.setFromApp(MIMClient.getAppKey());
        return PacketEncoder.encodeAndLogRequest(LeaveTeamReq.build(params));
    }

    @Deprecated
    public static byte[] prepareDismissTeam(String teamId, String account) {
        // Built like the leave request but through DismissTeamReq, and also returned as encoded
        // bytes.
        DismissTeamReq.DismissTeamData params = new DismissTeamReq.DismissTeamData();
        params.setTeamId(teamId);
        params.setFrom(account);
        params.setFromApp(MIMClient.getAppKey());
        return PacketEncoder.encodeAndLogRequest(DismissTeamReq.build(params));
    }

    public static byte[] preparePassTeamApply(String applyId, String fromAccount, String postscript, String fromAppKey, String toAccount, String toAppKey) {
        // The applyId argument is sent in the teamId field.
        PassTeamApplyReq.PassTeamApplyData params = new PassTeamApplyReq.PassTeamApplyData();
        params.setTeamId(applyId);
        params.setFrom(fromAccount);
        params.setRemark(postscript);
        params.setToApp(toAppKey);
        params.setFromApp(MIMClient.getAppKey());
        params.setFromApp(fromAppKey);
        params.setTo(toAccount);
        return PacketEncoder.encodeAndLogRequest(PassTeamApplyReq.build(params));
    }

    public static byte[] prepareRejectTeamApply(String applyId, String fromAccount, String remark, String fromAppKey, String toAccount, String toAppKey) {
        // The applyId, the remark as postscript and both accounts with their app keys go into the
        // reject params.
        RejectTeamApplyReq.RejectTeamApplyParams params = new RejectTeamApplyReq.RejectTeamApplyParams();
        params.setApplyId(applyId);
        params.setFromAccount(fromAccount);
        params.setPostscript(remark);
        params.setToAppKey(toAppKey);
        params.setFromAppKey(MIMClient.getAppKey());
        params.setFromAppKey(fromAppKey);
        params.setToAccount(toAccount);
        return PacketEncoder.encodeAndLogRequest(RejectTeamApplyReq.build(params));
    }

    public static byte[] prepareAddTeamMembers(String teamId, String fromAccount, String[] invitees, String[] inviteeAccounts, String[] nicks, String postscript) {
        // Invitees, their app keys and nicks are parallel arrays sent unchanged. This variant
        // returns encoded bytes only.
        AddTeamMembersReq.AddTeamMembersData params = new AddTeamMembersReq.AddTeamMembersData();
        params.setTeamId(teamId);
        params.setFrom(fromAccount);
        params.setRemark(postscript);
        params.setFromApp(MIMClient.getAppKey());
        params.setAccounts(invitees);
        params.setAccountAppkeys(inviteeAccounts);
        params.setAccountNicknames(nicks);
        return PacketEncoder.encodeAndLogRequest(AddTeamMembersReq.Build(params));
    }

    public static PendingRequest prepareAddTeamMembersSync(String teamId, String fromAccount, String[] invitees, String[] inviteeAccounts, String[] nicks, String postscript) {
        // Same params as prepareAddTeamMembers, but the result is a PendingRequest built through
        // createPendingRequest.
        AddTeamMembersReq.AddTeamMembersData params = new AddTeamMembersReq.AddTeamMembersData();
        params.setTeamId(teamId);
        params.setFrom(fromAccount);
        params.setRemark(postscript);
        params.setFromApp(MIMClient.getAppKey());
        params.setAccounts(invitees);
        params.setAccountAppkeys(inviteeAccounts);
        params.setAccountNicknames(nicks);
        return PacketEncoder.createPendingRequest(AddTeamMembersReq.Build(params));
    }

    public static PendingRequest prepareApplyTeam(String teamId, String fromAccount, String nick, String postscript) {
        // The nick is sent as the applicant's nickname within the team, and the postscript is sent
        // as the remark.
        ApplyTeamReq.ApplyTeamData params = new ApplyTeamReq.ApplyTeamData();
        params.setTeamId(teamId);
        params.setNickInTeam(nick);
        params.setFrom(fromAccount);
        params.setRemark(postscript);
        params.setFromApp(MIMClient.getAppKey());
        return PacketEncoder.createPendingRequest(ApplyTeamReq.Build(params));
    }

    public static PendingRequest prepareUpdateTeamHead(String teamId, String fromAccount, String head) {
        // The head string is sent as the team's new head info.
        UpdateTeamHeadReq.UpdateTeamHeadParams params = new UpdateTeamHeadReq.UpdateTeamHeadParams();
        params.setTeamId(teamId);
        params.setFromAccount(fromAccount);
        params.setHeadInfo(head);
        params.setFromAppKey(MIMClient.getAppKey());
        return PacketEncoder.createPendingRequest(UpdateTeamHeadReq.Build(params));
    }

    public static PendingRequest prepareUpdateTeamTaskmng(String teamId, String fromAccount, String rootTaskId) {
        // The rootTaskId is sent in the taskmng id field.
        UpdateTeamTaskmngReq.UpdateTeamTaskmngParams params = new UpdateTeamTaskmngReq.UpdateTeamTaskmngParams();
        params.setTeamId(teamId);
        params.setFromAccount(fromAccount);
        params.setTaskmngId(rootTaskId);
        params.setFromAppKey(MIMClient.getAppKey());
        return PacketEncoder.createPendingRequest(UpdateTeamTaskmngReq.build(params));
    }

    public static PendingRequest prepareAddTeamManager(String teamId, String fromAccount, String[] accounts, String[] appKeys) {
        // Accounts and appKeys are parallel arrays naming the members to promote.
        AddTeamManagerReq.AddTeamManagerData params = new AddTeamManagerReq.AddTeamManagerData();
        params.setTeamId(teamId);
        params.setFrom(fromAccount);
        params.setAccounts(accounts);
        params.setAccountAppkeys(appKeys);
        params.setFromApp(MIMClient.getAppKey());
        return PacketEncoder.createPendingRequest(AddTeamManagerReq.Build(params));
    }

    public static PendingRequest prepareRemoveTeamManager(String teamId, String fromAccount, String[] accounts, String[] appKeys) {
        // Accounts and appKeys are parallel arrays naming the managers to demote.
        RemoveTeamManagerReq.RemoveTeamManagerParams params = new RemoveTeamManagerReq.RemoveTeamManagerParams();
        params.setTeamId(teamId);
        params.setFromAccount(fromAccount);
        params.setAccounts(accounts);
        params.setAccountAppKeys(appKeys);
        params.setFromAppKey(MIMClient.getAppKey());
        return PacketEncoder.createPendingRequest(RemoveTeamManagerReq.Build(params));
    }

    public static PendingRequest prepareAddTeamBulletin(String teamId, String fromAccount, BulletinInfo info) {
        // The bulletin object is attached as given, together with team id, sender and app key.
        AddTeamBulletinReq.AddTeamBulletinData params = new AddTeamBulletinReq.AddTeamBulletinData();
        params.setTeamId(teamId);
        params.setFrom(fromAccount);
        params.setBulletin(info);
        params.setFromApp(MIMClient.getAppKey());
        AddTeamBulletinReq request = AddTeamBulletinReq.build(params);
        // The PendingRequest is constructed directly from the request and its encodeAndLogRequest
        // bytes, unlike the Sync variant below, which goes through createPendingRequest.
        return new PendingRequest(request, PacketEncoder.encodeAndLogRequest(request));
    }

    public static PendingRequest prepareAddTeamBulletinSync(String teamId, String fromAccount, BulletinInfo info) {
        AddTeamBulletinReq.AddTeamBulletinData params = new AddTeamBulletinReq.AddTeamBulletinData();
        params.setTeamId(teamId);
        params.setFrom(fromAccount);
        params.setBulletin(info);
        params.setFromApp(MIMClient.getAppKey());
        AddTeamBulletinReq request = AddTeamBulletinReq.build(params);
        // The same request as prepareAddTeamBulletin, wrapped by
        // PacketEncoder.createPendingRequest instead.
        return PacketEncoder.createPendingRequest(request);
    }

    public static PendingRequest prepareGetTeamBulletin(String teamId, String fromAccount, int count, int page) {
        // The count argument becomes the page size and the page argument becomes the page number.
        GetTeamBulletinReq.GetTeamBulletinData params = new GetTeamBulletinReq.GetTeamBulletinData();
        params.setTeamId(teamId);
        params.setFrom(fromAccount);
        params.setPageSize(count);
        params.setPageNo(page);
        params.setFromApp(MIMClient.getAppKey());
        GetTeamBulletinReq request = GetTeamBulletinReq.build(params);
        return new PendingRequest(request, PacketEncoder.encodeAndLogRequest(request));
    }

    public static PendingRequest prepareRemoveTeamMember(String teamId, String fromAccount, String[] accounts, String[] appKeys) {
        // Accounts and appKeys are parallel arrays naming the members to remove.
        RemoveTeamMemberReq.RemoveTeamMemberParams params = new RemoveTeamMemberReq.RemoveTeamMemberParams();
        params.setTeamId(teamId);
        params.setFromAccount(fromAccount);
        params.setFromAppKey(MIMClient.getAppKey());
        params.setAccounts(accounts);
        params.setAccountAppKeys(appKeys);
        return PacketEncoder.createPendingRequest(RemoveTeamMemberReq.Build(params));
    }

    // 转让管理员
    public static PendingRequest prepareTransferManager(String teamId, String fromAccount, String fromAccountAppKey, String toAccount, String toAccountAppKey, boolean needAudio) {
        // Builds a transfer request from the team id and the from and to accounts, each with its
        // app key.
        TransferManagerReq.TransferManagerParams params = new TransferManagerReq.TransferManagerParams();
        params.setTeamId(teamId);
        params.setFromAccount(fromAccount);
        params.setFromAppKey(fromAccountAppKey);
        params.setToAccount(toAccount);
        params.setToAppKey(toAccountAppKey);
        params.setLeave(needAudio);
        params.setFromAppKey(MIMClient.getAppKey());
        return PacketEncoder.createPendingRequest(TransferManagerReq.Build(params));
    }

    public static PendingRequest prepareUpdateTeamMemberInfo(Member member) {
        // Sent under sid "team", cid "updatememberinfo", as a raw BaseInfo with a fresh sq.
        BaseInfo<UpdateMemberData> info = new BaseInfo<>();
        info.setCid("updatememberinfo");
        info.setSid("team");

        UpdateMemberData data = new UpdateMemberData();
        // The team id is taken from the member itself, so the member must carry its team id.
        data.setId(member.getTeam_id());
        data.setMemberInfo(member);
        info.setData(data);
        info.setSq(SequenceGenerator.getInstance().generateSq());
        return PacketEncoder.createPendingRequest(info);
    }

    public static PendingRequest prepareCheckFileExist(String fileType, String fileMd5) {
        // File type and MD5 are passed unchanged to CheckFileExistReq.build.
        return PacketEncoder.createPendingRequest(CheckFileExistReq.build(fileType, fileMd5));
    }
}
