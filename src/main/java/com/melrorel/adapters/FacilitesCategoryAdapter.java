/*
 * Fills a list of facility category rows, each showing the category name and its list icon. The
 * icon's colour filter comes from the main colour of the companion branding object stored in
 * Realm. When no branding object is found, a colour resource is used instead. Rows are inflated
 * only when the list passes in no recycled view.
 */
package com.melrorel.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.config.Config;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

public class FacilitesCategoryAdapter extends BaseAdapter {
	
	private Context context;
	private ArrayList<FacilityRealmModelNew> data;


	
	public FacilitesCategoryAdapter(Context context, ArrayList<FacilityRealmModelNew> data){
		this.context=context;
		this.data=data;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows instead of failing.
		return data!=null?data.size():0;
	}

	@Override
	public FacilityRealmModelNew getItem(int position) {
		return data!=null?data.get(position):null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they do not follow a category when the list order changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating against the parent with attachToRoot false keeps the row root's layout
			// params and leaves attaching the view to the list.
			convertView=inflater.inflate(R.layout.facility_category_row, parent,false);
		}
		FacilityRealmModelNew model=getItem(position);
		ResourceImageView icon=convertView.findViewById(R.id.facility_category_icon);
		// Branding is looked up on every bind, matching the "companion" field against
		// Config.wsCompanion.
		BrandingCompanion branding=RealmManager.getSingleObject("companion",Config.wsCompanion, BrandingCompanion.class);
		if(branding!=null) {
			// The stored colour has no leading hash, so one is added before parsing; for example
			// "1A2B3C" becomes "#1A2B3C".
			icon.setColorFilter(Color.parseColor("#" + branding.getMain_color()));
		}else{
			icon.setColorFilter(ContextCompat.getColor(context,R.color.facility_category_name));
		}
		TextView name=convertView.findViewById(R.id.facility_category_name);
		name.setText(model.getName()!=null&&model.getName().length()>0?model.getName():"");
		// The icon URL is set only when the list icon, its feature and a non-empty URL are all
		// present.
		if(model.getList_icon()!=null&&model.getList_icon().getFeature()!=null&&model.getList_icon().getFeature().getUrl().length()>0){
			icon.setImageUrl(model.getList_icon().getFeature().getUrl());
		}

		return convertView;
	}

	
	
}
