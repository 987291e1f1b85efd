package com.melrorel.utils.maps;

import com.melrorel.entities.UniMarkerEntity;

/**
 * Tap on a marker's info window. Returns true when the tap was consumed.
 */
public interface UniOnInfoWindowClickListener {
    /**
     * False leaves the tap to the map's own handling.
     */
    boolean onInfoWindowClick(UniMarkerEntity marker);
}
