/*
 * Shows helpful-info categories in a ListView through a BaseAdapter over the list last given to
 * refresh. getView reuses or inflates a row, sets the name, loads the image with Picasso and tags
 * the row for the shared click listener.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.HelpFullInfoCategoryEntity;
import com.melrorel.nationalparks.databinding.HelfpullCatRowBinding;

import java.util.ArrayList;

/**
 * Helpful-info categories with their image and name. Each row carries its category as the tag
 * for the click listener.
 */
public class HelpfullCategoryAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;
    private ArrayList<HelpFullInfoCategoryEntity> tab;

    public HelpfullCategoryAdapter(LayoutInflater inflater, View.OnClickListener onClickListener) {
        this.inflater = inflater;
        this.onClickListener = onClickListener;
    }

    public void refresh(ArrayList<HelpFullInfoCategoryEntity> list) {
        // Keeps the caller's list itself; until the first refresh the count is 0.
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
        HelfpullCatRowBinding binding = convertView == null
                ? HelfpullCatRowBinding.inflate(inflater, parent, false) : HelfpullCatRowBinding.bind(convertView);
        HelpFullInfoCategoryEntity item = tab.get(position);
        binding.nameFirstLine.setText(item.getName());
        if (item.getImage() != null && item.getImage().length() > 0) {
            // Picasso loads the image asynchronously and shows the placeholder until it arrives.
            Picasso.get().load(item.getImage()).placeholder(R.drawable.noimage160).into(binding.image);
        } else {
            // A null or empty image shows the placeholder directly, with no load.
            binding.image.setImageResource(R.drawable.noimage160);
        }
        binding.getRoot().setTag(item);
        binding.getRoot().setOnClickListener(onClickListener);
        return binding.getRoot();
    }
}
