/*
 * Lists the destination's maps in a RecyclerView. createContentView attaches an adapter that reads
 * the maps field, then starts a WSMaps request. The request's callback, wsMapsResponse, replaces
 * maps on the UI thread and refreshes the adapter. Each row opens a MapWithListFragment for its
 * map.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.entities.MapEntity;
import com.melrorel.fragment.newview.MapWithListFragment;
import com.melrorel.nationalparks.databinding.MapListFragmentBinding;
import com.melrorel.nationalparks.databinding.MapListFragmentItemBinding;
import com.melrorel.ws.WSMaps;

import java.util.ArrayList;

/**
 * The destination's maps (companion option display_map_list_page); a tap opens that map with its
 * facilities and categories.
 */
public class MapListFragment extends BaseFragment implements WSMaps.WSMapsInterface {

    private MapListFragmentBinding binding;
    private ArrayList<MapEntity> maps = new ArrayList<>();

    @Override
    public String getTitle(Resources resources) {
        // The title is the menu_map_of string, a space, and then the companion's map name. When
        // that name is null or empty, the places string is used instead.
        String name = Companions.getMapName();
        return resources.getString(R.string.menu_map_of) + " " + (name != null && name.length() > 0 ? name : resources.getString(R.string.places));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MapListFragmentBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "map.list.screen");
        binding.image.setVisibility(View.GONE);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(new MapsAdapter());
        // The list stays empty until wsMapsResponse delivers the maps.
        new WSMaps(getActivity(), this).async(FragmentHelper.getNewProgress(this));
        return binding.getRoot();
    }

    @Override
    public void wsMapsResponse(ArrayList<MapEntity> result) {
        // Without an activity the fragment is not attached, so the result is dropped.
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> {
            // A null result becomes an empty list, so getItemCount never sees null. If the view
            // was destroyed while the request ran, the binding is null and only the field is
            // updated.
            maps = result != null ? result : new ArrayList<>();
            if (binding != null && binding.list.getAdapter() != null)
                binding.list.getAdapter().notifyDataSetChanged();
        });
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    private class MapsAdapter extends RecyclerView.Adapter<MapsAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(MapListFragmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The click listener captures this map object. A row keeps opening the same map until
            // it is rebound, even if maps is replaced.
            MapEntity map = maps.get(position);
            holder.row.name.setText(map.getName());
            holder.row.getRoot().setOnClickListener(v ->
                    addPage(MapWithListFragment.newInstance(map, map.getName(), true)));
        }

        @Override
        public int getItemCount() {
            return maps.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final MapListFragmentItemBinding row;

            Holder(MapListFragmentItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
