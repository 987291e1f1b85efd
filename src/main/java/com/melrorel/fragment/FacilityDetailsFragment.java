/*
 * onCreate reads the facility from the offline or the online Realm store, depending on
 * connectivity, and parses its coordinates. createContentView fills in the top photo and name and
 * gives a RecyclerView a fixed list of row types, built once from that data. The MAP row creates
 * the one MapView that the fragment forwards onResume, onPause and onDestroyView to. openMap
 * chooses between the list of facilities of one type and a location map for this facility.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.fragment.newview.MapWithListFragment;
import com.melrorel.nationalparks.databinding.FacilityDetailsFootRowBinding;
import com.melrorel.nationalparks.databinding.FacilityDetailsHeadRowBinding;
import com.melrorel.nationalparks.databinding.FacilityDetailsLayoutBinding;
import com.melrorel.nationalparks.databinding.FacilityDetailsMapRowBinding;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import java.util.Locale;

/**
 * One facility (restroom, parking, ...): its photo and name, a small map with its position (tap
 * for directions), and its description. Arguments: "facility_id", and "facility_type" when the
 * page was opened from a building drawing; the map button then lists every facility of that type.
 */
public class FacilityDetailsFragment extends BaseFragment {

    private FacilityRealmModelNew facility;
    /**
     * 0 means the page was not opened from a building drawing; above 0, the map button opens the
     * list of that facility type instead.
     */
    private int facilityType = 0;
    /**
     * NaN until a facility is found; hasPosition treats NaN as having no position.
     */
    private double lat = Double.NaN, lon = Double.NaN;
    private FacilityDetailsLayoutBinding binding;
    /**
     * Set only when the MAP row is created; while it is null there is no map to pass lifecycle
     * calls to.
     */
    private MapView smallMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int id = getArguments().getInt("facility_id", 0);
            facilityType = getArguments().getInt("facility_type", 0);
            // Which store is read depends on connectivity at creation time; a missing id argument
            // is looked up as 0.
            facility = OfflineUtils.isOffline(getContext())
                    ? RealmManager.getSingleOfflineObject(id, FacilityRealmModelNew.class)
                    : RealmManager.getSingleObject(id, FacilityRealmModelNew.class);
            if (facility != null) {
                lat = MapBaseFragment.parseCoordinate(facility.getLat());
                lon = MapBaseFragment.parseCoordinate(facility.getLon());
            }
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return "";
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FacilityDetailsLayoutBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "facility.details.screen");
        binding.imageAlpha.setVisibility(View.GONE);
        if (facility != null) {
            binding.name.setText(facility.getName());
            // fit and centerCrop scale the download to the view's measured size and crop it to
            // fill the view.
            if (!TextUtils.isEmpty(facility.getFeatureUrl()))
                Picasso.get().load(facility.getFeatureUrl()).placeholder(R.drawable.noimage320).fit().centerCrop().into(binding.image);
            else
                binding.image.setImageResource(R.drawable.noimage320);
        }
        binding.facilityList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads facility and hasPosition once, in its constructor, so the rows stay
        // fixed for the life of this view.
        binding.facilityList.setAdapter(new RowsAdapter(inflater));
        return binding.getRoot();
    }

    private boolean hasPosition() {
        // A position of 0,0 counts as none, just like NaN; lat 19.4 with lon 0 still counts as a
        // position.
        return facility != null && !Double.isNaN(lat) && !Double.isNaN(lon) && (lat != 0 || lon != 0);
    }

    private void openMap() {
        // The type is checked first, so a page opened from a drawing always lists facilities, even
        // when this facility has a position.
        if (facilityType > 0)
            FragmentHelper.addPage(this, MapWithListFragment.newInstanceFacilities(R.id.app_find_facilities, facilityType));
        else if (hasPosition())
            FragmentHelper.startLocationMap(this, lat, lon);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (smallMap != null) smallMap.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before super.onPause, the reverse of the order used in onResume.
        if (smallMap != null) smallMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The MapView belongs to this view hierarchy, so it is destroyed and dropped along with
        // it; a new view builds a new map row.
        if (smallMap != null) {
            smallMap.onDestroy();
            smallMap = null;
        }
        // binding is dropped so the fragment holds no views after they are destroyed.
        binding = null;
        super.onDestroyView();
    }

    /**
     * View types, which are also the values stored in RowsAdapter.rows.
     */
    private static final int HEAD = 0, MAP = 1, FOOT = 2;

    /**
     * Rows: the header always, the map when the facility has a position, the description when it
     * has one.
     */
    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final LayoutInflater inflater;
        private final int[] rows;

        RowsAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
            boolean map = hasPosition();
            boolean foot = facility != null && !TextUtils.isEmpty(facility.getDescription());
            // Example: a facility with a position and an empty description gives {HEAD, MAP}. With
            // no facility there are no rows, so onCreateViewHolder never reads a null facility.
            rows = facility == null ? new int[0]
                    : map && foot ? new int[]{HEAD, MAP, FOOT}
                    : map ? new int[]{HEAD, MAP}
                    : foot ? new int[]{HEAD, FOOT} : new int[]{HEAD};
        }

        @Override
        public int getItemViewType(int position) {
            return rows[position];
        }

        @Override
        public int getItemCount() {
            return rows.length;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            // Rows are filled here rather than in onBindViewHolder, because each type appears at
            // most once and its content depends only on the facility.
            if (viewType == HEAD) {
                FacilityDetailsHeadRowBinding row = FacilityDetailsHeadRowBinding.inflate(inflater, parent, false);
                row.name.setText(facility.getName());
                row.iconListContainer.setVisibility(View.GONE);
                // The button shows only when openMap has something to open: a facility type list
                // or a position.
                row.mapBtn.setVisibility(facilityType > 0 || hasPosition() ? View.VISIBLE : View.GONE);
                row.mapBtn.setOnClickListener(v -> openMap());
                view = row.getRoot();
            } else if (viewType == MAP) {
                FacilityDetailsMapRowBinding row = FacilityDetailsMapRowBinding.inflate(inflater, parent, false);
                LatLng position = new LatLng(lat, lon);
                row.addresLine.setText(String.format(Locale.US, "%.5f, %.5f", lat, lon));
                // MapView needs its own lifecycle calls; null is passed because there is no saved
                // map state, and onResume below starts it right away.
                row.smallMap.onCreate(null);
                row.smallMap.getMapAsync(map -> {
                    // With gestures off, the small map cannot be moved by touch and shows a fixed
                    // view at zoom 16 centred on the marker.
                    map.getUiSettings().setAllGesturesEnabled(false);
                    map.addMarker(new MarkerOptions().position(position).title(facility.getName()));
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
                });
                row.smallMap.onResume();
                // Kept so the fragment's lifecycle calls reach this map; the row list holds at
                // most one MAP row.
                smallMap = row.smallMap;
                row.facilityMapBtn.setOnClickListener(v -> FragmentHelper.startLocationMap(FacilityDetailsFragment.this, lat, lon));
                view = row.getRoot();
            } else {
                FacilityDetailsFootRowBinding row = FacilityDetailsFootRowBinding.inflate(inflater, parent, false);
                // The description is HTML and is rendered in legacy mode, which separates block
                // elements with blank lines.
                row.desc.setText(HtmlCompat.fromHtml(facility.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                row.translateBtn.setVisibility(View.GONE);
                view = row.getRoot();
            }
            // The rows keep no holder fields, so a bare anonymous ViewHolder wraps each view and
            // onBindViewHolder does nothing.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }
    }
}
