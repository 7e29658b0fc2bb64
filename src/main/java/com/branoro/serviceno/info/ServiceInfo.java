/*
 * Describes one service account as a single object that is both an ORMLite table row, keyed by
 * sid, and an Android Parcelable. writeToParcel and readFromParcel move all seventeen persisted
 * fields through a Parcel in one fixed order. CREATOR and the Parcel constructor both go through
 * readFromParcel. getServiceTitle and getServiceSubTitle pick a localized string from titleAll or
 * summaryAll and fall back to the plain title or summary. The other accessors only read and write
 * public fields, so callers may also touch the fields directly.
 */
package com.branoro.serviceno.info;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Locale;

@DatabaseTable
public class ServiceInfo implements Parcelable {
    /**
     * Value stored in clientFlag; a new object starts with clientFlag 0, which is not this flag.
     */
    public final static int FLAG_OUT_OF_AID = 1; //发送ID越界

    @DatabaseField
    public String appKey;
    @DatabaseField
    public String createTime;
    @DatabaseField
    public boolean defaultSub;//默认推荐:1-推荐，0-不推荐
    @DatabaseField
    public String icon;
    @DatabaseField
    public String letter;
    @DatabaseField
    public String summary;
    @DatabaseField
    public String title;
    @DatabaseField
    public int isBlock;//公号封锁:0-不封锁，1-封锁
    @DatabaseField
    public int isDeleted;//公号是否被删除:0-不删除,1-删除
    @DatabaseField
    public boolean hasSubed;
    @DatabaseField
    public Integer businessType;
    /**
     * Stored as one serialized Java value in a single column rather than as a child table, so
     * ServiceText must be Serializable for ORMLite to persist the list; summaryAll below is stored
     * the same way.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public ArrayList<ServiceText> titleAll;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public ArrayList<ServiceText> summaryAll;
    /**
     * {@link #FLAG_OUT_OF_AID}
     */
    @DatabaseField
    public int clientFlag;
    /**
     * 最后一次发送ID
     */
    @DatabaseField
    public int oldLastId;

    /* 服务号 id */
    @DatabaseField(id = true)
    public String sid;
    /* 服务号 uid */
    @DatabaseField
    public String uid;

    public String getAppKey() {
        return appKey;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public int getClientFlag() {
        return clientFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsBlock() {
        return isBlock;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getLetter() {
        return letter;
    }

    public int getOldLastId() {
        return oldLastId;
    }

    /**
     * Returns the first non-empty summaryAll text whose value equals languageKey exactly.
     * Otherwise it returns the last non-empty en_US entry, else the last non-empty zh_CN entry,
     * else summary; a null or empty summaryAll goes straight to summary. Example: entries zh_CN
     * "A" then en_US "B" with key "ja_JP" return "B", while key "zh_CN" returns "A" on the first
     * pass of the loop.
     */
    public String getServiceSubTitle(@NonNull String languageKey) {
        if (summaryAll == null || summaryAll.isEmpty()) {
            return getSummary();
        }

        String zh = null;
        String en = null;
        for (ServiceText text : summaryAll) {
            // Empty texts are skipped before the key test, so an empty exact match falls through
            // to the fallbacks instead of being returned.
            if (TextUtils.isEmpty(text.getText())) {
                continue;
            }
            if (TextUtils.equals(languageKey, text.getValue())) {
                return text.getText();
            }

            // Locale.US and Locale.SIMPLIFIED_CHINESE print as en_US and zh_CN, so entry values
            // must use that underscore form to count as fallbacks.
            if (TextUtils.equals(text.getValue(), Locale.US.toString())) {
                en = text.getText();
            } else if (TextUtils.equals(text.getValue(), Locale.SIMPLIFIED_CHINESE.toString())) {
                zh = text.getText();
            }
        }

        // zh_CN text is used only when no non-empty en_US text was found; summary may itself be
        // null, so the result can be null.
        if (TextUtils.isEmpty(en)) {
            en = zh;
        }
        if (TextUtils.isEmpty(en)) {
            en = getSummary();
        }
        return en;
    }

    /**
     * Same selection as getServiceSubTitle, applied to titleAll and ending at title; for example,
     * a null titleAll returns title unchanged.
     */
    public String getServiceTitle(@NonNull String languageKey) {
        if (titleAll == null || titleAll.isEmpty()) {
            return getTitle();
        }

        String zh = null;
        String en = null;
        for (ServiceText text : titleAll) {
            if (TextUtils.isEmpty(text.getText())) {
                continue;
            }
            if (TextUtils.equals(languageKey, text.getValue())) {
                return text.getText();
            }

            if (TextUtils.equals(text.getValue(), Locale.US.toString())) {
                en = text.getText();
            } else if (TextUtils.equals(text.getValue(), Locale.SIMPLIFIED_CHINESE.toString())) {
                zh = text.getText();
            }
        }

        if (TextUtils.isEmpty(en)) {
            en = zh;
        }
        if (TextUtils.isEmpty(en)) {
            en = getTitle();
        }
        return en;
    }

    public String getSid() {
        return sid;
    }

    public String getSummary() {
        return summary;
    }

    public ArrayList<ServiceText> getSummaryAll() {
        return summaryAll;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<ServiceText> getTitleAll() {
        return titleAll;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Only the value 1 counts, so any other number in isBlock or isDeleted, such as 2, reads as
     * neither blocked nor deleted.
     */
    public boolean isBlockedOrDeleted() {
        return isBlock == 1 || isDeleted == 1;
    }

    public boolean isDefaultSub() {
        return defaultSub;
    }

    public boolean isHasSubed() {
        return hasSubed;
    }

    /**
     * ORMLite builds rows through a no-argument constructor and then sets the fields.
     */
    public ServiceInfo() {
    }

    /**
     * Reads all fields in the writeToParcel order; the order must match the write side field for
     * field.
     */
    public void readFromParcel(Parcel source) {
        this.uid = source.readString();
        this.appKey = source.readString();
        this.createTime = source.readString();
        // Booleans travel as one byte, 1 or 0, and any non-zero byte reads back as true.
        this.defaultSub = source.readByte() != 0;
        this.icon = source.readString();
        this.sid = source.readString();
        this.summary = source.readString();
        this.title = source.readString();
        this.letter = source.readString();
        this.oldLastId = source.readInt();
        this.isBlock = source.readInt();
        this.isDeleted = source.readInt();
        // writeValue records null as well as a number, so a businessType that was null comes back
        // as null rather than 0.
        this.businessType = (Integer) source.readValue(Integer.class.getClassLoader());
        // Both lists are rebuilt with ServiceText.CREATOR in the same titleAll-then-summaryAll
        // order they were written.
        this.titleAll = source.createTypedArrayList(ServiceText.CREATOR);
        this.summaryAll = source.createTypedArrayList(ServiceText.CREATOR);
        this.hasSubed = source.readByte() != 0;
        this.clientFlag = source.readInt();
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setClientFlag(int clientFlag) {
        this.clientFlag = clientFlag;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultSub(boolean defaultSub) {
        this.defaultSub = defaultSub;
    }

    public void setHasSubed(boolean hasSubed) {
        this.hasSubed = hasSubed;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsBlock(int isBlock) {
        this.isBlock = isBlock;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setOldLastId(int oldLastId) {
        this.oldLastId = oldLastId;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.appKey);
        dest.writeString(this.createTime);
        dest.writeByte(this.defaultSub ? (byte) 1 : (byte) 0);
        dest.writeString(this.icon);
        dest.writeString(this.sid);
        dest.writeString(this.summary);
        dest.writeString(this.title);
        dest.writeString(this.letter);
        dest.writeInt(this.oldLastId);
        dest.writeInt(this.isBlock);
        dest.writeInt(this.isDeleted);
        dest.writeValue(this.businessType);
        dest.writeTypedList(this.titleAll);
        dest.writeTypedList(this.summaryAll);
        dest.writeByte(this.hasSubed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.clientFlag);
    }

    /**
     * Used by CREATOR; all reading is delegated to readFromParcel, which can also refill an
     * existing instance from a Parcel.
     */
    public ServiceInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Required by the Parcelable contract; newArray only allocates an array of null slots.
     */
    public static final Creator<ServiceInfo> CREATOR = new Creator<ServiceInfo>() {
        @Override
        public ServiceInfo createFromParcel(Parcel source) {
            return new ServiceInfo(source);
        }

        @Override
        public ServiceInfo[] newArray(int size) {
            return new ServiceInfo[size];
        }
    };
}
