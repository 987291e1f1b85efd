package com.melrorel.adapters.commonviewadapter.dreamviewviewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.fragment.FragmentHelper;
import com.melrorel.nationalparks.databinding.SeeFullArticlesItemBinding;

/**
 * The "read the full article" link of a news page; its full_articles view goes to the listener.
 */
public class SeeFullArticlesItemViewHolder extends RecyclerView.ViewHolder {

    private SeeFullArticlesItemBinding binding;

    public SeeFullArticlesItemViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = SeeFullArticlesItemBinding.bind(itemView);
        // The colour is set once at creation, from the item view's own context.
        binding.fullArticles.setTextColor(FragmentHelper.getFirstColor(itemView.getContext()));
    }

    public void bind(View.OnClickListener onClickListener) {
        // No tag or id is set here; the listener gets the view as laid out.
        binding.fullArticles.setOnClickListener(onClickListener);
    }
}
