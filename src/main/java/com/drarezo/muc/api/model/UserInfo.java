/*
 * Holds one employee's profile as parsed by Gson and carried as a Parcelable. getNameEn reads the
 * English name out of the JSON held in multiLang and caches the parsed part in nameLangJson.
 * writeToParcel and the Parcel constructor share one field order, and the nested department list
 * is passed as a typed list.
 */
package com.drarezo.muc.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.JsonAdapter;
import com.drarezo.log.MLog;
import com.drarezo.util.AllToStringTypeAdapter;

import java.util.List;

import org.json.JSONObject;

public class UserInfo implements Parcelable {

    public String address;
    public String email;
    public String empId;
    public String employeeNumber;
    /**
     * Gson deserializes this field through AllToStringTypeAdapter, which lets the field stay a
     * String even when the JSON value has another shape.
     */
    @JsonAdapter(AllToStringTypeAdapter.class)
    public String extras;
    public String gender;
    public String headPhoto;
    public String mobile;
    /**
     * multiLang is stored as raw JSON text and parsed only on demand by getNameEn.
     */
    @JsonAdapter(AllToStringTypeAdapter.class)
    public String multiLang;
    public String name;
    public String sourceId;
    public String uid;
    public List<UserDeptInfo> userDeptInfoList;

    /**
     * Parse cache for getNameEn. It is not parcelled, so an unparcelled copy starts at null and
     * parses multiLang again on its first call.
     */
    public JSONObject nameLangJson;

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getEmpId() {
        return empId;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public String getExtras() {
        return extras;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMultiLang() {
        return multiLang;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public String getNameEn() {
        // Parsing is attempted only while the cache is empty. If multiLang has no non-empty
        // "nameLang" or parsing fails, the cache stays null and every later call parses again. For
        // example, multiLang {"nameLang":"{\"en\":\"Li Lei\"}"} yields "Li Lei".
        if (nameLangJson == null) {
            try {
                JSONObject json = new JSONObject(multiLang);
                String nameLang = json.optString("nameLang");
                if (!TextUtils.isEmpty(nameLang)) {
                    nameLangJson = new JSONObject(nameLang);
                }
            } catch (Exception e) {
                // Any parse error is logged and not rethrown, so the method falls through to
                // return null.
                MLog.e(e);
            }
        }
        // Returns null when there is no cached object or it has no "en" key, which matches the
        // @Nullable contract.
        if (nameLangJson != null && nameLangJson.has("en")) {
            return nameLangJson.optString("en");
        }
        return null;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getUid() {
        return uid;
    }

    public List<UserDeptInfo> getUserDeptInfoList() {
        return userDeptInfoList;
    }

    /**
     * Compares gender with the literal character 男, so any other value, including null, counts as
     * not male.
     */
    public boolean isMale() {
        return TextUtils.equals(gender, "男");
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMultiLang(String multiLang) {
        this.multiLang = multiLang;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserDeptInfoList(List<UserDeptInfo> userDeptInfoList) {
        this.userDeptInfoList = userDeptInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // multiLang is written between gender and headPhoto, and the constructor reads it in that
        // same slot. Both sides must change together.
        dest.writeString(this.address);
        dest.writeString(this.email);
        dest.writeString(this.empId);
        dest.writeString(this.employeeNumber);
        dest.writeString(this.extras);
        dest.writeString(this.gender);
        dest.writeString(this.multiLang);
        dest.writeString(this.headPhoto);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.sourceId);
        dest.writeString(this.uid);
        // writeTypedList and createTypedArrayList are a matched pair. A null list is written as a
        // marker and read back as null rather than as an empty list.
        dest.writeTypedList(this.userDeptInfoList);
    }

    public UserInfo() {
    }

    public UserInfo(Parcel in) {
        this.address = in.readString();
        this.email = in.readString();
        this.empId = in.readString();
        this.employeeNumber = in.readString();
        this.extras = in.readString();
        this.gender = in.readString();
        this.multiLang = in.readString();
        this.headPhoto = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.sourceId = in.readString();
        this.uid = in.readString();
        this.userDeptInfoList = in.createTypedArrayList(UserDeptInfo.CREATOR);
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
