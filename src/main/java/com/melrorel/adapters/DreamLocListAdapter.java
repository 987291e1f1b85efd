/*
 * Lists a dream's locations in a ListView through a BaseAdapter over the list handed to the
 * constructor. getView reuses or inflates a cell and fills name and address, using empty text for
 * null. It shows the web address only when it is non-empty.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.nationalparks.databinding.DreamLocListCelBinding;

import java.util.ArrayList;

/**
 * Rows of a dream's locations: name, address and web address. The row's tag holds the
 * location; the web address view's tag holds its URL and goes to the click listener.
 */
public class DreamLocListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;
    private ArrayList<LocationRealmModel> tab;

    public DreamLocListAdapter(LayoutInflater inflater, View.OnClickListener onClickListener, ArrayList<LocationRealmModel> tab) {
        this.inflater = inflater;
        this.onClickListener = onClickListener;
        // Kept by reference with no refresh method; a change to this list shows after the owner
        // calls notifyDataSetChanged.
        this.tab = tab;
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
        DreamLocListCelBinding binding = convertView == null
                ? DreamLocListCelBinding.inflate(inflater, parent, false) : DreamLocListCelBinding.bind(convertView);
        convertView = binding.getRoot();
        LocationRealmModel location = tab.get(position);
        binding.locName.setText(location.getName() != null ? location.getName() : "");
        binding.address.setText(location.getAddress() != null ? location.getAddress() : "");
        String url = location.getWeb_url();
        if (url != null && url.length() > 0) {
            binding.url.setVisibility(View.VISIBLE);
            binding.url.setText(url);
            binding.url.setTag(url);
            binding.url.setOnClickListener(onClickListener);
        } else {
            binding.url.setVisibility(View.GONE);
            // The listener is removed too, so a recycled row that last showed a URL can't fire
            // with the old tag.
            binding.url.setOnClickListener(null);
        }
        // Tagged on every bind, so a reused row always carries the location at its current
        // position.
        convertView.setTag(location);
        return convertView;
    }
}
