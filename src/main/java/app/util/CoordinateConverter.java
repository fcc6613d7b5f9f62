package app.util;

/**
 * Turns a GPS fix (WGS-84, as the vehicle track reports it) into the map's coordinate system
 * (GCJ-02), which the map draws in. Written from its one caller, the goods path screen.
 */
public final class CoordinateConverter {

    /** A converted point; the map's LatLng is built from {@link #latitude()} and {@link #longitude()}. */
    public static final class Coordinate {
        private final double lat;
        private final double lon;

        Coordinate(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        public double latitude() { return lat; }

        public double longitude() { return lon; }
    }

    /**
     * A and EE feed the radii used below to turn the offsets into degrees of latitude and
     * longitude.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    private CoordinateConverter() {
    }

    /**
     * The GCJ-02 point of a WGS-84 fix; a fix outside China keeps its value (the offset applies in
     * China only). Null when the fix is not a coordinate at all (out of range or not a number).
     */
    public static Coordinate convert(double lat, double lon) {
        // NaN fails every comparison, so it is tested apart. The ±90 and ±180 limits bound real
        // coordinates.
        if (Double.isNaN(lat) || Double.isNaN(lon) || Math.abs(lat) > 90 || Math.abs(lon) > 180) return null;
        // Points outside this box around China come back unchanged.
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) return new Coordinate(lat, lon);
        // Both offsets are taken relative to 105°E, 35°N.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Latitude is scaled by the meridian radius. Longitude is scaled by the prime-vertical
        // radius times cos(lat), since meridians narrow toward the poles.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        // The offsets are added, so the result is the shifted GCJ-02 point.
        return new Coordinate(lat + dLat, lon + dLon);
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
