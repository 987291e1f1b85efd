/*
 * Shows helpful-info entries in a ListView and filters them by name. refresh sets both the full
 * list and the shown list. The Filter searches the full list and publishes a new shown list, so a
 * wider query can bring back entries a narrower one hid.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.melrorel.entities.realm.HelpfulInfoRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.nationalparks.databinding.HelpfulRowBinding;

import java.util.ArrayList;

/**
 * Helpful-info entries by name, filtered by name over the last full list given to refresh. Each
 * row carries its entry as the tag for the click listener.
 */
public class HelpfulAdapter extends BaseAdapter implements Filterable {

    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;
    /**
     * The list the filter searches; tab is what is shown, either this same list or the last filter
     * result.
     */
    private ArrayList<HelpfulInfoRealmModel> allItems;
    private ArrayList<HelpfulInfoRealmModel> tab;

    public HelpfulAdapter(LayoutInflater inflater, View.OnClickListener onClickListener) {
        this.inflater = inflater;
        this.onClickListener = onClickListener;
    }

    public void refresh(ArrayList<HelpfulInfoRealmModel> list) {
        allItems = list;
        // Shows the full list again, replacing any filter result in place.
        tab = list;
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
        HelpfulRowBinding binding = convertView == null
                ? HelpfulRowBinding.inflate(inflater, parent, false) : HelpfulRowBinding.bind(convertView);
        HelpfulInfoRealmModel item = tab.get(position);
        binding.helpLabel.setText(item.getName());
        binding.image.setColorFilter(FragmentHelper.getFirstColor(inflater.getContext()));
        binding.getRoot().setTag(item);
        binding.getRoot().setOnClickListener(onClickListener);
        return binding.getRoot();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<HelpfulInfoRealmModel> found = new ArrayList<>();
                if (allItems != null) {
                    // Matching ignores case and looks for the query anywhere in the name, so park
                    // and Park both match Big Park Info. An empty or null query keeps every entry,
                    // and an entry with a null name matches only the empty query.
                    String query = constraint == null ? "" : constraint.toString().toLowerCase();
                    for (HelpfulInfoRealmModel item : allItems) {
                        if (query.length() == 0 || (item.getName() != null && item.getName().toLowerCase().contains(query))) {
                            found.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // If refresh never ran, the shown list stays null and the count stays 0.
                tab = allItems != null ? (ArrayList<HelpfulInfoRealmModel>) results.values : null;
                notifyDataSetChanged();
            }
        };
    }
}
