/*
 * Renders two row kinds, chosen per item by isDescription: a text row for the description and a
 * timeline cell for each stop. The items are drawn in the order given; the adapter only looks at
 * neighbouring items to draw the timeline. Folding state lives on the item itself through
 * showFullDescription, so it survives rebinding. Every tap changes that flag and then asks for the
 * row to be rebound.
 */
package com.melrorel.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamsAdapterItem;
import com.melrorel.nationalparks.databinding.TrailDreamCellBinding;
import com.melrorel.nationalparks.databinding.TrailTextBinding;
import com.melrorel.utils.TrailScrollTopHelperInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A trail's stops as a numbered timeline, with the trail description as one row (before the stops
 * until the tour starts, after them once it has). Stop rows carry their DreamsAdapterItem as the
 * tag for the list's item click listener. The description starts folded to a few lines; "read
 * more" unfolds it and a tap on the unfolded text folds it and scrolls back to the top.
 */
public class TrailDreamsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_DESCRIPTION = 0;
    private static final int TYPE_STOP = 1;
    private static final int FOLDED_LINES = 4;

    private List<DreamsAdapterItem> items;
    private LayoutInflater inflater;
    /**
     * Fixed at construction; it decides whether visited stops lose their shade.
     */
    private boolean tourStarted;
    private TrailScrollTopHelperInterface scrollTopHelper;
    private boolean isTrail;
    private View.OnClickListener onClickListener;

    public TrailDreamsAdapter2(List<DreamsAdapterItem> items, LayoutInflater inflater, boolean tourStarted,
                               TrailScrollTopHelperInterface scrollTopHelper, boolean isTrail, View.OnClickListener onClickListener) {
        // Null becomes an empty list, so getItemCount and isStop need no null checks.
        this.items = items != null ? items : new ArrayList<>();
        this.inflater = inflater;
        this.tourStarted = tourStarted;
        this.scrollTopHelper = scrollTopHelper;
        this.isTrail = isTrail;
        this.onClickListener = onClickListener;
    }

    public void refresh(List<DreamsAdapterItem> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type picks the holder created in onCreateViewHolder, which lets
        // onBindViewHolder tell the holders apart by class.
        return items.get(position).isDescription() ? TYPE_DESCRIPTION : TYPE_STOP;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_DESCRIPTION) {
            return new DescriptionHolder(TrailTextBinding.inflate(inflater, parent, false));
        }
        return new StopHolder(TrailDreamCellBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DescriptionHolder) {
            ((DescriptionHolder) holder).bind(items.get(position));
        } else {
            ((StopHolder) holder).bind(items.get(position), position);
        }
    }

    private boolean isStop(int position) {
        // Out-of-range positions count as non-stops, so the first and last rows get no outer line.
        // For items [description, stop A, stop B], A at 1 has no top line, since 0 is the
        // description, and a bottom line, since 2 is a stop; B has a top line only.
        return position >= 0 && position < items.size() && !items.get(position).isDescription();
    }

    private class DescriptionHolder extends RecyclerView.ViewHolder {
        private TrailTextBinding binding;

        DescriptionHolder(TrailTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DreamsAdapterItem item) {
            // The translated text is used only when the item is flagged as translated and has one;
            // otherwise the item's name is the text shown.
            String text = item.isTranslatedDesc() && item.getTranslatedDesc() != null ? item.getTranslatedDesc() : item.getName();
            binding.name.setText(text != null ? Html.fromHtml(text) : "");
            // Integer.MAX_VALUE lifts the line limit for the unfolded text.
            binding.name.setMaxLines(item.showFullDescription() ? Integer.MAX_VALUE : FOLDED_LINES);
            binding.readMore.setVisibility(item.showFullDescription() ? View.GONE : View.VISIBLE);
            binding.readMore.setOnClickListener(v -> {
                item.setShowFullDescription(true);
                // The position is read at click time, as the row may have moved since it was
                // bound.
                notifyItemChanged(getAdapterPosition());
            });
            binding.name.setOnClickListener(v -> {
                // A tap on folded text does nothing; only unfolded text folds again.
                if (item.showFullDescription()) {
                    item.setShowFullDescription(false);
                    notifyItemChanged(getAdapterPosition());
                    if (scrollTopHelper != null) {
                        scrollTopHelper.scrollToTpp();
                    }
                }
            });
            // The callback from the translate button rebinds this row, so the text choice above
            // runs again.
            binding.bTranslate.initValueForTrail(item, (language, translatedText) -> notifyItemChanged(getAdapterPosition()), isTrail);
        }
    }

    private class StopHolder extends RecyclerView.ViewHolder {
        private TrailDreamCellBinding binding;

        StopHolder(TrailDreamCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DreamsAdapterItem item, int position) {
            // The number comes from the item's order, not its position, so a description row ahead
            // of the stops does not shift it.
            binding.number.setText(String.valueOf(item.getOrder()));
            binding.itemName.setText(item.getName());
            binding.itemActionText.setText(item.getActionName());
            binding.itemActionText.setVisibility(item.getActionName() != null && item.getActionName().length() > 0 ? View.VISIBLE : View.GONE);
            binding.itemAdditionalInfo.setText(item.getDistance());
            binding.itemAdditionalInfo.setVisibility(item.getDistance() != null && item.getDistance().length() > 0 ? View.VISIBLE : View.GONE);
            if (item.getImageUrl() != null && item.getImageUrl().length() > 0) {
                binding.itemImage.setImageUrl(item.getImageUrl());
            } else {
                binding.itemImage.setImageResource(R.drawable.noimage160);
            }
            // The timeline line runs only between stops.
            binding.lineTop.setVisibility(isStop(position - 1) ? View.VISIBLE : View.INVISIBLE);
            binding.lineBottom.setVisibility(isStop(position + 1) ? View.VISIBLE : View.INVISIBLE);
            // Stops not yet reached are shaded until the tour has started and they are visited.
            binding.imageShadow.setVisibility(tourStarted && item.isVisited() ? View.GONE : View.VISIBLE);
            // A visited stop shows the check icon even if it is also flagged as the current visit;
            // a stop that is neither hides the icon.
            if (item.isVisited()) {
                binding.actionImage.setVisibility(View.VISIBLE);
                binding.actionImage.setImageResource(R.drawable.ic_check_off_active_navbar_icon);
            } else if (item.isCurrentlyVisit()) {
                binding.actionImage.setVisibility(View.VISIBLE);
                binding.actionImage.setImageResource(R.drawable.ic_want_to_do_active_navbar_icon);
            } else {
                binding.actionImage.setVisibility(View.GONE);
            }
            // The action icon and the whole row both carry the item: the icon for the listener
            // passed in, and the row for the list's item click listener.
            binding.actionImage.setTag(item);
            binding.actionImage.setOnClickListener(onClickListener);
            itemView.setTag(item);
        }
    }
}
