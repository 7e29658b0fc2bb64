// Stand-in for the AMap search SDK's GeocodeResult (com.amap.api.services.geocoder), which no
// registry serves: nothing in the app searches by address, so it carries nothing.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
