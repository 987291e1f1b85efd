/*
 * Builds the things-to-do grid cells. Each getView binds one ThingsToDo into a reused or new row:
 * image, names, rating stars, a distance, and the list and check-off state shown through alpha. It
 * then wires five status buttons through setButton. Each button holds the item as its tag and,
 * when clicked, reports the row root, the view and a BUTTON_t2d value to the single listener.
 * refresh swaps in a new list, and getTab hands back the one being shown.
 */
package com.melrorel.adapters;

import android.app.Activity;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.nationalparks.databinding.DreamRowBinding;
import com.melrorel.utils.DreamHelper;

import java.util.ArrayList;

/**
 * Things-to-do cells with their status buttons. Every button carries the item as its tag and
 * reports to the OnT2dItemClickListener which one was hit; the cell itself goes to the grid's
 * item listener.
 */
public class AdapterForT2d extends BaseAdapter {

    public enum BUTTON_t2d {
        MAIN_CONTENT, ADD_TO_LIST, CHECK_OFF, ADD_TO_TRIP, ADD_REVIEW, COMPANION_LOGO
    }

    public interface OnT2dItemClickListener {
        void onClick(View rootView, View view, BUTTON_t2d button);
    }

    private Activity activity;
    private LayoutInflater inflater;
    private Location location;
    private OnT2dItemClickListener listener;
    private ArrayList<ThingsToDo> tab;

    public AdapterForT2d(Activity activity, LayoutInflater inflater, Location location, OnT2dItemClickListener listener, ArrayList<ThingsToDo> tab) {
        this.activity = activity;
        this.inflater = inflater;
        this.location = location;
        this.listener = listener;
        // A null list becomes empty, so getCount, getItem and getView never meet null.
        this.tab = tab != null ? tab : new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show on the next redraw.
     */
    public void refresh(ArrayList<ThingsToDo> list) {
        tab = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public ArrayList<ThingsToDo> getTab() {
        return tab;
    }

    @Override
    public int getCount() {
        return tab.size();
    }

    @Override
    public Object getItem(int position) {
        return tab.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the entity's own id, so ids stay tied to items across refreshes rather than to
        // positions.
        return tab.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is rebound rather than inflated again, so every field below must
        // be set on every call to clear what the last item left.
        DreamRowBinding binding = convertView == null
                ? DreamRowBinding.inflate(inflater, parent, false) : DreamRowBinding.bind(convertView);
        ThingsToDo item = tab.get(position);

        if (item.getImageUrl() != null && item.getImageUrl().length() > 0) {
            Picasso.get().load(item.getImageUrl()).placeholder(R.drawable.noimage160).into(binding.image);
        } else {
            binding.image.setImageResource(R.drawable.noimage160);
        }
        binding.actionVerb.setText(item.getPartial_action_verb() != null ? item.getPartial_action_verb() : "");
        binding.name.setText(item.getPartial_short_name());
        binding.location.setText(item.getCompanyName() != null ? item.getCompanyName() : "");
        DreamHelper.setRatingStar(item.getRating(), binding.star1, binding.star2, binding.star3, binding.star4, binding.star5);

        boolean metric = DreamHelper.showMetric(activity);
        // A precomputed distance above 0.01 wins. Otherwise the first stored location is measured
        // against the current location. For example, a distance of 0.005 with a known location and
        // one stored point shows the computed value and unit. With no location, the label is
        // hidden.
        if (item.getDistance() > 0.01) {
            binding.distance.setVisibility(View.VISIBLE);
            binding.distance.setText(DreamHelper.getDreamDistance(item.getDistance(), metric));
        } else if (location != null && item.getLocations() != null && item.getLocations().size() > 0) {
            binding.distance.setVisibility(View.VISIBLE);
            binding.distance.setText(DreamHelper.getDreamDistanceValue(item.getLocations().get(0), location, metric)
                    + " " + DreamHelper.getDreamDistanceUnit(item.getLocations().get(0), location, metric));
        } else {
            binding.distance.setVisibility(View.GONE);
        }

        // Full opacity marks an active state, 0.4 an inactive one. A status of exactly 1 counts as
        // checked off, and any other value dims the button.
        binding.addToListImage.setAlpha(item.isOn_my_list() ? 1f : 0.4f);
        binding.checkOffImage.setAlpha(item.getStatus() == 1 ? 1f : 0.4f);
        // The bubble shows only for a positive count, but its text is set anyway so a recycled
        // bubble never keeps an old number.
        binding.t2dBubble.setVisibility(item.getThings_to_do_count() > 0 ? View.VISIBLE : View.GONE);
        binding.t2dBubble.setText(String.valueOf(item.getThings_to_do_count()));
        // These views are hidden on every bind, so a recycled row never shows them.
        binding.thingsToDoImage.setVisibility(View.GONE);
        binding.companionLogo.setVisibility(View.GONE);
        binding.openCloseTime.setVisibility(View.GONE);
        binding.sponsored.setVisibility(View.GONE);

        View root = binding.getRoot();
        setButton(root, binding.image, item, BUTTON_t2d.MAIN_CONTENT);
        setButton(root, binding.addToListImage, item, BUTTON_t2d.ADD_TO_LIST);
        setButton(root, binding.checkOffImage, item, BUTTON_t2d.CHECK_OFF);
        setButton(root, binding.addToTripImage, item, BUTTON_t2d.ADD_TO_TRIP);
        setButton(root, binding.addReviewImg, item, BUTTON_t2d.ADD_REVIEW);
        // The root's tag lets the grid's item listener find the item without a position lookup.
        root.setTag(item);
        return root;
    }

    /**
     * The listener is read at click time, so it may be null and the click then does nothing.
     * Passing the root lets the handler update the whole row.
     */
    private void setButton(View root, View view, ThingsToDo item, BUTTON_t2d button) {
        view.setTag(item);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(root, v, button);
            }
        });
    }
}
