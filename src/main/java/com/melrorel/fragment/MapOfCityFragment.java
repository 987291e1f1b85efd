/*
 * onCreate turns the dream ids from the arguments into DreamEntity objects, reading from the
 * offline store when offline. createContentView sets up the map through MapBaseFragment, then the
 * list and the search box. Every text change runs filter, which rebuilds the shown list, refreshes
 * the adapter and redraws the pins, so the list and the map show the same subset. dreams holds all
 * resolved places; shown holds the filtered ones, and both the adapter and item clicks index into
 * shown.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.entities.DreamEntity;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.nationalparks.databinding.MapListFragmentItemBinding;
import com.melrorel.nationalparks.databinding.MapOfCityBinding;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A map of given places (the dreams found near the user's beacons) with their list below it. The
 * list can be searched by name and the map enlarged over the list or shrunk back.
 */
public class MapOfCityFragment extends MapBaseFragment {

    /**
     * Only onCreate adds to this list; filter reads from it.
     */
    private final ArrayList<DreamEntity> dreams = new ArrayList<>();
    /**
     * The adapter and the item click listener both index into this list, so it must be rebuilt
     * before notifyDataSetChanged is called.
     */
    private final ArrayList<DreamEntity> shown = new ArrayList<>();
    private MapOfCityBinding binding;
    private PlacesAdapter adapter;

    public static MapOfCityFragment newInstanceForNearbyPins(ArrayList<Integer> dreamIds) {
        Bundle args = new Bundle();
        args.putIntegerArrayList("dream_ids", dreamIds);
        MapOfCityFragment fragment = new MapOfCityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing arguments bundle or id list leaves dreams empty, so the screen shows the
        // no-content view.
        ArrayList<Integer> ids = getArguments() != null ? getArguments().getIntegerArrayList("dream_ids") : null;
        if (ids != null) {
            // Offline mode is checked once, so all ids are read from the same store.
            boolean offline = OfflineUtils.isOffline(getContext());
            for (Integer id : ids) {
                DreamEntity dream = offline ? RealmManager.getSingleOfflineObject(id, DreamEntity.class)
                        : RealmManager.getSingleObject(id, DreamEntity.class);
                // Ids with no stored dream are skipped, so the list can be shorter than the ids
                // given.
                if (dream != null)
                    dreams.add(dream);
            }
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.map_of_area);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MapOfCityBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "map.of.city.screen");
        setupMap(binding.mapFragment, inflater, container, savedInstanceState, true);
        // Category search is hidden, so only the name search applies on this screen.
        binding.catSearch.setVisibility(View.GONE);
        binding.catList.setVisibility(View.GONE);
        adapter = new PlacesAdapter(inflater);
        binding.list.setAdapter(adapter);
        // position indexes shown, not dreams, so after filtering a tap opens the dream that is
        // actually displayed in that row.
        binding.list.setOnItemClickListener((parent, view, position, id) -> openDream(shown.get(position)));
        binding.largerMap.setOnClickListener(v -> showList(false));
        binding.smallerMap.setOnClickListener(v -> showList(true));
        binding.dreamSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The screen starts with the list visible and an empty query, so every resolved dream is
        // listed and pinned. filter is called here because the TextWatcher fires only on later
        // edits.
        showList(true);
        filter("");
        return binding.getRoot();
    }

    /**
     * true shows the list together with the larger-map button. false hides the list and swaps in
     * the smaller-map button, which brings the list back.
     */
    private void showList(boolean show) {
        binding.listContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.largerMap.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.smallerMap.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Matches a case-insensitive substring of the trimmed query, using the default locale. For
     * example, " Bay " becomes "bay", which keeps "North Bay" but drops "Beach". An empty query
     * keeps every dream; dreams without a name appear only then. After that, the pins are cleared
     * and redrawn from shown.
     */
    private void filter(String query) {
        String q = query.trim().toLowerCase(Locale.getDefault());
        shown.clear();
        for (DreamEntity dream : dreams) {
            if (q.isEmpty() || (dream.getName() != null && dream.getName().toLowerCase(Locale.getDefault()).contains(q)))
                shown.add(dream);
        }
        adapter.notifyDataSetChanged();
        binding.noContent.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        clear();
        setPinForMap(shown, null, true, true);
    }

    @Override
    public void setMapSettings() {
        super.setMapSettings();
        // This runs after super, so the base settings cannot leave the zoom controls on.
        setZoomControlsEnabled(false);
    }

    private void openDream(DreamEntity dream) {
        // A limited-feature dream opens the limited page only when a companion exists and has that
        // feature enabled. In every other case the full dream page opens.
        if (dream.isLimitedFeatures() && Companions.getCompanion() != null && Companions.getCompanion().isEnable_limited_feature())
            addPage(LimitedFeaturesDreamPageFragment.newInstance(dream.getId()));
        else
            addPage(NewDreamFragment.newInstance(dream.getId()));
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    /**
     * Adapter over shown. getItemId returns the dream id, although the click listener works from
     * position.
     */
    private class PlacesAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        PlacesAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return shown.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound and reused rather than inflated again.
            MapListFragmentItemBinding row = convertView == null
                    ? MapListFragmentItemBinding.inflate(inflater, parent, false) : MapListFragmentItemBinding.bind(convertView);
            row.name.setText(shown.get(position).getName());
            return row.getRoot();
        }
    }
}
