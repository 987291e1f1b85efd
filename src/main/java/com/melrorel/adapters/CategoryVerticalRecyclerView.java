/*
 * Renders the categories screen from one list of CategoryListItem, each entry being a header, a
 * strip or a category row. getItemViewType chooses the holder: header rows show a name, and strip
 * rows hold their own horizontal RecyclerView fed by the entry's recent array. Category rows and
 * strip cells both show a name, a count and a photo through the shared loadPhoto. Both kinds of
 * cell use the same click listener, which gets the category id from the view's tag.
 */
package com.melrorel.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.fragment.CategoriesFragment.CategoryListItem;
import com.melrorel.nationalparks.databinding.CategoryHeaderRowBinding;
import com.melrorel.nationalparks.databinding.CategoryHorizontalLayoutBinding;
import com.melrorel.nationalparks.databinding.CategoryItemBinding;
import com.melrorel.nationalparks.databinding.CategoryRecentCellBinding;

import java.util.ArrayList;

/**
 * Category screen rows: section headers, one horizontal strip for the popular or recent
 * categories, and a row per category with its counts. Every category view carries the category
 * id (an Integer) as its tag for the click listener.
 */
public class CategoryVerticalRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_STRIP = 1;
    private static final int TYPE_CATEGORY = 2;

    private Activity activity;
    private ArrayList<CategoryListItem> items;
    private View.OnClickListener onClickListener;

    public CategoryVerticalRecyclerView(Activity activity, ArrayList<CategoryListItem> items, View.OnClickListener onClickListener) {
        this.activity = activity;
        // The list may be null. getItemCount then reports zero, so nothing else reads it.
        this.items = items;
        this.onClickListener = onClickListener;
    }

    public void refresh(ArrayList<CategoryListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        CategoryListItem item = items.get(position);
        // The header test comes first, so an entry marked both header and recent shows as a
        // header. A recent entry that is not a header becomes a strip, and anything else is a
        // category row.
        return item.isIsheader() ? TYPE_HEADER : item.isRecent() ? TYPE_STRIP : TYPE_CATEGORY;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity's context rather than the parent's.
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderHolder(CategoryHeaderRowBinding.inflate(inflater, parent, false));
            case TYPE_STRIP:
                return new StripHolder(CategoryHorizontalLayoutBinding.inflate(inflater, parent, false));
            default:
                return new CategoryHolder(CategoryItemBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryListItem item = items.get(position);
        // Dispatches on the holder's class, which matches the type chosen for this position in
        // getItemViewType.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).binding.headerArTxt.setText(item.getName());
        } else if (holder instanceof StripHolder) {
            ((StripHolder) holder).adapter.refresh(item.getRecentArray());
        } else {
            ((CategoryHolder) holder).bind(item);
        }
    }

    /**
     * Shared by category rows and strip cells. A null or empty photo shows the placeholder
     * directly, and a real URL shows it while loading.
     */
    private void loadPhoto(CategoryListItem item, ImageView image) {
        String photo = item.getPhoto(activity);
        if (photo != null && photo.length() > 0) {
            Picasso.get().load(photo).placeholder(R.drawable.noimage160).into(image);
        } else {
            image.setImageResource(R.drawable.noimage160);
        }
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        private CategoryHeaderRowBinding binding;

        HeaderHolder(CategoryHeaderRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class StripHolder extends RecyclerView.ViewHolder {
        /**
         * Each strip holder owns one inner adapter, made once. Binding only refreshes its cells,
         * so a recycled strip reuses its horizontal list.
         */
        private StripAdapter adapter = new StripAdapter();

        StripHolder(CategoryHorizontalLayoutBinding binding) {
            super(binding.getRoot());
            // The layout manager and adapter are attached once here, not on every bind.
            binding.horizontalList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            binding.horizontalList.setAdapter(adapter);
        }
    }

    private class CategoryHolder extends RecyclerView.ViewHolder {
        private CategoryItemBinding binding;

        CategoryHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder. bind refreshes the tag, so a click always
            // reads the current row's id.
            binding.getRoot().setOnClickListener(onClickListener);
        }

        void bind(CategoryListItem item) {
            binding.titleLabel.setText(item.getName());
            binding.dataLabel.setText(item.getCategoryCount());
            // The two counts are ints, so they are turned into strings before setText.
            binding.checkOffCount.setText(String.valueOf(item.getCheckedoffcount()));
            binding.wantToAddCount.setText(String.valueOf(item.getWanttodocount()));
            loadPhoto(item, binding.image);
            // The tag is the category id as an Integer, not the item, so the click handler looks
            // the category up by id.
            binding.getRoot().setTag(item.getId());
        }
    }

    /**
     * The popular or recent categories inside one strip row.
     */
    private class StripAdapter extends RecyclerView.Adapter<StripAdapter.CellHolder> {
        /**
         * Starts empty so getItemCount works before the first refresh.
         */
        private ArrayList<CategoryListItem> cells = new ArrayList<>();

        void refresh(ArrayList<CategoryListItem> cells) {
            // A null recent array shows an empty strip rather than failing.
            this.cells = cells != null ? cells : new ArrayList<>();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CellHolder(CategoryRecentCellBinding.inflate(LayoutInflater.from(activity), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CellHolder holder, int position) {
            CategoryListItem item = cells.get(position);
            holder.binding.titleLabel.setText(item.getName());
            holder.binding.dataLabel.setText(item.getCategoryCount());
            loadPhoto(item, holder.binding.image);
            // Tagged with the Integer id like the vertical rows, so the one outer listener handles
            // both.
            holder.binding.getRoot().setTag(item.getId());
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }

        class CellHolder extends RecyclerView.ViewHolder {
            private CategoryRecentCellBinding binding;

            CellHolder(CategoryRecentCellBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // Uses the outer adapter's listener, so strip taps and row taps reach the same
                // handler.
                binding.getRoot().setOnClickListener(onClickListener);
            }
        }
    }
}
