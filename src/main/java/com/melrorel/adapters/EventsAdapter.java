/*
 * Lists events in a ListView through a BaseAdapter. The list comes from the constructor or from
 * refresh, which copies it. refreshEntity swaps in one updated event by id. getView fills name,
 * date range, destinations and photo, shows the dream status buttons only when they apply, and
 * sets the listener on the row and both buttons.
 */
package com.melrorel.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.nationalparks.databinding.EventRowNewBinding;
import com.melrorel.utils.TBSession;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Event rows with their dream's add-to-list and check-off buttons. The row and both buttons carry
 * the event as their tag, so one click listener tells them apart by view id.
 */
public class EventsAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;
    private ArrayList<EventRealmModel> tab;

    public EventsAdapter(LayoutInflater inflater, View.OnClickListener onClickListener, ArrayList<EventRealmModel> tab) {
        this.inflater = inflater;
        this.onClickListener = onClickListener;
        // Kept by reference here, whereas refresh works on its own copy.
        this.tab = tab;
    }

    public void refresh(List<EventRealmModel> events) {
        // Copies the list, so refreshEntity's replacements never touch the caller's list; null
        // empties the adapter.
        tab = events != null ? new ArrayList<>(events) : null;
        notifyDataSetChanged();
    }

    /**
     * Puts the given copy in place of the row with the same event id and redraws.
     */
    public void refreshEntity(EventRealmModel event) {
        if (tab != null && event != null) {
            // The loop goes on after a match, so every row with that id is replaced. With no match
            // nothing changes, but the redraw still happens.
            for (int i = 0; i < tab.size(); i++) {
                if (tab.get(i).getEventId() == event.getEventId()) {
                    tab.set(i, event);
                }
            }
        }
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
        return tab.get(position).getEventId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EventRowNewBinding binding = convertView == null
                ? EventRowNewBinding.inflate(inflater, parent, false) : EventRowNewBinding.bind(convertView);
        EventRealmModel event = tab.get(position);

        binding.name.setText(event.getName());
        binding.when.setText(dateText(event));
        // Destination names are joined with a comma and a space, so two names A and B give A, B.
        // Null shows as empty.
        binding.where.setText(event.getDestination_names() != null ? TextUtils.join(", ", event.getDestination_names()) : "");
        if (event.getPhotoUrl() != null && event.getPhotoUrl().length() > 0) {
            binding.image.setImageUrl(event.getPhotoUrl());
        } else {
            binding.image.setImageResource(R.drawable.noimage160);
        }

        // The status buttons belong to the event's dream, so they show only for a logged-in user
        // and an event linked to a dream.
        if (event.getDream_id() > 0 && TBSession.getInstance(inflater.getContext()).isLoggedIn()) {
            binding.buttonsContainer.setVisibility(View.VISIBLE);
            binding.addToListImage.setImageResource(R.drawable.ic_want_to_do_active_navbar_icon);
            // Full opacity marks the status as set, 0.4 as not set.
            binding.addToListImage.setAlpha(event.isDream_on_list() ? 1f : 0.4f);
            binding.checkOffImage.setImageResource(R.drawable.ic_check_off_active_navbar_icon);
            binding.checkOffImage.setAlpha(event.isDream_checked_off() ? 1f : 0.4f);
        } else {
            binding.buttonsContainer.setVisibility(View.GONE);
        }
        // Tags and listeners are set even when the buttons are hidden, so a recycled row never
        // holds a stale event.
        binding.addToListImage.setTag(event);
        binding.addToListImage.setOnClickListener(onClickListener);
        binding.checkOffImage.setTag(event);
        binding.checkOffImage.setOnClickListener(onClickListener);
        binding.eventRow.setTag(event);
        binding.eventRow.setOnClickListener(onClickListener);
        binding.getRoot().setTag(event);
        return binding.getRoot();
    }

    /**
     * Dates are epoch milliseconds of UTC days: "Mar 5, 2021" or "Mar 5, 2021 - Mar 9, 2021".
     */
    private String dateText(EventRealmModel event) {
        // A start of 0 or less means no date, and the field stays empty.
        if (event.getStart_date() <= 0) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
        // Formatting in UTC keeps the day as stored. Without it, in a zone west of UTC, a
        // midnight-UTC value would show as the day before.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String start = format.format(new Date(event.getStart_date()));
        if (event.getEnd_date() > 0) {
            String end = format.format(new Date(event.getEnd_date()));
            // Comparing the formatted text collapses a start and end on the same UTC day to one
            // date; for example, two times on Mar 5, 2021 give just that date.
            if (!end.equals(start)) {
                return start + " - " + end;
            }
        }
        return start;
    }
}
