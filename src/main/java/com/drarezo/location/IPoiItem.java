package com.drarezo.location;

/**
 * One place of a POI search, as PoiSearchListener receives it (see AMapPoiItem).
 */
public interface IPoiItem {
    String getAdCode();

    String getAdName();

    String getBusinessArea();

    String getCityCode();

    String getCityName();

    String getDirection();

    int getDistance();

    String getEmail();

    /** Latitude first, then longitude. */
    double[] getLatLonPoint();

    String getPoiId();

    String getPostcode();

    String getProvinceCode();

    String getProvinceName();

    String getSnippet();

    String getTel();

    String getTitle();

    String getTypeCode();

    String getTypeDes();
}
