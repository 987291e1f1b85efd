/*
 * Lists treasure hunts: it inflates a ListView, fetches the hunts from the web service once the
 * view exists, and on the UI thread wraps the response in a TrailsAdapter. Tapping a row opens
 * TreasureHuntDetail for the hunt whose model is stored as that row's tag.
 */
package com.melrorel.fragment.treasureHunt;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.melrorel.adapters.TrailsAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.ws.WSTreasureHunt;

import java.util.ArrayList;

public class TreasureHuntList extends BaseFragment implements AdapterView.OnItemClickListener, WSTreasureHunt.WSTreasureHuntResponse {

    /**
     * Set in createContentView, before the fetch whose response fills it.
     */
    private ListView trailsList;

    @Override
    public boolean setExtraSpace() {
        // Extra space follows the shared transparent-navbar setting for list pages.
        return FragmentHelper.showTransparentNavbarOnListPages(getActivity());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.treasure_hunt_list_fragment, container, false);
        trailsList = (ListView) view.findViewById(R.id.trailsList);
        trailsList.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new fetch with a progress indicator starts each time the view is created; results go
        // to responseTreasureHunt.
        new WSTreasureHunt(getActivity(), this).async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only rows tagged with a trail model open a detail page; other taps are ignored.
        if(view.getTag() instanceof NewTrailRealmModel) {
            addPage(TreasureHuntDetail.newInstance(((NewTrailRealmModel) view.getTag()).getId()));
        }
    }

    @Override
    public void responseTreasureHunt(ArrayList<NewTrailRealmModel> treasuresHuntList) {
        if(getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The activity is checked again because the fragment may detach between
                    // posting the Runnable and running it.
                    if(getActivity() != null)
                        trailsList.setAdapter(new TrailsAdapter(getActivity(), treasuresHuntList));
                }
            });
        }
    }

    @Override
    public String getTitle(Resources res) {
        return "Treasure Hunt";
    }
}
