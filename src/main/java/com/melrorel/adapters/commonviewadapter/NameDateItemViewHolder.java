/*
 * Fills a row with an item's name and its date. The date is formatted as a two-digit day, a short
 * month name and a four-digit year in the device locale, and its text is tinted with
 * FragmentHelper.getFirstColor.
 */
package com.melrorel.adapters.commonviewadapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.fragment.FragmentHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class NameDateItemViewHolder extends RecyclerView.ViewHolder {
    private AppCompatTextView name;

    private AppCompatTextView date;


    public NameDateItemViewHolder(@NonNull View itemView) {
        super(itemView);
        date = itemView.findViewById(R.id.date);
        name = itemView.findViewById(R.id.name);
    }

    public void bind(NewsRealmModel model, Context mContext) {
        // A null model leaves both views unchanged, so a recycled row keeps its previous text.
        if (model != null) {
            if (name != null) {
                name.setText(model.getName());
            }
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
            date.setTextColor(FragmentHelper.getFirstColor(itemView.getContext()));
            if (date != null) {
                date.setText(sdf.format(model.getDate()));
            }
        }
    }
}
