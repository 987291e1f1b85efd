/*
 * Shows one news item. The id given to newInstance is read back in createContentView. That method
 * builds the collapsing header and a vertical RecyclerView backed by NewsDetailAdapter, then
 * starts a WSNewsDetails request for the id. The reply comes in through responseWSNewsDetails,
 * which moves to the UI thread, stores the NewsRealmModel in entity and calls setView to load the
 * banner and refresh the adapter. The two click listeners given to the adapter read entity to open
 * related dreams, the category list, the full article or a single dream, while onClick handles the
 * floating buttons.
 */
package com.melrorel.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melrorel.adapters.commonviewadapter.NewsDetailAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.config.Companions;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.newview.MapWithListFragment;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSNewsDetails;

public class NewsFragment extends BaseFragment implements WSNewsDetails.WSNewsDetailsResponse {
    private RecyclerView viewRecycler = null;
    private NewsDetailAdapter viewAdapter;
    private View content;
    private int newsObjectID;
    private NewsRealmModel entity = null;
    private DreamEntity dreams = null;

    private AppBarLayout app_bar;
    private AppCompatTextView nameHeader;
    private ResourceImageView banerImage;
    private Toolbar toolbar;

    /**
     * Stores the id under "news_id", the key that createContentView reads back; an id of 0 makes
     * preperData skip the request.
     */
    public static NewsFragment newInstance(int newsId) {
        Bundle args = new Bundle();
        args.putInt("news_id", newsId);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int[] getButtonsListForFloatingButton() {
        // Logged-in users get the menu, home and profile buttons; guests only get home.
        if (TBSession.getInstance(getContext()).isLoggedIn()) {
            return new int[]{R.id.fab_menu_id, R.id.fab_home_id, R.id.fab_my_profile_id};
        } else {
            return new int[]{R.id.fab_home_id};
        }
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = inflater.inflate(R.layout.news_fragment_new, container, false);
        // Without arguments newsObjectID stays 0, so no request is made and the list stays empty.
        if (getArguments() != null)
            newsObjectID = getArguments().getInt("news_id", 0);

        app_bar = content.findViewById(R.id.app_bar);
        nameHeader = content.findViewById(R.id.name);
        banerImage = content.findViewById(R.id.banerImage);
        toolbar = content.findViewById(R.id.toolbar);

        // Fades the header title in as the app bar collapses
        app_bar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            // The offset is 0 when the bar is fully expanded and minus the scroll range when it is
            // fully collapsed. Only the last fifth of the range fades: with a range of 500, an
            // offset of -450 passes the 400 threshold and gives alpha 450/1000 = 0.45, while -300
            // keeps the title hidden.
            if (verticalOffset == 0) {
                nameHeader.setAlpha(0.0f);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                nameHeader.setAlpha(1.0f);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() * 0.80) {
                nameHeader.setAlpha(Math.abs(verticalOffset) / 1000f);
            } else {
                nameHeader.setAlpha(0.0f);
            }
        });

        // The adapter must exist before preperData runs, because the response path calls
        // viewAdapter.refresh.
        initComponent();

        preperData();
        FragmentHelper.analytic(this, "news.screen");
        return content;
    }

    /**
     * Adds no top padding; the top inset is applied only to the toolbar, in applyWindowInsets.
     */
    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    /**
     * Moves the toolbar down by the top inset through its margin, and only when its layout params
     * are FrameLayout params; the bottom inset is not used.
     */
    @Override
    protected void applyWindowInsets(int top, int bottom) {
        if (toolbar != null) {
            ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
            if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).topMargin = top;
            }
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public String getTitle(Resources resources) {
        return "";
    }

    private void preperData() {
        if (newsObjectID != 0)
            new WSNewsDetails(getActivity(), this, newsObjectID).async(FragmentHelper.getNewProgress(this));
    }

    private void initComponent() {
        viewRecycler = content.findViewById(R.id.view_recycler);
        viewRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        viewAdapter = new NewsDetailAdapter(getContext(), seeAllOnClickListener, singleItemClickListener);
        viewRecycler.setAdapter(viewAdapter);
    }

    private void setView() {
        if (entity != null) {
            // Builds the adapter if a response arrives before initComponent has run.
            if (viewAdapter == null) {
                initComponent();
            }
            setImageView();
            viewAdapter.refresh(entity);
        }


    }

    private void setImageView() {
        if (banerImage != null) {
            banerImage.setScaleType(RESOURCE_RESIZE.CENTER_CROP);
            banerImage.setImageUrl(entity.getPhotoUrl());
        }
    }

    /**
     * Handles "see all" clicks whose tag is an Integer id; only the related-dreams section acts,
     * opening a map list filtered by this news id.
     */
    private View.OnClickListener seeAllOnClickListener = view -> {
        if (view.getTag() instanceof Integer) {
            if ((int) view.getTag() == R.id.news_details_related_dreams) {
                FragmentHelper.addPage(NewsFragment.this, MapWithListFragment.newInstanceForNews(entity.getId()));
            }
        }
    };

    private View.OnClickListener singleItemClickListener = view -> {
        if (view.getId() == R.id.full_articles) {
            // Opens the article's external URL in whatever app handles ACTION_VIEW.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getExternal_url()));
            getActivity().startActivity(i);
        } else if (view.getTag() instanceof Integer) {
            if ((int) view.getTag() == R.id.news_category_related) {
                // A missing entity, or a category id of -1, means there is no category to open, so
                // the click is ignored.
                if (entity == null || entity.getCategoryId() == -1) {
                    return;
                }
                addPage(MapWithListFragment.newInstance(R.id.app_category,
                        entity.getCategoryId(),
                        entity.getCategory_name())
                );
            }
        }

        // This check is separate from the branches above, so any view tagged with a DreamEntity
        // opens that dream.
        if (view.getTag() instanceof DreamEntity) {
            dreams = (DreamEntity) view.getTag();

            // The limited-features page is used only when both the dream and the current companion
            // have limited features enabled.
            if (dreams.isLimitedFeatures() && Companions.getCompanion().isEnable_limited_feature()) {
                FragmentHelper.addPage(NewsFragment.this, LimitedFeaturesDreamPageFragment.newInstance(dreams.getId()));
            } else {
                FragmentHelper.addPage(NewsFragment.this, NewDreamFragment.newInstance(dreams.getId()));
            }
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fab_home_id:
                FragmentHelper.goToHomeScreen(getActivity());
                break;
            case R.id.fab_my_profile_id:
                // The profile button is only offered to logged-in users, but login is checked
                // again here and guests go to the join page.
                if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                    addPage(NewProfileFragment.newInstance());
                } else
                    addPage(JoinNowFragment.newInstance());
                break;
        }
    }

    @Override
    public void responseWSNewsDetails(final NewsRealmModel entity) {
        // Drops the response if the fragment is no longer attached. Otherwise the entity is stored
        // and shown on the UI thread, since views may only be touched there.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                NewsFragment.this.entity = entity;
                setView();
            });
        }
    }

    @Override
    public void responseWSNewsDetailsError() {

    }
}
