/*
 * Holds one module's descriptive strings, ordering numbers and flags, and passes them between
 * Android components as a Parcelable. IntDef constants name the module kinds, display modes and
 * platforms. Equality and hashing go by identifier when it is set; otherwise they fall back to
 * object identity. The extras field carries raw JSON text, which getExtras parses on first use and
 * caches. mTag, mKeyedTags and extrasJson are never written to the parcel, so a copy rebuilt from
 * a Parcel has no tags and parses extras again.
 */
package com.drarezo.mam.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

public class Module implements Parcelable {
    // 应用类型: LOCAL:本地应用
    public static final int MODTYPE_LOCAL = 0;
    // FOREIGN_URL:外部连接应用
    public static final int MODTYPE_FOREIGN_URL = 1;
    // FOREIGN_APP:第三方应用
    public static final int MODTYPE_FOREIGN_APP = 2;
    // ACTION:操作
    public static final int MODTYPE_ACTION = 3;
    // 1：固定，2：可删除
    public static final int DISPLAY_TYPE_FIXED = 1;
    public static final int DISPLAY_TYPE_DELETABLE = 2;
    /**
     * isFavorite tests displayType < 3, so only this value, or anything above it, counts as not
     * favorite.
     */
    public static final int DISPLAY_TYPE_HIDDEN = 3; // 隐藏

    //1:IOS 2:Android、 3: H5
    public static final int PLATFORM_IOS = 1;
    public static final int PLATFORM_ANDROID = 2;
    public static final int PLATFORM_H5 = 3;

    /**
     * These annotations are kept only in source for lint; nothing at runtime limits the plain int
     * fields below to the listed values.
     */
    @IntDef({MODTYPE_LOCAL, MODTYPE_FOREIGN_URL, MODTYPE_FOREIGN_APP, MODTYPE_ACTION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModType {
    }

    @IntDef({DISPLAY_TYPE_FIXED, DISPLAY_TYPE_DELETABLE, DISPLAY_TYPE_HIDDEN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayType {

    }

    @IntDef({PLATFORM_IOS, PLATFORM_ANDROID, PLATFORM_H5})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Platform {
    }

    public String name;
    public String alias;
    public String identifier;
    /**
     * Set and read as a plain int; this class does not use it for sorting.
     */
    public int order;

    public String icon;
    public int platform;
    public String buildNo;
    public String version;
    public String updateTime;
    /**
     * An int here, while VersionInfo keeps its size as a String.
     */
    public int size;
    public String bundle;
    /**
     * Set through setTag(Object); it is not parceled, so it is lost when the object is rebuilt
     * from a Parcel.
     */
    public transient Object mTag = null;

    public int seq;
    public boolean autoDownload;
    public boolean autoUpdate;
    public boolean hidden;

    public boolean frequent;
    public int state;
    /**
     * Defaults to 0 until it is set, and 0 also makes isFavorite return true.
     */
    public int displayType;
    public String taskCountUrl;
    public String releaseNote;
    public String summary;

    public boolean cornerPicAvailable;
    public String cornerPic;
    public int modType;
    public String foreignUrl;
    public String androidPackage;
    public String iosSchemes;
    public String widgetVersionId;
    public String h5GuideUrl;
    public int seqShopping;
    /**
     * Raw JSON text; getExtras parses it into extrasJson. It is parceled as a string.
     */
    public String extras;

    public boolean deprecated;

    public String oldBuildNo;
    public String oldVersion;

    // 任务数量
    public int taskCount;

    /**
     * Cache filled by getExtras; not parceled.
     */
    public transient JSONObject extrasJson;

    /**
     * Created only when the first keyed tag is stored, so it stays null for modules that never get
     * one.
     */
    public transient SparseArray<Object> mKeyedTags;

    /**
     * Allocates the map lazily with room for two entries; a second put with the same key replaces
     * the earlier tag.
     */
    private void setKeyedTag(int key, Object tag) {
        if (mKeyedTags == null) {
            mKeyedTags = new SparseArray<Object>(2);
        }
        mKeyedTags.put(key, tag);
    }

    @Override
    public boolean equals(Object o) {
        // When this module has an identifier, two modules match if their identifier strings are
        // equal, whatever their other fields hold (for example, two entries both with identifier
        // "a"). A module whose identifier is null falls back to Object.equals, which is reference
        // identity.
        if ( o instanceof Module && identifier != null){
            return identifier.equals(((Module) o).identifier);
        }
        return super.equals(o);
    }

    public String getAlias() {
        return alias;
    }

    public String getAndroidPackage() {
        return androidPackage;
    }

    public String getBuildNo() {
        return buildNo;
    }

    public String getBundle() {
        return bundle;
    }

    public String getCornerPic() {
        return cornerPic;
    }

    public int getDisplayType() {
        return displayType;
    }

    @NonNull
    public JSONObject getExtras() {
        // Parses once and then returns the same cached instance, so changes made to the returned
        // object stay visible on later calls. A null extras string gives an empty object, and
        // unparseable text is swallowed and also gives an empty object, so callers never get null.
        if (extrasJson == null) {
            try {
                extrasJson = extras == null ? new JSONObject() : new JSONObject(extras);
            } catch (JSONException e) {
                extrasJson = new JSONObject();
            }
        }
        return extrasJson;
    }

    public String getForeignUrl() {
        return foreignUrl;
    }

    public boolean getFrequent() {
        return frequent;
    }

    public String getH5GuideUrl() {
        return h5GuideUrl;
    }

    public String getIcon() {
        return icon;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIosSchemes() {
        return iosSchemes;
    }

    public int getModType() {
        return modType;
    }

    public String getName() {
        return name;
    }

    public String getOldBuildNo() {
        return oldBuildNo;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public int getOrder() {
        return order;
    }

    public int getPlatform() {
        return platform;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public int getSeq() {
        return seq;
    }

    public int getSeqShopping() {
        return seqShopping;
    }

    public int getSize() {
        return size;
    }

    public int getState() {
        return state;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Returns the untyped tag from setTag(Object); it is separate from the keyed tags used by
     * getTag(int).
     */
    public Object getTag() {
        return mTag;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public String getTaskCountUrl() {
        return taskCountUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    public String getWidgetVersionId() {
        return widgetVersionId;
    }

    @Override
    public int hashCode() {
        // Uses the same rule as equals (identifier hash, or identity hash when identifier is
        // null), so equal modules land in the same hash bucket.
        return identifier == null ? super.hashCode() : identifier.hashCode();
    }

    public boolean isAutoDownload() {
        return autoDownload;
    }

    public boolean isAutoUpdate() {
        return autoUpdate;
    }

    public boolean isCornerPicAvailable() {
        return cornerPicAvailable;
    }

    public boolean isDeprecated() {
        return deprecated;
    }

    public boolean isFavorite() {
        // With the display constants, FIXED (1) and DELETABLE (2) give true and HIDDEN (3) gives
        // false; the unset default 0 also gives true.
        return displayType < 3;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAndroidPackage(String androidPackage) {
        this.androidPackage = androidPackage;
    }

    public void setAutoDownload(boolean autoDownload) {
        this.autoDownload = autoDownload;
    }

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public void setBuildNo(String buildNo) {
        this.buildNo = buildNo;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public void setCornerPic(String cornerPic) {
        this.cornerPic = cornerPic;
    }

    public void setCornerPicAvailable(boolean cornerPicAvailable) {
        this.cornerPicAvailable = cornerPicAvailable;
    }

    public void setDeprecated(boolean deprecated) {
        this.deprecated = deprecated;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setForeignUrl(String foreignUrl) {
        this.foreignUrl = foreignUrl;
    }

    public void setFrequent(boolean frequent) {
        this.frequent = frequent;
    }

    public void setH5GuideUrl(String h5GuideUrl) {
        this.h5GuideUrl = h5GuideUrl;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIosSchemes(String iosSchemes) {
        this.iosSchemes = iosSchemes;
    }

    public void setModType(int modType) {
        this.modType = modType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldBuildNo(String oldBuildNo) {
        this.oldBuildNo = oldBuildNo;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSeqShopping(int seqShopping) {
        this.seqShopping = seqShopping;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTag(Object mTag) {
        this.mTag = mTag;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public void setTaskCountUrl(String taskCountUrl) {
        this.taskCountUrl = taskCountUrl;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWidgetVersionId(String widgetVersionId) {
        this.widgetVersionId = widgetVersionId;
    }

    /**
     * Returns null both when no keyed tag has been stored yet and when the key is absent.
     */
    public Object getTag(int key) {
        return mKeyedTags != null ? mKeyedTags.get(key) : null;
    }

    /**
     * The unsigned shift keeps only the top byte of the key. For example, 0x7F010005 >>> 24 is
     * 0x7F, which passes, while 0x01020003 >>> 24 is 1, which throws. A negative key such as
     * 0x80000000 yields 0x80 and is accepted.
     */
    public void setTag(int key, Object tag) {
        // If the package id is 0x00 or 0x01, it's either an undefined resource
        // or a framework resource. If the package is 0x7F, it's an ordinary
        // app resource.
        if (key >>> 24 < 0x2) {
            throw new IllegalArgumentException("The key must be an application-specific "
                    + "resource id.");
        }
        setKeyedTag(key, tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in a fixed order that the Parcel constructor must read back identically,
        // with each boolean as one byte (1 or 0). Adding or reordering a field here without the
        // same change there shifts every later value, for example an int read as part of a string.
        dest.writeString(this.name);
        dest.writeString(this.alias);
        dest.writeString(this.identifier);
        dest.writeInt(this.order);
        dest.writeInt(this.platform);
        dest.writeString(this.icon);
        dest.writeString(this.buildNo);
        dest.writeString(this.version);
        dest.writeString(this.updateTime);
        dest.writeInt(this.size);
        dest.writeString(this.bundle);
        dest.writeInt(this.seq);
        dest.writeByte(this.autoDownload ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hidden ? (byte) 1 : (byte) 0);
        dest.writeInt(this.displayType);
        dest.writeByte(this.frequent ? (byte) 1 : (byte) 0);
        dest.writeString(this.taskCountUrl);
        dest.writeString(this.releaseNote);
        dest.writeString(this.summary);
        dest.writeByte(this.cornerPicAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.cornerPic);
        dest.writeInt(this.modType);
        dest.writeString(this.foreignUrl);
        dest.writeString(this.androidPackage);
        dest.writeString(this.iosSchemes);
        dest.writeString(this.widgetVersionId);
        dest.writeString(this.h5GuideUrl);
        dest.writeInt(this.seqShopping);
        dest.writeString(this.extras);
        dest.writeByte(this.deprecated ? (byte) 1 : (byte) 0);
        dest.writeString(this.oldBuildNo);
        dest.writeString(this.oldVersion);
        dest.writeInt(this.taskCount);
        dest.writeInt(this.state);
    }

    /**
     * Leaves every field at its Java default (null, 0, false).
     */
    public Module() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, and decodes each boolean byte as true
     * for any nonzero value. Tags and the cached extras JSON come back null.
     */
    public Module(Parcel in) {
        this.name = in.readString();
        this.alias = in.readString();
        this.identifier = in.readString();
        this.order = in.readInt();
        this.platform = in.readInt();
        this.icon = in.readString();
        this.buildNo = in.readString();
        this.version = in.readString();
        this.updateTime = in.readString();
        this.size = in.readInt();
        this.bundle = in.readString();
        this.seq = in.readInt();
        this.autoDownload = in.readByte() != 0;
        this.autoUpdate = in.readByte() != 0;
        this.hidden = in.readByte() != 0;
        this.displayType = in.readInt();
        this.frequent = in.readByte() != 0;
        this.taskCountUrl = in.readString();
        this.releaseNote = in.readString();
        this.summary = in.readString();
        this.cornerPicAvailable = in.readByte() != 0;
        this.cornerPic = in.readString();
        this.modType = in.readInt();
        this.foreignUrl = in.readString();
        this.androidPackage = in.readString();
        this.iosSchemes = in.readString();
        this.widgetVersionId = in.readString();
        this.h5GuideUrl = in.readString();
        this.seqShopping = in.readInt();
        this.extras = in.readString();
        this.deprecated = in.readByte() != 0;
        this.oldBuildNo = in.readString();
        this.oldVersion = in.readString();
        this.taskCount = in.readInt();
        this.state = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild Module instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<Module> CREATOR = new Parcelable.Creator<Module>() {
        @Override
        public Module createFromParcel(Parcel source) {
            return new Module(source);
        }

        @Override
        public Module[] newArray(int size) {
            // The returned array holds only nulls; Android fills it in as it unparcels elements.
            return new Module[size];
        }
    };
}
