/*
 * Shows a dream's articles in a RecyclerView, one card each. refresh copies the given list and
 * redraws. Each view holder gets its author colour and click listener once, when it is created.
 * bind fills the per-article text and tag each time the holder is used.
 */
package com.melrorel.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.entities.realm.ArticleRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.nationalparks.databinding.DreamArticlesListItemBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Article cards of one dream: title, date and the start of the text. The card's tag holds the
 * article for the click listener.
 */
public class DreamArticlesListAdapter extends RecyclerView.Adapter<DreamArticlesListAdapter.ArticleViewHolder> {

    private Context mContext;
    private View.OnClickListener onClickListener;
    private ArrayList<ArticleRealmModel> data = new ArrayList<>();

    public DreamArticlesListAdapter(Context context, View.OnClickListener onClickListener) {
        mContext = context;
        this.onClickListener = onClickListener;
    }

    public void refresh(List<ArticleRealmModel> articles) {
        // Copies the list, so later changes to the caller's list show only after the next refresh.
        data = new ArrayList<>(articles);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArticleViewHolder(DreamArticlesListItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {
        private DreamArticlesListItemBinding binding;

        /**
         * Colour and listener do not depend on the article, so they are set once per holder rather
         * than on each bind.
         */
        ArticleViewHolder(DreamArticlesListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.author.setTextColor(FragmentHelper.getFirstColor(mContext));
            binding.mainView.setOnClickListener(onClickListener);
        }

        void bind(ArticleRealmModel article) {
            binding.author.setText(article.getName());
            // article_date comes in seconds.
            binding.data.setText(article.getArticle_date() > 0
                    ? new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date(article.getArticle_date() * 1000L)) : "");
            // The description is rendered from HTML into styled text; null shows as empty.
            binding.comment.setText(article.getDescription() == null ? "" : Html.fromHtml(article.getDescription()));
            binding.mainView.setTag(article);
        }
    }
}
