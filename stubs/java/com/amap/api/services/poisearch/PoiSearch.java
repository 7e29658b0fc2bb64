// Stand-in for the AMap search SDK's PoiSearch (com.amap.api.services.poisearch), which no
// registry serves. A keyword search is sent as the web service's place/text request to the search
// service named by ServiceSettings (a stand-in server on loopback); its JSON answer becomes a
// PoiResult, handed to the listener on the main thread with the SDK's result codes.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;

public class PoiSearch {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_SOCKET_TIMEOUT = 1802;
    public static final int CODE_NETWORK_FAILED = 1804;
    public static final int CODE_PARSE_ERROR = 1806;
    public static final int CODE_SERVICE_ERROR = 1900;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private LatLonPoint location;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public LatLonPoint getLocation() { return location; }
        public void setLocation(LatLonPoint location) { this.location = location; }
    }

    private final Query query;
    private OnPoiSearchListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PoiResult result = null;
                int code;
                try {
                    result = search();
                    code = CODE_SUCCESS;
                } catch (SocketTimeoutException e) {
                    code = CODE_SOCKET_TIMEOUT;
                } catch (java.io.IOException e) {
                    code = CODE_NETWORK_FAILED;
                } catch (ServiceException e) {
                    code = CODE_SERVICE_ERROR;
                } catch (Exception e) {
                    code = CODE_PARSE_ERROR;
                }
                final PoiResult r = result;
                final int c = code;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        OnPoiSearchListener l = listener;
                        if (l != null) l.onPoiSearched(r, c);
                    }
                });
            }
        }, "PoiSearch").start();
    }

    private PoiResult search() throws Exception {
        ServiceSettings settings = ServiceSettings.getInstance();
        Uri.Builder uri = Uri.parse(settings.getServiceUrl() + "v3/place/text").buildUpon()
                .appendQueryParameter("keywords", nn(query.getQueryString()))
                .appendQueryParameter("types", nn(query.getCategory()))
                .appendQueryParameter("city", nn(query.getCity()))
                .appendQueryParameter("offset", String.valueOf(query.getPageSize()))
                .appendQueryParameter("page", String.valueOf(query.getPageNum()))
                .appendQueryParameter("language", nn(settings.getLanguage()));
        LatLonPoint location = query.getLocation();
        if (location != null) {
            uri.appendQueryParameter("location", location.getLongitude() + "," + location.getLatitude());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new ServiceException("HTTP " + connection.getResponseCode());
            }
            JSONObject json = new JSONObject(read(connection.getInputStream()));
            if (!"1".equals(json.optString("status"))) {
                throw new ServiceException(json.optString("info"));
            }
            ArrayList<PoiItem> pois = new ArrayList<>();
            JSONArray array = json.optJSONArray("pois");
            for (int i = 0; array != null && i < array.length(); i++) {
                pois.add(toPoiItem(array.getJSONObject(i)));
            }
            int count = json.optInt("count", pois.size());
            int pageSize = Math.max(1, query.getPageSize());
            return new PoiResult(query, pois, (count + pageSize - 1) / pageSize);
        } finally {
            connection.disconnect();
        }
    }

    private static PoiItem toPoiItem(JSONObject o) {
        LatLonPoint point = null;
        String[] lngLat = o.optString("location").split(",");
        if (lngLat.length == 2) {
            point = new LatLonPoint(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]));
        }
        PoiItem item = new PoiItem(o.optString("id"), point, o.optString("name"), o.optString("address"));
        item.setTypeDes(o.optString("type"));
        item.setTypeCode(o.optString("typecode"));
        item.setTel(o.optString("tel"));
        item.setProvinceName(o.optString("pname"));
        item.setProvinceCode(o.optString("pcode"));
        item.setCityName(o.optString("cityname"));
        item.setCityCode(o.optString("citycode"));
        item.setAdName(o.optString("adname"));
        item.setAdCode(o.optString("adcode"));
        item.setBusinessArea(o.optString("business_area"));
        item.setPostcode(o.optString("postcode"));
        item.setEmail(o.optString("email"));
        item.setDirection(o.optString("direction"));
        item.setDistance(o.optInt("distance", -1));
        return item;
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        in.close();
        return out.toString("UTF-8");
    }

    private static String nn(String s) {
        return s == null ? "" : s;
    }

    static class ServiceException extends Exception {
        ServiceException(String message) {
            super(message);
        }
    }
}
