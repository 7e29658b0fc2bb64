/*
 * Module entry that adds a category and optional tips on top of ModuleInfo and is parceled as an
 * extension of it. The base fields are written and read first through super, and then category and
 * tips follow, so the two sides stay aligned only while ModuleInfo's own order matches.
 */
package com.branoro.map.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 表头
 */
public class ModuleHeader extends ModuleInfo implements Parcelable {

    public String category;
    /**
     * 表头提示
     */
    public String tips;

    /**
     * Leaves tips null.
     */
    public ModuleHeader(String category) {
        this.category = category;
    }

    public ModuleHeader(String category, String tips) {
        this.category = category;
        this.tips = tips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class must write first because the Parcel constructor calls super(in) before it
        // reads category and tips.
        super.writeToParcel(dest, flags);
        dest.writeString(this.category);
        dest.writeString(this.tips);
    }

    public ModuleHeader(Parcel in) {
        super(in);
        this.category = in.readString();
        this.tips = in.readString();
    }

    /**
     * Lets a Parcel rebuild this subclass with its category and tips instead of a plain
     * ModuleInfo.
     */
    public static final Parcelable.Creator<ModuleHeader> CREATOR = new Parcelable.Creator<ModuleHeader>() {
        @Override
        public ModuleHeader createFromParcel(Parcel source) {
            return new ModuleHeader(source);
        }

        @Override
        public ModuleHeader[] newArray(int size) {
            return new ModuleHeader[size];
        }
    };
}
