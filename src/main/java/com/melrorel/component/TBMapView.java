/*
 * Wraps a Google MapView. setupMap places it in a container if needed, starts the MapView
 * lifecycle with onCreate and asks for the map asynchronously. onMapReady then applies the stored
 * gesture, zoom and location settings. It routes every map event through wrap into Uni* objects
 * for the listeners held in fields, and finally calls TBMapViewListener.setMapSettings. Markers
 * added through addMarker are kept in mMarkers, so wrap can hand back the same wrapper a screen
 * got, with its pin attached; the user-position marker is kept apart. While mGoogleMap is null,
 * content and camera calls do nothing, whereas listener and UI setters are stored and applied when
 * the map arrives.
 */
package com.melrorel.component;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.UniLatLng;
import com.melrorel.entities.UniLatLngBounds;
import com.melrorel.entities.UniMarkerEntity;
import com.melrorel.entities.UniMarkerOptions;
import com.melrorel.entities.UniPolylineEntity;
import com.melrorel.entities.UniPolylineOptions;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.MapBaseFragment;
import com.melrorel.utils.MapPinHelper;
import com.melrorel.utils.maps.CustomInfoWindowClick;
import com.melrorel.utils.maps.MultiPinMarkerClickListener;
import com.melrorel.utils.maps.UniInfoWindowAdapter;
import com.melrorel.utils.maps.UniOnInfoWindowClickListener;
import com.melrorel.utils.maps.UniOnMapClickListener;
import com.melrorel.utils.maps.UniOnMarkerClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The app's Google map. It keeps the markers and lines it was given as Uni* wrappers, hands map
 * events to the Uni* listeners, and tells its TBMapViewListener once the map is ready
 * (setMapSettings), which is when the screen puts its pins on it. Calls made before the map is
 * ready are kept and applied then; markers added before it are dropped.
 */
public class TBMapView extends MapView implements OnMapReadyCallback {

    /**
     * setMapSettings is called at the end of onMapReady, after every map listener is attached, so
     * markers added from it are wrapped and clickable.
     */
    public interface TBMapViewListener {
        void startStreetViewActivity(Intent streetViewActivityIntent);

        void setMapSettings();

        Location requestLocation();
    }

    /**
     * addMarker passes the pin's name, or the marker's title when no pin was given.
     */
    public interface MarkerPinAddedListener {
        void onMarkerAdded(String pinName, UniMarkerEntity mapMarker, PinRealmModel pinModel);
    }

    /**
     * The added markers, in the order of the options, each with the pin at the same index.
     */
    public interface MarkersAddedListener {
        void onMarkersAdded(ArrayList<UniMarkerEntity> markers, ArrayList<PinRealmModel> pins);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(UniPolylineEntity polyline);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(UniMarkerEntity marker);
    }

    /**
     * Null until onMapReady; content and camera methods check it and do nothing while it is null.
     */
    private GoogleMap mGoogleMap;
    private TBMapViewListener mListener;
    /**
     * mShowMyLocation and mGestures are held from setup until onMapReady applies them; gestures
     * default to on.
     */
    private boolean mShowMyLocation;
    private boolean mGestures = true;
    /**
     * Kept so a setZoomControlsEnabled call made before the map is ready still takes effect in
     * onMapReady.
     */
    private boolean mZoomControls;
    /**
     * Markers from addMarker, in the order added. getMarkers returns this same list object, so
     * callers see later additions and clear().
     */
    private final ArrayList<UniMarkerEntity> mMarkers = new ArrayList<>();
    /**
     * Held apart from mMarkers; clear() resets it, and wrap checks it after the list.
     */
    private UniMarkerEntity mMyPosition;
    private UniOnMarkerClickListener mMarkerClickListener;
    private UniOnMapClickListener mMapClickListener;
    private UniOnInfoWindowClickListener mInfoWindowClickListener;
    private UniInfoWindowAdapter mInfoWindowAdapter;
    private OnPolylineClickListener mPolylineClickListener;
    private OnInfoWindowCloseListener mInfoWindowCloseListener;

    public TBMapView(Context context) {
        super(context);
    }

    public TBMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TBMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTbMapViewListener(TBMapViewListener listener) {
        mListener = listener;
    }

    public GoogleMap getGoogleMap() {
        return mGoogleMap;
    }

    /**
     * container is where a map made in code goes; a map from a layout passes null. showMyLocation
     * shows the platform's blue dot (when location is permitted), gestures lets the user pan and
     * zoom.
     */
    public void setupMap(FrameLayout container, LayoutInflater inflater, Bundle savedInstanceState, boolean showMyLocation, boolean gestures) {
        setupOnlineMap(container, inflater, savedInstanceState, showMyLocation, gestures);
    }

    public void setupOnlineMap(FrameLayout container, LayoutInflater inflater, Bundle savedInstanceState, boolean showMyLocation, boolean gestures) {
        // The flags are stored before getMapAsync, because onMapReady reads them later.
        mShowMyLocation = showMyLocation;
        mGestures = gestures;
        // A map already inflated from a layout has a parent and is not moved. A null container
        // also leaves the view where it is.
        if (container != null && getParent() == null) {
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        MapsInitializer.initialize(getContext());
        // The MapView lifecycle must be started with onCreate before getMapAsync can deliver a
        // map; the saved state restores the camera.
        onCreate(savedInstanceState);
        getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first, so setters and setMapSettings called from here see a ready map.
        mGoogleMap = googleMap;
        googleMap.getUiSettings().setAllGesturesEnabled(mGestures);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(mZoomControls);
        // The blue dot is enabled only when it was asked for and fine location is granted at this
        // moment; otherwise the map keeps it off.
        if (mShowMyLocation && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        googleMap.setOnMapClickListener(latLng -> {
            if (mMapClickListener != null) {
                mMapClickListener.onMapClick(new UniLatLng(latLng));
            }
        });
        // With no listener this returns false, which lets the map run its default tap handling
        // (centre on the marker, open its window).
        googleMap.setOnMarkerClickListener(marker -> mMarkerClickListener != null && mMarkerClickListener.onMarkerClick(wrap(marker)));
        googleMap.setOnPolylineClickListener(polyline -> {
            if (mPolylineClickListener != null) {
                mPolylineClickListener.onPolylineClick(new UniPolylineEntity(polyline));
            }
        });
        googleMap.setOnInfoWindowCloseListener(marker -> {
            if (mInfoWindowCloseListener != null) {
                mInfoWindowCloseListener.onInfoWindowClose(wrap(marker));
            }
        });
        // These two only replace the map's own handlers when a listener or adapter was set on this
        // view before the map was ready.
        applyInfoWindowClickListener();
        applyInfoWindowAdapter();
        if (mListener != null) {
            // Runs last, so the screen's pin setup finds the map and all event routing already in
            // place.
            mListener.setMapSettings();
        }
    }

    // region camera
    public void moveCamera(UniLatLngBounds bounds, int padding) {
        if (mGoogleMap != null && bounds != null) {
            // Before the map is ready the move is dropped, not queued.
            mGoogleMap.moveCamera(boundsUpdate(bounds, padding));
        }
    }

    public void animateCamera(UniLatLngBounds bounds, int padding) {
        if (mGoogleMap != null && bounds != null) {
            mGoogleMap.animateCamera(boundsUpdate(bounds, padding));
        }
    }

    /**
     * Shows a square of the given size in miles around the point.
     */
    public void setMapZoom(double lat, double lon, double miles) {
        // No padding, so the bounds from MapBaseFragment fill the map edge to edge.
        moveCamera(MapBaseFragment.getZoomBounds(new UniLatLng(lat, lon), miles), 0);
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControls = enabled;
        // If the map is not ready yet, the stored flag is applied in onMapReady instead.
        if (mGoogleMap != null) {
            mGoogleMap.getUiSettings().setZoomControlsEnabled(enabled);
        }
    }

    /**
     * Before the first layout the map has no size, so the screen size is used for the fit.
     */
    private CameraUpdate boundsUpdate(UniLatLngBounds bounds, int padding) {
        LatLngBounds latLngBounds = new LatLngBounds(toLatLng(bounds.southwest), toLatLng(bounds.northeast));
        // The two-argument newLatLngBounds needs the map to have a laid-out size, so it is only
        // used once width and height are positive.
        if (getWidth() > 0 && getHeight() > 0) {
            return CameraUpdateFactory.newLatLngBounds(latLngBounds, padding);
        }
        int width = getResources().getDisplayMetrics().widthPixels, height = getResources().getDisplayMetrics().heightPixels;
        // The padding is capped at a quarter of the smaller screen side. For a 1080×1920 screen
        // and a padding of 400, that gives min(400, 270) = 270 px, which leaves the bounds room to
        // show.
        return CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, Math.min(padding, Math.min(width, height) / 4));
    }

    private static LatLng toLatLng(UniLatLng position) {
        return new LatLng(position.latitude, position.longitude);
    }
    // endregion

    // region content
    public UniMarkerEntity addMarker(UniMarkerOptions options, PinRealmModel pin, MarkerPinAddedListener listener) {
        // Null when the map is not ready or the options are null. Nothing is stored and the
        // listener is not called.
        Marker googleMarker = mGoogleMap != null && options != null ? mGoogleMap.addMarker(options.getGoogleMarkerOptions()) : null;
        if (googleMarker == null) {
            return null;
        }
        UniMarkerEntity marker = new UniMarkerEntity(googleMarker);
        if (pin != null) {
            // The tag leads info-window taps to the pin, the id leads info-window adapters to it.
            googleMarker.setTag(pin);
            pin.setMarkerId(googleMarker.getId());
            // The wrapper carries the pin too, and wrap returns this same wrapper on clicks, so
            // listeners get the pin back.
            marker.setObject(pin);
        }
        mMarkers.add(marker);
        if (listener != null) {
            // A Google marker with no title gives a null name here.
            listener.onMarkerAdded(pin != null ? pin.getName() : googleMarker.getTitle(), marker, pin);
        }
        return marker;
    }

    public void addMarkers(ArrayList<UniMarkerOptions> options, ArrayList<PinRealmModel> pins, MarkersAddedListener listener) {
        ArrayList<UniMarkerEntity> added = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            // When pins is shorter than options, the extra markers get no pin. A marker that
            // cannot be added is skipped, so `added` can be shorter than the options, while the
            // listener still gets the full pins list.
            UniMarkerEntity marker = addMarker(options.get(i), pins != null && i < pins.size() ? pins.get(i) : null, null);
            if (marker != null) {
                added.add(marker);
            }
        }
        if (listener != null) {
            listener.onMarkersAdded(added, pins);
        }
    }

    /**
     * The user's own marker; a new one replaces the old. It is not one of getMarkers.
     */
    public void addMyPosition(UniMarkerOptions options) {
        if (mMyPosition != null) {
            // The old marker is taken off the map before the new one is added, so at most one
            // user-position marker shows.
            mMyPosition.remove();
            mMyPosition = null;
        }
        if (mGoogleMap != null && options != null) {
            Marker googleMarker = mGoogleMap.addMarker(options.getGoogleMarkerOptions());
            mMyPosition = googleMarker != null ? new UniMarkerEntity(googleMarker) : null;
        }
    }

    public UniMarkerEntity getMyPosition() {
        return mMyPosition;
    }

    public ArrayList<UniMarkerEntity> getMarkers() {
        return mMarkers;
    }

    public UniPolylineEntity addPolyline(UniPolylineOptions options) {
        if (mGoogleMap == null || options == null) {
            return null;
        }
        // Made clickable so the polyline handler set in onMapReady gets taps on it.
        return new UniPolylineEntity(mGoogleMap.addPolyline(options.getGooglePolylineOptions().clickable(true)));
    }

    /**
     * Removes all markers and lines; with a location, the user's "You are here" marker is put back
     * there.
     */
    public void clear(Location location) {
        if (mGoogleMap != null) {
            // The map's clear removes every marker and line, including the user-position marker,
            // which is why both references are reset below.
            mGoogleMap.clear();
        }
        mMarkers.clear();
        mMyPosition = null;
        if (location != null) {
            UniMarkerOptions options = new UniMarkerOptions()
                    .position(new UniLatLng(location.getLatitude(), location.getLongitude()))
                    .userPosition(true).snippet("You are here");
            // When the drawable cannot be turned into a bitmap, the options carry no icon of their
            // own.
            Bitmap icon = drawableBitmap(R.drawable.ic_youareherepin);
            if (icon != null) {
                options.icon(icon);
            }
            // mMyPosition was just cleared, so this only adds a marker. If the map is not ready,
            // nothing is added.
            addMyPosition(options);
        }
    }

    /**
     * One numbered pin per location of the dream; a tap on a pin's window opens that location.
     */
    public void setPinForLocationList(ArrayList<LocationRealmModel> locations, DreamEntity dream, BaseFragment fragment, boolean clustering) {
        // Does nothing before the map is ready, so no pins and no listeners are set.
        if (locations == null || mGoogleMap == null) {
            return;
        }
        ArrayList<PinRealmModel> pins = new ArrayList<>();
        for (LocationRealmModel location : locations) {
            if (location == null) {
                continue;
            }
            // The pin index is the count before adding, so it is zero-based, while the label uses
            // the count after adding. The first location gets index 0 and label "1". Skipped null
            // locations use up neither.
            PinRealmModel pin = new PinRealmModel(pins.size(), new UniLatLng(location.getLat(), location.getLon()),
                    location.getName(), dream != null ? dream.getName() : "");
            pin.setLocationRealmModel(location);
            pins.add(pin);
            addMarker(new UniMarkerOptions().position(pin.getUniPosition())
                    .icon(MapPinHelper.writeTextOnDrawable(getResources(), R.drawable.np_pinfull, String.valueOf(pins.size()), Color.BLACK))
                    .title(location.getName()).snippet(dream != null ? dream.getName() : ""), pin, null);
        }
        if (fragment != null) {
            // This is set on the map directly and replaces any info-window listener from
            // applyInfoWindowClickListener. The weak reference does not keep the fragment alive.
            mGoogleMap.setOnInfoWindowClickListener(new CustomInfoWindowClick(new WeakReference<Fragment>(fragment)));
            if (clustering && fragment instanceof MapBaseFragment) {
                // Routed through this view's setter, so the marker handler from onMapReady sends
                // taps to it with wrapped markers.
                setOnMarkerClickListener(new MultiPinMarkerClickListener(new WeakReference<>((MapBaseFragment) fragment), pins));
            }
        }
    }

    private Bitmap drawableBitmap(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        // Drawables with no intrinsic size, such as plain colors that report -1, cannot size a
        // bitmap.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        // ARGB_8888 keeps the pin image's transparent areas.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private UniMarkerEntity wrap(Marker googleMarker) {
        // A linear search that returns the stored wrapper, so the pin attached in addMarker
        // reaches the listener.
        for (UniMarkerEntity marker : mMarkers) {
            if (googleMarker.equals(marker.getGoogleMarker())) {
                return marker;
            }
        }
        if (mMyPosition != null && googleMarker.equals(mMyPosition.getGoogleMarker())) {
            return mMyPosition;
        }
        // Markers this view did not add through addMarker or addMyPosition get a fresh wrapper
        // with no pin.
        return new UniMarkerEntity(googleMarker);
    }

    // endregion

    // region listeners
    public void setOnMarkerClickListener(UniOnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void setOnMapClickListener(UniOnMapClickListener listener) {
        mMapClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        mPolylineClickListener = listener;
    }

    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
        mInfoWindowCloseListener = listener;
    }

    public void setOnInfoWindowClickListener(UniOnInfoWindowClickListener listener) {
        mInfoWindowClickListener = listener;
        // Applied now if the map is ready; otherwise onMapReady applies it.
        applyInfoWindowClickListener();
    }

    public void setInfoWindowAdapter(UniInfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
        applyInfoWindowAdapter();
    }

    /**
     * Set on the map only when given, so a listener the screen set on the map itself stays.
     */
    private void applyInfoWindowClickListener() {
        if (mGoogleMap != null && mInfoWindowClickListener != null) {
            // Each tapped Google marker is wrapped before it reaches the listener.
            mGoogleMap.setOnInfoWindowClickListener(marker -> mInfoWindowClickListener.onInfoWindowClick(wrap(marker)));
        }
    }

    private void applyInfoWindowAdapter() {
        // Without a map or an adapter, the map's default info window stays in use.
        if (mGoogleMap == null || mInfoWindowAdapter == null) {
            return;
        }
        mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Returning null here makes the map fall back to getInfoContents inside its
                // default frame.
                return mInfoWindowAdapter.getInfoWindow(wrap(marker));
            }

            @Override
            public View getInfoContents(Marker marker) {
                return mInfoWindowAdapter.getInfoContents(wrap(marker));
            }
        });
    }
    // endregion
}
