package com.melrorel.adapters;

import android.content.Context;

import com.melrorel.entities.realm.PinRealmModel;

import java.util.ArrayList;

/**
 * A list adapter whose rows can also be shown as numbered pins on a map.
 */
public interface MapPointInterface {

    /**
     * The pins to place for this adapter's rows.
     */
    ArrayList<PinRealmModel> getMarkerTab(Context context);
}
