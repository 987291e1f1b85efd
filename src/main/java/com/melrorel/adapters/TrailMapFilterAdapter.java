/*
 * Shows a dialog's trails as rows with a photo, a name and a check circle tinted in the app's main
 * colour. selected holds the positions currently checked. A tap toggles the row's position in that
 * list, rebinds the row and passes the position to the listener.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.dialog.trail_option.TrailOptionClickListener;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.nationalparks.databinding.TrailOptionCellBinding;
import com.melrorel.utils.ColorGraphicHelper;

import java.util.ArrayList;

/**
 * Check list of a dream's trails for the map; the positions shown on the map start checked, and a
 * tap toggles the row and reports its position to the listener.
 */
public class TrailMapFilterAdapter extends RecyclerView.Adapter<TrailMapFilterAdapter.TrailHolder> {

    private LayoutInflater inflater;
    private ArrayList<NewTrailRealmModel> data;
    private ArrayList<Integer> selected;
    private TrailOptionClickListener listener;

    public TrailMapFilterAdapter(LayoutInflater inflater, ArrayList<NewTrailRealmModel> data, ArrayList<Integer> selected,
                                 TrailOptionClickListener listener) {
        this.inflater = inflater;
        this.data = data;
        // Copied, so toggling here never changes the caller's list; null starts with nothing
        // checked.
        this.selected = selected != null ? new ArrayList<>(selected) : new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The dialog's list comes without a layout manager of its own.
        if (recyclerView.getLayoutManager() == null) {
            // A layout manager the caller has already set is left as is.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @NonNull
    @Override
    public TrailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrailHolder(TrailOptionCellBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrailHolder holder, int position) {
        NewTrailRealmModel trail = data.get(position);
        TrailOptionCellBinding binding = holder.binding;
        binding.name.setText(trail.getName());
        // The photo URL is resolved with the inflater's context; a null or empty URL falls back to
        // the placeholder through Picasso.
        String photo = trail.getPhotoUrl(inflater.getContext());
        Picasso.get().load(photo != null && photo.length() > 0 ? photo : null).placeholder(R.drawable.noimage160).into(binding.image);
        binding.checkButton.setTint(ColorGraphicHelper.getMainColor(inflater.getContext()));
        binding.checkButton.setImageResource(selected.contains(position) ? R.drawable.ic_circle_checked : R.drawable.ic_circle);
        binding.getRoot().setOnClickListener(v -> {
            // Read at click time, since the listener set at bind time may fire after the row has
            // moved.
            int pos = holder.getAdapterPosition();
            // Boxing with Integer.valueOf makes this remove the value rather than the element at
            // index pos. If the value was there, the row is unchecked; otherwise it is checked.
            // With selected [2, 5], tapping row 5 leaves [2], and tapping row 3 gives [2, 3].
            if (!selected.remove(Integer.valueOf(pos))) {
                selected.add(pos);
            }
            // Rebinding redraws the circle from selected.
            notifyItemChanged(pos);
            if (listener != null) {
                listener.onPositionClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    static class TrailHolder extends RecyclerView.ViewHolder {
        private TrailOptionCellBinding binding;

        TrailHolder(TrailOptionCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
