/*
 * onCreate finds the destination's main dream from the companion config, reading the offline store
 * when the device is offline. It takes the map centre from the companion, replaced by the dream's
 * first location when there is one. createContentView binds that location's address and phone and
 * the dream's name and description, hiding each empty one. The map view calls back through
 * TBMapViewListener: setMapSettings draws the pin and zooms, and requestLocation supplies the
 * device position. The fragment forwards resume, pause, destroy and low-memory events to the map
 * view.
 */
package com.melrorel.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrorel.bigisland.R;
import com.melrorel.component.TBMapView;
import com.melrorel.config.Companions;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.nationalparks.databinding.GetDirectionFragmentBinding;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

/**
 * How to get to the destination: its main place on a map with the address, phone and
 * description, a button for directions in the maps app and one for the place's page.
 */
public class GetDirectionFragment extends BaseFragment implements TBMapView.TBMapViewListener {

    private GetDirectionFragmentBinding binding;
    private DreamEntity mainDream;
    private LocationRealmModel location;
    /**
     * Coordinates for the map centre and the directions button; they stay 0 when there is no
     * companion.
     */
    private double lat, lon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CompanionDetailRealm companion = Companions.getCompanion();
        if (companion != null) {
            lat = companion.getLat();
            lon = companion.getLon();
            mainDream = OfflineUtils.isOffline(getContext())
                    ? RealmManager.getSingleOfflineObject(companion.getMain_dream_object(), DreamEntity.class)
                    : RealmManager.getSingleObject(companion.getMain_dream_object(), DreamEntity.class);
        }
        if (mainDream != null) {
            // Only the first location is used, both for the coordinates and for the pin.
            ArrayList<LocationRealmModel> locations = mainDream.getLocations(getContext());
            if (locations != null && !locations.isEmpty()) {
                location = locations.get(0);
                lat = location.getLat();
                lon = location.getLon();
            }
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.get_directions);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GetDirectionFragmentBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "get.direction.screen");
        binding.map.setTbMapViewListener(this);
        binding.map.setupMap(null, inflater, savedInstanceState, false, true);
        String address = location != null ? location.getAddress() : null;
        binding.address.setText(address);
        binding.address.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
        String phone = location != null ? location.getPhone() : null;
        binding.phone.setText(phone);
        binding.phone.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        binding.phone.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
        String description = mainDream != null ? mainDream.getDescription() : null;
        binding.description.setText(mainDream != null ? mainDream.getName() : "");
        binding.descriptionText.setText(convertToHTML(description));
        binding.descriptionText.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        binding.bTranslate.setVisibility(View.GONE);
        // Directions use lat and lon, so when the dream has no location they point at the
        // companion's coordinates.
        binding.getDirectionButton.setOnClickListener(v -> FragmentHelper.startLocationMap(this, lat, lon));
        // Hidden without a main dream, so the listener below is never run with a null dream.
        binding.moreInfoButton.setVisibility(mainDream != null ? View.VISIBLE : View.GONE);
        binding.moreInfoButton.setOnClickListener(v -> addPage(NewDreamFragment.newInstance(mainDream.getId())));
        return binding.getRoot();
    }

    /**
     * Called by the map view; the pin needs both the location and its dream, while the zoom to
     * level 10 on lat and lon runs in every case.
     */
    @Override
    public void setMapSettings() {
        if (binding == null)
            return;
        binding.map.clear(getLocation());
        if (location != null && mainDream != null) {
            ArrayList<LocationRealmModel> one = new ArrayList<>();
            one.add(location);
            binding.map.setPinForLocationList(one, mainDream, this, false);
        }
        binding.map.setMapZoom(lat, lon, 10);
    }

    @Override
    public Location requestLocation() {
        return getLocation();
    }

    @Override
    public void startStreetViewActivity(Intent intent) {
        if (intent != null)
            startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) binding.map.onResume();
    }

    @Override
    public void onPause() {
        if (binding != null) binding.map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before the binding is dropped, because the map view can't be
        // reached once the binding is null.
        if (binding != null) binding.map.onDestroy();
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (binding != null) binding.map.onLowMemory();
    }
}
