/*
 * A dialog lists locations in a RecyclerView so the user can pick one and open directions to it.
 * LocationFilterAdapter gets this dialog as its click listener, so row clicks and both buttons all
 * arrive in onClick. Any view tagged with a LocationRealmModel updates selectedLocation and the
 * adapter's highlight. Once a location is picked, the left button launches a geo intent and then a
 * directions intent through the host fragment, and dismisses. The right button only dismisses.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.LocationFilterAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.utils.ColorGraphicHelper;

import java.util.ArrayList;

public class DreamDirectionsDialog extends Dialog implements View.OnClickListener {

    private ArrayList<LocationRealmModel>  arr;
    private Context             context;
    private LayoutInflater      inflater;
    private RecyclerView        recyclerView;
    private LocationFilterAdapter adapter;
    private LocationRealmModel selectedLocation;
    private Fragment            f;
    /**
     * A value of 1 sends dirflg=d in the directions URL; any other value sends r.
     */
    private int transit;

    public DreamDirectionsDialog(Context context, Fragment f, LayoutInflater inflater, ArrayList<LocationRealmModel> arr, int transit) {
        super(context);
        this.arr = arr;
        this.inflater = inflater;
        this.context = context;
        this.f = f;
        this.transit = transit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dream_directions_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);


        TextView but1 = (TextView)findViewById(R.id.left_button);
        TextView but2 = (TextView)findViewById(R.id.right_button);

        if(but1 != null) {
            ColorGraphicHelper.tintViewBgInMainColor(but1);
            but1.setOnClickListener(this);
        }
        if(but2 != null) {
            ColorGraphicHelper.tintViewBgInMainColor(but2);
            but2.setTextColor(ColorGraphicHelper.getMainColor(context));
            but2.setOnClickListener(this);

        }

        recyclerView = (RecyclerView)findViewById(R.id.option_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The inflater comes from the fragment, not from the inflater passed to the constructor.
        adapter = new LocationFilterAdapter(f.getLayoutInflater(), arr, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // This runs before the id switch, so any clicked view tagged with a location updates the
        // selection and highlight first.
        if(v.getTag() instanceof LocationRealmModel){
            selectedLocation = (LocationRealmModel)v.getTag();
            adapter.changeSelection(selectedLocation.getId());
        }
        switch (v.getId()) {
            case R.id.left_button:
                // With no location picked, the left button does nothing and the dialog stays open.
                if(selectedLocation != null){
                    try{
                        // The destination is lat,lon; for example lat 19.5, lon -155.9 and transit
                        // 1 give daddr=19.5,-155.9&dirflg=d.
                        String url = "http://maps.google.com/maps?f=d&daddr="
                                + selectedLocation.getLat()
                                + "," + selectedLocation.getLon()
                                + "&dirflg=" + (transit == 1 ? "d" : "r");
                        Intent localIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(url));

                        // The geo URI repeats the coordinates in q and adds the location name in
                        // parentheses as a label, with Uri.encode escaping spaces and symbols in
                        // the name.
                        Intent s = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("geo:" + selectedLocation.getLat() + "," + selectedLocation.getLon()
                                        + "?q=" + selectedLocation.getLat() + "," + selectedLocation.getLon()
                                        + "(" + Uri.encode(selectedLocation.getName()) + ")"));


                        // The two intents start one after the other: first the geo view, then the
                        // directions URL pinned to the Google Maps activity. An exception from
                        // either start, such as ActivityNotFoundException, is caught here, and if
                        // the first start throws, the second intent is never sent.
                        f.startActivity(s);
                        localIntent.setClassName("com.google.android.apps.maps",
                                "com.google.android.maps.MapsActivity");

                        f.startActivity(localIntent);
                    }catch (Exception e){}

                    // The dialog dismisses whether or not the intents started.
                    dismiss();
                }
                break;
            case R.id.right_button:
                dismiss();
                break;
        }
    }
}
