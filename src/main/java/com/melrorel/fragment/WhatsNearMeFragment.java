/*
 * Searches for places near a point and shows the results as map pins and as a numbered
 * RecyclerView list. The point starts as the device location and becomes the map centre when the
 * user taps redo after moving the map. callWS sends the point to WSNearby, and responseWSNearby
 * replaces dreams and redraws both the list and the pins. Row buttons go through OnClickDreamList;
 * its add, check-off and remove results return to the response methods here, which either update
 * one item's status or search again. Every callback checks binding, which is null outside the
 * view's lifetime.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.component.DreamCoolView;
import com.melrorel.component.OnClickDreamList;
import com.melrorel.config.Companions;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.nationalparks.databinding.NearMeRowBinding;
import com.melrorel.nationalparks.databinding.WhatsNearMeFragmentBinding;
import com.melrorel.utils.DreamHelper;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RemoveDreamFromList;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSNearby;
import com.melrorel.ws.WSRemoveFromList;

import java.util.ArrayList;

/**
 * Places around the user's position on a map and in a list with add-to-list, check-off and
 * add-to-trip buttons. After the user moves the map, "redo" searches around the map's centre.
 */
public class WhatsNearMeFragment extends MapBaseFragment implements WSNearby.WSNearbyRespones,
        WSAutoAddToList.WSAutoAddToListResponse, WSAutoCheckOff.WSAutoCheckOffResponse,
        WSRemoveFromList.WSRemoveFromListResponse, RemoveDreamFromList {

    private WhatsNearMeFragmentBinding binding;
    /**
     * Shared by the adapter and the map pins; replaced completely on each search result.
     */
    private final ArrayList<DreamEntity> dreams = new ArrayList<>();
    private OnClickDreamList onClickDreamList;
    /**
     * The search centre; 0,0 counts as unknown. The values survive view recreation because they
     * live on the fragment.
     */
    private double lat, lon;

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.whats_nearby);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WhatsNearMeFragmentBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "whats.near.me.screen");
        setupMap(binding.mapFragment, inflater, container, savedInstanceState, true);
        onClickDreamList = new OnClickDreamList(requireActivity(), this, this, this, this);
        binding.catListView.setVisibility(View.GONE);
        binding.catAlpha.setVisibility(View.GONE);
        binding.redoBtn.setVisibility(View.GONE);
        // Hides itself and resets the moved flag so the next map move shows it again. It searches
        // around the camera target, and does nothing further if the map is not ready yet.
        binding.redoBtn.setOnClickListener(v -> {
            binding.redoBtn.setVisibility(View.GONE);
            resetMapMovedFlag();
            if (getMapView() != null && getMapView().getGoogleMap() != null) {
                lat = getMapView().getGoogleMap().getCameraPosition().target.latitude;
                lon = getMapView().getGoogleMap().getCameraPosition().target.longitude;
                callWS();
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(new DreamsAdapter());
        binding.swipe.setOnRefreshListener(this::refresh);
        // Without a location, lat and lon keep their current values, which start at 0, and callWS
        // then shows the enable-location message.
        Location location = getLocation();
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
        }
        callWS();
        return binding.getRoot();
    }

    @Override
    public void refresh() {
        callWS();
    }

    private void callWS() {
        // Either coordinate being non-zero counts as a known point, so only exactly 0,0 is treated
        // as missing. For example, lat 19.5 with lon 0 still searches.
        if (lat != 0 || lon != 0) {
            new WSNearby(getActivity(), lat, lon, this).async(FragmentHelper.getNewProgress(this));
        } else if (binding != null) {
            binding.swipe.setRefreshing(false);
            binding.noContent.setText(R.string.enable_location_service);
            binding.noContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setMapSettings() {
        super.setMapSettings();
        setZoomControlsEnabled(false);
        // Centres on the search point using the companion's nearby zoom when it is positive, else
        // 10. For example, a zoom of 0 or no companion gives 10.
        if (lat != 0 || lon != 0)
            setMapPosition(lat, lon, Companions.getCompanion() != null && Companions.getCompanion().getNearby_zoom_distance() > 0
                    ? Companions.getCompanion().getNearby_zoom_distance() : 10);
    }

    @Override
    public void afterMapMoved() {
        if (binding != null)
            binding.redoBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void responseWSNearby(ArrayList<DreamEntity> result, int offset, ArrayList<CategoryRealmModel> categories) {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> {
            if (binding == null)
                return;
            binding.swipe.setRefreshing(false);
            dreams.clear();
            if (result != null)
                dreams.addAll(result);
            binding.list.getAdapter().notifyDataSetChanged();
            // The empty text is reset because callWS may have replaced it with the location
            // message.
            binding.noContent.setText(R.string.nothing_near_you);
            binding.noContent.setVisibility(dreams.isEmpty() ? View.VISIBLE : View.GONE);
            // Old pins are removed before new ones are drawn, so the map matches the list.
            clear();
            setPinForMap(dreams, null, false);
        });
    }

    @Override
    public void responseWSNearbyError() {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                if (binding != null)
                    binding.swipe.setRefreshing(false);
            });
    }

    /**
     * Applies an add or check-off result locally instead of searching again. Every item with the
     * same id gets the new status, then the rows rebind. A failure shows the given message, or a
     * generic one, and changes nothing.
     */
    private void statusChanged(boolean success, String message, DreamEntity dream, int status) {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> {
            if (!success) {
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("")
                        .setContentText(message != null ? message : getString(R.string.something_went_wrong)).show();
                return;
            }
            for (DreamEntity d : dreams) {
                if (dream != null && d.getId() == dream.getId())
                    d.setStatus(getActivity(), status);
            }
            if (binding != null)
                binding.list.getAdapter().notifyDataSetChanged();
        });
    }

    @Override
    public void autoAddToListResponse(boolean success, String message, DreamEntity dream) {
        // Status 5 is above 1, so the row then shows "on my list" and its add button removes
        // instead.
        statusChanged(success, message, dream, 5);
    }

    @Override
    public void autoCheckOffResponse(boolean success, String message, boolean isSpecial, DreamEntity dream) {
        // Status 1 shows "checked off", and the check-off button then removes instead.
        statusChanged(success, message, dream, 1);
    }

    @Override
    public void removeFromListResponse(boolean ok, String errMess, DreamEntity dream) {
        // After a removal the list is searched again whatever the outcome, rather than updated
        // locally.
        callWS();
    }

    @Override
    public void removeDreamFromList(DreamEntity dream) {
        new WSRemoveFromList(getActivity(), dream.getId(), this, "whats.near.me.screen").async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void updateWS() {
        callWS();
    }

    private void openDream(DreamEntity dream) {
        // The limited page is used only when both the place and the companion setting allow it;
        // otherwise the full page opens.
        if (dream.isLimitedFeatures() && Companions.getCompanion() != null && Companions.getCompanion().isEnable_limited_feature())
            addPage(LimitedFeaturesDreamPageFragment.newInstance(dream.getId()));
        else
            addPage(NewDreamFragment.newInstance(dream.getId()));
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    private class DreamsAdapter extends RecyclerView.Adapter<DreamsAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(NearMeRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            DreamEntity dream = dreams.get(position);
            NearMeRowBinding row = holder.row;
            row.name.setText(dream.getPartial_short_name());
            row.actionVerb.setText(dream.getPartial_action_verb());
            row.image.setDefaultImage(R.drawable.noimage160).setScaleType(RESOURCE_RESIZE.CENTER_CROP).setImageUrl(dream.getImage(getContext()));
            ArrayList<LocationRealmModel> locations = dream.getLocations(getContext());
            Location here = getLocation();
            boolean metric = DreamHelper.showMetric(getContext());
            // Distance is measured to the first location only, and left blank without a current
            // position or any location.
            row.distance.setText(here != null && locations != null && !locations.isEmpty()
                    ? DreamHelper.getDreamDistanceValue(locations.get(0), here, metric) + " " + DreamHelper.getDreamDistanceUnit(locations.get(0), here, metric) : "");
            // Status 1 means checked off, anything above 1 means on the list, and 0 or less shows
            // nothing.
            row.status.setText(dream.getStatus() == 1 ? getString(R.string.checked_off) : dream.getStatus() > 1 ? getString(R.string.on_my_list) : "");
            // One-based, so the first row reads "1".
            row.lpText.setText(position + 1 + "");
            row.dreamRow.setOnClickListener(v -> openDream(dream));
            // The status is read when the button is tapped, so the action follows the latest
            // status even if the row has not rebound.
            row.addToList.setOnClickListener(v -> onClickDreamList.onClickV2(dream, dream.getStatus() > 1
                    ? DreamCoolView.SIDE_ITEM.removeFromListOnList : DreamCoolView.SIDE_ITEM.addToList));
            row.checkOff.setOnClickListener(v -> onClickDreamList.onClickV2(dream, dream.getStatus() == 1
                    ? DreamCoolView.SIDE_ITEM.removeFromListChecked : DreamCoolView.SIDE_ITEM.checkOff));
            row.addToTrip.setOnClickListener(v -> onClickDreamList.onClickV2(dream, DreamCoolView.SIDE_ITEM.addToTrip));
        }

        @Override
        public int getItemCount() {
            return dreams.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final NearMeRowBinding row;

            Holder(NearMeRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
