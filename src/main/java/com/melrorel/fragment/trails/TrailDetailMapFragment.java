/*
 * Shows one trail on a map with its stops as a horizontal, snapping card list. The trail is looked
 * up by the id passed to newInstance, from offline or regular storage, and its full details are
 * fetched when the stored copy is incomplete. prepareMap is the single redraw path: it draws path
 * lines, sorts the dreams into stop order, refreshes the cards, and adds numbered pins and the
 * user's position. Every web-service callback switches to the UI thread and runs prepareMap again.
 * Letting the cards come to rest, tapping a pin or tapping a line changes the shared state in
 * currentStop, markers and trailsPath.
 */
package com.melrorel.fragment.trails;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.gms.maps.model.LatLng;
import com.melrorel.adapters.trails.TrailListOnMapAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.MapWrapperLayout;
import com.melrorel.config.Companions;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.UniLatLng;
import com.melrorel.entities.UniLatLngBounds;
import com.melrorel.entities.UniMarkerEntity;
import com.melrorel.entities.UniMarkerOptions;
import com.melrorel.entities.UniPolylineOptions;
import com.melrorel.entities.realm.PathRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm.PointRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.MapBaseFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.utils.LLog;
import com.melrorel.utils.MapHelper;
import com.melrorel.utils.MapPinHelper;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.TrailHelper;
import com.melrorel.utils.maps.MapClickOnTouchListener;
import com.melrorel.utils.maps.MapPinInfoWindowAdapter;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSRemoveFromList;
import com.melrorel.ws.WSTrails;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Receives the results of the remove-from-list, auto-check-off and trail-details web calls this
 * fragment starts.
 */
public class TrailDetailMapFragment extends MapBaseFragment implements WSRemoveFromList.WSRemoveFromListResponse, WSAutoCheckOff.WSAutoCheckOffWithChangeStatus, WSTrails.WSTrailsDetailsResponse {

    /**
     * One polyline option per drawn path, in the same order as the model's paths, so an index here
     * is also an index into the paths list.
     */
    private ArrayList<UniPolylineOptions> trailsPath;
    private MapWrapperLayout mapWrapperLayout;
    /**
     * Bundle key for the trail id; onCreate reads it back to load the model.
     */
    private static final String KEY_TRAIL_DETAIL_MAP_ID="TRAIL_DETAIL_MAP_ID";
    /**
     * After prepareMap both fields refer to the same sorted list, so a card's position is also its
     * stop number.
     */
    private ArrayList<DreamEntity> dreamsInStop, currentDreams;
    private RecyclerView trailsStopsList;
    private RecyclerView.LayoutManager dreamLayoutManager;
    /**
     * currentStop is the highlighted stop index and stays within 0 to count-1 after moveToStop;
     * currentPathId holds a path's list index, not its id.
     */
    private int currentStop, currentPathId;

    private NewTrailRealmModel model;
    private DreamEntity clickedDream;
    private TrailListOnMapAdapter trailStopsAdapter;
    private View showInfoView;

    /**
     * Pins built by addPins, one per dream that has coordinates; the info window adapter and the
     * close listener share this list.
     */
    private ArrayList<PinRealmModel> markers;

    /**
     * Only the trail id is passed; the model is loaded from storage in onCreate.
     */
    public static TrailDetailMapFragment newInstance(int trailId){

        Bundle b=new Bundle();
        b.putInt(KEY_TRAIL_DETAIL_MAP_ID,trailId);

        TrailDetailMapFragment f=new TrailDetailMapFragment();
        f.setArguments(b);
        return f;
    }


    @Override
    public String getTitle(Resources res) {
        return getActivity().getResources().getString(R.string.map_of_trail);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the id argument, model stays null and setMapSettings draws nothing.
        if(getArguments()!=null && getArguments().containsKey(KEY_TRAIL_DETAIL_MAP_ID)){
            // When offline, the offline store is searched by its "id" field instead of using the
            // regular lookup.
            if(OfflineUtils.isOffline(getContext()))
                model=RealmManager.getSingleObjectForOffline("id",getArguments().getInt(KEY_TRAIL_DETAIL_MAP_ID),NewTrailRealmModel.class);
            else
                model=RealmManager.getSingleObject(getArguments().getInt(KEY_TRAIL_DETAIL_MAP_ID),NewTrailRealmModel.class);

            // An incomplete stored trail triggers a details request, and onTrailDetailsResponse
            // later swaps in the full model and redraws.
            if(!model.isFullLoad()){
                WSTrails wsTrails=new WSTrails(getActivity(),model.getId(), -1,this);
                wsTrails.async(FragmentHelper.getNewProgress(this));
            }
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.trip_details_map_fragment, container, false);
        mapWrapperLayout = (MapWrapperLayout) root.findViewById(R.id.map_wrapper);

        // The map view is created inside map_container; pins and lines are added only later,
        // through setMapSettings.
        setupMap((FrameLayout)root.findViewById(R.id.map_container),inflater,container,savedInstanceState,true);

        // A single info view is inflated and reused by the info window adapter for every pin, so
        // its buttons' tags decide which dream a tap acts on.
        showInfoView=inflater.inflate(R.layout.pin_info_view,null);
        showInfoView.findViewById(R.id.button_checked).setOnTouchListener(new MapClickOnTouchListener(){

            @Override
            public void onViewClick(View v) {
                LLog.INSTANCE.e("TrailDetailMapFragment", "onViewClick: ");
                // Taps are ignored unless the button's tag holds a DreamEntity.
                if(!(v.getTag() instanceof DreamEntity))
                    return;

                final DreamEntity dream=((DreamEntity)v.getTag());

                // Guests are sent to the join page instead of changing any dream.
                if(TBSession.getInstance(getActivity()).isLoggedIn()) {
                    // Status 1 is the checked-off state: a successful auto-check-off sets it to 1
                    // and a successful removal resets it to 0.
                    if(dream.getStatus()==1){
                        // Dream already checked off, without missing parents. Ask if want to remove
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                .setTitleText(getActivity().getResources().getString(R.string.are_you_sure))
                                .setCancelText("  "+getActivity().getResources().getString(R.string.no_big)+"  ")
                                .setConfirmText("  "+getActivity().getResources().getString(R.string.yes_big)+"  ")
                                .setContentText(getActivity().getResources().getString(R.string.remove_text_question))
                                .setConfirmClickListener(sDialog -> {
                                    sDialog.dismissWithAnimation();
                                    // Kept in a field so the response callback knows which dream
                                    // to update; a second tap before the reply overwrites it.
                                    clickedDream=dream;
                                    WSRemoveFromList removeFromList=new WSRemoveFromList(getActivity(),dream.getId(),TrailDetailMapFragment.this,"trail.details.screen");
                                    removeFromList.async(FragmentHelper.getNewProgress(TrailDetailMapFragment.this));
                                }).show();
                    }else{
                        clickedDream=dream;
                        // The dream's parents are sent along with the check-off request.
                        WSAutoCheckOff wsAutoCheckOff=new WSAutoCheckOff(getActivity(), dream.getId(), TBSession.getInstance(getActivity()).getSessionId(),TrailDetailMapFragment.this,"trail.details.screen",dream.getParents());
                        wsAutoCheckOff.async(FragmentHelper.getNewProgress(TrailDetailMapFragment.this));
                    }
                }else{
                    addPage(JoinNowFragment.newInstance());
                }

            }
        });
        showInfoView.findViewById(R.id.button_info).setOnTouchListener(new MapClickOnTouchListener() {
            @Override
            public void onViewClick(View v) {

            }
        });

        trailsStopsList=(RecyclerView)root.findViewById(R.id.stops_recycler);
        trailStopsAdapter=new TrailListOnMapAdapter(inflater,this,getContext());
        // Horizontal list combined with a PagerSnapHelper, so scrolling settles on one card at a
        // time.
        dreamLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        trailsStopsList.setLayoutManager(dreamLayoutManager);
        trailsStopsList.setAdapter(trailStopsAdapter);

        final PagerSnapHelper snapHelperImage = new PagerSnapHelper();
        snapHelperImage.attachToRecyclerView(trailsStopsList);

        trailsStopsList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once scrolling has stopped; the snapped card's adapter position
                // becomes the selected stop.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    View centerView = snapHelperImage.findSnapView(dreamLayoutManager);
                    int pos = dreamLayoutManager.getPosition(centerView);
                    // updateStopView clamps pos to the list size before moving to that stop.
                    updateStopView(getView(),dreamsInStop,pos,0);
                    // If the dream has coordinates, the camera zooms to the first one, with bounds
                    // a quarter of the companion zoom distance wide, e.g. a distance of 4.0 gives
                    // 1.0.
                    if(trailStopsAdapter.getDreamFromPosition(pos).getCoordinates_extra(getContext())!=null && trailStopsAdapter.getDreamFromPosition(pos).getCoordinates_extra(getContext()).size()>0)
                        moveCamera(MapBaseFragment.getZoomBounds(new UniLatLng(trailStopsAdapter.getDreamFromPosition(pos).getCoordinates_extra(getContext()).get(0).getLat(),trailStopsAdapter.getDreamFromPosition(pos).getCoordinates_extra(getContext()).get(0).getLon()),Companions.getZoomDistance()/4.0),20);
                }
            }
        });

        return root;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId()==R.id.trail_stop_cell){
            // When the flag is set, a card opens that dream's own page; otherwise it opens the
            // trail detail page at the matching stop.
            if(model.isNo_step_by_step_flag()){
                if(view.getTag() instanceof DreamEntity){
                    DreamEntity dream=(DreamEntity)view.getTag();
                    addPage(NewDreamFragment.newInstance(dream.getId()));
                }
            }else {
                int stop=0;
                // A tapped card found in the sorted list gives its own index; otherwise the stop
                // currently highlighted is used.
                if(dreamsInStop!=null && dreamsInStop.contains(view.getTag()))
                    stop=dreamsInStop.indexOf(view.getTag());
                else
                    stop=currentStop;

                // The detail page takes the stop on the active path, in the same order as these cards.
                ArrayList<PathRealmModel> paths=model.getPaths(getContext());
                // getActivePath falls back to the first path, so indexOf normally finds it; a -1
                // result is raised to 0 by Math.max, and null paths also give 0.
                int path=paths!=null ? paths.indexOf(getActivePath(model.getActivePathId(),paths)) : 0;
                addPage(NewTrailDetailPage.newInstance(model.getId(),Math.max(path,0),stop));
            }
        }
    }

    @Override
    public void setMapSettings() {
        super.setMapSettings();
        // With no model loaded yet the map stays empty until onTrailDetailsResponse redraws it.
        if(model!=null) {
            prepareMap(model.getAssignedDreamObjects(getContext()),model.getPaths(getContext()),model.getActivePathId(),model.getPoints(),model.getMap_drawings(),model.getMapZoom());
        }
    }

    /**
     * Rebuilds everything from scratch; on a null or empty dream list it returns before clear(),
     * so whatever is already drawn stays.
     */
    private void prepareMap(ArrayList<DreamEntity> d, ArrayList<PathRealmModel> paths, long activePathId, ArrayList<PointRealmModel> points, ArrayList<MapDrawingsEntity> map_drawings,float zoom) {
        if(d==null || d.size()==0)
            return;

        clear();

        // The lists are emptied in place, not replaced, so the click listeners and the info window
        // adapter that read these fields see the new contents.
        if(markers==null)
            markers=new ArrayList<>();
        else
            markers.clear();

        // Must be emptied before createTrailLine, because the line-click listener matches clicked
        // lines to paths by index in this list.
        if(trailsPath==null)
            trailsPath=new ArrayList<>();
        else
            trailsPath.clear();


        createTrailLine(paths,activePathId,points);
        PathRealmModel activePath=getActivePath(activePathId, paths);
        MapDrawingsEntity map_drawing=null;
        // Only the first map drawing is used for sorting.
        if(map_drawings!=null && map_drawings.size()>0)
            map_drawing=map_drawings.get(0);

        // The sort order fixes the stop numbers used by the cards, the pins and the stop text.
        currentDreams=TrailHelper.sortDreams(d,map_drawing,activePath);
        dreamsInStop=currentDreams;

        trailStopsAdapter.refresh(currentDreams);
        addPins(currentDreams,zoom);
        addMyPosition();
    }

    /**
     * Draws one clickable line per path when paths exist; otherwise a single green line through
     * the trail's plain points.
     */
    private void createTrailLine(ArrayList<PathRealmModel> paths,long activePathId, ArrayList<PointRealmModel> points) {
        if(paths!=null){
            //draw paths
            int k=0;
            for (PathRealmModel p: paths) {
                // An id of 0 means no path is chosen, so the first path becomes active; only the
                // local copy of the id changes.
                if(activePathId==0)
                    activePathId=p.getId();
                p.setActive(activePathId==p.getId());
                UniPolylineOptions options=new UniPolylineOptions();

                String[] colors = {"#e53935", "#ab47bc", "#5e35b1", "#0d47a1", "#1565c0", "#faa825", "#ff8a65"};

                // The active path is green and the others cycle through the seven colours; k
                // advances only for inactive paths, so active A followed by B and C gives green,
                // colors[0], colors[1].
                int color=Color.parseColor(p.isActive()? "#00d900" :colors[k++%7]);
                options.width(8).clickable(true).color(color);
                for (int j = 0; j < p.getPoints().size(); j++) {
                    options.add(new UniLatLng(p.getPoints().get(j).getLat(),p.getPoints().get(j).getLon()));
                }
                trailsPath.add(options);
                addPolyline(options);
                // Registered once per path with the same body over the same paths and points, so
                // whichever registration is in effect behaves the same.
                setOnPolylineClickListener(line -> {
                    // With only one line there is no other path to switch to.
                    if(trailsPath==null || trailsPath.size()<=1)
                        return;

                    for (int i1 = 0; i1 < trailsPath.size(); i1++) {
                        // Lines are matched by equal point lists, so two paths with identical
                        // points resolve to the lower index.
                        if(line.getPoints().equals(trailsPath.get(i1).getPoints())) {
                            if (model != null && paths.size() > i1) {
                                // Stores the new active path id on the model, then rebuilds so the
                                // colours and stop order follow the new path.
                                model.setActivePathId(paths.get(i1).getId(),getContext());
                                prepareMap(model.getAssignedDreamObjects(getContext()), paths, model.getActivePathId(), points, model.getMap_drawings(), model.getMapZoom());
                                currentPathId = i1;
                                return;
                            }
                        }
                    }
                });
            }
        }else if(points!=null){
            // The fallback line is thinner and is not set clickable, so it never switches paths.
            UniPolylineOptions options=new UniPolylineOptions();
            options.width(5).color(Color.GREEN);
            for (int j = 0; j < points.size(); j++) {
                options.add(new UniLatLng(points.get(j).getLat(),points.get(j).getLon()));
            }
            trailsPath.add(options);
            addPolyline(options);
        }
    }

    /**
     * Returns the path whose id matches, else the first path, or null when there are no paths;
     * e.g. id 9 among ids 3 and 5 returns the path with id 3.
     */
    private PathRealmModel getActivePath(long activePathId, ArrayList<PathRealmModel> paths) {
        if(paths!=null && paths.size()>0){
            for (PathRealmModel p : paths){
                if(p.getId()==activePathId){
                    return p;
                }
            }

            return paths.get(0);
        }
        return null;
    }

    /**
     * Builds a pin for each dream that has coordinates, fits the camera to them and wires marker
     * click and info window close handling.
     */
    private void addPins(ArrayList<DreamEntity> d, float zoom) {
        if(markers==null)
            markers=new ArrayList<>();


        if(getActivity()!=null && d!=null && d.size()>0){
            UniLatLngBounds.Builder builder = new UniLatLngBounds.Builder();
            for(int i=0; i < d.size(); i++) {
                DreamEntity dream = d.get(i);
                // Dreams without coordinates get no pin, but i still counts them, so each pin
                // keeps its dream's index in the sorted list.
                if(dream.getCoordinates_extra(getContext())==null || dream.getCoordinates_extra(getContext()).size()<=0)
                    continue;

                PinRealmModel p = MapHelper.getMarkerFromCoords(i,dream.getCoordinates_extra(getContext()).get(0),dream.getName(),dream);

                markers.add(p);
            }
            for(int i=0;i<markers.size();i++)
                builder.include(markers.get(i).getUniPosition());

            MapPinHelper.addTrailsMap(getResources(),markers,this);

            if(mapWrapperLayout!=null)
                mapWrapperLayout.init(getMapView(), convertDpToPx(10));

            setInfoWindowAdapter(new MapPinInfoWindowAdapter(mapWrapperLayout,showInfoView,markers,getContext()));

            // Tapping the user's own position marker does nothing; any other pin is redrawn as the
            // highlight icon, centred at the trail's zoom and opens its info window.
            setOnMarkerClickListener(marker -> {
                LLog.INSTANCE.e("onMarkerClick", "onMarkerClick");
                if(marker==null || marker.getId()==null || marker.getId().equals(getMyPosition().getId()))
                    return true;

                VectorDrawableCompat mWhiteDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_mappinelement, null);
                if (mWhiteDrawable != null) {
                    // The vector drawable is rasterised at its intrinsic size into a mutable
                    // bitmap, because setIcon here takes a bitmap.
                    Bitmap mutableWhiteBitmap = Bitmap.createBitmap(mWhiteDrawable.getIntrinsicWidth(), mWhiteDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas whiteBitmapCanvas = new Canvas(mutableWhiteBitmap);
                    mWhiteDrawable.setBounds(0, 0, whiteBitmapCanvas.getWidth(), whiteBitmapCanvas.getHeight());
                    mWhiteDrawable.draw(whiteBitmapCanvas);
                    marker.setIcon(mutableWhiteBitmap,getContext());
                }
                if(model!=null)
                    setMapPosition(marker.getPosition().latitude,marker.getPosition().longitude,model.getMapZoom());

                marker.showInfoWindow(getMapView());
                return true;
            });

            // Restores the numbered pin when its info window closes, looking up its index by exact
            // coordinate equality; with no match the index stays 0, so the pin shows "1".
            setOnInfoWindowCloseListener(marker -> {
                double lat = marker.getPosition().latitude, lng = marker.getPosition().longitude;
                int i2=0;
                for (int i1 = 0; i1 < markers.size(); i1++) {
                    double curMarkerLat = markers.get(i1).getUniPosition().latitude,
                            curMarkerLng = markers.get(i1).getUniPosition().longitude;
                    if (lat == curMarkerLat && lng == curMarkerLng) {
                        i2=i1;
                        break;
                    }
                }

                // The user's marker goes back to the walker icon; the third pin in markers, for
                // example, is redrawn with "3".
                if(marker.equals(getMyPosition())) {
                    marker.setIcon(R.drawable.trail_human, getContext());
                }else {
                    marker.setIcon(MapPinHelper.writeTextOnDrawable(getResources(), com.melrorel.nationalparks.R.drawable.pin_medium, "" + (i2 + 1), Color.BLACK), getContext());
                    marker.hideInfoWindow();
                }
            });

            // Fits the camera to the bounds of every pin that was added.
            moveCamera(builder.build(),200);

        }
    }

    private void addMyPosition() {
        Location l = getLocation();
        // Without a known location no position marker is added.
        if(l!=null) {
            UniLatLng pos = new UniLatLng(new LatLng(l.getLatitude(),l.getLongitude()));
            addMyPosition(new UniMarkerOptions()
                    .position(pos)
                    .icon(R.drawable.trail_human)
                    .title(getActivity().getResources().getString(R.string.you_are_here))
                    .snippet("")
                    .userPosition(true)
            );
        }
    }

    /**
     * Clamps stopNumber into range; e.g. with 5 stops, 7 becomes 4 and -2 becomes 0.
     */
    private void updateStopView(View root, ArrayList<DreamEntity> d, int stopNumber, float percent) {
        if (root == null)
            return;

        // check if out of range or not...
        int s = d != null ? d.size():0;
        // With an empty list, s is 0 and stopNumber becomes -1; moveToStop then returns early
        // because count is 0.
        if (stopNumber >= s)
            stopNumber = s - 1;
        else if (stopNumber < 0)
            stopNumber = 0;

        View prevStop = root.findViewById(R.id.prev_stop);
        View nextStop = root.findViewById(R.id.next_stop);
        TextView finishTrail = (TextView)root.findViewById(R.id.finish_trail);
        if (prevStop != null) {
            // The previous button is hidden on the first stop, and on the last stop the next
            // button is replaced by the finish label.
            if (stopNumber == 0)
                prevStop.setVisibility(View.GONE);
            else
                prevStop.setVisibility(View.VISIBLE);
        }
        if (nextStop != null && finishTrail!=null) {
            if (stopNumber == s-1) {
                nextStop.setVisibility(View.GONE);
                finishTrail.setVisibility(View.VISIBLE);
            } else {
                nextStop.setVisibility(View.VISIBLE);
                finishTrail.setVisibility(View.GONE);
            }
        }

        TextView textView = (TextView)root.findViewById(R.id.stop_info_text);
        if(d!=null)
            safeSetTextInTextHolder(textView,String.format(Locale.getDefault(), "%d of %d Stops", stopNumber+1, d.size()));
        else
            safeSetTextInTextHolder(textView,"");

        moveToStop(stopNumber,s);
    }

    /**
     * Highlights one stop: restores the old pin's numbered icon, draws the new pin enlarged and
     * centres the camera on it.
     */
    private void moveToStop(int stop, int count) {

        if (count == 0)
            return;

        final CompanionDetailRealm c = Companions.getOrLoad(getActivity());
        // Starts from the companion zoom distance, or 1 when no companion loads, but a loaded
        // model's map zoom takes precedence.
        double zoom_factor = c != null ? c.getZoom_distance() : 1;
        if(model!=null)
            zoom_factor=model.getMapZoom();
        // The old index is kept so its pin can be reset to the normal numbered icon after
        // currentStop changes.
        int prev = currentStop;
        // Out-of-range values wrap around, count going to 0 and -1 to count-1, though
        // updateStopView always passes a clamped value.
        if (stop >= count)
            currentStop = 0;
        else if (stop < 0)
            currentStop = count - 1;
        else
            currentStop = stop;

        if(trailsStopsList!=null) {
            // Keeps the card list on the same stop as the map highlight.
            trailsStopsList.scrollToPosition(currentStop);
        }

        if(getMarkers()!=null && getMarkers().size()>0){
            // prev is the stop selected before this move; it indexes the base class marker list,
            // which is assumed to hold one marker per stop in the same order; stops without a pin
            // make it shorter, and an index past its end is skipped.
            UniMarkerEntity prevMarker = prev < getMarkers().size() ? getMarkers().get(prev) : null;
            if(prevMarker!=null)
                prevMarker.setIcon(MapPinHelper.writeTextOnDrawable(getResources(), com.melrorel.nationalparks.R.drawable.pin_medium, "" + (prev + 1), Color.BLACK),getActivity());

            UniMarkerEntity xmarker = currentStop < getMarkers().size() ? getMarkers().get(currentStop) : null;
            if (xmarker != null) {
                VectorDrawableCompat vd = VectorDrawableCompat.create(getResources(), R.drawable.ic_pin, null);
                VectorDrawableCompat vd2 = VectorDrawableCompat.create(getResources(), com.melrorel.nationalparks.R.drawable.pin_medium, null);
                if (vd != null) {
                    // The highlighted pin bitmap is 10% larger than the drawable; a 40x50 icon
                    // gives 44x55 before the 1-based stop number is written on it.
                    Bitmap bitmap = Bitmap.createBitmap((int) (vd.getIntrinsicWidth() + (vd.getIntrinsicWidth() * 0.1)),
                            (int) (vd.getIntrinsicHeight() + (vd.getIntrinsicHeight() * 0.1F)), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    vd.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    vd.draw(canvas);
                    xmarker.setIcon(MapPinHelper.writeTextOnDrawable(getResources(), bitmap, Integer.toString(currentStop + 1), Color.BLACK), getContext());
                }
                // Centres on the selected pin using zoom_factor as the bounds distance.
                moveCamera(getZoomBounds(new UniLatLng(xmarker.getPosition().latitude, xmarker.getPosition().longitude), zoom_factor), 0);
            }
        }
    }

    @Override
    public void removeFromListResponse(boolean success, String message,DreamEntity dream) {
        if(getActivity()!=null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // On failure nothing is redrawn and clickedDream keeps its value.
                    if(success) {
                        if(model!=null) {
                            if(clickedDream!=null)
                                clickedDream.setStatus(getActivity(),0);

                            clickedDream=null;
                            prepareMap(model.getAssignedDreamObjects(getContext()),model.getPaths(getContext()),model.getActivePathId(),model.getPoints(),model.getMap_drawings(),model.getMapZoom());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void autoCheckOffResponse(boolean success, String message,boolean isHold,DreamEntity dream) {

        if(getActivity()!=null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(success){
                        if(model!=null){
                            if(clickedDream!=null)
                                clickedDream.setStatus(getActivity(),1);

                            clickedDream=null;

                        prepareMap(model.getAssignedDreamObjects(getContext()),model.getPaths(getContext()),model.getActivePathId(),model.getPoints(),model.getMap_drawings(),model.getMapZoom());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void dreamStatusChanged() {
        if(getActivity()!=null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(model!=null){
                        prepareMap(model.getAssignedDreamObjects(getContext()),model.getPaths(getContext()),model.getActivePathId(),model.getPoints(),model.getMap_drawings(),model.getMapZoom());
                    }
                }
            });
        }
    }

    @Override
    public void onTrailDetailsResponse(NewTrailRealmModel newTrailRealmModel) {
        if(getActivity()!=null) {
            getActivity().runOnUiThread(() -> {
                model=newTrailRealmModel;
                prepareMap(model.getAssignedDreamObjects(getContext()),model.getPaths(getContext()),model.getActivePathId(),model.getPoints(),model.getMap_drawings(),model.getMapZoom());
            });
        }
    }
}
