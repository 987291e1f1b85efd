/*
 * Binds companions into grid cells. The branding's home image fills the background, or a
 * placeholder when it is missing, and the icon is loaded into the logo. Each cell keeps its
 * CompanionDetailRealm as its tag.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.nationalparks.databinding.CompanionListItemBinding;

import java.util.ArrayList;

/**
 * Grid of companions to switch to: the companion's home image behind its logo. The cell's tag
 * holds the companion for the grid's item listener.
 */
public class CompanionListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<CompanionDetailRealm> tab;

    public CompanionListAdapter(LayoutInflater inflater, ArrayList<CompanionDetailRealm> tab) {
        this.inflater = inflater;
        this.tab = tab;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty grid.
        return tab != null ? tab.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tab.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompanionListItemBinding binding = convertView == null
                ? CompanionListItemBinding.inflate(inflater, parent, false) : CompanionListItemBinding.bind(convertView);
        CompanionDetailRealm companion = tab.get(position);
        // Any null link in branding or image, or an empty URL, falls back to the placeholder.
        if (companion.getBranding() != null && companion.getBranding().getTb_home_image() != null
                && companion.getBranding().getTb_home_image().length() > 0) {
            binding.bg.setImageUrl(companion.getBranding().getTb_home_image());
        } else {
            binding.bg.setImageResource(R.drawable.noimage160);
        }
        // With no icon the logo drawable is cleared, so a recycled cell does not keep the last
        // companion's logo.
        if (companion.getIcon() != null && companion.getIcon().length() > 0) {
            Picasso.get().load(companion.getIcon()).into(binding.logo);
        } else {
            binding.logo.setImageDrawable(null);
        }
        // The grid's item listener gets the companion from this tag.
        binding.getRoot().setTag(companion);
        return binding.getRoot();
    }
}
