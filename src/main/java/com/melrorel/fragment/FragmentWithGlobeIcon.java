package com.melrorel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.EventRealmModel;

import java.util.ArrayList;

/**
 * A list page with a globe button in the navbar that shows its items on a map laid over the list;
 * the button turns into a close icon while the map is up, and Back closes the map first.
 */
public abstract class FragmentWithGlobeIcon extends MapBaseFragment {

    /**
     * The menu id of the screen this list belongs to (e.g. R.id.app_newest_dream); 0 when unset.
     */
    protected int openMapFromView = 0;

    /**
     * Null until setupFragment runs; before then showMap does nothing and isMapShown is false.
     */
    private FrameLayout mapLayout;

    /**
     * Puts the map into mapLayout, hidden until the globe button is tapped.
     */
    protected void setupFragment(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, FrameLayout mapLayout) {
        this.mapLayout = mapLayout;
        setupMap(mapLayout, inflater, container, savedInstanceState, true);
        // Starts hidden so the list is what the user sees first.
        showMap(false);
    }

    protected void setEventPins(ArrayList<EventRealmModel> events) {
        setPinFromEvents(events, this, getContext());
    }

    @Override
    public int[] getExtraImgButtonIds() {
        return new int[]{R.id.globe_icon};
    }

    @Override
    public void onClick(View v) {
        // While the map is up the same button shows the x icon, so either id toggles the map.
        if (v.getId() == R.id.globe_icon || v.getId() == R.id.x_icon) {
            showMap(!isMapShown());
        } else {
            super.onClick(v);
        }
    }

    @Override
    public boolean onBack() {
        // An open map is closed before the page itself handles Back.
        if (isMapShown()) {
            showMap(false);
            return true;
        }
        return super.onBack();
    }

    protected boolean isMapShown() {
        return mapLayout != null && mapLayout.getVisibility() == View.VISIBLE;
    }

    private void showMap(boolean show) {
        if (mapLayout == null)
            return;
        // The map view has its own visibility, so it is hidden along with its layout.
        mapLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (getMapView() != null)
            getMapView().setVisibility(show ? View.VISIBLE : View.GONE);
        // Only the image changes; the button keeps the globe_icon id.
        View globe = findExtraNavbarButton(R.id.globe_icon);
        if (globe instanceof ImageView)
            ((ImageView) globe).setImageResource(FragmentHelper.getExtraButtonImg(show ? R.id.x_icon : R.id.globe_icon));
    }
}
