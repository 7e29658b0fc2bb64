/*
 * Holds the settings that MapRestClient.getFindSetting returns: three strings plus a list of
 * FoundMenu entries. Being Parcelable, it is written and read in one shared order, and the nested
 * menus are parcelled through FoundMenu's own CREATOR.
 */
package com.branoro.map.sdk.rest.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FoundSetting implements Parcelable {

    public String appKey;
    public String appName;
    public String findStyle;
    public List<FoundMenu> findMenuList;

    public FoundSetting(Parcel in) {
        appKey = in.readString();
        appName = in.readString();
        findStyle = in.readString();
        // Each list element is rebuilt by FoundMenu.CREATOR; a list written as null comes back as
        // null, not empty.
        findMenuList = in.createTypedArrayList(FoundMenu.CREATOR);
    }

    public static final Creator<FoundSetting> CREATOR = new Creator<FoundSetting>() {
        @Override
        public FoundSetting createFromParcel(Parcel in) {
            return new FoundSetting(in);
        }

        @Override
        public FoundSetting[] newArray(int size) {
            return new FoundSetting[size];
        }
    };

    /**
     * Leaves all fields null until they are set.
     */
    public FoundSetting() {

    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getFindStyle() {
        return findStyle;
    }

    public void setFindStyle(String findStyle) {
        this.findStyle = findStyle;
    }

    public List<FoundMenu> getFindMenuList() {
        return findMenuList;
    }

    public void setFindMenuList(List<FoundMenu> findMenuList) {
        this.findMenuList = findMenuList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appKey);
        dest.writeString(appName);
        dest.writeString(findStyle);
        // writeTypedList has each FoundMenu write itself and writes -1 for a null list, which the
        // constructor's createTypedArrayList turns back into null.
        dest.writeTypedList(findMenuList);
    }
}
