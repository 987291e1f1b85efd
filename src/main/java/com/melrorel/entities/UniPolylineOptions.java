/*
 * Wraps a Google Maps PolylineOptions in a chaining builder that converts each UniLatLng to a
 * LatLng as it is added, so points keep the order of the calls.
 */
package com.melrorel.entities;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

/**
 * How to draw a line on the map: its points, width, colour and whether it takes clicks.
 */
public class UniPolylineOptions {
    private final PolylineOptions options = new PolylineOptions();

    public UniPolylineOptions add(UniLatLng point) {
        options.add(new LatLng(point.latitude, point.longitude));
        return this;
    }

    public UniPolylineOptions width(float width) {
        options.width(width);
        return this;
    }

    public UniPolylineOptions color(int color) {
        options.color(color);
        return this;
    }

    public UniPolylineOptions clickable(boolean clickable) {
        options.clickable(clickable);
        return this;
    }

    /**
     * Reads the points back from the wrapped options, already converted to LatLng.
     */
    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    /**
     * The same instance is returned on every call, so later add calls also change what was handed
     * out.
     */
    public PolylineOptions getGooglePolylineOptions() {
        return options;
    }
}
