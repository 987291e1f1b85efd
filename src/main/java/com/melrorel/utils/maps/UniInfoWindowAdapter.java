package com.melrorel.utils.maps;

import android.view.View;

import com.melrorel.entities.UniMarkerEntity;

/**
 * Supplies the info window of a map marker. getInfoWindow gives the whole window; when it returns
 * null the map draws its default frame around getInfoContents.
 */
public interface UniInfoWindowAdapter {

    View getInfoWindow(UniMarkerEntity marker);

    /**
     * Draws only the contents; the map supplies the frame around them.
     */
    View getInfoContents(UniMarkerEntity marker);
}
