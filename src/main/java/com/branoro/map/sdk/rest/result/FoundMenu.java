/*
 * Describes one menu entry of the setting that FoundSetting lists, and moves it between Android
 * components as a Parcelable. It holds six strings and two ints: seq and tastCount. The Parcel
 * constructor and writeToParcel must visit the eight fields in one shared order. Because the ints
 * are interleaved with the strings rather than grouped, any reordering on one side only makes
 * later reads pick up data of the wrong type.
 */
package com.branoro.map.sdk.rest.result;

import android.os.Parcel;
import android.os.Parcelable;

public class FoundMenu implements Parcelable {

    public String findMenuGroup;
    public String findMenuName;
    public String findMenuNameEn;
    public String hrefContent;
    public String icon;
    public int seq;
    public String taskCountUrl;
    public int tastCount;

    /**
     * Reads five strings, then seq, then taskCountUrl, then tastCount, which is exactly the order
     * writeToParcel writes them.
     */
    public FoundMenu(Parcel in) {
        findMenuGroup  = in.readString();
        findMenuName = in.readString();
        findMenuNameEn = in.readString();
        hrefContent = in.readString();
        icon = in.readString();
        seq = in.readInt();
        taskCountUrl = in.readString();
        tastCount = in.readInt();
    }

    /**
     * FoundSetting passes this CREATOR to createTypedArrayList to rebuild each entry of its menu
     * list.
     */
    public static final Creator<FoundMenu> CREATOR = new Creator<FoundMenu>() {
        @Override
        public FoundMenu createFromParcel(Parcel in) {
            return new FoundMenu(in);
        }

        @Override
        public FoundMenu[] newArray(int size) {
            return new FoundMenu[size];
        }
    };

    /**
     * Leaves the strings null and seq and tastCount at 0 until they are set.
     */
    public FoundMenu() {

    }

    public String getFindMenuGroup() {
        return findMenuGroup;
    }

    public void setFindMenuGroup(String findMenuGroup) {
        this.findMenuGroup = findMenuGroup;
    }

    public String getFindMenuName() {
        return findMenuName;
    }

    public void setFindMenuName(String findMenuName) {
        this.findMenuName = findMenuName;
    }

    public String getFindMenuNameEn() {
        return findMenuNameEn;
    }

    public void setFindMenuNameEn(String findMenuNameEn) {
        this.findMenuNameEn = findMenuNameEn;
    }

    public String getHrefContent() {
        return hrefContent;
    }

    public void setHrefContent(String hrefContent) {
        this.hrefContent = hrefContent;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getTaskCountUrl() {
        return taskCountUrl;
    }

    public void setTaskCountUrl(String taskCountUrl) {
        this.taskCountUrl = taskCountUrl;
    }

    public int getTastCount() {
        return tastCount;
    }

    public void setTastCount(int tastCount) {
        this.tastCount = tastCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the constructor's order; a null string is written as a null marker and reads back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(findMenuGroup);
        dest.writeString(findMenuName);
        dest.writeString(findMenuNameEn);
        dest.writeString(hrefContent);
        dest.writeString(icon);
        dest.writeInt(seq);
        dest.writeString(taskCountUrl);
        dest.writeInt(tastCount);
    }
}
