/*
 * Shows a searchable, pull-to-refresh list of articles loaded through WSLatestArticle, with rows
 * that fade in. createContentView builds the list and the search box, creates the adapter and
 * starts the first load with a progress indicator. Each load reports back through
 * responseWSLatestArticle, which hands the articles to the adapter on the UI thread and ends the
 * refresh spinner. Search text goes to the adapter's filter, and onClick tells row clicks from
 * floating-button clicks by the clicked view's tag.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.melrorel.adapters.ArticlesAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.ArticleRealmModel;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.presentation.ui.article.ArticleDetailFragment;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSLatestArticle;

import java.util.ArrayList;

public class LatestArticlesFragment extends BaseFragment implements View.OnClickListener, WSLatestArticle.WSLatestArticleResponse {

    private ListView  list;
    private SearchView searchView;
    private SwipeRefreshLayout swipe;
    private ArticlesAdapter adapter;
    private AlphaInAnimationAdapter mAnimAdapter;

    @Override
    public boolean showMenuButton() {
        return true;
    }

    @Override
    public String getTitle(Resources resources) {
        return getString(R.string.menu_articles);
    }

    @Override
    public int[] getButtonsListForFloatingButton() {
        // Signed-in users get the menu, home and profile floating buttons; guests get only home.
        if (TBSession.getInstance(getContext()).isLoggedIn()) {
            return new int[]{R.id.fab_menu_id,R.id.fab_home_id, R.id.fab_my_profile_id};
        }
        else{
            return new int[]{R.id.fab_home_id};
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.refresh_list, null);
        View searchLayout = inflater.inflate(R.layout.view_search, null);
        addSubToolbarView(searchLayout);
        list = v.findViewById(R.id.list);
        searchView = searchLayout.findViewById(R.id.search);
        swipe = v.findViewById(R.id.swipe);
        // A pull-to-refresh reload runs without a progress indicator, and the swipe spinner stays
        // on until responseWSLatestArticle clears it.
        swipe.setOnRefreshListener(() -> {
            new WSLatestArticle(getActivity(), this).async();
        });
        // Tapping the collapsed search icon expands it, so the field takes input at once.
        searchView.setOnClickListener(view -> {
            searchView.setIconified(false);
        });
        // Both submitting and each keystroke re-filter the adapter, and returning false leaves the
        // SearchView's own handling in place. The adapter field is read when a callback runs, and
        // it is assigned further down in this same method.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                adapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                adapter.getFilter().filter(s);
                return false;
            }
        });



            adapter = new ArticlesAdapter(inflater, this, null);
            // The fade-in wrapper needs the ListView it animates, and the wrapper, not the plain
            // adapter, is the one set on the list.
            mAnimAdapter = new AlphaInAnimationAdapter(adapter);
            mAnimAdapter.setAbsListView(list);
            list.setAdapter(mAnimAdapter);
            new WSLatestArticle(getActivity(), this).async(FragmentHelper.getNewProgress(this));
            FragmentHelper.analytic(this,"articles.list.screen");


        return v;
    }

    @Override
    public void responseWSLatestArticle(ArrayList<ArticleRealmModel> articles, boolean isResponseFromRealm) {
        // The adapter and the spinner are updated on the UI thread, and the result is dropped when
        // no activity is attached.
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {

                    adapter.refresh(articles);
                    swipe.setRefreshing(false);

            });
    }

    @Override
    public void responseWSLatestArticleError() {
    }

    @Override
    public void refresh() {

    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Article rows carry their ArticleRealmModel as the tag and open the detail page by its
        // id; floating buttons carry their Integer id as the tag.
        if (view.getTag() != null && view.getTag() instanceof ArticleRealmModel)
            FragmentHelper.addPage(this,new ArticleDetailFragment(),"article_id",((ArticleRealmModel)view.getTag()).getId());
        else if (view.getTag() instanceof Integer) {
            switch ((int) view.getTag()) {
                case R.id.fab_home_id:
                    FragmentHelper.goToHomeScreen(getActivity());
                    break;
                case R.id.fab_my_profile_id:
                    // The profile button opens the profile page for a signed-in user and the join
                    // page otherwise.
                    if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                        addPage(NewProfileFragment.newInstance());
                    } else {
                        addPage(JoinNowFragment.newInstance());
                    }
                    break;
            }

        }
    }

    @Override
    public int[] getExtraImgButtonIds() {
        return new int[0];
    }

    @Override
    public boolean hideBackButton() {
        return false;
    }

    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    public boolean setExtraSpace() {
        return false;
    }
}
