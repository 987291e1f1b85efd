/*
 * Shows the articles linked to one dream entity as a vertical list, and opens an article's detail
 * page when a row is clicked. newInstance stores only the entity id. onCreate then loads the
 * entity from Realm, and createContentView fills the adapter from it. The fragment passes itself
 * to the adapter as the click listener, and each clicked row carries its article in the view tag.
 */
package com.melrorel.fragment.dream;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.DreamArticlesListAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.ArticleRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.presentation.ui.article.ArticleDetailFragment;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

public class DreamArticlesList extends BaseFragment implements View.OnClickListener {
    private DreamArticlesListAdapter adapter;
    private RecyclerView items;
    /**
     * Loaded in onCreate from the id argument, and read by createContentView without a null check,
     * so the fragment must be built with arguments.
     */
    private DreamEntity dream_entity;

    @Override
    public String getTitle(Resources resources) {
        // Reads the string through the host activity, not the passed Resources, so it needs the
        // fragment to be attached.
        return getActivity().getResources().getString(R.string.articles);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        View pageView = inflater.inflate(R.layout.dream_articles_list, null);

        FragmentHelper.analytic(this, "dream.articles.screen");
        adapter = new DreamArticlesListAdapter(getContext(), this);

        items = (RecyclerView) pageView.findViewById(R.id.items);
        items.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        items.setAdapter(adapter);

        // A null or empty article list skips refresh, so the list shows no rows.
        if (dream_entity.getArticles_sites() != null) {
            if (dream_entity.getArticles_sites().size() > 0)
                adapter.refresh(dream_entity.getArticles_sites());
        }

        return pageView;
    }

    public static DreamArticlesList newInstance(DreamEntity dream_entity) {
        Bundle bundle = new Bundle();
        // Only the id goes into the arguments, so the entity is read again from Realm whenever the
        // fragment is recreated.
        bundle.putInt("dream_entity_id", dream_entity.getId());

        DreamArticlesList fragment = new DreamArticlesList();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dream_entity = RealmManager.getSingleObject(getArguments().getInt("dream_entity_id"), DreamEntity.class);
        }
    }

    @Override
    public void onClick(View v) {
        LLog.INSTANCE.e("onclick", String.valueOf(v.getTag()));
        super.onClick(v);
        // Only views tagged with an ArticleRealmModel open a detail page, which receives the
        // article id under the "article_id" key.
        if (v.getTag() != null && v.getTag() instanceof ArticleRealmModel)
            FragmentHelper.addPage(DreamArticlesList.this, new ArticleDetailFragment(), "article_id", ((ArticleRealmModel) v.getTag()).getId());
    }

    @Override
    public boolean showMenuButton() {
        return false;
    }

}
