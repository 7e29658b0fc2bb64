// Stand-in for the AMap search SDK's GeocodeSearch (com.amap.api.services.geocoder), which no
// registry serves. A reverse geocode asks the platform Geocoder for the address of the point, off
// the main thread, and answers on the main thread with the SDK's result codes.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_NO_RESULT = 1901;
    public static final int CODE_FAILED = 1900;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RegeocodeResult result = null;
                int code;
                try {
                    List<Address> addresses = Geocoder.isPresent()
                            ? new Geocoder(context).getFromLocation(query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1)
                            : null;
                    if (addresses == null || addresses.isEmpty() || addresses.get(0).getMaxAddressLineIndex() < 0) {
                        code = CODE_NO_RESULT;
                    } else {
                        result = new RegeocodeResult(query, new RegeocodeAddress(addresses.get(0).getAddressLine(0)));
                        code = CODE_SUCCESS;
                    }
                } catch (Exception e) {
                    code = CODE_FAILED;
                }
                final RegeocodeResult r = result;
                final int c = code;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onRegeocodeSearched(r, c);
                    }
                });
            }
        }, "GeocodeSearch").start();
    }
}
