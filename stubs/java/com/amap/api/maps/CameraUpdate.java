// Stand-in for the AMap 3D map SDK's CameraUpdate (com.amap.api.maps), which no registry serves:
// a camera move, to a centre and/or a zoom level.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
