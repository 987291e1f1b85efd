/*
 * Wraps a Google Maps MarkerOptions in a chaining builder that takes UniLatLng positions and
 * bitmaps or drawable resource ids, and hands the wrapped options out when the marker is added.
 * userPosition is kept beside the options, not inside them, so only code that reads isUserPosition
 * sees it.
 */
package com.melrorel.entities;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * How to draw a marker: position, icon, title and snippet; userPosition marks the user's own
 * marker.
 */
public class UniMarkerOptions {
    private final MarkerOptions options = new MarkerOptions();
    private boolean userPosition;

    public UniMarkerOptions position(UniLatLng position) {
        options.position(new LatLng(position.latitude, position.longitude));
        return this;
    }

    public UniMarkerOptions icon(Bitmap bitmap) {
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        return this;
    }

    /**
     * A later icon call replaces an earlier one, whether it came from a bitmap or a resource.
     */
    public UniMarkerOptions icon(int drawableId) {
        options.icon(BitmapDescriptorFactory.fromResource(drawableId));
        return this;
    }

    public UniMarkerOptions title(String title) {
        options.title(title);
        return this;
    }

    public UniMarkerOptions snippet(String snippet) {
        options.snippet(snippet);
        return this;
    }

    public UniMarkerOptions userPosition(boolean userPosition) {
        this.userPosition = userPosition;
        return this;
    }

    public boolean isUserPosition() {
        return userPosition;
    }

    /**
     * Returns the same instance on every call, so changes made to it afterwards also show in this
     * builder.
     */
    public MarkerOptions getGoogleMarkerOptions() {
        return options;
    }
}
