// Stand-in for the AMap search SDK's RouteSearchCity (com.amap.api.services.route), which no registry serves:
// a city a route passes through.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class RouteSearchCity implements Parcelable {
    private String searchCityName;
    private String searchCitycode;
    private String searchCityAdCode;

    public RouteSearchCity() {
    }

    protected RouteSearchCity(Parcel in) {
        searchCityName = in.readString();
        searchCitycode = in.readString();
        searchCityAdCode = in.readString();
    }

    public String getSearchCityName() { return searchCityName; }
    public void setSearchCityName(String searchCityName) { this.searchCityName = searchCityName; }
    public String getSearchCitycode() { return searchCitycode; }
    public void setSearchCitycode(String searchCitycode) { this.searchCitycode = searchCitycode; }
    public String getSearchCityAdCode() { return searchCityAdCode; }
    public void setSearchCityAdCode(String searchCityAdCode) { this.searchCityAdCode = searchCityAdCode; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(searchCityName);
        dest.writeString(searchCitycode);
        dest.writeString(searchCityAdCode);
    }

    public static final Creator<RouteSearchCity> CREATOR = new Creator<RouteSearchCity>() {
        @Override
        public RouteSearchCity createFromParcel(Parcel in) {
            return new RouteSearchCity(in);
        }

        @Override
        public RouteSearchCity[] newArray(int size) {
            return new RouteSearchCity[size];
        }
    };
}
