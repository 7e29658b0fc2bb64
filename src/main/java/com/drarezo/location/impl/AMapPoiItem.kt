/*
 * Wraps an AMap search PoiItem so the rest of the app can read it through IPoiItem, with each
 * getter forwarding to the matching field of the wrapped item.
 */
package com.drarezo.location.impl

import com.amap.api.services.core.PoiItem
import com.drarezo.location.IPoiItem

/**
 * Keeps no copies of its own, so each getter reads the wrapped item at the moment it is called.
 */
class AMapPoiItem(private val poiItem: PoiItem) : IPoiItem {

    override fun getAdCode() = poiItem.adCode

    override fun getAdName() = poiItem.adName

    override fun getBusinessArea() = poiItem.businessArea

    override fun getCityCode() = poiItem.cityCode

    override fun getCityName() = poiItem.cityName

    override fun getDirection() = poiItem.direction

    override fun getDistance() = poiItem.distance

    override fun getEmail() = poiItem.email

    /**
     * Returns a new array on each call, with latitude at index 0 and longitude at index 1. A null
     * latLonPoint makes this throw a NullPointerException.
     */
    override fun getLatLonPoint() = doubleArrayOf(poiItem.latLonPoint.latitude, poiItem.latLonPoint.longitude)

    override fun getPoiId() = poiItem.poiId

    override fun getPostcode() = poiItem.postcode

    override fun getProvinceCode() = poiItem.provinceCode

    override fun getProvinceName() = poiItem.provinceName

    override fun getSnippet() = poiItem.snippet

    override fun getTel() = poiItem.tel

    override fun getTitle() = poiItem.title

    override fun getTypeCode() = poiItem.typeCode

    override fun getTypeDes() = poiItem.typeDes

}
