/*
 * Shows the dreams given to refresh as a strip of cards, each with action verb, short or full
 * name, and image. The click listener is attached once per holder, in StopHolder. Each bind only
 * replaces the row's tag, so the listener finds the current stop from the tapped view's tag.
 * getDreamFromPosition looks up a card's dream by adapter position and throws for positions
 * outside the list.
 */
package com.melrorel.adapters.trails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.nationalparks.databinding.TrailOnMapViewHolderBinding;

import java.util.ArrayList;

/**
 * The strip of stop cards under a trail map, in stop order. Each card is a trail_stop_cell view
 * whose tag is its stop's dream, handed to the click listener.
 */
public class TrailListOnMapAdapter extends RecyclerView.Adapter<TrailListOnMapAdapter.StopHolder> {

    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;
    private Context context;
    private ArrayList<DreamEntity> dreams = new ArrayList<>();

    public TrailListOnMapAdapter(LayoutInflater inflater, View.OnClickListener onClickListener, Context context) {
        this.inflater = inflater;
        this.onClickListener = onClickListener;
        this.context = context;
    }

    public void refresh(ArrayList<DreamEntity> dreams) {
        // A null list becomes an empty one, so the strip just shows no cards.
        this.dreams = dreams != null ? dreams : new ArrayList<>();
        notifyDataSetChanged();
    }

    public DreamEntity getDreamFromPosition(int position) {
        return dreams.get(position);
    }

    @NonNull
    @Override
    public StopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StopHolder(TrailOnMapViewHolderBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StopHolder holder, int position) {
        DreamEntity dream = dreams.get(position);
        TrailOnMapViewHolderBinding binding = holder.binding;
        // A missing verb shows as empty text.
        binding.dreamAction.setText(dream.getPartial_action_verb() != null ? dream.getPartial_action_verb() : "");
        // The short name is preferred. A null or empty short name falls back to the full name; for
        // example, a short name of "" with name "Volcano House" shows "Volcano House".
        binding.dreamName.setText(dream.getPartial_short_name() != null && dream.getPartial_short_name().length() > 0
                ? dream.getPartial_short_name() : dream.getName());
        String image = dream.getImage(context);
        // A missing or empty image is passed as null, so only the placeholder is shown.
        Picasso.get().load(image != null && image.length() > 0 ? image : null).placeholder(R.drawable.noimage160).into(binding.image);
        // The tag is replaced on every bind, so a recycled card reports its new stop, not the old
        // one.
        holder.itemView.setTag(dream);
    }

    @Override
    public int getItemCount() {
        return dreams.size();
    }

    class StopHolder extends RecyclerView.ViewHolder {
        private TrailOnMapViewHolderBinding binding;

        StopHolder(TrailOnMapViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Every card gets the same trail_stop_cell id, so a view reaching the listener can be
            // recognised as a stop card by getId().
            itemView.setId(R.id.trail_stop_cell);
            itemView.setOnClickListener(onClickListener);
        }
    }
}
