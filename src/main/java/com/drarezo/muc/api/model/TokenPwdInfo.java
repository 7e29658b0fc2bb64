/*
 * Parcelable carrying a token password with its validity dates kept as strings; LoginInfo nests
 * it, and its presence makes LoginInfo.isAutoLogin return false.
 */
package com.drarezo.muc.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenPwdInfo implements Parcelable {
    /**
     * token密码生效时间
     */
    public String createDate;
    /**
     * token密码失效时间
     */
    public String expiredDate;
    /**
     * 新获取的token密码
     */
    public String tokenPwd;

    public String getCreateDate() {
        return createDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getTokenPwd() {
        return tokenPwd;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setTokenPwd(String tokenPwd) {
        this.tokenPwd = tokenPwd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as createDate, expiredDate, tokenPwd; the Parcel constructor reads the same
        // order, and a null string comes back as null.
        dest.writeString(this.createDate);
        dest.writeString(this.expiredDate);
        dest.writeString(this.tokenPwd);
    }

    public TokenPwdInfo() {
    }

    public TokenPwdInfo(Parcel in) {
        this.createDate = in.readString();
        this.expiredDate = in.readString();
        this.tokenPwd = in.readString();
    }

    /**
     * LoginInfo's readParcelable finds this creator through the class loader to rebuild the nested
     * object.
     */
    public static final Parcelable.Creator<TokenPwdInfo> CREATOR = new Parcelable.Creator<TokenPwdInfo>() {
        @Override
        public TokenPwdInfo createFromParcel(Parcel source) {
            return new TokenPwdInfo(source);
        }

        @Override
        public TokenPwdInfo[] newArray(int size) {
            return new TokenPwdInfo[size];
        }
    };
}
