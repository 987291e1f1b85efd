/*
 * Shows requestable services as recycled rows holding a name and an icon loaded with Picasso.
 * refresh swaps in the caller's list by reference and redraws, and getView binds one ServiceEntity
 * per position.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.ServiceEntity;
import com.melrorel.nationalparks.databinding.ServicesListItemBinding;

import java.util.ArrayList;

/**
 * Requestable services with their icon and name; the row's tag holds the service for the list's
 * item listener.
 */
public class ServicesAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<ServiceEntity> tab;

    public ServicesAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void refresh(ArrayList<ServiceEntity> list) {
        // The list is kept as given, not copied, and null makes the list empty through getCount.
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
        ServicesListItemBinding binding = convertView == null
                ? ServicesListItemBinding.inflate(inflater, parent, false) : ServicesListItemBinding.bind(convertView);
        ServiceEntity item = tab.get(position);
        binding.name.setText(item.getName());
        // Each link of the icon chain is checked for null, and an empty URL counts as missing,
        // before the image is loaded.
        if (item.getIcon() != null && item.getIcon().getFeature() != null && item.getIcon().getFeature().getUrl() != null
                && item.getIcon().getFeature().getUrl().length() > 0) {
            // The placeholder shows while Picasso loads, replacing whatever image a recycled row
            // held before.
            Picasso.get().load(item.getIcon().getFeature().getUrl()).placeholder(R.drawable.noimage160).into(binding.image);
        } else {
            binding.image.setImageResource(R.drawable.noimage160);
        }
        // The tag is set on every bind because rows are reused for other services.
        binding.getRoot().setTag(item);
        return binding.getRoot();
    }
}
