/*
 * Turns a local IMMessage into the sendMsg request of the talk service. Unlike its siblings, the
 * constructor takes the sequence number from the caller and fills the payload at once through
 * build(). build() picks app-key fields by session type and copies the message's addressing and
 * metadata. It then converts the body string into the JSON shape its subtype expects, decodes
 * JSON-string id lists into arrays, and wraps everything in an envelope under the msg key.
 */
package com.drarezo.im.core.request;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.BaseInfo;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.ImTextUtils;

import app.im.service.SessionTypeResolver;
public class SendMsgReq extends BaseInfo<SendMsgReq.SendMsgEnvelope> {

    public SendMsgReq(IMMessage msg, int sq) {
        super();
        setCid("sendMsg");
        setSid("talk");
        // The sequence number is supplied by the caller rather than drawn from SequenceGenerator,
        // so the caller decides how it relates to the message.
        setSq(sq);
        build(msg);
    }


    private void build(IMMessage msg) {
        SendMsgEnvelope sendMsgEnvelope = new SendMsgEnvelope();
        SendMsgContent sendMsgContent = new SendMsgContent();
        // Contact sessions set both app keys only when the message's app_key is non-empty and
        // differs from its fApp and from this client's key. Example: client A, app_key B, fApp A
        // gives fApp=A, app_key=B, while app_key A leaves both unset. Every other session type
        // sends only fApp with the client key.
        switch (SessionTypeResolver.getInstance().getType(msg.getSId())) {
            case CONTACT:
                if (!ImTextUtils.isEmpty(msg.getApp_key())) {
                    if (!ImTextUtils.equals(msg.getfApp(), msg.getApp_key()) && !ImTextUtils.equals(MIMClient.getAppKey(), msg.getApp_key())) {
                        sendMsgContent.fromAppKey = MIMClient.getAppKey();
                        sendMsgContent.appKey = msg.getApp_key();
                    }
                }

                break;
            default:
                sendMsgContent.fromAppKey = MIMClient.getAppKey();
                break;
        }
        // The session id is mapped back to its original form by the resolver before sending.
        sendMsgContent.sessionId = SessionTypeResolver.getInstance().getOriginalSid(msg.getSId());
        sendMsgContent.scene = msg.getScene();
        sendMsgContent.fromId = msg.getFId();
        sendMsgContent.fromName = msg.getFName();
        sendMsgContent.toId = msg.getToId();
        sendMsgContent.forwardId = msg.getForwardId();
        sendMsgContent.type = msg.getType();
        sendMsgContent.subType = msg.getSubType();
        try {
            if (!ImTextUtils.isEmpty(msg.getBody())) {
                // Plain chat subtypes send the raw string as the body. Rich text and merged
                // messages send a JSON array, and other chat subtypes and normal notifications
                // send a JSON object. Any other message type sends no body.
                if (msg.getMessageType() == MessageType.MESSAGE_CHAT) {
                    switch (msg.getMessageSubType()) {
                        case MESSAGE_CHAT_NON_TRACE_TEXT:
                        case MESSAGE_CHAT_COMMON:
                        case MESSAGE_CHAT_BULLETIN:
                        case MESSAGE_CHAT_TOMAN:
                            sendMsgContent.body = msg.getBody();
                            break;
                        case MESSAGE_CHAT_RICHTEXT://富文本
                        case MESSAGE_CHAT_MERGE://合并消息
                            sendMsgContent.body = new JsonParser().parse(msg.getBody()).getAsJsonArray();
                            break;
                        default:
                            sendMsgContent.body = new JsonParser().parse(msg.getBody()).getAsJsonObject();
                            break;
                    }
                } else if (msg.getMessageType() == MessageType.MESSAGE_NOTIFICATION_NORMAL) {
                    sendMsgContent.body = new JsonParser().parse(msg.getBody()).getAsJsonObject();
                }

            }
        } catch (Exception e) {
            // A body that fails to parse, or parses to the wrong JSON kind, is only printed; body
            // stays unset and the request is still built.
            e.printStackTrace();
        }

        sendMsgContent.setting = msg.getSetting();
        sendMsgContent.push = msg.getPush();
        sendMsgContent.timestamp = msg.getTimestamp();
        sendMsgContent.msgLocalSeq = msg.getMsgLocalSeq();
        // atIds and the next three lists arrive as JSON array strings and are decoded to arrays;
        // empty ones are left null.
        if (!ImTextUtils.isEmpty(msg.getAtIds())) {
            sendMsgContent.atIds = new Gson().fromJson(msg.getAtIds(), String[].class);
        }
        if (!ImTextUtils.isEmpty(msg.getAtAppkeys())) {
            sendMsgContent.atAppKeys = new Gson().fromJson(msg.getAtAppkeys(), String[].class);
        }
        if (!ImTextUtils.isEmpty(msg.getReadIds())) {
            sendMsgContent.readIds = new Gson().fromJson(msg.getReadIds(), String[].class);
        }
        if (!ImTextUtils.isEmpty(msg.getReadAppkeys())) {
            sendMsgContent.readAppKeys = new Gson().fromJson(msg.getReadAppkeys(), String[].class);
        }
        sendMsgEnvelope.msg = sendMsgContent;
        setData(sendMsgEnvelope);
    }

    /**
     * Wrapper that nests the content under the msg key.
     */
    public static class SendMsgEnvelope {
        @SerializedName("msg")
        public SendMsgContent msg;
    }

    public static class SendMsgContent {
        @SerializedName("app_key")
        public String appKey;
        @SerializedName("fApp")
        public String fromAppKey;
        @SerializedName("sId")
        public String sessionId;
        @SerializedName("scene")
        public String scene;
        /**
         * 消息发起者
         */
        @SerializedName("fId")
        public String fromId;
        @SerializedName("fName")
        public String fromName;
        @SerializedName("toId")
        public String toId;
        /**
         * 转发消息的id
         */
        @SerializedName("forwardId")
        public String forwardId;
        @SerializedName("type")
        public int type;
        @SerializedName("subType")
        public int subType;
        /**
         * 对应的消息体
         */
        @SerializedName("body")
        public Object body;
        @SerializedName("setting")
        public String setting;
        @SerializedName("push")
        public String push;
        /**
         * 消息的唯一ID
         */
        @SerializedName("mid")
        public String msgId;
        @SerializedName("timestamp")
        public long timestamp;
        @SerializedName("msgLocalSeq")
        public String msgLocalSeq;
        @SerializedName("atIds")
        public String[] atIds;
        @SerializedName("atAppkeys")
        public String[] atAppKeys;
        @SerializedName("readIds")
        public String[] readIds;
        @SerializedName("readAppkeys")
        public String[] readAppKeys;
    }


}
