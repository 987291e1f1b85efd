package com.melrorel.adapters.commonviewadapter.dreamviewviewholders;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.nationalparks.databinding.DreamFragmentMapSectionBinding;
import com.melrorel.utils.DreamHelper;

import java.util.ArrayList;

/**
 * The "where" section: up to three address lines and the map cards. For a dream the geo map card
 * and, when the dream lies on drawn maps, the drawing card open the map; both carry the card kind
 * as their id and as an Integer tag for the map listener, and location_btn lists every location
 * when there are several. An event shows where it takes place.
 */
public class MapItemViewHolder extends RecyclerView.ViewHolder {

    private DreamFragmentMapSectionBinding binding;
    private Context mContext;

    public MapItemViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        mContext = context;
        binding = DreamFragmentMapSectionBinding.bind(itemView);
        binding.locationBtn.setTextColor(FragmentHelper.getFirstColor(context));
        // These ids are set once per holder; the map listener tells the two cards apart by them.
        binding.forClick.setId(R.id.dream_detail_map_item);
        binding.forClickDrawing.setId(R.id.dream_detail_drawing_map_item);
    }

    public void bind(LayoutInflater inflater, EventRealmModel event, Context context, View.OnClickListener onClickListener) {
        // Names are joined with ", ". No names gives an empty first line, and with the other two
        // lines null the whole address box hides.
        String where = event.getDestination_names() != null ? TextUtils.join(", ", event.getDestination_names()) : "";
        setLines(where, null, null);
        // An event has no map cards, location list or ride button. They are hidden on every bind
        // because the holder may have shown them for a dream.
        binding.geoMapConteiner.setVisibility(View.GONE);
        binding.drawingMapConteiner.setVisibility(View.GONE);
        binding.locationBtn.setVisibility(View.GONE);
        binding.uberButton.setVisibility(View.GONE);
    }

    /**
     * On a trail stop the drawing card carries the drawn map itself as its tag.
     */
    public void bind(DreamEntity dream, View.OnClickListener mapClick, Location location, boolean stopFromTrail) {
        ArrayList<LocationRealmModel> locations = dream.getLocations(mContext);
        // Only the first location feeds the address lines and the distance. A null or empty list
        // leaves all three lines hidden.
        LocationRealmModel first = locations != null && locations.size() > 0 ? locations.get(0) : null;
        String distance = null;
        // The distance needs both a first location and the user's location; otherwise the third
        // line stays hidden.
        if (first != null && location != null) {
            boolean metric = DreamHelper.showMetric(mContext);
            distance = DreamHelper.getDreamDistanceValue(first, location, metric) + " " + DreamHelper.getDreamDistanceUnit(first, location, metric);
        }
        setLines(first != null ? first.getName() : null, first != null ? first.getAddress() : null, distance);

        binding.geoMapConteiner.setVisibility(first != null ? View.VISIBLE : View.GONE);
        // The tag and listener are set even when the geo card is hidden.
        binding.forClick.setTag(R.id.dream_detail_map_item);
        binding.forClick.setOnClickListener(mapClick);

        boolean drawn = dream.getMapsArray() != null && dream.getMapsArray().size() > 0;
        binding.drawingMapConteiner.setVisibility(drawn ? View.VISIBLE : View.GONE);
        // The cast makes both branches Object, so the id goes in as an Integer. The listener gets
        // either a drawn map (trail stop) or that Integer.
        binding.forClickDrawing.setTag(drawn && stopFromTrail ? dream.getMapsArray().get(0) : (Object) R.id.dream_detail_drawing_map_item);
        binding.forClickDrawing.setOnClickListener(mapClick);

        // The list of locations shows only when there are at least two.
        binding.locationBtn.setVisibility(locations != null && locations.size() > 1 ? View.VISIBLE : View.GONE);
        binding.locationBtn.setOnClickListener(mapClick);
        binding.uberButton.setVisibility(View.GONE);
    }

    private void setLines(String first, String second, String third) {
        setLine(binding.addresFirstLine, first);
        setLine(binding.addresSecondLine, second);
        setLine(binding.addresThirdLine, third);
        // The box hides only when all three lines are empty.
        binding.adressBox.setVisibility(TextUtils.isEmpty(first) && TextUtils.isEmpty(second) && TextUtils.isEmpty(third) ? View.GONE : View.VISIBLE);
    }

    private void setLine(TextView line, String text) {
        line.setText(text != null ? text : "");
        // Null and empty both hide the line.
        line.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
