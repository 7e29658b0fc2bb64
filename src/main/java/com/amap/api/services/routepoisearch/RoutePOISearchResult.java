/*
 * Pairs the list of POIs found along a route with the query that produced them. Unlike the item
 * type it is not Parcelable, and it is filled only through its constructor.
 */
package com.amap.api.services.routepoisearch;

import java.util.ArrayList;
import java.util.List;

/**
 * 沿途搜poi结果类。
 * 
 */
public class RoutePOISearchResult {
    public List<RoutePOIItem> routePois = new ArrayList<RoutePOIItem>();
    public RoutePOISearchQuery query;

    /**
     * 构造沿途搜POI搜索结果
     * @param routePois 沿途搜索搜索结果
     * @param query 沿途搜poi结果的查询条件
     */
    public RoutePOISearchResult(ArrayList<RoutePOIItem> routePois,
            RoutePOISearchQuery query) {
        super();
        // Stores the caller's list itself in place of the empty default, so later changes to that
        // list show through getRoutePois, and a null argument leaves the field null.
        this.routePois = routePois;
        this.query = query;
    }

    /**
     * 获取沿途搜poi结果的查询条件
     * 
     * @return 沿途搜poi结果的查询条件
     */
    public RoutePOISearchQuery getQuery() {
        return query;
    }

    /**
     * 获取以沿途搜索POI节点实例列表的形式展示的搜索结果
     * 
     * @return 沿途搜索POI节点实例列表
     */
    public List<RoutePOIItem> getRoutePois() {
        return routePois;
    }
}
