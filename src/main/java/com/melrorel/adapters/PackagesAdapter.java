/*
 * Turns a list of travel packages into recycled list rows, filling each row from one
 * DreamPackageRealmModel and wiring the shared click listener to it. refresh replaces the data and
 * asks the list to redraw. getView then reads the stored copy by position, so it only ever sees
 * what the last refresh supplied.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.DreamPackageRealmModel;
import com.melrorel.nationalparks.databinding.PackageRowBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Package (tour and deal) rows: first photo, name, duration and price. The package_row view
 * carries the package as its tag for the click listener.
 */
public class PackagesAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;
    private ArrayList<DreamPackageRealmModel> tab;

    public PackagesAdapter(LayoutInflater inflater, View.OnClickListener onClickListener) {
        this.inflater = inflater;
        this.onClickListener = onClickListener;
    }

    public void refresh(List<DreamPackageRealmModel> packages) {
        // Keeps its own copy, so later changes to the caller's list do not reach the rows until
        // the next refresh; null leaves no data, which shows as an empty list.
        tab = packages != null ? new ArrayList<>(packages) : null;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before any refresh, or after a null one, the list reports zero rows.
        return tab != null ? tab.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tab.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the package id, not the position.
        return tab.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound rather than inflated again, so every field below must be set
        // on each call.
        PackageRowBinding binding = convertView == null
                ? PackageRowBinding.inflate(inflater, parent, false) : PackageRowBinding.bind(convertView);
        DreamPackageRealmModel item = tab.get(position);

        binding.name.setText(item.getName());
        // The first photo is preferred; the single image URL is the fallback.
        String image = item.getPhotos() != null && item.getPhotos().size() > 0 ? item.getPhotos().get(0) : item.getImageUrl();
        // A null or empty URL, whether photo or fallback, shows the bundled placeholder; for
        // example, no photos and an empty imageUrl gives the placeholder.
        if (image != null && image.length() > 0) {
            binding.image.setImageUrl(image);
        } else {
            binding.image.setImageResource(R.drawable.noimage160);
        }
        boolean hasDuration = item.getDuration() != null && item.getDuration().length() > 0;
        binding.duration.setVisibility(hasDuration ? View.VISIBLE : View.GONE);
        // Text is cleared when hidden, so a reused row keeps no duration from an earlier package.
        binding.duration.setText(hasDuration ? item.getDuration() : "");
        boolean hasPrice = item.getPrice() != null && item.getPrice().length() > 0;
        binding.price.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
        binding.price.setText(hasPrice ? item.getPrice() : "");

        binding.packageRow.setTag(item);
        binding.packageRow.setOnClickListener(onClickListener);
        return binding.getRoot();
    }
}
