/*
 * Shows a dream's locations as rows with a circle mark. The caller's click listener is attached to
 * each row once, when its holder is created, and each bind stores the row's LocationRealmModel in
 * its tag. changeSelection stores a location id and redraws all rows, so only a row whose location
 * id matches shows the checked circle.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.nationalparks.databinding.LocationFilterCellBinding;
import com.melrorel.utils.ColorGraphicHelper;

import java.util.ArrayList;

/**
 * Single-choice list of a dream's locations; each row's tag holds its location, and the caller
 * reports the chosen one back through changeSelection.
 */
public class LocationFilterAdapter extends RecyclerView.Adapter<LocationFilterAdapter.LocationViewHolder> {

    private LayoutInflater inflater;
    /**
     * The list is kept as passed in and never replaced by this class; null means no rows.
     */
    private ArrayList<LocationRealmModel> data;
    private View.OnClickListener onClickListener;
    // -1 means nothing is chosen yet.
    private int selectedId = -1;

    public LocationFilterAdapter(LayoutInflater inflater, ArrayList<LocationRealmModel> data, View.OnClickListener onClickListener) {
        this.inflater = inflater;
        this.data = data;
        this.onClickListener = onClickListener;
    }

    /**
     * Any int is accepted. An id that matches no location, such as -1, leaves every circle
     * unchecked.
     */
    public void changeSelection(int id) {
        selectedId = id;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocationViewHolder(LocationFilterCellBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        // Guards the null list allowed by the constructor.
        return data != null ? data.size() : 0;
    }

    class LocationViewHolder extends RecyclerView.ViewHolder {
        private LocationFilterCellBinding binding;

        LocationViewHolder(LocationFilterCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder; the tag updated in bind is what tells the listener which
            // location was tapped.
            binding.getRoot().setOnClickListener(onClickListener);
        }

        void bind(LocationRealmModel location) {
            binding.name.setText(location.getName() != null ? location.getName() : "");
            // The tint is applied on every bind, using the app's main colour for this context.
            binding.checkButton.setTint(ColorGraphicHelper.getMainColor(itemView.getContext()));
            // Example: with selectedId 7, only a location whose id is 7 gets ic_circle_checked. If
            // two locations share an id, both are checked.
            binding.checkButton.setImageResource(location.getId() == selectedId ? R.drawable.ic_circle_checked : R.drawable.ic_circle);
            itemView.setTag(location);
        }
    }
}
