/*
 * Lists facilities as numbered rows with a name, an optional distance and an image. getMarkerTab
 * exposes the same list as map pins whose numbers match the row numbers. refresh swaps the whole
 * list and redraws the rows. setShowDistances does not notify, so it only affects rows bound after
 * it is called.
 */
package com.melrorel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.entities.UniLatLng;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.utils.DreamHelper;

import java.util.ArrayList;

public class FacilitiesAdapter extends BaseAdapter implements MapPointInterface {
	
	private ArrayList<FacilityRealmModelNew> tab;
	private int type;
	private LayoutInflater inflater;
	/**
	 * Distances show by default; a row also hides its distance when the value is 0.01 or less.
	 */
	private boolean showDistances=true;


	public void refresh(ArrayList<FacilityRealmModelNew> tab){
		this.tab=tab;
		// Notifying is needed so the list picks up the new count and rebinds its visible rows.
		notifyDataSetChanged();
	}
	public void setShowDistances(boolean showDistances){
		this.showDistances=showDistances;
	}
	public FacilitiesAdapter(LayoutInflater inflater){
		this.inflater=inflater;
	}

	@Override
	public int getCount() {
		return tab==null?0:tab.size();
	}

	@Override
	public Object getItem(int position) {
		return tab.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id comes from the facility rather than its position, so it stays with the facility
		// across refreshes.
		return tab.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			convertView = inflater.inflate(R.layout.facilities_row, null);
		}
		FacilityRealmModelNew frmn=tab.get(position);
		TypefacedTextView index=convertView.findViewById(R.id.item_number);
		// Row numbers are 1-based, so position 0 shows "1", the same number getMarkerTab gives
		// that facility's pin.
		index.setText(Integer.toString(position+1));
		TextView name=convertView.findViewById(R.id.name);
		name.setText(frmn.getName()!=null?frmn.getName():"");
		// The unit system is taken from the inflater's context, and DreamHelper formats the value
		// in it.
		if(frmn.getDistance()>0.01&&showDistances) {
			convertView.findViewById(R.id.distance).setVisibility(View.VISIBLE);
			((TextView)convertView.findViewById(R.id.distance)).setText(DreamHelper.getDreamDistance(frmn.getDistance(), DreamHelper.showMetric(inflater.getContext())));
		}else{
			// The text is also cleared so a recycled row keeps no earlier distance.
			convertView.findViewById(R.id.distance).setVisibility(View.GONE);
			((TextView)convertView.findViewById(R.id.distance)).setText("");
		}
		ResourceImageView image=convertView.findViewById(com.facebook.R.id.image);
		if(frmn.getThumbUrl()!=null) {
			image.setImageUrl(frmn.getThumbUrl());
		}else if(frmn.getList_icon()!=null&&frmn.getList_icon().getFeature()!=null){
			// With no thumbnail the list icon's feature URL is used; with neither, the image is
			// cleared so a recycled row shows nothing stale.
			image.setImageUrl(frmn.getList_icon().getFeature().getUrl());
		}else{
			image.setImageUrl(null);
		}
		// The facility is stored as the row tag so click handlers can read it from the view.
		convertView.setTag(frmn);
		return convertView;
	}

	@Override
	public ArrayList<PinRealmModel> getMarkerTab(Context context) {
		ArrayList<PinRealmModel> markers = new ArrayList<PinRealmModel>();
		for (int i = 0; i < tab.size(); i++) {
			FacilityRealmModelNew frmn = tab.get(i);
			// Only facilities with a latitude get a pin, and the number keeps the row index. For
			// example, if the second of three facilities has no latitude, the pins are numbered 1
			// and 3.
			if (frmn.getLat() != null) {
				markers.add(new PinRealmModel(i+1,new UniLatLng(Double.parseDouble(frmn.getLat()),Double.parseDouble(frmn.getLon())), frmn.getName(), frmn.getName(), frmn));
			}
		}
		return markers;
	}

}
