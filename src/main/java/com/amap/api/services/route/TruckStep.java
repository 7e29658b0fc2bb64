/*
 * Holds one segment of a truck route (instruction text, road and toll names, distance, toll
 * figures, duration, geometry, cities passed and traffic-condition entries) and moves it through
 * an Android Parcel. Getters and setters read and replace the public fields directly with no
 * checks, so a list passed in or out is the same object the step keeps. writeToParcel and the
 * Parcel constructor form a pair: the constructor reads the fields in exactly the order they were
 * written, and CREATOR sends unparcelling through that constructor.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * 不同交通方式路段的具体信息
 *
 */

public class TruckStep implements Parcelable {

    public String instruction;
    public String orientation;
    public String road;
    public float tolls;
    public float distance;
    public float tollDistance;
    public String tollRoad;
    public float duration;
    /**
     * Like routeSearchCityList and TMCs, this list is not initialised, so a step built with the
     * no-arg constructor returns null here until a setter or the Parcel constructor fills it.
     */
    public List<LatLonPoint> polyline;
    public List<RouteSearchCity> routeSearchCityList;
    public List<TMC> TMCs;

    public String action;
    public String assistantAction;

    /**
     * 获取导航主要动作
     */
    public String getAction() {
        return action;
    }

    /**
     * 获取 到达XX转弯 (上匝道，下匝道）
     */
    public String getAssistantAction() {
        return assistantAction;
    }

    /**
     * 获取当前路段的距离
     *
     * @return 路段的距离
     */
    public float getDistance() {
        return distance;
    }

    /**
     * 获取当前路段驾车预计行驶时间
     *
     * @return 行驶时间
     */
    public float getDuration() {
        return duration;
    }

    /**
     * 获取当前路段详细指导信息
     *
     * @return 路段指导信息
     */
    public String getInstruction() {
        return instruction;
    }

    /**
     * 获取此路段的前进方向。
     *
     * @return 路段的前进方向
     */
    public String getOrientation() {
        return orientation;
    }

    /**
     * 获取当前路段的坐标点列表。
     *
     * @return 路段坐标信息
     */
    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    /**
     * 获取当前路段主要道路名(必选)
     *
     * @return 路段主要道路名
     */
    public String getRoad() {
        return road;
    }

    /**
     * 获取路段途经城市信息
     */
    public List<RouteSearchCity> getRouteSearchCityList() {
        return routeSearchCityList;
    }

    /**
     * 获取道路状况
     */
    public List<TMC> getTMCs() {
        return TMCs;
    }

    /**
     * 获取当前路段收费道路名
     */
    public String getTollRoad() {
        return tollRoad;
    }

    /**
     * 获取当前路段的收费距离
     */
    public float getTollDistance() {
        return tollDistance;
    }

    /**
     * 获取当前路段的总收费
     */
    public float getTolls() {
        return tolls;
    }

    /**
     * 设置导航主要动作
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * 设置到达XX转弯
     */
    public void setAssistantAction(String assistantAction) {
        this.assistantAction = assistantAction;
    }

    /**
     * 设置当前路段的距离
     *
     * @param distance 路段的距离
     */
    public void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * 设置驾车预计行驶时间
     *
     * @param duration 驾车预计行驶时间
     */
    public void setDuration(float duration) {
        this.duration = duration;
    }

    /**
     * 设置当前路段详细指导信息
     *
     * @param instruction 路段指导信息
     */
    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    /**
     * 设置此路段的前进方向。
     *
     * @param orientation 路段的前进方向
     */
    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    /**
     * 设置当前路段的坐标点列表。
     *
     * @param polyline 路段坐标信息
     */
    public void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    /**
     * 设置当前路段主要道路名
     *
     * @param road 路段主要道路名
     */
    public void setRoad(String road) {
        this.road = road;
    }

    /**
     * 设置路段途经城市信息
     */
    public void setRouteSearchCityList(List<RouteSearchCity> routeSearchCityList) {
        this.routeSearchCityList = routeSearchCityList;
    }

    /**
     * 设置道路状况
     */
    public void setTMCs(List<TMC> TMCs) {
        this.TMCs = TMCs;
    }

    /**
     * 设置收费道路距离
     */
    public void setTollDistance(float tollDistance) {
        this.tollDistance = tollDistance;
    }

    /**
     * 设置当前路段收费道路名
     */
    public void setTollRoad(String tollRoad) {
        this.tollRoad = tollRoad;
    }

    /**
     * 设置当前路段的总收费
     */
    public void setTolls(float tolls) {
        this.tolls = tolls;
    }

    @Override
    public int describeContents() {
        // Zero means none of the written values is a file descriptor, and no field here holds one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // The write order is the wire format: scalars, then polyline, then action and
        // assistantAction, then the two remaining lists, which differs from the field declaration
        // order. Any field added or moved here must be moved the same way in TruckStep(Parcel),
        // otherwise every later read shifts and picks up a value of the wrong type.
        p.writeString(instruction);
        p.writeString(orientation);
        p.writeString(road);
        p.writeFloat(tolls);
        p.writeFloat(distance);
        p.writeFloat(tollDistance);
        p.writeString(tollRoad);
        p.writeFloat(duration);
        // writeTypedList writes a length followed by each element through its own writeToParcel,
        // or -1 for a null list, so a null polyline comes back as null rather than as an empty
        // list.
        p.writeTypedList(polyline);
        p.writeString(action);
        p.writeString(assistantAction);
        p.writeTypedList(routeSearchCityList);
        p.writeTypedList(TMCs);
    }

    /**
     * Android's unparcelling looks up this static field by name; createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<TruckStep> CREATOR = new Parcelable.Creator<TruckStep>() {

        @Override
        public TruckStep createFromParcel(Parcel p) {
            return new TruckStep(p);
        }

        @Override
        public TruckStep[] newArray(int size) {
            return new TruckStep[size];
        }
    };

    /**
     * Leaves every field at its Java default: null strings and lists, and 0 for the float amounts.
     */
    public TruckStep() {

    }

    /**
     * Mirror of writeToParcel: each read consumes the next value in the same sequence, so the two
     * methods must change together.
     */
    public TruckStep(Parcel p) {//用于parcelable形式保存结构信息。有序的读入。

        instruction = p.readString();
        orientation = p.readString();
        road = p.readString();
        tolls = p.readFloat();
        distance = p.readFloat();
        tollDistance = p.readFloat();
        tollRoad = p.readString();
        duration = p.readFloat();
        // createTypedArrayList rebuilds each point through LatLonPoint.CREATOR, and the city and
        // traffic lists below use their own CREATORs, so those types must also read back exactly
        // what they write.
        polyline = p.createTypedArrayList(LatLonPoint.CREATOR);
        action = p.readString();
        assistantAction = p.readString();
        routeSearchCityList = p.createTypedArrayList(RouteSearchCity.CREATOR);
        TMCs = p.createTypedArrayList(TMC.CREATOR);
    }
}
