// Stand-in for the AMap search SDK's RoutePOISearchQuery (com.amap.api.services.routepoisearch),
// which no registry serves: a search for places along the route between two points.
package com.amap.api.services.routepoisearch;

import com.amap.api.services.core.LatLonPoint;

public class RoutePOISearchQuery {
    private final LatLonPoint from;
    private final LatLonPoint to;

    public RoutePOISearchQuery(LatLonPoint from, LatLonPoint to) {
        this.from = from;
        this.to = to;
    }

    public LatLonPoint getFrom() { return from; }
    public LatLonPoint getTo() { return to; }
}
