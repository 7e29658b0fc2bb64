package com.drarezo.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.os.Looper;

import com.amap.api.services.core.ServiceSettings;
import com.branoro.AppTestBase;
import com.sun.net.httpserver.HttpServer;

import map.location.LocationListener;
import map.location.PoiData;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The app's LocationManager, bound by the app's start to its location process service: a listener
 * asks for the location, and a POI search goes through the app's provider to a loopback place search.
 */
public class LocationJobsTest extends AppTestBase {
    private HttpServer server;

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        System.clearProperty(ServiceSettings.URL_PROPERTY);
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
    public void poiSearchGoesThroughTheAppToThePlaceSearch() throws Exception {
        startPlaceSearch();
        List<PoiData> found = new ArrayList<>();
        int[] code = {-1};
        // Page 2 of one result per page: the second matching place in the city.
        LocationManager.getInstance().poiSearch(app, "noodle", 2, 1, 22.93, 113.21, "0757",
                (pois, rCode) -> { found.addAll(pois); code[0] = rCode; }, null);
        for (int i = 0; i < 200 && code[0] == -1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1000, code[0]);
        assertEquals(1, found.size());
        assertEquals("Beef Noodle House", found.get(0).getTitle());
        assertEquals(22.95, found.get(0).getLatLng()[0], 1e-9);
        assertEquals(113.12, found.get(0).getLatLng()[1], 1e-9);
        assertNotNull(found.get(0).getPoiId());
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

    /** A place search over a small list: keyword and city filter it, offset/page cut one page. */
    private void startPlaceSearch() throws Exception {
        String[][] places = {
                {"B001", "Noodle King", "0757", "113.10,22.90"},
                {"B002", "Tea Garden", "0757", "113.11,22.91"},
                {"B003", "Beef Noodle House", "0757", "113.12,22.95"},
                {"B004", "Noodle Bar", "020", "113.30,23.10"},
        };
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v3/place/text", ex -> {
            Map<String, String> q = new HashMap<>();
            for (String pair : ex.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            List<String[]> matches = new ArrayList<>();
            for (String[] p : places) {
                if (p[1].toLowerCase(Locale.ROOT).contains(q.get("keywords").toLowerCase(Locale.ROOT))
                        && (q.get("city").isEmpty() || q.get("city").equals(p[2]))) matches.add(p);
            }
            int size = Integer.parseInt(q.get("offset"));
            int page = Integer.parseInt(q.get("page"));
            JSONArray pois = new JSONArray();
            try {
                for (int i = (page - 1) * size; i < Math.min(matches.size(), page * size); i++) {
                    String[] p = matches.get(i);
                    pois.put(new JSONObject().put("id", p[0]).put("name", p[1]).put("citycode", p[2]).put("location", p[3]));
                }
                byte[] body = new JSONObject().put("status", "1").put("count", String.valueOf(matches.size()))
                        .put("pois", pois).toString().getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(200, body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            } catch (org.json.JSONException e) {
                ex.sendResponseHeaders(500, -1);
            }
        });
        server.start();
        System.setProperty(ServiceSettings.URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
