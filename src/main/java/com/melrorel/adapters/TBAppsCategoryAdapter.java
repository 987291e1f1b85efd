/*
 * Shows app categories in a RecyclerView and narrows them by a name query. allItems holds every
 * category from the last refresh, and shown holds the rows being drawn. The filter builds a new
 * list from allItems, and publishResults swaps it into shown and redraws. A refresh resets shown
 * to all categories, dropping any query in effect.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.TBAppsCategoryEntity;
import com.melrorel.nationalparks.databinding.TbAppCatItemBinding;

import java.util.ArrayList;

/**
 * App categories with their image, name and app count, filtered by name. The tile's click view
 * carries its category as the tag for the click listener.
 */
public class TBAppsCategoryAdapter extends RecyclerView.Adapter<TBAppsCategoryAdapter.CategoryHolder> implements Filterable {

    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;
    private ArrayList<TBAppsCategoryEntity> allItems = new ArrayList<>();
    /**
     * Starts as the same list as allItems; only a published filter result gives it a separate
     * list.
     */
    private ArrayList<TBAppsCategoryEntity> shown = new ArrayList<>();

    public TBAppsCategoryAdapter(LayoutInflater inflater, View.OnClickListener onClickListener) {
        this.inflater = inflater;
        this.onClickListener = onClickListener;
    }

    public void refresh(ArrayList<TBAppsCategoryEntity> categories) {
        allItems = categories != null ? categories : new ArrayList<>();
        shown = allItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(TbAppCatItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        TBAppsCategoryEntity category = shown.get(position);
        holder.binding.catName.setText(category.getGroupName());
        // The label is singular only for exactly one: 1 gives "1 App", 0 gives "0 Apps" and 3
        // gives "3 Apps".
        holder.binding.catCount.setText(category.getCount() + " App" + (category.getCount() == 1 ? "" : "s"));
        Picasso.get().load(category.getGroupaImageUrl() != null && category.getGroupaImageUrl().length() > 0 ? category.getGroupaImageUrl() : null)
                .placeholder(R.drawable.noimage160).into(holder.binding.image);
        // The holder's listener is set once, so the tag updated here is what tells the listener
        // which category was tapped.
        holder.binding.click.setTag(category);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    class CategoryHolder extends RecyclerView.ViewHolder {
        private TbAppCatItemBinding binding;

        CategoryHolder(TbAppCatItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.click.setOnClickListener(onClickListener);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Null becomes the empty query, and lower-casing both sides makes the match
                // case-insensitive.
                String query = constraint == null ? "" : constraint.toString().toLowerCase();
                ArrayList<TBAppsCategoryEntity> found = new ArrayList<>();
                for (TBAppsCategoryEntity category : allItems) {
                    // An empty query keeps every category; otherwise a category with no name is
                    // left out. For example, the query "Be" keeps "Beaches" and "Hidden beach" but
                    // not "Food".
                    if (query.length() == 0 || (category.getGroupName() != null && category.getGroupName().toLowerCase().contains(query))) {
                        found.add(category);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering off the main thread and this method on it, so shown
                // is only swapped here.
                shown = (ArrayList<TBAppsCategoryEntity>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
