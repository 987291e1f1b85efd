package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.entities.CompanionItems;
import com.melrorel.fragment.homescreen.HomeScreen;
import com.melrorel.nationalparks.databinding.HomeCellBinding;
import com.melrorel.nationalparks.databinding.HomeIconBinding;

import java.util.ArrayList;

/**
 * The tiles of the classic home grid, one per companion item, each rowHeight pixels high and
 * carrying its CompanionItems as the tag for the grid's item click listener. The home type sets
 * the look: icon tiles for the icon home, photo tiles otherwise. The view type gives the span in
 * a 6-column grid: 11 a full row, 13 a third, anything else half.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types double as keys for the grid's span lookup. HALF and HALF_ICON both take half a
     * row and differ only in the tile layout.
     */
    private static final int FULL_ROW = 11;
    private static final int THIRD = 13;
    private static final int HALF = 1;
    private static final int HALF_ICON = 3;

    private LayoutInflater inflater;
    private ArrayList<CompanionItems> items;
    private int homeType;
    private int rowHeight;
    private String tagLine;

    public HomeAdapter(LayoutInflater inflater, ArrayList<CompanionItems> items, int homeType, int rowHeight, String tagLine, String companionName) {
        this.inflater = inflater;
        // A null list gives an empty grid rather than failing in getItemCount.
        this.items = items != null ? items : new ArrayList<>();
        this.homeType = homeType;
        this.rowHeight = rowHeight;
        this.tagLine = tagLine;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on homeType and, for the photo home, the position. A home
        // therefore mixes at most two types.
        switch (homeType) {
            case HomeScreen.ROWS:
            case HomeScreen.ROWS_ALL_SAME_SIZE:
                return FULL_ROW;
            case HomeScreen.PHOTO_HOME:
                // One wide photo on top, then three to a row.
                return position == 0 ? FULL_ROW : THIRD;
            // Only the icon-photo home uses the icon tile. Every other half-width home uses the
            // photo cell.
            case HomeScreen.TWO_COLUMN_ICON_PHOTO:
                return HALF_ICON;
            default:
                return HALF;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only HALF_ICON gets the icon layout. Full rows, thirds and HALF all use the photo cell.
        RecyclerView.ViewHolder holder = viewType == HALF_ICON
                ? new IconHolder(HomeIconBinding.inflate(inflater, parent, false))
                : new CellHolder(HomeCellBinding.inflate(inflater, parent, false));
        // Every tile gets the same fixed height whatever its span, so the wide top photo is as
        // tall as the thirds under it.
        holder.itemView.getLayoutParams().height = rowHeight;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompanionItems item = items.get(position);
        String photo = item.getPhoto();
        // The holder class chosen in onCreateViewHolder decides which binding is filled.
        if (holder instanceof IconHolder) {
            HomeIconBinding binding = ((IconHolder) holder).binding;
            binding.title.setText(item.getTitle());
            if (photo != null && photo.length() > 0) {
                binding.gbImage.setImageUrl(photo);
            } else {
                binding.gbImage.setImageResource(R.drawable.noimage160);
            }
        } else {
            HomeCellBinding binding = ((CellHolder) holder).binding;
            binding.homeCellName.setText(item.getTitle());
            // The cell has two title views and two tag-line views, and each pair gets the same
            // text.
            binding.cellName.setText(item.getTitle());
            // The companion's tag line goes under the first tile only.
            String line = position == 0 && tagLine != null ? tagLine : "";
            // Other positions get "" rather than being skipped, because a recycled first tile
            // would otherwise keep the tag line.
            binding.homeCellTagLine.setText(line);
            binding.tagLine.setText(line);
            if (photo != null && photo.length() > 0) {
                binding.homeCellBg.setImageUrl(photo);
            } else {
                binding.homeCellBg.setImageResource(R.drawable.noimage320);
            }
        }
        // The tag is replaced on every bind, so a recycled tile always reports its current item.
        holder.itemView.setTag(item);
    }

    private static class CellHolder extends RecyclerView.ViewHolder {
        private HomeCellBinding binding;

        CellHolder(HomeCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class IconHolder extends RecyclerView.ViewHolder {
        private HomeIconBinding binding;

        IconHolder(HomeIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
