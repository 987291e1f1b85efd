package com.melrorel.entities;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

/**
 * A map position, independent of the map SDK.
 */
public class UniLatLng {
    private static final double METERS_PER_DEGREE = 111320.0;
    private static final double EARTH_CIRCUMFERENCE_METERS = 40075016.686;

    public final double latitude;
    public final double longitude;

    public UniLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public UniLatLng(LatLng latLng) {
        this(latLng.latitude, latLng.longitude);
    }

    /**
     * The position moved by the given metres north and east.
     */
    public UniLatLng move(double northMeters, double eastMeters) {
        // One degree of latitude is taken as 111320 m, so moving 1000 m north adds about 0.00898
        // degrees.
        double lat = latitude + northMeters / METERS_PER_DEGREE;
        // A degree of longitude shrinks with cos(latitude). At 60 degrees, 1000 m east adds about
        // 0.01797 degrees, and near the poles the divisor approaches zero.
        double lon = longitude + eastMeters / (METERS_PER_DEGREE * Math.cos(Math.toRadians(latitude)));
        return new UniLatLng(lat, lon);
    }

    /**
     * A camera centred here that shows about the given distance in metres across; null while the
     * map SDK is not initialised.
     */
    public CameraUpdate getGoogleZoom(double meters) {
        // The zoom is log2(circumference / meters), so 1000 m gives about 15.29. Values below 1 m
        // are clamped to 1 so the logarithm stays finite and non-negative.
        float zoom = (float) (Math.log(EARTH_CIRCUMFERENCE_METERS / Math.max(meters, 1)) / Math.log(2));
        try {
            return CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        // This compares the doubles exactly; equal positions hash alike because hashCode uses the
        // same two values.
        return o instanceof UniLatLng && ((UniLatLng) o).latitude == latitude && ((UniLatLng) o).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "(" + latitude + "," + longitude + ")";
    }
}
