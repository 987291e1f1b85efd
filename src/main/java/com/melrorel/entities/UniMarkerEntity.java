/*
 * Wraps a Google Maps Marker so callers can read and change it without handling nulls or
 * exceptions. Each delegating method checks for a missing marker, swallows any exception and
 * returns a fallback: origin coordinates, an empty string, false or null. The wrapper also carries
 * a PinRealmModel, which links the map pin to its stored data. Equality is decided by the wrapped
 * markers.
 */
package com.melrorel.entities;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.melrorel.component.TBMapView;
import com.melrorel.entities.realm.PinRealmModel;

public class UniMarkerEntity{
    private Marker mGoogleMarker;
    /**
     * Pin data attached through setObject. It is independent of the marker and may be null.
     */
    private PinRealmModel mObject;

    public UniMarkerEntity(Marker googleMarker){
        this.mGoogleMarker = googleMarker;
    }

    /**
     * Yields (0, 0) when there is no marker or the read fails, so a fallback looks the same as a
     * pin at the origin.
     */
    public UniLatLng getPosition(){
        try{
            if(mGoogleMarker != null)
                return new UniLatLng(mGoogleMarker.getPosition());
        }
        catch (Exception ex){}

        return new UniLatLng(0.0, 0.0);
    }

    public String getTitle(){
        try{
            return mGoogleMarker == null ? "" : mGoogleMarker.getTitle();
        }
        catch (Exception ex){}

        return "";
    }

    public boolean isInfoWindowShown(){
        try{
            return mGoogleMarker != null && mGoogleMarker.isInfoWindowShown();
        }
        catch (Exception ex){}

        return false;
    }

    /**
     * Does nothing when the wrapper has no marker.
     */
    public void showInfoWindow(TBMapView mapView){
        try{
            if(mGoogleMarker != null)
                mGoogleMarker.showInfoWindow();
        }
        catch (Exception ex){}
    }

    public void hideInfoWindow(){
        try{
            if(mGoogleMarker != null)
                mGoogleMarker.hideInfoWindow();
        }
        catch (Exception ex){}
    }

    /**
     * Returns early when context is null, even though only resourceId reaches
     * BitmapDescriptorFactory.
     */
    public void setIcon(int resourceId, Context context){
        if(context == null)
            return;

        try{
            if(mGoogleMarker != null)
                mGoogleMarker.setIcon(BitmapDescriptorFactory.fromResource(resourceId));
        }
        catch (Exception ex){}
    }

    /**
     * Skips the update when either the bitmap or the context is null.
     */
    public void setIcon(Bitmap bitmap, Context context){
        if(bitmap == null || context == null)
            return;

        try{
            if(mGoogleMarker != null)
                mGoogleMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
        catch (Exception ex){}
    }

    public Marker getGoogleMarker(){
        return mGoogleMarker;
    }

    /**
     * Returns null when there is no marker or the lookup throws.
     */
    public String getId() {
        try{
            return mGoogleMarker != null ? mGoogleMarker.getId() : null;
        }
        catch (Exception ex){}

        return null;
    }

    /**
     * Returns true only when this wrapper has a marker equal to the other wrapper's marker. A
     * wrapper with a null marker therefore equals nothing, not even itself.
     */
    @Override
    public boolean equals(Object markerObject) {
        if(!(markerObject instanceof UniMarkerEntity))
            return false;

        return mGoogleMarker != null && mGoogleMarker.equals(((UniMarkerEntity) markerObject).getGoogleMarker());
    }

    /**
     * Takes the marker off the map, but the wrapper keeps its reference to it.
     */
    public void remove(){
        try{
            if(mGoogleMarker != null)
                mGoogleMarker.remove();
        }
        catch (Exception ex){}
    }


    public void setObject(PinRealmModel object) {
        mObject = object;
    }

    public PinRealmModel getObject() {
        return mObject;
    }
}
