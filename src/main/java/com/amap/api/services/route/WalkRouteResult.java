/*
 * Carries the outcome of a walking route search: the RouteResult data, the candidate walk paths
 * and the query that produced them. All of it is parcelable, so the result can be passed between
 * Android components. The writer and the Parcel constructor handle the superclass part first, then
 * the paths list, then the query.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行规划数据结果类。继承Parcelable类。
 * 包含路径信息列表，起点终点等数据信息。
 *
 */

public class WalkRouteResult extends RouteResult implements Parcelable {
    /**
     * Walkpath,步行规划方案数据列表。
     */
    public List<WalkPath> paths = new ArrayList<WalkPath>();
    /**
     * 步行规划查询条件。
     */
    public RouteSearch.WalkRouteQuery walkQuery;

    /**
     * 步行路线的指定查询条件
     *
     * @return 步行路线的查询条件
     */
    public RouteSearch.WalkRouteQuery getWalkQuery() {
        return walkQuery;
    }

    /**
     * 获取所有步行路线
     *
     * @return 步行路线
     */
    public List<WalkPath> getPaths() {
        return paths;
    }

    /**
     * 步行路线的指定查询条件
     *
     * @param walkQuery 步行路线的查询条件
     */
    public void setWalkQuery(RouteSearch.WalkRouteQuery walkQuery) {
        this.walkQuery = walkQuery;
    }

    /**
     * 设置所有步行路线
     *
     * @param paths 步行路线
     */
    public void setPaths(List<WalkPath> paths) {
        this.paths = paths;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {

        super.writeToParcel(p, flags);
        p.writeTypedList(paths);
        // writeParcelable records the query's class name before its data so that readParcelable
        // can find its CREATOR; a null query is written as a marker and reads back as null.
        p.writeParcelable(walkQuery, flags);
    }

    public static final Creator<WalkRouteResult> CREATOR = new Creator<WalkRouteResult>() {
        @Override
        public WalkRouteResult createFromParcel(Parcel p) {
            return new WalkRouteResult(p);
        }

        @Override
        public WalkRouteResult[] newArray(int size) {
            return new WalkRouteResult[size];
        }
    };

    public WalkRouteResult() {

    }

    public WalkRouteResult(Parcel p) {
        super(p);
        paths = p.createTypedArrayList(WalkPath.CREATOR);
        // The WalkRouteQuery class loader resolves the class name that writeParcelable recorded.
        walkQuery = p.readParcelable(RouteSearch.WalkRouteQuery.class
                .getClassLoader());
    }
}
