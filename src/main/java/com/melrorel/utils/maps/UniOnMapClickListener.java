package com.melrorel.utils.maps;

import com.melrorel.entities.UniLatLng;

/**
 * Tap on the map itself, away from markers.
 */
public interface UniOnMapClickListener {
    /**
     * latLng is the map position under the tap.
     */
    void onMapClick(UniLatLng latLng);
}
