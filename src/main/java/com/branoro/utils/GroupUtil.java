/*
 * Turns group-chat notification messages into one line of display text. getNotice switches on the
 * message subtype, parses the body as JSON through parseBody, and builds the text from string
 * resources looked up by name. It uses getDisplayName or formatAccountNames to show the current
 * user as "you" and other users by nickname instead of raw account. The tip helpers cover
 * audio/video room, creator-change and info-change wording. prepareForNotice blocks on
 * organization user lookups to fill in missing names and, for file removal, posts an event.
 * randomHeadPic picks one of six default group head image names.
 */
package com.branoro.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.ElementGroupBulletin;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.ImMessageFileHelper;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.StringUtils;
import com.branoro.core.impl.Organization;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.events.ShareFileDeleteEvent;
import com.branoro.model.BaseOrganizationUser;
import com.branoro.model.OrganizationUser;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.rest.result.OrgObserver;
import com.branoro.wrap.R;

import app.im.service.TeamManager;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupUtil {

    /**
     * Six image names; randomHeadPic indexes into this array, so its length sets the range of
     * possible picks.
     */
    public static final String [] GROUP_HEAD_PICS = {
            "group_head_01","group_head_02","group_head_03","group_head_04","group_head_05","group_head_06"
    };

    /**
     * Picks the audio or the video create tip by roomType and fills its single placeholder with
     * the sender's display name. Any roomType other than 2 gets the video text. The sender's app
     * key is passed so the current user reads as "you" only when the app also matches.
     */
    @McAspect
    public static String getGroupCreateTip(Context context, int roomType, IMMessage message){
        // room type 2 is an audio room
        if(roomType == 2){
            // displayName is passed as null, so a sender other than the current user appears as
            // its raw id.
            return String.format(StringUtils.getStringByName(context, "av_chat_group_create_audio_tip")
                    , getDisplayName(context, message.getFId(), message.getfApp(), null));
        }
        return String.format(StringUtils.getStringByName(context, "av_chat_group_create_video_tip")
                , getDisplayName(context, message.getFId(), message.getfApp(), null));
    }

    /**
     * Same shape as the create tip but with the invite resources; getNotice uses it for both the
     * INVITE and the REDIAL operation.
     */
    @McAspect
    public static String getGroupInviteTip(Context context, int roomType, IMMessage message){
        if(roomType == 2){
            return String.format(StringUtils.getStringByName(context, "av_chat_group_invite_audio_tip")
                    , getDisplayName(context, message.getFId(), message.getfApp(), null));
        }
        return String.format(StringUtils.getStringByName(context, "av_chat_group_invite_video_tip")
                , getDisplayName(context, message.getFId(), message.getfApp(), null));
    }

    /**
     * The text names only the new creator, to. fApp decides whether to is the current user, and
     * nick replaces the raw to when it is non-empty.
     */
    @McAspect
    public static String getCreatorChangedTip(Context context, String fApp, String from, String to, String nick){
        return String.format(StringUtils.getStringByName(context,"group_creator_change"),
                getDisplayName(context,to,fApp,nick));
    }

    /**
     * Compares only the sender id with the current uid, ignoring the app key, so a self-sent
     * change always reads "you". Otherwise the header's sender name is shown, or the sender id
     * when that name is empty.
     */
    @McAspect
    public static String getGroupInfoChangeTip(Context context, IMMessage message){
        if (TextUtils.equals(message.getFId(), MucSdk.uid())) {
            return String.format(StringUtils.getStringByName(context, "group_info_change")
                    , StringUtils.getStringByName(context, "you"));
        }
        return String.format(StringUtils.getStringByName(context, "group_info_change")
                , getDisplayName(context, message.getFId(), message.getfApp(), message.getFName()));
    }

    /**
     * Returns the body as a JSONObject, or null when the body is null or is not valid JSON; the
     * parse error is logged. In getNotice a null result always ends at the unknown-type text.
     */
    public static JSONObject parseBody(IMMessage message){
        try {
            if(message.getBody()!=null) {
                return new JSONObject(message.getBody());
            }
        } catch (JSONException e) {
            MLog.e(e);
        }
        return null;
    }

    /**
     * Joins names from the parallel arrays accounts, account_appkeys and account_nicknames with
     * "、" and formats the list into stringFormat; index i of each array describes the same person.
     * Example: accounts ["u1","u2"], nicknames ["","Bob"], no appkey array, current uid u1 gives
     * the localized "you" followed by "、Bob". Returns null when the body does not parse.
     */
    @Nullable
    public static String formatAccountNames(@NonNull Context context
            , @NonNull IMMessage message, @NonNull String stringFormat){
        JSONObject jsonObject = parseBody(message);
        if (jsonObject == null) {
            return null;
        }
        JSONArray accounts = jsonObject.optJSONArray("accounts");
        JSONArray appkey = jsonObject.optJSONArray("account_appkeys");
        JSONArray nick = jsonObject.optJSONArray("account_nicknames");
        StringBuilder stringBuilder = new StringBuilder();
        // Each account yields exactly one entry and one separator, so the list keeps the order of
        // the accounts array.
        for (int i = 0; i < accounts.length(); i++) {
            String account = accounts.optString(i);
            // With no appkey array an entry matches the current user on account alone; with the
            // array present the app key must also equal the current one.
            String appKey = appkey == null ? null : appkey.optString(i);
            String nickName = nick == null ? null : nick.optString(i);
            if (TextUtils.equals(account, MucSdk.uid())
                    && (appKey == null || TextUtils.equals(appKey, MucSdk.appKey()))) {
                account = StringUtils.getStringByName(context, "you");
            }else {
                // Nicknames apply only to other users; an empty nickname keeps the raw account.
                if (!TextUtils.isEmpty(nickName)) {
                    account = nickName;
                }
            }
            stringBuilder.append(account).append("、");
        }
        // The separator is a single char, so length - 1 drops exactly the one trailing "、".
        return String.format(stringFormat, stringBuilder.substring(0, stringBuilder.length() - 1));
    }

    /**
     * Returns the localized "you" when from is the current uid and fapp is null or the current app
     * key, else displayName when non-empty, else the raw from. Example: from "u2" with displayName
     * "" gives "u2". A from equal to the uid but with another app's key gives displayName or from,
     * not "you".
     */
    public static String getDisplayName(Context context,String from, String fapp,String displayName) {
        if(TextUtils.equals(MucSdk.uid(), from) && (fapp == null || TextUtils.equals(fapp, MucSdk.appKey()))){
            return StringUtils.getStringByName(context,"you");
        }
        if(!TextUtils.isEmpty(displayName)){
            return displayName;
        }
        return from;
    }

    /**
     * Maps the message subtype to display text. Every case either returns directly or breaks, and
     * every break, like default, ends at the unknown-type text at the bottom. Cases reading
     * org.json fields use optString, which yields an empty string for a missing key.
     */
    public static String getNotice(Context context,@NonNull IMMessage message) {
        message.serial();
        switch (message.getMessageSubType()){
            case MESSAGE_NOTIFICATION_GROUP_CREATE:
                return context.getString(R.string.message_you_have_create_group_chat);

            case MESSAGE_NOTIFICATION_GROUP_P2P_JOINED:
                JSONObject joinedBody = parseBody(message);
                if(joinedBody==null){
                    break;
                }
                String owner = joinedBody.optString("owner");
                // An owner equal to the current uid selects the created-group resource; any other
                // owner, including a missing one, selects the joined-group resource.
                if(owner.equals(MucSdk.uid())) {
                    return context.getString(R.string.message_you_have_create_group);
                }
                return context.getString(R.string.message_you_have_join_in_group);
            case MESSAGE_NOTIFICATION_GROUP_MEMBER_APPLY_INVITE: {
                JSONObject applyBody = parseBody(message);
                if(applyBody == null){
                    break;
                }
                String from = applyBody.optString("from");
                String nickInTeam = applyBody.optString("nick_in_team");
                String teamId = applyBody.optString("team_id");
                String teamName = applyBody.optString("teamname");
                // An empty team name falls back to a local-only team lookup. A thrown lookup is
                // printed and ignored, and with no team found the name stays empty.
                if(TextUtils.isEmpty(teamName)){
                    TeamInfo teamInfo = null;
                    try {
                        teamInfo = TeamManager.getInstance().getTeam(teamId, DataFetchType.LOCAL);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if(null != teamInfo){
                        teamName = teamInfo.getName();
                    }
                }
                if(!TextUtils.isEmpty(nickInTeam)){
                    from = nickInTeam;
                }
                // Plain concatenation, not a format string: requester name, then the apply text,
                // then the team name.
                return  from + context.getString(R.string.group_apply_join) +teamName;
            }

            case MESSAGE_NOTIFICATION_GROUP_INFO_CHANGED:
                JSONObject infoObj = parseBody(message);
                // The parsed body is only a presence check; the tip itself is built from the
                // message's sender fields.
                if (infoObj != null) {
                    return getGroupInfoChangeTip(context, message);
                }
                break;

            case MESSAGE_NOTIFICATION_GROUP_P2P_LEAVED:
            case MESSAGE_NOTIFICATION_GROUP_MEMBER_REMOVED:
                JSONObject jsonObject = parseBody(message);
                if(jsonObject!=null) {
                    String fromApp = jsonObject.optString("fApp");
                    String fromEmail = jsonObject.optString("from");
                    String nickName = jsonObject.optString("nick_in_team");
                    String fTeamname = jsonObject.optString("teamname");
                    // nick_in_team is preferred. When it is empty the cached organization user for
                    // this sender and app supplies the name, and with no cached user
                    // getDisplayName falls back to the raw sender id.
                    if(TextUtils.isEmpty(nickName)) {
                        BaseOrganizationUser user = OrgDaoFactory.getUserDao(context).getUserFromCache(fromEmail, fromApp);
                        if(user!=null){
                            nickName = user.getName();
                        }
                    }
                    // reason 1 selects the removed text; any other value, including a missing
                    // reason read as 0, selects the left text.
                    int reason = jsonObject.optInt("reason");
                    // The self check uses the sender id alone, so the current user reads as "you"
                    // whatever fApp holds, while other senders go through getDisplayName.
                    if (!fromEmail.equals(MucSdk.uid())) {
                        if(reason==1) {
                            return String.format(StringUtils.getStringByName(context, "group_member_removed"), getDisplayName(context,fromEmail,fromApp,nickName));
                        }else{
                            return String.format(StringUtils.getStringByName(context, "group_p2p_leaved"), getDisplayName(context,fromEmail,fromApp,nickName));
                        }
                    }else {

                        if(reason==1) {
                            return String.format(StringUtils.getStringByName(context, "group_member_removed"), StringUtils.getStringByName(context, "you"));
                        }else{
                            return String.format(StringUtils.getStringByName(context, "group_p2p_leaved"), StringUtils.getStringByName(context, "you"));
                        }

                    }
                }
                break;
            case MESSAGE_NOTIFICATION_GROUP_FILE_REMOVED:
                // Built from the message header, not the body: the sender name, or the sender id
                // when the name is empty.
                String diplayName = TextUtils.isEmpty(message.getFName()) ? message.getFId() : message.getFName();
                if (TextUtils.equals(message.getFId(), MucSdk.uid())) {
                    return StringUtils.getStringByName(context, "mc_group_file_delete_yourself");
                }
                return String.format(StringUtils.getStringByName(context, "group_file_delete"), diplayName);

            case MESSAGE_NOTIFICATION_GROUP_MANAGER_ADDED:
                // formatAccountNames returns null on an unparsable body; that, or an empty result,
                // falls through to the unknown-type text.
                String managerAddedText = formatAccountNames(context, message,
                        StringUtils.getStringByName(context, "group_manager_added"));
                if (!TextUtils.isEmpty(managerAddedText)) {
                    return managerAddedText;
                }
                break;

            case MESSAGE_NOTIFICATION_GROUP_MANAGER_REMOVED:
                String managerRemovedText = formatAccountNames(context, message,
                        StringUtils.getStringByName(context, "group_manager_removed"));
                if (!TextUtils.isEmpty(managerRemovedText)) {
                    return managerRemovedText;
                }
                break;
            case MESSAGE_NOTIFICATION_GROUP_CREATOR_CHANGED: {
                JSONObject changedJSonObj = parseBody(message);
                if(changedJSonObj!=null){
                    // fApp is paired with the new creator to decide whether that creator is the
                    // current user.
                    String fApp = changedJSonObj.optString("fApp");
                    String from = changedJSonObj.optString("from");
                    String to = changedJSonObj.optString("to");
                    String nick = changedJSonObj.optString("nick_in_team");
                    return getCreatorChangedTip(context, fApp, from, to, nick);
                }
                break;
            }
            case MESSAGE_NOTIFICATION_GROUP_DISMISSED:
                return StringUtils.getStringByName(context,"group_dismiss");

            case MESSAGE_NOTIFICATION_GROUP_AV_CHAT:
                // Any exception in this block is logged and falls through to the unknown-type
                // text. An operation other than CREATE, END, INVITE, REDIAL or KICK_OUT does the
                // same.
                try{
                    JSONObject roomJsonObj = parseBody(message);
                    String roomOp = roomJsonObj.optString("operation");
                    // A missing roomType defaults to 1, which gives the video texts; only 2
                    // selects the audio texts.
                    int roomType = roomJsonObj.optInt("roomType", 1);
                    if(TextUtils.equals(roomOp, "CREATE")){
                        return getGroupCreateTip(context, roomType, message);
                    }else if(TextUtils.equals(roomOp, "END")){
                        if(roomType == 2){
                            return String.format(StringUtils.getStringByName(context, "av_chat_group_end_audio_tip")
                                    , getDisplayName(context, message.getFId(), message.getfApp(), null));
                        }
                        return String.format(StringUtils.getStringByName(context, "av_chat_group_end_video_tip")
                                , getDisplayName(context, message.getFId(), message.getfApp(), null));
                    }else if(TextUtils.equals(roomOp, "INVITE")){
                        return getGroupInviteTip(context, roomType, message);
                    }else if(TextUtils.equals(roomOp, "REDIAL")){
                        return getGroupInviteTip(context, roomType, message);
                    }else if(TextUtils.equals(roomOp, "KICK_OUT")){
                        if(roomType == 2){
                            return String.format(StringUtils.getStringByName(context, "av_chat_group_kick_out_audio_tip")
                                    , getDisplayName(context, message.getFId(), message.getfApp(), null));
                        }
                        return String.format(StringUtils.getStringByName(context, "av_chat_group_kick_out_video_tip")
                                , getDisplayName(context, message.getFId(), message.getfApp(), null));
                    }
                }catch (Exception e){
                    MLog.e(e);
                }
                break;

            case MESSAGE_NOTIFICATION_GROUP_MEMBER_INFO_CHANGED:
                return StringUtils.getStringByName(context, "group_member_info_changed");

            case MESSAGE_NOTIFICATION_GROUP_MEMBER_ADDED:
                // Parsed with Gson rather than parseBody. fromArr, nick_in_teamArr and fAppArr are
                // parallel arrays. When the first two are absent, empty or of different lengths,
                // the added text is formatted with an empty name list.
                JsonObject jsonObject1 = new Gson().fromJson(message.getBody(),JsonObject.class);
                JsonArray fAppArr = jsonObject1.getAsJsonArray("fAppArr");
                JsonArray fromArr = jsonObject1.getAsJsonArray("fromArr");
                JsonArray nickInTeamArr=jsonObject1.getAsJsonArray("nick_in_teamArr");
                if(fromArr==null || nickInTeamArr==null || nickInTeamArr.size()<=0 || fromArr.size()<=0 || fromArr.size()!=nickInTeamArr.size()){
                    return String.format(StringUtils.getStringByName(context,"group_member_added"),"");
                }

                StringBuilder stringBuilder = new StringBuilder();
                for (int i=0;i<fromArr.size();i++) {
                    String account = fromArr.get(i).getAsString();
                    String nickInTeam2 = nickInTeamArr.get(i).getAsString();
                    String fApp = fAppArr.get(i).getAsString();
                    // An empty nickname falls back to the cached organization user for this
                    // account and app, then to the raw account.
                    if(TextUtils.isEmpty(nickInTeam2)){
                        BaseOrganizationUser user = OrgDaoFactory.getUserDao(context).getUserFromCache(account, fApp);
                        if(user!=null){
                            nickInTeam2 = user.getName();
                        }
                    }
                    // Here the current user is matched against MIMClient.getUsername() alone, not
                    // against MucSdk.uid() and the app key as in getDisplayName.
                    if(TextUtils.equals(account, MIMClient.getUsername())) {
                        stringBuilder.append(StringUtils.getStringByName(context, "you")).append("、");
                    }else {
                        if(TextUtils.isEmpty(nickInTeam2)){
                            stringBuilder.append(account).append("、");
                        }else{
                            stringBuilder.append(nickInTeam2).append("、");
                        }
                    }
                }
                // More than 30 entries selects the p_session_group_member_addeds resource. For
                // example, 31 entries use it and 30 use group_member_added. Both cut the trailing
                // "、".
                if (fromArr.size()>30) {
                    return String.format(StringUtils.getStringByName(context, "p_session_group_member_addeds"), stringBuilder.substring(0, stringBuilder.length() - 1));
                }else{
                    return String.format(StringUtils.getStringByName(context, "group_member_added"), stringBuilder.substring(0, stringBuilder.length() - 1));
                }

            case MESSAGE_NOTIFICATION_GROUP_BULLETIN_ADDED:
                // The body element is cast to a bulletin; a null element falls through to the
                // unknown-type text.
                ElementGroupBulletin groupBulletin = (ElementGroupBulletin) message.getBodyElement();
                if (groupBulletin != null) {
                    return StringUtils.getStringByName(context, "mc_chat_bulletin_from_console") + ":" + context.getString(R.string.message_session_type_bulletin) + groupBulletin.getContent();
                }
                break;

            case MESSAGE_NOTIFICATION_GROUP_BULLETIN_REMOVED:
                return StringUtils.getStringByName(context, "group_announce_delete");

            case MESSAGE_NOTIFICATION_GROUP_NEW:
                return StringUtils.getStringByName(context, "new_group_added");

            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2:
                JSONObject jsonObject2 = parseBody(message);
                if(jsonObject2 != null){

                    JSONArray files = jsonObject2.optJSONArray("files");
                    String displayFromName;
                    // The self check uses the sender id only; for others the header name is used
                    // as is, with no fallback to the id.
                    if(TextUtils.equals(message.getFId(), MucSdk.uid())){
                        displayFromName = StringUtils.getStringByName(context, "you");
                    }else {
                        displayFromName = message.getFName();
                    }

                    // File names are joined with "," and the trailing comma is removed, so
                    // ["a.txt","b.png"] gives "a.txt,b.png". With no files array, or an empty one,
                    // only the sender is named via group_file_delete.
                    if(files != null && files.length() > 0){
                        StringBuilder sb = new StringBuilder();
                        for(int i=0; i<files.length(); i++){
                            sb.append(files.optString(i)).append(",");
                        }
                        sb.deleteCharAt(sb.length()-1);
                        return String.format(StringUtils.getStringByName(context, "group_delete_files"), displayFromName, sb.toString());
                    }
                    return String.format(StringUtils.getStringByName(context, "group_file_delete"), displayFromName);
                }
                break;

            case MESSAGE_NOTIFICATION_GROUP_FILE_ADDED:
                JSONObject json = parseBody(message);
                if (json != null) {
                    // The sender name comes from the header, or the id when it is empty; the file
                    // name comes from the nested team_sharefile object.
                    String fromName = TextUtils.isEmpty(message.getFName())?message.getFId():message.getFName();
                    JSONObject sjson = json.optJSONObject("team_sharefile");
                    String fileName = sjson.optString("file_name");
                    return String.format(StringUtils.getStringByName(context, "group_file_post"), fromName, fileName);
                }
                break;
            case MESSAGE_NOTIFICATION_GROUP_REJECT_INVITE: {
                JSONObject reject = parseBody(message);
                if (reject != null){
                    String app = reject.optString("fApp");
                    String email = reject.optString("from");
                    String operator = reject.optString("operator");
                    String nick = reject.optString("nick_in_team");
                    String team = reject.optString("teamname");
                    // operator is compared both as username@appKey and as the bare username.
                    // Either match selects the "you" resource, which takes only the display name.
                    // Otherwise the team name is the second format argument.
                    if(!(TextUtils.equals(operator,MIMClient.getUsername()+"@"+MIMClient.getAppKey()))
                            && !TextUtils.equals(operator, MIMClient.getUsername())){
                        return String.format(StringUtils.getStringByName(context, "group_other_reject_invite"),getDisplayName(context, email,app,nick),team);
                    }else{
                        return String.format(StringUtils.getStringByName(context, "group_you_reject_invite"),getDisplayName(context, email,app,nick));
                    }
                }
                break;
            }
            case MESSAGE_NOTIFICATION_GROUP_CREATE_PRIVATE:
                // The body text is returned unchanged as the display text.
                return message.getBody();

            case MESSAGE_NOTIFICATION_GROUP_ACCEPT_INVITE: {
                JSONObject accept = parseBody(message);
                if (accept != null){
                    String app = accept.optString("fApp");
                    String email = accept.optString("from");
                    String operator = accept.optString("operator");
                    String nick = accept.optString("nick_in_team");
                    String team = accept.optString("teamname");
                    // Same operator test as the reject case, choosing between the accept
                    // resources.
                    if(!(TextUtils.equals(operator,MIMClient.getUsername()+"@"+MIMClient.getAppKey()))
                            && !TextUtils.equals(operator,MIMClient.getUsername())){
                        return String.format(StringUtils.getStringByName(context, "group_other_accept_invite"),getDisplayName(context, email,app,nick),team);
                    }else{
                        return String.format(StringUtils.getStringByName(context, "group_you_accept_invite"),getDisplayName(context, email,app,nick));
                    }
                }
                break;
            }

            default:
                break;
        }

        // Reached by default and by every break above, for example on unparsable bodies or unknown
        // AV operations.
        return context.getString(R.string.mc_chat_unknown_type);
    }

    /**
     * Fills in names the body or header lack before the notice text is built. blockingSubscribe
     * waits for the organization user lookup, so each lookup blocks the calling thread, hence the
     * worker-thread marking. Lookup failures are only logged, leaving the message as it was. Only
     * MESSAGE_NOTIFICATION_GROUP messages go past serial.
     */
    @WorkerThread
    @Deprecated
    public static void prepareForNotice(Context context,@NonNull IMMessage message) {
        ImMessageFileHelper.serial(message);
        if (message.getMessageType() == MessageType.MESSAGE_NOTIFICATION_GROUP) {
            if (message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MEMBER_REMOVED
                    || message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MEMBER_ADDED
                    || message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_CREATOR_CHANGED
                    || message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MANAGER_ADDED
                    || message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MANAGER_REMOVED
                    || message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_AV_CHAT) {
                // Only a Gson JSON object body is handled; other body elements are skipped. The
                // changes below modify this object in place.
                final JsonElement bodyElement = (JsonElement) message.getBodyElement();
                if(bodyElement!=null && bodyElement.isJsonObject()) {
                    final JsonObject jsonObject = bodyElement.getAsJsonObject();
                    // Absent keys become null here rather than throwing.
                    final String nick_in_team = jsonObject.get("nick_in_team") == null ? null : jsonObject.get("nick_in_team").getAsString();
                    final String from = jsonObject.get("from") == null ? null : jsonObject.get("from").getAsString();
                    final String fApp = jsonObject.get("fApp") == null ? null : jsonObject.get("fApp").getAsString();
                    final JsonArray accountNicknames = jsonObject.get("account_nicknames") == null ? null : jsonObject.get("account_nicknames").getAsJsonArray();
                    final JsonArray accountAppKeys = jsonObject.get("account_appkeys") == null ? null : jsonObject.get("account_appkeys").getAsJsonArray();
                    final JsonArray accountEmails = jsonObject.get("accounts") == null ? null : jsonObject.get("accounts").getAsJsonArray();
                    boolean isManager = false;
                    String account = from;
                    String appKey = fApp;
                    String nickName = nick_in_team;
                    // For manager changes the subject is the first entry of the account arrays
                    // rather than the sender; only index 0 is looked up, whatever the array
                    // length.
                    if (message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MANAGER_ADDED
                            || message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MANAGER_REMOVED) {
                        isManager = true;
                        nickName = accountNicknames == null ? null : accountNicknames.get(0).getAsString();
                        account = accountEmails == null ? null : accountEmails.get(0).getAsString();
                        appKey = accountAppKeys == null ? null : accountAppKeys.get(0).getAsString();
                    }
                    if (TextUtils.isEmpty(nickName)) {
                        // isManager is reassigned above, and an anonymous class can only capture
                        // effectively final locals, so a final copy is passed in.
                        final boolean finalIsManager = isManager;
                        final JsonArray finalAccountNicknames = accountNicknames;
                        Organization.getInstance(context).getUser(OrgRequestHeaderBuilder.min(), account, appKey)
                                .blockingSubscribe(new OrgObserver<OrganizationUser>(context) {

                                    @Override
                                    public void onFailed(Throwable e) {
                                        MLog.e(e);
                                    }

                                    @Override
                                    public void onSuccess(OrganizationUser user) {
                                        // Non-manager messages get nick_in_team set to the user's
                                        // cn. Manager messages get index 0 of account_nicknames
                                        // replaced, or a one-element array created when the key
                                        // was absent.
                                        if (!finalIsManager) {
                                            jsonObject.addProperty("nick_in_team", user.getCn());
                                        } else {
                                            if (finalAccountNicknames == null) {
                                                JsonArray jsonNames = new JsonArray();
                                                jsonNames.add(user.getCn());
                                                jsonObject.add("account_nicknames", jsonNames);
                                            } else {
                                                // The nickname is put back as a plain JSON string
                                                // value.
                                                finalAccountNicknames.set(0, new JsonPrimitive(user.getCn()));
                                                jsonObject.add("account_nicknames", finalAccountNicknames);
                                            }
                                        }
                                    }
                                });
                    }
                }
            } else if (message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_INFO_CHANGED
                    || message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_VIDEO_CONFERENCE
                    || message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_FILE_REMOVED
                    || message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_ACCEPT_INVITE
                    || message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MEMBER_APPLY_INVITE){
                // The file-removal event carries the raw body and is posted before, and regardless
                // of, the name lookup.
                if(message.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_FILE_REMOVED){
                    EventBus.getDefault().post(new ShareFileDeleteEvent(message.getBody()));
                }
                // The lookup runs only for an empty sender name. On success the header name
                // becomes the user's cn, which getNotice's sender-name cases then read through
                // getFName.
                if (TextUtils.isEmpty(message.getFName())) {
                    Organization.getInstance(context).getUser(OrgRequestHeaderBuilder.min(), message.getFId(), message.getfApp())
                            .blockingSubscribe(new OrgObserver<OrganizationUser>(context) {
                                @Override
                                public void onFailed(Throwable e) {
                                    MLog.e(e);
                                }

                                @Override
                                public void onSuccess(OrganizationUser user) throws Exception {
                                    message.setFName(user.getCn());
                                }
                            });
                }
            }
        }
    }
    /**
     * nextInt(GROUP_HEAD_PICS.length) gives an index from 0 to 5 with equal odds; a new Random is
     * created on each call.
     */
    public static String randomHeadPic(){
        Random random = new Random();
        int n = random.nextInt(GROUP_HEAD_PICS.length);
        return GROUP_HEAD_PICS[n];
    }
}
