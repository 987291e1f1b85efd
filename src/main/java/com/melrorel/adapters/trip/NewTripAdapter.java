/*
 * Shows a trip as one flat, typed list of rows in a RecyclerView and lets the user edit it.
 * refresh fills the list from a TripDetailsEntity. Editing calls (refreshDates, refreshDuration,
 * addDreams, the assign dialog, delete, drag moves) change that list, and most then call
 * refreshRows, which regroups every dream row under day rows derived from startDate and duration.
 * readDetails walks the rows in order and writes them back into a TripEditEntity, so a dream's day
 * is simply the last date row above it. Rows can be dragged only in the Add and Edit states, and
 * only after addTo has attached the ItemTouchHelper.
 */
package com.melrorel.adapters.trip;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.component.CircleOneOptionView;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.dialog.trip.AssignDream;
import com.melrorel.dialog.trip.AssignNoDream;
import com.melrorel.dialog.trip.SelectFriends;
import com.melrorel.entities.ResourceEntity;
import com.melrorel.entities.TripActivityEntity;
import com.melrorel.entities.TripDetailsEntity;
import com.melrorel.entities.TripDreamLocationEntity;
import com.melrorel.entities.TripEditEntity;
import com.melrorel.entities.TripItineraryItemEntity;
import com.melrorel.entities.UserEntity;
import com.melrorel.fragment.trip.ScrapbookEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Rows are grouped by their numeric type: below 50 they are headers, 50 to 99 are tail rows, and
 * 100 or more are the day section of date rows and dream rows. The view holders read and write the
 * same row objects that refreshRows and readDetails use.
 */
public class NewTripAdapter extends RecyclerView.Adapter<NewTripAdapter.TripViewHolder>
        implements com.melrorel.adapters.trip.ItemMoveCallback.ItemTouchHelperContract {

    /**
     * This one listener handles every click the adapter does not handle itself, such as the date
     * pickers, scrapbook buttons and dream rows in detail mode. It may be null, and then none of
     * those clicks are wired.
     */
    private final View.OnClickListener onClickListener;
    private final FragmentManager fragmentManager;
    private final Context context;
    /**
     * AddType and EditType turn on drag handles, delete buttons, assign links and row regrouping.
     * DetailType is read-only.
     */
    private NewTripAdapter.State mState = NewTripAdapter.State.AddType;
    /**
     * These mirror the trip's dates and day count. refreshRows reads them to decide how many day
     * rows to build and whether the rows carry calendar dates.
     */
    private long startDate, endDate;
    private int duration;
    /**
     * The ordered rows behind every adapter position. refreshRows swaps in a new list, so other
     * code must not keep a reference to the old one.
     */
    private ArrayList<TripItem> tab = new ArrayList<>();
    /**
     * Set only by addTo in the Add and Edit states. DreamHolder's drag handle uses it to start a
     * drag, so addTo must run before a drag can begin.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * HeaderItem reads this when it is built, so it must be set before refresh creates the header.
     */
    private boolean isPublicTrip = false;

    public NewTripAdapter(NewTripAdapter.State editType, Context context,
                          FragmentManager fragmentManager, View.OnClickListener detailClickListener) {
        this.mState = editType;
        this.fragmentManager = fragmentManager;
        this.onClickListener = detailClickListener;
        this.context = context;
    }

    /**
     * Same as the four-argument constructor, but it also sets isPublicTrip, which hides the dates
     * in the detail header.
     */
    public NewTripAdapter(NewTripAdapter.State editType, Context context,
                          FragmentManager fragmentManager, View.OnClickListener detailClickListener, boolean isPublicTrip) {
        this.mState = editType;
        this.fragmentManager = fragmentManager;
        this.onClickListener = detailClickListener;
        this.isPublicTrip = isPublicTrip;
        this.context = context;
    }

    /**
     * Wires no click listener, so the rows that rely on onClickListener react to no clicks.
     */
    public NewTripAdapter(State state, Context context, FragmentManager fragmentManager) {
        this(state, context, fragmentManager, null);
    }

    /**
     * Call this instead of setAdapter directly. The drag helper is attached only in the editable
     * states, and the adapter is set last, once the layout manager and helper are in place.
     */
    public void addTo(RecyclerView recycler) {
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        if (mState == NewTripAdapter.State.AddType || mState == NewTripAdapter.State.EditType) {
            ItemTouchHelper.Callback _ithCallback = new NewTripAdapter.ItemMoveCallback(this);
            mItemTouchHelper = new ItemTouchHelper(_ithCallback);
            mItemTouchHelper.attachToRecyclerView(recycler);
        }
        recycler.setAdapter(this);
    }

    /**
     * Starts from details.toEditEntity() and lets each row write its own part. Only EditHeaderItem
     * overrides read, so the header fields come from what the user edited. Dream rows then add
     * their order per day.
     */
    public TripEditEntity readDetails(TripDetailsEntity details) {
        TripEditEntity entity = details.toEditEntity();

        // Rows before the first date row keep day 0. Each date row replaces the current day for
        // the dream rows below it.
        int day = 0;
        for (TripItem _item : tab) {
            _item.read(entity);
            if (_item.type >= 100) {
                if (_item instanceof DateRowItem) {
                    day = ((DateRowItem) _item).day;
                } else if (_item instanceof DreamItem) {
                    int dream_id = ((DreamItem) _item).dream.getDreamId();
                    // A day of zero or less is recorded as 0, the bucket for stops with no day.
                    if (day > 0) {
                        entity.addDayDreamsOrder(day, dream_id);
                    } else {
                        entity.addDayDreamsOrder(0, dream_id);
                    }
                }
            }
        }
        return entity;
    }

    /**
     * Rebuilds every row from scratch. In the editable states the itinerary is then regrouped by
     * refreshRows against the stored dates and duration. In the detail state the rows are shown as
     * built.
     */
    public void refresh(TripDetailsEntity details) {

        startDate = details.getStartDate();
        endDate = details.getEndDate();
        duration = details.getDuration();
        tab.clear();

        if (mState == State.AddType || mState == State.EditType) {
            refreshEditHeaders(details);
        } else {
            refreshDetailHeaders(details);
        }

        // In the editable states the scrapbook section always shows, and it ends with a null
        // placeholder that binds as the "select scrapbook" button. In the detail state the section
        // is added only when there is at least one scrapbook.
        if (mState == State.AddType || mState == State.EditType) {
            tab.add(new TextLineItem("Related Scrapbook", false));
            for (ScrapbookEntity _scrapbook : details.getScrapbook()) {
                tab.add(new ScrapbookItem(_scrapbook));
            }
            tab.add(new ScrapbookItem(null));
        } else {
            if (details.getScrapbook().size() > 0) {
                tab.add(new TextLineItem("Related Scrapbook", false));
                for (ScrapbookEntity _scrapbook : details.getScrapbook()) {
                    tab.add(new ScrapbookItem(_scrapbook));
                }
            }
        }

        // Rows come from the itinerary if it has entries, else from the flat dream list under one
        // "Stops" row, else from a lone empty "Stops" row.
        if (details != null && details.getTripItinerary() != null && details.getTripItinerary().size() > 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
            Calendar cal = Calendar.getInstance();


            for (int i = 0; i < details.getTripItinerary().size(); i++) {
                TripItineraryItemEntity item = details.getTripItinerary().get(i);
                // The detail view skips days with no activities, so only days that have stops are
                // shown.
                if (mState == State.DetailType && (item.getActivities() == null || item.getActivities().size() < 1)) {
                    continue;
                }

                String item_text = "<b>" + context.getString(R.string.day) + " " + item.getDay() + "</b>  ";


                // A day with no date gets a plain "Day N" label, and a day number of zero or less
                // becomes "Unassigned Dates". In both cases has_dreams is true, so no empty-day
                // hint is shown.
                if (item.getDate() <= 0) {
                    if (item.getDay() > 0) {
                        tab.add(new DateRowItem(item_text,
                                0,
                                item.getDay(),
                                true,
                                i > 0));
                    } else {
                        tab.add(new DateRowItem("Unassigned Dates",
                                0,
                                item.getDay(),
                                true,
                                i > 0));
                    }

                } else {
                    // Dated rows show the hint only for days with no activities. With the
                    // formatter below, the label reads "Day N (dd MMM, yyyy)" in the default
                    // locale.
                    boolean has_dreams = item.getActivities() != null && item.getActivities().size() > 0;
                    cal.setTimeInMillis(item.getDate());
                    tab.add(new DateRowItem(item_text + "(" + formatter.format(cal.getTime()) + ")",
                            item.getDate(),
                            item.getDay(),
                            has_dreams,
                            i > 0));
                }

                if (item.getActivities() != null) {
                    for (TripActivityEntity _activity : item.getActivities()) {
                        tab.add(new DreamItem(_activity));
                    }
                }
            }
        } else if (details != null && details.getDreams() != null && details.getDreams().size() > 0) {
            tab.add(new DateRowItem("Stops", 0, 0, true, false));
            for (TripActivityEntity _dream : details.getDreams()) {
                tab.add(new DreamItem(_dream));
            }
        } else {
            tab.add(new DateRowItem("Stops", 0, 0, true, false));
        }

        if (mState == State.AddType || mState == State.EditType) {
            refreshRows();
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the scrapbook rows with the given list, which is inserted in order just before the
     * null placeholder row.
     */
    public void refreshScrapbook(ArrayList<ScrapbookEntity> scrapbook) {
        int index = -1;
        // Rows that are removed are compensated with i--, so no row is skipped. index ends up as
        // the placeholder's position after all the removals before it. For example, with rows
        // [label, A, B, placeholder], A and B go and index becomes 1.
        for (int i = 0; i < tab.size(); i++) {
            if (tab.get(i) instanceof ScrapbookItem) {
                if (((ScrapbookItem) tab.get(i)).scrapbook == null) {
                    index = i;
                } else {
                    tab.remove(i);
                    i--;
                }
            }
        }
        if (index >= 0) {
            for (ScrapbookEntity _scrapbook : scrapbook) {
                tab.add(index, new ScrapbookItem(_scrapbook));
                index++;
            }
            notifyDataSetChanged();
        } else {
            refreshRows();
        }
    }

    /**
     * The detail header is always added. The participants and description rows appear only when
     * they have content.
     */
    public void refreshDetailHeaders(TripDetailsEntity details) {
        tab.add(new HeaderItem(details));
        if (details.getFriends() != null && details.getFriends().size() > 0) {
            tab.add(new ParticipantsItem(details.getFriends()));
        }
        if (details.getOverview() != null && details.getOverview().length() > 0) {
            tab.add(new DescriptionItem(details.getOverview()));
        }
    }

    public void refreshEditHeaders(TripDetailsEntity details) {
        tab.add(new EditHeaderItem(details));
    }

    /**
     * Switching to a plain day count clears both dates, so refreshRows builds undated "Day
     * 1".."Day N" rows. The EditHeaderItem is updated too, so readDetails and a rebind see the
     * same values.
     */
    public void refreshDuration(int duration) {
        startDate = 0;
        endDate = 0;
        this.duration = duration;
        for (TripItem item : tab) {
            if (item instanceof EditHeaderItem) {
                ((EditHeaderItem) item).startDate = 0;
                ((EditHeaderItem) item).endDate = 0;
                ((EditHeaderItem) item).duration = duration;
            }
        }

        refreshRows();
    }

    /**
     * Stores the chosen dates, works out the day count from them, copies all three into the
     * EditHeaderItem and then regroups the rows.
     */
    public void refreshDates(long start, long end) {
        startDate = start;
        endDate = end;
        // Days are counted inclusively: a start and end on the same midnight give 1, and two days
        // apart gives 3. Both are taken in local time, so a daylight saving change between them
        // does not shorten the gap. The integer division drops any partial day, so start and end
        // should fall at the same time of day.
        TimeZone tz = TimeZone.getDefault();
        duration = (int) (((endDate + tz.getOffset(endDate)) - (startDate + tz.getOffset(startDate)))
                / (1000 * 60 * 60 * 24) + 1);
        // If end is earlier than start, duration is zero or less, so no day rows are built and
        // every dream falls under "Unassigned Dates".
        for (TripItem item : tab) {
            if (item instanceof EditHeaderItem) {
                ((EditHeaderItem) item).startDate = start;
                ((EditHeaderItem) item).endDate = end;
                ((EditHeaderItem) item).duration = duration;
            }
        }

        refreshRows();
    }

    // Rebuilds the day rows from the current dreams, keeping header items first and tail items last.
    private void refreshRows() {
        // Works in two passes. The first splits the rows into headers, tail rows and per-day dream
        // ids. The second builds fresh day rows from duration and puts the dreams back under them.
        if (tab == null) {
            return;
        }
        ArrayList<TripItem> header = new ArrayList<>();
        ArrayList<TripItem> tail = new ArrayList<>();
        // days maps a day number to its dream ids in row order, and one id can appear under
        // several days. all_dreams_index keeps each distinct id once, in the order it first
        // appears, so the "Stops" and "Unassigned Dates" lists keep the user's order.
        final SparseArray<ArrayList<Integer>> days = new SparseArray<>();
        final ArrayList<Integer> all_dreams_index = new ArrayList<>();
        final SparseArray<TripActivityEntity> all_dreams_map = new SparseArray<>();
        HashSet<Integer> all_dreams_set = new HashSet<>();
        HashSet<Integer> assigned_dreams_set = new HashSet<>();

        int day = 0;
        for (TripItem _item : tab) {
            // The old date rows are dropped here and rebuilt below. Only their day numbers are
            // kept, through the dreams that follow them.
            if (_item.type < 50) {
                header.add(_item);
            } else if (_item.type < 100) {
                tail.add(_item);
            } else if (_item instanceof DateRowItem) {
                day = ((DateRowItem) _item).day;
            } else if (_item instanceof DreamItem) {
                TripActivityEntity dream = ((DreamItem) _item).dream;
                // Dreams under a day-0 row ("Stops" or "Unassigned Dates"), or above every date
                // row, are not tied to any day. They are still collected as trip dreams.
                if (day > 0) {
                    int idx = days.indexOfKey(day);
                    if (idx < 0) {
                        days.append(day, new ArrayList<>());
                    }
                    days.get(day).add(dream.getDreamId());
                }
                if (!all_dreams_set.contains(dream.getDreamId())) {
                    all_dreams_index.add(dream.getDreamId());
                    all_dreams_map.put(dream.getDreamId(), dream);
                    all_dreams_set.add(dream.getDreamId());
                }
            }
        }

        // With no start date and no day count, every distinct dream is listed once under a single
        // "Stops" row and any earlier day grouping is dropped.
        if (startDate <= 0 && duration <= 0) {
            header.add(new DateRowItem("Stops", 0, 0, true, false));
            for (int dream_id : all_dreams_index) {
                TripActivityEntity dream = all_dreams_map.get(dream_id);
                header.add(new DreamItem(dream));
            }
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
            Calendar cal = Calendar.getInstance();
            if (startDate > 0) {
                cal.setTimeInMillis(startDate);
            }

            // Day rows run from 1 to duration. Dreams assigned to a day beyond duration are not
            // counted as assigned here. For example, with A on day 1, B on day 3 and duration 2,
            // the rows are Day 1: A, then an empty Day 2, then Unassigned: B.
            for (int i = 1; i <= duration; i++) {
                // has_dreams drives the "no stops assigned" hint on the day row. Only Day 1 is
                // built as not movable, because of i > 1.
                boolean has_dreams = days.indexOfKey(i) >= 0 && days.get(i).size() > 0;
                String item_text = "<b>" + context.getString(R.string.day) + " " + i + "</b>  ";
                if (startDate > 0) {
                    header.add(new DateRowItem(item_text + "(" + formatter.format(cal.getTime()) + ")",
                            cal.getTimeInMillis(),
                            i,
                            has_dreams,
                            i > 1));
                } else {
                    header.add(new DateRowItem(item_text,
                            0,
                            i,
                            has_dreams,
                            i > 1));
                }

                if (days.indexOfKey(i) >= 0 && days.get(i).size() > 0) {
                    for (int dream_id : days.get(i)) {
                        TripActivityEntity dream = all_dreams_map.get(dream_id);
                        header.add(new DreamItem(dream));
                        assigned_dreams_set.add(dream.getDreamId());
                    }
                }
                // The calendar moves forward one day per row, so row i shows startDate plus i-1
                // days.
                if (startDate > 0) {
                    cal.add(Calendar.DATE, 1);
                }
            }

            // A dream counts as assigned if it sits under at least one day from 1 to duration.
            // Only when some dream is on no such day does the "Unassigned Dates" row appear,
            // listing those dreams in their first-seen order.
            if (all_dreams_set.size() != assigned_dreams_set.size()) {
                header.add(new DateRowItem("Unassigned Dates", 0, 0, true, false));
                for (int dream_id : all_dreams_index) {
                    if (!assigned_dreams_set.contains(dream_id)) {
                        TripActivityEntity dream = all_dreams_map.get(dream_id);
                        header.add(new DreamItem(dream));
                    }
                }
            }
        }
        // The tail rows go after the rebuilt day section, and the new list replaces tab before the
        // change is signalled.
        header.addAll(tail);
        tab = header;
        notifyDataSetChanged();
    }

    /**
     * Wraps the single dream so it goes through the same path as a batch.
     */
    public void addDream(TripActivityEntity dream) {
        TripDreamLocationEntity new_item = new TripDreamLocationEntity(dream);
        ArrayList<TripDreamLocationEntity> dream_list = new ArrayList<>();
        dream_list.add(new_item);
        addDreams(dream_list);
    }

    /**
     * Selected days are zero-based, so selected day 0 goes under the "Day 1" row. A dream with
     * several selected days gets one row per day. Rows are only inserted in the loop, and the
     * single refreshRows at the end regroups and notifies.
     */
    public void addDreams(ArrayList<TripDreamLocationEntity> list) {

        for (TripDreamLocationEntity item : list) {
            if (item.getSelectedDays() != null && item.getSelectedDays().size() > 0) {
                for (int day : item.getSelectedDays()) {
                    addDreamToTab(day + 1, item);
                }
            } else {
                addDreamToTab(0, item);
            }
        }
        refreshRows();
    }

    /**
     * Inserts the dream at the end of the dream block under the date row for this day. This method
     * does not notify the adapter, so callers must follow it with refreshRows.
     */
    public void addDreamToTab(int day, TripDreamLocationEntity item) {
        int idx_date = 0;
        int day_n = -1;
        // day_n ends as the day of the matching row. If nothing matches, it is the day of the last
        // date row seen, or -1 when there is none.
        for (; idx_date < tab.size(); idx_date++) {
            if (tab.get(idx_date) instanceof DateRowItem) {
                DateRowItem row = (DateRowItem) tab.get(idx_date);
                day_n = row.day;
                if (day_n == day) {
                    idx_date++;
                    break;
                }
            }
        }
        // If no row matched, idx_date is already tab.size() and the dream is appended at the end.
        // refreshRows then counts it under the last date row above it.
        for (; idx_date < tab.size(); idx_date++) {
            if (!(tab.get(idx_date) instanceof DreamItem)) {
                break;
            }
        }
        tab.add(idx_date, new DreamItem(TripActivityEntity.from(item)));
        // When there is no day-0 row yet, an "Unassigned Dates" row is inserted at the same index,
        // which pushes the new dream below it.
        if (day == 0 && day_n != day) {
            tab.add(idx_date, new DateRowItem("Unassigned Dates", 0, 0, true, false));
        }
    }

    /**
     * index is the first slot under a date row. The dream rows that follow it are the ones already
     * on that day, and the dialog edits that block in place.
     */
    private void assignClick(Context context, int index) {
        HashSet<Integer> selectedDreams = new HashSet<>();
        HashSet<Integer> dreamIds = new HashSet<>();
        ArrayList<TripActivityEntity> dreams = new ArrayList<>();

        // The scan stops at the first row that is not a dream, so only this day's block is
        // preselected.
        for (int i = index; i < tab.size(); i++) {
            if (!(tab.get(i) instanceof DreamItem)) {
                break;
            }
            selectedDreams.add(((DreamItem) tab.get(i)).dream.getDreamId());
        }

        // Every distinct dream in the trip is offered once, whichever day it appears on.
        for (int i = 0; i < tab.size(); i++) {
            if (tab.get(i) instanceof DreamItem) {
                TripActivityEntity dream = ((DreamItem) tab.get(i)).dream;
                if (!dreamIds.contains(dream.getDreamId())) {
                    dreams.add(dream);
                    dreamIds.add(dream.getDreamId());
                }
            }
        }

        if (dreams.size() > 0) {
            new AssignDream(context,
                    selectedDreams,
                    dreams,
                    (d) -> {
                        // The callback replaces this day's block: it removes the dream rows from
                        // index onward until a non-dream row, inserts the chosen dreams there in
                        // the order given, and lets refreshRows regroup them.
                        int pos = index;
                        while (pos < tab.size() && tab.get(pos) instanceof DreamItem) {
                            tab.remove(pos);
                        }

                        for (TripActivityEntity _d : d) {
                            tab.add(pos, new DreamItem(_d));
                            pos++;
                        }

                        refreshRows();
                    }).show(fragmentManager, "AssignDream");
        } else {
            // When the trip has no dreams at all, an informational dialog is shown instead.
            new AssignNoDream().show(fragmentManager, "AssignNoDream");
        }
    }

    /**
     * A dream that appears on several days prompts the user to choose between removing just this
     * row ("Unassign") and removing every row for that dream ("Remove"). Any other row, or a dream
     * that appears once, is removed at once.
     */
    private void delete(int pos) {
        boolean just_remove = true;
        if (tab.get(pos) instanceof DreamItem) {
            TripActivityEntity dream = ((DreamItem) tab.get(pos)).dream;
            int id = dream.getDreamId();
            int count = 0;
            // count is how many rows carry this dream id across all days. Above 1 means the same
            // stop is on more than one day.
            for (int i = 0; i < tab.size(); i++) {
                if (tab.get(i) instanceof DreamItem && ((DreamItem) tab.get(i)).dream.getDreamId() == id) {
                    count++;
                }
            }
            if (count > 1) {
                MelrorelAlertDialog dialog = new MelrorelAlertDialog(context, MelrorelAlertDialog.CUSTOM_IMAGE_TYPE);
                dialog.setTitleText("Unassign")
                        .setContentText("Do you want to unassign " + dream.getName() + " from this day or remove from your trip?")
                        .setCustomImage(R.drawable.ic_delete_icon)
                        .setConfirmText("Unassign")
                        .showCloseButton(true)
                        .setConfirmClickListener(sDialog -> {
                            // Both dialog choices only remove rows and notify. They do not call
                            // refreshRows, so the day rows' empty-day hints are not recomputed at
                            // that point.
                            tab.remove(pos);
                            notifyDataSetChanged();
                            sDialog.dismissWithAnimation();
                        })
                        .setCancelText("Remove")
                        .setCancelClickListener(sDialog -> {
                            for (int i = tab.size() - 1; i > 0; i--) {
                                if (tab.get(i) instanceof DreamItem
                                        && ((DreamItem) tab.get(i)).dream.getDreamId() == id)
                                    tab.remove(i);
                            }
                            notifyDataSetChanged();
                            sDialog.dismissWithAnimation();
                        }).show();
                just_remove = false;
            }
        }
        // The single-row path regroups with refreshRows, so an emptied day shows its "no stops
        // assigned" hint.
        if (just_remove) {
            tab.remove(pos);
            refreshRows();
        }
    }

    @Override
    public int getItemCount() {
        return tab.size();
    }

    /**
     * The row's type is used as the view type, so the numeric codes in the row classes must match
     * the cases in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return tab.get(position).type;
    }

    /**
     * Maps view types to layouts: 1 detail header, 2 edit header, 3 participants, 4 scrapbook, 5
     * description, 50 separator with the plain base holder, and 105 dream. Type 0 text lines, type
     * 101 date rows and any unknown type share the text-line layout.
     */
    @Override
    public NewTripAdapter.TripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        NewTripAdapter.TripViewHolder holder;
        View v;

        switch (viewType) {
            case 1:
                v = layoutInflater.inflate(R.layout.new_trip_detail_header_row, parent, false);
                holder = new NewTripAdapter.HeaderHolder(v);
                break;
            case 2:
                v = layoutInflater.inflate(R.layout.new_trip_edit_header_row, parent, false);
                holder = new NewTripAdapter.EditHeaderHolder(v);
                break;
            case 3:
                v = layoutInflater.inflate(R.layout.new_trip_edit_participants_row, parent, false);
                holder = new NewTripAdapter.ParticipantsHolder(v);
                break;
            case 4:
                v = layoutInflater.inflate(R.layout.new_trip_detail_scrapbook_row, parent, false);
                holder = new NewTripAdapter.ScrapbookHolder(v);
                break;
            case 5:
                v = layoutInflater.inflate(R.layout.new_trip_detail_description_row, parent, false);
                holder = new NewTripAdapter.DescriptionHolder(v);
                break;
            case 50:
                v = layoutInflater.inflate(R.layout.new_trip_detail_separator, parent, false);
                holder = new NewTripAdapter.TripViewHolder(v);
                break;
            case 105:
                v = layoutInflater.inflate(R.layout.new_trip_detail_dream_row, parent, false);
                holder = new NewTripAdapter.DreamHolder(v);
                break;
            case 0:
            case 101:
            default:
                v = layoutInflater.inflate(R.layout.new_trip_detail_text_line_row, parent, false);
                holder = new NewTripAdapter.TextLineHolder(v);
                break;
        }
        return holder;
    }


    /**
     * Each holder narrows the row by its own instanceof check, so a mismatched row binds to
     * nothing.
     */
    @Override
    public void onBindViewHolder(final NewTripAdapter.TripViewHolder holder, int position) {
        holder.bind(position, tab.get(position));
    }

    /**
     * Moves the row by adjacent swaps, which shifts every row in between by one. For example,
     * moving 3 to 6 swaps (3,4), (4,5) and (5,6), so the old rows 4 to 6 end at 3 to 5. The
     * dream's day then follows from its new position, because refreshRows and readDetails read
     * days by position.
     */
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(tab, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(tab, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Called when a drag starts, to highlight the lifted row.
     */
    @Override
    public void onRowSelected(NewTripAdapter.TripViewHolder myViewHolder) {
        myViewHolder.itemView.setBackgroundColor(Color.GRAY);
    }

    /**
     * Called after the drop, to put back the list background.
     */
    @Override
    public void onRowClear(NewTripAdapter.TripViewHolder myViewHolder) {
        myViewHolder.itemView.setBackgroundResource(R.color.ui_mode_list_bg);
    }

    /**
     * type picks both the view holder and the group in refreshRows: below 50 header, 50 to 99
     * tail, 100 or more day section. read does nothing by default, so rows without an override add
     * nothing to readDetails.
     */
    class TripItem {
        int type;

        public TripItem() {
        }

        public TripItem(int type) {
            this.type = type;
        }

        public void read(TripEditEntity entity) {

        }
    }

    /**
     * Type 0 label row. movable is passed to TextLineHolder, which uses it only for date rows with
     * a positive day.
     */
    class TextLineItem extends TripItem {
        String text;
        boolean movable = false;

        TextLineItem(String text, boolean movable) {
            this.type = 0;
            this.text = text;
            this.movable = movable;
        }
    }

    class ParticipantsItem extends TripItem {
        ArrayList<UserEntity> participants;

        ParticipantsItem(ArrayList<UserEntity> participants) {
            this.type = 3;
            this.participants = participants;
        }
    }

    /**
     * Type 105. The dream's id is the key used for dedupe, counting and day order throughout the
     * adapter.
     */
    class DreamItem extends TripItem {
        TripActivityEntity dream;

        DreamItem(TripActivityEntity dream) {
            this.type = 105;
            this.dream = dream;
        }
    }

    /**
     * Type 101. date is in milliseconds, or 0 when undated. day is the 1-based day, with 0 for the
     * "Stops" and "Unassigned Dates" rows. refreshRows and readDetails use day to assign the
     * dreams below this row.
     */
    class DateRowItem extends TextLineItem {
        long date;
        int day;
        boolean has_dreams;

        DateRowItem(String text, long date, int day, boolean has_dreams, boolean movable) {
            super(text, movable);
            this.type = 101;
            this.date = date;
            this.day = day;
            this.has_dreams = has_dreams;
        }
    }

    /**
     * Type 4. A null scrapbook marks the placeholder row that binds as the "select scrapbook"
     * button and that refreshScrapbook inserts before.
     */
    class ScrapbookItem extends TripItem {
        ScrapbookEntity scrapbook;

        ScrapbookItem(ScrapbookEntity scrapbook) {
            this.type = 4;
            this.scrapbook = scrapbook;
        }
    }

    /**
     * Type 1 detail header. For a public trip the dates stay 0, which makes HeaderHolder hide the
     * dates line.
     */
    class HeaderItem extends TripItem {
        long startDate, endDate;
        int duration;
        String name;

        HeaderItem(TripDetailsEntity trip) {
            this.type = 1;

            if(!isPublicTrip) {

                this.startDate = trip.getStartDate();
                this.endDate = trip.getEndDate();
            }

            this.duration = trip.getDuration();
            this.name = trip.getName();
        }
    }

    class DescriptionItem extends TripItem {
        String description;

        DescriptionItem(String description) {
            this.type = 5;
            this.description = description;
        }
    }

    /**
     * Type 2. Holds the editable header values. EditHeaderHolder writes user input into it,
     * refreshDates and refreshDuration update it, and read copies it into the TripEditEntity.
     */
    class EditHeaderItem extends TripItem {
        boolean show_dates = true;
        long startDate, endDate;
        int duration;
        String name, description;
        int privacySettings;
        ArrayList<UserEntity> participants;

        EditHeaderItem(TripDetailsEntity trip) {
            this.type = 2;
            startDate = trip.getStartDate();
            endDate = trip.getEndDate();
            duration = trip.getDuration();
            name = trip.getName();
            description = trip.getOverview();
            privacySettings = trip.getPrivacySettings();
            participants = trip.getFriends();

            // Date mode is used when the trip has a start date or no positive day count. Day-count
            // mode is used otherwise. For example, start 0 with duration 5 opens in day-count
            // mode.
            show_dates = startDate != 0 || duration <= 0;
        }

        @Override
        public void read(TripEditEntity entity) {
            entity.setStartDate(startDate);
            entity.setEndDate(endDate);
            entity.setDuration(duration);
            entity.setName(name);
            entity.setOverview(description);
            entity.setPrivacySettings(privacySettings);
            entity.setFriends(participants);
        }
    }


    /**
     * Base holder, also used as is for separator rows. By default it binds nothing and cannot be
     * dragged or dropped over.
     */
    class TripViewHolder extends RecyclerView.ViewHolder {
        public TripViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(int position, TripItem item) {

        }

        public boolean canDrag() {
            return false;
        }

        public boolean canMove() {
            return false;
        }
    }

    /**
     * Binds plain labels and date rows. In the editable states, a date row with a positive day
     * also gets an "assign" link and an empty-day hint.
     */
    class TextLineHolder extends NewTripAdapter.TripViewHolder {
        private TextView text, assign, no_stops_assigned;
        private boolean movable = false;

        public TextLineHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.text);
            assign = (TextView) view.findViewById(R.id.assign);
            no_stops_assigned = (TextView) view.findViewById(R.id.no_stops_assigned);
        }

        /**
         * A row can only be dropped over while editing, and only if bind marked it movable.
         */
        @Override
        public boolean canMove() {
            return movable && (mState == State.AddType || mState == State.EditType);
        }

        @Override
        public void bind(int position, TripItem item) {
            if (item instanceof TextLineItem) {
                movable = ((TextLineItem) item).movable;
                // The text is parsed as HTML, so the <b> tags in the day labels render as bold.
                text.setText(HtmlCompat.fromHtml(((TextLineItem) item).text, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }

            if (item instanceof DateRowItem && (mState == State.AddType || mState == State.EditType)) {

                DateRowItem dri = (DateRowItem) item;
                if (dri.day > 0) {
                    movable = dri.movable;
                    assign.setVisibility(View.VISIBLE);
                    // The position is read when the link is clicked rather than captured at bind
                    // time, so it stays correct after rows move.
                    assign.setOnClickListener(v -> {
                        // The row's current position + 1 is the first dream slot under this date row.
                        int current = getAdapterPosition();
                        if (current != RecyclerView.NO_POSITION) {
                            assignClick(assign.getContext(), current + 1);
                        }
                    });
                    no_stops_assigned.setVisibility(dri.has_dreams ? View.GONE : View.VISIBLE);
                    return;
                }
            }
            // Holders are recycled, so every path that does not return above resets the flag and
            // hides the assign link and hint left from an earlier date row.
            movable = false;
            assign.setVisibility(View.GONE);
            no_stops_assigned.setVisibility(View.GONE);
        }
    }

    /**
     * The participant adapter is created once per holder. Outside the detail state its second
     * argument is true.
     */
    class ParticipantsHolder extends NewTripAdapter.TripViewHolder {
        private RecyclerView participants;
        private ParticipantAdapter adapter;
        private ParticipantsItem entity;

        public ParticipantsHolder(View view) {
            super(view);
            participants = (RecyclerView) view.findViewById(R.id.participants);

            adapter = new ParticipantAdapter(
                    participants.getContext()
                    , mState != State.DetailType
                    , null);
            participants.setAdapter(adapter);
        }

        @Override
        public void bind(int position, TripItem item) {
            if (item instanceof ParticipantsItem) {
                entity = (ParticipantsItem) item;
                adapter.refresh(entity.participants);
            } else {
                entity = null;
            }
        }
    }

    /**
     * Binds the edit form. Every listener writes into edit, the EditHeaderItem from the last bind,
     * so the values outlive recycling and readDetails reads them back.
     */
    class EditHeaderHolder extends NewTripAdapter.TripViewHolder implements ParticipantAdapter.ParticipantListener, SelectFriends.SelectFriendsResult, TextWatcher, CircleOneOptionView.OnItemChangeListener {
        private EditText trip_name;
        private EditText trip_start_date;
        private EditText trip_end_date;
        private EditText trip_description;
        private CircleOneOptionView privacy;
        private RecyclerView participants;
        private ParticipantAdapter adapter;
        private EditHeaderItem edit;
        private RadioButton set_dates;
        private RadioButton use_days;
        private View input_layout_dates;
        private View input_layout_days;
        private ImageButton decrement_days;
        private ImageButton increment_days;
        private TextView days_value;
        long addParticipantTime = 0;

        public EditHeaderHolder(View view) {
            super(view);
            trip_name = (EditText) view.findViewById(R.id.trip_name);
            trip_start_date = (EditText) view.findViewById(R.id.trip_start_date);
            trip_end_date = (EditText) view.findViewById(R.id.trip_end_date);
            trip_description = (EditText) view.findViewById(R.id.trip_description);
            privacy = (CircleOneOptionView) view.findViewById(R.id.privacy);
            participants = (RecyclerView) view.findViewById(R.id.participants);
            set_dates = (RadioButton) view.findViewById(R.id.set_dates);
            use_days = (RadioButton) view.findViewById(R.id.use_days);
            input_layout_dates = view.findViewById(R.id.input_layout_dates);
            input_layout_days = view.findViewById(R.id.input_layout_days);
            decrement_days = (ImageButton) view.findViewById(R.id.decrement_days);
            increment_days = (ImageButton) view.findViewById(R.id.increment_days);
            days_value = (TextView) view.findViewById(R.id.days_value);

            // The shared listener handles the start and end date taps. The adapter itself does not
            // open date pickers.
            if (onClickListener != null) {
                view.findViewById(R.id.click_start_date).setOnClickListener(onClickListener);
                view.findViewById(R.id.click_end_date).setOnClickListener(onClickListener);
            }

            // The two radio buttons swap which input group is visible and record the choice in
            // edit.show_dates, so a rebind restores the same mode.
            set_dates.setOnClickListener((v) -> {
                input_layout_dates.setVisibility(View.VISIBLE);
                input_layout_days.setVisibility(View.GONE);
                if (edit != null) {
                    edit.show_dates = true;
                }
            });

            use_days.setOnClickListener((v) -> {
                input_layout_dates.setVisibility(View.GONE);
                input_layout_days.setVisibility(View.VISIBLE);
                if (edit != null) {
                    edit.show_dates = false;
                }
            });

            // Changing the day count updates the item, the adapter's duration and the label.
            // refreshDuration then clears both dates and rebuilds the day rows.
            increment_days.setOnClickListener((v) -> {
                duration = ++edit.duration;
                if (edit != null) {
                    days_value.setText(String.valueOf(duration));
                }
                refreshDuration(duration);
            });
            decrement_days.setOnClickListener((v) -> {
                // The count never goes below 1 by decrementing.
                if (edit.duration > 1) {
                    duration = --edit.duration;
                    if (edit != null) {
                        days_value.setText(String.valueOf(duration));
                    }
                    refreshDuration(duration);
                }
            });
        }

        /**
         * Removes every participant with a matching id. The i-- keeps the next entry from being
         * skipped after a removal.
         */
        @Override
        public void delParticipant(UserEntity entity) {
            for (int i = 0; i < edit.participants.size(); i++) {
                if (edit.participants.get(i).getId() == entity.getId()) {
                    edit.participants.remove(i);
                    i--;
                }
            }
            participants.getAdapter().notifyDataSetChanged();
        }

        /**
         * Clicks within 1000 ms of the last one are ignored, so a double tap does not open two
         * friend pickers.
         */
        @Override
        public void addParticipant() {
            if (System.currentTimeMillis() - addParticipantTime < 1000) {
                return;
            }
            new SelectFriends(participants.getContext(), this).show(fragmentManager, "Select_Friends_Dialog");
            addParticipantTime = System.currentTimeMillis();
        }

        /**
         * Appends only users whose id is not already present. Because each added user is checked
         * against the list that is growing, a repeated id within users is added only once.
         */
        @Override
        public void selectFriendsResult(ArrayList<UserEntity> users) {

            for (UserEntity user : users) {
                boolean add = true;
                for (UserEntity participant : edit.participants) {
                    if (participant.getId() == user.getId()) {
                        add = false;
                    }
                }
                if (add) {
                    edit.participants.add(user);
                }
            }
            adapter.refresh(edit.participants);
        }

        /**
         * Fills the form from the bound item: the name, the description, dates as "MMM dd, yyyy"
         * or empty when 0, the day count, and the date/day-count mode.
         */
        @Override
        public void bind(int position, TripItem item) {

            if (item instanceof EditHeaderItem) {
                edit = (EditHeaderItem) item;
                trip_name.setText(edit.name);
                trip_name.addTextChangedListener(this);
                trip_description.setText(edit.description);
                trip_description.addTextChangedListener(this);

                String format = "MMM dd, yyyy";
                trip_start_date.setText(edit.startDate == 0 ? "" : new SimpleDateFormat(format, Locale.getDefault()).format(new Date(edit.startDate)));
                trip_end_date.setText(edit.endDate == 0 ? "" : new SimpleDateFormat(format, Locale.getDefault()).format(new Date(edit.endDate)));

                days_value.setText(String.valueOf(edit.duration));
                input_layout_dates.setVisibility(edit.show_dates ? View.VISIBLE : View.GONE);
                input_layout_days.setVisibility(edit.show_dates ? View.GONE : View.VISIBLE);
                (edit.show_dates ? set_dates : use_days).setChecked(true);

                // Privacy values 1 to 3 map to option indexes 0 to 2, the inverse of onItemChange.
                // Any other value leaves the current selection as it is.
                switch (edit.privacySettings) {
                    case 1:
                        privacy.changeSelectedOption(0);
                        break;
                    case 2:
                        privacy.changeSelectedOption(1);
                        break;
                    case 3:
                        privacy.changeSelectedOption(2);
                        break;
                }

                // A new horizontal participant adapter is made on each bind, with this holder as
                // its add and delete listener.
                participants.setLayoutManager(new LinearLayoutManager(participants.getContext(), LinearLayoutManager.HORIZONTAL, false));
                adapter = new ParticipantAdapter(participants.getContext(), this);
                participants.setAdapter(adapter);
                adapter.refresh(edit.participants);
            }
            privacy.drawAnimation();
            privacy.setOnItemChangeListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * One watcher serves both fields, so each change re-reads both texts into the item.
         */
        @Override
        public void afterTextChanged(Editable s) {
            edit.name = trip_name.getText().toString();
            edit.description = trip_description.getText().toString();
        }

        @Override
        public void onItemChange(int index, int radioState) {
            switch (radioState) {
                case 0:
                    edit.privacySettings = 1;
                    break;
                case 1:
                    edit.privacySettings = 2;
                    break;
                case 2:
                    edit.privacySettings = 3;
                    break;
            }
        }

    }

    /**
     * Detail header. With both dates set it shows "start - end (N days)" using "dd MMM, yyyy", and
     * the singular "day" when N is 1. For example, duration 3 shows "(3 days)".
     */
    class HeaderHolder extends NewTripAdapter.TripViewHolder {
        private TextView trip_name;
        private TextView dates;

        public HeaderHolder(View view) {
            super(view);
            trip_name = (TextView) view.findViewById(R.id.trip_name);
            dates = (TextView) view.findViewById(R.id.dates);
        }

        @Override
        public void bind(int position, TripItem item) {
            if (item instanceof HeaderItem) {
                HeaderItem header = (HeaderItem) item;
                trip_name.setText(header.name);
                if (header.startDate > 0 && header.endDate > 0) {
                    SimpleDateFormat df = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
                    String d1 = df.format(new Date(header.startDate));
                    String d2 = df.format(new Date(header.endDate));
                    dates.setText(String.format("%s - %s (%s)", d1, d2,
                            header.duration + (header.duration == 1 ? " day" : " days")));
                } else {
                    // The dates line is hidden when either date is 0, which is the case for public
                    // trips and for trips with no dates.
                    dates.setVisibility(View.GONE);
                }
            }
        }
    }

    class DescriptionHolder extends NewTripAdapter.TripViewHolder {
        private TextView description;

        public DescriptionHolder(View view) {
            super(view);
            description = (TextView) view.findViewById(R.id.description);
        }

        @Override
        public void bind(int position, TripItem item) {
            if (item instanceof DescriptionItem) {
                description.setText(((DescriptionItem) item).description);
            }
        }
    }

    /**
     * Binds a linked scrapbook, with its image, name, open action and, when editing, a delete
     * action, or binds the null placeholder, which shows only the select action.
     */
    class ScrapbookHolder extends NewTripAdapter.TripViewHolder {
        private ImageView image;
        private TextView name;
        private View delete_scrapbook;
        private View select_scrapbook;
        private View related_scrapbook;

        public ScrapbookHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            name = (TextView) view.findViewById(R.id.name);
            delete_scrapbook = view.findViewById(R.id.delete_scrapbook);
            select_scrapbook = view.findViewById(R.id.select_scrapbook);
            related_scrapbook = view.findViewById(R.id.related_scrapbook);
        }

        @Override
        public void bind(int position, TripItem item) {
            if (item instanceof ScrapbookItem) {
                ScrapbookEntity scrapbook = ((ScrapbookItem) item).scrapbook;
                if (scrapbook != null) {

                    // A photo URL of one character or less counts as missing and shows the
                    // built-in placeholder image.
                    if (scrapbook.getDefault_photo() != null && scrapbook.getDefault_photo().length() > 1) {
                        Picasso.get().load(scrapbook.getDefault_photo()).into(image);
                    } else {
                        image.setImageResource(com.melrorel.nationalparks.R.drawable.noimage320);
                    }

                    name.setText(scrapbook.getName());

                    if (mState == State.AddType || mState == State.EditType) {
                        delete_scrapbook.setVisibility(View.VISIBLE);
                        delete_scrapbook.setOnClickListener(onClickListener);
                        // The tag carries the scrapbook, so the shared listener can tell which one
                        // was tapped.
                        delete_scrapbook.setTag(scrapbook);
                    } else {
                        delete_scrapbook.setVisibility(View.GONE);
                    }

                    select_scrapbook.setVisibility(View.GONE);
                    related_scrapbook.setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.related_scrapbook).setTag(scrapbook);
                    itemView.findViewById(R.id.related_scrapbook).setOnClickListener(onClickListener);
                } else {
                    select_scrapbook.setVisibility(View.VISIBLE);
                    related_scrapbook.setVisibility(View.GONE);
                    itemView.findViewById(R.id.select_scrapbook).setOnClickListener(onClickListener);
                }
            }
        }
    }

    /**
     * Routes the view with the given id to the shared click listener. It binds no data.
     */
    class ButtonHolder extends NewTripAdapter.TripViewHolder {
        private TextView description;

        public ButtonHolder(View view, int button_id) {
            super(view);
            view.findViewById(button_id).setOnClickListener(onClickListener);
        }

        @Override
        public void bind(int position, TripItem item) {

        }
    }

    /**
     * Dream row. The drag handle and delete button are shown only while editing, and in the detail
     * state the row body opens the dream through the shared listener.
     */
    class DreamHolder extends NewTripAdapter.TripViewHolder {
        private ImageView image;
        private TextView name_v;
        private TextView name_b;
        private TextView name_r;
        private View drag_handle;
        private View delete_button;
        private View content;

        public DreamHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            name_v = (TextView) view.findViewById(R.id.name_v);
            name_b = (TextView) view.findViewById(R.id.name_b);
            name_r = (TextView) view.findViewById(R.id.name_r);
            drag_handle = view.findViewById(R.id.drag_handle);
            delete_button = view.findViewById(R.id.delete_button);
            content = view.findViewById(R.id.new_trip_detail_dream_row);
            if (mState == State.AddType || mState == State.EditType) {
                drag_handle.setVisibility(View.VISIBLE);
                delete_button.setVisibility(View.VISIBLE);
            } else {
                drag_handle.setVisibility(View.GONE);
                delete_button.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean canDrag() {
            return mState == State.AddType || mState == State.EditType;
        }

        @Override
        public boolean canMove() {
            return mState == State.AddType || mState == State.EditType;
        }

        @Override
        public void bind(int pos, TripItem item) {
            TripActivityEntity dream = null;
            if (item instanceof DreamItem) {
                dream = ((DreamItem) item).dream;
                name_v.setText(dream.getAction_verb());
                name_b.setText(dream.getShort_name());
                name_r.setText(dream.getMain_loc_name());
                // The thumbnail is preferred over the feature image. A dream with no image object
                // gets the placeholder.
                if (dream.getImage() != null) {
                    if (!ResourceEntity.isEmpty(dream.getImage().getThumbs())) {
                        Picasso.get().load(dream.getImage().getThumbs().getUrl()).into(image);
                    } else if (!ResourceEntity.isEmpty(dream.getImage().getFeature())) {
                        Picasso.get().load(dream.getImage().getFeature().getUrl()).into(image);
                    }
                } else {
                    image.setImageResource(com.melrorel.nationalparks.R.drawable.noimage320);
                }
            }

            if (mState == State.AddType || mState == State.EditType) {
                // Long-press drag is turned off in ItemMoveCallback, so touching the handle is the
                // only way to start a drag. Returning false leaves the touch to other handlers.
                drag_handle.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent motionEvent) {
                        if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
                            mItemTouchHelper.startDrag(DreamHolder.this);
                        }
                        return false;
                    }
                });
                // The position is read at click time, so delete acts on the row where the dream is
                // now.
                delete_button.setOnClickListener((view) -> {
                    int current = getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        delete(current);
                    }
                });

            }

            // The listener is cleared in all other cases, because a recycled holder could still
            // carry a listener from a detail-state bind.
            if (mState == State.DetailType && dream != null) {
                content.setOnClickListener(onClickListener);
                content.setTag(dream);
            } else {
                content.setOnClickListener(null);
            }
        }
    }

    /**
     * Callbacks a drag helper uses to report a row move, the start of a drag and the end of a
     * drag.
     */
    public interface ItemTouchHelperContract {

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(NewTripAdapter.TripViewHolder myViewHolder);

        void onRowClear(NewTripAdapter.TripViewHolder myViewHolder);

    }

    /**
     * Drag rules for the list. There is no swiping and no long-press drag, rows move only
     * vertically, and only rows whose holder says canMove can be dragged or dropped over.
     */
    public static class ItemMoveCallback extends ItemTouchHelper.Callback {

        private final com.melrorel.adapters.trip.ItemMoveCallback.ItemTouchHelperContract mAdapter;

        public ItemMoveCallback(com.melrorel.adapters.trip.ItemMoveCallback.ItemTouchHelperContract adapter) {
            mAdapter = adapter;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Rows that cannot move get no drag directions, so the helper never lifts them.
            return makeMovementFlags(
                    (viewHolder instanceof NewTripAdapter.TripViewHolder && ((NewTripAdapter.TripViewHolder) viewHolder).canMove()
                            ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0),
                    0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

            // The adapter moves the row by its current positions. Returning true tells the helper
            // the move was made, so it can keep dragging from the new slot.
            mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView,
                                   RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            // Both the dragged row and the row under it must be movable. For example, the Day 1
            // row and the "Stops" and "Unassigned Dates" rows are never drop targets.
            return current instanceof NewTripAdapter.TripViewHolder && target instanceof NewTripAdapter.TripViewHolder
                    && ((NewTripAdapter.TripViewHolder) current).canMove() && ((NewTripAdapter.TripViewHolder) target).canMove();
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Any active drag state highlights the row. The end of the drag is handled in
            // clearView.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                if (viewHolder instanceof NewTripAdapter.TripViewHolder) {
                    NewTripAdapter.TripViewHolder myViewHolder = (NewTripAdapter.TripViewHolder) viewHolder;
                    mAdapter.onRowSelected(myViewHolder);
                }
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // After the helper's own cleanup, the adapter puts the row's background back.
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof NewTripAdapter.TripViewHolder) {
                NewTripAdapter.TripViewHolder myViewHolder = (NewTripAdapter.TripViewHolder) viewHolder;
                mAdapter.onRowClear(myViewHolder);
            }
        }
    }

    /**
     * AddType and EditType both allow editing. DetailType shows the trip read-only.
     */
    public enum State {
        AddType, DetailType, EditType
    }
}
