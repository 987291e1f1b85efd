/*
 * Lists entries near the device's last known location, both in a RecyclerView and as pins on a
 * map. Creating the view sets up the map and list, and when GPS is available and a last location
 * exists, stores the coordinates, zooms in and calls WSNearby. Results and errors arrive through
 * callbacks and are applied on the UI thread; a null swipe field tells them the view is already
 * gone. Status callbacks (auto check-off, add to list) update matching adapter rows, while
 * removals and refreshes rerun the nearby query. Item taps open a detail page chosen by the
 * entry's type.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.Marker;
import com.melrorel.activity.MainActivity;
import com.melrorel.adapters.NewCategoryListAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.DreamCoolView;
import com.melrorel.component.OnClickDreamList;
import com.melrorel.config.Companions;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.utils.ChangeDreamStatusInterface;
import com.melrorel.utils.RemoveDreamFromList;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSNearby;
import com.melrorel.ws.WSRemoveFromList;

import java.util.ArrayList;

public class WhereToGoNextFragment extends MapBaseFragment
                                    implements
                                    WSNearby.WSNearbyRespones,
                                    WSAutoCheckOff.WSAutoCheckOffResponse,
                                    WSAutoAddToList.WSAutoAddToListResponse,
                                    WSRemoveFromList.WSRemoveFromListResponse,
                                    View.OnClickListener,
                                    NewCategoryListAdapter.itemCountAfterFilter,
                                    ChangeDreamStatusInterface,
                                    RemoveDreamFromList, DreamCoolView.DreamCoolViewListener {

    private RecyclerView list;
    private TextView no_content;
    private NewCategoryListAdapter dreamAdapter;
    /**
     * Both coordinates start at 0, and callWS treats lat or lon equal to 0 as "no location".
     */
    private double lat; private double lon;
    Marker marker;
    private SwipeRefreshLayout swipe;
    DreamEntity dream;
    /**
     * Handles side-item taps; it is a separate instance from the one given to the adapter and is
     * built with two extra null arguments.
     */
    private OnClickDreamList mOnClick;


    @Override
    public String getTitle(Resources resources) {
        return getString(R.string.where_to_go);
    }

    @Override
    public void refresh() {
        callWS();
    }
    @Override
    public boolean setExtraSpace(){
        return FragmentHelper.showTransparentNavbarOnListPages(getActivity());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.where_to_go_fragment, null);
        setupMap((FrameLayout)v.findViewById(R.id.map), inflater,
                container, savedInstanceState,
                true,true);
        list = (RecyclerView) v.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        dreamAdapter = new NewCategoryListAdapter(getActivity(), inflater, this, FragmentHelper.getlocation(this),
                new OnClickDreamList(getActivity(), this, this, this, this), this, true, this);
        list.setAdapter(dreamAdapter);
        swipe = (SwipeRefreshLayout) v.findViewById(R.id.swipe);
        mOnClick = new OnClickDreamList(getActivity(), this, this, this, this, null, null);
        no_content = (TextView)v.findViewById(R.id.no_content);
        swipe.setOnRefreshListener(() -> {
            callWS();

        });
        // The empty-state text is prepared up front. The distance is cast to int only for the
        // test, then shown as a float. For example, 5.7 passes (5 > 0) and is shown as 5.7, while
        // 0.4 becomes 0 and selects the nothing-near-you text.
        if ((int)Companions.getCompanion().getNearby_zoom_distance_works() > 0) {
            no_content.setText(
                    String.format(getString(R.string.we_couldnt_find),
                        (float)Companions.getCompanion().getNearby_zoom_distance_works()));
        } else {
            no_content.setText(getString(R.string.nothing_near_you));
        }
        // The host is cast to MainActivity. When GPS is off or no last location exists, a dialog
        // and the empty-state text ask to enable location, and no request is sent.
        if(((MainActivity)getActivity()).checkgps()) {
            Location l = locationManager.getLastLocation();
            if(l != null) {
                setLocation(l);
            } else {
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(getString(R.string.enable_location_service)).show();
                no_content.setText(getString(R.string.enable_location_service));
                no_content.setVisibility(View.VISIBLE);
            }
        }else {
            new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(getString(R.string.enable_location_service)).show();
            no_content.setText(getString(R.string.enable_location_service));
            no_content.setVisibility(View.VISIBLE);
        }

        // The same screen name is passed to WSRemoveFromList in removeDreamFromList.
        FragmentHelper.analytic(this,"where.to.go.next.screen");
        return v;
    }

    /**
     * Because both coordinates must be nonzero, a fix with latitude or longitude exactly 0 skips
     * the zoom-15 move, and callWS then shows the empty state instead of querying.
     */
    private void setLocation(Location l) {
        this.lat = l.getLatitude();
        this.lon = l.getLongitude();
        if (lat != 0 && lon != 0)
            setMapZoom(lat, lon, 15);
        callWS();
    }

    /**
     * With a location, the request runs with a fresh progress indicator. Without one, the
     * empty-state text is refreshed and the progress is hidden. no_content is null before the view
     * is created, and then nothing is shown.
     */
    private void callWS() {
        if (lat != 0 && lon != 0) {
            new WSNearby(getActivity(), this.lat, this.lon, this).async(FragmentHelper.getNewProgress(this));
        } else if (no_content != null) {
            if ((int)Companions.getCompanion().getNearby_zoom_distance_works() > 0) {
                no_content.setText(
                        String.format(getString(R.string.we_couldnt_find),
                                (float)Companions.getCompanion().getNearby_zoom_distance_works()));
            } else {
                no_content.setText(getString(R.string.nothing_near_you));
            }
            FragmentHelper.getProgress(this).setVisibility(View.GONE);
            no_content.setVisibility(View.VISIBLE);
        }
    }
     @Override
     public void responseWSNearby(ArrayList<DreamEntity> dreams, int dreamCount, ArrayList<CategoryRealmModel> categoriesEntities){
         if (getActivity() != null) {
             getActivity().runOnUiThread(new Runnable() {
                 @Override
                 public void run() {
                     // prepare dream list
                     if (swipe == null) return; // the page was closed (its view destroyed) before the answer came
                     swipe.setRefreshing(false);
                     // The adapter is refreshed before prepareMap because the pins are read from
                     // the adapter's entries.
                     dreamAdapter.refresh(dreams);
                     prepareMap();

                     // The empty-state text shows only when the refreshed adapter has no items,
                     // and its wording is recomputed with the same distance rule as on creation.
                     no_content.setVisibility(dreamAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);
                     if ((int)Companions.getCompanion().getNearby_zoom_distance_works() > 0) {
                         no_content.setText(
                                 String.format(getString(R.string.we_couldnt_find),
                                         (float)Companions.getCompanion().getNearby_zoom_distance_works()));
                     } else {
                         no_content.setText(getString(R.string.nothing_near_you));
                     }
                 }
             });
         }
     }

     @Override
    public void setMapSettings() {
        super.setMapSettings();
        // The base map settings are applied first, and then the map's own zoom buttons are turned
        // off.
        setZoomControlsEnabled(false);
    }

    @Override
    public boolean showMenuButton(){
        return true;
    }
    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cleanView(no_content);
        // The refresh listener is removed so a late pull cannot call callWS. Setting swipe to null
        // is what the WS callbacks check before touching views.
        if(swipe != null) {
            swipe.setOnRefreshListener(null);
            swipe.removeAllViews();
            swipe = null;
        }
        cleanView(list);
    }

    @Override
    public void autoCheckOffResponse(final boolean success, final String message, boolean dreamCheckedSuccessful, final DreamEntity _dream) {
        if(getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (success) {
                    for (int i = 0; i < dreamAdapter.getTab().size(); i++) {
                        if (dreamAdapter.getTab().get(i).getId() == _dream.getId()) {
                            dreamAdapter.getTab().get(i).setStatus(getActivity(), 1);
                            dreamAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(message == null ? "Sorry... Something went wrong... Please try again later..." : message).show();
                }
            });
        }
    }

    @Override
    public void autoAddToListResponse(final boolean success, final String message, final DreamEntity _dream) {
        if(getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (success) {
                    for (int i = 0; i < dreamAdapter.getTab().size(); i++) {
                        if (dreamAdapter.getTab().get(i).getId() == _dream.getId()) {
                            dreamAdapter.getTab().get(i).setStatus(getActivity(), 5);
                            dreamAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(message == null ? "Sorry... Something went wrong... Please try again later..." : message).show();
                }
            });
        }
    }

    @Override
    public void removeFromListResponse(final boolean success, final String message, DreamEntity _dream) {
        callWS();
    }

    /**
     * Errors stop the swipe spinner and progress indicator, show a message and, for an empty list,
     * the empty-state text.
     */
    @Override
    public void responseWSNearbyError() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (swipe == null) return; // the page was closed (its view destroyed) before the answer came
                swipe.setRefreshing(false);
                FragmentHelper.getProgress(this).setVisibility(View.GONE);
                no_content.setVisibility(dreamAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText("Sorry... Something went wrong... Please try again later...").show();
            });
        }
    }

    /**
     * Old pins are cleared before the adapter's entries are pinned, then the map centers on
     * getLocation. The zoom comes from the companion's nearby zoom distance, or 0 when there is no
     * companion.
     */
    private void prepareMap() {
        clear();
        setPinForMap(dreamAdapter.getTab(), null, false);
        Location commonLocation;
        commonLocation = getLocation();
        if (commonLocation != null) {
            float zoom =
                (Companions.getCompanion() != null) ? (float) Companions.getCompanion()
                    .getNearby_zoom_distance() : 0.0f;
            setMapPosition(commonLocation.getLatitude(), commonLocation.getLongitude(), zoom);
        }
    }

    @Override
    public void itemCountAfter(int count) {
        if (count == 0) {
            no_content.setVisibility(View.VISIBLE);
        } else {
            no_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDreamChange(DreamEntity dream) {
        if(dreamAdapter!=null)
        for(int i = 0, count = dreamAdapter.getCount();i<count;i++){
            final DreamEntity entity = dreamAdapter.getItem(i);
            if(entity.getId() == dream.getId()) {
                entity.setStatus(getActivity(), dream.getStatus());
                entity.setIcon(dream.getIcon(),getContext());
                entity.setIconArray(dream.geticonArray(),getContext());
                dreamAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void removeDreamFromList(DreamEntity dream) {
        new WSRemoveFromList(getActivity(), dream.getId(), this, "where.to.go.next.screen").async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void updateWS() {
        callWS();
    }
    @Override
    public void onCenterClicked(ListConteinerEntity v) {
        if(v!=null&&v.getObject() instanceof DreamEntity){
            DreamEntity dream = (DreamEntity)v.getObject();
            if(dream.isLimitedFeatures() && Companions.getCompanion().isEnable_limited_feature()){
                FragmentHelper.addPage(this, LimitedFeaturesDreamPageFragment.newInstance(dream.getId()));
            } else {
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(dream.getId()));
            }
        }else if(v!=null&&v.getObject() instanceof ThingsToDo){
            ThingsToDo dream = (ThingsToDo)v.getObject();
            if(dream.isIs_dream()) {
                FragmentHelper.addPage(this, NewDreamFragment.newInstance(dream.getId()));
            } else {
                FragmentHelper.addPage(this, T2Ddetaildream.newInstance(dream));
            }
        }
        if(v!=null&&v.getObject() instanceof FacilityRealmModelNew) {
            Bundle args = new Bundle();
            args.putInt("facility_id", ((FacilityRealmModelNew)v.getObject()).getId());
            FacilityDetailsFragment facilityDetailsFragment = new FacilityDetailsFragment();
            facilityDetailsFragment.setArguments(args);
            FragmentHelper.addPage(this, facilityDetailsFragment);
        }
    }

    @Override
    public void onSideItemClicked(DreamCoolView.SIDE_ITEM item, ListConteinerEntity v) {
        Log.e("onSideItemClicked", "onSideItemClicked");
        if(v!=null&&v.getObject() instanceof DreamEntity) {
            mOnClick.onClickV2((DreamEntity) v.getObject(), item);
        } else if (v!=null && v.getObject() instanceof ThingsToDo){
            mOnClick.onClickV2((ThingsToDo)v.getObject(), item);
        }
    }
}
