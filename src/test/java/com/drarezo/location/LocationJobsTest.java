package com.drarezo.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.os.Looper;

import com.branoro.AppTestBase;

import map.location.LocationListener;
import map.location.PoiData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The app's LocationManager, bound by the app's start to its location process service: a listener
 * asks for the location, and a POI search goes through the app's provider to the stand-in place search
 * (its seeded places).
 */
public class LocationJobsTest extends AppTestBase {
    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listenerReceivesTheDevicesLocationOnce() {
        List<ILocation<?>> received = new ArrayList<>();
        LocationListener listener = received::add;
        LocationManager.getInstance().requestSingleUpdate(new LocationRequest.Companion.Builder().build(), listener);

        android.location.LocationManager platform = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(platform).simulateLocation(fix(22.93, 113.21));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(platform).simulateLocation(fix(22.94, 113.22));
        shadowOf(Looper.getMainLooper()).idle();

        // A single-shot request is dropped after its first fix.
        assertEquals(1, received.size());
        assertEquals(22.93, received.get(0).getLatitude(), 1e-9);
        assertEquals(113.21, received.get(0).getLongitude(), 1e-9);
        assertEquals(0, received.get(0).getErrorCode());
    }

    @Test
    public void listenerThatStopsItsUpdatesLeavesTheOthersTheirLocation() {
        List<ILocation<?>> received = new ArrayList<>();
        LocationListener[] stopping = new LocationListener[1];
        stopping[0] = location -> LocationManager.getInstance().removeUpdates(stopping[0]);
        LocationListener keeping = received::add;
        LocationManager.getInstance().requestLocationUpdates(new LocationRequest.Companion.Builder().build(), stopping[0]);
        LocationManager.getInstance().requestLocationUpdates(new LocationRequest.Companion.Builder().build(), keeping);

        android.location.LocationManager platform = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(platform).simulateLocation(fix(22.93, 113.21));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        LocationManager.getInstance().removeUpdates(keeping);
    }

    @Test
    public void poiSearchGoesThroughTheAppToThePlaceSearch() throws Exception {
        List<PoiData> found = new ArrayList<>();
        int[] code = {-1};
        // Page 2 of one result per page: the second seeded place in the city with "noodle" in its name.
        LocationManager.getInstance().poiSearch(app, "noodle", 2, 1, 22.93, 113.21, "0757",
                (pois, rCode) -> { found.addAll(pois); code[0] = rCode; }, null);
        waitFor(() -> code[0] != -1);

        assertEquals(1000, code[0]);
        assertEquals(1, found.size());
        assertEquals("Shunde Beef Noodle Shop", found.get(0).getTitle());
        assertEquals(22.9342, found.get(0).getLatLng()[0], 1e-9);
        assertEquals(113.2158, found.get(0).getLatLng()[1], 1e-9);
        assertEquals("B0FFS00004", found.get(0).getPoiId());
    }

    private static Location fix(double lat, double lng) {
        Location location = new Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return location;
    }
}
