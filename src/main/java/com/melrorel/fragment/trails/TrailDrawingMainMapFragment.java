/*
 * Shows a trail as one or more drawn map images with numbered pins, with a horizontal snapping
 * strip of stop cards over the map. onCreate loads the trail and orders its stops along the active
 * path. createContentView builds the strip and calls populateView, which picks the drawing for the
 * current stop; prepareMap then rebuilds the DrawingMapView for that drawing. When the strip
 * settles on a card, the map switches drawing if that stop's pin lies on another one, then
 * animates to the pin. Taps open a stop or trail detail page, and the check button marks a stop
 * done or removes it through a web request whose callback reads the shared clickedDream and pin
 * fields.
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
 * Implements both web response interfaces, so check-off and remove requests started in onClick
 * report back to this fragment.
 */
public class TrailDrawingMainMapFragment extends BaseFragment implements WSAutoCheckOff.WSAutoCheckOffResponse, WSRemoveFromList.WSRemoveFromListResponse {

    /**
     * Bundle key for the trail id; newInstance writes it and onCreate reads it.
     */
    public static final String TRAIL_ID = "trail_id";
    private NewTrailRealmModel trailEntity;
    private DrawingMapView drawingMapView;
    /**
     * Drawing currently shown. If it is still null after onCreate, the trail has no drawings and
     * createContentView builds neither map nor strip.
     */
    private MapDrawingsEntity drawingsEntity;
    /**
     * The trail's assigned dreams sorted along its active path. An index in this list is the stop
     * number used by the strip, by pin numbering in prepareMap and by the detail pages.
     */
    private ArrayList<DreamEntity> dreamsInStop;
    private FrameLayout root;
    private TrailListOnMapAdapter trailStopsAdapter;
    private RecyclerView.LayoutManager dreamLayoutManager;
    private RecyclerView trailsStopsList;
    /**
     * Set in onClick before a check-off or remove request and read by the matching response
     * callback, which clears it only when the request succeeds.
     */
    private DreamEntity clickedDream;
    private PinsForDrawMap pin;
    /**
     * Index into dreamsInStop. populateView replaces it only while it is zero or less, so 0 means
     * both the first stop and no stop chosen yet.
     */
    private int currentStop = 0;
    private LayoutInflater inflater;
    /**
     * Trail id stored when a guest taps the check button. A nonzero value tells refresh to reload
     * the trail after login.
     */
    private int trailEntityIdAfterLogin = 0;

    /**
     * Passes the id through the arguments bundle, so the system can recreate the fragment with it.
     */
    public static TrailDrawingMainMapFragment newInstance(int trailEntityParam) {
        Bundle args = new Bundle();
        args.putInt(TRAIL_ID, trailEntityParam);
        TrailDrawingMainMapFragment fragment = new TrailDrawingMainMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(TRAIL_ID)) {
            // Offline mode reads the trail from the offline Realm store, otherwise from the online
            // one.
            if (OfflineUtils.isOffline(getContext())) {
                trailEntity = RealmManager.getSingleOfflineObject(getArguments().getInt(TRAIL_ID), NewTrailRealmModel.class);
            } else {
                trailEntity = RealmManager.getSingleObject(getArguments().getInt(TRAIL_ID), NewTrailRealmModel.class);
            }
            if (trailEntity != null) {
                // The first drawing is the default until populateView picks the one holding the
                // current stop.
                if (trailEntity.getMap_drawings() != null && trailEntity.getMap_drawings().size() > 0) {
                    drawingsEntity = trailEntity.getMap_drawings().get(0);
                }

                if (trailEntity != null && trailEntity.getPinsArray() != null && trailEntity.getPinsArray().size() > 0) {
                    // Numbers pins by their order in the pins array from 1, so the third pin gets
                    // 3.
                    for (int i = 0; i < trailEntity.getPinsArray().size(); i++) {
                        trailEntity.getPinsArray().get(i).setPositionNumber(i + 1, getContext());
                    }
                }
            }

           // Fills dreamsInStop now, so click handling and findDreamByID have the stop list even
           // before the view exists.
           if(trailEntity !=null){
               prepareOtherData(trailEntity);

           }
        }

    }

    @Override
    public View createContentView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = (FrameLayout) inflater.inflate(R.layout.trail_drawing_maps_fragment, container, false);
        this.inflater = inflater;
        if (drawingsEntity != null) {
            drawingMapView = new DrawingMapView(getActivity());
            drawingMapView.setButtonListener(this);
            // Index 0 puts the map behind the layout's own children, because a FrameLayout draws
            // later children on top.
            root.addView(drawingMapView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            trailsStopsList = root.findViewById(R.id.stops_recycler);
            trailStopsAdapter = new TrailListOnMapAdapter(inflater, this, getContext());
            dreamLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            trailsStopsList.setLayoutManager(dreamLayoutManager);
            trailsStopsList.setAdapter(trailStopsAdapter);
            // Makes the strip settle on exactly one card, so one stop is always centred after a
            // fling.
            final PagerSnapHelper snapHelperImage = new PagerSnapHelper();
            snapHelperImage.attachToRecyclerView(trailsStopsList);
            trailsStopsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Reacts only when scrolling stops, not on every frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        View centerView = snapHelperImage.findSnapView(dreamLayoutManager);
                        // The adapter was refreshed with dreamsInStop, so the snapped card's
                        // position is also that stop's index in the list.
                        int pos = dreamLayoutManager.getPosition(centerView);
                        LLog.INSTANCE.e("Pos", pos + "");
                        int mapId = -1;
                        // Takes the map id of the first pin for this stop's dream. If none is
                        // found, mapId stays -1, no drawing matches and the current map is kept.
                        for (int i = 0; i < trailEntity.getPinsArray().size(); i++) {
                            if (trailEntity.getPinsArray().get(i).getDreamObject().getDream_id() == dreamsInStop.get(pos).getId()) {
                                mapId = trailEntity.getPinsArray().get(i).getPosition().getMap_id();
                                break;
                            }
                        }
                        for (int i = 0; i < trailEntity.getMap_drawings().size(); i++) {
                            if (trailEntity.getMap_drawings().get(i).getId() == mapId) {
                                // Rebuilds the map only when the stop's pin is on a different
                                // drawing, so staying on the same drawing keeps the existing view.
                                if (trailEntity.getMap_drawings().get(i).getId() != drawingsEntity.getId()) {
                                    drawingsEntity = trailEntity.getMap_drawings().get(i);
                                    prepareMap(root, drawingsEntity, inflater);
                                    break;
                                }

                            }
                        }

                        // Runs after any drawing switch, so the animation targets the drawing that
                        // now holds the stop's pin.
                        updateStop(getView(), pos, dreamsInStop);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            // Chooses the starting drawing and replaces the map view added above with a fully
            // initialised one.
            populateView(root, inflater);
        }


        return root;
    }

    /**
     * Builds a fresh DrawingMapView for the given drawing, loads its image and pins, and puts it
     * at index 0 of root; the call does nothing if any argument is null.
     */
    private void prepareMap(FrameLayout root, MapDrawingsEntity mapDrawingsEntity, LayoutInflater inflater) {
        if (root != null && mapDrawingsEntity != null && inflater != null) {
            // Removes the old map only when it is at index 0 and other children exist; otherwise
            // the new map is added without removing anything.
            if (root.getChildCount() > 1 && root.getChildAt(0) instanceof DrawingMapView) {
                root.removeViewAt(0);
            }
            drawingMapView = new DrawingMapView(getActivity());
            drawingMapView.setButtonListener(this);
            drawingMapView.dontCloseCloudOverClick(false);
            // Offline, the image is decoded from a file path. Online, it comes from bytes cached
            // in Realm under the image url, and without cached bytes init is not called, though
            // the view is still added.
            if (OfflineUtils.isOffline(getContext())) {
                Bitmap myBitmap = BitmapFactory.decodeFile(mapDrawingsEntity.getImage(getContext()));
                drawingMapView.init(getActivity(), myBitmap, mapDrawingsEntity.getId(), inflater, this, true, true);

            } else {
                ImageByte byteImage = RealmManager.getSingleObject("url", mapDrawingsEntity.getImageUrl(), ImageByte.class);
                if (byteImage != null) {
                    Bitmap myBitmap = BitmapFactory.decodeByteArray(byteImage.getaByte(), 0, byteImage.getaByte().length);
                    drawingMapView.init(getActivity(), myBitmap, mapDrawingsEntity.getId(), inflater, this, true, true);
                }
            }

            // Pins are collected in stop order, so the map view gets them sorted like the strip.
            ArrayList<PinsForDrawMap> pins = new ArrayList<>();
            if (dreamsInStop != null) {
                // Each pin is numbered with its stop index starting at 0, so the stop at index 2
                // gets 2. Stops with no pin on this drawing are skipped but keep their index.
                for (int i = 0; i < dreamsInStop.size(); i++) {
                    // Queries only pins whose position belongs to this drawing, then picks the one
                    // for this stop's dream.
                    PinsForDrawMap pinForDrawMap = TrailHelper.findPinByDreamId(new ArrayList<PinsForDrawMap>(RealmManager.getRealmListWithParametrs(PinsForDrawMap.class, "position.map_id", mapDrawingsEntity.getId())), dreamsInStop.get(i).getId());
                    if (pinForDrawMap != null) {
                        pinForDrawMap.setPositionNumber(i, getContext());
                        pins.add(pinForDrawMap);
                    }
                }
                drawingMapView.changePins(pins, true);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            root.addView(drawingMapView, 0, params);
        }
    }

    /**
     * Rebuilds the stop list, refreshes the strip with it and shows the drawing that holds the
     * current stop's pin.
     */
    private void populateView(FrameLayout root, LayoutInflater inflater) {
        if (trailEntity != null && trailEntity.getMap_drawings() != null && trailEntity.getMap_drawings().size() > 0) {
            // The assignment inside the argument recomputes dreamsInStop; the planned stop is then
            // looked up in that list.
            DreamEntity currentStopItem = TrailHelper.findDream(trailEntity.getPlanToVisit(getContext()), dreamsInStop = TrailHelper.sortDreams(trailEntity.getAssignedDreamObjects(getContext()), null, TrailHelper.getActivePath(trailEntity.getActivePathId(), trailEntity.getPaths(getContext()))));

            trailStopsAdapter.refresh(dreamsInStop);


            if (dreamsInStop != null) {

                // If the planned stop's dream sits at index 3, currentStop becomes 3; if it is not
                // in the list, the first stop is used.
                if (currentStop <= 0) {
                    currentStop = dreamsInStop.contains(currentStopItem) ?
                            dreamsInStop.indexOf(currentStopItem) : 0; // start at the planned stop when it is in the list

                }
                int mapId = -1;
                // There is no break, so when several pins belong to the stop's dream, the last
                // one's map id wins.
                for (int i = 0; i < trailEntity.getPinsArray().size(); i++) {
                    if (trailEntity.getPinsArray().get(i).getDreamObject().getDream_id() == dreamsInStop.get(currentStop).getId()) {
                        mapId = trailEntity.getPinsArray().get(i).getPosition().getMap_id();
                    }
                }
                // The current stop has no pin, so the first drawing is shown.
                if(mapId==-1){
                    if (trailEntity.getMap_drawings() != null && trailEntity.getMap_drawings().size() > 0) {
                        drawingsEntity = trailEntity.getMap_drawings().get(0);
                        prepareMap(root, drawingsEntity, inflater);
                    }


                }
                else {
                    // Each drawing whose id matches mapId gets its own prepareMap call.
                    for (int i = 0; i < trailEntity.getMap_drawings().size(); i++) {
                        if (trailEntity.getMap_drawings().get(i).getId() == mapId) {
                            drawingsEntity = trailEntity.getMap_drawings().get(i);
                            prepareMap(root, drawingsEntity, inflater);
                        }

                    }
                }



            }
        }
    }

    /**
     * Clamps the requested stop into the list range and animates the map to it. With 5 stops, 7
     * becomes 4 and -2 becomes 0. The parameter shadows the currentStop field, which stays
     * unchanged.
     */
    private void updateStop(View v, int currentStop, ArrayList<DreamEntity> dreamsInStop) {
        // The scroll listener passes getView(), which can be null once the view is gone; nothing
        // happens then.
        if (v == null) v = getView();
        if (v == null || dreamsInStop == null || dreamsInStop.size() == 0) return;
        int totalNumberOfDreams = dreamsInStop.size();


        if (currentStop < totalNumberOfDreams) {
            if (currentStop < 0) currentStop = 0;
        } else {
            currentStop = totalNumberOfDreams - 1;
        }


        moveToStop(currentStop);
    }

    /**
     * Looks for the stop's pin only among pins of the drawing now shown. If that drawing has no
     * such pin, the map does not move.
     */
    private void moveToStop(int i) {
        if (drawingMapView != null && trailEntity != null && drawingsEntity != null) {

            if (dreamsInStop != null && dreamsInStop.size() > 0 && dreamsInStop.size() > i) {
                LLog.INSTANCE.e("currentStop", i + " dream id " + dreamsInStop.get(i).getId());
                PinsForDrawMap pin = TrailHelper.findPinByDreamId(new ArrayList<PinsForDrawMap>(RealmManager.getRealmListWithParametrs(PinsForDrawMap.class, "position.map_id", drawingsEntity.getId())), dreamsInStop.get(i).getId());
                if (pin != null) {
                    PinsPositionDigitalMap position = pin.getSinglePositionForMap(drawingsEntity.getId());
                    // Centres on the pin's coordinates for this drawing at maximum scale, passing
                    // the pin id along.
                    drawingMapView.animateToAndScaleMaxPosition(position.getMap_x(), position.getMap_y(), pin.getId(), true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Pins, strip cards and the map's buttons all report clicks here, through the listeners
        // set in createContentView and prepareMap.
        switch (v.getId()) {
            case R.id.button_info:
                // An Integer tag on the info button is a dream id. Ids not in dreamsInStop are
                // ignored.
                if (v.getTag() instanceof Integer) {
                    DreamEntity dreamEntity = findDreamByID(((Integer) v.getTag()));
                    if(dreamEntity==null){
                        return;
                    }
                    // Trails flagged as not step by step open the single dream page instead of the
                    // step-by-step trail detail.
                    if (trailEntity.isNo_step_by_step_flag()) {
                        addPage(NewDreamFragment.newInstance(dreamEntity.getId()), R.anim.slide_from_right, R.anim.slide_to_right);
                    } else {
                        if (trailEntity != null) {
                            int stop = 0;
                            if (dreamsInStop != null) {
                                // findDreamByID returns an element of dreamsInStop, so indexOf
                                // gives its stop index for the detail page.
                                stop = dreamsInStop.indexOf(dreamEntity);
                            }
                            addPage(NewTrailDetailPage.newInstance(trailEntity.getId(), stop), R.anim.slide_from_right, R.anim.slide_to_right);
                        } else {
                            addPage(NewTrailDetailPage.newInstance(trailEntity.getId(), 0), R.anim.slide_from_right, R.anim.slide_to_right);
                        }

                    }
                } else {
                    // Without a dream id tag, the trail detail opens at the first stop.
                    addPage(NewTrailDetailPage.newInstance(trailEntity.getId(), 0), R.anim.slide_from_right, R.anim.slide_to_right);
                }
                break;
            case R.id.button_checked:
                if (v.getTag() instanceof Integer) {
                    DreamEntity dreamEntity = findDreamByID(((Integer) v.getTag()));
                    if(dreamEntity==null){
                        return;
                    }
                    // Guests cannot check stops; they are sent to the join page instead.
                    if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                        // Status 1 is the value autoCheckOffResponse sets, so a checked stop asks
                        // for confirmation before removal, and any other status is checked off at
                        // once.
                        if (dreamEntity.getStatus() == 1) {


                            new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                    .setTitleText("Are you sure?")
                                    .setCancelText("  NO  ")
                                    .setConfirmText("  YES  ")
                                    .setContentText("Are you sure you want to remove this from your list?")
                                    .setConfirmClickListener(new MelrorelAlertDialog.OnAlertClickListener() {
                                        @Override
                                        public void onClick(MelrorelAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            clickedDream = dreamEntity;
                                            if (trailEntity != null && trailEntity.getMap_drawings() != null && trailEntity.getMap_drawings().size() > 0) {
                                                // The pin is looked up on the trail's first drawing,
                                                // not on drawingsEntity, so the callback can only
                                                // update a pin from that drawing.
                                                pin = TrailHelper
                                                        .findPinByDreamId(new ArrayList<PinsForDrawMap>(RealmManager.getRealmListWithParametrs(PinsForDrawMap.class, "position.map_id", trailEntity.getMap_drawings().get(0).getId())), dreamEntity.getId());
                                            }
                                            // Runs with a progress indicator; the result arrives
                                            // in removeFromListResponse.
                                            new WSRemoveFromList(getActivity(), dreamEntity.getId(), TrailDrawingMainMapFragment.this, "trail.details.screen").async(FragmentHelper.getNewProgress(TrailDrawingMainMapFragment.this));
                                        }
                                    }).show();
                        } else {
                            clickedDream = dreamEntity;

                            if (trailEntity != null && trailEntity.getMap_drawings() != null && trailEntity.getMap_drawings().size() > 0) {
                                pin = TrailHelper
                                        .findPinByDreamId(new ArrayList<PinsForDrawMap>(RealmManager.getRealmListWithParametrs(PinsForDrawMap.class, "position.map_id", trailEntity.getMap_drawings().get(0).getId())), dreamEntity.getId());
                            }
                            // The check-off result arrives in autoCheckOffResponse, which sets
                            // status 1 on clickedDream and its pin.
                            new WSAutoCheckOff(getActivity(), dreamEntity.getId(), TBSession.getInstance(getActivity()).getSessionId(), TrailDrawingMainMapFragment.this, "trail.details.screen", dreamEntity.getParents()).async(FragmentHelper.getNewProgress(TrailDrawingMainMapFragment.this));
                        }
                    } else {
                        // Remembers the trail, so refresh can reload it once the user returns
                        // after logging in.
                        trailEntityIdAfterLogin = trailEntity.getId();
                        addPage(JoinNowFragment.newInstance());
                    }
                }
                break;
            default:
                // A pin carries its PinsForDrawMap, a card of the stop strip its DreamEntity.
                if (v.getTag() instanceof PinsForDrawMap || v.getTag() instanceof DreamEntity) {
                    // A strip card's tag is the DreamEntity itself, while a pin's tag is a
                    // PinsForDrawMap holding the dream id.
                    DreamEntity dreamEntity = findDreamByID(v.getTag() instanceof DreamEntity ? ((DreamEntity) v.getTag()).getId() : ((PinsForDrawMap) v.getTag()).getDreamObject().getDream_id());
                    if(dreamEntity==null){
                        return;
                    }
                    if (trailEntity.isNo_step_by_step_flag()) {
                        addPage(NewDreamFragment.newInstance(dreamEntity.getId()), R.anim.slide_from_right, R.anim.slide_to_right);
                    } else {
                        if (trailEntity != null) {
                            int stop = 0;
                            if (dreamsInStop != null) {
                                stop = dreamsInStop.indexOf(dreamEntity);
                            }
                            addPage(NewTrailDetailPage.newInstance(trailEntity.getId(), stop), R.anim.slide_from_right, R.anim.slide_to_right);
                        } else {
                            addPage(NewTrailDetailPage.newInstance(trailEntity.getId(), 0), R.anim.slide_from_right, R.anim.slide_to_right);
                        }

                    }
                }
                // Pin and stop taps and any other clicks are also passed on to the base fragment.
                super.onClick(v);
                break;

        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Acts only after a guest check tap, then resets the id so the reload happens once.
        if (trailEntityIdAfterLogin > 0) {
            trailEntity = RealmManager.getSingleObject(trailEntityIdAfterLogin, NewTrailRealmModel.class);
            // Redraws the current drawing from the reloaded trail data.
            prepareMap(root, drawingsEntity, inflater);
            trailEntityIdAfterLogin = 0;
        }
    }

    private void prepareOtherData(NewTrailRealmModel trail) {
        if(trail==null){
            return;
        }
        // Orders the trail's assigned dreams by its active path, passing null as the middle
        // argument.
        dreamsInStop = TrailHelper.sortDreams(trail.getAssignedDreamObjects(getContext()), null, TrailHelper.getActivePath(trail.getActivePathId(), trail.getPaths(getContext())));
    }

    /**
     * Linear search of the stop list by dream id; returns null when the list is null, empty or has
     * no match.
     */
    private DreamEntity findDreamByID(int id) {
        if (dreamsInStop != null && dreamsInStop.size() > 0) {
            for (DreamEntity part : dreamsInStop) {
                if(part.getId()==id){
                    return part;
                }
            }
        }
        return null;
    }

    @Override
    public void autoCheckOffResponse(final boolean isSuccess, String message, boolean buggedDream, DreamEntity dreamEntity) {
        // The result is applied on the main thread, and dropped when the fragment has no activity.
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Marks the stop and its pin as done (status 1). The fields are cleared only
                    // on success, so after a failure they stay set until the next check tap
                    // overwrites them.
                    if (isSuccess && trailEntity != null) {
                        if (clickedDream != null) {
                            clickedDream.setStatus(getActivity(), 1);
                        }
                        if (pin != null && drawingMapView != null) {
                            drawingMapView.updatePinStatus(pin.getId(), 1);
                        }
                        pin = null;
                        clickedDream = null;
                    }
                }
            });
    }

    @Override
    public void removeFromListResponse(final boolean isSuccess, String message, DreamEntity dreamEntity) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Mirrors autoCheckOffResponse with status 0, so the stop and its pin show as
                    // not done again.
                    if (isSuccess) {
                        if (clickedDream != null) {
                            clickedDream.setStatus(getActivity(), 0);
                        }
                        if (pin != null && drawingMapView != null) {
                            drawingMapView.updatePinStatus(pin.getId(), 0);
                        }
                        clickedDream = null;
                        pin = null;
                    }
                }
            });
    }

    @Override
    public String getTitle(Resources r) {
        return "Map of Trail";
    }
}
