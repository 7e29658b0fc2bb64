/*
 * ModuleInfo subclass that stores categoryName in its own transient field through overridden
 * accessors. Parcel writing and reading are passed straight to ModuleInfo, so this field never
 * enters the Parcel.
 */
package com.branoro.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.branoro.map.sdk.model.ModuleInfo;

public class ModuleInfoWithCategory extends ModuleInfo {
    /**
     * Transient, so Java serialization skips it, and Gson skips it by default.
     */
    public transient String categoryName;

    @Override
    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only what ModuleInfo writes, so an instance rebuilt through CREATOR starts with
        // categoryName null.
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ModuleInfoWithCategory() {
    }

    public ModuleInfoWithCategory(Parcel in) {
        super(in);
    }

    /**
     * Without this CREATOR, unparceling would not produce this subclass.
     */
    public static final Parcelable.Creator<ModuleInfoWithCategory> CREATOR = new Parcelable.Creator<ModuleInfoWithCategory>() {
        @Override
        public ModuleInfoWithCategory createFromParcel(Parcel source) {
            return new ModuleInfoWithCategory(source);
        }

        @Override
        public ModuleInfoWithCategory[] newArray(int size) {
            return new ModuleInfoWithCategory[size];
        }
    };
}
