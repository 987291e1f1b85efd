/*
 * Lists ticket offers as recycled rows showing each ticket's name and URL beside a fixed
 * placeholder image; refresh stores the caller's list by reference and redraws.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melrorel.bigisland.R;
import com.melrorel.entities.TicketEntity;
import com.melrorel.nationalparks.databinding.TicketRowBinding;

import java.util.ArrayList;

/**
 * Ticket offers by name with the link they open; the row's tag holds the ticket for the list's
 * item listener.
 */
public class TicketAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<TicketEntity> tab;

    public TicketAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void refresh(ArrayList<TicketEntity> list) {
        tab = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // No list yet, or a null refresh, gives an empty list.
        return tab != null ? tab.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tab.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not ticket ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TicketRowBinding binding = convertView == null
                ? TicketRowBinding.inflate(inflater, parent, false) : TicketRowBinding.bind(convertView);
        TicketEntity item = tab.get(position);
        binding.titleLabel.setText(item.getName());
        // A missing URL shows as blank text rather than leaving a reused row's old value.
        binding.dataLabel.setText(item.getUrl() != null ? item.getUrl() : "");
        // Every row gets the same placeholder image; no ticket image is loaded.
        binding.image.setImageResource(R.drawable.noimage160);
        binding.getRoot().setTag(item);
        return binding.getRoot();
    }
}
