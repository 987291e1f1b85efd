/*
 * Shows a news item's category name as a tappable link in the page's first color, and hands taps
 * to the listener passed to each bind.
 */
package com.melrorel.adapters.commonviewadapter.dreamviewviewholders;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.nationalparks.databinding.SeeCategoryNewsItemBinding;

/**
 * The link from a news item to the places of its category. The link's tag is
 * R.id.news_category_related, which the listener reads.
 */
public class NewsCategoryItemHolder extends RecyclerView.ViewHolder {

    private SeeCategoryNewsItemBinding binding;

    public NewsCategoryItemHolder(@NonNull View itemView) {
        super(itemView);
        binding = SeeCategoryNewsItemBinding.bind(itemView);
    }

    /**
     * The text, color, tag and listener are all set on every bind, so a recycled holder keeps
     * nothing from the previous news item.
     */
    public void bind(NewsRealmModel news, View.OnClickListener onClickListener, Context context) {
        binding.seeCategory.setText(news.getCategory_name());
        binding.seeCategory.setTextColor(FragmentHelper.getFirstColor(context));
        binding.seeCategory.setTag(R.id.news_category_related);
        binding.seeCategory.setOnClickListener(onClickListener);
    }
}
