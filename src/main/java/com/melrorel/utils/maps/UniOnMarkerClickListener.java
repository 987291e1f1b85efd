package com.melrorel.utils.maps;

import com.melrorel.entities.UniMarkerEntity;

/**
 * Tap on a marker. Returning false lets the map do its default (centre and show the info window).
 */
public interface UniOnMarkerClickListener {
    /**
     * True suppresses the default, so the handler shows any window itself.
     */
    boolean onMarkerClick(UniMarkerEntity marker);
}
