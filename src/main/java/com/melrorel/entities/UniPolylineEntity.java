/*
 * Wraps a Polyline already on the map, passing point reads and removal straight through to it.
 */
package com.melrorel.entities;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

/**
 * A line drawn on the map.
 */
public class UniPolylineEntity {
    private final Polyline polyline;

    public UniPolylineEntity(Polyline polyline) {
        this.polyline = polyline;
    }

    public List<LatLng> getPoints() {
        return polyline.getPoints();
    }

    public void remove() {
        polyline.remove();
    }
}
