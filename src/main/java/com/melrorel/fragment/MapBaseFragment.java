/*
 * Embeds a map view in a host frame, relays the fragment lifecycle to it, and turns several kinds
 * of records into numbered markers or image overlays on it. Each pin method builds a list of
 * PinRealmModel with consecutive numbers and hands it to showPins. If the GoogleMap is not ready
 * yet, showPins queues itself in pendingPins, and setMapSettings replays that queue when the map
 * view reports readiness. The bottom padding is stored in a field so a value set early still
 * applies once the map exists. mapView exists only between createMap and onDestroyView, so every
 * wrapper checks it for null and then does nothing or returns null.
 */
package com.melrorel.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.melrorel.bigisland.R;
import com.melrorel.component.TBMapView;
import com.melrorel.config.Companions;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.MapGroup;
import com.melrorel.entities.MapOverlayPoint;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.UniLatLng;
import com.melrorel.entities.UniLatLngBounds;
import com.melrorel.entities.UniMarkerEntity;
import com.melrorel.entities.UniMarkerOptions;
import com.melrorel.entities.UniPolylineEntity;
import com.melrorel.entities.UniPolylineOptions;
import com.melrorel.fragment.armap.MapOfArGeoMapFragment;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm.VuforiaTargetsRealmModel;
import com.melrorel.entities.realm_online.ImageByte;
import com.melrorel.utils.MapPinHelper;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.maps.CustomInfoWindowClick;
import com.melrorel.utils.maps.MultiPinMarkerClickListener;
import com.melrorel.utils.maps.UniInfoWindowAdapter;
import com.melrorel.utils.maps.UniOnMapClickListener;
import com.melrorel.utils.maps.UniOnMarkerClickListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens with a map. It puts a TBMapView into the frame given to setupMap, forwards
 * the fragment lifecycle to it, and turns dreams, events, facilities, things to do and locations
 * into numbered pins. Subclasses override setMapSettings (calling super) to act once the map is
 * ready, and afterMapMoved to hear about camera moves made by the user.
 */
public abstract class MapBaseFragment extends BaseFragment implements TBMapView.TBMapViewListener {

    /**
     * Null before setupMap and again after onDestroyView; every method below guards against both
     * states.
     */
    private TBMapView mapView;
    /**
     * Extra space in pixels kept free at the bottom of the map, for views laid over it.
     */
    private int mapBottomPadding = 0;
    /**
     * Set only by a gesture-started camera move and cleared only by resetMapMovedFlag. Once set,
     * every later idle, even after a camera move made in code, calls afterMapMoved.
     */
    private boolean mapMoved = false;
    /**
     * Pins given before the map was ready, shown once it is.
     */
    private final ArrayList<Runnable> pendingPins = new ArrayList<>();

    public TBMapView getMapView() {
        return mapView;
    }

    /**
     * None of the overloads uses viewGroup. They differ only in the defaults passed to createMap:
     * the fifth flag defaults to true and the padding to 0.
     */
    protected void setupMap(FrameLayout container, LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState, boolean showMyLocation) {
        createMap(container, inflater, savedInstanceState, showMyLocation, true, 0);
    }

    protected void setupMap(FrameLayout container, LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState, boolean showMyLocation, boolean liteMode) {
        createMap(container, inflater, savedInstanceState, showMyLocation, liteMode, 0);
    }

    protected void setupMap(FrameLayout container, LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState, boolean showMyLocation, int bottomPadding) {
        createMap(container, inflater, savedInstanceState, showMyLocation, true, bottomPadding);
    }

    /**
     * Same flags as the overload at 85, but with showMyLocation and savedInstanceState swapped,
     * which keeps the two signatures distinct.
     */
    protected void setupMap(FrameLayout container, LayoutInflater inflater, ViewGroup viewGroup, boolean showMyLocation, Bundle savedInstanceState, boolean liteMode) {
        createMap(container, inflater, savedInstanceState, showMyLocation, liteMode, 0);
    }

    protected void setupMap(FrameLayout container, LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState, int bottomPadding, boolean showMyLocation, boolean liteMode) {
        createMap(container, inflater, savedInstanceState, showMyLocation, liteMode, bottomPadding);
    }

    /**
     * The map view fills the frame, below anything the layout already put there.
     */
    private void createMap(FrameLayout container, LayoutInflater inflater, Bundle savedInstanceState, boolean showMyLocation, boolean gestures, int bottomPadding) {
        // Stored before the GoogleMap exists; setMapSettings applies it when the map becomes
        // ready.
        mapBottomPadding = bottomPadding;
        mapView = new TBMapView(inflater.getContext());
        // The listener is registered before setupMap so that the ready callback (setMapSettings)
        // and requestLocation reach this fragment.
        mapView.setTbMapViewListener(this);
        if (container != null) {
            // With a null container the view is created but not attached here; TBMapView.setupMap
            // still receives the null container.
            container.addView(mapView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        mapView.setupMap(container, inflater, savedInstanceState, showMyLocation, gestures);
    }

    // region lifecycle
    @Override
    public void onStart() {
        super.onStart();
        // The map is started after the fragment and stopped before it (onPause, onStop), so the
        // map's lifecycle sits inside the fragment's.
        if (mapView != null) mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        if (mapView != null) mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mapView != null) mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) {
            // Nulling the field after onDestroy turns any later call, such as a queued pin or a
            // camera helper, into a no-op.
            mapView.onDestroy();
            mapView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) mapView.onSaveInstanceState(outState);
    }
    // endregion

    /**
     * Called by the map view once the map is ready. Info-window taps open the pin's page, and a
     * camera move started by a gesture is reported through afterMapMoved.
     */
    @Override
    public void setMapSettings() {
        GoogleMap map = mapView != null ? mapView.getGoogleMap() : null;
        if (map == null)
            return;
        // Applies mapBottomPadding as it stands now, including a value stored earlier by
        // setCollapseMargin or by createMap.
        map.setPadding(0, 0, 0, mapBottomPadding);
        // The click handler holds this fragment only through a WeakReference, so the map's
        // listener alone does not keep the fragment reachable.
        map.setOnInfoWindowClickListener(new CustomInfoWindowClick(new WeakReference<Fragment>(this)));
        // Only user gestures set the flag; camera moves started by moveCamera or animateCamera
        // leave it unchanged.
        map.setOnCameraMoveStartedListener(reason -> {
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
                mapMoved = true;
        });
        // Idle fires after every camera stop. afterMapMoved runs only once a gesture has set the
        // flag.
        map.setOnCameraIdleListener(() -> {
            if (mapMoved)
                afterMapMoved();
        });
        // The queue is copied and cleared before the runnables run, so the loop iterates a list
        // that cannot change under it while each queued showPins draws its pins.
        ArrayList<Runnable> pins = new ArrayList<>(pendingPins);
        pendingPins.clear();
        for (Runnable r : pins)
            r.run();
    }

    @Override
    public Location requestLocation() {
        // The map view calls this when it needs the user's position; the result comes from
        // BaseFragment's getLocation.
        return getLocation();
    }

    @Override
    public void startStreetViewActivity(Intent intent) {
        // A null intent, or a fragment no longer attached to an activity, is ignored, because
        // Fragment.startActivity needs a host.
        if (intent != null && getActivity() != null)
            startActivity(intent);
    }

    /**
     * Called each time the camera stops after the user moved the map, until resetMapMovedFlag.
     */
    public void afterMapMoved() {
    }

    /**
     * Subclasses call this after handling a move, so afterMapMoved stops firing until the next
     * gesture.
     */
    protected void resetMapMovedFlag() {
        mapMoved = false;
    }

    // region camera
    /**
     * A square of the given size in miles around the point, e.g. 2 gives one mile each way.
     */
    public static UniLatLngBounds getZoomBounds(UniLatLng center, double miles) {
        // Converts miles to metres (1609.344 per mile) and halves them; for example, 0.5 miles
        // gives an offset of 402.336 each way. Including the two opposite corners makes the
        // builder span the whole square.
        double half = miles * 1609.344 / 2;
        return new UniLatLngBounds.Builder()
                .include(center.move(-half, -half))
                .include(center.move(half, half))
                .build();
    }

    public void moveCamera(UniLatLngBounds bounds, int padding) {
        // Null bounds are ignored rather than passed on.
        if (mapView != null && bounds != null) mapView.moveCamera(bounds, padding);
    }

    public void animateCamera(UniLatLngBounds bounds, int padding) {
        if (mapView != null && bounds != null) mapView.animateCamera(bounds, padding);
    }

    /**
     * Centres the map on the point, keeping the zoom level.
     */
    public void moveMap(UniLatLng position) {
        if (mapView != null && mapView.getGoogleMap() != null && position != null) {
            // Reads the current zoom so that only the target changes. The move is animated, unlike
            // moveCamera.
            float zoom = mapView.getGoogleMap().getCameraPosition().zoom;
            mapView.getGoogleMap().animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(position.latitude, position.longitude), zoom));
        }
    }

    /**
     * Shows the area of the given size in miles around the point at once.
     */
    public void setMapPosition(double lat, double lon, double miles) {
        // Padding 0: the square fills the view exactly, apart from any map padding already set.
        moveCamera(getZoomBounds(new UniLatLng(lat, lon), miles), 0);
    }

    public void setMapZoom(double lat, double lon, double zoom) {
        if (mapView != null) mapView.setMapZoom(lat, lon, zoom);
    }

    public void setZoomControlsEnabled(boolean enabled) {
        if (mapView != null) mapView.setZoomControlsEnabled(enabled);
    }

    /**
     * Space kept at the bottom of the map for a list laid over it, applied when the map is ready.
     */
    protected void setCollapseMargin(int margin) {
        // Only stores the value. Unlike setMapBottomPadding it does not touch a ready map, so it
        // takes effect when setMapSettings runs.
        mapBottomPadding = margin;
    }

    /**
     * A list now covers the bottom of the map; the map keeps its centre in the part left free.
     */
    protected void collapse(boolean keepCenter, int margin) {
        // The margin becomes the map's bottom padding; it is stored even if the map is not ready
        // yet.
        setMapBottomPadding(margin, keepCenter);
    }

    /**
     * The list is gone; the map uses its whole height again.
     */
    protected void expand(boolean keepCenter, int margin) {
        // The margin argument is not used; the padding always returns to 0.
        setMapBottomPadding(0, keepCenter);
    }

    /**
     * The field is updated before the readiness check, so a map that becomes ready later still
     * gets this padding through setMapSettings.
     */
    private void setMapBottomPadding(int padding, boolean keepCenter) {
        mapBottomPadding = padding;
        GoogleMap map = mapView != null ? mapView.getGoogleMap() : null;
        if (map == null)
            return;
        // The target is read before setPadding, because changing the padding shifts which point
        // sits at the visible centre. Moving back to the saved target re-centres it in the area
        // the new padding leaves free.
        LatLng center = map.getCameraPosition().target;
        map.setPadding(0, 0, 0, padding);
        if (keepCenter)
            map.moveCamera(CameraUpdateFactory.newLatLng(center));
    }
    // endregion

    // region map content
    /**
     * Removes everything from the map; the user's own position marker is put back.
     */
    public void clear() {
        // Dropping queued pins stops pins given before the clear from appearing once the map
        // becomes ready.
        pendingPins.clear();
        // The current location is passed so TBMapView can restore the user's marker after wiping
        // the map.
        if (mapView != null) mapView.clear(getLocation());
    }

    public UniMarkerEntity addMarker(UniMarkerOptions options, PinRealmModel pin, TBMapView.MarkerPinAddedListener listener) {
        // Returns null when there is no map view; callers must check the result.
        return mapView != null ? mapView.addMarker(options, pin, listener) : null;
    }

    public UniPolylineEntity addPolyline(UniPolylineOptions options) {
        return mapView != null ? mapView.addPolyline(options) : null;
    }

    public ArrayList<UniMarkerEntity> getMarkers() {
        // Null, not an empty list, when the view is gone.
        return mapView != null ? mapView.getMarkers() : null;
    }

    public void addMyPosition(UniMarkerOptions options) {
        if (mapView != null) mapView.addMyPosition(options);
    }

    /**
     * The "you are here" marker at the last known position, replacing the previous one.
     */
    protected void setUserLocationMarker() {
        Location location = getLocation();
        // Without a fix there is nothing to show, and without a context getString would fail, so
        // the method returns silently.
        if (location == null || getContext() == null)
            return;
        // The old marker is removed first, so repeated calls never leave two position markers.
        if (getMyPosition() != null)
            getMyPosition().remove();
        addMyPosition(new UniMarkerOptions()
                .position(new UniLatLng(location.getLatitude(), location.getLongitude()))
                .icon(R.drawable.trail_human)
                .title(getString(R.string.you_are_here))
                .snippet("")
                .userPosition(true));
    }

    public UniMarkerEntity getMyPosition() {
        return mapView != null ? mapView.getMyPosition() : null;
    }

    public void setOnMarkerClickListener(UniOnMarkerClickListener listener) {
        if (mapView != null) mapView.setOnMarkerClickListener(listener);
    }

    public void setOnPolylineClickListener(TBMapView.OnPolylineClickListener listener) {
        if (mapView != null) mapView.setOnPolylineClickListener(listener);
    }

    public void setOnInfoWindowCloseListener(TBMapView.OnInfoWindowCloseListener listener) {
        if (mapView != null) mapView.setOnInfoWindowCloseListener(listener);
    }

    public void setInfoWindowAdapter(UniInfoWindowAdapter adapter) {
        if (mapView != null) mapView.setInfoWindowAdapter(adapter);
    }

    public void setOnMapClickListener(UniOnMapClickListener listener) {
        if (mapView != null) mapView.setOnMapClickListener(listener);
    }
    // endregion

    // region pins
    public void setPinForMap(ArrayList<DreamEntity> dreams, TBMapView.MarkerPinAddedListener listener, boolean clustering) {
        // Same as the four-argument form with fitToPins false.
        setPinForMap(dreams, listener, clustering, false);
    }

    /**
     * One pin per dream at its first location, numbered from 1 and coloured by the dream's list
     * status; fitToPins moves the camera over all of them.
     */
    public void setPinForMap(ArrayList<DreamEntity> dreams, TBMapView.MarkerPinAddedListener listener, boolean clustering, boolean fitToPins) {
        // Each pin's number is pins.size() at the moment it is added, so numbers stay consecutive
        // when entries are skipped. For three dreams where the middle one has no usable location,
        // the others get 0 and 1, shown as "1" and "2".
        ArrayList<PinRealmModel> pins = new ArrayList<>();
        if (dreams != null) {
            for (DreamEntity dream : dreams) {
                LocationRealmModel loc = firstLocation(dream.getLocations(getContext()));
                if (loc != null)
                    pins.add(new PinRealmModel(pins.size(), new UniLatLng(loc.getLat(), loc.getLon()), dream.getName(), loc.getName(), dream));
            }
        }
        showPins(pins, listener, clustering, fitToPins);
    }

    public void setPinForMapFromT2d(ArrayList<ThingsToDo> thingsToDo, TBMapView.MarkerPinAddedListener listener, boolean clustering, boolean fitToPins) {
        ArrayList<PinRealmModel> pins = new ArrayList<>();
        if (thingsToDo != null) {
            for (ThingsToDo t2d : thingsToDo) {
                LocationRealmModel loc = firstLocation(t2d.getLocations());
                if (loc != null) {
                    // No DreamEntity is attached, so showPins draws this pin in the default colour
                    // (status 0).
                    PinRealmModel pin = new PinRealmModel(pins.size(), new UniLatLng(loc.getLat(), loc.getLon()), t2d.getName(), loc.getName());
                    pin.setThingsToDo(t2d);
                    pins.add(pin);
                }
            }
        }
        showPins(pins, listener, clustering, fitToPins);
    }

    /**
     * Events are pinned at their dream, read from Realm; events whose dream is not stored are left
     * out.
     */
    public void setPinFromEvents(ArrayList<EventRealmModel> events, Fragment fragment, Context context) {
        ArrayList<PinRealmModel> pins = new ArrayList<>();
        if (events != null) {
            for (EventRealmModel event : events) {
                // Each event's dream is looked up in Realm by its id, one lookup per event.
                DreamEntity dream = RealmManager.getSingleObject(event.getDream_id(), DreamEntity.class);
                LocationRealmModel loc = dream != null ? firstLocation(dream.getLocations(context)) : null;
                if (loc != null) {
                    // The event name becomes the title and the dream's name the snippet.
                    PinRealmModel pin = new PinRealmModel(pins.size(), new UniLatLng(loc.getLat(), loc.getLon()), event.getName(), dream.getName());
                    pin.setEventRealmModel(event);
                    pins.add(pin);
                }
            }
        }
        // Always replaces the map contents and fits the camera to the pins, without clustering and
        // without a listener.
        clear();
        showPins(pins, null, false, true);
    }

    public void setFacilitiesForList(ArrayList<FacilityRealmModelNew> facilities, boolean clustering, boolean fitToPins, boolean clearFirst) {
        if (clearFirst)
            clear();
        // Numbering starts at 0. Without clearFirst, labels can repeat the numbers of pins already
        // on the map.
        showPins(facilityPins(facilities, 0), null, clustering, fitToPins);
    }

    public void setPinForDreamsFacilitiesMap(ArrayList<DreamEntity> dreams, ArrayList<FacilityRealmModelNew> facilities, boolean fitToPins) {
        clear();
        // Dreams are drawn first and fitting is deferred until both lists are on the map.
        setPinForMap(dreams, null, false, false);
        // Facility numbering continues from the marker count, so labels do not restart at 1. If
        // the map is not ready, the dream pins were only queued and addMarker has not run for
        // them, so they are not counted here.
        int start = getMarkers() != null ? getMarkers().size() : 0;
        showPins(facilityPins(facilities, start), null, false, false);
        if (fitToPins) {
            ArrayList<UniMarkerEntity> markers = getMarkers();
            if (markers != null && !markers.isEmpty()) {
                UniLatLngBounds.Builder builder = new UniLatLngBounds.Builder();
                for (UniMarkerEntity marker : markers)
                    builder.include(marker.getPosition());
                // Fits every marker now on the map, with padding of a fifth of the screen width;
                // on a 1080 px wide screen that is 216 px.
                moveCamera(builder.build(), getResources().getDisplayMetrics().widthPixels / 5);
            }
        }
    }

    /**
     * Pins of the AR map: the 360 panorama targets at their points and the AR dreams at their
     * first location; header rows have no pin. A tap on a pin's window opens the panorama or
     * dream through the given fragment.
     */
    public void setPinForARGeoMap(Context context, TBMapView.MarkerPinAddedListener listener, ArrayList<MapOfArGeoMapFragment.ARSectionOrRow> rows,
                                  Fragment fragment, boolean clustering, boolean fitToPins) {
        ArrayList<PinRealmModel> pins = new ArrayList<>();
        if (rows != null) {
            for (MapOfArGeoMapFragment.ARSectionOrRow row : rows) {
                // Header rows are section titles and get no pin; they also take no number.
                if (row.isHeader())
                    continue;
                // When a row has a panorama target, that target wins over the row's dream.
                VuforiaTargetsRealmModel target = row.getPanorama360();
                if (target != null) {
                    PinRealmModel pin = new PinRealmModel(pins.size(), new UniLatLng(target.getPointLat(), target.getPointLon()), target.getTarget_name(), target.getDreamName());
                    pin.setVuforiaTargetsRealmModel(target);
                    pins.add(pin);
                } else if (row.getDream() != null) {
                    LocationRealmModel loc = firstLocation(row.getDream().getLocations(context));
                    if (loc != null)
                        pins.add(new PinRealmModel(pins.size(), new UniLatLng(loc.getLat(), loc.getLon()), row.getDream().getName(), loc.getName(), row.getDream()));
                }
            }
        }
        // This replaces the info-window handler installed by setMapSettings with one bound to the
        // given fragment. If the map is not ready yet, nothing is replaced here, and
        // setMapSettings later installs its own handler bound to this fragment.
        GoogleMap map = mapView != null ? mapView.getGoogleMap() : null;
        if (map != null && fragment != null)
            map.setOnInfoWindowClickListener(new CustomInfoWindowClick(new WeakReference<>(fragment)));
        showPins(pins, listener, clustering, fitToPins);
    }

    public void setPinForLocationList(ArrayList<LocationRealmModel> locations, DreamEntity dream, BaseFragment fragment, boolean clustering) {
        // Delegated entirely to TBMapView, including the null check on the lists.
        if (mapView != null) mapView.setPinForLocationList(locations, dream, fragment, clustering);
    }

    /**
     * Country pins of the world map; a tap on a pin's window drills down (CustomInfoWindowClick).
     */
    public void setMarkerToMapWorld(Context context, ArrayList<PinRealmModel> pins) {
        // MapPinHelper receives this fragment and draws the pins through it.
        MapPinHelper.addMarkerToMapWorld(context.getResources(), pins, this);
    }

    /**
     * The pins of one dream's page (its locations, facilities and things to do).
     */
    public void setPinForDreamPage(ArrayList<PinRealmModel> pins, boolean clustering, boolean fitToPins) {
        // The map is cleared first, so the page's pins replace whatever was shown before.
        clear();
        showPins(pins, null, clustering, fitToPins);
    }

    private ArrayList<PinRealmModel> facilityPins(ArrayList<FacilityRealmModelNew> facilities, int start) {
        ArrayList<PinRealmModel> pins = new ArrayList<>();
        if (facilities != null) {
            for (FacilityRealmModelNew facility : facilities) {
                // Text coordinates are parsed one by one; for example, " 19.7 " is trimmed and
                // parses to 19.7.
                double lat = parseCoordinate(facility.getLat()), lon = parseCoordinate(facility.getLon());
                // NaN means missing or malformed, and the exact point (0, 0) is also treated as
                // missing, so such facilities get no pin and no number.
                if (Double.isNaN(lat) || Double.isNaN(lon) || (lat == 0 && lon == 0))
                    continue;
                // start offsets the numbers so they follow pins already placed; the name fills
                // both title and snippet.
                pins.add(new PinRealmModel(start + pins.size(), new UniLatLng(lat, lon), facility.getName(), facility.getName(), facility));
            }
        }
        return pins;
    }

    /**
     * Facility positions arrive as text; a missing or malformed one is NaN.
     */
    public static double parseCoordinate(String value) {
        try {
            // Null becomes NaN without throwing; trim lets text padded with spaces parse.
            return value != null ? Double.parseDouble(value.trim()) : Double.NaN;
        } catch (NumberFormatException ex) {
            return Double.NaN;
        }
    }

    /**
     * Null entries, NaN coordinates and the exact point (0, 0) are skipped, but a point with only
     * one zero coordinate, such as (0, 5), is kept. Returns null when nothing qualifies.
     */
    private static LocationRealmModel firstLocation(List<LocationRealmModel> locations) {
        if (locations == null)
            return null;
        for (LocationRealmModel loc : locations) {
            if (loc != null && !Double.isNaN(loc.getLat()) && !Double.isNaN(loc.getLon()) && (loc.getLat() != 0 || loc.getLon() != 0))
                return loc;
        }
        return null;
    }

    /**
     * Numbered pins; a dream's pin takes the colour of its status (1 checked off, 2 on my list,
     * 4 and 5 other list states). With clustering, a tap on a pin lying on others lists them all.
     */
    private void showPins(ArrayList<PinRealmModel> pins, TBMapView.MarkerPinAddedListener listener, boolean clustering, boolean fitToPins) {
        // With no view, no list or no context, nothing is drawn and nothing is queued.
        if (mapView == null || pins == null || getContext() == null)
            return;
        if (mapView.getGoogleMap() == null) {
            // The lambda captures all four arguments, so setMapSettings can replay the call
            // unchanged once the map is ready.
            pendingPins.add(() -> showPins(pins, listener, clustering, fitToPins));
            return;
        }
        UniLatLngBounds.Builder builder = new UniLatLngBounds.Builder();
        for (PinRealmModel pin : pins) {
            int drawable = R.drawable.np_pinfull;
            // Pins without a dream stay at status 0 and keep np_pinfull; any status other than 1,
            // 2, 4 or 5 also keeps the default.
            int status = 0;
            if (pin.getDreamEntity() != null)
                status = pin.getDreamEntity().getStatus();
            switch (status) {
                case 1:
                    drawable = R.drawable.np_pin_green;
                    break;
                case 2:
                    drawable = R.drawable.np_pin_light_blue;
                    break;
                case 4:
                    drawable = R.drawable.np_pin_blue;
                    break;
                case 5:
                    drawable = R.drawable.np_pin_violet;
                    break;
            }
            // The 0-based number is shown plus one; pin number 4 is labelled "5".
            UniMarkerOptions options = new UniMarkerOptions().position(pin.getUniPosition())
                    .icon(MapPinHelper.writeTextOnDrawable(getResources(), drawable, String.valueOf(pin.getNumber() + 1), Color.BLACK))
                    .title(pin.getName()).snippet(pin.getDescription());
            addMarker(options, pin, listener);
            // Every pin's position is collected so the camera can be fitted to them afterwards.
            builder.include(pin.getUniPosition());
        }
        if (clustering)
            setOnMarkerClickListener(new MultiPinMarkerClickListener(new WeakReference<>(this), pins));
        if (fitToPins && !pins.isEmpty()) {
            // A single point gives bounds with no area, so a square of a quarter of the zoom
            // distance is used instead; a zoom distance of 8 miles gives a 2-mile square.
            if (pins.size() == 1)
                moveCamera(getZoomBounds(pins.get(0).getUniPosition(), Companions.getZoomDistance() / 4.0), 0);
            else
                moveCamera(builder.build(), getResources().getDisplayMetrics().widthPixels / 5);
        }
    }
    // endregion

    // region building drawings
    public void addBldgMap(Context context, FrameLayout container, ArrayList<MapDrawingsEntity> drawings, ArrayList<MapGroup> groups, boolean fitToDrawings) {
        // Uses the current GoogleMap with dreamId 0; before the map is ready the map argument is
        // null and nothing is drawn.
        addBldgMap(context, mapView != null ? mapView.getGoogleMap() : null, container, drawings, groups, fitToDrawings, 0);
    }

    /**
     * Lays each building drawing over the map as an image stretched between the south-west and
     * north-east corners of its overlay point. Drawings without an overlay point or without a
     * stored image (a file offline, cached bytes online) are skipped.
     */
    public void addBldgMap(Context context, GoogleMap map, FrameLayout container, ArrayList<MapDrawingsEntity> drawings, ArrayList<MapGroup> groups, boolean fitToDrawings, int dreamId) {
        if (map == null || drawings == null || context == null)
            return;
        // any tracks whether a drawing was added, because building an empty LatLngBounds.Builder
        // throws IllegalStateException.
        LatLngBounds.Builder all = new LatLngBounds.Builder();
        boolean any = false;
        for (MapDrawingsEntity drawing : drawings) {
            MapOverlayPoint overlay = drawing.getMapOverlayPoint();
            Bitmap bitmap = drawingBitmap(context, drawing);
            if (overlay == null || bitmap == null)
                continue;
            // Building from the two corners yields proper south-west and north-east bounds for
            // positionFromBounds.
            LatLngBounds bounds = new LatLngBounds.Builder()
                    .include(new LatLng(overlay.getSw_lat(), overlay.getSw_lon()))
                    .include(new LatLng(overlay.getNe_lat(), overlay.getNe_lon()))
                    .build();
            map.addGroundOverlay(new GroundOverlayOptions()
                    .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .positionFromBounds(bounds));
            // Both corners go into the overall bounds used for fitting.
            all.include(bounds.northeast).include(bounds.southwest);
            any = true;
        }
        if (fitToDrawings && any)
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(all.build(), 0));
    }

    private static Bitmap drawingBitmap(Context context, MapDrawingsEntity drawing) {
        // Offline, the image comes from a local file path; online, from bytes cached in Realm
        // under the drawing's URL.
        if (OfflineUtils.isOffline(context)) {
            String path = drawing.getImage(context);
            // A null path or a missing file gives null, and the caller then skips the drawing.
            return path != null && new File(path).exists() ? BitmapFactory.decodeFile(path) : null;
        }
        ImageByte imageByte = RealmManager.getSingleObject("url", drawing.getImageUrl(), ImageByte.class);
        // A missing record or null bytes gives null, so the drawing is skipped.
        return imageByte != null && imageByte.getaByte() != null
                ? BitmapFactory.decodeByteArray(imageByte.getaByte(), 0, imageByte.getaByte().length) : null;
    }
    // endregion
}
