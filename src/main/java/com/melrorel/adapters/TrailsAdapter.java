/*
 * Fills full-width trail cards, each with its name and a Picasso photo, from the list passed at
 * construction. The list is held by reference, and the adapter has no method to replace it.
 */
package com.melrorel.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.nationalparks.databinding.TrailFullCellBinding;

import java.util.ArrayList;

/**
 * Full-width trail cards (photo and name), used for the treasure hunts. The card's tag holds the
 * trail for the list's item listener.
 */
public class TrailsAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<NewTrailRealmModel> tab;

    public TrailsAdapter(Activity activity, ArrayList<NewTrailRealmModel> tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public int getCount() {
        // A null list shows no cards.
        return tab != null ? tab.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tab.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the trail ids rather than positions.
        return tab.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TrailFullCellBinding binding = convertView == null
                ? TrailFullCellBinding.inflate(LayoutInflater.from(activity), parent, false) : TrailFullCellBinding.bind(convertView);
        NewTrailRealmModel trail = tab.get(position);
        binding.text.setText(trail.getName());
        // The photo URL depends on the activity passed in; a null or empty URL shows the
        // placeholder.
        String photo = trail.getPhotoUrl(activity);
        Picasso.get().load(photo != null && photo.length() > 0 ? photo : null).placeholder(R.drawable.noimage160).into(binding.image);
        // The tag is reset on every bind because cards are reused for other trails.
        binding.getRoot().setTag(trail);
        return binding.getRoot();
    }
}
