package com.branoro.serviceno.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A service account's title or summary in one language: the text and its locale (value, e.g. zh_CN).
 */
public class ServiceText implements Parcelable, Serializable {

    public String text;
    public String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public ServiceText() {
    }

    protected ServiceText(Parcel in) {
        text = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServiceText> CREATOR = new Creator<ServiceText>() {
        @Override
        public ServiceText createFromParcel(Parcel in) {
            return new ServiceText(in);
        }

        @Override
        public ServiceText[] newArray(int size) {
            return new ServiceText[size];
        }
    };
}
