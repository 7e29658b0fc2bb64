/*
 * Carries one tracking record: device, location, speed, driver, user and timing details. Every
 * value is stored as a String, including coordinates and speed, so callers must format numbers
 * before setting them. Each field has a plain getter and setter, and toJson serializes the whole
 * object with Gson. RxTrackingClient posts this type as its request body.
 */
package com.drarezo.aop.track;

import com.google.gson.Gson;

/**
 * Fields are public and also reachable through the accessors, so both paths read and write the
 * same state.
 */
public class TrackingInfo {
    /**
     * 设备名称
     */
    public String deviceName;

    /**
     * 设备机型、系统版本
     */
    public String deviceVersion;

    /**
     * 经度
     */
    public String longitude;

    /**
     * 纬度
     */
    public String latitude;

    /**
     * 省
     */
    public String province;

    /**
     * 市
     */
    public String city;

    /**
     * 定位点
     */
    public String locationName;

    /**
     * 定位方式
     */
    public String locationDevice;

    /**
     * 速度
     */
    public String speed;

    /**
     * 司机姓名
     */
    public String driverName;

    /**
     * 手机型号
     */
    public String mobileType;

    /**
     * 设备识别码
     */
    public String deviceId;

    /**
     * Time the record was taken. Nothing here parses it, so its format is whatever the caller
     * supplies.
     */
    public String recordTime;

    /**
     * Free-text note attached to the record.
     */
    public String remark;

    /**
     * Name of the user the record belongs to.
     */
    public String userName;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * No parsing or range check: any string, including null, is stored exactly as given.
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationDevice() {
        return locationDevice;
    }

    public void setLocationDevice(String locationDevice) {
        this.locationDevice = locationDevice;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    /**
     * Stored as given; the caller chooses the time format.
     */
    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Creates a new Gson on each call. Under Gson's default settings, fields left null are left
     * out of the JSON.
     */
    public String toJson() {
        return (new Gson()).toJson(this);
    }
}
