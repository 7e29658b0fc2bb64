/*
 * Builds an outgoing chat IMMessage from fluent builder fields and can hand it to MessageSender
 * for sending. build() uses the SidManager type of sid to pick scene and recipient, resolves the
 * peer app key, and picks the session id. It then sets push text and initial delivery state from
 * the subtype and stamps the time from IMTime. buildAndSend() and buildObservable() both run
 * build() and then prepareSendMsg and sendMsg, in that order. build() writes back into the sid and
 * toAppkey fields, so values it derives stay on the builder if the builder is reused.
 */
package com.branoro.bean;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.drarezo.base.BaseApplication;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.manager.SidManager;
import com.drarezo.im.api.model.ElementRichText;
import com.drarezo.im.api.model.ElementSplitLucyMoney;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.type.SidType;
import com.drarezo.log.MLog;
import com.branoro.commonui.CommonApplication;
import com.branoro.database.dao.OrganizationUserDao;
import com.branoro.model.BaseOrganizationUser;
import app.im.service.MessageSender;
import app.im.service.TeamManager;
import com.branoro.wrap.R;

import io.reactivex.Observable;

import java.util.List;

public class MessageBuilder {

    /**
     * Push text for one-to-one chats, sender name then text; for example sender S and text hi give
     * "S:hi".
     */
    public static final String PUSH_TEXT_FORMAT = "%s:%s";
    /**
     * Push text for group chats, sender, team name in brackets, then text; for example S, T and hi
     * give "S(T):hi".
     */
    public static final String PUSH_GROUP_TEXT_FORMAT = "%s(%s):%s";

    public MessageType.SubType subType;
    /**
     * Read only by the MESSAGE_CHAT_STICKER branch of build(), which uses it as the push text in
     * place of body.
     */
    public String push;
    public String sid;
    public String uid;
    public String body;
    public String toAppkey;
    public String atIds;
    public String atAppkeys;
    /**
     * Passed to MessageSender.prepareSendMsg; it stays true unless executeCallback(false) is
     * called.
     */
    public boolean executeCallback = true;

    public static MessageBuilder builder() {
        return new MessageBuilder();
    }

    public static NotifyMsgBuilder notifyMsgBuilder() {
        return new NotifyMsgBuilder();
    }

    public MessageBuilder atAppkeys(String atAppkeys) {
        this.atAppkeys = atAppkeys;
        return this;
    }

    public MessageBuilder atIds(String atIds) {
        this.atIds = atIds;
        return this;
    }

    public MessageBuilder body(String body) {
        this.body = body;
        return this;
    }

    /**
     * Sets sender fields first, then the scene and recipient by session type, then app keys and
     * session id, and last the subtype-specific push text and state, the read mark and the
     * timestamp. If the type is not CONTACT, GROUPCHAT or FILE_TRANSFER, scene and toId stay
     * unset.
     */
    public IMMessage build() {
        IMMessage imMessage = new IMMessage();
        imMessage.setFName(CommonApplication.getApp().getLastName());
        imMessage.setFId(MIMClient.getUsername());
        imMessage.setAtIds(atIds);
        imMessage.setAtAppkeys(atAppkeys);
        switch (MIMClient.getManager(SidManager.class).getType(sid)) {
            case CONTACT:
                imMessage.setScene("p2p");
                imMessage.setToId(uid);
                break;
            case GROUPCHAT:
                imMessage.setScene("team_g");
                imMessage.setToId(sid);
                break;
            case FILE_TRANSFER:
                imMessage.setScene("p2p_pc");
                imMessage.setToId(MIMClient.getUsername());
        }

        // For a contact with no app key given, the peer's key comes from the local organization
        // user table by uid, or falls back to this client's own key when the user is not found.
        if (MIMClient.getManager(SidManager.class).getType(sid) == SidType.CONTACT && TextUtils.isEmpty(toAppkey)) {
            BaseOrganizationUser user = OrganizationUserDao.getInstance().queryForId(uid, null);
            if (user == null) {
                toAppkey = MIMClient.getAppKey();
            } else {
                toAppkey = user.getAppkey();
            }
        }

        // Only a contact on a different app key gets a session id built from sid and both keys.
        // The sid field itself is left unchanged here, so push text below is still built from the
        // original sid.
        if (MIMClient.getManager(SidManager.class).getType(sid) == SidType.CONTACT && !TextUtils.isEmpty(toAppkey) && !TextUtils.equals(toAppkey, MIMClient.getAppKey())) {
            imMessage.setSId(MIMClient.getManager(SidManager.class).createUniqueSid(sid, MIMClient.getAppKey(), toAppkey));
        } else {
            // When no sid was given, it is derived from the last logged-in uid and the peer uid
            // and stored back in the field, so later push text and any reuse of the builder see
            // the derived value.
            if (TextUtils.isEmpty(sid)) {
                sid = MIMClient.getManager(SidManager.class).getChatSid(CommonApplication.getAppContext().getLastUid(), uid);
            }
            imMessage.setSId(sid);
        }
        imMessage.setfApp(MIMClient.getAppKey());
        imMessage.setApp_key(toAppkey);
        imMessage.setForwardId(null);
        imMessage.setSetting("");
        imMessage.setBody(body);
        Context context = BaseApplication.getInstance();
        imMessage.setType(MessageType.MESSAGE_CHAT.getTypeValue());
        // With no subtype, the message keeps its chat type and gets no push text or delivery
        // state.
        if (subType != null) {
            imMessage.setSubType(subType.getValue());
            switch (subType) {
                // Only these two text subtypes and rich text go through buildPushText, which cuts
                // the result to 40 characters; the other subtypes keep their full push text.
                case MESSAGE_CHAT_COMMON:
                case MESSAGE_CHAT_TOMAN:
                    imMessage.setPush(buildPushText(sid, body));
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
                    break;
                case MESSAGE_CHAT_TELEPHONE:
                    imMessage.setPush(buildPushTextUntruncated(sid, context.getString(R.string.message_session_type_midea_call)));
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
                    break;
                // Media, file and location messages start as FILE_UPLOADING instead of
                // MSG_SENDING.
                case MESSAGE_CHAT_IMAGE:
                    imMessage.setPush(buildPushTextUntruncated(sid, context.getString(R.string.message_session_type_image)));
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.FILE_UPLOADING.getState());
                    break;
                case MESSAGE_CHAT_VIDEO:
                    imMessage.setPush(buildPushTextUntruncated(sid, context.getString(R.string.message_session_type_video)));
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.FILE_UPLOADING.getState());
                    break;
                case MESSAGE_CHAT_FILE:
                    imMessage.setPush(buildPushTextUntruncated(sid, context.getString(R.string.message_session_type_file)));
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.FILE_UPLOADING.getState());
                    break;
                case MESSAGE_CHAT_AUDIO:
                    imMessage.setPush(buildPushTextUntruncated(sid, context.getString(R.string.message_session_type_audio)));
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.FILE_UPLOADING.getState());
                    break;
                case MESSAGE_CHAT_LOCATION:
                    imMessage.setPush(buildPushTextUntruncated(sid, context.getString(R.string.message_session_type_location)));
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.FILE_UPLOADING.getState());
                    break;
                case MESSAGE_CHAT_AV_CHAT:
                    imMessage.setPush(buildPushTextUntruncated(sid, context.getString(R.string.message_session_type_avchat)));
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
                    break;
                case MESSAGE_CHAT_RED_PACKET:
                    imMessage.setPush(buildPushTextUntruncated(sid, context.getString(R.string.message_session_type_red_pack)));
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
                    break;
                case MESSAGE_CHAT_VIDEO_CONFERENCE:
                    imMessage.setPush(buildPushTextUntruncated(sid, context.getString(R.string.message_session_type_video_conference)));
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
                    break;
                // The bulletin label and the body are joined before formatting, so a bulletin's
                // full text goes into the push.
                case MESSAGE_CHAT_BULLETIN:
                    imMessage.setPush(buildPushTextUntruncated(sid, context.getString(R.string.message_session_type_bulletin) + body));
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
                    break;
                case MESSAGE_CHAT_STICKER:
                    imMessage.setPush(buildPushTextUntruncated(sid, push));
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
                    break;
                case MESSAGE_CHAT_RICHTEXT:
                    // The push shows the last rich-text element's display text; with no elements
                    // it falls back to the sender name alone, without the format.
                    List<ElementRichText> richTextElements = (List<ElementRichText>) imMessage.getBodyElement();
                    if (richTextElements != null && !richTextElements.isEmpty()) {
                        ElementRichText lastElement = richTextElements.get(richTextElements.size() - 1);
                        imMessage.setPush(buildPushText(sid, lastElement.getShowText()));
                    } else {
                        imMessage.setPush(imMessage.getFName());
                    }

                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
                    break;
                case MESSAGE_CHAT_RED_PACKET_TIP:
                    imMessage.setPush(buildPushTextUntruncated(sid, context.getString(R.string.message_session_type_redpack_tip)));
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
                    // Gson returns null for a null or empty body, and then the original recipient
                    // and scene are kept; malformed JSON throws out of build().
                    ElementSplitLucyMoney money = new Gson().fromJson(body, ElementSplitLucyMoney.class);
                    if (money != null) {
                        imMessage.setToId(money.getSendToId());
                        imMessage.setScene("p2p");
                    }
                    break;
                // This case sends as a plain notification rather than a chat: push text is empty
                // and, once the body parses, the session id is rebuilt from the send-to id and
                // split id.
                case MESSAGE_NOTIFICATION_NORMAL_P2P_RED_PACKET_TIP:
                    imMessage.setPush("");
                    imMessage.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
                    ElementSplitLucyMoney p2pMoney = new Gson().fromJson(body, ElementSplitLucyMoney.class);
                    if (p2pMoney != null) {
                        imMessage.setToId(p2pMoney.getSendToId());
                        String peerSid = MIMClient.getManager(SidManager.class).getChatSid(p2pMoney.getSendToId(), p2pMoney.getSplitId());
                        imMessage.setSId(peerSid);
                        imMessage.setScene("p2p");
                        imMessage.setType(MessageType.MESSAGE_NOTIFICATION_NORMAL.getTypeValue());
                    }
                    break;
                default:
                    break;
            }
        }
        imMessage.setIsLocalRead(1);

        // Flag 8 is added only while IMTime reports it is not fixed; the timestamp below comes
        // from IMTime either way.
        if (!IMTime.isFixed()) {
            imMessage.addFlags(8);
        }
        imMessage.setTimestamp(IMTime.currentTimeMillis());

        return imMessage;
    }

    /**
     * build() runs a database lookup for contacts without an app key, so this must be called off
     * the main thread.
     */
    @WorkerThread
    public void buildAndSend() {
        IMMessage imMessage = build();
        // prepareSendMsg has to run before sendMsg for the same message, carrying the
        // executeCallback choice.
        MessageSender.getInstance().prepareSendMsg(imMessage, executeCallback);
        MessageSender.getInstance().sendMsg(imMessage);
    }

    /**
     * Nothing is built until subscription, and each subscriber builds and sends a new message, so
     * subscribing twice sends twice.
     */
    public Observable<IMMessage> buildObservable() {
        return Observable.fromCallable(this::build)
                .doOnNext(msg -> {
                    MessageSender.getInstance().prepareSendMsg(msg, executeCallback);
                    MessageSender.getInstance().sendMsg(msg);
                });
    }

    public MessageBuilder executeCallback(boolean executeCallback) {
        this.executeCallback = executeCallback;
        return this;
    }


    public MessageBuilder push(String push) {
        this.push = push;
        return this;
    }

    public MessageBuilder sid(String sid) {
        this.sid = sid;
        return this;
    }

    public MessageBuilder subType(MessageType.SubType subType) {
        this.subType = subType;
        return this;
    }

    public MessageBuilder toAppkey(String toAppkey) {
        this.toAppkey = toAppkey;
        return this;
    }

    public MessageBuilder uid(String uid) {
        this.uid = uid;
        return this;
    }

    /**
     * @param sid       sid
     * @param pushMsg   消息内容
     * @return 推送或未读消息提示条, 超过40个字符时截取
     */
    private String buildPushText(String sid, String pushMsg) {
        // Returns an empty string for session types other than CONTACT and GROUPCHAT, or when
        // formatting throws.
        String pushText = "";
        try {
            String sender = CommonApplication.getAppContext().getLastName();
            switch (MIMClient.getManager(SidManager.class).getType(sid)) {
                case CONTACT:
                    pushText = String.format(PUSH_TEXT_FORMAT, sender, pushMsg);
                    break;
                case GROUPCHAT:
                    // The team name is read from local data only; a missing team gives an empty
                    // name, so the text reads "S():hi".
                    TeamInfo teamInfo = TeamManager.getInstance().getTeam(sid, DataFetchType.LOCAL);
                    pushText = String.format(PUSH_GROUP_TEXT_FORMAT, sender, teamInfo != null ? teamInfo.getName() : "", pushMsg);
                    break;
                default:
                    break;
            }
            //拼接后截取
            if (!TextUtils.isEmpty(pushText) && pushText.length() > 40) {
                pushText = pushText.substring(0, 40) + "...";
            }
        } catch (Exception e) {
            MLog.e(e.getCause());
        }
        return pushText;
    }

    /**
     * @param sid       sid
     * @param pushMsg   消息内容
     * @return 推送或未读消息提示条, 不截取
     */
    private String buildPushTextUntruncated(String sid, String pushMsg) {
        // Same formatting as buildPushText but without the 40-character cut; returns an empty
        // string for other session types or when formatting throws.
        String pushText = "";
        try {
            String sender = CommonApplication.getAppContext().getLastName();
            switch (MIMClient.getManager(SidManager.class).getType(sid)) {
                case CONTACT:
                    pushText = String.format(PUSH_TEXT_FORMAT, sender, pushMsg);
                    break;
                case GROUPCHAT:
                    // Unlike buildPushText there is no null check on the team; if the team is
                    // missing, the exception is caught below and the empty push text is returned.
                    TeamInfo teamInfo = TeamManager.getInstance().getTeam(sid, DataFetchType.LOCAL);
                    pushText = String.format(PUSH_GROUP_TEXT_FORMAT, sender, teamInfo.getName(), pushMsg);
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            MLog.e(e.getCause());
        }
        return pushText;
    }

}
