/*
 * Wraps a list of role strings so it can cross Android Parcel boundaries: writeToParcel and the
 * Parcel constructor move the whole list as one string list, and CREATOR rebuilds instances from
 * it.
 */
package com.branoro.map.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Privileges implements Parcelable {

    public List<String> roles;

    public static final Creator<Privileges> CREATOR = new Creator<Privileges>() {
        @Override
        public Privileges createFromParcel(Parcel source) {
            return new Privileges(source);
        }

        @Override
        public Privileges[] newArray(int size) {
            return new Privileges[size];
        }
    };

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    @Override
    public String toString() {
        // Delegates to the list, so roles must be set first or this call throws a
        // NullPointerException.
        return roles.toString();
    }

    public Privileges() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.roles);
    }

    public Privileges(Parcel in) {
        this.roles = in.createStringArrayList();
    }

}
