/*
 * Holds one favorite entry whose payload body may be any object or JSON text, and passes it
 * between components as a Parcelable. getBody turns a non-String body into Gson JSON and stores
 * that text back in body. serialize then parses the text once into element, which is transient and
 * not parceled. The Parcel constructor and writeToParcel move the thirteen persistent fields in
 * the same order, so body always comes back as a String or null.
 */
package com.branoro.map.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class MyFavoriteInfo implements Parcelable {
    /**
     * 收藏时分配ID
     */
    public String sId;
    /**
     * 场景
     */
    public String scene;
    public String fId;
    /**
     * 收藏对象名称
     */
    public String fName;
    /**
     * 目标id
     */
    public String toId;
    /**
     * 消息类型
     */
    public int type;
    /**
     * 子类型
     */
    public int subType;
    /**
     * 消息体
     */
    public Object body;
    /**
     * 个人配置
     */
    public String setting;
    /**
     * 推送信息
     */
    public String push;
    public String mid;
    /**
     * 创建时间
     */
    public long timestamp;
    /**
     * 扩展信息
     */
    public String remoteExt;
    /**
     * 由body反序列化得到的临时对象
     */
    public transient Object element;

    public String getSId() {
        return sId;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getScene() {
        return scene;
    }


    public void setRemoteExt(String remoteExt) {
        this.remoteExt = remoteExt;
    }

    public String getRemoteExt() {
        return remoteExt;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public String getFId() {
        return fId;
    }

    public void setFId(String fId) {
        this.fId = fId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * As a side effect, a non-String body is replaced by its Gson JSON, so later calls and
     * writeToParcel see text. A null body becomes the text "null", since Gson writes null that
     * way.
     */
    public String getBody() {
        if (!(body instanceof String)) {
            body = new Gson().toJson(body);
        }
        return body.toString();
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    public long getTimestamp() {
        return timestamp;
    }


    public Object getElement() {
        return element;
    }

    public void setElement(Object element) {
        this.element = element;
    }

    public String getFName() {
        return fName;
    }

    public void setFName(String fName) {
        this.fName = fName;
    }

    public MyFavoriteInfo() {
    }

    public MyFavoriteInfo(Parcel in) {
        this.sId = in.readString();
        this.scene = in.readString();
        this.fId = in.readString();
        this.fName = in.readString();
        this.toId = in.readString();
        this.type = in.readInt();
        this.subType = in.readInt();
        // Body is restored as plain text whatever type it had before parceling; element stays null
        // until serialize runs.
        this.body = in.readString();
        this.setting = in.readString();
        this.push = in.readString();
        this.mid = in.readString();
        this.timestamp = in.readLong();
        this.remoteExt = in.readString();
    }

    public static final Parcelable.Creator<MyFavoriteInfo> CREATOR = new Parcelable.Creator<MyFavoriteInfo>() {
        @Override
        public MyFavoriteInfo createFromParcel(Parcel source) {
            return new MyFavoriteInfo(source);
        }

        @Override
        public MyFavoriteInfo[] newArray(int size) {
            return new MyFavoriteInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    // 对象序列化
    // 实例Type或Class类型自己选择。
    public Object serialize(Type type) {//type可用于序列化自定义对象
        // Parses only while element is null; once element is set, every later call returns that
        // first result even when a different type is passed. It goes through getBody, so an object
        // body is first turned into JSON.
        if (element == null) {
            setElement(new Gson().fromJson(getBody(), type));
        }
        return element;
    }

    // 对象序列化
    // 实例Type或Class类型自己选择。
    public Object serialize(Class clazz) {
        // Uses the same caching as the Type overload and shares element with it, so whichever
        // overload runs first decides the object both of them return.
        if (element == null) {
            setElement(new Gson().fromJson(getBody(), clazz));
        }
        return element;
    }

    /**
     * The write order must match the Parcel constructor field for field, because values are read
     * back by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sId);
        dest.writeString(scene);
        dest.writeString(fId);
        dest.writeString(fName);
        dest.writeString(toId);
        dest.writeInt(type);
        dest.writeInt(subType);
        // Writes body.toString() as is, without getBody's Gson step; an object body is sure to go
        // out as JSON only after getBody has run.
        dest.writeString(body == null ? null : body.toString());
        dest.writeString(setting);
        dest.writeString(push);
        dest.writeString(mid);
        dest.writeLong(timestamp);
        dest.writeString(remoteExt);
    }
}
