/*
 * Shows one trip location as a row with a name, a summary of chosen days and a remove control,
 * above a grid of day cells, five to a row, each labelled with its day number and a date counted
 * from a start time. Selection lives in the entity: cells are styled from its flag array, a tap on
 * a cell changes that cell's look and updates the entity, and the summary text is rebuilt from the
 * entity's selected-day list. The full constructor or initializeView must supply the entity before
 * init runs, because init reads it at once. The other two constructors leave it unset.
 */
package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrorel.bigisland.R;
import com.melrorel.entities.TripDreamLocationEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Registers itself as the click listener of every visible day cell, so onClick receives the cell
 * itself, whose Integer tag is its zero-based day index.
 */
public class TripCalendarItem extends LinearLayout implements View.OnClickListener {
    private TripDreamLocationEntity entity;
    private int duration;
    private long startDay;
    private TextView name;
    private TextView days;
    private View removeItem;
    private LinearLayout daysLayout;
    /**
     * One day in milliseconds (86,400,000), small enough to compute as an int before it widens to
     * long; each date is startDay plus a whole number of these.
     */
    private static final long DAY_IN_MS = 1000 * 60 * 60 * 24;
    /**
     * Indexed by zero-based day, filled by createItem and read when init restyles cells, so its
     * length has to match duration.
     */
    private View[] dayViews;
    /**
     * True until init has built the layout; initializeView sets it back so the next init rebuilds
     * the grid.
     */
    private boolean firstInit = true;
    private OnRemoveItemClickListener onRemoveItemClickListener;

    public interface OnRemoveItemClickListener {
        void onRemoveItemClick(View view);
    }

    /**
     * Leaves the entity unset; initializeView has to run before init or a click can use it.
     */
    public TripCalendarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TripCalendarItem(Context context, TripDreamLocationEntity entity, int duration, long startDay,
                            OnRemoveItemClickListener onRemoveItemClickListener) {
        super(context);
        this.entity = entity;
        this.duration = duration;
        this.startDay = startDay;
        this.onRemoveItemClickListener = onRemoveItemClickListener;
        // One slot per day; firstInit is already true from its initializer, so init builds the
        // whole grid.
        dayViews = new View[duration];
        init();
    }

    /**
     * Leaves the entity unset, as the attribute constructor does; initializeView must follow.
     */
    public TripCalendarItem(Context context) {
        super(context);
    }

    /**
     * Re-binds the view to new data. The day array is remade when the duration changes, and the
     * cells are rebuilt so their dates and count match the new data.
     */
    public void initializeView(TripDreamLocationEntity entity, int duration, long startDay,
                               OnRemoveItemClickListener onRemoveItemClickListener) {
        this.entity = entity;
        this.duration = duration;
        this.startDay = startDay;
        this.onRemoveItemClickListener = onRemoveItemClickListener;
        // The array is kept when its length already matches, since the rebuild in init overwrites
        // every slot in use.
        if (dayViews == null || dayViews.length != duration) {
            dayViews = new View[duration];
        }
        firstInit = true;
        init();
    }

    /**
     * The first call after construction or re-binding inflates the layout and builds every cell;
     * other calls only restyle the cells already built from the entity's selection flags.
     */
    private void init() {
        // A missing flag array becomes an all-false array of duration entries, so every day starts
        // unselected.
        if (entity.getSelectedStatus() == null) {
            entity.setSelectedStatus(new boolean[duration]);
        }
        // A first call inflates the layout even with a duration of zero, so name, days and
        // removeItem are set before the lines below use them.
        if (firstInit || duration > 0) {
            if (firstInit) {
                // Clears any row inflated by an earlier build so a re-bind doesn't stack a second
                // copy.
                this.removeAllViews();
                View view = inflate(getContext(), R.layout.add_trip_add_dreams_row, null);
                name = view.findViewById(R.id.name);
                days = view.findViewById(R.id.days);
                removeItem = view.findViewById(R.id.remove_item);
                daysLayout = view.findViewById(R.id.days_layout);
                // Row i covers days 5i to 5i+4 and starts 5i days after startDay; with a duration
                // of 7, two rows are built and the second shows only days 6 and 7.
                int rows = rowCount();
                for (int i = 0; i < rows; i++) {
                    View row = createRow(startDay + DAY_IN_MS * 5 * i, 5 * i, duration);
                    daysLayout.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                this.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            } else {
                for (int i = 0; i < duration; i++) {
                    // Assumes the flag array holds at least duration entries; every cell exists,
                    // since a re-bind rebuilds them.
                    if (entity.getSelectedStatus()[i]) {
                        dayViews[i].setSelected(true);
                        ((TextView) dayViews[i].findViewById(R.id.day_number)).setTextColor(ContextCompat.getColor(getContext(), R.color.add_trip_day_selected));
                        ((TextView) dayViews[i].findViewById(R.id.date)).setTextColor(ContextCompat.getColor(getContext(), R.color.add_trip_day_selected));
                    } else {
                        dayViews[i].setSelected(false);
                        ((TextView) dayViews[i].findViewById(R.id.day_number)).setTextColor(ContextCompat.getColor(getContext(), R.color.add_trip_day));
                        ((TextView) dayViews[i].findViewById(R.id.date)).setTextColor(ContextCompat.getColor(getContext(), R.color.add_trip_day));
                    }
                }
            }
        }
        // A null name shows as empty text.
        name.setText(entity.getName() != null ? entity.getName() : "");
        updateDays();
        // The entity rides on the remove control's tag, so the listener can tell from the view
        // which item was tapped.
        removeItem.setTag(entity);
        removeItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set by a later re-bind is the one
                // called; with no listener the tap does nothing.
                if (onRemoveItemClickListener != null) {
                    onRemoveItemClickListener.onRemoveItemClick(v);
                }
            }
        });
        // Until the next re-bind, init only restyles and never rebuilds.
        firstInit = false;


    }

    @Override
    public void onClick(View v) {
        // Only day cells carry an Integer tag, set in createItem; any other view passed here is
        // ignored.
        if (v.getTag() != null && v.getTag() instanceof Integer) {
            int day = (int) v.getTag();

            // The current flag picks the branch: a selected day is removed and its cell shown in
            // the plain color, an unselected day is added and shown in the selected color.
            if (entity.getSelectedStatus()[day]) {
                entity.removeSelectedDay(day);
                v.setSelected(false);
                ((TextView) v.findViewById(R.id.day_number)).setTextColor(ContextCompat.getColor(getContext(), R.color.add_trip_day));
                ((TextView) v.findViewById(R.id.date)).setTextColor(ContextCompat.getColor(getContext(), R.color.add_trip_day));
            } else {
                entity.addSelectedDay(day);
                v.setSelected(true);
                ((TextView) v.findViewById(R.id.day_number)).setTextColor(ContextCompat.getColor(getContext(), R.color.add_trip_day_selected));
                ((TextView) v.findViewById(R.id.date)).setTextColor(ContextCompat.getColor(getContext(), R.color.add_trip_day_selected));
            }
            // After the entity is updated, the summary text is rebuilt from its selected-day list.
            entity.toggleStatus(day);
            updateDays();
        }
    }

    /**
     * Whole rows of five plus one more for any remainder: 7 gives 1 + 1 = 2, 10 gives 2 + 0 = 2,
     * and 0 gives no rows.
     */
    private int rowCount() {
        return duration / 5 + Math.min(1, duration % 5);
    }

    /**
     * Inflates one five-cell row and gives its cells consecutive day indices and dates, starting
     * from day0 and timeOfFirstDay.
     */
    private View createRow(long timeOfFirstDay, int day0, int maxDays) {

        View view = inflate(getContext(), R.layout.trip_calendar_row, null);

        View day1 = view.findViewById(R.id.day_1);
        View day2 = view.findViewById(R.id.day_2);
        View day3 = view.findViewById(R.id.day_3);
        View day4 = view.findViewById(R.id.day_4);
        View day5 = view.findViewById(R.id.day_5);

        createItem(day1, timeOfFirstDay + 0, day0 + 0, maxDays);
        createItem(day2, timeOfFirstDay + DAY_IN_MS, day0 + 1, maxDays);
        createItem(day3, timeOfFirstDay + DAY_IN_MS * 2, day0 + 2, maxDays);
        createItem(day4, timeOfFirstDay + DAY_IN_MS * 3, day0 + 3, maxDays);
        createItem(day5, timeOfFirstDay + DAY_IN_MS * 4, day0 + 4, maxDays);

        return view;
    }

    /**
     * Cells at or past maxDays are made INVISIBLE, which keeps their space so the last row lines
     * up with full rows. Visible cells read "Day n" with a one-based n, and the date uses the
     * device locale with a leading space, such as " 05 Mar".
     */
    private void createItem(View view, long timeOfDay, int dayNum, int maxDays) {
        if (dayNum >= maxDays) {
            view.setVisibility(INVISIBLE);
            return;
        }
        ((TextView) view.findViewById(R.id.day_number)).setText(
                String.format(Locale.ENGLISH, "Day %d", dayNum + 1));

        ((TextView) view.findViewById(R.id.date))
                .setText(new SimpleDateFormat(" dd MMM", Locale.getDefault()).format(new Date(timeOfDay)));
        // Selected state and both text colors follow the entity's flag for this day, the same
        // styling that init and onClick apply.
        view.setSelected(entity.getSelectedStatus()[dayNum]);
        ((TextView) view.findViewById(R.id.day_number)).setTextColor(entity.getSelectedStatus()[dayNum] ? ContextCompat.getColor(getContext(), R.color.add_trip_day_selected) : ContextCompat.getColor(getContext(), R.color.add_trip_day));
        ((TextView) view.findViewById(R.id.date)).setTextColor(entity.getSelectedStatus()[dayNum] ? ContextCompat.getColor(getContext(), R.color.add_trip_day_selected) : ContextCompat.getColor(getContext(), R.color.add_trip_day));

        // The tag gives onClick the day index, and the stored reference lets init restyle this
        // cell later.
        view.setTag(dayNum);
        view.setOnClickListener(this);
        dayViews[dayNum] = view;
    }

    /**
     * A missing or empty selection clears the text. Otherwise days show one-based in list order,
     * so selected indices 0 and 2 give "(1,3)".
     */
    private void updateDays() {
        if (entity.getSelectedDays() == null || entity.getSelectedDays().size() == 0) {
            days.setText("");
            return;
        }
        StringBuilder selectedDays = new StringBuilder("(");
        for (Integer day : entity.getSelectedDays()) {
            selectedDays.append(day + 1).append(",");
        }
        // Drops the trailing comma before closing the bracket; the list is known to be non-empty
        // here.
        selectedDays.deleteCharAt(selectedDays.length() - 1).append(")");
        days.setText(selectedDays.toString());
    }
}
