/*
 * Gives Google Maps markers an info window that is always the same inflated layout, whatever the
 * marker. Because getInfoWindow never returns null, the null from getInfoContents is never used.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.melrorel.bigisland.R;

public class RemoveLocationInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private LayoutInflater inflater;


    public RemoveLocationInfoWindowAdapter(LayoutInflater inflater){
        this.inflater=inflater;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return inflater.inflate(R.layout.remove_location_info_window_row,null);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
