/*
 * Shows the nearby view options as buttons, one per string given to refreshData. Each holder tints
 * its button once, at creation, with the colour passed to the constructor. Every bind puts the
 * option string on the button as both its text and its tag, and the shared click listener reads
 * which option was chosen from that tag.
 */
package com.melrorel.adapters;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.nationalparks.databinding.EventItemActionBinding;

import java.util.ArrayList;

/**
 * The choice between the nearby views (outdoors, interior) as buttons in the given colour. Each
 * button carries its own label as the tag, which the click listener reads.
 */
public class NearbyMiddleViewAdapter extends RecyclerView.Adapter<NearbyMiddleViewAdapter.OptionHolder> {

    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;
    private int color;
    /**
     * Empty until refreshData is called, so the list starts with no buttons.
     */
    private ArrayList<String> data = new ArrayList<>();

    public NearbyMiddleViewAdapter(LayoutInflater inflater, View.OnClickListener onClickListener, int color) {
        this.inflater = inflater;
        this.onClickListener = onClickListener;
        this.color = color;
    }

    public void refreshData(ArrayList<String> data) {
        // A null list clears the buttons instead of failing in getItemCount.
        this.data = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionHolder(EventItemActionBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        String option = data.get(position);
        holder.binding.actionText.setText(option);
        // The tag is the label string itself, so two options with the same label cannot be told
        // apart.
        holder.binding.actionText.setTag(option);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class OptionHolder extends RecyclerView.ViewHolder {
        private EventItemActionBinding binding;

        OptionHolder(EventItemActionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Colouring happens at holder creation, not at bind, so every button gets the one
            // colour given to the constructor.
            Drawable background = binding.actionText.getBackground();
            if (background != null) {
                // mutate() gives this view its own drawable state, so the colour filter does not
                // spread to other views that share the same background resource.
                background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            } else {
                // With no background to tint, the colour goes to the text instead.
                binding.actionText.setTextColor(color);
            }
            // The listener is on the button rather than the row root, and the button is the view
            // whose tag holds the option.
            binding.actionText.setOnClickListener(onClickListener);
        }
    }
}
