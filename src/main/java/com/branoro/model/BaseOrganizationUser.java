/*
 * Models one organization contact that ORMLite stores as a table row, Gson fills from JSON under
 * the SerializedName keys, and Android passes between components as a Parcelable. The getters for
 * name, department name, department path and position localize their result the same way: first
 * from the multiLang JSON, which is parsed once and kept in multiLangJson, then from the English
 * column when the device language is not Chinese, and otherwise from the original column.
 * getTimestamp reads modifytimestamp through getModifytimestamp, which rewrites a date string into
 * milliseconds, and caches the result. writeToParcel and the Parcel constructor must handle fields
 * in the same order.
 */
package com.branoro.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.misc.BaseDaoEnabled;
import com.drarezo.log.MLog;
import com.drarezo.util.LocaleHelper;
import com.branoro.core.impl.Organization;

import org.privario.OrgContextHolder;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is one user in one department, acting as a USER node in the organization tree and
 * as a DAO-enabled ORMLite entity keyed by a String. compareTo orders users by the numeric value
 * of displayId.
 */
public class BaseOrganizationUser extends BaseDaoEnabled<BaseOrganizationUser, String> implements Serializable, OrganizationNode, Comparable<BaseOrganizationUser>, Parcelable {

    /**
     * Link to the containing tree node. It is not a database column and writeToParcel does not
     * write it, so a user rebuilt from a Parcel has a null parent until setParent is called.
     */
    public OrganizationNode parent;

    /**
     * Filled from the JSON key "id" and stored in column "id". getId returns this field, not uid.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id")
    public String empId;
    @SerializedName("cn")
    @DatabaseField(columnName = "cn")
    public String cn;
    @SerializedName("companyName")
    @DatabaseField(columnName = "companyName")
    public String companyname;
    @SerializedName("companyNumber")
    @DatabaseField(columnName = "companyNumber")
    public String companynumber;
    @SerializedName("departmentName")
    @DatabaseField(columnName = "departmentName")
    public String departmentname;
    @SerializedName("departmentNumber")
    @DatabaseField(columnName = "departmentNumber")
    public String departmentnumber;
    @SerializedName("displayId")
    @DatabaseField(columnName = "displayId")
    public String displayId;
    @SerializedName("employeeNumber")
    @DatabaseField(columnName = "employeeNumber")
    public String employeenumber;
    @SerializedName("empStatus")
    @DatabaseField(columnName = "empStatus")
    public String empstatus;
    @SerializedName("gender")
    @DatabaseField(columnName = "gender")
    public String gender;
    @SerializedName("mail")
    @DatabaseField(columnName = "mail")
    public String mail;
    @SerializedName("manager")
    @DatabaseField(columnName = "manager")
    public String manager;
    @SerializedName("mobile")
    @DatabaseField(columnName = "mobile")
    public String mobile;
    @SerializedName("modifyTimestamp")
    @DatabaseField(columnName = "modifyTimestamp")
    public String modifytimestamp;
    @SerializedName("position")
    @DatabaseField(columnName = "position")
    public String position;
    @SerializedName("positionName")
    @DatabaseField(columnName = "positionName")
    public String positionname;
    @SerializedName("positionType")
    @DatabaseField(columnName = "positionType")
    public String positiontype;
    @SerializedName("py")
    @DatabaseField(columnName = "py")
    public String py;
    @SerializedName("rank")
    @DatabaseField(columnName = "rank")
    public String rank;
    @SerializedName("telephoneNumber")
    @DatabaseField(columnName = "telephoneNumber")
    public String telephonenumber;
    /**
     * Besides the unique pair with departmentId, this column also belongs to the plain index
     * index_uid_appkey, which it shares with appkey.
     */
    @SerializedName("uid")
    @DatabaseField(columnName = "uid", uniqueCombo = true, uniqueIndexName = "unique_uid_deptId", indexName = "index_uid_appkey")
    public String uid; //字段用于联系人唯一标识，联系人可以跨部门，因此与 departmentId 组合唯一
    @SerializedName("contactExtras")
    @DatabaseField(columnName = "contactExtras")
    public String contactExtras;
    @SerializedName("extras")
    @DatabaseField(columnName = "extras")
    public String extras;
    /**
     * The JSON key (departmentIdPath) and the column name (codeDept) differ, so queries must use
     * codeDept.
     */
    @SerializedName("departmentIdPath")
    @DatabaseField(columnName = "codeDept")
    public String deptIdPath;
    /**
     * Has no SerializedName, so Gson can only fill it from a JSON key named exactly "appkey". It
     * is a column and part of index_uid_appkey.
     */
    @DatabaseField(columnName = "appkey", indexName = "index_uid_appkey")
    public String appkey;

    @SerializedName("en")
    @DatabaseField(columnName = "en")
    public String en;
    @SerializedName("departmentNameEn")
    @DatabaseField(columnName = "departmentnameEn")
    public String departmentnameEn;
    @SerializedName("positionNameEn")
    @DatabaseField(columnName = "positionnameEn")
    public String positionNameEn;

    /**
     * photo, signature and lastQueryHeader have no SerializedName either, so Gson matches them by
     * field name. All three are stored and parcelled.
     */
    @DatabaseField(columnName = "photo")
    public String photo;
    @DatabaseField(columnName = "signature")
    public String signature;
    @DatabaseField(columnName = "lastQueryHeader")
    public String lastQueryHeader;

    /**
     * No columnName is given, so ORMLite names the column after the field.
     */
    @DatabaseField
    @SerializedName("positionIdx")
    public int positionIdx;

    @DatabaseField(columnName = "departmentId", uniqueCombo = true, uniqueIndexName = "unique_uid_deptId")
    @SerializedName("departmentId")
    public String deptId;

    @SerializedName("departmentPathName")
    @DatabaseField(columnName = "departmentPathName")
    public String departmentPathName;

    @SerializedName("departmentPathNameEn")
    @DatabaseField(columnName = "departmentPathNameEn")
    public String departmentPathNameEn;

    @DatabaseField(columnName = "mainPosition")
    @SerializedName("mainPosition")
    public boolean mainPosition;

    @SerializedName("sourceId")
    @DatabaseField(columnName = "sourceId")
    public String sourceId;

    /**
     * Gson also accepts the key multiDeptLang. Each listed key holds an object whose "cn", "jp"
     * and "en" entries getMultiLangName reads.
     */
    @SerializedName(value = "multiLang", alternate = "multiDeptLang")
    @DatabaseField(columnName = "multiLang")
    /**
     *    以下内容为多语言json数据 key对应如下：
     *    nameLang-- 对应 name 的多语言
     *    deptNameLang--对应 deptName的多语言
     *    deptNamePathLang--对应 部门全路径名 的多语言
     *    positionLang--对应 positionName 的多语言
     */
    public String multiLang;
    /**
     * Parsed form of multiLang, built on the first lookup in getMultiLangName and reused
     * afterwards. Being transient and not a column, it is skipped by Gson, by Java serialization,
     * by the database and by the Parcel code.
     */
    public transient JSONObject multiLangJson;

    @DatabaseField(columnName = "isLocalRoot")
    public boolean isLocalRoot;

    /**
     * Neither isRemoved nor timestamp is a database column, but both are parcelled. A timestamp of
     * -1 means getTimestamp has not computed it yet.
     */
    public boolean isRemoved; // default is false
    public long timestamp = -1;

    /**
     * When JSON omits "visible", the field keeps its default of true, because the public no-arg
     * constructor runs first.
     */
    @SerializedName("visible")
    @DatabaseField(columnName = "visible")
    public boolean visible = true;

    @Override
    public int compareTo(@NonNull BaseOrganizationUser user) {
        try {
            return Integer.valueOf(this.getDisplayId()) - Integer.valueOf(user.getDisplayId());
        } catch (Exception e) {
            // 存在排序字段为空或者有特殊字符，解析失败的情况，此时逻辑不作比较
            return 0;
        }
    }

    @Override
    public String getId() {
        // Returns empId (JSON "id"), not uid.
        return empId;
    }

    public BaseOrganizationUser() {
    }

    public String getAppkey() {
        return appkey;
    }

    public String getCn() {
        return cn;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getCompanynumber() {
        return companynumber;
    }

    /**
     * 联系人信息扩展字段
     */
    public String getContactExtras() {
        return this.contactExtras;
    }

    /**
     * 动态改变的部门全路径名
     */
    public String getDepartmentPathName() {
        // Example: with device language "en", no deptNamePathLang entry and departmentPathNameEn
        // set to "Sales/East", the result is "Sales/East". With "zh" the result is
        // departmentPathName. The language test here is case-sensitive, while getDepartmentname
        // compares ignoring case.
        String localLanguage = LocaleHelper.getLanguage(OrgContextHolder.appContext);
        String name = null;
        String deptPathName = getMultiLangName(localLanguage, "deptNamePathLang");
        if (!TextUtils.isEmpty(deptPathName)) {
            name = deptPathName;
        } else if (!TextUtils.equals(Locale.SIMPLIFIED_CHINESE.getLanguage(), localLanguage) && !TextUtils.isEmpty(this.departmentPathNameEn)) {
            name = departmentPathNameEn;
        } else {
            name = departmentPathName;
        }
        return name;
    }


    /**
     * 部门全路径名 原名
     */
    public String getDepartmentPathNameOriginal() {
        // Returns the stored column without any language lookup. Useful where the raw value is
        // needed, such as when saving or comparing data.
        return departmentPathName;
    }

    public String getDepartmentPathNameEn() {
        return departmentPathNameEn;
    }

    /**
     * 动态改变的部门名
     */
    public String getDepartmentname() {
        // Fallback order: the deptNameLang entry, then departmentnameEn when the language is not
        // Chinese, then departmentname.
        String localLanguage = LocaleHelper.getLanguage(OrgContextHolder.appContext);
        String departmentName = null;
        String deptName = getMultiLangName(localLanguage, "deptNameLang");
        if (!TextUtils.isEmpty(deptName)) {
            departmentName = deptName;
        } else if (!Locale.SIMPLIFIED_CHINESE.getLanguage().equalsIgnoreCase(localLanguage) && !TextUtils.isEmpty(this.departmentnameEn)) {
            departmentName = this.departmentnameEn;
        } else {
            departmentName = departmentname;
        }
        return departmentName;
    }

    /**
     * 部门名 原名
     */
    public String getDepartmentnameOriginal() {
        return departmentname;
    }

    public String getDepartmentnameEn() {
        return departmentnameEn;
    }

    public String getDepartmentnumber() {
        return departmentnumber;
    }

    public String getDeptId() {
        return deptId;
    }

    @Override
    public String getDeptIdPath() {
        return deptIdPath;
    }

    public String getDisplayId() {
        return displayId;
    }

    public String getEmpId() {
        return empId;
    }

    public String getEmployeenumber() {
        return employeenumber;
    }

    public String getEmpstatus() {
        return empstatus;
    }

    public String getEn() {
        return en;
    }

    public String getExtras() {
        return extras;
    }

    public String getGender() {
        return gender;
    }

    public String getLastQueryHeader() {
        // Returns "" instead of null, so callers can concatenate or compare the result without a
        // null check.
        return TextUtils.isEmpty(lastQueryHeader) ? "" : lastQueryHeader;
    }

    public String getMail() {
        return mail;
    }

    public String getManager() {
        return manager;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * 支持数值型和日期型的格式，日期型会转换为毫秒数
     */
    public String getModifytimestamp() {
        // A purely numeric value, for example "1700000000000", passes Long.parseLong and is
        // returned unchanged. Any other value is parsed with Organization.DATE_FORMAT and the
        // field itself is overwritten with the millisecond string, so later calls, saves and
        // Parcels see the number. If the date parse also fails, the stack trace is printed and the
        // original text is returned.
        if (!TextUtils.isEmpty(modifytimestamp)) {
            //过滤掉数值型的，数值型不转换，防止转换后数值发生变化
            try {
                Long.parseLong(modifytimestamp);
            } catch (Exception e) {
                try {
                    modifytimestamp = String.valueOf(Organization.DATE_FORMAT.parse(modifytimestamp).getTime());
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return modifytimestamp;
    }

    public String getMultiLang() {
        return multiLang;
    }

    @Override
    public String getName() {
        // Fallback order: the nameLang entry, then en when the device language is not Chinese,
        // then cn. An empty en counts as missing, so cn is used.
        String localLanguage = LocaleHelper.getLanguage(OrgContextHolder.appContext);
        String displayNmae = null;
        String name = getMultiLangName(localLanguage, "nameLang");
        if (!TextUtils.isEmpty(name)) {
            displayNmae = name;
        } else if (!TextUtils.equals(Locale.SIMPLIFIED_CHINESE.getLanguage(), localLanguage) && !TextUtils.isEmpty(this.en)) {
            displayNmae = this.en;
        } else {
            displayNmae = cn;
        }
        return displayNmae;
    }

    @Nullable
    private String getMultiLangName(String localLanguage, String key) {
        if (!TextUtils.isEmpty(multiLang)) {
            try {
                // The parsed object is cached. If parsing throws, the cache stays null, so every
                // later call parses again and logs the error again.
                if (multiLangJson == null) {
                    multiLangJson = new JSONObject(multiLang);
                }
                JSONObject nameLangObj = multiLangJson.optJSONObject(key);
                if (nameLangObj != null) {
                    if (Locale.SIMPLIFIED_CHINESE.getLanguage().equalsIgnoreCase(localLanguage)) {
                        String name = nameLangObj.optString("cn");
                        if (!TextUtils.isEmpty(name))
                            return name;
                    } else if (Locale.JAPAN.getLanguage().equalsIgnoreCase(localLanguage)) {
                        String name = nameLangObj.optString("jp");
                        if (!TextUtils.isEmpty(name))
                            return name;
                    }
                    // Reached for any other language, and for Chinese or Japanese when their own
                    // entry is empty.
                    return nameLangObj.optString("en");
                }
            } catch (JSONException e) {
                MLog.e("getMultiLangName error:" + e.getMessage());
            }
        }
        return null;
    }


    /**
     * Returns the same field as getUid.
     */
    public String getOrgId() {
        return uid;
    }

    public OrganizationNode getParent() {
        return parent;
    }

    public String getPhoto() {
        return photo;
    }

    @Override
    public String getPosition() {
        return position;
    }

    @Override
    public String getPositionname() {
        // Fallback order: the positionLang entry, then positionNameEn when the language is not
        // Chinese, then positionname.
        String localLanguage = LocaleHelper.getLanguage(OrgContextHolder.appContext);
        String posiName = null;
        String posName = getMultiLangName(localLanguage, "positionLang");
        if (!TextUtils.isEmpty(posName)) {
            posiName = posName;
        } else if (!Locale.SIMPLIFIED_CHINESE.getLanguage().equalsIgnoreCase(localLanguage) && !TextUtils.isEmpty(this.positionNameEn)) {
            posiName = this.positionNameEn;
        } else {
            posiName = positionname;
        }
        return posiName;
    }


    public int getPositionIdx() {
        return positionIdx;
    }

    public String getPositionNameEn() {
        return positionNameEn;
    }

    /**
     * The stored position name, with no language lookup.
     */
    public String getPositionnameOriginal() {
        return positionname;
    }

    public String getPositiontype() {
        return positiontype;
    }

    public String getPy() {
        return py;
    }

    public String getRank() {
        return rank;
    }

    public String getSignature() {
        return signature;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getTelephonenumber() {
        return telephonenumber;
    }

    /**
     * 缓存解析结果，避免重复 Parse
     *
     * @return timestamp
     */
    public long getTimestamp() {
        if (timestamp == -1) {
            // Reads through getModifytimestamp, so a date-formatted value is converted to
            // milliseconds before parsing. An empty value becomes 0 and is cached like any
            // other result.
            String value = getModifytimestamp();
            timestamp = TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
        }
        return timestamp;
    }

    @Override
    public NodeType getType() {
        return NodeType.USER;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String getUniqueKey() {
        // Plain concatenation of uid, appkey and departmentnumber, with no separator. Example:
        // "u1" + "k" + "d9" gives "u1kd9". A null part appears as "null". The key uses
        // departmentnumber, not deptId.
        return getUid() + getAppkey() + getDepartmentnumber();
    }

    public boolean isLocalRoot() {
        return isLocalRoot;
    }

    public boolean isMainPosition() {
        return mainPosition;
    }

    public boolean isRemoved() {
        return isRemoved;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setCompanynumber(String companynumber) {
        this.companynumber = companynumber;
    }

    public void setContactExtras(String contactExtras) {
        this.contactExtras = contactExtras;
    }

    public void setDepartmentPathName(String departmentPathName) {
        this.departmentPathName = departmentPathName;
    }

    public void setDepartmentPathNameEn(String departmentPathNameEn) {
        this.departmentPathNameEn = departmentPathNameEn;
    }

    public void setDepartmentname(String departmentname) {
        this.departmentname = departmentname;
    }

    public void setDepartmentnameEn(String departmentnameEn) {
        this.departmentnameEn = departmentnameEn;
    }

    public void setDepartmentnumber(String departmentnumber) {
        this.departmentnumber = departmentnumber;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptIdPath(String deptIdPath) {
        this.deptIdPath = deptIdPath;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setEmployeenumber(String employeenumber) {
        this.employeenumber = employeenumber;
    }

    public void setEmpstatus(String empstatus) {
        this.empstatus = empstatus;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastQueryHeader(String lastQueryHeader) {
        this.lastQueryHeader = lastQueryHeader;
    }

    public void setLocalRoot(boolean localRoot) {
        isLocalRoot = localRoot;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMainPosition(boolean mainPosition) {
        this.mainPosition = mainPosition;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModifytimestamp(String modifytimestamp) {
        this.modifytimestamp = modifytimestamp;
    }

    public void setMultiLang(String multiLang) {
        this.multiLang = multiLang;
    }

    public void setParent(OrganizationNode parent) {
        this.parent = parent;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPositionIdx(int positionIdx) {
        this.positionIdx = positionIdx;
    }

    public void setPositionNameEn(String positionNameEn) {
        this.positionNameEn = positionNameEn;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public void setPositiontype(String positiontype) {
        this.positiontype = positiontype;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRemoved(boolean removed) {
        isRemoved = removed;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setTelephonenumber(String telephonenumber) {
        this.telephonenumber = telephonenumber;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in BaseOrganizationUser(Parcel). Booleans are
        // written as the bytes 1 and 0. parent and multiLangJson are not written; multiLangJson is
        // rebuilt from multiLang on the next lookup.
        dest.writeString(this.empId);
        dest.writeString(this.cn);
        dest.writeString(this.companyname);
        dest.writeString(this.companynumber);
        dest.writeString(this.departmentname);
        dest.writeString(this.departmentnumber);
        dest.writeString(this.displayId);
        dest.writeString(this.employeenumber);
        dest.writeString(this.empstatus);
        dest.writeString(this.gender);
        dest.writeString(this.mail);
        dest.writeString(this.manager);
        dest.writeString(this.mobile);
        dest.writeString(this.modifytimestamp);
        dest.writeString(this.position);
        dest.writeString(this.positionname);
        dest.writeString(this.positiontype);
        dest.writeString(this.py);
        dest.writeString(this.rank);
        dest.writeString(this.telephonenumber);
        dest.writeString(this.uid);
        dest.writeString(this.contactExtras);
        dest.writeString(this.extras);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeString(this.deptIdPath);
        dest.writeString(this.appkey);
        dest.writeString(this.en);
        dest.writeString(this.departmentnameEn);
        dest.writeString(this.positionNameEn);
        dest.writeString(this.photo);
        dest.writeString(this.signature);
        dest.writeString(this.lastQueryHeader);
        dest.writeInt(this.positionIdx);
        dest.writeString(this.deptId);
        dest.writeString(this.departmentPathName);
        dest.writeString(this.departmentPathNameEn);
        dest.writeByte(this.mainPosition ? (byte) 1 : (byte) 0);
        dest.writeString(this.sourceId);
        dest.writeString(this.multiLang);
        dest.writeByte(this.isLocalRoot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRemoved ? (byte) 1 : (byte) 0);
        dest.writeLong(this.timestamp);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A mismatch would shift every
     * later value. Because timestamp is carried over, a value already computed by getTimestamp is
     * not recomputed.
     */
    public BaseOrganizationUser(Parcel in) {
        this.empId = in.readString();
        this.cn = in.readString();
        this.companyname = in.readString();
        this.companynumber = in.readString();
        this.departmentname = in.readString();
        this.departmentnumber = in.readString();
        this.displayId = in.readString();
        this.employeenumber = in.readString();
        this.empstatus = in.readString();
        this.gender = in.readString();
        this.mail = in.readString();
        this.manager = in.readString();
        this.mobile = in.readString();
        this.modifytimestamp = in.readString();
        this.position = in.readString();
        this.positionname = in.readString();
        this.positiontype = in.readString();
        this.py = in.readString();
        this.rank = in.readString();
        this.telephonenumber = in.readString();
        this.uid = in.readString();
        this.contactExtras = in.readString();
        this.extras = in.readString();
        this.visible = in.readByte() != 0;
        this.deptIdPath = in.readString();
        this.appkey = in.readString();
        this.en = in.readString();
        this.departmentnameEn = in.readString();
        this.positionNameEn = in.readString();
        this.photo = in.readString();
        this.signature = in.readString();
        this.lastQueryHeader = in.readString();
        this.positionIdx = in.readInt();
        this.deptId = in.readString();
        this.departmentPathName = in.readString();
        this.departmentPathNameEn = in.readString();
        this.mainPosition = in.readByte() != 0;
        this.sourceId = in.readString();
        this.multiLang = in.readString();
        this.isLocalRoot = in.readByte() != 0;
        this.isRemoved = in.readByte() != 0;
        this.timestamp = in.readLong();
    }

    /**
     * Required by Parcelable. It rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<BaseOrganizationUser> CREATOR = new Parcelable.Creator<BaseOrganizationUser>() {
        @Override
        public BaseOrganizationUser createFromParcel(Parcel source) {
            return new BaseOrganizationUser(source);
        }

        @Override
        public BaseOrganizationUser[] newArray(int size) {
            return new BaseOrganizationUser[size];
        }
    };
}
