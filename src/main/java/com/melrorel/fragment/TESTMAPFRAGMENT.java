/*
 * Map screen that puts a map in its layout through MapBaseFragment.setupMap, then hides the zoom
 * controls and moves the camera to fixed coordinates at zoom level 12.
 */
package com.melrorel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.melrorel.bigisland.R;

import java.util.ArrayList;

public class TESTMAPFRAGMENT extends MapBaseFragment {

    /**
     * Sets an empty argument bundle so getArguments returns a bundle.
     */
    public static TESTMAPFRAGMENT newInstance(){
        Bundle bundle = new Bundle();
        TESTMAPFRAGMENT fragment = new TESTMAPFRAGMENT();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.testowa_mapa, viewGroup,false);
        setupMap((FrameLayout)root.findViewById(R.id.map_fragment),inflater,viewGroup,savedInstanceState,1,true,true);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
    }

    @Override
    public void setMapSettings() {
        super.setMapSettings();
        setZoomControlsEnabled(false);
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(32.945570599213816, -117.08443803018686), 12);
        getMapView().getGoogleMap().moveCamera(update);
    }
    private ArrayList<String > urlsToDownload;


}
