/*
 * Shows an add-photo tile followed by photos from two sources: bitmaps appended one at a time and
 * a URL list supplied whole. Position 0 is the tile, then all bitmaps, then all URLs, so
 * getItemCount, onBindViewHolder and remove offset indexes first by the tile and then by the
 * bitmap count. Either list stays null until its refresh is first called, and the null checks in
 * each method depend on that.
 */
package com.melrorel.adapters.addphotolistpackages;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.utils.LLog;

import java.util.ArrayList;

public class AddPhotoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Bitmap> data;
    private ArrayList<String> urlData;
    private View.OnClickListener addPhotoButton;
    private View.OnClickListener removeClick;
    private Context mContext;

    public AddPhotoListAdapter(Context context, View.OnClickListener onClickListener, View.OnClickListener removeClick) {
        this.addPhotoButton = onClickListener;
        mContext = context;
        this.removeClick = removeClick;
    }

    /**
     * Appends one bitmap after the existing ones, so it shows before any URL photos.
     */
    public void refresh(Bitmap bitmap) {

        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(bitmap);
        notifyDataSetChanged();
    }


    /**
     * Replaces the URL list with the given one instead of appending to it, and keeps the caller's
     * list object.
     */
    public void refresh(ArrayList<String> urls) {

        if (urlData == null) {
            urlData = new ArrayList<>();
        }
        urlData = urls;
        notifyDataSetChanged();
    }

    /**
     * Takes a photo index that excludes the add tile, as tagged on the remove button. For example,
     * with 2 bitmaps and 3 URLs, index 1 removes data[1] and index 3 removes urlData[1].
     */
    public void remove(int index) {
        if (data != null && urlData != null) {
            if (index < data.size()) {
                data.remove(index);
                notifyDataSetChanged();
            } else {
                urlData.remove(index - data.size());
                notifyDataSetChanged();
            }
        } else if (data != null) {
            data.remove(index);
            notifyDataSetChanged();
        } else if (urlData != null) {
            urlData.remove(index);
            notifyDataSetChanged();
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 0:
                return new AddPhotoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.add_photo_cell, viewGroup, false), addPhotoButton);
            case 1:
                return new ImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.photo_cell, viewGroup, false));
            default:
                return null;

        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof AddPhotoViewHolder) {
        } else if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
            // position 0 is the add-photo cell, so photos start at 1
            if (data != null && urlData != null) {
                LLog.INSTANCE.e("position", i + " " + (i - data.size() - 1));
                // With 2 bitmaps and 3 URLs, position 3 gives i-1 = 2, which is not below 2, so
                // the cell shows urlData[3-2-1] = urlData[0] and gets remove index 2.
                if ((i - 1) < data.size()) {
                    imageViewHolder.bind(data.get(i - 1), i - 1, removeClick);
                } else {
                    imageViewHolder.bind(urlData.get(i - data.size() - 1), i - 1, removeClick);
                }
            } else if (data != null) {
                imageViewHolder.bind(data.get(i - 1), i - 1, removeClick);
            } else if (urlData != null) {
                imageViewHolder.bind(urlData.get(i - 1), i - 1, removeClick);
            }

        }
    }


    @Override
    public int getItemCount() {
        // Adds one row for the add tile; with neither list set, only the tile is shown.
        if (data != null && urlData != null) {
            return data.size() + urlData.size() + 1;
        } else if (data != null) {
            return data.size() + 1;
        } else if (urlData != null) {
            return urlData.size() + 1;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the add tile and every later row is a photo, matching the offsets used
        // elsewhere.
        if (position == 0) {
            return 0;
        }
        return 1;
    }
}
