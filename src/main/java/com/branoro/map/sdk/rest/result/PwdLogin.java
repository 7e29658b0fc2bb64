/*
 * Password login result: the user data from UserInfoData plus an access token and a secret key.
 * Parceling always handles the parent first, then the two strings, so the parent's fields sit at
 * the front of the parcel.
 */
package com.branoro.map.sdk.rest.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.branoro.map.sdk.model.UserInfoData;

/**
 * 密码登录
 *
 */
public class PwdLogin extends UserInfoData {

    public String accessToken;
    public String secretKey;

    public PwdLogin() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the parent data first matches the super(in) call in the Parcel constructor.
        // Reversing either side would read parent data as the token.
        super.writeToParcel(dest, flags);
        dest.writeString(this.accessToken);
        dest.writeString(this.secretKey);
    }

    public PwdLogin(Parcel in) {
        // This moves the parcel cursor past the parent's fields, so the next two reads land on
        // accessToken and secretKey.
        super(in);
        this.accessToken = in.readString();
        this.secretKey = in.readString();
    }

    /**
     * Rebuilds a PwdLogin rather than the parent type, so the token and key survive the round
     * trip.
     */
    public static final Parcelable.Creator<PwdLogin> CREATOR = new Parcelable.Creator<PwdLogin>() {
        @Override
        public PwdLogin createFromParcel(Parcel source) {
            return new PwdLogin(source);
        }

        @Override
        public PwdLogin[] newArray(int size) {
            return new PwdLogin[size];
        }
    };
}
