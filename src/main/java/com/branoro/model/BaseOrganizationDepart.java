/*
 * A department node of an organization tree. Gson fills it from JSON, ORMLite stores it as a table
 * row, and it travels between Android components as a Parcel. Name getters pick text by the app
 * language. A non-Chinese language prefers the English field, and then a per-language entry in the
 * multiLang JSON can override either choice. Reading a localized name needs
 * OrgContextHolder.appContext to be set. Parcel writes and reads must keep the same field order.
 */
package com.branoro.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.misc.BaseDaoEnabled;
import com.drarezo.util.LocaleHelper;
import com.branoro.core.impl.Organization;

import org.privario.OrgContextHolder;

import java.io.Serializable;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As an OrganizationNode it always reports NodeType.DEPART. Its natural order is numeric
 * displayId, not name.
 */
public class BaseOrganizationDepart extends BaseDaoEnabled<BaseOrganizationDepart, String> implements Serializable, OrganizationNode, Comparable<BaseOrganizationDepart>, Parcelable {

    /**
     * Primary key of the table (column "id"). getId, getOrgId and getUniqueKey all return it too.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id", id = true)
    public String deptId;    //deptId
    @SerializedName("departmentName")
    @DatabaseField
    public String departmentName;
    @SerializedName("displayId")
    @DatabaseField
    public String displayId;
    @SerializedName("departmentNumber")
    @DatabaseField(columnName = "departmentNumber")
    public String departmentNumber;
    @SerializedName("displayName")
    @DatabaseField
    public String displayName;
    /**
     * Kept as text rather than a boolean, so callers compare the string value themselves.
     */
    @SerializedName("isRoot")
    @DatabaseField
    public String isRoot;
    @SerializedName("mail")
    @DatabaseField
    public String mail;
    /**
     * May hold epoch milliseconds or formatted date text. getModifytimestamp rewrites date text
     * into milliseconds.
     */
    @SerializedName("modifyTimestamp")
    @DatabaseField
    public String modifytimestamp;
    @SerializedName("ostyle")
    @DatabaseField
    public String ostyle;
    @Expose
    @SerializedName("parentId")
    @DatabaseField
    public String parentId;
    @SerializedName("parentName")
    @DatabaseField
    public String parentName;
    @SerializedName("personIncharge")
    @DatabaseField
    public String personIncharge;
    /**
     * Defaults to true, so a record built by the no-arg constructor stays visible unless its
     * source sets otherwise.
     */
    @SerializedName("visible")
    @DatabaseField
    public boolean visible = true;
    /**
     * Stored in the column "code". It has no SerializedName, so Gson maps it from the JSON key
     * "deptIdPath".
     */
    @DatabaseField(columnName = "code")
    public String deptIdPath;
    @SerializedName("displayNameEn")
    @DatabaseField
    public String displayNameEn;
    @SerializedName("empCount")
    @DatabaseField
    public int empCount;     //部门的人数
    /* 是否有下级部门
     * 0：不包含下级部门
     * 1：存在下级部门
     * */
    @SerializedName("hasSubs")
    @DatabaseField
    public int hasSubs;
    /**
     * This and queryDeptTimestamp have no JSON name and stay 0 until set through their setters.
     */
    @DatabaseField(columnName = "queryUserTimestamp")
    public long queryUserTimestamp;
    @DatabaseField(columnName = "queryDeptTimestamp")
    public long queryDeptTimestamp;

    // 部门全名
    @SerializedName("departmentPathName")
    @DatabaseField(columnName = "departmentPathName")
    public String departmentPathName;

    // 部门全名-英文
    @SerializedName("departmentPathNameEn")
    @DatabaseField(columnName = "departmentPathNameEn")
    public String departmentPathNameEn;

    // 部门名称-英文
    @SerializedName("departmentNameEn")
    @DatabaseField(columnName = "departmentNameEn")
    public String departmentNameEn;

    // 多语言
    @SerializedName("multiLang")
    @DatabaseField(columnName = "multiLang")
    public String multiLang;

    /**
     * Not a database column, so it is lost on reload from the table. The Parcel does carry it, as
     * the last byte.
     */
    public boolean isRemoved;

    /**
     * In-memory link only. It is neither stored nor written to the Parcel, so it is null after a
     * Parcel round trip.
     */
    public OrganizationNode parent;

    /**
     * ORMLite builds rows through a no-arg constructor, so this must stay.
     */
    public BaseOrganizationDepart() {
        super();
    }


    /**
     * @param originName 原始名字
     * @param type 名字类型
     */
    private String getMultiLangName(String originName, String currentLocale,
                                    String type) {
        // Expects multiLang shaped as {type: {"cn": ..., "jp": ..., "en": ...}}. A null or empty
        // blob, a missing type object, a missing key or an empty value all return originName. For
        // example, with {"deptNameLang":{"jp":"A"}}, language "ja" gives "A", while "zh" gives
        // originName because optString returns "" for the absent "cn".
        if (!TextUtils.isEmpty(multiLang)) {
            try {
                JSONObject multiLangJson = new JSONObject(multiLang);
                JSONObject deptLangJson = multiLangJson.optJSONObject(type);
                // Only the language code is compared, so every locale whose language is "zh" takes
                // the "cn" entry.
                if (TextUtils.equals(Locale.SIMPLIFIED_CHINESE.getLanguage(), currentLocale)) {
                    if (deptLangJson != null) {
                        String deptLangInCurrentLang = deptLangJson.optString("cn");
                        if (!TextUtils.isEmpty(deptLangInCurrentLang)) {
                            return deptLangInCurrentLang;
                        }
                    }
                } else if (TextUtils.equals(Locale.JAPAN.getLanguage(), currentLocale)) {
                    if (deptLangJson != null) {
                        String deptLangInCurrentLang = deptLangJson.optString("jp");
                        if (!TextUtils.isEmpty(deptLangInCurrentLang)) {
                            return deptLangInCurrentLang;
                        }
                    }
                } else {
                    if (deptLangJson != null) {
                        String deptLangInCurrentLang = deptLangJson.optString("en");
                        if (!TextUtils.isEmpty(deptLangInCurrentLang)) {
                            return deptLangInCurrentLang;
                        }
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged, and control falls through to return originName.
                e.printStackTrace();
            }
        }

        return originName;
    }

    /**
     * Resolution order is the base name, then departmentNameEn outside Chinese, then any multiLang
     * "deptNameLang" entry, which wins over both. Example: language "en" with departmentNameEn
     * "Sales" and no multiLang returns "Sales". Adding {"deptNameLang":{"en":"Sales Dept"}}
     * returns "Sales Dept".
     */
    public String getDepartmentName() {
        // ① 先获取原始名字
        String name = departmentName;

        // Depends on OrgContextHolder.appContext having been set before any name is read.
        String currentLocale = LocaleHelper.getLanguage(OrgContextHolder.appContext);

        // The English name replaces the base name only when it is non-empty, so a department
        // lacking one still shows its original name.
        if (!TextUtils.equals(Locale.SIMPLIFIED_CHINESE.getLanguage(), currentLocale)) {
            // 非中文环境
            if (!TextUtils.isEmpty(departmentNameEn)) {
                // 取英文
                name = departmentNameEn;
            }
        }

        // ② 判断是否拥有多语言
        // 从多语言中获取相应的语言
        name = getMultiLangName(name,
                currentLocale,
                "deptNameLang");

        return name;
    }

    public String getDepartmentNameEn() {
        return departmentNameEn;
    }

    /**
     * Returns the stored name untouched by locale, for code that needs the raw value.
     */
    public String getDepartmentNameOriginal() {
        return departmentName;
    }

    public String getDepartmentNumber() {
        return departmentNumber;
    }

    /**
     * Same resolution as getDepartmentName, but for the full path, and the override is read from
     * the "deptNamePathLang" entry.
     */
    public String getDepartmentPathName() {
        // ① 先获取原始名字
        String name = departmentPathName;

        String currentLocale = LocaleHelper.getLanguage(OrgContextHolder.appContext);

        if (!TextUtils.equals(Locale.SIMPLIFIED_CHINESE.getLanguage(), currentLocale)) {
            // 非中文环境
            if (!TextUtils.isEmpty(departmentPathNameEn)) {
                // 取英文
                name = departmentPathNameEn;
            }
        }

        // ② 判断是否拥有多语言
        // 从多语言中获取相应的语言
        name = getMultiLangName(name,
                currentLocale,
                "deptNamePathLang");

        return name;
    }

    public String getDepartmentPathNameEn() {
        return departmentPathNameEn;
    }

    /**
     * Raw path name, bypassing locale and multiLang.
     */
    public String getDepartmentPathNameOriginal() {
        return departmentPathName;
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

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayNameEn() {
        return displayNameEn;
    }

    public int getEmpCount() {
        return empCount;
    }

    public int getHasSubs() {
        return hasSubs;
    }

    @Override
    public String getId() {
        return deptId;
    }

    public String getIsRoot() {
        return isRoot;
    }

    public String getMail() {
        return mail;
    }

    /**
     * Has a side effect. When the value is not a plain long, it is parsed with
     * Organization.DATE_FORMAT and the field is overwritten with the milliseconds as a string. If
     * both parses fail, for example on null, the error is logged and the value is returned
     * unchanged.
     */
    public String getModifytimestamp() {
        try {
            Long.parseLong(modifytimestamp);
        } catch (Exception e) {
            try {
                modifytimestamp = String.valueOf(Organization.DATE_FORMAT.parse(modifytimestamp).getTime());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return modifytimestamp;
    }

    public String getMultiLang() {
        return multiLang;
    }

    /**
     * Delegates to the localized name, so tree displays follow the app language.
     */
    @Override
    public String getName() {
        return getDepartmentName();
    }

    /**
     * Departments have no position, so both position getters return an empty string.
     */
    @Override
    public CharSequence getPosition() {
        return "";
    }

    @Override
    public CharSequence getPositionname() {
        return "";
    }

    @Override
    public String getOrgId(){
        return deptId;
    }

    @Override
    public OrganizationNode getParent() {
        return parent;
    }

    public String getOstyle() {
        return ostyle;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPersonIncharge() {
        return personIncharge;
    }

    public long getQueryDeptTimestamp() {
        return queryDeptTimestamp;
    }

    public long getQueryUserTimestamp() {
        return queryUserTimestamp;
    }

    /**
     * Parses the field as stored. Date text throws NumberFormatException here unless
     * getModifytimestamp has already normalized it to milliseconds.
     */
    @Override
    public long getTimestamp() {
        return Long.parseLong(modifytimestamp);
    }

    @Override
    public NodeType getType() {
        return NodeType.DEPART;
    }

    /**
     * deptId doubles as the unique key, so two objects with the same id count as the same node
     * wherever this key is used.
     */
    @Override
    public String getUniqueKey() {
        return getDeptId();
    }

    public boolean isRemoved() {
        return isRemoved;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDepartmentNameEn(String departmentNameEn) {
        this.departmentNameEn = departmentNameEn;
    }

    public void setDepartmentNumber(String departmentNumber) {
        this.departmentNumber = departmentNumber;
    }

    public void setDepartmentPathName(String departmentPathName) {
        this.departmentPathName = departmentPathName;
    }

    public void setDepartmentPathNameEn(String departmentPathNameEn) {
        this.departmentPathNameEn = departmentPathNameEn;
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

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayNameEn(String displayNameEn) {
        this.displayNameEn = displayNameEn;
    }

    public void setEmpCount(int empCount) {
        this.empCount = empCount;
    }

    public void setHasSubs(int hasSubs) {
        this.hasSubs = hasSubs;
    }

    public void setIsRoot(String isRoot) {
        this.isRoot = isRoot;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    /**
     * Accepts either milliseconds or date text; getModifytimestamp normalizes it later.
     */
    public void setModifytimestamp(String modifytimestamp) {
        this.modifytimestamp = modifytimestamp;
    }

    public void setMultiLang(String multiLang) {
        this.multiLang = multiLang;
    }

    public void setOstyle(String ostyle) {
        this.ostyle = ostyle;
    }

    @Override
    public void setParent(OrganizationNode parent) {
        this.parent = parent;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setPersonIncharge(String personIncharge) {
        this.personIncharge = personIncharge;
    }

    public void setQueryDeptTimestamp(long queryDeptTimestamp) {
        this.queryDeptTimestamp = queryDeptTimestamp;
    }

    public void setQueryUserTimestamp(long queryUserTimestamp) {
        this.queryUserTimestamp = queryUserTimestamp;
    }

    /**
     * Sets the in-memory removal flag, which is not written to the database.
     */
    public void setRemoved(boolean isRemoved) {
        this.isRemoved = isRemoved;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The order here is a contract with the Parcel constructor; adding or moving a field means
     * changing both. Booleans go as one byte, 1 or 0. parent is not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(deptId);
        parcel.writeString(departmentName);
        parcel.writeString(displayId);
        parcel.writeString(departmentNumber);
        parcel.writeString(displayName);
        parcel.writeString(isRoot);
        parcel.writeString(mail);
        parcel.writeString(modifytimestamp);
        parcel.writeString(ostyle);
        parcel.writeString(parentId);
        parcel.writeString(parentName);
        parcel.writeString(personIncharge);
        parcel.writeByte(visible ? (byte) 1 : (byte) 0);
        parcel.writeString(deptIdPath);
        parcel.writeString(displayNameEn);
        parcel.writeInt(empCount);
        parcel.writeInt(hasSubs);
        parcel.writeLong(queryUserTimestamp);
        parcel.writeLong(queryDeptTimestamp);
        parcel.writeString(departmentPathName);
        parcel.writeString(departmentPathNameEn);
        parcel.writeString(departmentNameEn);
        parcel.writeString(multiLang);
        parcel.writeByte(isRemoved ? (byte) 1 : (byte) 0);
    }

    /**
     * Lets Android recreate instances, and arrays of them, from a Parcel.
     */
    public static final Creator<BaseOrganizationDepart> CREATOR = new Creator<BaseOrganizationDepart>() {
        @Override
        public BaseOrganizationDepart createFromParcel(Parcel in) {
            return new BaseOrganizationDepart(in);
        }

        @Override
        public BaseOrganizationDepart[] newArray(int size) {
            return new BaseOrganizationDepart[size];
        }
    };

    /**
     * Compares displayId as integers, so "9" sorts before "10", unlike string order. A null or
     * non-numeric displayId on either side makes the pair compare equal (0), which leaves their
     * relative order up to the sort.
     */
    @Override
    public int compareTo(@NonNull BaseOrganizationDepart baseOrgDepartment) {
        try {
            Integer displayid = Integer.valueOf(getDisplayId());
            Integer id = Integer.valueOf(baseOrgDepartment.getDisplayId());
            return displayid.compareTo(id);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A mismatch would shift every
     * later value into the wrong field.
     */
    public BaseOrganizationDepart(Parcel in) {
        deptId = in.readString();
        departmentName = in.readString();
        displayId = in.readString();
        departmentNumber = in.readString();
        displayName = in.readString();
        isRoot = in.readString();
        mail = in.readString();
        modifytimestamp = in.readString();
        ostyle = in.readString();
        parentId = in.readString();
        parentName = in.readString();
        personIncharge = in.readString();
        // Any non-zero byte means true, matching the 1 or 0 written for visible.
        visible = in.readByte() != (byte) 0;
        deptIdPath = in.readString();
        displayNameEn = in.readString();
        empCount = in.readInt();
        hasSubs = in.readInt();
        queryUserTimestamp = in.readLong();
        queryDeptTimestamp = in.readLong();
        departmentPathName = in.readString();
        departmentPathNameEn = in.readString();
        departmentNameEn = in.readString();
        multiLang = in.readString();
        isRemoved = in.readByte() != (byte) 0;
    }

    /**
     * No file descriptors are written, so 0 is the correct flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
