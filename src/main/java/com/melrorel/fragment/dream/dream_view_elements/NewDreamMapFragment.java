/*
 * Shows one dream, loaded from Realm by the id in its arguments, either on a Google map or on a
 * drawn image map. onCreate reads the arguments and createContentView loads the entity, fetching
 * missing things-to-do from the web when needed. onViewCreated calls preperMap, which picks the
 * map mode, and a successful web response saves the new items and calls preperMap again. Trail
 * choices from the filter dialog come back through chosenTrailArray, which redraws the polylines.
 * Sensor events, registered with MainActivity between onResume and onPause, turn the compass
 * toward the dream marker and refresh the distance text.
 */
package com.melrorel.fragment.dream.dream_view_elements;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.component.DrawingMapView;
import com.melrorel.component.TrailFilterView;
import com.melrorel.config.Companions;
import com.melrorel.dialog.trail_option.TrailChosenInterface;
import com.melrorel.dialog.trail_option.TrailsDialogFragment;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.UniLatLng;
import com.melrorel.entities.UniPolylineEntity;
import com.melrorel.entities.UniPolylineOptions;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PathRealmModel;
import com.melrorel.entities.realm.PointRealmModel;
import com.melrorel.entities.realm_online.ImageByte;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.MapBaseFragment;
import com.melrorel.fragment.trails.TrailsDetailFragment;
import com.melrorel.utils.DreamHelper;
import com.melrorel.utils.LLog;
import com.melrorel.utils.MapPinHelperFromWS;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TrailHelper;
import com.melrorel.ws.WSThingsToDo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Hosts the dream map and acts as listener for the things-to-do request, the trail dialog and the
 * host activity's sensor.
 */
public class NewDreamMapFragment extends MapBaseFragment implements WSThingsToDo.WSThingsToDoResponse, TrailChosenInterface, SensorEventListener {
    private int dreamId;
    private DreamEntity dreamEntity;
    private View mainView;
    private FrameLayout drawingsMapView;
    private DrawingMapView drawingMapView;
    private TrailFilterView trailFilterButton;
    /**
     * First dream location, set in addPinsToMap; bearing and distance in the sensor callback are
     * measured to it, and both are skipped while it is null.
     */
    private Location marker = null;
    /**
     * Ids of the trails to draw; filled with every dream trail in geoMapContent and replaced whole
     * by the dialog's choice.
     */
    private ArrayList<Integer> trailsIdsToShow;
    private View bigCompass;
    /**
     * Polylines drawn by addTrailToMap, kept so removePolyline can take them off the map before a
     * redraw.
     */
    private ArrayList<UniPolylineEntity> polylineArray;
    /**
     * Last rotation given to the compass, in degrees; it is the negated sensor value and is the
     * start angle of the next animation.
     */
    private float currentDegree = 0f;
    private boolean isTrailMap = false;
    /**
     * One random opaque color per dream trail; addTrailToMap cycles through it by path.
     */
    private ArrayList<Integer> colorArrays;

    private View distanceConteiner;
    private AppCompatTextView distanceLabel;
    /**
     * Holds the delayed geoMapContent retries; they are cleared in onPause.
     */
    private Handler h = new Handler();

    /**
     * Sets only dreamId, so isTrailMap stays false because onCreate reads that key only when it is
     * present.
     */
    public static NewDreamMapFragment newInstance(int id) {

        Bundle args = new Bundle();
        args.putInt("dreamId", id);

        NewDreamMapFragment frag = new NewDreamMapFragment();
        frag.setArguments(args);
        return frag;
    }

    /**
     * A true isTrailMap makes preperMap go straight to the Google map and makes addPinsToMap use
     * the mini-map helper instead of the pin list.
     */
    public static NewDreamMapFragment newInstance(int id, boolean istrailMap) {

        Bundle args = new Bundle();
        args.putInt("dreamId", id);
        args.putBoolean("isTrailMap", istrailMap);
        NewDreamMapFragment frag = new NewDreamMapFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public String getTitle(Resources r) {
        // Falls back to "Map" while the entity is not loaded or was not found.
        return dreamEntity != null ? dreamEntity.getPartial_short_name() : "Map";
    }

    @Override
    public boolean showMenuButton() {
        return true;
    }

    @Override
    public void refresh() {
        super.refresh();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sensor events arrive only when the host is MainActivity; any other host gets no compass
        // updates.
        if(getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).registerSensorListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(h != null){

            // Drops pending geoMapContent retries so none of them runs while the fragment is
            // paused.
            h.removeCallbacksAndMessages(null);

        }
        if(getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).unregisterSensorListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).unregisterSensorListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each key is read only if present, so a missing dreamId leaves it at 0.
        if (getArguments() != null && getArguments().containsKey("dreamId")) {
            this.dreamId = getArguments().getInt("dreamId");
        }
        if (getArguments() != null && getArguments().containsKey("isTrailMap")) {
            this.isTrailMap = getArguments().getBoolean("isTrailMap");
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The correction is 35dp in pixels, for example 70 at density 2.0, and it goes to setupMap
        // along with the map container.
        mainView = inflater.inflate(R.layout.dream_map_fragment, null);
        int correction = (int) (35 * inflater.getContext().getResources().getDisplayMetrics().density);
        distanceConteiner = mainView.findViewById(R.id.distance_conteiner);
        distanceLabel = mainView.findViewById(R.id.distance);
        bigCompass = mainView.findViewById(R.id.big_compass);
        drawingsMapView = mainView.findViewById(R.id.drawing_map);
        setupMap((FrameLayout) mainView.findViewById(R.id.map_fragment), inflater, container, savedInstanceState, true, correction);
        FragmentHelper.analytic(this, "map.screen");
        LLog.INSTANCE.e("DreamID", dreamId);
        // The entity can come back null; later steps check for that before using it.
        if (OfflineUtils.isOffline(getContext())) {
            dreamEntity = RealmManager.getSingleObjectForOffline("id", dreamId, DreamEntity.class);
        } else {
            dreamEntity = RealmManager.getSingleObject("id", dreamId, DreamEntity.class);
        }
        // The web fetch starts only when fewer items are stored than the declared count, for
        // example 3 of 5; with a null list no request is made.
        if (dreamEntity != null && dreamEntity.getThings_to_do() != null && dreamEntity.getThings_to_do().size() < dreamEntity.getThings_to_do_count()) {
            WSThingsToDo wsThingsToDo = new WSThingsToDo(getActivity(), this, dreamId);
            wsThingsToDo.async(FragmentHelper.getNewProgress(this));
        }

        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so the map containers found in createContentView are
        // available.
        preperMap();
    }

    @Override
    public void setMapSettings() {
        super.setMapSettings();
        // Turned off after the base settings run so the base class cannot switch the controls back
        // on.
        setZoomControlsEnabled(false);
    }

    /**
     * Checks run in order: a trail map, then any dream location, then any drawings map with an
     * overlay point all lead to the Google map. Drawings without an overlay use the image map, and
     * a dream with no maps at all shows nothing.
     */
    private void preperMap() {
        if (isTrailMap) {
            geoMapContent();
        } else if (dreamEntity != null && dreamEntity.getLocations(getContext()) != null && dreamEntity.getLocations(getContext()).size() > 0) {
            geoMapContent();
        } else if (dreamEntity != null) {
            if (dreamEntity.getMapsArray() != null && dreamEntity.getMapsArray().size() > 0) {
                boolean hasOverlay = false;
                for (MapDrawingsEntity map : dreamEntity.getMapsArray()) {
                    if (map.getMapOverlayPoint() != null) {
                        hasOverlay = true;
                    }
                }
                if (hasOverlay) {
                    geoMapContent();
                } else {
                    addDrawingsMap();
                }
            }

        }
    }

    private void geoMapContent(){
        // Google map not ready yet, try again later
        if(getMapView() == null || getMapView().getGoogleMap() == null){
            h.postDelayed(this::geoMapContent,2000);
            return;
        }

        addPinsToMap();
        if (dreamEntity != null && dreamEntity.getTrails() != null && dreamEntity.getTrails().size() > 0) {
            // The ids are appended, not reset, so every dream trail is shown at first, each with
            // its own random color.
            if (trailsIdsToShow == null) {
                trailsIdsToShow = new ArrayList<>();
            }
            colorArrays = new ArrayList<>();
            Random rnd = new Random();
            for (int i = 0; i < dreamEntity.getTrails().size(); i++) {
                trailsIdsToShow.add(dreamEntity.getTrails().get(i).getId());
                colorArrays.add(Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256)));
            }
            addTrailToMap();


            try {
                addbutton(getMapView(), getLayoutInflater());
            }catch (Exception e){

            }
        }

    }

    /**
     * Hides the Google map container, shows the drawing container and builds the image map from
     * the first entry of getMapsArray only.
     */
    private void addDrawingsMap() {
        drawingsMapView.setVisibility(View.VISIBLE);
        mainView.findViewById(R.id.map_fragment).setVisibility(View.GONE);
        drawingMapView = new DrawingMapView(getContext());
        drawingMapView.dontCloseCloudOverClick(false);
        // Offline, the bitmap is decoded from the file path the map entity gives. Online, it is
        // decoded from bytes cached in Realm under the image URL, and init is skipped when no
        // bytes are cached.
        if (OfflineUtils.isOffline(getContext())) {
            Bitmap bmp = BitmapFactory
                    .decodeFile(dreamEntity.getMapsArray().get(0).getImage(getContext()));
            drawingMapView.init(getContext(), bmp, dreamEntity.getMapsArray().get(0).getId(), LayoutInflater.from(getContext()), null, true, true);
        } else {
            ImageByte imageByte = RealmManager.getSingleObject("url", dreamEntity.getMapsArray().get(0).getImageUrl(), ImageByte.class);
            if (imageByte != null) {
                Bitmap bmp = BitmapFactory
                        .decodeByteArray(imageByte.getaByte(), 0, imageByte.getaByte().length);
                drawingMapView.init(getContext(), bmp, dreamEntity.getMapsArray().get(0).getId(), LayoutInflater.from(getContext()), null, true, true);
            }
        }
        ArrayList<PinsForDrawMap> pinsForDrawMaps = new ArrayList<>();
        // Loads every pin for that map id and keeps only the pin that belongs to this dream.
        ArrayList<PinsForDrawMap> pinsdatabase = new ArrayList<>(RealmManager.getRealmListWithParametrs(PinsForDrawMap.class, "position.map_id", dreamEntity.getMapsArray().get(0).getId()));
        pinsForDrawMaps.add(TrailHelper.findPinByDreamId(pinsdatabase, dreamEntity.getId()));
        drawingMapView.changePins(pinsForDrawMaps, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.MATCH_PARENT);
        // Index 0 puts the image map beneath any other children already in the container.
        drawingsMapView.addView(drawingMapView, 0, params);
    }

    private void addPinsToMap() {
        if (isTrailMap) {
            // Trail maps draw only the mini-map from the dream's coordinates; pins, camera moves,
            // distance and building overlay are skipped.
            DreamHelper.prepareMiniMapFromCoordinate(dreamEntity, getMapView().getGoogleMap(), getContext(), null);
        } else {
            // Pins combine the dream, its facilities and its things-to-do. Clustering is on when
            // the companion's clustering list contains 8.
            setPinForDreamPage(new MapPinHelperFromWS.PinListBuilder(dreamEntity).
                            facilities(dreamEntity.getFacilityEntityArrayList())
                            .thingsToDo(dreamEntity.getThings_to_do())
                            .build(getContext())
                    , Companions.getCompanion().getMap_clustering().contains(8), false);

            if (dreamEntity.getLocations(getContext()) != null && dreamEntity.getLocations(getContext()).size() > 0) {

                // The camera is placed only when the first location's lat and lon are both non-NaN
                // and non-zero; zoom comes from the companion and defaults to 10.
                if (dreamEntity.getLocations(getContext()) != null && dreamEntity.getLocations(getContext()).size() > 0 &&
                        !Double.isNaN(dreamEntity.getLocations(getContext()).get(0).getLat()) && dreamEntity.getLocations(getContext()).get(0).getLat() !=0 &&
                        !Double.isNaN(dreamEntity.getLocations(getContext()).get(0).getLon()) && dreamEntity.getLocations(getContext()).get(0).getLon() !=0)
                {
                    double map_zoom_distance = 10;
                    if (Companions.getCompanion() != null) {

                        map_zoom_distance = Companions.getCompanion().getDream_zoom_distance();
                    }
                    setMapPosition(dreamEntity.getLocations(getContext()).get(0).getLat(), dreamEntity.getLocations(getContext()).get(0).getLon(), map_zoom_distance);

                }

            }

            if (dreamEntity != null && dreamEntity.getLocations(getContext()) != null && dreamEntity.getLocations(getContext()).size() > 0) {
                // Any exception here is swallowed. With no last fix, loc.distanceTo fails, but
                // marker is already set and the container is visible, so the sensor callback can
                // fill in the distance once a fix arrives.
                try {
                Location loc =  locationManager.getLastLocation();
                    Location firstPoint = new Location("");
                    distanceConteiner.setVisibility(View.VISIBLE);
                    firstPoint.setLatitude(dreamEntity.getLocations(loc,getContext()).get(0).getLat());
                    firstPoint.setLongitude(dreamEntity.getLocations(loc,getContext()).get(0).getLon());
                    marker = firstPoint;
                    distanceLabel.setText(DreamHelper.getDreamDistanceValueMeters(loc.distanceTo(firstPoint), DreamHelper.showMetric(getContext())) + (DreamHelper.showMetric(getContext()) ? " km away" : " miles away"));
                }
                catch (Exception e){}
            }

            if (dreamEntity.getLocations(getContext()) != null && dreamEntity.getLocations(getContext()).size() > 0 && dreamEntity.getLocations(getContext()).get(0) != null) {
                // The value goes to UniLatLng.getGoogleZoom. A null result or a missing map view
                // is only logged, and the 500 ms animation runs after setMapPosition.
                double zoom = 24140.16;
                UniLatLng uniLatLng = new UniLatLng(dreamEntity.getLocations(getContext()).get(0).getLat(), dreamEntity.getLocations(getContext()).get(0).getLon());
                CameraUpdate google_uniLatLng = uniLatLng.getGoogleZoom(zoom);
                if (google_uniLatLng != null) {
                    if (getMapView() != null) {

                        try {
                            getMapView().getGoogleMap().animateCamera(google_uniLatLng, 500, new GoogleMap.CancelableCallback() {
                                @Override
                                public void onFinish() {
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        } catch (Exception e) {
                            LLog.INSTANCE.e("animateCamer", e.toString());
                        }
                    } else {
                        LLog.INSTANCE.e("smallmpa", "google null");
                    }
                } else {
                    LLog.INSTANCE.e("smallmpa", "smallmpa null");
                }
            }
            // The building overlay is added only when the dream has both drawings maps and groups.
            if (dreamEntity.getMapsArray() != null && dreamEntity.getMapsArray().size() > 0 &&
                    dreamEntity.getGroupsArray() != null && dreamEntity.getGroupsArray() != null && dreamEntity.getGroupsArray().size() > 0) {
                addBldgMap(getContext(), getMapView().getGoogleMap(), (FrameLayout) mainView.findViewById(R.id.map_fragment), dreamEntity.getMapsArray(), dreamEntity.getGroupsArray(), false, dreamEntity.getId());
            }
        }
    }


    /**
     * Draws one clickable polyline per path of each selected trail and keeps a map from each
     * polyline's point string back to its trail for the click handler.
     */
    private void addTrailToMap() {
        Map<String, NewTrailRealmModel> pointsData = new HashMap<>();
        ArrayList<UniPolylineOptions> polyLineArray = new ArrayList<>();
        ArrayList<NewTrailRealmModel> treilToSow = new ArrayList<>();
        if (trailsIdsToShow != null && trailsIdsToShow.size() > 0 && dreamEntity != null && dreamEntity.getTrails() != null) {
            ArrayList<NewTrailRealmModel> trailsAround = dreamEntity.getTrails();
            if (trailsAround != null) {
                // Output follows the order of trailsIdsToShow, and an id listed twice draws that
                // trail twice.
                for (int i = 0; i < trailsIdsToShow.size(); i++) {
                    for (int ii = 0; ii < trailsAround.size(); ii++) {
                        if (trailsIdsToShow.get(i) == trailsAround.get(ii).getId()) {
                            treilToSow.add(trailsAround.get(ii));
                        }
                    }
                }
            }
            if (treilToSow.size() > 0) {
                int color = 0;

                for (int i = 0; i < treilToSow.size(); i++) {
                    for (int ii = 0; ii < treilToSow.get(i).getPaths(getContext()).size(); ii++) {
                        // The index moves forward before it is used, so with 3 colors the paths
                        // get 1, 2, 0, 1 and so on; with one color it stays at 0.
                        color++;
                        if (color >= colorArrays.size()) {
                            color = 0;
                        }
                        UniPolylineOptions polylineOptions = new UniPolylineOptions()
                                .width(10f)
                                .clickable(true)
                                .color(colorArrays.get(color));
                        for (int iii = 0; iii < treilToSow.get(i).getPaths(getContext()).get(ii).getPoints().size(); iii++) {
                            // Points whose lat or lon is exactly 0 are dropped from the line.
                            if (treilToSow.get(i).getPaths(getContext()).get(ii).getPoints().get(iii).getLat() != 0 && treilToSow.get(i).getPaths(getContext()).get(ii).getPoints().get(iii).getLon() != 0) {
                                UniLatLng pointPolyline = new UniLatLng(treilToSow.get(i).getPaths(getContext()).get(ii).getPoints().get(iii).getLat(), treilToSow.get(i).getPaths(getContext()).get(ii).getPoints().get(iii).getLon());
                                polylineOptions.add(pointPolyline);
                            }
                        }
                        // The key is the points list as text; two paths with the same points share
                        // a key and the later trail wins.
                        pointsData.put(polylineOptions.getPoints().toString(), treilToSow.get(i));
                        if (polylineArray == null) {
                            polylineArray = new ArrayList<>();
                        }
                        polylineArray.add(addPolyline(polylineOptions));


                    }
                }
            }
        }
        try {
            if (dreamEntity != null && dreamEntity.getTrails() != null && dreamEntity.getTrails().size() > 0) {
                addbutton(getMapView(), getLayoutInflater());
            }
        } catch (Exception e) {

        }
        // A tap on a known polyline logs the selection to analytics and opens the detail page of
        // the trail it came from.
        setOnPolylineClickListener(uniPolyline -> {
            if (pointsData.containsKey(uniPolyline.getPoints().toString())) {
                FragmentHelper.selectContentFirebaseAnalitics(getContext(),Integer.toString(pointsData.get(uniPolyline.getPoints().toString()).getId()),pointsData.get(uniPolyline.getPoints().toString()).getName(),"dream","tour");
                addPage(TrailsDetailFragment.newInstance(pointsData.get(uniPolyline.getPoints().toString()).getId()));
            }
        });
    }

    /**
     * Removes each drawn polyline from the map and empties the list, so the next addTrailToMap
     * starts from none.
     */
    private void removePolyline() {
        if (polylineArray != null) {
            for (int i = 0; i < polylineArray.size(); i++) {
                polylineArray.get(i).remove();
            }
            polylineArray.clear();
        }
    }

    @Override
    public void responseWSThingsToDo(ArrayList<ThingsToDo> the_things, int thingsToDoCount) {
        if (getActivity() != null) {
            // The work goes to the UI thread because it reloads the dream from Realm, merges the
            // new items with addt2d, saves the dream and then rebuilds the map through preperMap.
            getActivity().runOnUiThread(() -> {

                DreamEntity saved = RealmManager.getSingleObject(dreamId, DreamEntity.class);
                saved.addt2d(the_things);
                RealmManager.insertRecordinRealm(saved);
                preperMap();

            });
        }
    }

    /**
     * Errors are ignored; the map keeps whatever things-to-do were stored.
     */
    @Override
    public void responseWSThingsToDoError() {

    }

    /**
     * Places the trail filter button at the top end of the map container. Margins are 85dp from
     * the top and 10dp from the end, for example 255px and 30px at density 3.0.
     */
    private void addbutton(FrameLayout fl, LayoutInflater inflater) {
        trailFilterButton = new TrailFilterView(v -> {
            // The dialog gets the current ids and this fragment as its callback, so a choice comes
            // back through chosenTrailArray.
            TrailsDialogFragment dialogFragment = TrailsDialogFragment.newInstance(dreamId, trailsIdsToShow, NewDreamMapFragment.this);
            dialogFragment.show(getChildFragmentManager(), "TrailsDialogFragment");
        }, inflater.getContext());
        trailFilterButton.setTrailChange(trailsArray -> {});
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        int marginRight = (int) (10 * inflater.getContext().getResources().getDisplayMetrics().density);
        int marginTop = (int) (85 * inflater.getContext().getResources().getDisplayMetrics().density);
        // Only a density that truncates the top margin to 0 takes the else branch.
        if (marginTop > 0) {
            lp.setMargins(0, marginTop, marginRight, 0);
        } else {
            lp.setMargins(0, marginRight, marginRight, 0);
        }

        lp.gravity = Gravity.END | Gravity.TOP;
        fl.addView(trailFilterButton, lp);
    }

    /**
     * Reads result[2] from Location.distanceBetween, which is the final bearing in degrees from
     * the last fix to the marker, and returns 0 without a fix or marker.
     */
    private double getCarBearing() {
        if (locationManager.getLastLocation() != null && marker != null) {
            float[] result = new float[3];
            Location.distanceBetween(locationManager.getLastLocation().getLatitude(), locationManager.getLastLocation().getLongitude(), marker.getLatitude(), marker.getLongitude(), result);
            return result[2];
        }
        return 0;
    }

    @Override
    public void chosenTrailArray(ArrayList<Integer> trails) {
        if (trailsIdsToShow == null) {
            trailsIdsToShow = new ArrayList<>();
        }
        // The dialog's list replaces the current one, then the old polylines are removed and the
        // chosen trails are drawn again.
        trailsIdsToShow = trails;
        removePolyline();
        addTrailToMap();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // The first sensor value, rounded to whole degrees, minus the bearing to the marker: 90.4
        // becomes 90, and with a bearing of 30 the result is 60, so the compass turns to -60.
        float degree = Math.round(sensorEvent.values[0]);
        degree -= (float) getCarBearing();
        // currentDegree holds the negated value stored inside rotateCompass, so this comparison
        // checks the negated new degree against the last drawn rotation, not the last raw
        // degree.
        if (-degree != currentDegree) {
            rotateCompass(mainView, degree);
        }
        if (locationManager.getLastLocation() != null && marker != null) {
            if (marker != null) {
                float[] dist = new float[1];
                Location.distanceBetween(locationManager.getLastLocation().getLatitude(), locationManager.getLastLocation().getLongitude(), marker.getLatitude(), marker.getLongitude(), dist);
                // The distance text is refreshed on every sensor event while both a fix and the
                // marker exist.
                distanceLabel.setText(DreamHelper.getDreamDistanceValueMeters(locationManager.getLastLocation().distanceTo(marker), DreamHelper.showMetric(getContext())) + (DreamHelper.showMetric(getContext()) ? " km away" : " miles away"));
            }
        }

    }

    /**
     * Animates the compass from the last drawn angle to the negated degree, around its center,
     * over 210 ms.
     */
    private void rotateCompass(View mainView, float deg) {
        if (mainView == null) {
            return;
        }
        final float bigPara = -deg;
        AppCompatImageView bigcompass = mainView.findViewById(R.id.big_compass);
        RotateAnimation ra = new RotateAnimation(
                currentDegree,
                bigPara,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        ra.setDuration(210);

        // Fill-after keeps the compass at the end angle instead of snapping back once the
        // animation ends.
        ra.setFillAfter(true);

        bigcompass.startAnimation(ra);
        // Stored as the start angle of the next animation and for the change check in
        // onSensorChanged.
        currentDegree = bigPara;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

}
