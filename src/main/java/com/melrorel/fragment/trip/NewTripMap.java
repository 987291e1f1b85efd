/*
 * Shows a trip's stops both as a horizontally snapping card list and as numbered map pins, and
 * keeps the two in step. onCreate flattens the trip's itinerary activities, then its dreams, into
 * stops. The map's settings callback runs prepareMap, which draws the pins through showPins and
 * then fits the camera to them. When the card list settles on a card, the camera animates to that
 * stop and, if the card changed, the pins are redrawn with that stop enlarged. A pin's number is
 * its stop index, and the card labels, the mPins lookup and the info-window click handler all rely
 * on that.
 */
package com.melrorel.fragment.trip;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TBMapView;
import com.melrorel.config.Companions;
import com.melrorel.entities.ResourceEntity;
import com.melrorel.entities.TripActivityEntity;
import com.melrorel.entities.TripDetailsEntity;
import com.melrorel.entities.TripItineraryItemEntity;
import com.melrorel.entities.UniLatLng;
import com.melrorel.entities.UniLatLngBounds;
import com.melrorel.entities.UniMarkerEntity;
import com.melrorel.entities.UniMarkerOptions;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.utils.MapPinHelper;
import com.melrorel.utils.maps.UniInfoWindowAdapter;
import com.melrorel.utils.maps.UniOnInfoWindowClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewTripMap extends BaseFragment {
    private TripDetailsEntity entity;
    /**
     * Flattened stop list built by analiseTrip; an index here is also a card position and a pin
     * number. It stays null when no trip argument was given, which the adapter treats as an empty
     * list.
     */
    private ArrayList<TripActivityEntity> stops;
    /**
     * Maps a marker id to the pin it was drawn for. Each showPins call replaces it with a new map,
     * filled only when the addMarkers callback runs; the info-window adapter and click listener
     * read it.
     */
    private Map<String, PinRealmModel> mPins;
    private TBMapView map;
    private PagerSnapHelper snapHelperImage = null;
    /**
     * Index of the stop whose card was last settled in the centre. -1 matches no stop, so before
     * any swipe every pin gets the medium icon.
     */
    private int selectedStop = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMainPage(false);
        if (getArguments() != null && getArguments().containsKey("trip")){
            entity = (TripDetailsEntity)getArguments().getSerializable("trip");
            analiseTrip();
        }
        // map is assigned in createContentView, so saved state is forwarded here only if the map
        // view already exists.
        if (null != map) {
            map.onCreate(savedInstanceState);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_trip_map, container, false);

        view.setBackgroundColor(getFirstColor());

        map = (TBMapView) view.findViewById(R.id.map);

        // setMapSettings is the hook that triggers the first pin drawing and camera fit;
        // requestLocation hands the fragment's location to the map.
        map.setTbMapViewListener(new TBMapView.TBMapViewListener() {
            @Override
            public void startStreetViewActivity(Intent streetViewActivityIntent) {

            }

            @Override
            public void setMapSettings() {
                prepareMap();
            }

            @Override
            public Location requestLocation() {
                return getLocation();
            }
        });

        map.setupMap(null, inflater, savedInstanceState, false, true);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same stops list, so a card's adapter position equals its stop
        // index.
        recyclerView.setAdapter(new TripStopsAdapter(stops));

        // Snaps one card to the centre after a fling; findSnapView later returns that centred
        // card.
        snapHelperImage = new PagerSnapHelper();

        snapHelperImage.attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acting only when scrolling goes idle moves the camera and redraws pins once per
                // settled swipe, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    View centerView = snapHelperImage.findSnapView(layoutManager);
                    int position = layoutManager.getPosition(centerView);

                    UniLatLngBounds.Builder b = new UniLatLngBounds.Builder();

                    // The bounds stay empty for an out-of-range position or a stop without
                    // locations.
                    if (position >= 0 && position < stops.size()) {
                        TripActivityEntity stopItem = stops.get(position);

                        if (stopItem.getDreamLocations() != null && stopItem.getDreamLocations().size() > 0) {
                            // A single point has no extent to fit, so a box is built around it.
                            // Multiple locations are fitted directly.
                            if (stopItem.getDreamLocations().size() == 1){
                                UniLatLng pos = new UniLatLng(stopItem.getDreamLocations().get(0).getLat(), stopItem.getDreamLocations().get(0).getLon());
                                // 1609.344 is metres per mile, so the zoom distance is treated as
                                // miles. For a zoom distance of 8: 8 / 4 = 2, 2 * 1609.344 =
                                // 3218.688, and / 2 gives 1609.344 m as the offset for each
                                // corner.
                                double dist = Companions.getZoomDistance() / 4 * 1609.344 / 2;
                                // The two corners are moved dist in opposite directions, so the
                                // box spans twice dist around the location.
                                UniLatLng northeast = pos.move(dist, dist);
                                UniLatLng southwest = pos.move(-dist, -dist);
                                b.include(southwest).include(northeast);
                            } else {
                                for (TripActivityEntity.DreamLocationsEntity de: stopItem.getDreamLocations()) {
                                    b.include(new UniLatLng(de.getLat(), de.getLon()));
                                }
                            }
                        }
                    }

                    // Padding is a quarter of the screen width. The camera animates even when the
                    // same card settles again.
                    map.animateCamera(b.build(), getResources().getDisplayMetrics().widthPixels / 4);

                    // Pins are redrawn only when the centred stop changes. clear removes the old
                    // markers first, so showPins does not stack a second set on top.
                    if (selectedStop != position) {
                        selectedStop = position;
                        map.clear(null);
                        showPins();
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onClick(View view) {
        // Every card uses this fragment as its click listener. bind stores the card's stop in the
        // view tag, so the tag identifies which dream to open.
        if (view.getId() == R.id.new_trip_map_cell) {
            if (view.getTag() != null && view.getTag() instanceof TripActivityEntity) {
                addPage(NewDreamFragment.newInstance(((TripActivityEntity) view.getTag()).getDreamId()));
            }
        } else {
            super.onClick(view);
        }
    }

    /**
     * Each lifecycle callback below is forwarded to the map view after the fragment's own
     * handling. The null check covers calls made before createContentView has assigned map.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (null != map) {
            map.onStart();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != map) {
            map.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (null != map) {
            map.onLowMemory();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != map) {
            map.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != map) {
            map.onPause();
        }
    }

    public class TripStopsAdapter extends RecyclerView.Adapter<TripStopsAdapter.StopHolder> {
        private final ArrayList<TripActivityEntity> stops;

        public TripStopsAdapter(ArrayList<TripActivityEntity> stops) {
            this.stops = stops;
        }

        @Override
        public int getItemCount() {
            // With no trip argument, stops is null and the list shows no cards.
            return stops != null ? stops.size() : 0;
        }

        @Override
        public StopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new StopHolder(layoutInflater.inflate(R.layout.new_trip_map_cell, parent, false));
        }

        @Override
        public void onBindViewHolder(StopHolder holder, int position) {
            // Card numbers are 1-based, matching the pin labels, which show getNumber() + 1.
            holder.bind(position + 1, stops.get(position));
        }

        class StopHolder extends RecyclerView.ViewHolder {
            private final ImageView image;
            private final TextView name;

            public StopHolder(View itemView) {
                super(itemView);
                image = (ImageView) itemView.findViewById(R.id.image);
                name = (TextView) itemView.findViewById(R.id.name);

                itemView.setOnClickListener(NewTripMap.this);
            }

            public void bind(int number, TripActivityEntity item) {
                // The thumbnail URL is preferred, then the feature image URL. The placeholder
                // drawable is used only when the stop has no image object.
                if  (item.getImage() != null) {
                    if (!ResourceEntity.isEmpty(item.getImage().getThumbs())) {
                        Picasso.get().load(item.getImage().getThumbs().getUrl()).into(image);
                    } else {
                        if (!ResourceEntity.isEmpty(item.getImage().getFeature())) {
                            Picasso.get().load(item.getImage().getFeature().getUrl()).into(image);
                        }
                    }
                } else {
                    image.setImageResource(R.drawable.noimage320);
                }
                name.setText(String.valueOf(number) + " " + item.getName());
                // The stop stored here is read back by NewTripMap.onClick.
                itemView.setTag(item);
            }
        }
    }

    /**
     * The order here fixes the numbering: activities of each itinerary item in itinerary order,
     * then the trip's dreams appended after them. It runs from onCreate, before the card list and
     * the pins are built from stops.
     */
    private void analiseTrip() {
        stops = new ArrayList<TripActivityEntity>();

        if (null != entity && entity.getTripItinerary() != null) {
            for (int i = 0; i < entity.getTripItinerary().size(); i++) {
                TripItineraryItemEntity item = entity.getTripItinerary().get(i);
                if (item.getActivities() != null && item.getActivities().size() > 0) {
                    stops.addAll(item.getActivities());
                }
            }
        }
        if (null != entity && null != entity.getDreams() && entity.getDreams().size() > 0) {
            stops.addAll(entity.getDreams());
        }

    }

    /**
     * Draws all pins and then waits 500 ms before fitting the camera to them. isAdded skips the
     * move if the fragment has been detached in the meantime.
     */
    private void prepareMap(){
        UniLatLngBounds.Builder uniLatLngBoundsBuilder = showPins();

        Handler handler = new Handler();

        handler.postDelayed(() -> {
            if (NewTripMap.this.isAdded()) {
                NewTripMap.this.map.moveCamera(uniLatLngBoundsBuilder.build(), getResources().getDisplayMetrics().widthPixels / 4);
            }
        }, 500);
    }

    /**
     * Builds one marker per location of every stop and returns a bounds builder that includes all
     * of them. For example, with 3 stops where selectedStop is 1 and stop 1 has two locations, the
     * pins end up ordered [s0, s2, s1a, s1b] with pinSize 2. The last two then get the big icon,
     * and both are labelled "2".
     */
    UniLatLngBounds.Builder showPins() {
        UniLatLngBounds.Builder b = new UniLatLngBounds.Builder();

        ArrayList<PinRealmModel> pins = new ArrayList<PinRealmModel>();
        ArrayList<PinRealmModel> selectedPin = new ArrayList<PinRealmModel>();


        // i walks every stop and is the pin number, so pins match card numbers and stop indexes.
        for (int i = 0; i < stops.size(); i++) {
            TripActivityEntity item = stops.get(i);

            if (item.getDreamLocations() != null && item.getDreamLocations().size() > 0) {

                for (TripActivityEntity.DreamLocationsEntity de: item.getDreamLocations()) {

                    PinRealmModel pinRealmModel = new PinRealmModel(i, new UniLatLng(de.getLat(), de.getLon()), item.getName(), de.getName());
                    if (i == selectedStop) {
                        selectedPin.add(pinRealmModel);
                    } else {
                        pins.add(pinRealmModel);
                    }
                }
            }
        }

        // selected stop's pins go last so they are drawn on top with the big icon
        int pinSize = pins.size();
        pins.addAll(selectedPin);

        ArrayList<UniMarkerOptions> uniMarkerOptions = new ArrayList<>();

        for (int i = 0; i < pins.size(); i++) {
            PinRealmModel pin = pins.get(i);
            // Pins before pinSize are the unselected ones and get the medium icon. The label is
            // the stop index plus one.
            uniMarkerOptions.add(new UniMarkerOptions().position(pin.getUniPosition())
                    .icon(MapPinHelper.writeTextOnDrawable(getResources(), i < pinSize ? R.drawable.pin_medium : R.drawable.pin_big, Integer.toString(pin.getNumber() + 1), Color.BLACK))
                    .title(pin.getTitle())
                    .snippet(pin.getSnippet()));
            b.include(pins.get(i).getUniPosition());
        }

        // The map is replaced before markers are added. The callback pairs each created marker
        // with the pin at the same list position, keyed by marker id.
        mPins = new HashMap<String, PinRealmModel>();

        map.addMarkers(uniMarkerOptions, pins, (uniMarkerEntities, pinRealmModels) -> {
            try {
                for (int j = 0; j < uniMarkerEntities.size(); j++) {
                    mPins.put(uniMarkerEntities.get(j).getId(), pinRealmModels.get(j));
                }
            } catch (Exception e) {

            }
        });

        // Both listeners are set again on every redraw. They resolve markers through mPins, so a
        // marker can be resolved only after the addMarkers callback has filled mPins.
        map.setOnInfoWindowClickListener(new CustomOnInfoWindowClickListener());
        map.setInfoWindowAdapter(new CustomInfoWindowClick(getActivity().getLayoutInflater(), pins));

        return b;
    }


    /**
     * Opens the dream for the tapped pin's stop. The pin number is used as an index into stops,
     * since showPins numbers each pin by its stop's index.
     */
    class CustomOnInfoWindowClickListener implements UniOnInfoWindowClickListener {

        @Override
        public boolean onInfoWindowClick(UniMarkerEntity marker) {
            // The marker id leads to its pin; the pin number is the stop index.
            PinRealmModel pinRealmModel = mPins.get(marker.getId());
            TripActivityEntity item = stops.get(pinRealmModel.getNumber());

            FragmentHelper.addPage(NewTripMap.this.getActivity(), NewDreamFragment.newInstance(item.getDreamId()));
            return false;
        }
    }


    public class CustomInfoWindowClick implements UniInfoWindowAdapter {
        LayoutInflater inflater;
        ArrayList<PinRealmModel> markers;

        public CustomInfoWindowClick(LayoutInflater layoutInflater, ArrayList<PinRealmModel> markers) {
            inflater = layoutInflater;
            this.markers = markers;
        }

        @Override
        public View getInfoContents(UniMarkerEntity marker) {

            // Inflates the pin-info layout with the stop's name and a medium pin labelled with its
            // 1-based number. Errors while filling it are printed, and the view is returned either
            // way.
            View view = inflater.inflate(R.layout.pin_info, map, false);

            ResourceImageView pinImage = (ResourceImageView) view.findViewById(R.id.pin);
            TextView title = (TextView) view.findViewById(R.id.name);

            PinRealmModel pinRealmModel = mPins.get(marker.getId());

            try {
                title.setText(pinRealmModel.getName());
                pinImage.setImageBitmap(MapPinHelper.writeTextOnDrawable(getResources(), R.drawable.pin_medium, Integer.toString(pinRealmModel.getNumber() + 1), Color.BLACK));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return view;
        }

        @Override
        public View getInfoWindow(UniMarkerEntity marker) {
            // Builds the same view as getInfoContents, so the window looks the same whichever of
            // the two methods the map uses.
            View view = inflater.inflate(R.layout.pin_info, map, false);

            ResourceImageView pinImage = (ResourceImageView) view.findViewById(R.id.pin);
            TextView title = (TextView) view.findViewById(R.id.name);

            PinRealmModel pinRealmModel = mPins.get(marker.getId());

            try {
                title.setText(pinRealmModel.getName());
                pinImage.setImageBitmap(MapPinHelper.writeTextOnDrawable(getResources(), R.drawable.pin_medium, Integer.toString(pinRealmModel.getNumber() + 1), Color.BLACK));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return view;
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return "Trip Map";
    }

    @Override
    public boolean setExtraSpace() {
        return false;
    }
}
