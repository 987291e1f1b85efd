/*
 * Shows one location taken from a LocationRealmModel. newInstance copies its fields into a Bundle,
 * onCreate reads them back into fields, and createContentView fills the binding from those fields.
 * Taps on the phone, web address and get-there views come back to onClick. onClick picks the
 * action by comparing the tapped view with the binding's views. Once the view is destroyed the
 * binding is null, and onClick then falls back to the superclass.
 */
package com.melrorel.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.nationalparks.databinding.LocationFragmentBinding;

/**
 * One location of a dream: its name, address, phone (dials), web address (opens the browser)
 * and "get there" (directions in the maps app). The location's values travel in the arguments.
 */
public class LocationFragment extends BaseFragment {

    private LocationFragmentBinding binding;
    private String name, address, phone, webUrl;
    private double lat, lon;

    /**
     * A null location still yields a fragment with an empty bundle. onCreate then reads null for
     * each string and 0 for lat and lon, so the address, phone, web and get-there views all stay
     * hidden.
     */
    public static LocationFragment newInstance(LocationRealmModel location) {
        Bundle args = new Bundle();
        if (location != null) {
            args.putString("name", location.getName());
            args.putString("address", location.getAddress());
            args.putString("phone", location.getPhone());
            args.putString("web_url", location.getWeb_url());
            args.putDouble("lat", location.getLat());
            args.putDouble("lon", location.getLon());
        }
        LocationFragment fragment = new LocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            name = args.getString("name");
            address = args.getString("address");
            phone = args.getString("phone");
            webUrl = args.getString("web_url");
            lat = args.getDouble("lat");
            lon = args.getDouble("lon");
        }
    }

    @Override
    public String getTitle(Resources resources) {
        // The title is empty; the name is shown in the content's own header instead.
        return "";
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LocationFragmentBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "location.screen");
        binding.name.setText(name);
        binding.nameHeader.setText(name);
        setOrHide(binding.address, address);
        setOrHide(binding.phone, phone);
        setOrHide(binding.urlAddress, webUrl);
        binding.desc.setVisibility(View.GONE);
        binding.image.setVisibility(View.GONE);
        binding.phone.setOnClickListener(this);
        binding.urlAddress.setOnClickListener(this);
        binding.getThere.setOnClickListener(this);
        // Get there shows only when at least one coordinate is non-zero. A location without
        // coordinates, or one at exactly 0,0, gets no directions button.
        binding.getThere.setVisibility(lat != 0 || lon != 0 ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    /**
     * Null or empty text hides the row, so a missing address, phone or web address leaves no blank
     * line.
     */
    private static void setOrHide(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // After onDestroyView the binding is null, so late clicks go to the superclass rather than
        // being compared with views that no longer exist.
        if (binding == null) {
            super.onClick(v);
        } else if (v == binding.phone) {
            // ACTION_DIAL opens the dialer with the number filled in, and the user still places
            // the call. The phone row is hidden when empty, so it cannot be tapped without a
            // number.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } else if (v == binding.urlAddress) {
            FragmentHelper.showInternetDialog(getActivity(), webUrl);
        } else if (v == binding.getThere) {
            FragmentHelper.startLocationMap(this, lat, lon);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onDestroyView() {
        // The binding is cleared here so that onClick falls back to the superclass after the view
        // is gone.
        binding = null;
        super.onDestroyView();
    }
}
