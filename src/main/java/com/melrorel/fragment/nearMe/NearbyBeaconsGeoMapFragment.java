/*
 * Shows nearby items in a vertical list that sits under a map, with pull-to-refresh. The base
 * class delivers data through updateDreams, which fills the adapter and redraws the map pins.
 * Web-service callbacks for auto check-off, auto add-to-list and remove-from-list either change
 * the status of matching rows or reload through refresh_manual. Row taps open a detail page chosen
 * by the row's object type, and side-item taps go through the shared OnClickDreamList. The view
 * fields are created in getContent and released in onDestroyView, and the callbacks that change
 * rows do so on the UI thread.
 */
package com.melrorel.fragment.nearMe;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrorel.adapters.NewCategoryListAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.DreamCoolView;
import com.melrorel.component.OnClickDreamList;
import com.melrorel.config.Companions;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.fragment.FacilityDetailsFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.LimitedFeaturesDreamPageFragment;
import com.melrorel.fragment.T2Ddetaildream;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.utils.ChangeDreamStatusInterface;
import com.melrorel.utils.RemoveDreamFromList;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSRemoveFromList;

import java.util.ArrayList;

public class NearbyBeaconsGeoMapFragment extends NearbyBeaconsBaseFragment implements WSAutoAddToList.WSAutoAddToListResponse, WSAutoCheckOff.WSAutoCheckOffResponse, WSRemoveFromList.WSRemoveFromListResponse, NewCategoryListAdapter.itemCountAfterFilter, ChangeDreamStatusInterface, RemoveDreamFromList, DreamCoolView.DreamCoolViewListener {

    public static NearbyBeaconsGeoMapFragment newInstance() {
        return new NearbyBeaconsGeoMapFragment();
    }

    @Override
    public String getTitle(Resources resources) {
        // A "title" argument overrides the default, so a caller can retitle the screen; otherwise
        // the menu_nearme string is read from the activity's resources.
        if (getArguments() != null && getArguments().containsKey("title")) {
            return getArguments().getString("title");
        }
        return getActivity().getResources().getString(R.string.menu_nearme);
    }

    @Override
    public void refresh() {
        // The adapter is null until getContent has run, so a refresh before the view exists only
        // runs the base refresh.
        super.refresh();
        if (dreamAdapter != null) {
            dreamAdapter.notifyDataSetChanged();
        }
    }

    /**
     * These four fields are assigned in getContent; swipe is set back to null in onDestroyView.
     */
    private NewCategoryListAdapter dreamAdapter;
    private RecyclerView list;
    private OnClickDreamList mOnClick;
    private SwipeRefreshLayout swipe;

    @Override
    public View getContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.nearby_beacons_geo_map_fragment, container, false);
        list = root.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        swipe = root.findViewById(R.id.swipe);
        // mOnClick serves the side-item taps in onSideItemClicked, while the adapter is given its
        // own OnClickDreamList built with the shorter constructor.
        mOnClick = new OnClickDreamList(getActivity(), this, this, this, this, null, null);
        dreamAdapter = new NewCategoryListAdapter(getActivity(), inflater, this, FragmentHelper.getlocation(this), new OnClickDreamList(getActivity(), this, this, this, this), this, this);
        list.setAdapter(dreamAdapter);
        setupMap((FrameLayout) root.findViewById(R.id.map), inflater, container, savedInstanceState, true, false);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While the extra navbar button new_open_button is selected, a pull only stops the
                // spinner and nothing is reloaded; otherwise refresh_manual fetches fresh data.
                if (findExtraNavbarButton(R.id.new_open_button) != null && findExtraNavbarButton(R.id.new_open_button).isSelected()) {
                    swipe.setRefreshing(false);
                } else {
                    refresh_manual();
                }
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener and dropping the field means the fragment no longer keeps the
        // destroyed SwipeRefreshLayout; the null check makes a repeat call harmless.
        if (swipe != null) {
            swipe.setOnRefreshListener(null);
            swipe.removeAllViews();
            swipe = null;
        }
        cleanView(list);
    }

    @Override
    public void autoCheckOffResponse(boolean success, String response, boolean checked, DreamEntity dreamEntity) {
        // The response can arrive after the fragment has left its activity, and getActivity() is
        // then null, so the callback stops here.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    // Rows are matched by id, and the loop has no break, so every row with the
                    // same id is set to status 1.
                    for (int i = 0; i < dreamAdapter.getTab().size(); i++) {
                        if (dreamAdapter.getTab().get(i).getId() == dreamEntity.getId()) {
                            dreamAdapter.getTab().get(i).setStatus(getActivity(), 1);
                        }
                    }
                } else {
                    // On failure the server's message is shown in an error dialog, or a fixed
                    // apology when the response is null.
                    MelrorelAlertDialog dial = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("");
                    dial.setContentText(response == null ? "Sorry... Something went wrong... Please try again later..." : response).show();
                }
            }
        });


    }

    @Override
    public void autoAddToListResponse(boolean success, String response, DreamEntity flag) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    for (int i = 0; i < dreamAdapter.getTab().size(); i++) {
                        if (dreamAdapter.getTab().get(i).getId() == flag.getId()) {
                            // Matching rows get status 5, and refresh_manual then reloads the
                            // whole list from the service.
                            dreamAdapter.getTab().get(i).setStatus(getActivity(), 5);
                        }
                    }
                    refresh_manual();
                } else {

                    MelrorelAlertDialog dial = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("");
                    dial.setContentText(response == null ? "Sorry... Something went wrong... Please try again later..." : response).show();
                }

            }
        });


    }

    @Override
    public void removeFromListResponse(boolean success, String message, DreamEntity returnedEntity) {
        // The list is reloaded whether or not the removal succeeded, so the rows shown match the
        // server either way.
        refresh_manual();
    }


    @Override
    public void itemCountAfter(int count) {
        // The adapter reports how many rows remain after its filter; for example, a filter that
        // leaves 0 rows shows the no-content view.
        if (count == 0) {
            getNoContent().setVisibility(View.VISIBLE);
        } else {
            getNoContent().setVisibility(View.GONE);
        }
    }

    @Override
    public void setMapSettings() {
        super.setMapSettings();
        // After the base settings are applied, the map is centred on the companion's lat/lon at
        // its zoom distance; with no companion the base settings stand.
        if (Companions.getCompanion() != null) {
            CompanionDetailRealm cdr = Companions.getCompanion();
            setMapZoom(cdr.getLat(), cdr.getLon(), cdr.getZoom_distance());
        }
    }

    DreamEntity dream;

    @Override
    public void onDreamChange(DreamEntity entity) {
        if (dreamAdapter != null) {
            // Only the first row whose id matches is updated: its status, icon and icon array are
            // copied from the changed entity, the list is redrawn, and the method returns.
            int count = dreamAdapter.getCount();
            for (int i = 0; i < count; i++) {
                DreamEntity item = dreamAdapter.getItem(i);
                if (item.getId() == entity.getId()) {
                    item.setStatus(getActivity(), entity.getStatus());
                    item.setIcon(entity.getIcon(), getContext());
                    item.setIconArray(entity.geticonArray(), getContext());
                    dreamAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    protected void updateDreams(ArrayList<DreamEntity> dreams) {
        // The adapter is refreshed and the spinner stopped first. The map is cleared in both
        // branches, and pins are drawn only for a non-empty list, so an empty result leaves a bare
        // map.
        dreamAdapter.refresh(dreams);
        swipe.setRefreshing(false);
        if (dreams != null && dreams.size() > 0) {
            clear();
            setPinForMap(dreams, null, false, false);
        } else {
            clear();
        }
    }

    @Override
    public void updateWS() {
        // Any web-service update that reaches this screen is handled by reloading the list.
        refresh_manual();
    }

    @Override
    public void removeDreamFromList(DreamEntity dream) {
        // The removal request carries the "nearby.screen" tag and shows a progress indicator; its
        // result comes back through removeFromListResponse.
        new WSRemoveFromList(getActivity(), dream.getId(), this, "nearby.screen").async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void onCenterClicked(ListConteinerEntity entity) {
        // A DreamEntity opens the limited-features page when the dream is limited and the
        // companion enables that feature, and otherwise the full dream page; a ThingsToDo marked
        // as a dream opens the dream page by id, and any other ThingsToDo opens T2Ddetaildream
        // with the object itself.
        if (entity != null && entity.getObject() instanceof DreamEntity) {
            DreamEntity dreamEntity = (DreamEntity) entity.getObject();
            if (dreamEntity.isLimitedFeatures() && Companions.getCompanion().isEnable_limited_feature()) {
                FragmentHelper.addPage(this, LimitedFeaturesDreamPageFragment.newInstance(dreamEntity.getId()));
            } else {
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(dreamEntity.getId()));
            }
        } else if (entity != null && entity.getObject() instanceof ThingsToDo) {
            ThingsToDo thingToDo = (ThingsToDo) entity.getObject();
            if (thingToDo.isIs_dream()) {
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(thingToDo.getId()));
            } else {
                FragmentHelper.addPage(this, T2Ddetaildream.newInstance(thingToDo));
            }
        }
        // A facility is checked in a separate test and opens FacilityDetailsFragment with its id
        // passed in the "facility_id" argument.
        if(entity != null && entity.getObject() instanceof FacilityRealmModelNew){
            Bundle args = new Bundle();
            args.putInt("facility_id", ((FacilityRealmModelNew) entity.getObject()).getId());
            FacilityDetailsFragment frag = new FacilityDetailsFragment();
            frag.setArguments(args);
            FragmentHelper.addPage(this, frag);
        }
    }

    @Override
    public void onSideItemClicked(DreamCoolView.SIDE_ITEM which, ListConteinerEntity entity) {
        Log.e("onSideItemClicked", "onSideItemClicked");
        // The tapped side item is handed to mOnClick with the DreamEntity or ThingsToDo; rows
        // holding any other type are ignored.
        if (entity != null && entity.getObject() instanceof DreamEntity) {
            mOnClick.onClickV2((DreamEntity) entity.getObject(), which);
        } else if (entity != null && entity.getObject() instanceof ThingsToDo) {
            mOnClick.onClickV2((ThingsToDo) entity.getObject(), which);
        }
    }

    @Override
    public boolean onBack() {
        // Every back press is reported as not handled by this fragment.
        return false;
    }
}
