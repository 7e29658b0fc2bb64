package com.drarezo.mam.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One user comment on an app in the app store.
 */
public class Comment implements Parcelable {
    public String identifier;
    public String comment;
    public String modifiedUserName;
    public long updateTime;
    public boolean hiddenName;

    public Comment() {
    }

    protected Comment(Parcel in) {
        identifier = in.readString();
        comment = in.readString();
        modifiedUserName = in.readString();
        updateTime = in.readLong();
        hiddenName = in.readByte() != 0;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getComment() {
        return comment;
    }

    public String getModifiedUserName() {
        return modifiedUserName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(comment);
        dest.writeString(modifiedUserName);
        dest.writeLong(updateTime);
        dest.writeByte((byte) (hiddenName ? 1 : 0));
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
