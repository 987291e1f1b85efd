/*
 * Base for the nearby screens. It joins the beacon identifiers reported by ProximityHelper with
 * the beacon and dream lists from the WSBeaconDreams web service, and passes the dreams tied to
 * detected beacons to the subclass through updateDreams. After startRanging, detections only
 * accumulate for 19 seconds. After that the list is rebuilt at most once every 20 seconds, and the
 * detected set is emptied after each rebuild. The proximity listener is added in onResume and
 * removed in onPause. Subclasses supply the layout with getContent and show the results in
 * updateDreams.
 */
package com.melrorel.fragment.nearMe;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrorel.activity.MainActivity;
import com.melrorel.activity.ProximityHelper;
import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.entities.BeaconInfoEntity;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.MapBaseFragment;
import com.melrorel.fragment.MapOfCityFragment;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSBeaconDreams;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class NearbyBeaconsBaseFragment extends MapBaseFragment implements ProximityHelper.ProximityListener, WSBeaconDreams.WSBeaconDreamsResponse {

    /**
     * Becomes true once a rebuild yields at least one dream; startRanging resets it to false.
     */
    private boolean initialDataLoaded;
    private TextView no_content;
    /**
     * Identifiers seen since the last rebuild, compared with each beacon's getMac value.
     */
    private Set<String> foundBeacons;
    private boolean isRanging = true;
    private long rangingStartTime;
    /**
     * Starting at 0 lets the first rebuild after ranging run without waiting.
     */
    private long lastListRefresh = 0;
    protected List<DreamEntity> dreamsFromWs;
    protected List<BeaconInfoEntity> beaconsFromWs;
    private ArrayList<DreamEntity> dreamsAll;
    private LinearLayout rangingLayout;

    /**
     * Counts the maps of the companion's main dream whose dream ID is that dream's own ID. More
     * than one map opens the building map with true, exactly one opens it with that map, and none
     * (or no companion or main dream) opens the geo map. For example, map dream IDs 7, 7 and 9
     * with main dream 7 give two maps.
     */
    public static BaseFragment newInstance() {
        CompanionDetailRealm companion = Companions.getCompanion();
        DreamEntity mainDreamEntity = null;
        if (companion != null) {
            mainDreamEntity = RealmManager.getSingleObject(companion.getMain_dream_object(), DreamEntity.class);
        }
        List<MapDrawingsEntity> mapUsed = new ArrayList<>();
        if (mainDreamEntity != null && mainDreamEntity.getMapsArray() != null)
            for (MapDrawingsEntity mapDrawing : mainDreamEntity.getMapsArray()) {
                if (mapDrawing.getDreamId() == mainDreamEntity.getId()) mapUsed.add(mapDrawing);
            }
        return mapUsed.size() > 1 ? NearbyBeaconsBuildingMapFragment.newInstance(true) : (mapUsed.size() > 0 ? NearbyBeaconsBuildingMapFragment.newInstance(mapUsed.get(0)) : NearbyBeaconsGeoMapFragment.newInstance());
    }

    @Override
    public String getTitle(Resources resources) {
        // A "title" argument overrides the default nearby title.
        if (getArguments() != null && getArguments().containsKey("title"))
            return getArguments().getString("title");
        return getActivity().getResources().getString(R.string.what_s_nearby);
    }

    /**
     * The answer arrives in beaconResponse or beaconResponseError.
     */
    protected void refresh_manual() {
        new WSBeaconDreams(getContext(), this).async();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = getContent(inflater, container, savedInstanceState);

        no_content = content.findViewById(R.id.no_content);
        no_content.setVisibility(View.GONE);
        rangingLayout = content.findViewById(R.id.ranging_layout);
        no_content.setText(String.format(getString(R.string.no_t2d_found), Companions.getDreamName()));

        // On a white-background branding the empty-state text and its top drawable are tinted with
        // the first color; mutate keeps the tint from changing the drawable's shared state.
        BrandingCompanion branding = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
        if (branding != null && branding.isUse_white_background()) {
            no_content.setTextColor(getFirstColor());
            Drawable drawable = ContextCompat.getDrawable(getActivity(),
                    com.melrorel.nationalparks.R.drawable.no_content);
            if (drawable != null) {
                Drawable wrapped = drawable.mutate();
                wrapped.setColorFilter(getFirstColor(), PorterDuff.Mode.SRC_ATOP);
                no_content.setCompoundDrawablesRelativeWithIntrinsicBounds(null, wrapped, null, null);
            }
        }
        FragmentHelper.analytic(this, "nearby.screen");
        return content;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setMapSettings() {
        super.setMapSettings();
        setZoomControlsEnabled(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // startRanging uses rangingLayout, which createContentView assigns, then the service
        // request starts.
        initialDataLoaded = false;
        startRanging();
        refresh_manual();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cleanView(no_content);
    }

    @Override
    public void onPause() {
        // Stops detections reaching a paused screen; onResume registers it again.
        if (getActivity() instanceof MainActivity) {
            ProximityHelper proximityHelper = ((MainActivity) getActivity()).getProximityHelper();
            if (proximityHelper != null) proximityHelper.removeProximityListener(this);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MainActivity) {
            ProximityHelper proximityHelper = ((MainActivity) getActivity()).getProximityHelper();
            if (proximityHelper != null) {
                proximityHelper.addProximityListener(this);
                // Replays the helper's last detections so the set is filled before the next scan
                // reports.
                onDiscovered(proximityHelper.getLastDevices());
            }
        }
    }

    @Override
    public void beaconResponse(ArrayList<BeaconInfoEntity> beacons, ArrayList<DreamEntity> dreams) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // Null lists become empty lists, which also satisfies the non-null check in
                // onDiscovered. onDiscovered(null) re-evaluates without adding identifiers.
                beaconsFromWs = beacons == null ? new ArrayList<>() : beacons;
                dreamsFromWs = dreams == null ? new ArrayList<>() : dreams;
                onDiscovered(null);
            });
        }
    }

    @Override
    public void beaconResponseError() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // On failure the progress indicator is hidden and the empty-state text is shown.
                if (getProgress() != null)
                    getProgress().setVisibility(View.GONE);
                no_content.setVisibility(View.VISIBLE);
            });
        }
    }

    @Override
    public boolean showMenuButton() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.globe_icon:
                    // Opens the city map only when the last rebuild produced dreams.
                    if (dreamsAll != null && dreamsAll.size() > 0)
                        addPage(MapOfCityFragment.newInstanceForNearbyPins(getDreamIds()));
                    break;
            }
        }
    }

    /**
     * Returns null for an empty or unbuilt list, otherwise the IDs in list order.
     */
    private ArrayList<Integer> getDreamIds() {
        if (dreamsAll == null || dreamsAll.size() == 0) return null;
        ArrayList<Integer> ids = new ArrayList<>();
        for (DreamEntity dream : dreamsAll) {
            ids.add(dream.getId());
        }
        return ids;
    }

    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    public void onDiscovered(final Set<String> devices) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null devices argument only triggers re-evaluation of what has been
                    // collected.
                    if (foundBeacons == null) foundBeacons = new HashSet<>();
                    if (devices != null) {
                        foundBeacons.addAll(devices);
                        for (String dev : devices) {
                            LLog.INSTANCE.e("Found beacon: ", dev.toString());
                        }
                    }
                    // Inside the ranging window results only accumulate; for example, after a
                    // start at 0 s, callbacks at 5 s and 12 s return here and one at 20 s goes on.
                    if (isRanging && rangingStartTime + 19 * 1000 > System.currentTimeMillis()) {
                        return;
                    }
                    isRanging = false;
                    rangingLayout.setVisibility(View.GONE);
                    // Until both service lists have arrived nothing is rebuilt, and foundBeacons
                    // keeps growing.
                    if (lastListRefresh + 20 * 1000 < System.currentTimeMillis() && dreamsFromWs != null && beaconsFromWs != null) {
                        lastListRefresh = System.currentTimeMillis();
                        if (dreamsAll == null) dreamsAll = new ArrayList<>();
                        dreamsAll.clear();
                        // An exception is printed and the dreams matched so far are kept.
                        try {
                            // Every known beacon that was found contributes its dreams
                            for (BeaconInfoEntity entity : beaconsFromWs) {
                                boolean foundBeaconEntity = foundBeacons.contains(entity.getMac());
                                if (foundBeaconEntity && entity.getDreams_list() != null) {
                                    // For each detected beacon, dreams are taken in service order
                                    // when their ID appears in its dreams_list. The break stops
                                    // one beacon adding a dream twice.
                                    for (DreamEntity dream : dreamsFromWs) {
                                        LLog.INSTANCE.e("Found dream", dream.getId() + " " + entity.getDream_id());
                                        for (int entityDreamId : entity.getDreams_list()) {
                                            if (dream.getId() == entityDreamId) {
                                                dreamsAll.add(dream);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Removes dreams added by several beacons, using DreamEntity's equals and
                        // hashCode; the HashSet does not keep their order.
                        HashSet<DreamEntity> set = new HashSet<>();
                        set.addAll(dreamsAll);
                        dreamsAll.clear();
                        dreamsAll.addAll(set);
                        updateDreams(dreamsAll);

                        // The empty-state text is set before the flag changes, so it stays hidden
                        // for an empty rebuild that follows a rebuild with data.
                        if (initialDataLoaded || dreamsAll.size() != 0) {
                            no_content.setVisibility(View.GONE);
                        } else {
                            no_content.setVisibility(View.VISIBLE);
                        }
                        // Each later rebuild reflects only beacons seen after this point.
                        foundBeacons.clear();

                        if (dreamsAll.size() > 0) {
                            initialDataLoaded = true;
                        }

                        // Losing all dreams after having some starts a new 19-second ranging
                        // window and clears initialDataLoaded; an empty result then shows the
                        // empty state.
                        if (dreamsAll.size() == 0 && initialDataLoaded) {
                            startRanging();
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives dreamsAll itself on the UI thread; it is cleared and refilled at the next rebuild,
     * so a stored reference changes with it.
     */
    protected abstract void updateDreams(ArrayList<DreamEntity> dreams_);

    protected TextView getNoContent() {
        return no_content;
    }

    /**
     * Shows the ranging indicator and restarts the 19-second window that onDiscovered waits out.
     */
    private void startRanging() {
        rangingLayout.setVisibility(View.VISIBLE);
        rangingStartTime = System.currentTimeMillis();
        isRanging = true;
        initialDataLoaded = false;
    }

    /**
     * The returned view must contain the no_content and ranging_layout views, which
     * createContentView looks up.
     */
    protected abstract View getContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
