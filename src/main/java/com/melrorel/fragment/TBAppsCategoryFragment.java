/*
 * Lists app categories with the number of apps in each, filters them through a search box, and
 * opens the apps of a tapped category. createContentView sets up the list and requests all
 * companion apps. wsCompanionAppsResponse keeps the full app list in arrayList and builds one
 * category entry per distinct group id with its count. onClick later picks from that stored list
 * the apps whose category group id matches the tapped row, so a tap before the response arrives
 * opens a page with no apps.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.TBAppsCategoryAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.TBAppEntity;
import com.melrorel.entities.TBAppsCategoryEntity;
import com.melrorel.presentation.ui.masterApp.MasterAppCategoryListFragment;
import com.melrorel.utils.LLog;
import com.melrorel.ws.WSCompanionApps;

import java.util.ArrayList;

public class TBAppsCategoryFragment extends BaseFragment implements WSCompanionApps.wsCompanionApps,View.OnClickListener {



    private RecyclerView list;
    private TBAppsCategoryAdapter adapter;
    private SearchView searchView;

    public static TBAppsCategoryFragment newInstance() {
        return new TBAppsCategoryFragment();
    }

    @Override
    public String getTitle(Resources resources) {
            return "Apps";
    }

    @Override
    public boolean showMenuButton() {
        return true;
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
    public boolean setExtraSpace() {
        return false;
    }

    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    public void refresh() {

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        LLog.INSTANCE.e("Screen Name", TBAppsCategoryFragment.class.getName());
        View view = inflater.inflate(R.layout.tb_apps_categoy_fragment, null);
        this.list = (RecyclerView) view.findViewById(R.id.apps_cat);
        this.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The fragment itself is passed to the adapter, and onClick receives the row taps.
        this.adapter = new TBAppsCategoryAdapter(inflater, this);
        list.setAdapter(this.adapter);

        // The response comes back in wsCompanionAppsResponse.
        new WSCompanionApps(getContext(), this).async(FragmentHelper.getNewProgress(this));
        FragmentHelper.analytic(this, "articles.list.screen");
        return view;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search bar is a separate view placed in the sub-toolbar, not in this fragment's
        // layout.
        View searchView = LayoutInflater.from(view.getContext()).inflate(R.layout.view_search, null);
        addSubToolbarView(searchView);

        this.searchView = searchView.findViewById(R.id.search);
        // Tapping the collapsed search icon expands it into an input field.
        this.searchView.setOnClickListener(v -> {
            this.searchView.setIconified(false);
        });

        // Both typing and submitting run the adapter's filter with the current text; returning
        // false keeps the view's default handling.
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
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
    }

    /**
     * Full app list from the last response; null until it arrives.
     */
    private ArrayList<TBAppEntity> arrayList;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Rows carry their category entity as the view tag; other views get only the base
        // handling.
        if (view.getTag() instanceof TBAppsCategoryEntity) {
            TBAppsCategoryEntity entity = (TBAppsCategoryEntity) view.getTag();
            ArrayList<TBAppEntity> appEntities = new ArrayList<>();
            if (arrayList != null) {
                for (int i = 0; i < arrayList.size(); i++) {
                    // Apps without a category are skipped; matching is by group id only.
                    if (arrayList.get(i).getCategoryEntity() != null
                            && arrayList.get(i).getCategoryEntity().getGroupId() == entity.getGroupId()) {
                        appEntities.add(arrayList.get(i));
                    }
                }
            }
            addPage(MasterAppCategoryListFragment.Companion.newInstance(appEntities));

        }
    }

    @Override
    public void wsCompanionSingleAppResponse(TBAppEntity app) {
        // This screen asks only for the list of apps.
    }

    @Override
    public void wsCompanionAppsResponse(final ArrayList<TBAppEntity> arrayList) {

        if (getActivity()!=null){
            // Handled on the UI thread, and only while the fragment has an activity.
            getActivity().runOnUiThread(() -> {
                ArrayList<TBAppsCategoryEntity> categoryEntities = new ArrayList<>();
                this.arrayList = arrayList;
                boolean isExist = true;
                // The first app's category is seeded with its default count of 0 and matched again
                // in the loop, so its final count matches the others that start at
                // 1.
                if (!arrayList.isEmpty() && arrayList.get(0).getCategoryEntity() != null) {
                    categoryEntities.add(arrayList.get(0).getCategoryEntity());
                }
                // For example apps with group ids 5, 5, 7: the seeded 5 is counted to 2, and 7 is
                // added with count 1.
                for (int i = 0; i < arrayList.size(); i++) {
                    isExist = true;
                    for (int j = 0; j < categoryEntities.size(); j++) {

                        if (arrayList.get(i).getCategoryEntity() != null && categoryEntities.get(j).getGroupId() == arrayList.get(i).getCategoryEntity().getGroupId()) {
                            categoryEntities.get(j).setCount(categoryEntities.get(j).getCount() + 1);
                            isExist = false;

                        }


                    }
                    // A group id seen for the first time adds that app's category entry, starting
                    // at 1.
                    if (isExist && arrayList.get(i).getCategoryEntity() != null) {
                        categoryEntities.add(arrayList.get(i).getCategoryEntity());
                        categoryEntities.get(categoryEntities.size() - 1).setCount(1);

                    }


                }
                LLog.INSTANCE.e("before", arrayList.size() + " " + categoryEntities.size());

                // The adapter shows the new categories; search filtering then works on them.
                adapter.refresh(categoryEntities);
            });

        }

    }

}
