/*
 * Builds a grid of square app icons without a layout file: each cell is an image view, itemSize by
 * itemSize, filled by Picasso. getView records each cell it returns under its position in views,
 * which getViewFromPosition reads. refresh and ereaseList both replace the data, and ereaseList
 * also clears those records.
 */
package com.melrorel.adapters;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.TBAppEntity;

import java.util.ArrayList;

/**
 * Grid of app icons, each cell itemSize pixels square. The cell last drawn for a position is kept
 * so the caller can zoom from it.
 */
public class TBAppAdapter extends BaseAdapter {

    private Activity activity;
    private int itemSize;
    private ArrayList<TBAppEntity> tab = new ArrayList<>();
    /**
     * Maps a position to the cell most recently returned for it by getView.
     */
    private SparseArray<View> views = new SparseArray<>();

    public TBAppAdapter(Activity activity, int itemSize) {
        this.activity = activity;
        this.itemSize = itemSize;
    }

    public void refresh(ArrayList<TBAppEntity> apps) {
        // Null becomes an empty list, so getCount and getItem need no null checks.
        tab = apps != null ? apps : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void ereaseList() {
        tab = new ArrayList<>();
        views.clear();
        notifyDataSetChanged();
    }

    public View getViewFromPosition(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return tab.size();
    }

    @Override
    public Object getItem(int position) {
        return tab.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) convertView;
        // Size and scale are set only on a new cell; a recycled one already has them.
        if (cell == null) {
            cell = new AppCompatImageView(activity);
            cell.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        TBAppEntity app = tab.get(position);
        // An empty or missing icon is passed to Picasso as null, which shows the placeholder
        // instead.
        Picasso.get().load(app.getIcon() != null && app.getIcon().length() > 0 ? app.getIcon() : null)
                .placeholder(R.drawable.noimage160).into(cell);
        cell.setContentDescription(app.getName());
        views.put(position, cell);
        return cell;
    }
}
