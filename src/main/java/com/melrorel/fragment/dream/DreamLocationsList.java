/*
 * Shows the places tied to one dream both as a list and as pins on a map. onCreate looks the dream
 * up by the id in the fragment arguments. Its locations feed the list adapter and setMapSettings,
 * which the map calls back through its listener. The map exists only after createContentView, so
 * the lifecycle callbacks forward to it only from then on. Tapping a row opens a location page,
 * and views tagged with a string open that string through the internet dialog.
 */
package com.melrorel.fragment.dream;

import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.melrorel.adapters.DreamLocListAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.TBMapView;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.LocationFragment;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

public class DreamLocationsList extends BaseFragment implements AdapterView.OnItemClickListener, TBMapView.TBMapViewListener {

	private TBMapView map;
	private ListView list;
	private AlphaInAnimationAdapter mAnimAdapter;
	private ArrayList<LocationRealmModel> arrayList;
	private DreamEntity mDream;

	/**
	 * Only the dream's id is stored, under "dream_id"; onCreate reads it back to reload the entity
	 * from RealmManager.
	 */
	public static DreamLocationsList newInstance(DreamEntity dream) {
		Bundle bundle = new Bundle();
		bundle.putInt("dream_id", dream.getId());
		DreamLocationsList fragment = new DreamLocationsList();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		if (getArguments() != null) {
			mDream = RealmManager.getSingleObject(getArguments().getInt("dream_id"), DreamEntity.class);
			// If no dream matches the id, arrayList stays null, and setMapSettings then places no
			// pins.
			if (mDream != null)
				arrayList = mDream.getLocations(getContext());
		}
	}

	@Override
	public String getTitle(Resources resources) {
		return getActivity().getResources().getString(R.string.location);
	}

	@Override
	public void onResume() {
		super.onResume();
		// map is assigned only in createContentView, so this check and the same one in the other
		// lifecycle methods skip forwarding until the view has been built.
		if(map != null){
			map.onResume();
		}
	}

	@Override
	public void onPause(){
		super.onPause();
		if(map != null){
			map.onPause();
		}
	}

	@Override
	public void onStop(){
		super.onStop();
		if(map != null){
			map.onStop();
		}
	}

	@Override
	public void onStart(){
		super.onStart();
		if(map != null){
			map.onStart();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if(map != null){
			map.onSaveInstanceState(outState);
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		if(map != null){
			map.onLowMemory();
		}
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		View content = inflater.inflate(R.layout.dream_loc_list, null);

		FragmentHelper.analytic(this, "dream.locations.screen");

		ColorGraphicHelper.setMainColorAsBgInView(content.findViewById(R.id.header));

		map = (TBMapView) content.findViewById(R.id.map_view);
		map.setTbMapViewListener(this);
		map.setupMap(null, inflater, bundle, false, true);

		list = (ListView) content.findViewById(R.id.list);
		list.setOnItemClickListener(this);

		// The fade-in adapter wraps the row adapter, and setAbsListView links it to the list
		// before it becomes the list's adapter.
		mAnimAdapter = new AlphaInAnimationAdapter(new DreamLocListAdapter(inflater, this, arrayList));

		mAnimAdapter.setAbsListView(list);

		list.setAdapter(mAnimAdapter);

		return content;
	}

	@Override
	public void startStreetViewActivity(Intent intent) {

	}

	@Override
	public boolean showMenuButton() {
		return false;
	}

	@Override
	public void onClick(View v) {
		if(v.getTag() != null && v.getTag() instanceof String){
			FragmentHelper.showInternetDialog(getActivity(), (String)v.getTag());
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Each row carries its LocationRealmModel in the view tag, and a tap on a row without that
		// tag does nothing.
		if(view.getTag() != null && view.getTag() instanceof LocationRealmModel){
			FragmentHelper.addPage(this, new LocationFragment().newInstance((LocationRealmModel)view.getTag()));
		}
	}

	@Override
	public Location requestLocation() {
		return getLocation();
	}

	@Override
	public void setMapSettings() {
		if(map == null)
			return;

		// The map is reset with the current location before the early return, so an empty or
		// missing location list still leaves a cleared map.
		map.clear(getLocation());
		if(arrayList == null || arrayList.isEmpty())
			return;
		map.setPinForLocationList(arrayList, mDream, this, false);
		// The map centres on the first location at zoom level 10, wherever the other pins lie.
		map.setMapZoom(arrayList.get(0).getLat(), arrayList.get(0).getLon(), 10);
	}
}
