// Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location), which no registry
// serves: a platform Location with the address fields and error code the SDK adds. Text fields
// are never null, as in the SDK.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** The SDK's code for a fix that cannot be had because the location permission is missing. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** The SDK's code for no usable location provider (all disabled). */
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_CELL = 6;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String locationDetail = "";
    private int locationType;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String address = "";
    private String adCode = "";
    private String cityCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = nn(errorInfo); }
    public String getLocationDetail() { return locationDetail; }
    public void setLocationDetail(String locationDetail) { this.locationDetail = nn(locationDetail); }
    public int getLocationType() { return locationType; }
    public void setLocationType(int locationType) { this.locationType = locationType; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = nn(country); }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = nn(province); }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = nn(city); }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = nn(district); }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = nn(street); }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = nn(address); }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = nn(adCode); }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = nn(cityCode); }

    private static String nn(String s) {
        return s == null ? "" : s;
    }
}
