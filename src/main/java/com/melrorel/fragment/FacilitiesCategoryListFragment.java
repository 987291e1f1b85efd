/*
 * Loads the facility categories through WSFacilitiesCategory when the view is built and again on
 * each pull-to-refresh, and binds each result to the list with a new adapter. The callbacks hop to
 * the UI thread and check both the activity and the binding, since the view may be gone by the
 * time a response arrives. Success and error both stop the refresh spinner.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrorel.adapters.FacilitesCategoryAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.fragment.newview.MapWithListFragment;
import com.melrorel.nationalparks.databinding.FacilitesCategoryListFragmentBinding;
import com.melrorel.ws.WSFacilitiesCategory;

import java.util.ArrayList;

/**
 * The kinds of facility the destination has (restrooms, parking, ...); a tap shows the
 * facilities of that kind on the map with their list.
 */
public class FacilitiesCategoryListFragment extends BaseFragment implements WSFacilitiesCategory.WSFacilitiesCategoryResponse {

    private FacilitesCategoryListFragmentBinding binding;

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.menu_facilities);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FacilitesCategoryListFragmentBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "facilities.categories.screen");
        // The row's model supplies the category id that the map-with-list page filters by; the
        // menu id marks the facilities screen.
        binding.facilitiesCategoryList.setOnItemClickListener((parent, view, position, id) -> {
            FacilityRealmModelNew category = (FacilityRealmModelNew) parent.getItemAtPosition(position);
            if (category != null)
                addPage(MapWithListFragment.newInstanceFacilities(R.id.app_find_facilities, category.getId()));
        });
        binding.facilitiesCategorySwipeRefreshLayout.setOnRefreshListener(this::load);
        load();
        return binding.getRoot();
    }

    private void load() {
        // Each call starts a new request with its own progress indicator.
        new WSFacilitiesCategory(getActivity(), this).async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void responseWSFacilitiesCategory(ArrayList<FacilityRealmModelNew> model) {
        // Returns when the fragment is detached, because there is then no activity to run the
        // update on.
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> {
            if (binding == null)
                return;
            binding.facilitiesCategorySwipeRefreshLayout.setRefreshing(false);
            binding.facilitiesCategoryList.setAdapter(new FacilitesCategoryAdapter(getContext(), model));
        });
    }

    @Override
    public void responseWSFacilitiesCategoryError() {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                if (binding != null)
                    binding.facilitiesCategorySwipeRefreshLayout.setRefreshing(false);
            });
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
