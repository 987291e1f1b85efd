/*
 * Binds a list of dreams to dream_row views for a ListView. refresh swaps in the list and redraws.
 * getView reuses or inflates a row, fills it through the static bindDream, then hides the eight
 * action and extra views so only the dream's own values show. bindDream uses the Context and the
 * Location given at construction to look up images, choose units and work out distance.
 */
package com.melrorel.adapters;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.nationalparks.databinding.DreamRowBinding;
import com.melrorel.utils.DreamHelper;

import java.util.ArrayList;

/**
 * Plain dream rows: image, action verb and name, location name, rating and the distance from the
 * given location. The whole row carries the dream as its tag and opens it through the click
 * listener; the row's status buttons are not offered here.
 */
public class DreamAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;
    /**
     * May be null; a row without a stored distance then shows none.
     */
    private Location location;
    private Context context;
    /**
     * Null until refresh is first called; getCount then reports 0 rows.
     */
    private ArrayList<DreamEntity> tab;

    public DreamAdapter(LayoutInflater inflater, View.OnClickListener onClickListener, Location location, Context context) {
        this.inflater = inflater;
        this.onClickListener = onClickListener;
        this.location = location;
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show on the next redraw.
     */
    public void refresh(ArrayList<DreamEntity> dreams) {
        tab = dreams;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tab != null ? tab.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tab.get(position);
    }

    @Override
    public long getItemId(int position) {
        return tab.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again rather than inflated. Every view it shows is set again
        // below, so nothing from the previous dream stays.
        DreamRowBinding binding = convertView == null
                ? DreamRowBinding.inflate(inflater, parent, false) : DreamRowBinding.bind(convertView);
        DreamEntity dream = tab.get(position);

        bindDream(binding, dream, context, location);
        // These views exist in dream_row and are hidden on every bind, for fresh and recycled rows
        // alike.
        for (View button : new View[]{binding.addReviewImg, binding.addToListImage, binding.addToTripImage,
                binding.checkOffImage, binding.thingsToDoImage, binding.companionLogo, binding.t2dBubble,
                binding.openCloseTime}) {
            button.setVisibility(View.GONE);
        }

        binding.getRoot().setTag(dream);
        binding.getRoot().setOnClickListener(onClickListener);
        return binding.getRoot();
    }

    /**
     * Fills the dream's own values into a dream_row; shared with OnMyListAdapter.
     */
    static void bindDream(DreamRowBinding binding, DreamEntity dream, Context context, Location location) {
        // A null or empty image falls back to the bundled placeholder.
        String image = dream.getImage(context);
        if (image != null && image.length() > 0) {
            binding.image.setImageUrl(image);
        } else {
            binding.image.setImageResource(R.drawable.noimage160);
        }
        binding.actionVerb.setText(dream.getPartial_action_verb() != null ? dream.getPartial_action_verb() : "");
        // An empty short name counts as missing, so the full name is used instead.
        binding.name.setText(dream.getPartial_short_name() != null && dream.getPartial_short_name().length() > 0
                ? dream.getPartial_short_name() : dream.getName());
        binding.location.setText(dream.getPartial_main_loc_name() != null ? dream.getPartial_main_loc_name() : "");
        DreamHelper.setRatingStar(dream.getRating(), binding.star1, binding.star2, binding.star3, binding.star4, binding.star5);

        boolean metric = DreamHelper.showMetric(context);
        // A stored distance above 0.01 wins. Otherwise the distance is worked out from the dream's
        // first location to the given location. With no given location or no dream locations the
        // view is hidden; for example, a stored 0 with a null location hides it.
        if (dream.getDistance() > 0.01) {
            binding.distance.setVisibility(View.VISIBLE);
            binding.distance.setText(DreamHelper.getDreamDistance(dream.getDistance(), metric));
        } else if (location != null && dream.getLocations(context) != null && dream.getLocations(context).size() > 0) {
            binding.distance.setVisibility(View.VISIBLE);
            binding.distance.setText(DreamHelper.getDreamDistanceValue(dream.getLocations(context).get(0), location, metric)
                    + " " + DreamHelper.getDreamDistanceUnit(dream.getLocations(context).get(0), location, metric));
        } else {
            binding.distance.setVisibility(View.GONE);
        }

        binding.sponsored.setVisibility(dream.isSponsored() ? View.VISIBLE : View.GONE);
    }
}
