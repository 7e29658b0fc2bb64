package com.branoro.utils;

/**
 * Converts a point of the map's coordinates (GCJ-02, what AMap gives) to those of Baidu's web map
 * (BD-09), for the web address MapActivity falls back to when no app opens a geo URI.
 */
public final class ChinaMapShift {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private ChinaMapShift() {
    }

    public static final class Location {
        private final double lat;
        private final double lng;

        public Location(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    public static Location bd_encrypt(Location gcj) {
        double x = gcj.getLng();
        double y = gcj.getLat();
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new Location(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}
