/*
 * Builds a notification message that points at one or more earlier messages by id, then either
 * queues it through MessageSender or sends it synchronously and returns the response data. Callers
 * set subType, visibility and the target messages through the fluent setters or the public fields,
 * and build checks that a subType and at least one target are present. With a list, all ids go
 * into a "mids" array and the last listed message supplies session, scene, recipient and app key;
 * with a single message its id goes under "mid". The sender id and name come from the application.
 */
package com.branoro.bean;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.google.gson.JsonObject;
import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.network.ImRequest;
import com.drarezo.im.network.ImResponse;
import com.branoro.commonui.CommonApplication;

import app.im.service.MessageSender;
import app.im.service.SequenceGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifyMsgBuilder {

    public MessageType.SubType subType;
    public IMMessage message;
    public List<IMMessage> messages;
    public boolean visible = true;

    public NotifyMsgBuilder() {
    }

    public IMMessage build() {

        // Either the single message or the list must be set; subType is always required.
        if (subType == null || (message == null && messages == null)) {
            throw new RuntimeException("message and subType can't be null");
        }

        String uid = CommonApplication.getAppContext().getLastUid();

        IMMessage notifyMessage = new IMMessage();
        JSONObject bodyJSON = new JSONObject();
        IMMessage firstMsg = message;
        try {
            if (messages != null) {
                JSONArray jsonArray = new JSONArray();
                Iterator<IMMessage> iterator = messages.iterator();
                while (iterator.hasNext()) {
                    // firstMsg is reassigned on each step, so after the loop it holds the last
                    // message in the list, not the first.
                    firstMsg = iterator.next();
                    jsonArray.put(firstMsg.getMid());
                }
                bodyJSON.put("mids", jsonArray);
                notifyMessage.setBody(bodyJSON.toString());
            } else if (firstMsg != null) {
                bodyJSON.put("mid", firstMsg.getMid());
                notifyMessage.setBody(bodyJSON.toString());
            }
            notifyMessage.setFId(uid);
            notifyMessage.setFName(CommonApplication.getApp().getLastName());
            notifyMessage.setSId(firstMsg.getSId());
            notifyMessage.setScene(firstMsg.getScene());
            notifyMessage.setToId(firstMsg.getToId());
            notifyMessage.setTimestamp(IMTime.currentTimeMillis());
            notifyMessage.setType(subType.getMainType());
            notifyMessage.setSubType(subType.getValue());
            // The boolean is stored as 1 for visible and 0 for hidden.
            notifyMessage.setVisible(visible ? 1 : 0);
            if (!TextUtils.isEmpty(firstMsg.getApp_key())) {
                notifyMessage.setApp_key(firstMsg.getApp_key());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return notifyMessage;
    }

    /**
     * Runs on a worker thread, matching the annotation, because it calls MessageSender directly.
     */
    @WorkerThread
    public void buildAndSend() {
        IMMessage notifyMessage = build();
        MessageSender.getInstance().sendMsg(notifyMessage);
    }

    /**
     * Appends to any list already present, so repeated calls accumulate ids in call order.
     */
    public NotifyMsgBuilder mids(IMMessage... message) {
        if (this.messages == null) {
            messages = new ArrayList<>();
        }
        messages.addAll(Arrays.asList(message));
        return this;
    }

    public JsonObject request() throws ImResponseException {
        IMMessage notifyMessage = build();
        // The sequence number is set before preparing the request because the same value is passed
        // as the request's key.
        notifyMessage.setSq(SequenceGenerator.getInstance().generateSq());
        ImResponse imResponse =
                ImRequest.prepareIMMessage(notifyMessage, notifyMessage.getSq())
                        .execute();
        if (imResponse != null) {
            return imResponse.getData();
        }
        // Returns null when execute yields no response; an error response surfaces as
        // ImResponseException.
        return null;
    }

    public NotifyMsgBuilder subType(MessageType.SubType subType) {
        this.subType = subType;
        return this;
    }

    public NotifyMsgBuilder visible(boolean visible) {
        this.visible = visible;
        return this;
    }


}
