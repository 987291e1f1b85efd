/*
 * Shows a trail's stops as a horizontally snapping card list over a drawn map image, and keeps the
 * shown drawing, the focused pin and the trail's plan-to-visit stop in step. onCreate loads the
 * trail and an optional starting dream from Realm using the arguments. createContentView builds
 * the list and calls populateView, which sorts the dreams into stop order, picks a starting stop
 * and the drawing that holds its pin, then hands off to prepareMap. A list snap, a pin tap or
 * refresh each end in updateStop, which pans to the stop's pin and stores that stop as the trail's
 * next one. The check buttons call two web services, and their callbacks update the dream status
 * and its pin through the clickedDream and pin fields.
 */
package com.melrorel.fragment.trails;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.melrorel.adapters.trails.TrailListOnMapAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.DrawingMapView;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.entities.realm.PinsPositionDigitalMap;
import com.melrorel.entities.realm_online.ImageByte;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.TrailHelper;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSRemoveFromList;

import java.util.ArrayList;

/**
 * Acts as its own click listener, pin listener and receiver for both list web calls; every handler
 * works on the fields set in onCreate and createContentView.
 */
public class TrailStopMapDrawingsFragment extends BaseFragment implements WSRemoveFromList.WSRemoveFromListResponse,WSAutoCheckOff.WSAutoCheckOffResponse,DrawingMapView.OnPinClickListener{
    /**
     * Argument key for the path id, stored as a long.
     */
    public static final String KEY_CURRENT_PATH_ID = "current_path_id";
    /**
     * Argument key for a dream id to open on; newInstance puts it as an int.
     */
    public static final String KEY_DREAM_TO_SHOW = "dream_to_show";
    private static final String KEY_TRAIL_ID = "TRAIL_ID";
    /**
     * Trail loaded in onCreate and reloaded by refresh; most handlers do nothing while it is null.
     */
    private NewTrailRealmModel model;
    private DrawingMapView mapView;
    /**
     * Dream and pin of the last check-button tap, held until the matching web response uses them
     * and sets them back to null.
     */
    private DreamEntity clickedDream;
    private PinsForDrawMap pin;
    /**
     * Dream named by KEY_DREAM_TO_SHOW, used only when choosing the starting stop.
     */
    private DreamEntity dreamToShow;
    public TrailStopMapDrawingsFragment(){

    }
    /**
     * Without a dream id, the starting stop comes from the trail's plan-to-visit dream.
     */
    public static TrailStopMapDrawingsFragment newInstance(int trailId, long pathId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TRAIL_ID, trailId);
        bundle.putLong(KEY_CURRENT_PATH_ID, pathId);
        TrailStopMapDrawingsFragment fragment = new TrailStopMapDrawingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The dreamToScheduleId is stored under KEY_DREAM_TO_SHOW.
     */
    public static TrailStopMapDrawingsFragment newInstance(int trailId, long pathId,int dreamToScheduleId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TRAIL_ID, trailId);
        bundle.putInt(KEY_DREAM_TO_SHOW, dreamToScheduleId);

        bundle.putLong(KEY_CURRENT_PATH_ID, pathId);
        TrailStopMapDrawingsFragment fragment = new TrailStopMapDrawingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Dreams in stop order for the active path, filled by populateView; an index into this list is
     * the stop number used by the card list, currentStop and moveToStop.
     */
    private ArrayList<DreamEntity> dreamsInStop;
    /**
     * Drawing now in the map view; a snap compares ids against it to decide whether to rebuild the
     * map.
     */
    private MapDrawingsEntity currentMap;
    private TrailListOnMapAdapter trailStopsAdapter;
    private RecyclerView.LayoutManager dreamLayoutManager;
    @Override
    public void refresh() {
        super.refresh();
        // Both are unset until onCreate and populateView have run, so there is nothing to refresh
        // yet.
        if(dreamsInStop == null || model == null){
            return;
        }
        // Reloads the trail to pick up a changed plan-to-visit; if the trail is gone from Realm,
        // the view is left unchanged.
        model = RealmManager.getSingleObject(model.getId(),NewTrailRealmModel.class);
        if(model == null) return;
        if(currentStop <= 0) {
            if (dreamToShow != null) {
                currentStop = dreamsInStop.contains(dreamToShow) ? dreamsInStop.indexOf(dreamToShow) : 0;
            }
        }
        // A local that shadows the field: the trail's plan-to-visit dream decides the stop. If its
        // dream is the third in the list, currentStop becomes 2; a dream not in the list gives 0.
        DreamEntity dreamToShow = TrailHelper.findDream(model.getPlanToVisit(getContext()),dreamsInStop);
        currentStop =  dreamsInStop.contains(dreamToShow) ? dreamsInStop.indexOf(dreamToShow) : 0;
        updateStop(getView(),currentStop,dreamsInStop);

    }

    @Override
    public String getTitle(Resources resources) {
        return getActivity().getString(R.string.map_of_tours_stops);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            if(getArguments().containsKey(KEY_TRAIL_ID)){
                // Looks the trail up by the int id that newInstance stored.
                model = RealmManager.getSingleObject(getArguments().getInt(KEY_TRAIL_ID),NewTrailRealmModel.class);
            }
            if(getArguments().containsKey(KEY_DREAM_TO_SHOW)){

                dreamToShow = RealmManager.getSingleObject(getArguments().getInt(KEY_DREAM_TO_SHOW),DreamEntity.class);
            }
            if(getArguments().containsKey(KEY_CURRENT_PATH_ID)){
                // The path id is read back as a long, as newInstance stored it.
                currentPathId = getArguments().getLong(KEY_CURRENT_PATH_ID);
            }


        }


    }

    private RecyclerView trailsStopsList;
    /**
     * Path id from the arguments, only passed on to NewTrailDetailPage after a cast to int.
     */
    private long currentPathId;
    /**
     * Index of the focused stop in dreamsInStop; 0 also means "not chosen yet" to populateView.
     */
    private int currentStop;
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root is a FrameLayout, so prepareMap can insert the map view at index 0, beneath the
        // stop list.
        FrameLayout root = (FrameLayout)inflater.inflate(R.layout.trail_drawings_map_stop, container, false);
        trailsStopsList = root.findViewById(R.id.stops_recycler);
        trailStopsAdapter = new TrailListOnMapAdapter(inflater,  this,getContext());
        dreamLayoutManager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL, false);
        trailsStopsList.setLayoutManager(dreamLayoutManager);
        trailsStopsList.setAdapter(trailStopsAdapter);
        SnapHelper snapHelperImage = new PagerSnapHelper();
        // With a horizontal layout and PagerSnapHelper, one stop card settles at a time.
        snapHelperImage.attachToRecyclerView(trailsStopsList);
        trailsStopsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once scrolling has stopped, so the map moves once per snap and not
                // during a fling.
                if(newState != RecyclerView.SCROLL_STATE_IDLE)
                    return;
                View centerView = snapHelperImage.findSnapView(dreamLayoutManager);
                // The adapter holds dreamsInStop, so the snapped card's position is also the stop
                // index.
                int pos = dreamLayoutManager.getPosition(centerView);
                // Stays -1 when no pin belongs to the snapped dream; no drawing then matches, and
                // the current map stays.
                int mapId = -1;

                for (int i = 0; i < model.getPinsArray().size(); i++) {
                    if(model.getPinsArray().get(i).getDreamObject().getDream_id() == dreamsInStop.get(pos).getId()) {
                        mapId = model.getPinsArray().get(i).getPosition().getMap_id();
                        break;
                    }
                }
                // switch to the drawing that holds the snapped stop, if it is not shown yet
                for(int i=0;i<model.getMap_drawings().size();i++){
                    if(model.getMap_drawings().get(i).getId() == mapId&&model.getMap_drawings().get(i).getId() != currentMap.getId()){
                        currentMap = model.getMap_drawings().get(i);
                        prepareMap(root,currentMap,inflater);
                        break;
                    }

                }
                // Pans to the stop's pin on currentMap, which prepareMap may just have replaced.
                updateStop(getView(),pos,dreamsInStop);



        }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // Runs after the adapter is created, because populateView fills it.
        populateView(root,inflater);
        return root;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.button_checked:
                // The check and info buttons carry the dream id as an Integer tag.
                if(v.getTag() instanceof Integer) {
                    DreamEntity clickedDream = TrailHelper.findDream((Integer) v.getTag(), dreamsInStop);
                    if (clickedDream == null) return;
                    if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                        // Status 1 means already checked off, so a confirmed tap removes the dream
                        // from the list; any other status checks it off without asking.
                        if (clickedDream.getStatus() == 1) {
                            MelrorelAlertDialog removeAlert = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE);
                            removeAlert.setTitleText("Are you sure?")
                                    .setCancelText("  NO  ")
                                    .setConfirmText("  YES  ")
                                    .setContentText("Are you sure you want to remove this from your list?")
                                    .setConfirmClickListener(sweetAlertDialog -> {
                                        sweetAlertDialog.dismissWithAnimation();
                                        // Kept in fields so removeFromListResponse can update the
                                        // dream and its pin.
                                        this.clickedDream = clickedDream;
                                        if (this.model != null && this.model.getMap_drawings() != null && this.model.getMap_drawings().size() > 0) {
                                            // The pin is searched only among the pins of the
                                            // trail's first drawing.
                                            ArrayList<PinsForDrawMap> pins = new ArrayList<>(RealmManager.getRealmListWithParametrs(PinsForDrawMap.class, "position.map_id", this.model.getMap_drawings().get(0).getId()));
                                            this.pin = TrailHelper.findPinByDreamId(pins, clickedDream.getId());
                                        }
                                        new WSRemoveFromList(getActivity(), clickedDream.getId(), this, "trail.details.screen").async(FragmentHelper.getNewProgress(TrailStopMapDrawingsFragment.this));

                                    }).show();
                        } else {
                            this.clickedDream = clickedDream;
                            if (this.model != null && this.model.getMap_drawings() != null && this.model.getMap_drawings().size() > 0) {
                                ArrayList<PinsForDrawMap> pins = new ArrayList<>(RealmManager.getRealmListWithParametrs(PinsForDrawMap.class, "position.map_id", this.model.getMap_drawings().get(0).getId()));
                                this.pin = TrailHelper.findPinByDreamId(pins, clickedDream.getId());
                            }

                            new WSAutoCheckOff(getActivity(), clickedDream.getId(), TBSession.getInstance(getActivity()).getSessionId(), this, "trail.details.screen", clickedDream.getParents()).async(FragmentHelper.getNewProgress(TrailStopMapDrawingsFragment.this));
                        }
                    }
                    else{
                        // A user who is not logged in gets the join page, and no service call is
                        // made.
                        addPage(JoinNowFragment.newInstance());
                    }
                }
                break;
            case R.id.button_info:
                if(v.getTag() instanceof Integer) {
                    DreamEntity clickedDream = TrailHelper.findDream((Integer) v.getTag(), dreamsInStop);
                    if (clickedDream == null) return;
                    // Trails flagged no-step-by-step open the dream page; others open the trail
                    // detail at the dream's stop index.
                    if (model.isNo_step_by_step_flag())
                        addPage(NewDreamFragment.newInstance(clickedDream.getId()), R.anim.slide_from_right, R.anim.slide_to_right);
                    else if (model != null) {
                        int stopIndex =  0;
                        if (dreamsInStop != null) {
                            // indexOf gives -1 for a dream not in the list, and that value is
                            // passed on as it is.
                            stopIndex =  dreamsInStop.indexOf(clickedDream);
                        }

                        addPage(NewTrailDetailPage.newInstance(model.getId(),stopIndex), R.anim.slide_from_right, R.anim.slide_to_right);
                    } else {
                        addPage(NewTrailDetailPage.newInstance(model.getId(), (int) currentPathId), R.anim.slide_from_right, R.anim.slide_to_right);
                    }
                }
                else{
                    // With no dream-id tag, the path id is passed as the detail page's second
                    // argument.
                    addPage(NewTrailDetailPage.newInstance(model.getId(),(int)currentPathId), R.anim.slide_from_right, R.anim.slide_to_right);
                }
                break;
            case R.id.trail_stop_cell:
                // The stop card's tag is the DreamEntity itself, not an id.
                if(model.isNo_step_by_step_flag())
                    addPage(NewDreamFragment.newInstance(((DreamEntity)v.getTag()).getId()));
                else {
                    // Falls back to currentStop when the card's dream is not in the list.
                    int stopIndex = currentStop;
                    if (dreamsInStop != null && dreamsInStop.contains(v.getTag())) {
                        stopIndex =  dreamsInStop.indexOf(v.getTag());
                    }

                    addPage(NewTrailDetailPage.newInstance(model.getId(), (int)this.currentPathId, stopIndex));
                }
                break;
            default:
                // Views tagged with a pin, such as the map's own buttons, open that pin's dream in
                // the same way as a card tap.
                if(v.getTag() instanceof  PinsForDrawMap && model != null){
                    DreamEntity clickedDream = TrailHelper.findDream(((PinsForDrawMap)v.getTag()).getDreamObject().getDream_id(),dreamsInStop);
                    if(clickedDream == null) return;
                    if(model.isNo_step_by_step_flag())
                        addPage(NewDreamFragment.newInstance(clickedDream.getId()));
                    else if (model != null) {
                        int stopIndex = currentStop;
                        if (dreamsInStop != null && dreamsInStop.contains(clickedDream)) {
                            stopIndex =  dreamsInStop.indexOf(clickedDream);
                        }

                        addPage(NewTrailDetailPage.newInstance(model.getId(), stopIndex));
                    } else {
                        int stopIndex = currentStop;
                        if (dreamsInStop != null && dreamsInStop.contains(v.getTag())) {
                            stopIndex =  dreamsInStop.indexOf(v.getTag());
                        }

                        addPage(NewTrailDetailPage.newInstance(model.getId(), (int) currentPathId, stopIndex));
                    }
                }
                // Reached only from the default branch, so BaseFragment sees just the clicks this
                // switch does not claim.
                super.onClick(v);
        }
    }


    private void populateView(FrameLayout root,LayoutInflater inflater ) {
        // With no map drawings, neither the list nor the map is filled.
        if(model != null&&model.getMap_drawings() != null&&model.getMap_drawings().size()>0) {
            int planToVisitId = model.getPlanToVisit(getContext());



            // Assigns dreamsInStop as a side effect: dreams sorted by the active path's order. It
            // then finds either the requested dream or the plan-to-visit dream in that list.
            DreamEntity dreamToShow = TrailHelper.findDream(this.dreamToShow != null ? this.dreamToShow.getId() : planToVisitId,dreamsInStop = TrailHelper.sortDreams(model.getAssignedDreamObjects(getContext()),null, TrailHelper.getActivePath(model.getActivePathId(),model.getPaths(getContext()))));
            trailStopsAdapter.refresh(dreamsInStop);
            if(dreamsInStop != null) {
                // A requested dream wins. If it is fourth in the list, currentStop becomes 3; if
                // it is absent, currentStop stays 0 and the plan-to-visit dream is tried next.
                if(currentStop <= 0) {
                    if (this.dreamToShow != null) {
                        currentStop = dreamsInStop.contains(this.dreamToShow) ? dreamsInStop.indexOf(this.dreamToShow) : 0;
                    }
                }
                if (currentStop <= 0) {

                    currentStop = dreamsInStop.contains(dreamToShow) ? dreamsInStop.indexOf(dreamToShow) : 0;
                }
                int mapId = -1;
                // There is no break, so when a dream has several pins the last one decides the
                // drawing.
                for (int i = 0; i < model.getPinsArray().size(); i++) {
                    if(model.getPinsArray().get(i).getDreamObject().getDream_id() == dreamsInStop.get(currentStop).getId())
                        mapId = model.getPinsArray().get(i).getPosition().getMap_id();
                }
                // A stop with no pin falls back to the first drawing.
                if(mapId == -1){
                    currentMap = model.getMap_drawings().get(0);
                    prepareMap(root,currentMap,inflater);
                }
                else {

                    for (int i = 0; i < model.getMap_drawings().size(); i++) {
                        if (model.getMap_drawings().get(i).getId() == mapId) {

                            currentMap = model.getMap_drawings().get(i);
                            prepareMap(root,currentMap,inflater);

                        }
                    }
                }



            }
        }

    }

    /**
     * Builds a new DrawingMapView for the drawing, adds pins for every stop found on it, inserts
     * it under the list, then focuses currentStop.
     */
    private void prepareMap(FrameLayout root, MapDrawingsEntity currentMap, LayoutInflater inflater) {
        if(root == null ||currentMap == null|| inflater == null)
            return;
        // drop the previously shown map view before adding the new one
        if(root.getChildCount()>1&&root.getChildAt(0) instanceof DrawingMapView){
            root.removeViewAt(0);
        }
        this.mapView = new DrawingMapView(getActivity());
        this.mapView.setButtonListener(this);
        this.mapView.dontCloseCloudOverClick(false);
        LLog.INSTANCE.e("drwawi",currentMap.getId()+"");
        // Offline, the image is decoded from the drawing's file; online, it comes from bytes
        // cached in Realm under its URL. With no cached bytes the view is added uninitialised.
        if (OfflineUtils.isOffline(getContext())) {
            Bitmap map = BitmapFactory.decodeFile(currentMap.getImage(getContext()));
            this.mapView.init(getActivity(), map, currentMap.getId(), inflater, this, true,true);
        } else {
            ImageByte imageByte = RealmManager.getSingleObject("url", currentMap.getImageUrl(), ImageByte.class);
            if (imageByte != null) {
                Bitmap map = BitmapFactory.decodeByteArray(imageByte.getaByte(), 0, imageByte.getaByte().length);
                this.mapView.init(getActivity(), map, currentMap.getId(), inflater, this, true,true);
            }
        }
        ArrayList<PinsForDrawMap> pins = new ArrayList<>();
        if(dreamsInStop != null) {
            for (DreamEntity d : dreamsInStop) {
                // Queried once per dream; a dream with no pin on this drawing adds nothing, so
                // pins follow stop order.
                ArrayList<PinsForDrawMap> allpins = new ArrayList<>(RealmManager.getRealmListWithParametrs(PinsForDrawMap.class, "position.map_id", currentMap.getId()));

                PinsForDrawMap pin = TrailHelper.findPinByDreamId(allpins, d.getId());
                if(pin != null){
                    pins.add(pin);
                }
            }
            this.mapView.changePins(pins,true);

        }



        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Index 0 puts the map below the stop list in drawing order.
        root.addView(mapView,0, params);
        updateStop(root,currentStop,dreamsInStop);
    }

    /**
     * Falls back to the fragment's view and does nothing without one or with no stops. A negative
     * index is clamped to 0. An index past the end is not clamped, so moveToStop neither pans nor
     * updates progress for it.
     */
    private void updateStop(View currentView, int currentStop, ArrayList<DreamEntity> dreamStops) {
        if(currentView == null){
            currentView = getView();
        }
        if(currentView == null){
            return ;
        }

        if(dreamStops == null || dreamStops.size() == 0)
            return;

        if(currentStop < 0){
            currentStop = 0;
        }

        moveToStop(currentStop);

    }

    /**
     * Past the last stop nothing happens: with five stops at index 4, stop 5 fails both size
     * checks and currentStop stays 4.
     */
    private void moveNext() {
        updateStop(getView(),currentStop+1,dreamsInStop);


    }



    /**
     * At stop 0 the requested -1 is clamped back to 0 by updateStop.
     */
    private void movePrev() {
        updateStop(getView(),currentStop-1,dreamsInStop);

    }

    /**
     * Pans and zooms to the stop's pin on currentMap; a stop without a pin on this drawing gets no
     * pan, but progress is still recorded.
     */
    private void moveToStop(int stop) {
        if(mapView != null&&model != null&&currentMap != null) {
            if (dreamsInStop != null&&dreamsInStop.size()>0&&dreamsInStop.size() > stop) {
                LLog.INSTANCE.e("currentStop",stop+" dream id "+dreamsInStop.get(stop).getId());
                PinsForDrawMap pin = TrailHelper.findPinByDreamId(new ArrayList<>(RealmManager.getRealmListWithParametrs(PinsForDrawMap.class, "position.map_id", currentMap.getId())), dreamsInStop.get(stop).getId());
                if (pin != null) {
                    PinsPositionDigitalMap pos = pin.getSinglePositionForMap(currentMap.getId());
                    mapView.animateToAndScaleMaxPosition(pos.getMap_x(), pos.getMap_y(),pin.getId(),true);
                }
            }
        }


        changeTrailProgress(stop);
    }

    /**
     * Writes the stop's dream as the trail's plan-to-visit, the value that refresh and
     * populateView read back, and sets currentStop; an out-of-range stop changes neither.
     */
    private void changeTrailProgress(int stop) {
        if(model == null) return;

        if(dreamsInStop != null&&dreamsInStop.size()>stop&&stop>=0){
            model.setPlanToVisitId(dreamsInStop.get(stop).getId());
            currentStop = stop;
        }
    }

    @Override
    public void onPinClick(int pinId) {
        // Pins are searched on the shown drawing; pin ids below 1 or an empty pin set end the
        // handler with no change.
        if(pinId<=0||dreamsInStop == null||model==null||currentMap==null||model.getMap_drawings()==null||model.getMap_drawings().size()==0||RealmManager.getRealmListWithParametrs(PinsForDrawMap.class,"position.map_id",currentMap.getId()) == null||RealmManager.getRealmListWithParametrs(PinsForDrawMap.class,"position.map_id",currentMap.getId()).size()<=0)
            return;
        // Only pins on the shown drawing can match, so a pin id from another drawing ends the
        // handler.
        ArrayList<PinsForDrawMap> pins = new ArrayList<>(RealmManager.getRealmListWithParametrs(PinsForDrawMap.class,"position.map_id",currentMap.getId()));
        PinsForDrawMap pin = null;
        for (PinsForDrawMap p : pins){
            if(pinId == p.getId()){
                pin = p;
                break;
            }
        }
        // Stays -1 if the pin's dream is not a stop; updateStop clamps that to 0, focusing the
        // first stop.
        int stop = -1;
        if(pin != null) {

            for (int i = 0; i < dreamsInStop.size(); i++) {
                DreamEntity d = dreamsInStop.get(i);
                if (d == null) continue;
                if((pin.getDreamObject() != null&&d.getId() == pin.getDreamObject().getDream_id())) {
                    stop = i;
                    break;
                }
            }
        }
        else{
            return;
        }

        updateStop(getView(),stop,dreamsInStop);

    }


    @Override
    public void autoCheckOffResponse(boolean succeed, String message, boolean added, DreamEntity entity) {
        // The work is posted to the UI thread because it touches the map view; nothing runs once
        // the fragment is detached.
        if(getActivity() != null){
            getActivity().runOnUiThread(()->{
                // On failure, clickedDream and pin stay set until the next check tap overwrites
                // them.
                if(succeed) {
                    if (model != null) {
                        if(clickedDream != null){
                            // Status 1 marks the dream and its pin as checked off, which makes the
                            // next tap on this button take the remove path.
                            clickedDream.setStatus(getActivity(), 1);
                        }
                        if(pin!= null&&mapView != null) {
                            mapView.updatePinStatus(pin.getId(),1);
                        }
                        // Both fields are cleared only when the trail is loaded.
                        this.pin = null;
                        clickedDream= null;
                    }
                }
            });
        }
    }



    @Override
    public void removeFromListResponse(boolean succeed, String message, DreamEntity entity) {
        if(getActivity() != null){
            getActivity().runOnUiThread(()->{
                if(succeed) {
                    if (clickedDream != null) {
                        // Status 0 returns the dream and its pin to unchecked, so the next tap
                        // checks it off again.
                        clickedDream.setStatus(getActivity(), 0);
                    }
                    if(pin!= null&&mapView != null) {
                        mapView.updatePinStatus(pin.getId(),0);
                    }
                    clickedDream= null;
                    pin = null;
                }
            });
        }
    }

}
