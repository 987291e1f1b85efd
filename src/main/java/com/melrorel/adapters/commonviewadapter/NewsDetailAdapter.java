/*
 * Lays out one news item as a vertical list of sections whose order and presence refresh decides.
 * refresh records one section code per row in contentArray, getItemViewType hands that code to
 * onCreateViewHolder to inflate the matching holder, and onBindViewHolder picks the bind call by
 * holder class, passing the shared model or click listeners. No rows show until refresh has been
 * called.
 */
package com.melrorel.adapters.commonviewadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.DescriptionItemViewHolder;
import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.NewsCategoryItemHolder;
import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.SeeFullArticlesItemViewHolder;
import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.linehorizontaiItem.LineWithHorizontalList;
import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.NewsRealmModel;

import java.util.ArrayList;

public class NewsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private View.OnClickListener seeAllOnClickListener;
    private View.OnClickListener singleItemClickListener;
    private Context mContext;
    private NewsRealmModel newsRealmModel;
    /**
     * Holds view-type codes in display order: 1 name and date, 2 description, 3 horizontal list, 4
     * full-article link, 5 category link.
     */
    private ArrayList<Integer> contentArray;

    public NewsDetailAdapter(Context context, View.OnClickListener seeAllOnClickListener,
                             View.OnClickListener singleItemClickListener) {
        mContext = context;
        this.seeAllOnClickListener = seeAllOnClickListener;
        this.singleItemClickListener = singleItemClickListener;
    }

    /**
     * The model must be non-null because its getters are called directly. The name/date and
     * description rows are always added and the others only when their data is present; for
     * example, a model with dreams, an empty external URL and category id -1 yields [1, 2, 3],
     * three rows.
     */
    public void refresh(NewsRealmModel newsRealmModel) {
        this.newsRealmModel = newsRealmModel;
        contentArray = new ArrayList<>();
        contentArray.add(1);//title + date
        contentArray.add(2);//description
        if (newsRealmModel.getDreams() != null && newsRealmModel.getDreams().size() > 0) {
            contentArray.add(3);
        }
        if (newsRealmModel.getExternal_url() != null && !newsRealmModel.getExternal_url().equals("")) {
            contentArray.add(4);
        }
        // The category row needs both a non-empty name and an id other than -1.
        if (newsRealmModel.getCategory_name() != null && !newsRealmModel.getCategory_name().equals("") && newsRealmModel.getCategoryId() != -1) {
            contentArray.add(5);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 1:
                return new NameDateItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.name_date_view_holder, viewGroup, false));
            case 2:
                return new DescriptionItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dream_description_item, viewGroup, false));
            case 3:
                // Only this holder receives the context and listeners at creation; the others get
                // what they need in bind.
                return new LineWithHorizontalList(LayoutInflater.from(mContext).inflate(R.layout.line_with_horizontal_list, viewGroup, false),
                        mContext, seeAllOnClickListener, singleItemClickListener);
            case 4:
                return new SeeFullArticlesItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.see_full_articles_item, viewGroup, false));
            case 5:
                return new NewsCategoryItemHolder(LayoutInflater.from(mContext).inflate(R.layout.see_category_news_item, viewGroup, false));
            // Unknown codes, including the 0 that getItemViewType returns for an empty list, fall
            // back to the name/date row.
            default:
                return new NameDateItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.name_date_view_holder, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof NameDateItemViewHolder) {
            ((NameDateItemViewHolder) viewHolder).bind(newsRealmModel, mContext);
        } else if (viewHolder instanceof DescriptionItemViewHolder) {
            ((DescriptionItemViewHolder) viewHolder).bind(newsRealmModel, mContext);
        } else if (viewHolder instanceof LineWithHorizontalList) {
            ((LineWithHorizontalList) viewHolder).bind(newsRealmModel);
        } else if (viewHolder instanceof SeeFullArticlesItemViewHolder) {
            ((SeeFullArticlesItemViewHolder) viewHolder).bind(singleItemClickListener);
        } else if (viewHolder instanceof NewsCategoryItemHolder) {
            ((NewsCategoryItemHolder) viewHolder).bind(newsRealmModel, singleItemClickListener, mContext);
        }
    }


    @Override
    public int getItemCount() {
        return contentArray != null ? contentArray.size() : 0;

    }

    @Override
    public int getItemViewType(int position) {
        if (contentArray != null && contentArray.size() > 0) {
            return contentArray.get(position);
        }
        return 0;
    }
}
