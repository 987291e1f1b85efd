/*
 * Shows one building drawing map for the AR map screens. newInstance stores the drawing's id, and
 * onCreate loads the drawing from the local store. getContent fills in the name and description
 * and hands a bitmap to the drawing map view. Offline, the bitmap comes from the drawing's local
 * image file; online, it comes from a cached image row looked up by the drawing's image URL.
 * Tapping the overlay or the info button shows or hides the overlay.
 */
package com.melrorel.fragment.armap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrorel.bigisland.R;
import com.melrorel.component.DrawingMapView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.realm_online.ImageByte;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

public class MapOfArWithBldgMapFragment extends MapOfArFragment {

    private String title;
    private View view;
    private MapDrawingsEntity mapEntity;

    private DrawingMapView drawingMapView;

    public static MapOfArWithBldgMapFragment newInstance(MapDrawingsEntity vm) {
        Bundle b = new Bundle();
        // A null drawing is stored as id 0; getContent shows only the bare layout whenever
        // onCreate leaves mapEntity null.
        b.putInt("map", vm != null ? vm.getId() : 0);
        MapOfArWithBldgMapFragment f = new MapOfArWithBldgMapFragment();
        f.setArguments(b);
        return f;
    }



    @Override
    public String getTitle(Resources resources) {
        if (title != null) return title;
        return getActivity().getResources().getString(R.string.map);
    }
    @Override
    public void refresh() {
        super.refresh();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mapEntity = RealmManager.getSingleObject(getArguments().getInt("map"), MapDrawingsEntity.class);
        }
    }

    @Override
    public View getContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ar_bldg_map, container, false);
        // Without a drawing the layout is returned unfilled, and title stays null, so getTitle
        // falls back to the generic map string.
        if (mapEntity == null)return view;
        // Once title is set here, getTitle returns the drawing's name.
        title = mapEntity.getName();
        view.findViewById(R.id.overlay_map).setOnClickListener(this);


        ((TypefacedTextView)view.findViewById(R.id.map_name)).setText(mapEntity.getName() != null && mapEntity.getName().length() > 0 ? mapEntity.getName() : "");
        ((TypefacedTextView)view.findViewById(R.id.map_desc)).setText(mapEntity.getDescription() != null && mapEntity.getDescription().length() > 0 ? mapEntity.getDescription() : "");
        getTitle(null);

        // Offline, the image is decoded from the drawing's local file and passed to init; online,
        // the cached bytes are passed to initArMap.
        if (OfflineUtils.isOffline(getContext())) {
            Bitmap b =  BitmapFactory.decodeFile(mapEntity.getImage(getContext()));
            drawingMapView = (DrawingMapView) view.findViewById(R.id.map);
            drawingMapView.init(getActivity(), b,  mapEntity.getId(), inflater, this, true, true);
        } else {
            ImageByte image = RealmManager.getSingleObject("url", mapEntity.getImageUrl(), ImageByte.class);
            // When no cached bytes exist for the URL, drawingMapView is left unset and the map
            // area stays as it was inflated.
            if (image != null) {
                Bitmap b = BitmapFactory.decodeByteArray(image.getaByte(), 0, image.getaByte().length);

                drawingMapView = (DrawingMapView) view.findViewById(R.id.map);
                drawingMapView.initArMap(getContext(),b, mapEntity.getId(), inflater, this, true, true);
            }
        }



        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }




    @Override
    public void responseWSMapOfAr(ArrayList<DreamEntity> arrayList) {

    }


    @Override
    public void responseWSMapOfArError() {

    }


    @Override
    public void onClick(View v) {
        // The overlay itself and the info button share one toggle: a visible overlay is hidden,
        // and a hidden one is shown.
        switch (v.getId()) {
            case R.id.overlay_map:
                if (view.findViewById(R.id.overlay_map).getVisibility() == View.VISIBLE) {
                    view.findViewById(R.id.overlay_map).setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.overlay_map).setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ic_infoonpin:
                if (view.findViewById(R.id.overlay_map).getVisibility() == View.VISIBLE) {
                    view.findViewById(R.id.overlay_map).setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.overlay_map).setVisibility(View.VISIBLE);
                }
        }
    }


    @Override
    public int[] getExtraImgButtonIds() {
        // The only extra image button id; its clicks are handled by the ic_infoonpin case in
        // onClick.
        return (new int [] {R.id.ic_infoonpin} );
    }

    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    public void onDreamChange(DreamEntity dream) {

    }
}
