package com.melrorel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.entities.FilterOptionEntity;
import com.melrorel.fragment.newview.MapWithListFragment;

import java.util.ArrayList;

/**
 * FilterListAdapter.java - displays a list of filter option chips
 * (e.g. All, Checked Off, Want to Do) in a RecyclerView.
 *
 * <p>Each item is a {@link FilterOptionEntity} with an {@code int} constant
 * identifying the filter type (e.g. {@code R.id.all_list_filter}).  The
 * chip's selection state is updated via {@link #changeItem(int)}.</p>
 *
 * <p>The {@link RowHolder} binds the entity to an
 * {@link androidx.appcompat.widget.AppCompatTextView} and uses
 * {@code setSelected(true/false)} to drive the chip's selected state.</p>
 *
 * @see FilterOptionEntity
 */
public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.RowHolder> {

    /** Android context used to inflate row views and resolve string resources. */
    private Context mContext;
    /** The filter options to display, one item per chip. */
    private ArrayList<FilterOptionEntity> filterListElement;
    /** Callback fired when the user taps a chip; the clicked View's tag carries
     *  the {@link FilterOptionEntity} for the tapped item. */
    private View.OnClickListener clickListener;
    /** The currently active list-type value (used to highlight the
     *  matching "All / Checked Off / Want to Do" chip). */
    private int myListTypeSelected;

    /**
     * Creates a new FilterListAdapter.
     *
     * @param context       Android context for inflation and string resolution
     * @param clickListener listener invoked when any chip is tapped
     */
    public FilterListAdapter(Context context, View.OnClickListener clickListener) {
        this.mContext = context;
        this.clickListener = clickListener;
    }

    /**
     * Replaces the filter list data without tracking list-type selection.
     *
     * @param filterListElement updated list of filter options
     */
    public void refresh(ArrayList<FilterOptionEntity> filterListElement) {
        this.filterListElement = filterListElement;
        // notifyDataSetChanged is wrapped because it throws if called while the RecyclerView is
        // computing layout or scrolling; the new data is kept either way.
        try {
            notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaces the filter list data and records which list type is currently
     * selected (used to colour the "All / Checked Off / Want to Do" chips).
     *
     * @param filterListElement updated list of filter options
     * @param myListTypeSelected active list-type value (0 = All, 1 = Checked Off, 3 = Want to Do)
     */
    public void refresh(ArrayList<FilterOptionEntity> filterListElement, int myListTypeSelected) {
        // The list type is stored before notifying so the rebind already sees it.
        this.myListTypeSelected = myListTypeSelected;
        this.filterListElement = filterListElement;
        try {
            notifyDataSetChanged();
        } catch (Exception ignored) {
        }

    }

    /**
     * Marks the item with the given type as selected and all others as
     * unselected, then refreshes the adapter.
     *
     * @param type filter type constant of the item to activate
     */
    public void changeItem(int type) {
        // Selection is exclusive in practice: everything is cleared first, then every item whose
        // type matches is selected, so duplicate types all end up selected and an unknown type
        // leaves none selected.
        if (filterListElement != null && filterListElement.size() > 0) {
            //clear all selected
            for (int i = 0; i < filterListElement.size(); i++) {
                filterListElement.get(i).setSelected(false);
            }
            //looking for requested item
            for (int i = 0; i < filterListElement.size(); i++) {
                if (filterListElement.get(i).getType() == type) {
                    filterListElement.get(i).setSelected(true);

                }
            }
        }

        try
        {

            notifyDataSetChanged();

        }
        catch(Exception e)
        {

        }
    }


    @Override
    public void onBindViewHolder(RowHolder rowHolder, int i) {
        final FilterOptionEntity item = getItem(i);
        rowHolder.bind(item);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new FilterListAdapter.RowHolder(LayoutInflater.from(mContext).inflate(R.layout.bins_filter_item, viewGroup, false));
    }

    /**
     * Returns the {@link FilterOptionEntity} at the given position, or null if
     * there is no data.
     *
     * @param position 0-based index
     * @return the entity, or null
     */
    public FilterOptionEntity getItem(int position) {
        if (filterListElement != null) {
            // Positions at or past the size still throw; only a null list gives null.
            return filterListElement.get(position);

        } else {
            return null;
        }
    }


    @Override
    public int getItemCount() {
        return filterListElement != null ? filterListElement.size() : 0;
    }

    /**
     * Binds a single filter option entity to the chip text and visual selection
     * state via {@code setSelected()}.
     */
    public class RowHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView type;

        /**
         * Constructs a RowHolder by finding the text view inside the row view.
         *
         * @param itemView the inflated {@code R.layout.bins_filter_item} view
         */
        public RowHolder(View itemView) {
            super(itemView);
            type = (AppCompatTextView) itemView.findViewById(R.id.type);
        }

        /**
         * Populates the chip with the label for this entity's type constant and
         * sets {@code setSelected} to drive the selected state.
         * If the entity is already selected, simulates a click on the row.
         *
         * @param item the filter option entity to display
         */
        public void bind(FilterOptionEntity item) {
            // Both the row and the label carry the item and the same listener, so a tap on either
            // reaches the listener with the item as the tag.
            itemView.setTag(item);
            itemView.setOnClickListener(clickListener);
            type.setTag(item);
            type.setOnClickListener(clickListener);
            // Each type picks its own label; types not listed leave the previous text, which a
            // recycled holder may still show.
            switch (item.getType()) {
                case R.id.filter_upcoming:
                    type.setText("Upcoming");
                    type.setSelected(item.isSelected());
                    break;
                case R.id.all_apps_id:
                case R.id.filter_all_apps:
                    type.setText("All Apps");
                    type.setSelected(item.isSelected());

                    break;
                case R.id.top_apps:
                    type.setText("Top Apps");
                    type.setSelected(item.isSelected());
                    break;
                case R.id.my_apps_id:
                    type.setText(R.string.My_Apps);
                    type.setSelected(item.isSelected());
                    break;
                case R.id.filter_offline_apps:
                    type.setText("Offline Apps");
                    type.setSelected(item.isSelected());
                    break;
                case R.id.filter_current:
                    type.setSelected(item.isSelected());
                    type.setText("Current");
                    break;
                case R.id.filter_past:
                    type.setSelected(item.isSelected());
                    type.setText("Past");
                    break;
                case R.id.filter_nearby_tag:
                    // Some cases never call setSelected, so a recycled view can keep the selected
                    // state of a different chip.
                    type.setText("Nearby Dreams");


                    break;
                case R.id.filter_za_tag:
                    type.setText("Z-A");
                    break;
                case R.id.filter_az_tag:
                    type.setText("A-Z");
                    break;
                case R.id.sort_by_most_popular:
                    // These cases are always shown selected, regardless of the item.
                    type.setSelected(true);
                    type.setText("Most Popular");

                    break;
                case R.id.sort_by_name_za:
                    type.setText("Name (Z-A)");

                    break;
                case R.id.sort_by_name_az:
                    type.setText("Name (A-Z)");

                    break;
                case R.id.nearby_apps_id:
                    type.setText(R.string.Nearby_Apps);
                    type.setSelected(item.isSelected());

                    break;
                case R.id.nearby_filter:
                    type.setSelected(true);
                    type.setText(mContext.getText(R.string.what_s_nearby));
                    break;
                case R.id.all_list_filter:
                    // My-list chips use myListTypeSelected (0, 3, 1) rather than the item flag,
                    // and are cleared here when it does not match.
                    type.setSelected(myListTypeSelected == MapWithListFragment.MY_LIST_TYPE_ALL);
                    type.setText("All");

                    break;
                case R.id.filter_all_trip:
                    type.setSelected(item.isSelected());
                    type.setText("All");
                    break;
                case R.id.want_to_do_filter:

                    type.setSelected(myListTypeSelected == MapWithListFragment.MY_LIST_TYPE_WANT_TO_DO);
                    type.setText(mContext.getText(R.string.want_to_do));

                    break;
                case R.id.check_off_filter:

                    type.setSelected(myListTypeSelected == MapWithListFragment.MY_LIST_TYPE_CHECK_OFF);
                    type.setText(mContext.getText(R.string.checked_off));
                    break;
                case R.id.nearby_all:
                    type.setText(mContext.getText(R.string.show_all));

                    break;

                case R.id.filter_unscheduled:
                    type.setSelected(item.isSelected());
                    type.setText("Unscheduled");
                    break;
            }
            // A selected item fires the click listener on every bind, so rebinds after
            // notifyDataSetChanged fire it again; the listener must cope with repeat calls and
            // with being called during binding.
            if (item.isSelected()) {
                itemView.callOnClick();
            } else {
                itemView.setSelected(false);
            }

        }
    }
}
