/*
 * Represents one POI found along a route: its id, its title, its location, and distance and
 * duration figures relative to the start point. It has plain getters and setters and a Parcel form
 * for passing items between components. Writing and reading use the same five-field order (id,
 * title, point, distance, duration), which must stay in step on both sides.
 */
package com.amap.api.services.routepoisearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * 沿途搜poi结果中的单个节点。
 *
 */
public class RoutePOIItem implements Parcelable {
    public String id;
    public String title;
    /**
     * Null unless set or unparcelled, and a null point survives a Parcel round trip as null.
     */
    public LatLonPoint point;
    public float distance;
    public float duration;

    /**
     * 获取沿途搜索POI节点id
     * 
     * @return 沿途搜索POI节点id
     */
    public String getID() {
        return id;
    }

    /**
     * 获取沿途搜索POI节点名称
     * 
     * @return 沿途搜索POI节点名称
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取沿途搜索POI节点位置信息
     * 
     * @return 沿途搜索POI节点位置信息
     */
    public LatLonPoint getPoint() {
        return point;
    }

    /**
     * 获取沿途搜索POI节点到起点的距离
     * 
     * @return 沿途搜索POI节点到起点的距离
     */
    public float getDistance() {
        return distance;
    }

    /**
     * 获取沿途搜索POI节点到起点的时间
     * 
     * @return 沿途搜索POI节点到起点的时间
     */
    public float getDuration() {
        return duration;
    }

    public RoutePOIItem() {
        super();
    }

    /**
     * 设置沿途搜索POI节点id
     */
    public void setID(String id){
        this.id=id;
    }
    /**
     * 设置沿途搜索POI节点title
     */
    public void setTitle(String title){
        this.title=title;
    }
    /**
     * 设置沿途搜索POI节点位置信息
     */
    public void setPoint(LatLonPoint point){
        this.point=point;
    }
    /**
     * 设置沿途搜索POI节点距离起点的距离
     */
    public void setDistance(float distance){
        this.distance=distance;
    }
    /**
     * 设置沿途搜索POI节点距离起点的时间
     */
    public void setDuration(float duration){
        this.duration=duration;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Order must match RoutePOIItem(Parcel). Because distance and duration are both floats,
        // swapping them on only one side raises no error and silently exchanges the two values.
        p.writeString(id);
        p.writeString(title);
        p.writeParcelable(point, flags);
        p.writeFloat(distance);
        p.writeFloat(duration);
    }

    public static final Creator<RoutePOIItem> CREATOR = new Creator<RoutePOIItem>() {

        @Override
        public RoutePOIItem createFromParcel(Parcel p) {

            return new RoutePOIItem(p);
        }

        @Override
        public RoutePOIItem[] newArray(int size) {
            return new RoutePOIItem[size];
        }
    };

    public RoutePOIItem(Parcel p) {
        id = p.readString();
        title = p.readString();
        // LatLonPoint's class loader resolves the class name that writeParcelable recorded before
        // the point's data.
        point = p.readParcelable(LatLonPoint.class.getClassLoader());
        distance = p.readFloat();
        duration = p.readFloat();
    }

}
