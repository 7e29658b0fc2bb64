// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location), which no
// registry serves. It takes the device's position from the platform LocationManager (the providers
// the location mode names, as the device's location settings give them) and, when the option asks
// for an address, fills the address fields through the platform Geocoder.
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {

    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private AMapLocation lastKnownLocation;
    private boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(toAMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (started) return;
        List<String> providers = new ArrayList<>();
        for (String provider : providersFor(option.getLocationMode())) {
            if (locationManager.isProviderEnabled(provider)) providers.add(provider);
        }
        if (providers.isEmpty()) {
            deliverError(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "no location provider enabled");
            return;
        }
        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f,
                        platformListener, Looper.getMainLooper());
            }
            started = true;
        } catch (SecurityException e) {
            deliverError(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, e.getMessage());
        }
    }

    public void stopLocation() {
        if (!started) return;
        locationManager.removeUpdates(platformListener);
        started = false;
    }

    public AMapLocation getLastKnownLocation() {
        if (lastKnownLocation != null) return lastKnownLocation;
        try {
            for (String provider : providersFor(option.getLocationMode())) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) return toAMapLocation(location);
            }
        } catch (SecurityException ignored) {
        }
        return null;
    }

    public void enableBackgroundLocation(int notificationId, Notification notification) {
        // The platform keeps delivering to a bound foreground service; nothing more to switch on.
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static String[] providersFor(AMapLocationClientOption.AMapLocationMode mode) {
        if (mode == AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            return new String[]{LocationManager.NETWORK_PROVIDER};
        } else if (mode == AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            return new String[]{LocationManager.GPS_PROVIDER};
        }
        return new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    }

    private AMapLocation toAMapLocation(Location location) {
        AMapLocation result = new AMapLocation(location);
        result.setLocationType(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_CELL);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address a = addresses.get(0);
                    result.setCountry(a.getCountryName());
                    result.setProvince(a.getAdminArea());
                    result.setCity(a.getLocality());
                    result.setDistrict(a.getSubLocality());
                    result.setStreet(a.getThoroughfare());
                    result.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                    result.setAdCode(a.getPostalCode());
                }
            } catch (Exception e) {
                result.setLocationDetail("geocoder: " + e.getMessage());
            }
        }
        return result;
    }

    private void deliverError(int code, String info) {
        AMapLocation error = new AMapLocation("");
        error.setErrorCode(code);
        error.setErrorInfo(info);
        deliver(error);
    }

    private void deliver(AMapLocation location) {
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) lastKnownLocation = location;
        AMapLocationListener l = listener;
        if (l != null) l.onLocationChanged(location);
    }
}
