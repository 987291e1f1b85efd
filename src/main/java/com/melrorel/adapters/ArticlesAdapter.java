/*
 * Lists articles and filters them by name. allItems keeps the last full list given to the
 * constructor or refresh, and tab holds what is shown, either that list or a filter result.
 * getView binds the title, a formatted date and the description as HTML, then tags the row with
 * its article. getFilter matches names case-insensitively against allItems, and publishResults
 * replaces tab with the matches.
 */
package com.melrorel.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.melrorel.entities.realm.ArticleRealmModel;
import com.melrorel.nationalparks.databinding.ArticlesRowBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Latest article rows (title, date, text) with a name filter over the last full list given to
 * refresh. Each row carries its article as the tag for the click listener.
 */
public class ArticlesAdapter extends BaseAdapter implements Filterable {

    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;
    private ArrayList<ArticleRealmModel> allItems;
    private ArrayList<ArticleRealmModel> tab;

    public ArticlesAdapter(LayoutInflater inflater, View.OnClickListener onClickListener, ArrayList<ArticleRealmModel> tab) {
        this.inflater = inflater;
        this.onClickListener = onClickListener;
        // Both fields start as the same list, so nothing is filtered until a query runs.
        this.allItems = tab;
        this.tab = tab;
    }

    public void refresh(ArrayList<ArticleRealmModel> articles) {
        allItems = articles;
        tab = articles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows.
        return tab != null ? tab.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tab.get(position);
    }

    @Override
    public long getItemId(int position) {
        return tab.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArticlesRowBinding binding = convertView == null
                ? ArticlesRowBinding.inflate(inflater, parent, false) : ArticlesRowBinding.bind(convertView);
        ArticleRealmModel article = tab.get(position);
        // A positive article_date is multiplied by 1000 to get milliseconds, so 1000 becomes
        // 1000000. Zero or a negative value leaves the date blank.
        binding.name.setText(article.getName());
        // article_date comes in seconds.
        binding.data.setText(article.getArticle_date() > 0
                ? new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date(article.getArticle_date() * 1000L)) : "");
        // The description is HTML, so fromHtml turns its markup into styled text. A null
        // description shows as blank.
        binding.articleContent.setText(article.getDescription() != null ? Html.fromHtml(article.getDescription()) : "");
        binding.getRoot().setTag(article);
        // The same listener serves every row and reads the article from the tag.
        binding.getRoot().setOnClickListener(onClickListener);
        return binding.getRoot();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<ArticleRealmModel> found = new ArrayList<>();
                if (allItems != null) {
                    // Both query and names are lowercased, so "Hike" matches "hike trail". A null
                    // or empty query keeps every article.
                    String query = constraint == null ? "" : constraint.toString().toLowerCase();
                    for (ArticleRealmModel article : allItems) {
                        // An article with a null name is kept only when the query is empty.
                        if (query.length() == 0 || (article.getName() != null && article.getName().toLowerCase().contains(query))) {
                            found.add(article);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The filter always filters from allItems, so narrowing and then widening a query
                // brings rows back. When allItems is null, tab becomes null and the list shows no
                // rows.
                tab = allItems != null ? (ArrayList<ArticleRealmModel>) results.values : null;
                notifyDataSetChanged();
            }
        };
    }
}
