// Stand-in for the AMap 3D map SDK's Marker (com.amap.api.maps.model), which no registry serves:
// a marker added to the map, whose info window can be shown.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() { return options.position; }
    public String getSnippet() { return options.snippet; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public void showInfoWindow() { infoWindowShown = true; }
}
