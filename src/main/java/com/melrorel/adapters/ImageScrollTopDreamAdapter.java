/*
 * Builds the list of image paths for the pager at the top of a dream page and loads each path into
 * a cell. Nothing is shown until refresh has run. refresh takes one path per photo-or-video entry,
 * preferring the feature image over the thumb, and falls back to the dream's single image only
 * when no entry gave a path. onBindViewHolder loads each path with Picasso: offline, a path that
 * does not start with http is read as a local File.
 */
package com.melrorel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.PhotoOrVideoRealmModel;
import com.melrorel.nationalparks.databinding.ImageScrollTopBinding;
import com.melrorel.utils.OfflineUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * The swipeable photos at the top of a dream page: the dream's photos and video stills, or its
 * main image when it has none. Offline, the paths are local files.
 */
public class ImageScrollTopDreamAdapter extends RecyclerView.Adapter<ImageScrollTopDreamAdapter.ImageHolder> {

    private Context mContext;
    private ArrayList<String> urls = new ArrayList<>();

    public ImageScrollTopDreamAdapter(Context context) {
        mContext = context;
    }

    public void refresh(DreamEntity dream) {
        // A fresh list on every refresh, so paths from the previous dream never carry over; the
        // dream itself must not be null.
        urls = new ArrayList<>();
        if (dream.getPhotoAndVideoArray(mContext) != null) {
            for (PhotoOrVideoRealmModel media : dream.getPhotoAndVideoArray(mContext)) {
                // Example: feature "" and thumb "t.jpg" gives "t.jpg". An entry with neither path
                // is skipped by the check below.
                String url = media.getFeatureUrl() != null && media.getFeatureUrl().length() > 0 ? media.getFeatureUrl() : media.getThumbUrl();
                if (url != null && url.length() > 0) {
                    urls.add(url);
                }
            }
        }
        // The main image is only a fallback. Two videos without paths plus a dream image give one
        // cell, while one photo with a path gives one cell and the main image is left out.
        if (urls.isEmpty() && dream.getImage(mContext) != null && dream.getImage(mContext).length() > 0) {
            urls.add(dream.getImage(mContext));
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(ImageScrollTopBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        String url = urls.get(position);
        // startsWith("http") also matches https. Online, every path goes to Picasso as a string,
        // including local ones.
        if (OfflineUtils.isOffline(mContext) && !url.startsWith("http")) {
            Picasso.get().load(new File(url)).placeholder(R.drawable.noimage160).into(holder.binding.image);
        } else {
            Picasso.get().load(url).placeholder(R.drawable.noimage160).into(holder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    /**
     * The holder is static and keeps only the binding, so it holds no reference to the adapter.
     */
    static class ImageHolder extends RecyclerView.ViewHolder {
        private ImageScrollTopBinding binding;

        ImageHolder(ImageScrollTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
