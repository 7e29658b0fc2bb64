/*
 * Holds a widget listing result, made of an app name, an app version and a list of CategoryInfo,
 * and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the three fields in the same order, and Parcel readers rebuild the object
 * through CREATOR.
 */
package com.branoro.map.sdk.rest.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.branoro.map.sdk.model.CategoryInfo;

import java.util.List;

public class GetWidgets implements Parcelable {

    public String appName;
    public String appVersion;
    public List<CategoryInfo> categories;

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public List<CategoryInfo> getCategories() {
        return categories;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCategories(List<CategoryInfo> categories) {
        this.categories = categories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appName);
        dest.writeString(this.appVersion);
        // writeTypedList writes -1 for a null list, and createTypedArrayList reads that back as
        // null, so an unset list stays null after a round trip.
        dest.writeTypedList(this.categories);
    }

    public GetWidgets() {
    }

    public GetWidgets(Parcel in) {
        this.appName = in.readString();
        this.appVersion = in.readString();
        // Each element is rebuilt through CategoryInfo.CREATOR, so CategoryInfo must write and
        // read its own fields in matching order.
        this.categories = in.createTypedArrayList(CategoryInfo.CREATOR);
    }

    public static final Parcelable.Creator<GetWidgets> CREATOR = new Parcelable.Creator<GetWidgets>() {
        @Override
        public GetWidgets createFromParcel(Parcel source) {
            return new GetWidgets(source);
        }

        @Override
        public GetWidgets[] newArray(int size) {
            return new GetWidgets[size];
        }
    };
}
