/*
 * Holds the unsent state of a chat input box: the draft text, an optional quoted message, arrays
 * of the mentioned users' ids, appkeys and nicknames, and the display name and user JSON for a
 * mention of all members. Instances travel between Android components as a Parcelable, and the
 * quoted IMMessage is carried by Java serialization inside the Parcel. The write and read methods
 * must stay in the same order.
 */
package com.branoro.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.drarezo.im.api.model.IMMessage;

/*
 *@description：草稿信息，将at内容存入草稿，发送时解析at，再将用户重新at
 */
public class ChatDraftsInfo implements Parcelable {
    /**
     * 草稿
     */
    public String drafts;

    /**
     * at消息中要at的用户id集合
     */
    public String[] atIds;
    /**
     * at消息中要at的用户的appkey集合
     */
    public String[] atAppkeys;
    /**
     * at消息中要at的用户的昵称集合
     */
    public String[] atNicknames;
    /**
     * 引用的消息IMMessage
     */
    public IMMessage quoteMsg;

    /**
     * at all的展示名称
     */
    public String atAllDisplayName;

    /**
     * at all的用户信息json数组
     */
    public String atAllUserInfoJson;

    /**
     * The session list's state of the draft's chat (V5SessionBean's DraftsSubscriber): an unread
     * mention of me, a failed send, and the mention's text. Not parcelled.
     */
    public boolean isUnReadMentionMe;
    public boolean isSendMsgFailed;
    public String metionInfo;


    public String getAtAllDisplayName() {
        return atAllDisplayName;
    }

    public void setAtAllDisplayName(String atAllDisplayName) {
        this.atAllDisplayName = atAllDisplayName;
    }

    public String getAtAllUserInfoJson() {
        return atAllUserInfoJson;
    }

    public void setAtAllUserInfoJson(String atAllUserInfoJson) {
        this.atAllUserInfoJson = atAllUserInfoJson;
    }

    /**
     * Leaves all three mention arrays null, for a draft with no mentions.
     */
    public ChatDraftsInfo(@Nullable IMMessage quoteMsg, String drafts) {
        this.quoteMsg = quoteMsg;
        this.drafts = drafts;
    }

    /**
     * Stores the given array references themselves, not copies, so later changes to the caller's
     * arrays show up here.
     */
    public ChatDraftsInfo(@Nullable IMMessage quoteMsg, String drafts, String[] atIds, String[] atAppkeys, String[] atNicknames) {
        this.quoteMsg = quoteMsg;
        this.drafts = drafts;
        this.atIds = atIds;
        this.atAppkeys = atAppkeys;
        this.atNicknames = atNicknames;
    }

    public String[] getAtNicknames() {
        return atNicknames;
    }

    public void setAtNicknames(String[] atNicknames) {
        this.atNicknames = atNicknames;
    }

    public String[] getAtIds() {
        return atIds;
    }

    public void setAtIds(String[] atIds) {
        this.atIds = atIds;
    }

    public IMMessage getQuoteMsg() {
        return quoteMsg;
    }

    public void setQuoteMsg(IMMessage quoteMsg) {
        this.quoteMsg = quoteMsg;
    }

    public String getDrafts() {
        return drafts;
    }

    public void setDrafts(String drafts) {
        this.drafts = drafts;
    }

    public String[] getAtAppkeys() {
        return atAppkeys;
    }

    public void setAtAppkeys(String[] atAppkeys) {
        this.atAppkeys = atAppkeys;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order text, ids, appkeys, nicknames, at-all name, at-all JSON, quoted
        // message. ChatDraftsInfo(Parcel) must read in the same order. A null array is allowed,
        // because createStringArray reads it back as null.
        dest.writeString(this.drafts);
        dest.writeStringArray(this.atIds);
        dest.writeStringArray(this.atAppkeys);
        dest.writeStringArray(this.atNicknames);
        dest.writeString(this.atAllDisplayName);
        dest.writeString(this.atAllUserInfoJson);
        // Goes through Java serialization, so the IMMessage and everything it references must be
        // Serializable, or writing fails.
        dest.writeSerializable(this.quoteMsg);
    }

    public ChatDraftsInfo(Parcel in) {
        this.drafts = in.readString();
        this.atIds = in.createStringArray();
        this.atAppkeys = in.createStringArray();
        this.atNicknames = in.createStringArray();
        this.atAllDisplayName = in.readString();
        this.atAllUserInfoJson = in.readString();
        // Read last, matching its position in writeToParcel.
        this.quoteMsg = (IMMessage) in.readSerializable();
    }

    public static final Creator<ChatDraftsInfo> CREATOR = new Creator<ChatDraftsInfo>() {
        @Override
        public ChatDraftsInfo createFromParcel(Parcel source) {
            return new ChatDraftsInfo(source);
        }

        @Override
        public ChatDraftsInfo[] newArray(int size) {
            return new ChatDraftsInfo[size];
        }
    };
}
