/*
 * Binds review activities into swipeable ListView rows showing the comment, author, date and
 * stars, with buttons that depend on whether the viewer wrote the review. One click listener
 * serves the row and all of its buttons. Each of those views carries the review model as its tag,
 * so the listener can tell the action by view and the review by tag. The list comes from the first
 * constructor or from refresh, and the count stays zero until one of them supplies it.
 */
package com.melrorel.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrorel.bigisland.R;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.entities.realm.ActivitiesRealmModel;
import com.melrorel.utils.TBSession;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.thanel.swipeactionview.SwipeActionView;
import me.thanel.swipeactionview.SwipeGestureListener;

public class ReviewAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	private View.OnClickListener onClick = null;
	private ArrayList<ActivitiesRealmModel> act = null;
	
	public ReviewAdapter(LayoutInflater inflater, View.OnClickListener onClick, ArrayList<ActivitiesRealmModel> act){
		super();

		this.inflater = inflater;
		this.onClick=onClick;
		this.act = act;
	}
	/**
	 * Leaves the click listener and the list null, so no rows appear until refresh supplies a
	 * list.
	 */
	public ReviewAdapter(LayoutInflater inflater){
		super();
		this.inflater = inflater;
	}
	public void refresh(ArrayList<ActivitiesRealmModel> act){
		this.act = act;
		// notifyDataSetInvalidated tells the ListView the old data is gone, not merely changed.
		this.notifyDataSetInvalidated();
	}

	@Override
	public int getCount() {
		return act!=null?act.size():0;
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return null and 0 for every position, so click handlers read the
		// model from view tags instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			// Inflated with no parent, so the root layout params from the XML are not applied.
			convertView = inflater.inflate(R.layout.activities_row, null);
		}
		// A new listener is made on each bind, and both callbacks only return false.
		SwipeGestureListener swipeGestureListener = new SwipeGestureListener() {
			@Override
			public boolean onSwipedLeft(SwipeActionView swipeActionView) {
				return false;
			}

			@Override
			public boolean onSwipedRight(SwipeActionView swipeActionView) {
				return false;
			}
		};
		ActivitiesRealmModel model = act.get(position);
		SwipeActionView swipe = (SwipeActionView) convertView.findViewById(R.id.swipe_both);
		swipe.setSwipeGestureListener(swipeGestureListener);
		// Resets the swipe on every bind, because the row may be a recycled view.
		swipe.moveToOriginalPosition(2000);
		TextView comment = (TextView)convertView.findViewById(R.id.comment);
		TextView author = (TextView)convertView.findViewById(R.id.author);
		TextView data = (TextView)convertView.findViewById(R.id.data);

		// Uses the default locale; getData is turned into a Date through new Date(long).
		SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
		data.setText(formatter.format(new Date(model.getData())));
		TypefacedTextView delete = (TypefacedTextView) convertView.findViewById(R.id.delete);
		TypefacedTextView edit = (TypefacedTextView) convertView.findViewById(R.id.edit);
		TypefacedTextView report = (TypefacedTextView) convertView.findViewById(R.id.report);
		TypefacedTextView language = (TypefacedTextView) convertView.findViewById(R.id.language);

		// A rating of 0 hides the stars; RowHelper.showStart selects one star per whole point
		// reached.
		RowHelper.showStart(convertView.findViewById(R.id.stars), model.getRating());
		// isTranslated chooses the translated text over the original. Both are parsed as HTML, and
		// a null of either kind shows as empty text.
		if(model.isTranslated()){
			comment.setText(model.getTranslatedText()!=null?Html.fromHtml(model.getTranslatedText()):"");
		}else{
			comment.setText(model.getComment()!=null?Html.fromHtml(model.getComment()):"");
		}
		// Owners of a review see delete and edit, others see report; each bind sets every
		// button's visibility, since a recycled row may come from a previous bind.
		if(TBSession.getInstance(inflater.getContext()).getUserId()!=model.getUser_id()){
			delete.setVisibility(View.GONE);
			edit.setVisibility(View.GONE);
			report.setVisibility(View.VISIBLE);
		}else{
			delete.setVisibility(View.VISIBLE);
			edit.setVisibility(View.VISIBLE);
			report.setVisibility(View.GONE);
		}
		
		author.setText(model.getAuthor()!=null?Html.fromHtml(model.getAuthor()):"");
		
		// Tags and listeners are set again on every bind, so a recycled view never keeps the
		// previous row's model.
		convertView.setTag(model);
		convertView.setOnClickListener(onClick);
		delete.setTag(model);
		delete.setOnClickListener(onClick);
		edit.setTag(model);
		edit.setOnClickListener(onClick);
		report.setTag(model);
		report.setOnClickListener(onClick);
		language.setTag(model);
		language.setOnClickListener(onClick);

		return convertView;
	}
}
