package com.drarezo.location

/**
 * Poi 搜索回调接口
 */
interface PoiSearchListener {

    /**
     * Poi 搜索回调
     * @param poiItemList 搜索结果列表
     * @param errorCode 搜索结果
     *
     */
    fun onPoiSearched(poiItemList: List<IPoiItem>, errorCode: Int)

}
