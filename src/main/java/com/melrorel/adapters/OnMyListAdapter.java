/*
 * Holds the user's dreams in tab and feeds them to a list widget. refresh clears tab and goes
 * through add, which appends a page, sorts the whole list by the requested key, redraws and
 * returns the row count. The three-argument refresh first replaces the location used for distance
 * sorting and display. getView fills the shared dream row through DreamAdapter.bindDream, then
 * sets the status buttons, each tagged with the dream and wired to report its BUTTON to the
 * listener.
 */
package com.melrorel.adapters;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melrorel.entities.DreamEntity;
import com.melrorel.fragment.OnMyListFragment;
import com.melrorel.nationalparks.databinding.DreamRowBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The user's list of dreams, sorted as asked, with each row's status buttons. Every button and the
 * image carry the dream as their tag and report to the OnDreamItemClickListener which one was hit.
 */
public class OnMyListAdapter extends BaseAdapter {

    /**
     * setButton wires one constant to each of the six row buttons in getView.
     */
    public enum BUTTON {
        MAIN, ADDTOLIST, CHECK, ADDTRIP, ADD_REVIEW, THING_TO_DO
    }

    public interface OnDreamItemClickListener {
        void onClick(View v, BUTTON button);
    }

    private LayoutInflater inflater;
    private ArrayList<DreamEntity> tab;
    private OnDreamItemClickListener listener;
    /**
     * May be null; in that case, distance sorting puts every dream last.
     */
    private Location location;
    private Context context;

    public OnMyListAdapter(LayoutInflater inflater, ArrayList<DreamEntity> tab, View.OnClickListener onClickListener,
                           OnDreamItemClickListener listener, Location location, Context context) {
        // Row taps reach the list's item listener, so the plain click listener is not needed.
        this.inflater = inflater;
        // A null starting list becomes empty, so add can always call addAll.
        this.tab = tab != null ? tab : new ArrayList<>();
        this.listener = listener;
        this.location = location;
        this.context = context;
    }

    public ArrayList<DreamEntity> getTab() {
        return tab;
    }

    /**
     * Replaces the rows; the location, when given, is the one distances are measured from.
     */
    public int refresh(ArrayList<DreamEntity> dreams, OnMyListFragment.SORT_BY sortBy, Location location) {
        // A null location keeps the previous one instead of clearing it.
        if (location != null) {
            this.location = location;
        }
        return refresh(dreams, sortBy);
    }

    public int refresh(ArrayList<DreamEntity> dreams, OnMyListFragment.SORT_BY sortBy) {
        // A fresh list is used, so a list obtained earlier through getTab no longer reflects the
        // rows.
        tab = new ArrayList<>();
        return add(dreams, sortBy);
    }

    /**
     * Appends a page, sorts the whole list and returns the new row count.
     */
    public int add(ArrayList<DreamEntity> dreams, OnMyListFragment.SORT_BY sortBy) {
        // A null page appends nothing, but the list is still sorted and redrawn.
        if (dreams != null) {
            tab.addAll(dreams);
        }
        // The whole list is re-sorted, so a newly added page is merged into the order rather than
        // kept at the end.
        sort(sortBy);
        notifyDataSetChanged();
        return tab.size();
    }

    private void sort(OnMyListFragment.SORT_BY sortBy) {
        // A null sort key leaves the rows in the order they were added.
        if (sortBy == null) {
            return;
        }
        Comparator<DreamEntity> comparator;
        switch (sortBy) {
            case STATUS:
                // Ascending by status number.
                comparator = (a, b) -> Integer.compare(a.getStatus(), b.getStatus());
                break;
            case DISTANCE:
                // Nearest first; dreams with no known distance get MAX_VALUE and go last.
                comparator = (a, b) -> Double.compare(distance(a), distance(b));
                break;
            default:
                // Every other key sorts by name, ignoring case. String.valueOf turns a null name
                // into the text "null", so it sorts among the n's.
                comparator = (a, b) -> String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName()));
        }
        // Collections.sort is stable, so dreams with equal keys keep the order in which they were
        // added.
        Collections.sort(tab, comparator);
    }

    /**
     * Metres from the current location to the dream's first location; unknown distances sort last.
     */
    private double distance(DreamEntity dream) {
        // No current location or no dream location gives MAX_VALUE.
        if (location == null || dream.getLocations(context) == null || dream.getLocations(context).size() == 0) {
            return Double.MAX_VALUE;
        }
        float[] result = new float[1];
        // distanceBetween writes the distance in metres into result[0]; only the dream's first
        // location is used.
        Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                dream.getLocations(context).get(0).getLat(), dream.getLocations(context).get(0).getLon(), result);
        return result[0];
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
        // Row ids come from the dream ids, not from positions.
        return tab.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DreamRowBinding binding = convertView == null
                ? DreamRowBinding.inflate(inflater, parent, false) : DreamRowBinding.bind(convertView);
        DreamEntity dream = tab.get(position);
        // bindDream fills the shared row fields; the list-specific states below are set after it.
        DreamAdapter.bindDream(binding, dream, context, location);

        // Active states are drawn at full opacity and inactive ones dimmed to 0.4.
        binding.addToListImage.setAlpha(dream.isOn_my_list() ? 1f : 0.4f);
        binding.checkOffImage.setAlpha(dream.getStatus() == 1 ? 1f : 0.4f);
        boolean hasThingsToDo = dream.getThings_to_do_count(context) > 0;
        binding.thingsToDoImage.setVisibility(hasThingsToDo ? View.VISIBLE : View.GONE);
        binding.t2dBubble.setVisibility(hasThingsToDo ? View.VISIBLE : View.GONE);
        // The count is written even when the bubble is hidden.
        binding.t2dBubble.setText(String.valueOf(dream.getThings_to_do_count(context)));
        // This list always hides the companion logo and the opening times.
        binding.companionLogo.setVisibility(View.GONE);
        binding.openCloseTime.setVisibility(View.GONE);

        // setButton runs on every bind, replacing the tag and listener a recycled row held for
        // another dream.
        setButton(binding.image, dream, BUTTON.MAIN);
        setButton(binding.addToListImage, dream, BUTTON.ADDTOLIST);
        setButton(binding.checkOffImage, dream, BUTTON.CHECK);
        setButton(binding.addToTripImage, dream, BUTTON.ADDTRIP);
        setButton(binding.addReviewImg, dream, BUTTON.ADD_REVIEW);
        setButton(binding.thingsToDoImage, dream, BUTTON.THING_TO_DO);
        binding.getRoot().setTag(dream);
        return binding.getRoot();
    }

    private void setButton(View view, DreamEntity dream, BUTTON button) {
        view.setTag(dream);
        // A new lambda captures this row's BUTTON; with no listener set, a tap does nothing.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, button);
            }
        });
    }
}
