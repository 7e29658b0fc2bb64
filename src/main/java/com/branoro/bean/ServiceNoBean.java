/*
 * Turns service-account push messages into ServicePushInfo objects and routes them through
 * EventBus. transform parses the message body, reading "data" either as a nested object or as a
 * string holding JSON, and fills the localized content and message lists. openServicePush posts an
 * event to open the first message, while savePushByIM stores the push and posts a sticky event.
 * All parsing shares one lazily built Gson.
 */
package com.branoro.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.SessionServicePushInfo;
import com.drarezo.log.MLog;
import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.serviceno.event.ServiceOpenContentEvent;
import com.branoro.serviceno.event.ServiceRecPushEvent;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.info.ServiceMessageInfo;
import com.branoro.serviceno.info.ServicePushInfo;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  服务号信息
 */
public class ServiceNoBean {
    /**
     * Created on the first getGson call and then reused; the creation is not synchronized.
     */
    public static Gson gson;
    public static Gson getGson(){
        if(gson==null){
            gson = new GsonBuilder()
                    .setVersion(1.0)
                    .setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        }
        return gson;
    }

    /**
     * 打开活跃服务号内容页
     */
    public static void openServicePush(@NonNull IMMessage message) throws JSONException {
        ServicePushInfo servicePush = transform(message);
        // Only the first entry of the default list is opened; a push with no msgList fails here.
        ServiceMessageInfo pushMsg = servicePush.getMsgList().get(0);
        pushMsg.setServicePush(servicePush);
        EventBus.getDefault().post(new ServiceOpenContentEvent(pushMsg,servicePush.getSubscribe()));
    }

    /**
     * 通过IM消息保存服务号消息
     */
    public static void savePushByIM(IMMessage message){
        try {
            ServicePushInfo servicePush= transform(message);
            String sid=servicePush.getSubscribe().getSid();
            ServiceBean.getInstance().savePushFromSession(servicePush,sid);
            // sticky: a push that waited for the sign-in comes before the main screen's receiver registers
            EventBus.getDefault().postSticky(new ServiceRecPushEvent(sid,servicePush));
        }catch (Exception e){
            // Any parse or save error is logged and swallowed, so no event is posted for that
            // message.
            MLog.e(e);
        }
    }

    /**
     * 消息体转化为ServicePushInfo
     */
    public static ServicePushInfo transform(IMMessage message) throws JSONException {
        message.serial();
        // The cast throws ClassCastException if the body element is not a SessionServicePushInfo.
        SessionServicePushInfo sessionServicePushInfo = (SessionServicePushInfo) message.getBodyElement();
        JSONObject jsonObject=new JSONObject(message.getBody());
        ServicePushInfo servicePushInfo=new ServicePushInfo();
        servicePushInfo.setPushType(jsonObject.optString("msgType"));
        servicePushInfo.setPushId(jsonObject.optString("pushId"));
        JSONObject dataObject=jsonObject.optJSONObject("data");
        // "data" may arrive as a JSON object or as a string of JSON; the second form is parsed
        // here, while a missing or empty value leaves dataObject null.
        if (dataObject==null&&!TextUtils.isEmpty(jsonObject.optString("data"))){
            dataObject = new JSONObject(jsonObject.optString("data"));
        }
        if (dataObject!=null){
            servicePushInfo.setSourceType(dataObject.optString("sourceType"));
            try {
                SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                // A missing or malformed "pushTime" is logged and leaves the push time unset
                // rather than failing the whole transform.
                servicePushInfo.setPushTime(format.parse(dataObject.optString("pushTime")));
            }catch (Exception e){
                MLog.e(e);
            }
            servicePushInfo.setContent(dataObject.optString("content"));
            servicePushInfo.setContentEn(dataObject.optString("contentEn"));
            servicePushInfo.setContentJp(dataObject.optString("contentJp"));

            Type type = new TypeToken<ArrayList<ServiceMessageInfo>>(){}.getType();
            // A missing list key gives optString's empty string, which Gson turns into a null list
            // rather than an empty one.
            servicePushInfo.setMsgList(getGson().fromJson(dataObject.optString("msgList"),type));
            servicePushInfo.setEnMsgList(getGson().fromJson(dataObject.optString("enMsgList"),type));
            servicePushInfo.setJpMsgList(getGson().fromJson(dataObject.optString("jpMsgList"),type));

        }

        ServiceInfo subscribe=new ServiceInfo();
        // The sid comes from the top level of the body, while the title comes from the parsed
        // session element.
        subscribe.setSid(jsonObject.optString("sid"));
        subscribe.setTitle(sessionServicePushInfo.getTitle());
        servicePushInfo.setSubscribe(subscribe);

        return servicePushInfo;
    }
}
