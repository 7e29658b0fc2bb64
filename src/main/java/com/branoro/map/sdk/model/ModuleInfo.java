/*
 * Describes one app module as an ORMLite row in ModuleTable, a Gson target and an Android
 * Parcelable, keyed by identifier. Server values arrive through Gson, then cardSerial copies seq,
 * cardStatus and showCard out of the raw widgetCard JSON into the card columns. writeToParcel and
 * readFromParcel move the same fields in one fixed order, while tag, cardStr and extrasJson are
 * not parceled. Checks such as isUpdatable, isBusy, isDeletable, isFavorite and getCategoryName
 * compute their answers from stored columns, and equality follows identifier when one is set.
 */
package com.branoro.map.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.misc.BaseDaoEnabled;
import com.j256.ormlite.table.DatabaseTable;
import com.drarezo.util.AllToStringTypeAdapter;
import com.branoro.map.sdk.MapSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ORMLite: use BaseDaoEnabled so that we could use: query, create, update,
 * delete, etc directly from within the object
 * 模块
 */
@DatabaseTable(tableName = "ModuleTable")
public class ModuleInfo extends BaseDaoEnabled<ModuleInfo, Integer> implements Parcelable {
    /**
     * widgetType枚举值
     */
    public final static int MODTYPE_LOCAL = 0, MODTYPE_FOREIGN_URL = 1, MODTYPE_FOREIGN_APP = 2, MODTYPE_ACTION = 3;
    /**
     * 平台枚举值
     */
    public final static int PLATFORM_IOS = 1, PLATFORM_ANDROID = 2, PLATFORM_H5 = 3, PLATFORM_WEEX = 4;
    /**
     * 显示类型: 1固定, 2可删除, 3隐藏
     */
    public final static int DISPLAY_TYPE_FIXED = 1, DISPLAY_TYPE_DELETABLE = 2, DISPLAY_TYPE_HIDDEN = 3;
    /**
     * 本地字段-是否正在分发
     * 注：不再使用。计算数据库字段已弃用
     */
    @Deprecated
    @DatabaseField(columnName = "isFavorite")
    public boolean isFavorite;
    /**
     * 本地字段-是否已经弃用
     */
    @DatabaseField(columnName = "deprecated")
    public boolean deprecated;
    /**
     * 模块类型：0本地;1外链url;2外链App ...
     */
    @DatabaseField(columnName = "widgetType")
    public int widgetType = -1;
    /**
     * 模块名
     */
    @DatabaseField(columnName = "name")
    public String name;
    /**
     * 别名
     */
    @DatabaseField(columnName = "alias")
    public String alias;
    /**
     * 标识符
     */
    @DatabaseField(columnName = "identifier", id = true)
    public String identifier;
    /**
     * 平台
     * 注：不再使用。计算数据库字段已弃用
     */
    @Deprecated
    @DatabaseField(columnName = "platform")
    public int platform;
    /**
     * 图标链接
     */
    @DatabaseField(columnName = "icon")
    public String icon;
    /**
     * buildNo编号
     */
    @DatabaseField(columnName = "buildNo")
    public String buildNo;
    /**
     * 版本号
     */
    @DatabaseField(columnName = "version")
    public String version;
    /**
     * 发布说明
     */
    @DatabaseField(columnName = "releaseNote")
    public String releaseNote;
    /**
     * 模块更新日期
     */
    @DatabaseField(columnName = "modifiedTime")
    public String modifiedTime;
    /**
     * 文件大小
     */
    @DatabaseField(columnName = "size")
    public int size;
    /**
     * JS zip 下载链接
     */
    @DatabaseField(columnName = "bundle")
    public String bundle;
    /**
     * 模块排序
     */
    @DatabaseField(columnName = "seq")
    public int seq;
    /**
     * 本地字段-是否自动下载
     * 注：不再使用。计算数据库字段已弃用
     */
    @Deprecated
    @DatabaseField(columnName = "autoDownload")
    public boolean autoDownload;
    /**
     * 本地字段-是否自动更新
     */
    @DatabaseField(columnName = "autoUpdate")
    public boolean autoUpdate;
    /**
     * 模块是否隐藏
     */
    @DatabaseField(columnName = "hidden")
    public boolean hidden;
    /**
     * 显示类型：1固定, 2可删除, 3隐藏
     */
    @DatabaseField(columnName = "displayType")
    public int displayType;
    /**
     * 业务分类名称 zh-cn
     */
    @DatabaseField(columnName = "categoryName")
    public String categoryName;
    /**
     * 旧buildNo编号
     */
    @DatabaseField(columnName = "oldBuildNo")
    public String oldBuildNo;
    /**
     * 旧版本号
     */
    @DatabaseField(columnName = "oldVersion")
    public String oldVersion;
    /**
     * Install state, compared against the ModuleState constants; isBusy treats every value except
     * 0, 1 and 3 as work in progress.
     */
    @DatabaseField(columnName = "state")
    public int state;

    /**
     * 任务数查询链接
     */
    @DatabaseField(columnName = "taskCountUrl")
    public String taskCountUrl;
    /**
     * 排序
     */
    @DatabaseField(columnName = "sort")
    public int order;
    /**
     * 简介
     */
    @DatabaseField(columnName = "summary")
    public String summary;
    /**
     * 是否常用
     */
    @DatabaseField(columnName = "frequent")
    public boolean frequent;
    /**
     * 角标图片是否可用(true or false)
     */
    @DatabaseField(columnName = "cornerPicAvailable")
    public boolean cornerPicAvailable;
    /**
     * 角标图片
     */
    @DatabaseField(columnName = "cornerPic")
    public String cornerPic;
    /**
     * 外链模块类型: 外链
     * 注：不再使用。计算数据库字段已弃用
     */
    @Deprecated
    @DatabaseField(columnName = "modType")
    public int modType;
    /**
     * 外链地址URL
     */
    @DatabaseField(columnName = "foreignUrl")
    public String foreignUrl;
    /**
     * Android的包名
     */
    @DatabaseField(columnName = "androidPackage")
    public String androidPackage;
    /**
     * 本次任务数
     */
    @DatabaseField(columnName = "taskCount")
    public int taskCount;
    /**
     * 介绍页h5url
     */
    @DatabaseField(columnName = "h5GuideUrl")
    public String h5GuideUrl;
    /**
     * 购买后SN
     */
    @DatabaseField(columnName = "seqShopping")
    public int seqShopping;
    /**
     * 模块扩展字段
     */
    @DatabaseField(columnName = "extras")
    public String extras;
    /**
     * 模块是否可更新
     */
    @DatabaseField(columnName = "upgrade")
    public boolean upgrade;
    /**
     * 服务app 下载链接
     */
    @DatabaseField(columnName = "appDownloadUrl")
    public String appDownloadUrl;
    /**
     * 模块扩展标识
     */
    public Object tag;
    /**
     * 模块扩展整型字段
     */
    public int arg1;
    /**
     * 模块扩展字符串字段
     */
    public String arg2;
    /**
     * 卡片模块id
     */
    @DatabaseField(columnName = "widgetId")
    public long widgetId;
    /**
     * 是否显示卡片模块, 即widgetCard的showCard
     */
    @DatabaseField(columnName = "showCard")
    public boolean showCard;
    /**
     * 卡片的顺序, 即widgetCard的seq
     */
    @DatabaseField(columnName = "cardSeq")
    public int cardSeq;
    /**
     * 卡片状态, 即widgetCard的cardStatus
     */
    @DatabaseField(columnName = "cardStatus")
    public int cardStatus;
    /**
     * Raw widgetCard JSON as Gson reads it through AllToStringTypeAdapter; it is not an ORMLite
     * column, so only the cardSeq, cardStatus and showCard values that cardSerial pulls out of it
     * are stored.
     */
    @SerializedName("widgetCard")
    @JsonAdapter(AllToStringTypeAdapter.class)
    public String cardStr;
    /**
     * Cache for getExtras; transient so Gson skips it, and it is neither a column nor parceled, so
     * it is rebuilt from extras after a load or unparcel.
     */
    public transient JSONObject extrasJson;
    /**
     * Required by Parcelable; each instance is built through the Parcel constructor, which hands
     * off to readFromParcel.
     */
    public static final Creator<ModuleInfo> CREATOR = new Creator<ModuleInfo>() {
        public ModuleInfo createFromParcel(Parcel source) {
            return new ModuleInfo(source);
        }

        public ModuleInfo[] newArray(int size) {
            return new ModuleInfo[size];
        }
    };

    /**
     * Must run after cardStr is filled and before the card fields are read or saved. A null or
     * empty cardStr leaves all three fields untouched; missing keys become 0 or false through
     * optInt and optBoolean, e.g. {"seq":4} gives cardSeq 4, cardStatus 0, showCard false.
     * Malformed JSON throws before any assignment, so the stack trace is printed and the fields
     * keep their old values.
     */
    public void cardSerial() {//卡片模块解析
        if (!TextUtils.isEmpty(cardStr)) {
            try {
                JSONObject jsonObject = new JSONObject(cardStr);
                cardSeq = jsonObject.optInt("seq");
                cardStatus = jsonObject.optInt("cardStatus");
                showCard = jsonObject.optBoolean("showCard");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match readFromParcel exactly, because Parcel values are read back by
     * position; a new field has to be inserted at the same place in both methods. Booleans travel
     * as a single byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.alias);
        dest.writeString(this.identifier);
        dest.writeInt(this.platform);
        dest.writeString(this.icon);
        dest.writeString(this.buildNo);
        dest.writeString(this.version);
        dest.writeString(this.releaseNote);
        dest.writeString(this.modifiedTime);
        dest.writeInt(this.size);
        dest.writeString(this.bundle);
        dest.writeInt(this.seq);
        dest.writeByte(this.autoDownload ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hidden ? (byte) 1 : (byte) 0);
        dest.writeInt(this.displayType);
        dest.writeString(this.categoryName);
        dest.writeString(this.oldBuildNo);
        dest.writeString(this.oldVersion);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        dest.writeInt(this.state);
        dest.writeByte(this.deprecated ? (byte) 1 : (byte) 0);
        dest.writeString(this.taskCountUrl);
        dest.writeInt(this.order);
        dest.writeString(this.summary);
        dest.writeByte(this.frequent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cornerPicAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.cornerPic);
        dest.writeInt(this.modType);
        dest.writeInt(this.widgetType);
        dest.writeString(this.foreignUrl);
        dest.writeString(this.androidPackage);
        dest.writeInt(this.taskCount);
        dest.writeString(this.h5GuideUrl);
        dest.writeInt(this.seqShopping);
        dest.writeString(this.extras);
        dest.writeByte(this.upgrade ? (byte) 1 : (byte) 0);
        dest.writeString(this.appDownloadUrl);
        dest.writeLong(this.widgetId);
        dest.writeByte(this.showCard ? (byte) 1 : (byte) 0);
        dest.writeInt(this.cardSeq);
        dest.writeInt(this.cardStatus);
        dest.writeInt(this.arg1);
        dest.writeString(this.arg2);
    }

    /**
     * Mirrors writeToParcel field by field, and any non-zero byte reads as true. Reading into an
     * existing object overwrites these fields but leaves tag, cardStr and extrasJson as they were.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.alias = source.readString();
        this.identifier = source.readString();
        this.platform = source.readInt();
        this.icon = source.readString();
        this.buildNo = source.readString();
        this.version = source.readString();
        this.releaseNote = source.readString();
        this.modifiedTime = source.readString();
        this.size = source.readInt();
        this.bundle = source.readString();
        this.seq = source.readInt();
        this.autoDownload = source.readByte() != 0;
        this.autoUpdate = source.readByte() != 0;
        this.hidden = source.readByte() != 0;
        this.displayType = source.readInt();
        this.categoryName = source.readString();
        this.oldBuildNo = source.readString();
        this.oldVersion = source.readString();
        this.isFavorite = source.readByte() != 0;
        this.state = source.readInt();
        this.deprecated = source.readByte() != 0;
        this.taskCountUrl = source.readString();
        this.order = source.readInt();
        this.summary = source.readString();
        this.frequent = source.readByte() != 0;
        this.cornerPicAvailable = source.readByte() != 0;
        this.cornerPic = source.readString();
        this.modType = source.readInt();
        this.widgetType = source.readInt();
        this.foreignUrl = source.readString();
        this.androidPackage = source.readString();
        this.taskCount = source.readInt();
        this.h5GuideUrl = source.readString();
        this.seqShopping = source.readInt();
        this.extras = source.readString();
        this.upgrade = source.readByte() != 0;
        this.appDownloadUrl = source.readString();
        this.widgetId = source.readLong();
        this.showCard = source.readByte() != 0;
        this.cardSeq = source.readInt();
        this.cardStatus = source.readInt();
        this.arg1 = source.readInt();
        this.arg2 = source.readString();
    }

    /**
     * ORMLite needs this no-arg constructor to build rows, and Gson uses it too, so field
     * initializers run and widgetType starts at -1.
     */
    public ModuleInfo() {
    }

    public ModuleInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public boolean equals(Object obj) {
        // Two modules are equal when this one has a non-null identifier that matches the other's;
        // a null identifier on the other side gives false. Without an identifier of its own, the
        // comparison falls to the superclass. hashCode follows the same split, so sets and maps
        // keyed by identifier stay consistent.
        if (obj instanceof ModuleInfo && identifier != null) {
            return identifier.equals(((ModuleInfo) obj).identifier);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        if (identifier == null) {
            return super.hashCode();
        }
        return identifier.hashCode();
    }

    /**
     * Parses extras once and keeps the result in extrasJson, so later calls return that same
     * mutable object. If parsing fails, a new empty object is returned and nothing is cached, so
     * the next call tries again.
     */
    public JSONObject getExtras() {
        try {
            if (extrasJson == null) {
                extrasJson = new JSONObject(extras);
            }
            return extrasJson;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setArg1(int arg1) {
        this.arg1 = arg1;
    }

    public void setArg2(String arg2) {
        this.arg2 = arg2;
    }

    public int getArg1() {
        return arg1;
    }

    public String getArg2() {
        return arg2;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public int getSeqShopping() {
        return seqShopping;
    }

    public void setSeqShopping(int seqShopping) {
        this.seqShopping = seqShopping;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    public String getH5GuideUrl() {
        return h5GuideUrl;
    }

    public void setH5GuideUrl(String h5GuideUrl) {
        this.h5GuideUrl = h5GuideUrl;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public String getAndroidPackage() {
        return androidPackage;
    }

    public void setAndroidPackage(String androidPackage) {
        this.androidPackage = androidPackage;
    }

    public String getForeignUrl() {
        return foreignUrl;
    }

    public void setForeignUrl(String foreignUrl) {
        this.foreignUrl = foreignUrl;
    }

    public String getTaskCountUrl() {
        return taskCountUrl;
    }

    public void setTaskCountUrl(String taskCountUrl) {
        this.taskCountUrl = taskCountUrl;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public int getCardSeq() {
        return cardSeq;
    }

    public void setCardSeq(int cardSeq) {
        this.cardSeq = cardSeq;
    }

    public String getCornerPic() {
        return cornerPic;
    }

    public void setCornerPic(String cornerPic) {
        this.cornerPic = cornerPic;
    }

    public boolean isFrequent() {
        return frequent;
    }

    public void setFrequent(boolean frequent) {
        this.frequent = frequent;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        // Hiding a module also turns on autoDownload and autoUpdate; setting hidden back to false
        // leaves both as they are.
        if (this.hidden) {
            this.autoDownload = true;
            this.autoUpdate = true;
        }
    }

    public boolean isCornerPicAvailable() {
        return cornerPicAvailable;
    }

    public void setCornerPicAvailable(boolean cornerPicAvailable) {
        this.cornerPicAvailable = cornerPicAvailable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    @Deprecated
    public boolean isNative() {
        // True only when platform is PLATFORM_ANDROID (2).
        return platform != 0 && platform == PLATFORM_ANDROID;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBuildNo() {
        return buildNo;
    }

    public void setBuildNo(String buildNo) {
        this.buildNo = buildNo;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getBundle() {
        return bundle;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public boolean isAutoDownload() {
        return autoDownload;
    }

    public void setAutoDownload(boolean autoDownload) {
        this.autoDownload = autoDownload;
    }

    public boolean isAutoUpdate() {
        return autoUpdate;
    }

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public String getCategoryName() {
        // Returns categoryName when the MapSDK locale language ends with "zh" or arg2 is null or
        // empty; otherwise arg2 serves as the name. For example, language "en" with arg2 "Office"
        // gives "Office", while language "zh" gives categoryName whatever arg2 holds.
        if (MapSDK.getLocale().getLanguage().endsWith("zh") || TextUtils.isEmpty(arg2)) {
            return categoryName;
        } else {
            return arg2;
        }
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isDeletable() {
        // Anything other than DISPLAY_TYPE_FIXED (1) counts as deletable, including 0 and
        // DISPLAY_TYPE_HIDDEN (3).
        return displayType != 1;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isBusy() {
        // With the ModuleState values, busy means INSTALLING, DELETING, UPGRADING or WAITING (2,
        // 4, 5, 6). DEFAULT, UNINSTALL and INSTALLED are idle, and any other number also counts as
        // busy.
        return state != 0 && state != 1 && state != 3;
    }

    public boolean isFavorite() {
        // Derived from displayType, not from the isFavorite column. Fixed (1) and deletable (2)
        // give true, hidden (3) and above give false, and 0 or negative values also give true.
        return displayType < 3;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public boolean isDeprecated() {
        return deprecated;
    }

    public void setDeprecated(boolean deprecated) {
        this.deprecated = deprecated;
    }

    public boolean isUpdatable() {
        // Only local modules (widgetType 0) can update, and only when the stored old build differs
        // from the current one; TextUtils.equals treats two nulls as equal. For example,
        // oldBuildNo "12" and buildNo "13" give true on a local module but false on a URL module
        // (1).
        return !TextUtils.equals(oldBuildNo, buildNo) && widgetType == 0;
    }

    public String getOldBuildNo() {
        return oldBuildNo;
    }

    public void setOldBuildNo(String oldBuildNo) {
        this.oldBuildNo = oldBuildNo;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * The order (column "sort") as the app center's lists read it.
     */
    public double getSort() {
        // Widens the int order to double, so order 5 yields 5.0.
        return order;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isFavCard() {
        // A card counts only when showCard is on and cardStatus is 1 or 2. Any other status gives
        // false, including the 0 that cardSerial leaves when the key is missing.
        if (!showCard) {
            return false;
        }
        return cardStatus == 1 || cardStatus == 2;
    }

    public boolean isShowCard() {
        return showCard;
    }

    public void setShowCard(boolean showCard) {
        this.showCard = showCard;
    }

    public long getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(long widgetId) {
        this.widgetId = widgetId;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
        // Setting DISPLAY_TYPE_FIXED also sets the isFavorite field to true, and other types leave
        // that field unchanged. isFavorite() itself reads displayType, not this field.
        if (displayType == DISPLAY_TYPE_FIXED) {
            setFavorite(true);
        }
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getWidgetType() {
        return widgetType;
    }

    public void setWidgetType(int widgetType) {
        this.widgetType = widgetType;
    }

    public static final int getDisplayTypeFixed() {
        return DISPLAY_TYPE_FIXED;
    }

    /**
     * 优先返回widgetType，未设置时返回旧的modType
     */
    @Deprecated
    public int getModType() {
        // widgetType starts at -1 until Gson, the database or a parcel sets it. For example,
        // widgetType -1 with modType 2 returns 2, while widgetType 0 returns 0 whatever modType
        // holds.
        return widgetType <= -1 ? modType : widgetType;
    }

    @Deprecated
    public void setModType(int modType) {
        this.modType = modType;
    }
}
