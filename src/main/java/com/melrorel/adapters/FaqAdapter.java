/*
 * Shows FAQ entries as rows of HTML-formatted names for any FaqInterface type. getItem returns
 * null and getItemId returns 0, so the entry for a row is read from the row's tag.
 */
package com.melrorel.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrorel.bigisland.R;
import com.melrorel.entities.FaqInterface;

import java.util.ArrayList;

public class FaqAdapter<T extends FaqInterface>  extends BaseAdapter
{
	private LayoutInflater inflater;
	private ArrayList<T> tab;

	
	public FaqAdapter(LayoutInflater inflater,ArrayList<T> tab) {
		this.inflater=inflater;
		this.tab = tab;
	}

	@Override
	public int getCount() {
		return tab != null ? tab.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.faq_row, null);
				
		} 

		FaqInterface p = tab.get(position);
		
		convertView.setTag(p);
	
		TextView text=convertView.findViewById(coil.base.R.id.text);
		// A null name gives empty text; otherwise the HTML markup is rendered as styled text.
		text.setText(p.getName()==null?"":Html.fromHtml(p.getName()));
		

		return convertView;
	}


}
