package com.melrorel.utils;

import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.UniLatLng;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;

/**
 * Builds map pins from stored coordinates.
 */
public class MapHelper {

    /**
     * A pin for the dream at the coordinate, numbered number (shown as number + 1 on trail maps).
     */
    public static PinRealmModel getMarkerFromCoords(int number, CoordinateExtraRealmModel coordinate, String name, DreamEntity dream) {
        // The pin's text is the dream's description and the pin carries the dream itself. The
        // number is used as given.
        return new PinRealmModel(number, new UniLatLng(coordinate.getLat(), coordinate.getLon()), name, dream.getDescription(), dream);
    }
}
