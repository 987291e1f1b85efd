/*
 * Entry page for the nearby section, showing a branding header image above a list of options.
 * createContentView builds the adapter, loads the header image when the branding record has a
 * non-empty image address, and starts a map-drawings request. wsMapDrawings then fills the list on
 * the UI thread with an outdoor option, plus an interior option when at least one drawing exists.
 * A tap compares the row's tag with the option label and opens either the outdoor map-with-list
 * page or the interior building map.
 */
package com.melrorel.fragment.nearMe;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.activity.BaseActivity;
import com.melrorel.adapters.NearbyMiddleViewAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.config.Config;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.MapGroup;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.newview.MapWithListFragment;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSMapDrawings;

import java.util.ArrayList;

public class NearbyMiddleViewFragment extends BaseFragment implements WSMapDrawings.WSMapDrawingsForNearbyInterface, View.OnClickListener {

    public static NearbyMiddleViewFragment newInstance() {
        return new NearbyMiddleViewFragment();
    }

    @Override
    public String getTitle(Resources resources) {
        return "";
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.nearby_middle_view, container, false);
        // The adapter is assigned before the request starts, because the response handler writes
        // its options into it.
        adapter = new NearbyMiddleViewAdapter(getLayoutInflater(), this, getFirstColor());
        // header image from the companion branding
        CompanionDetailRealm companion = RealmManager.getSingleObject("code", BaseActivity.mainCompanion, CompanionDetailRealm.class);
        BrandingCompanion bCompanion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
        AppCompatImageView imageView = v.findViewById(R.id.image);
        // The image is loaded only for a non-empty address; a null or empty one leaves the image
        // view as the layout defines it.
        if (bCompanion != null && bCompanion.getTb_home_image() != null && bCompanion.getTb_home_image().length() > 0) {
            Picasso.get().load(bCompanion.getTb_home_image()).into(imageView);
        }
        RecyclerView rV = v.findViewById(R.id.list);
        rV.setLayoutManager(new LinearLayoutManager(getContext()));
        rV.setAdapter(adapter);
        // The request runs in the background with a progress indicator, and its result arrives in
        // wsMapDrawings.
        new WSMapDrawings(getActivity(), this).async(FragmentHelper.getNewProgress(this));
        return v;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The tag is cast to String and compared case-insensitively with the labels added in
        // wsMapDrawings, so those two strings must stay in step; a tag matching neither label does
        // nothing here.
        if (((String) v.getTag()).equalsIgnoreCase("Nearby (outdoors)")) {
            addPage(MapWithListFragment.newInstance(R.id.app_whats_nearby));
        } else if (((String) v.getTag()).equalsIgnoreCase("Nearby (Interior)")) {
            addPage(NearbyBeaconsBuildingMapFragment.newInstance(true));
        }
    }

    private NearbyMiddleViewAdapter adapter;

    @Override
    public void wsMapDrawings(ArrayList<MapDrawingsEntity> drawings, ArrayList<PinsForDrawMap> pins, ArrayList<MapGroup> groups) {
        // The request can finish after the fragment has left its activity, so a null activity ends
        // the callback before any UI work.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // A null or empty drawings list gives only the outdoor option. For example, three
            // drawings give both "Nearby (outdoors)" and "Nearby (Interior)".
            if (drawings == null || drawings.size() <= 0) {
                ArrayList<String> data = new ArrayList<>();
                data.add("Nearby (outdoors)");
                adapter.refreshData(data);
            } else {
                ArrayList<String> data = new ArrayList<>();
                data.add("Nearby (outdoors)");
                data.add("Nearby (Interior)");
                adapter.refreshData(data);
            }
        });
    }
}
