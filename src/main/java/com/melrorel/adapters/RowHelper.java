/*
 * Drives a five-star rating view: a rating of 0 hides it, and a positive rating selects each star
 * whose number it reaches, so 3.5 selects stars one to three.
 */
package com.melrorel.adapters;

import android.view.View;

import com.melrorel.bigisland.R;

public class RowHelper {
	static void showStart(View view, float rating) {
		view.setVisibility( rating ==0?View.GONE:View.VISIBLE);
		if(rating>0) {
			view.findViewById(R.id.star1).setSelected(rating >= 1);
			view.findViewById(R.id.star2).setSelected(rating >= 2);
			view.findViewById(R.id.star3).setSelected(rating >= 3);
			view.findViewById(R.id.star4).setSelected(rating >= 4);
			view.findViewById(R.id.star5).setSelected(rating >= 5);
		}
	}

}
