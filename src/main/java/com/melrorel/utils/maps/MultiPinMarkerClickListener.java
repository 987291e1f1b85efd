/*
 * Handles marker taps by centring the map on the marker, then choosing between the default marker
 * behaviour and a popup that groups nearby pins. If the marker's object finds exactly one nearby
 * pin in the list given at construction, it returns false so the map's own handling runs.
 * Otherwise a PinPopupDialog shows the group, and true consumes the tap.
 */
package com.melrorel.utils.maps;

import com.melrorel.dialog.PinPopupDialog;
import com.melrorel.entities.UniMarkerEntity;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.fragment.MapBaseFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class MultiPinMarkerClickListener implements UniOnMarkerClickListener {
    private final WeakReference<MapBaseFragment> mMapBaseFragment;
    private List<PinRealmModel> mPins;

    public MultiPinMarkerClickListener(WeakReference<MapBaseFragment> mapBaseFragment, List<PinRealmModel> mPins) {
        this.mMapBaseFragment = mapBaseFragment;
        System.err.println("SETTING PINS: " + (mPins != null));
        this.mPins = mPins;
    }

    @Override
    public boolean onMarkerClick(UniMarkerEntity marker) {

        // If any of these is missing, the tap is left to default handling without moving the map.
        if (mMapBaseFragment != null && mMapBaseFragment.get() != null && mMapBaseFragment.get().getContext() != null && marker != null && marker.getObject() != null) {
            mMapBaseFragment.get().moveMap(marker.getPosition());
            List<PinRealmModel> nearbyMarkers = marker.getObject().getNearbyItems(mPins);
            // Zero or several nearby pins both lead to the dialog.
            if (nearbyMarkers.size() == 1) {
                return false;
            }
            new PinPopupDialog(mMapBaseFragment.get().getContext(), nearbyMarkers, new WeakReference<>(mMapBaseFragment.get())).show();
            return true;
        }

        return false;
    }
}
