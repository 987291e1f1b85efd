/*
 * Fragment that lists the building drawings passed to newInstanceForARMap in a list view. Each
 * cell shows the drawing's name, its description and an image loaded with Picasso, and a tap opens
 * NearbyBeaconsBuildingMapFragment for that drawing.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.fragment.nearMe.NearbyBeaconsBuildingMapFragment;
import com.melrorel.nationalparks.databinding.DrawingMapListBinding;
import com.melrorel.nationalparks.databinding.MapDrawingListViewCellBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A choice between several building drawings for the AR map; a tap opens that drawing.
 */
public class DrawingMapListFragment extends BaseFragment {

    /**
     * Starts empty and is replaced only by a non-null list, so getCount never sees null.
     */
    private List<MapDrawingsEntity> drawings = new ArrayList<>();

    /**
     * The drawings are held in a field, so a page rebuilt by the system lists none.
     */
    public static DrawingMapListFragment newInstanceForARMap(List<MapDrawingsEntity> drawings) {
        DrawingMapListFragment fragment = new DrawingMapListFragment();
        // Keeps the caller's list object itself, not a copy.
        if (drawings != null)
            fragment.drawings = drawings;
        return fragment;
    }

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.menu_vr_map);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DrawingMapListBinding binding = DrawingMapListBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "drawing.map.list.screen");
        binding.mapList.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return drawings.size();
            }

            @Override
            public Object getItem(int position) {
                return drawings.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The drawing's id serves as the row id, which the click listener receives as id.
                return drawings.get(position).getId();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell by binding to it instead of inflating a new one.
                MapDrawingListViewCellBinding cell = convertView == null
                        ? MapDrawingListViewCellBinding.inflate(inflater, parent, false) : MapDrawingListViewCellBinding.bind(convertView);
                MapDrawingsEntity drawing = drawings.get(position);
                cell.dreamName.setText(drawing.getName());
                cell.dreamAction.setText(drawing.getDescription());
                // Picasso loads only a non-empty URL and shows the placeholder until the image
                // arrives; without a URL the placeholder is set directly.
                if (drawing.getImageUrl() != null && drawing.getImageUrl().length() > 0)
                    Picasso.get().load(drawing.getImageUrl()).placeholder(R.drawable.noimage160).fit().centerCrop().into(cell.imageMapCell);
                else
                    cell.imageMapCell.setImageResource(R.drawable.noimage160);
                return cell.getRoot();
            }
        });
        // Picks by position from the same list the adapter reads, so the tapped row and the opened
        // drawing match.
        binding.mapList.setOnItemClickListener((parent, view, position, id) ->
                addPage(NearbyBeaconsBuildingMapFragment.newInstance(drawings.get(position))));
        return binding.getRoot();
    }
}
