/*
 * Feeds a ListView with one row per panorama photo or video model, inflating panorama_list_line
 * only when no recycled row is offered and filling the row's type icon and thumbnail on every
 * bind. The constructor keeps the caller's list by reference rather than copying it.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.entities.realm.PhotoOrVideoRealmModel;

import java.util.List;

public class PanoramaListAdapter extends BaseAdapter {

    List<PhotoOrVideoRealmModel> data;
    LayoutInflater inflater;
    public PanoramaListAdapter (LayoutInflater inflater, List<PhotoOrVideoRealmModel> data) {
        this.data = data;
        this.inflater = inflater;
    }
    @Override
    public int getCount() {
        return data!=null?data.size():0;
    }

    @Override
    public PhotoOrVideoRealmModel getItem(int position) {
        // Returns null instead of throwing when the list is null or the position is at or past its
        // end.
        return data!=null && data.size()>position?data.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        PhotoOrVideoRealmModel item = getItem(position);
        // Rows with no model get id 0, so an id of 0 does not single out one row.
        return item!=null?item.getId():0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflated against parent without attaching, so the row's XML layout params are
            // honoured; a non-null convertView is reused as is.
            convertView = inflater.inflate(R.layout.panorama_list_line,parent,false);
        }
        PhotoOrVideoRealmModel model = getItem(position);
        ImageView icon = (ImageView)convertView.findViewById(R.id.panorama_type);
        // Case-insensitive, so PHOTO or Photo picks the photo icon; every other type, video
        // included, falls through to the video icon.
        if(model.getType().equalsIgnoreCase("photo")) {
            icon.setImageResource(R.drawable.ic_photo360);
        }else{
            icon.setImageResource(R.drawable.ic_video360);
        }
        ResourceImageView thumb = (ResourceImageView)convertView.findViewById(R.id.image);
        thumb.setImageUrl(model.getFeatureUrl());

        return convertView;
    }
}
