/*
 * Category rows with a selection indicator. The adapter keeps a list of selected facility ids, and
 * a row shows a check image only when its model id is in that list. addSelectedFacility and
 * removeSelectedFacility change the list and invalidate the data set, so every visible row
 * rebinds. Each row keeps its child views in a CategoryViewHolder stored as the view tag, so they
 * are looked up only once.
 */
package com.melrorel.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.config.Config;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

public class FacilitiesCategoryCheckOutAdapter extends BaseAdapter {
	
	private Context context;
	private ArrayList<FacilityRealmModelNew> data;
	/**
	 * Ids are stored rather than positions, so a selection follows the facility. Adding the same
	 * id twice stores it twice, and one remove takes out only one copy.
	 */
	private ArrayList<Integer> selectedFacilities;

	
	public FacilitiesCategoryCheckOutAdapter(Context context, ArrayList<FacilityRealmModelNew> data){
		this.context=context;
		this.data=data;
		selectedFacilities = new ArrayList<>();
	}

	public void addSelectedFacility(FacilityRealmModelNew model){
		if(selectedFacilities == null){
			selectedFacilities = new ArrayList<>();
		}
		selectedFacilities.add(model.getId());

		// Invalidating makes the list rebind every visible row, which redraws the indicators.
		notifyDataSetInvalidated();
	}

	public void removeSelectedFacility(FacilityRealmModelNew model){
		// Removal is skipped on an empty list, but the rows are still refreshed.
		if(selectedFacilities != null && selectedFacilities.size()>0){
			selectedFacilities.remove((Integer)model.getId()); //casting to mark that is an object NOT position
		}
		notifyDataSetInvalidated();
	}

	@Override
	public int getCount() {
		return data!=null?data.size():0;
	}

	@Override
	public FacilityRealmModelNew getItem(int position) {
		return data!=null?data.get(position):null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryViewHolder viewHolder;
		if(convertView==null){
			LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView=inflater.inflate(R.layout.facility_category_row, parent,false);

			viewHolder = new CategoryViewHolder();
			viewHolder.name = convertView.findViewById(R.id.facility_category_name);
			viewHolder.icon = convertView.findViewById(R.id.facility_category_icon);
			viewHolder.indicator = convertView.findViewById(R.id.facility_category_indicator);
			// The holder rides on the view tag so recycled views can reuse it.
			convertView.setTag(viewHolder);

		} else {
			// This cast holds only because every view reaching here was inflated above with a
			// holder tag.
			viewHolder = (CategoryViewHolder) convertView.getTag();
		}
		FacilityRealmModelNew model=getItem(position);

		// The same branding colour, or the fallback resource, tints both the icon and the
		// indicator.
		BrandingCompanion branding=RealmManager.getSingleObject("companion",Config.wsCompanion, BrandingCompanion.class);
		if(branding!=null) {
			viewHolder.icon.setColorFilter(Color.parseColor("#" + branding.getMain_color()));
		}else{
			viewHolder.icon.setColorFilter(ContextCompat.getColor(context,R.color.facility_category_name));
		}
		viewHolder.name.setText(model.getName()!=null&&model.getName().length()>0?model.getName():"");
		if(model.getList_icon()!=null&&model.getList_icon().getFeature()!=null&&model.getList_icon().getFeature().getUrl().length()>0){
			viewHolder.icon.setImageUrl(model.getList_icon().getFeature().getUrl());
		}

		//set radio button indicator:

		if(branding!=null) {
			viewHolder.indicator.setColorFilter(Color.parseColor("#" + branding.getMain_color()));
		}else{
			viewHolder.indicator.setColorFilter(ContextCompat.getColor(context, R.color.facility_category_name));
		}
		// getId is boxed to Integer here, so contains compares ids by value.
		if(selectedFacilities.contains(model.getId())){
			//show the checked indicator
			viewHolder.indicator.setImageResource(com.melrorel.nationalparks.R.drawable.check_off_ipad);
		}else{
			// Clearing the drawable stops a recycled row from keeping another row's check.
			viewHolder.indicator.setImageDrawable(null);
		}




		return convertView;
	}

	private class CategoryViewHolder{
		private ResourceImageView icon;
		private TextView name;
		private ImageView indicator;
	}

	
	
}
