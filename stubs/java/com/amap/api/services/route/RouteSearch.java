// Stand-in for the AMap search SDK's RouteSearch (com.amap.api.services.route), which no registry
// serves: only the walking query that WalkRouteResult carries.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class RouteSearch {

    public static class WalkRouteQuery implements Parcelable {
        private LatLonPoint from;
        private LatLonPoint to;

        public WalkRouteQuery(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        protected WalkRouteQuery(Parcel in) {
            from = in.readParcelable(LatLonPoint.class.getClassLoader());
            to = in.readParcelable(LatLonPoint.class.getClassLoader());
        }

        public LatLonPoint getFrom() { return from; }
        public LatLonPoint getTo() { return to; }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(from, flags);
            dest.writeParcelable(to, flags);
        }

        public static final Creator<WalkRouteQuery> CREATOR = new Creator<WalkRouteQuery>() {
            @Override
            public WalkRouteQuery createFromParcel(Parcel in) {
                return new WalkRouteQuery(in);
            }

            @Override
            public WalkRouteQuery[] newArray(int size) {
                return new WalkRouteQuery[size];
            }
        };
    }
}
