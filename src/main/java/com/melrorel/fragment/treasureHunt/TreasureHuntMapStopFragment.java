/*
 * Shows one stop of a treasure-hunt trail on a map, with a compass arrow and distance text
 * pointing toward that stop, and lets the user unlock it by GPS distance or by a nearby beacon.
 * onCreate loads the trail model and an optional stop from Realm using the argument ids. The map
 * listener's setMapSettings then sorts the trail's dreams along the active path, picks the current
 * index and renders it through updateStopView. Location updates move the user marker and the
 * distance text, and sensor events rotate the compass. A confirmed find marks the stop, opens its
 * detail page and advances through the shared dreamsInStop, currentStop and stop fields.
 */
package com.melrorel.fragment.treasureHunt;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.melrorel.activity.MainActivity;
import com.melrorel.activity.ProximityHelper;
import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TBMapView;
import com.melrorel.dialog.TreasureHuntInfoDialog;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.BeaconTHEntity;
import com.melrorel.entities.DirectionEntity;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.UniLatLng;
import com.melrorel.entities.UniMarkerOptions;
import com.melrorel.entities.realm.PathRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.MapBaseFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.utils.BlurTransformation;
import com.melrorel.utils.DreamHelper;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TrailHelper;
import com.melrorel.utils.location.LocationStatus;
import com.melrorel.utils.location.LocationStatusUpdateListener;
import com.melrorel.ws.WSDirection;
import com.melrorel.ws.WSTreasureHunt;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public class TreasureHuntMapStopFragment extends BaseFragment implements SensorEventListener, WSDirection.GetDirectionResponse, WSTreasureHunt.WSTreasureHuntFoundResponse, ProximityHelper.ProximityListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate; both values are Realm object
     * ids.
     */
    private static final String KEY_TRAIL_ID = "TRAIL_ID";
    private static final String KEY_STOP_DREAM_ID = "STOP_DREAM_ID";

    /**
     * Trail being hunted; refresh re-reads it from Realm, so always look up fresh data through it
     * rather than caching its fields.
     */
    private NewTrailRealmModel model;
    /**
     * Stop shown on screen: first taken from the arguments, later replaced by updateStopView with
     * the entry at the resolved index.
     */
    private DreamEntity stop;

    private TBMapView map;
    /**
     * Index into dreamsInStop; getCarBearing and changeTreasureHuntProgress call get(currentStop)
     * without a range check, so it must stay inside the list.
     */
    private int currentStop;
    /**
     * Trail dreams sorted along the active path; stays null until prepareMap or prepareDreams
     * fills it, which keeps refresh and getCarBearing from doing anything earlier.
     */
    private ArrayList<DreamEntity> dreamsInStop;
    /**
     * Last compass rotation applied, stored already negated; it is the start angle of the next
     * RotateAnimation.
     */
    private float currentDegree = 0f;
    /**
     * Last distinct location from the listener, used to skip repeated updates and as the user
     * position in unlockTreasure.
     */
    private Location lastLocation;

    private boolean beaconConnected = false;
    /**
     * Latch set when a matching beacon opens the unlock dialog; onDiscovered ignores further scans
     * until treasureFound or responseFound clears it.
     */
    private boolean beaconFound = false;

    /**
     * Stores both ids in the arguments bundle, so onCreate can reload them whenever the fragment
     * is rebuilt from its arguments.
     */
    public static TreasureHuntMapStopFragment newInstance(int modelId, int stopId) {
        Bundle args = new Bundle();
        args.putInt(KEY_TRAIL_ID, modelId);
        args.putInt(KEY_STOP_DREAM_ID, stopId);
        TreasureHuntMapStopFragment fragment = new TreasureHuntMapStopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Resources res) {
        return "Treasure Hunt Map";
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    public void refresh() {
        super.refresh();

        // Nothing to refresh until the map callback has built the stop list and a trail was
        // loaded.
        if (dreamsInStop == null || model == null) {
            return;
        }
        // Re-read so that changes saved since the last read, such as the plan-to-visit id or
        // hunted items, are seen; a deleted trail stops here.
        model = RealmManager.getSingleObject(model.getId(), NewTrailRealmModel.class);
        if (model == null) {
            return;
        }
        //when we reopen stop this method will refresh/update all stop's info
        int planToVisitId = model.getPlanToVisit(getContext());
        DreamEntity dreamEntity = TrailHelper.findDream(planToVisitId, dreamsInStop);
        // Falls back to the first stop when the planned dream is not in the current list.
        currentStop = dreamsInStop.contains(dreamEntity) ? dreamsInStop.indexOf(dreamEntity) : 0;
        prepareDreams(model.getAssignedDreamObjects(getContext()), TrailHelper.getActivePath(model.getActivePathId(), model.getPaths(getContext())));

        //check if all stops are found

        if (TrailHelper.checkIfStopsAreDiscovered(dreamsInStop, model)) {
            model.setDiscovered(true);
            showCongratulations(getView());

        } else {
            updateStopView(getView(), dreamsInStop, currentStop);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (map != null) {
            map.onStart();
        }
        // Starts beacon listening; the matching disconnectBeacon runs in onDestroy, not in onStop.
        connectBeacon();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
        disconnectBeacon();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (map != null) {
            map.onLowMemory();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The compass sensor is only available through MainActivity; this registration is undone
        // in onPause.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).registerSensorListener(this);
        }
        // Location updates only arrive while resumed; the listener is removed in onPause.
        locationManager.addListener(locationChangeListener);
        if (map != null) {
            map.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).unregisterSensorListener(this);
        }
        locationManager.removeListener(locationChangeListener);
        if (map != null) {
            map.onPause();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave model or stop null.
        if (getArguments() != null && getArguments().containsKey(KEY_TRAIL_ID)) {
            model = RealmManager.getSingleObject(getArguments().getInt(KEY_TRAIL_ID), NewTrailRealmModel.class);
        }
        if (getArguments() != null && getArguments().containsKey(KEY_STOP_DREAM_ID)) {
            stop = RealmManager.getSingleObject(getArguments().getInt(KEY_STOP_DREAM_ID), DreamEntity.class);
        }

        // map is only assigned in createContentView, so this forwards onCreate only when the view
        // already exists.
        if (map != null) {
            map.onCreate(savedInstanceState);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.treasure_hunt_map_stop_fragment, container, false);
        map = v.findViewById(R.id.map);
        // The map calls back for the user location and, through setMapSettings, for the first
        // build of the stop list.
        map.setTbMapViewListener(new TBMapView.TBMapViewListener() {
            @Override
            public Location requestLocation() {
                return getLocation();
            }

            @Override
            public void setMapSettings() {
                if (model != null) {
                    int planToVisitId = model.getPlanToVisit(getContext());
                    // An explicit stop argument wins over the trail's saved plan-to-visit id.
                    int stopId = stop != null ? stop.getId() : planToVisitId;
                    prepareMap(model.getAssignedDreamObjects(getContext()), model.getPaths(getContext()), model.getActivePathId(), stopId, model.getMapZoom());
                }
            }

            @Override
            public void startStreetViewActivity(Intent intent) {
            }
        });

        map.setupMap(null, inflater, savedInstanceState, false, true);

        v.findViewById(R.id.i_found_it_btn).setOnClickListener(this);
        v.findViewById(R.id.give_me_hint_btn).setOnClickListener(this);

        // Without a hint the hint button is hidden and the found button gets a 10dp start margin;
        // updateStopView repeats this for each stop it shows.
        if (stop != null) {
            v.findViewById(R.id.give_me_hint_btn).setVisibility(!stop.hasTrailHint() ? View.GONE : View.VISIBLE);
            if (!stop.hasTrailHint()) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.findViewById(R.id.i_found_it_btn).getLayoutParams();
                params.setMarginStart(convertDpToPx(10));
            }
        }

        return v;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.give_me_hint_btn) {
            if (stop != null) {
                showHint(getView(), stop.getTrailDreamData_hint_name(), stop.getTrailDreamData_hint_text());
            }
        } else if (id == R.id.i_found_it_btn) {
            // The button is only selected by showCongratulations, after which it acts as a back
            // button instead of unlocking.
            if (v.isSelected()) {
                goBack();
            } else {
                unlockTreasure();
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Heading is rounded to whole degrees, then the bearing to the stop is subtracted; for
        // example heading 90 and bearing 30 give 60, and the compass is turned to -60.
        float degree = (float) Math.round(sensorEvent.values[0]);
        degree = degree - (float) getCarBearing();
        if (degree != currentDegree) {
            rotateCompass(getView(), degree);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Rotates the compass image about its centre from the previous angle to -degree over 210 ms;
     * currentDegree is updated even when the compass is hidden, so the next animation starts from
     * the latest angle.
     */
    private void rotateCompass(View v, float degree) {
        if (v == null) {
            return;
        }
        ImageView compass = v.findViewById(R.id.small_compass);
        if (compass.getVisibility() == View.VISIBLE) {
            // create a rotation animation (reverse turn degree degrees)
            RotateAnimation ra = new RotateAnimation(currentDegree, -degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            // how long the animation will take place
            ra.setDuration(210);

            // keep the final rotation after the animation ends
            ra.setFillAfter(true);

            // Start the animation
            compass.startAnimation(ra);
        }
        currentDegree = -degree;
    }

    /**
     * Returns the final bearing (results[2] of Location.distanceBetween, degrees east of true
     * north) from the user to the first coordinate of the current stop, or 0 when there is no
     * location, no list or no coordinates.
     */
    private double getCarBearing() {
        Location location = getLocation();
        if (location != null && dreamsInStop != null && dreamsInStop.get(currentStop).getCoordinates_extra(getContext()) != null && dreamsInStop.get(currentStop).getCoordinates_extra(getContext()).size() != 0) {
            float results[] = new float[3];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), dreamsInStop.get(currentStop).getCoordinates_extra(getContext()).get(0).getLat(), dreamsInStop.get(currentStop).getCoordinates_extra(getContext()).get(0).getLon(), results);
            return results[2];
        }

        return 0;
    }

    /**
     * Ignores statuses other than Update and locations equal to the last one, so the marker is not
     * redrawn for repeats.
     */
    private final LocationStatusUpdateListener locationChangeListener = locationStatus -> {
        if (locationStatus instanceof LocationStatus.Update) {
            Location location = ((LocationStatus.Update) locationStatus).getLocation();
            if (location != null && !location.equals(lastLocation)) {
                lastLocation = location;
                changeMyPosition(location);
            }
        }
    };

    /**
     * Replaces the previous user marker with a new one at this location, then refreshes the
     * distance and compass views against the first coordinate of the shown stop.
     */
    private void changeMyPosition(Location location) {
        if (location == null || map == null) {
            return;
        }

        if (map.getMyPosition() != null) {
            map.getMyPosition().remove();

        }

        UniLatLng position = new UniLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
        final UniMarkerOptions marker = new UniMarkerOptions();
        marker.position(position);
        marker.userPosition(true).snippet("You are here");

        Drawable dr = ContextCompat.getDrawable(getActivity(), R.drawable.trail_human);
        if (dr != null) {
            // The marker icon takes a Bitmap, so the drawable is painted onto an ARGB_8888 bitmap
            // of its intrinsic size.
            Bitmap bitmap = Bitmap.createBitmap(dr.getIntrinsicWidth(), dr.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            dr.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            dr.draw(canvas);
            marker.icon(bitmap);
        }
        map.addMyPosition(marker);

        if (stop != null && stop.getCoordinates_extra(getContext()) != null && stop.getCoordinates_extra(getContext()).size() > 0) {
            Location loc2 = new Location("Target Location");
            loc2.setLatitude(stop.getCoordinates_extra(getContext()).get(0).getLat());
            loc2.setLongitude(stop.getCoordinates_extra(getContext()).get(0).getLon());

            updateBound(getView(), location, loc2);
        }
    }

    /**
     * A null list leaves the previous dreamsInStop unchanged; otherwise the dreams are re-sorted
     * along the given path.
     */
    private void prepareDreams(ArrayList<DreamEntity> dreamEntities, PathRealmModel path) {
        if (dreamEntities == null) {
            return;
        }
        dreamsInStop = TrailHelper.sortDreams(dreamEntities, null, path);

    }


    /**
     * An empty or null dream list returns early and leaves dreamsInStop null. The index from
     * stopId is only used while currentStop is still 0 or less, so an index chosen by refresh or
     * navigation is kept; the camera is centred on the user at the trail's zoom.
     */
    private void prepareMap(ArrayList<DreamEntity> dreamEntities, ArrayList<PathRealmModel> paths, long activePathId, int stopId, double myZoom) {
        if (dreamEntities == null || dreamEntities.size() == 0) {
            return;
        }
        dreamsInStop = TrailHelper.sortDreams(dreamEntities, null, TrailHelper.getActivePath(activePathId, paths));
        DreamEntity dreamEntity = TrailHelper.findDream(stopId, dreamsInStop);
        if (currentStop <= 0) {
            currentStop = dreamsInStop.contains(dreamEntity) ? dreamsInStop.indexOf(dreamEntity) : 0;
        }
        Location location = getLocation();
        if (location != null) {
            map.animateCamera(MapBaseFragment.getZoomBounds(new UniLatLng(location.getLatitude(), location.getLongitude()), myZoom), 0);
            changeMyPosition(location);
        }

        updateStopView(getView(), dreamsInStop, currentStop);
    }

    /**
     * Normalises the requested index before showing it: an index past the end becomes the first
     * undiscovered stop, or 0 if none is found (indexOf gives -1); a negative index becomes 0. For
     * 5 stops, index 5 shows the first undiscovered one.
     */
    private void updateStopView(View v, ArrayList<DreamEntity> dreamEntities, int stopNumber) {
        if (v == null) {
            return;
        }
        int stopsSize = dreamEntities != null ? dreamEntities.size() : 0;
        if (stopNumber >= stopsSize) {
            stopNumber = dreamEntities != null ? dreamEntities.indexOf(TrailHelper.findDream(TrailHelper.getFirstUnDiscoveredId(dreamEntities), dreamEntities)) : 0;
            if (stopNumber < 0) {
                stopNumber = 0;
            }
        } else if (stopNumber < 0) {
            stopNumber = 0;
        }
        stop = dreamEntities.get(stopNumber);
        if (stop != null) {
            v.findViewById(R.id.give_me_hint_btn).setVisibility(stop.hasTrailHint() ? View.VISIBLE : View.GONE);
            if (!stop.hasTrailHint()) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.findViewById(R.id.i_found_it_btn).getLayoutParams();
                params.setMarginStart(convertDpToPx(10));
            }
        }
        TextView stopName = v.findViewById(R.id.stop_name);
        ResourceImageView stopImage = v.findViewById(com.facebook.R.id.image);
        if (stopName != null) {
            // Until the stop is hunted its real name stays hidden: the hint name or "Stop #n" with
            // n = index + 1 is shown. After that the partial short name is used, or the name up to
            // its first comma, so "Lava Tube, Park" shows "Lava Tube".
            if (!model.isHuntedItem(stop.getId())) {
                stopName.setText(stop.getTrailDreamData_hint_name() != null && stop.getTrailDreamData_hint_name().length() > 0 ? stop.getTrailDreamData_hint_name() : String.format(Locale.getDefault(), "Stop #%d", stopNumber + 1));
            } else {
                stopName.setText(stop.getPartial_short_name() != null && stop.getPartial_short_name().length() > 0 ? stop.getPartial_short_name() : stop.getName().contains(",") ? stop.getName().substring(0, stop.getName().indexOf(",")) : stop.getName());

            }
        }
        if (stopImage != null && stop != null) {
            // The stop image is blurred until the stop has been hunted.
            if (!model.isHuntedItem(stop.getId())) {
                stopImage.setTransformation(new BlurTransformation(getActivity()));
            }

            stopImage.setDefaultImage(com.melrorel.nationalparks.R.drawable.noimage160)
                    .setScaleType(RESOURCE_RESIZE.CENTER_CROP)
                    .setImageUrl(stop.getImage(getContext()));
        }
        // Records the index and saves the stop as the trail's plan-to-visit through
        // changeTreasureHuntProgress.
        moveToStop(stopNumber, stopsSize);

        // Beacon scanning is only wanted for stops that define beacons.
        ArrayList<BeaconTHEntity> beacons = stop.getTrailDreamData_beacon();
        if (beacons != null && beacons.size() > 0) {
            connectBeacon();
        } else {
            disconnectBeacon();
        }
    }


    /**
     * Wraps the index: past the end gives 0 and negative gives the last stop. Callers pass an
     * index already normalised by updateStopView, and an empty list changes nothing.
     */
    private void moveToStop(int stopNumber, int stopsSize) {
        if (stopsSize == 0) {
            return;
        }
        if (stopNumber >= stopsSize) {
            currentStop = 0;
        } else {
            if (stopNumber < 0) {
                currentStop = stopsSize - 1;
            } else {
                currentStop = stopNumber;
            }
        }
        changeTreasureHuntProgress(currentStop);
    }

    /**
     * Asks TrailHelper for the next undiscovered stop after the current one; updateStopView
     * normalises whatever index comes back.
     */
    private void moveNext() {
        int nextIndex = TrailHelper.findNextUndiscoveredDreamIndex(dreamsInStop, currentStop);
        updateStopView(getView(), dreamsInStop, nextIndex);
    }

    /**
     * Saves the stop at this index as the trail's plan-to-visit, which refresh and setMapSettings
     * read to reopen the hunt at the same stop.
     */
    private void changeTreasureHuntProgress(int currentStop) {
        if (dreamsInStop != null) {
            DreamEntity dreamEntity = dreamsInStop.get(currentStop);
            if (model != null && dreamEntity != null) {
                model.setPlanToVisitId(dreamEntity.getId());
            }
        }
    }


    /**
     * Distance in metres is turned into km (÷1000) and then into miles with the constant 1.621371;
     * for example 3242.742 m gives 3.242742 km and 2.0 miles. Under 200 m a fixed "getting close"
     * message replaces the distance text.
     */
    private void updateBound(View v, Location carLocation, Location point) {
        if (carLocation == null || point == null || v == null) {
            return;
        }
        TextView textView = v.findViewById(R.id.compass_bound);
        if (textView != null) {
            float pointDistance = carLocation.distanceTo(point);
            double bound = pointDistance / 1000f;
            double boundMiles = bound / 1.621371;
            // The compass-hide distance comes from the stop; -1 when there is no stop keeps
            // hideCompassView from changing anything.
            hideCompassView(v, carLocation.distanceTo(point), stop != null ? stop.getTrailDreamData_stop_displaying_compass() : -1);

            LLog.INSTANCE.e("Trail", "getDistanceBounds: " + pointDistance);
            if (pointDistance < 200) {
                textView.setText("You’re getting close. Keep searching!");
            } else {
                textView.setText(TrailHelper.getDistanceBounds(boundMiles, bound, DreamHelper.showMetric(getActivity())));
            }
        }
    }


    /**
     * Returns early if either text is null; the dialog shows the hint converted from HTML under
     * the fixed title "Hint!".
     */
    private void showHint(View v, String hintTitle, String hint) {
        if (v == null || hintTitle == null || hint == null) {
            return;
        }
        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.NORMAL_TYPE)
                .setTitleText("Hint!")
                .setContentText(convertToHTML(hint).toString())
                .show();
    }

    /**
     * A threshold of 0 or less leaves both views as they are. clearAnimation drops the kept
     * rotation before the compass is hidden once the user is inside the threshold, and the compass
     * text shows only beyond 200 m.
     */
    private void hideCompassView(View view, float distance, float distanceToHide) {
        if (view != null && distanceToHide > 0) {
            View compass = view.findViewById(R.id.small_compass);
            View compassText = view.findViewById(R.id.compass_text_1);

            if (compass != null) {
                compass.clearAnimation();
                compass.setVisibility(distance < distanceToHide ? View.GONE : View.VISIBLE);
            }
            if (compassText != null) {
                compassText.setVisibility(distance > 200f ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Uses getLocation when no update has arrived yet. foundWithin compares the straight-line
     * distance to the stop's found-if-within radius, for example 40 m against 50 gives true, and
     * is passed to the dialog. On unlock, a stop not yet marked found goes to WSTreasureHunt,
     * which answers through responseFound; an already found stop goes straight to treasureFound.
     */
    private void unlockTreasure() {
        if (lastLocation == null) {
            lastLocation = getLocation();
        }
        if (stop != null && stop.getCoordinates_extra(getContext()) != null && stop.getCoordinates_extra(getContext()).size() > 0 && lastLocation != null) {
            float[] results = new float[1];
            Location.distanceBetween(lastLocation.getLatitude(), lastLocation.getLongitude(), stop.getCoordinates_extra(getContext()).get(0).getLat(), stop.getCoordinates_extra(getContext()).get(0).getLon(), results);
            boolean foundWithin = results[0] <= stop.getTrailDreamData_found_if_within();
            new TreasureHuntInfoDialog(getActivity(), stop, new TreasureHuntInfoDialog.UnlockListener() {
                @Override
                public void unlockDream(int id) {
                    if (model != null && stop != null) {
                        if (!stop.isTreasure_found()) {
                            new WSTreasureHunt(getActivity(), model.getId(), stop.getId(), TreasureHuntMapStopFragment.this).async(FragmentHelper.getNewProgress(TreasureHuntMapStopFragment.this));
                        } else {
                            treasureFound();
                        }
                    }
                }
            }, foundWithin).show();
        }
    }

    /**
     * After registering, the last seen devices are replayed at once, so a beacon already in range
     * is matched without waiting for the next scan.
     */
    private void connectBeacon() {
        if (getActivity() instanceof MainActivity) {
            ProximityHelper helper = ((MainActivity) getActivity()).getProximityHelper();
            if (helper != null) {
                helper.addProximityListener(this);
                onDiscovered(helper.getLastDevices());
            }
        }
    }

    private void disconnectBeacon() {
        if (getActivity() instanceof MainActivity) {
            ProximityHelper helper = ((MainActivity) getActivity()).getProximityHelper();
            if (helper != null) {
                helper.removeProximityListener(this);
            }
        }
    }

    /**
     * Local completion for a stop already marked found: marks it discovered and hunted, opens its
     * detail page, moves to the next undiscovered stop and clears the beacon latch.
     */
    private void treasureFound() {
        if (stop != null) {
            stop.setDiscovered(true, getContext());
            if (model != null) {
                model.addHuntedItem(stop.getId(), getContext());
            }
            addPage(NewDreamFragment.newInstance(stop.getId()), R.anim.slide_from_right, R.anim.slide_to_right);
            moveNext();
            beaconFound = false;
        }
    }

    /**
     * Replaces the stop card with trail-level congratulations and the trail photo, and selects the
     * found button so onClick treats it as go back.
     */
    private void showCongratulations(View v) {
        if (v != null && model != null) {
            TextView stopName = v.findViewById(R.id.stop_name);
            TextView stopTitle = v.findViewById(R.id.stop_second_line);
            ResourceImageView stopImage = v.findViewById(com.facebook.R.id.image);
            View btnHint = v.findViewById(R.id.give_me_hint_btn);
            if (btnHint != null) {
                btnHint.setVisibility(View.GONE);
            }
            TextView btnFound = v.findViewById(R.id.i_found_it_btn);

            if (stopName != null) {
                stopName.setText(R.string.Congratulations);
            }
            if (stopTitle != null) {
                stopTitle.setText(getString(R.string.th_con_text, model.getName()));
            }

            if (stopImage != null) {
                stopImage.setImageUrl(model.getPhotoUrl(getContext()));
            }
            if (btnFound != null) {
                btnFound.setSelected(true);
                btnFound.setText(R.string.go_back);
            }
        }
    }

    @Override
    public void responseDirection(DirectionEntity direction) {

    }

    /**
     * The completion work runs on the UI thread because it changes views and adds a page. Unlike
     * treasureFound it also sets the treasure-found flag, so a later unlock of this stop skips the
     * web call.
     */
    @Override
    public void responseFound() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (stop != null) {
                    stop.setDiscovered(true, getContext());
                    stop.setTreasureFound(true, getContext());
                    if (model != null) {
                        model.addHuntedItem(stop.getId(), getContext());
                    }
                    addPage(NewDreamFragment.newInstance(stop.getId()), R.anim.slide_from_right, R.anim.slide_to_right);
                }
                moveNext();
                beaconFound = false;
            });

        }
    }

    /**
     * Runs on the UI thread; when a scanned MAC matches one of the shown stop's beacons the latch
     * is set and the unlock dialog opens with within-range true. Its unlock always goes through
     * WSTreasureHunt.
     */
    @Override
    public void onDiscovered(final Set<String> devices) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<BeaconTHEntity> tempDevices = stop != null ? stop.getTrailDreamData_beacon() : null;
                    if (beaconFound) {
                        return;
                    }
                    if (tempDevices != null && devices != null && tempDevices.size() > 0 && devices.size() > 0) {
                        for (BeaconTHEntity beacon : tempDevices) {
                            if (devices.contains(beacon.getMac())) {
                                beaconFound = true;
                                new TreasureHuntInfoDialog(getActivity(), stop, new TreasureHuntInfoDialog.UnlockListener() {
                                    @Override
                                    public void unlockDream(int id) {
                                        if (model != null && stop != null) {
                                            new WSTreasureHunt(getActivity(), model.getId(), stop.getId(), TreasureHuntMapStopFragment.this).async(FragmentHelper.getNewProgress(TreasureHuntMapStopFragment.this));
                                        }
                                    }
                                }, true).show();
                            }
                        }
                    }
                }
            });
        }
    }

}
