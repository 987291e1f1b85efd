/*
 * Feeds a list widget with one full-width photo row per CompanionItems entry. refresh swaps in a
 * new item list and home entity, then asks the list to redraw. getView reuses or inflates a row,
 * fills its title, category and photo, and shows the home's tag line only in row 0. The item
 * becomes the row root's tag, so whoever handles the list's item clicks can read it back.
 */
package com.melrorel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.CompanionItems;
import com.melrorel.entities.HomeEntity;
import com.melrorel.nationalparks.databinding.HsCellNewBinding;

import java.util.ArrayList;

/**
 * The home items as a list of full-width photo rows, the first one with the home's tag line. Each
 * row carries its CompanionItems as the tag for the list's item click listener.
 */
public class HomeScaledItemsAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<CompanionItems> items = new ArrayList<>();
    private HomeEntity homeEntity;

    public HomeScaledItemsAdapter(Context context) {
        mContext = context;
    }

    public void refresh(ArrayList<CompanionItems> items, HomeEntity homeEntity) {
        // A null list becomes an empty one, so getCount and getView never have to check for null.
        this.items = items != null ? items : new ArrayList<>();
        this.homeEntity = homeEntity;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the items' own ids rather than from their positions.
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row, so its existing views are re-bound instead of
        // inflating a new layout.
        HsCellNewBinding binding = convertView == null
                ? HsCellNewBinding.inflate(LayoutInflater.from(mContext), parent, false) : HsCellNewBinding.bind(convertView);
        CompanionItems item = items.get(position);
        binding.title.setText(item.getTitle());
        binding.titleLabel.setText(item.getCategory() != null ? item.getCategory().getName() : "");
        // Rows other than 0 get null here. That hides the tag line again when a recycled row-0
        // view is reused further down the list.
        String tagLine = position == 0 && homeEntity != null ? homeEntity.getTag_line() : null;
        binding.tagline.setText(tagLine != null ? tagLine : "");
        binding.tagline.setVisibility(tagLine != null && tagLine.length() > 0 ? View.VISIBLE : View.GONE);
        // An empty photo path is turned into null; for a null path Picasso starts no request and
        // just shows the placeholder.
        Picasso.get().load(item.getPhoto() != null && item.getPhoto().length() > 0 ? item.getPhoto() : null)
                .placeholder(R.drawable.noimage320).into(binding.image);
        binding.getRoot().setTag(item);
        return binding.getRoot();
    }
}
