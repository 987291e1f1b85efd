/*
 * Shows filter options in a RecyclerView with two kinds of rows: FilterHeader items become section
 * headers and all other items become checkable cells. getItemViewType returns a layout resource
 * id, and onCreateViewHolder inflates that layout. Tapping a cell hands its FilterOption to the
 * listener and then rebinds that row, so the check icon shows whatever the listener changed on the
 * item. Header rows have no click handling.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.dialog.filter_option.FilterOption;
import com.melrorel.entities.filter_option.FilterHeader;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.utils.LLog;

import java.util.ArrayList;

public class FilterOptionAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private FilterOptionCellListener listener;
    private ArrayList<FilterOption> data;

    public FilterOptionAdapter(LayoutInflater inflater, ArrayList<FilterOption> data, FilterOptionCellListener listener) {
        this.inflater = inflater;
        this.listener = listener;
        this.data = data;
    }

    public FilterOption getItem(int position) {
        // A position past the end returns null instead of throwing.
        return position < getItemCount() ? data.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        // A null item is not a FilterHeader, so it gets the cell layout.
        if (getItem(position) instanceof FilterHeader) {
            // Layout ids double as view types, so each type is unique and can be inflated
            // directly.
            return R.layout.filter_header_option_cell;
        } else {
            return R.layout.filter_option_cell;
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.filter_header_option_cell) {
            return new HeaderViewHolder(inflater.inflate(R.layout.filter_header_option_cell, parent, false));
        }
        else {
            return new CellViewHolder(inflater.inflate(R.layout.filter_option_cell, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterOption item = getItem(position);
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(item);
        }
        else if (holder instanceof CellViewHolder) {
            ((CellViewHolder) holder).bind(item);
        }
    }

    private class CellViewHolder extends RecyclerView.ViewHolder {
        private ResourceImageView checkButton;
        private TextView name;

        public CellViewHolder(View itemView) {
            super(itemView);
            checkButton = itemView.findViewById(R.id.check_button);
            name = itemView.findViewById(R.id.name);
            // The listener is set once per holder because it reads the item and position from the
            // tags when clicked.
            itemView.setOnClickListener(onClickListener);
        }

        void bind(FilterOption item) {
            name.setText(item != null ? item.displayName() : null);
            checkButton.setTint(ColorGraphicHelper.getMainColor(itemView.getContext()));
            // Checked items show ic_circle_checked, unchecked or null items show ic_circle, tinted
            // with the main colour.
            checkButton.setImageResource(item != null && item.isChecked() ? R.drawable.ic_circle_checked : R.drawable.ic_circle);
            itemView.setTag(item);
            // The position goes under its own key so it sits alongside the item tag that the click
            // listener reads.
            itemView.setTag(R.id.filter_option_position, getAdapterPosition());
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }

        void bind(FilterOption item) {
            LLog.INSTANCE.e("item", item.toString());
            name.setText(item != null ? item.displayName() : "");
        }
    }

    /**
     * The field is initialised when the adapter is created, so it already exists when any
     * CellViewHolder constructor reads it.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a listener the click changes nothing, but the row is still rebound below.
            if (listener != null && v.getTag() instanceof FilterOption) {
                listener.onCellClick((FilterOption) v.getTag());
            }
            if (v.getTag(R.id.filter_option_position) instanceof Integer) { // onclick always update item view
                // The rebind runs after the listener, so it draws the item state the listener just
                // set.
                notifyItemChanged((Integer) v.getTag(R.id.filter_option_position));
            }
        }
    };

    /**
     * Receives the FilterOption of a tapped cell. Header rows never report clicks.
     */
    public interface FilterOptionCellListener {
        void onCellClick(FilterOption item);
    }
}
