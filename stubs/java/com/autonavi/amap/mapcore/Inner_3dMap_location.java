// Stand-in for the AMap 3D map SDK's Inner_3dMap_location (com.autonavi.amap.mapcore), which no
// registry serves: the location the map's own locating layer reports, with the same address fields
// as the location SDK's AMapLocation.
package com.autonavi.amap.mapcore;

import android.location.Location;

import com.amap.api.location.AMapLocation;

public class Inner_3dMap_location extends AMapLocation {
    public Inner_3dMap_location(String provider) {
        super(provider);
    }

    public Inner_3dMap_location(Location location) {
        super(location);
    }
}
