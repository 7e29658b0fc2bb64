/*
 * Describes one login link entry: a name, a URL, an icon, a type, a position and a seq. It can be
 * passed between components as a Parcelable. Fields are filled through the constructor or the
 * setters. The deprecated hrefContent is still written and read first in the parcel. writeToParcel
 * and the Parcel constructor use one fixed order that differs from the order the fields are
 * declared in, so both must be changed together.
 */
package com.branoro.map.sdk.rest.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * login
 */
public class LoginHref implements Parcelable {
    public void setHrefContent(String hrefContent) {
        this.hrefContent = hrefContent;
    }

    public void setHrefName(String hrefName) {
        this.hrefName = hrefName;
    }

    public void setHrefType(int hrefType) {
        this.hrefType = hrefType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * Although deprecated, this field is still part of the parcel layout. Removing it from only
     * one side shifts every later value.
     */
    @Deprecated
    public String hrefContent;
    public String hrefName, url, icon;
    public int hrefType;
    public int position, seq;

    /**
     * This constructor never sets hrefContent or icon, so they stay null unless a setter is called
     * later.
     */
    public LoginHref(String hrefName, String url, int hrefType, int position, int seq) {
        this.hrefName = hrefName;
        this.url = url;
        this.hrefType = hrefType;
        this.position = position;
        this.seq = seq;
    }

    public String getHrefContent() {
        return hrefContent;
    }

    public String getHrefName() {
        return hrefName;
    }

    public int getHrefType() {
        return hrefType;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public int getPosition() {
        return position;
    }

    public int getSeq() {
        return seq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is hrefContent, url, hrefName, hrefType, icon, position, seq. Parcel values
        // are read by position, not by name, so swapping url and hrefName here without changing
        // the reader would swap their values.
        dest.writeString(this.hrefContent);
        dest.writeString(this.url);
        dest.writeString(this.hrefName);
        dest.writeInt(this.hrefType);
        dest.writeString(this.icon);
        dest.writeInt(this.position);
        dest.writeInt(this.seq);
    }

    /**
     * Reads the seven values in exactly the order writeToParcel wrote them. The ints come back
     * from the 4th, 6th and 7th slots.
     */
    public LoginHref(Parcel in) {
        this.hrefContent = in.readString();
        this.url = in.readString();
        this.hrefName = in.readString();
        this.hrefType = in.readInt();
        this.icon = in.readString();
        this.position = in.readInt();
        this.seq = in.readInt();
    }

    public static final Creator<LoginHref> CREATOR = new Creator<LoginHref>() {
        @Override
        public LoginHref createFromParcel(Parcel source) {
            return new LoginHref(source);
        }

        @Override
        public LoginHref[] newArray(int size) {
            return new LoginHref[size];
        }
    };
}
