/*
 * onCreate loads the NewHomeEntity stored under the current companion code and keeps its promo.
 * The title and the list are both built from that promo. createContentView puts the featured
 * dreams, followed by the featured trails, into one mixed list for NewHomeHorizontalAdapter, which
 * receives this fragment. onClick tells the two kinds apart by the tag of the tapped view.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melrorel.adapters.NewHomeHorizontalAdapter;
import com.melrorel.config.Config;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.NewHomeEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.PromoContentEntity;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.trails.TrailDetailMapFragment;
import com.melrorel.fragment.trails.TrailsDetailFragment;
import com.melrorel.nationalparks.databinding.NewHomeBannerListElementsBinding;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

/**
 * The home promo banner's page when the promo features both dreams and trails: the featured
 * dreams, then the featured trails, of the promo stored with the current companion's home.
 */
public class NewHomeViewBannersElementsFragment extends BaseFragment {

    private PromoContentEntity promo;

    public static NewHomeViewBannersElementsFragment newInstance() {
        return new NewHomeViewBannersElementsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing home or promo leaves promo null, which gives an empty title and an empty list.
        NewHomeEntity home = RealmManager.getSingleObject("code", Config.wsCompanion, NewHomeEntity.class);
        promo = home != null ? home.getPromoContentEntity() : null;
    }

    @Override
    public String getTitle(Resources resources) {
        return promo != null && promo.getBanner_headline() != null ? promo.getBanner_headline() : "";
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NewHomeBannerListElementsBinding binding = NewHomeBannerListElementsBinding.inflate(inflater, container, false);
        // This is a list of Object so that dreams and trails can share one adapter. Dreams are
        // added first, so they appear above the trails.
        ArrayList<Object> items = new ArrayList<>();
        if (promo != null) {
            items.addAll(promo.getFeatured_dreams());
            items.addAll(promo.getFeatured_trails());
        }
        NewHomeHorizontalAdapter adapter = new NewHomeHorizontalAdapter(this, getContext());
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
        adapter.refresh(items, true, 0);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // A view whose tag is neither a dream nor a trail is ignored.
        if (v.getTag() instanceof DreamEntity) {
            addPage(NewDreamFragment.newInstance(((DreamEntity) v.getTag()).getId()));
        } else if (v.getTag() instanceof NewTrailRealmModel) {
            NewTrailRealmModel trail = (NewTrailRealmModel) v.getTag();
            // Trail type 6 opens the map detail, as on the home page.
            addPage(trail.getTrail_type() == 6 ? TrailDetailMapFragment.newInstance(trail.getId()) : TrailsDetailFragment.newInstance(trail.getId()));
        }
    }
}
