/*
 * Lists helpful-info entries, either for the category id given to newInstance or for all entries,
 * with a sub-toolbar search box that filters the adapter. createContentView sets up the list and
 * adapter, reads the "cat" argument and starts a WSHelpfulInfo request. responseWSHelpfulInfo
 * refreshes the adapter on the UI thread. Tapping an entry tagged with a HelpfulInfoRealmModel
 * opens HelpfulInfoDetailFragment, passing its id under "helpEntity".
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.melrorel.adapters.HelpfulAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.HelpfulInfoRealmModel;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSHelpfulInfo;

import java.util.ArrayList;

public class HelpfulInfoFragment extends BaseFragment implements WSHelpfulInfo.WSHelpfulInfoRespones {

    private ListView list;

    private HelpfulAdapter adapter;

    private SearchView search;

    /**
     * -1 means no category. Only positive ids select the category request, so an id of 0 also
     * loads every entry.
     */
    private int catId = -1;

    /**
     * Stores the category id under "cat", which createContentView reads back.
     */
    public static HelpfulInfoFragment newInstance(int catId){
        HelpfulInfoFragment fragment = new HelpfulInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cat", catId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle(Resources resources) {
        return getActivity().getString(R.string.more_information);
    }

    @Override
    public boolean showMenuButton() {
        return true;
    }

    @Override
    public int[] getButtonsListForFloatingButton() {
        if(TBSession.getInstance(getContext()).isLoggedIn())
            return new int[]{R.id.fab_menu_id, R.id.fab_home_id, R.id.fab_my_profile_id};
        else
            return new int[]{R.id.fab_home_id};
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.helpfull_info_fragment, container, false);
        list = v.findViewById(R.id.list);
        FragmentHelper.analytic(this, "helpful.info.screen");

        list.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
        list.setDivider(new ColorDrawable(ContextCompat.getColor(getActivity(), android.R.color.transparent)));
        list.setDividerHeight(convertDpToPx(0));
        // The adapter exists before the request starts and before onViewCreated, so both the
        // search listener and the response callback can use it.
        list.setAdapter(adapter = new HelpfulAdapter(inflater, this));

        if (getArguments() != null && getArguments().containsKey("cat")) {
            catId = getArguments().getInt("cat", -1);
        }
        // For example, catId 5 uses the category constructor, while -1 or 0 uses the unfiltered
        // one.
        if(catId > 0)
            new WSHelpfulInfo(getActivity(), catId, this).async(FragmentHelper.getNewProgress(this));
        else
            new WSHelpfulInfo(getActivity(), this).async(FragmentHelper.getNewProgress(this));

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search layout is inflated without a parent and then attached through
        // addSubToolbarView.
        View searchView = LayoutInflater.from(view.getContext()).inflate(R.layout.view_search, null);
        addSubToolbarView(searchView);
        search = searchView.findViewById(R.id.search);
        search.setQueryHint(getString(R.string.search));
        // Tapping the collapsed search icon expands it into an editable field.
        search.setOnClickListener(view1 -> search.setIconified(false));
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both submitting and every text change re-run the adapter filter. Returning false
                // leaves the SearchView's default handling in place.
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Because of the else, the floating-button switch only runs for views that are not tagged
        // entries.
        if(view.getTag() != null && view.getTag() instanceof HelpfulInfoRealmModel)
            FragmentHelper.addPage(this, new HelpfulInfoDetailFragment(),"helpEntity", ((HelpfulInfoRealmModel) view.getTag()).getId());
        else {
            switch (view.getId()) {
                case R.id.fab_home_id:
                    FragmentHelper.goToHomeScreen(getActivity());
                    break;
                case R.id.fab_my_profile_id:
                    if(TBSession.getInstance(getActivity()).isLoggedIn())
                        addPage(NewProfileFragment.newInstance());
                    else
                        addPage(JoinNowFragment.newInstance());
                    break;
            }
        }
    }

    @Override
    public void responseWSHelpfulInfo(final ArrayList<HelpfulInfoRealmModel> list) {
        // A null list, or a response after the fragment is detached, is ignored.
        if(getActivity() != null && list != null) {
            getActivity().runOnUiThread(()-> adapter.refresh(list));
        }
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
    public int[] getExtraImgButtonIds() {
        return new int[0];
    }

    @Override
    public void responseWSHelpfulInfoError() {

    }
}
