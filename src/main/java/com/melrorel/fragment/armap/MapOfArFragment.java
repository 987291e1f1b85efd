/*
 * Picks which AR map screen to open, and gives those screens the behaviour they share on top of
 * the base map fragment. newInstance chooses by the number of map drawings: more than one opens a
 * drawing list, exactly one opens the nearby-beacons building map, and none opens the geographic
 * AR map. createContentView gets the view from the subclass through getContent and then logs the
 * screen view. setMapSettings keeps the base settings but turns zoom controls off.
 */
package com.melrorel.fragment.armap;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.DrawingMapListFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.MapBaseFragment;
import com.melrorel.fragment.nearMe.NearbyBeaconsBuildingMapFragment;
import com.melrorel.utils.ChangeDreamStatusInterface;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSMapOfAr;

import java.util.ArrayList;
import java.util.List;

public abstract class MapOfArFragment extends MapBaseFragment implements WSMapOfAr.WSMapOfArResponse, ChangeDreamStatusInterface {


    public static BaseFragment newInstance() {
        CompanionDetailRealm compDetail = Companions.getCompanion();
        DreamEntity mainComDre = null;
        if (compDetail != null) {
            mainComDre = RealmManager.getSingleObject(compDetail.getMain_dream_object(), DreamEntity.class);
        }
        // The list is created empty and nothing is added before the size checks, so the final
        // branch runs and a MapOfArGeoMapFragment is returned.
        List<MapDrawingsEntity> draw = new ArrayList<>();

        if (draw.size() > 1) {
            if (mainComDre != null) {
                return DrawingMapListFragment.newInstanceForARMap(draw);
            }
            return DrawingMapListFragment.newInstanceForARMap(draw);
        } else if (draw.size()>0) {
            return NearbyBeaconsBuildingMapFragment.newInstance(draw.get(0));
        } else {
            return new MapOfArGeoMapFragment();
        }
    }




    @Override
    public String getTitle(Resources resources) {
        // The string is read through the attached activity, not the passed resources, so the
        // fragment must be attached when this is called.
        return getActivity().getResources().getString(R.string.menu_vr_map);
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public boolean showMenuButton() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getContent(inflater, container, savedInstanceState);

        FragmentHelper.analytic(this, "ar.map.screen");



        return view;
    }

    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    public boolean setExtraSpace() {
        return false;
    }


    @Override
    public void setMapSettings() {
        super.setMapSettings();

        // This runs after the base settings, so it is the last zoom-control setting applied.
        setZoomControlsEnabled(false);

    }



    /**
     * Subclasses build and return their whole layout here; createContentView calls it on each view
     * creation, before it logs.
     */
    protected abstract View getContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);



}
