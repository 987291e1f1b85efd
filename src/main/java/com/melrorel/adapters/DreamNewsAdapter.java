/*
 * Turns a list of NewsRealmModel items into ListView rows, reusing a row's binding when the list
 * hands back a recycled view and loading each photo with Picasso. getCount treats a null list as
 * empty; the other methods are called only with positions below that count.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.nationalparks.databinding.LatestNewsItemBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * News rows of one dream: photo, title and date. Clicks are handled by the list's item listener,
 * which reads the item by position.
 */
public class DreamNewsAdapter extends BaseAdapter {

    private List<NewsRealmModel> news;
    private LayoutInflater inflater;

    public DreamNewsAdapter(List<NewsRealmModel> news, LayoutInflater inflater) {
        this.news = news;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return news != null ? news.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return news.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the news item's own id, not its position.
        return news.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LatestNewsItemBinding binding = convertView == null
                ? LatestNewsItemBinding.inflate(inflater, parent, false) : LatestNewsItemBinding.bind(convertView);
        NewsRealmModel item = news.get(position);
        binding.titleLabel.setText(item.getName());
        // getDate is used as milliseconds and shown as day, short month name and year, in the
        // device's locale, with a new formatter made for each row.
        binding.dataLabel.setText(new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date(item.getDate())));
        if (item.getPhotoUrl() != null && item.getPhotoUrl().length() > 0) {
            Picasso.get().load(item.getPhotoUrl()).placeholder(R.drawable.noimage160).into(binding.image);
        } else {
            // A recycled row may still have a download pending for its previous item; cancelling
            // it keeps that image from landing on this row after the placeholder is set.
            Picasso.get().cancelRequest(binding.image);
            binding.image.setImageResource(R.drawable.noimage160);
        }
        // The item is set as the tag on the row view, so code holding the view can read the item
        // from it.
        binding.getRoot().setTag(item);
        return binding.getRoot();
    }
}
