/*
 * Runs keyword searches for points of interest through the AMap search service and hands back the
 * hits wrapped as PoiItemWrapper lists. Construction sets the service language once; searchPoi
 * stores the callback, builds a paged query around the given point and city, and starts an
 * asynchronous search that reports back to this object. Both result callbacks forward to whichever
 * callback is stored, and onDestroy clears it so late results are dropped.
 */
package com.drarezo.location.impl

import android.content.Context

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.drarezo.util.LocaleHelper

import map.location.PoiProvider
import map.location.PoiSearchCallback
import map.poi.PoiItemWrapper

import java.util.Locale

class AMapPoiProvider(val context: Context) : PoiProvider, PoiSearch.OnPoiSearchListener {


    override fun searchPoi(keyWord: String?, pageNum: Int, pageSize: Int, lat: Double, lon: Double, city: String?, listener: PoiSearchCallback) {
        // Only one callback is held, so a newer search replaces it and results from an earlier
        // search still in flight reach the newer caller.
        this.listener = listener
        val serviceSettings = ServiceSettings.getInstance()
        serviceSettings.language
        val query = PoiSearch.Query(keyWord, null, city )
        query.pageSize = pageSize
        query.pageNum = pageNum
        query.location = LatLonPoint(lat, lon)
        val poiSearch = PoiSearch(context, query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()

    }

    override fun onDestroy() {
        listener = null
    }

    var listener: PoiSearchCallback? = null

    init {
        // Search results follow the app's locale: simplified Chinese or English
        val serviceSettings = ServiceSettings.getInstance()
        serviceSettings.language = if (LocaleHelper.getLocale(context) == Locale.SIMPLIFIED_CHINESE) "zh-CN" else "en"
    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        val arrayList = ArrayList<PoiItemWrapper>()
        // A null result still reports an empty list together with rCode.
        if (result != null) {
            result.pois.forEach {
                arrayList.add(PoiItemWrapper(it))
            }
        }
        listener?.onPoiResult(arrayList, rCode)
    }

    override fun onPoiItemSearched(item: PoiItem?, rcode: Int) {
        val arrayList = ArrayList<PoiItemWrapper>()
        // A null item also gives an empty list instead of skipping the callback.
        item?.let { PoiItemWrapper(it) }?.let { arrayList.add(it) }
        listener?.onPoiResult(arrayList, rcode)
    }


}
