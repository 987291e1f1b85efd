/*
 * Trip model for the edit screen. It adds photos, a default photo id, and three lookups filled by
 * addDayDreamsOrder: dream ids per day in insertion order, days per dream id, and the overall
 * order in which dreams first appeared. It also implements RealmModel.
 */
package com.melrorel.entities;

import android.util.SparseArray;

import io.realm.RealmModel;

import java.util.ArrayList;

public class TripEditEntity extends TripDetailsEntity implements RealmModel{

	private static final long serialVersionUID = -6148263972414444583L;
	
	private ArrayList<TripPhotoEntity> photos;
	private int defaultPhotoId;
	/**
	 * Keyed by dream id; each value lists the days that dream is on.
	 */
	private SparseArray<ArrayList<Integer>> dreams_days;
    private SparseArray<ArrayList<Integer>> day_dreams_order;
    private ArrayList<Integer> dreams_order;

    public int getDefaultPhotoId() {
		return defaultPhotoId;
	}
	public void setDefaultPhotoId(int defaultPhotoId) {
		this.defaultPhotoId = defaultPhotoId;
	}
	
	public ArrayList<TripPhotoEntity> getPhotos() {
		return photos;
	}
	public void setPhotos(ArrayList<TripPhotoEntity> photos) {
		this.photos = photos;
	}

    public SparseArray<ArrayList<Integer>> getDay_dreams_order() {
        return day_dreams_order;
    }

    public SparseArray<ArrayList<Integer>> getDreamsDays() {
            return dreams_days;
    }
    public ArrayList<Integer> getDreams_order() {
        return dreams_order;
    }

	/**
	 * Days above 0 are recorded in both per-day and per-dream lists, and a day of 0 or less only
	 * registers the dream. For example, calling (2, 7) twice gives day_dreams_order {2: [7, 7]},
	 * dreams_days {7: [2, 2]} and dreams_order [7], so only dreams_order skips duplicates.
	 */
	public void addDayDreamsOrder(int day, int id) {
        //add to day dreams order
        if (day > 0) {
            if (day_dreams_order == null) day_dreams_order = new SparseArray<>();
            if (day_dreams_order.indexOfKey(day) < 0) {
                // SparseArray.append is fastest when keys arrive in increasing order, but it
                // stores any key correctly.
                day_dreams_order.append(day, new ArrayList<Integer>());
            }
            //append
            day_dreams_order.get(day).add(id);
        }

        if (dreams_days == null) dreams_days = new SparseArray<>();
        if (dreams_days.indexOfKey(id) < 0) {
            dreams_days.append(id, new ArrayList<Integer>());
        }
        // An id with no valid day still gets an empty list, so dreams_days.get(id) is non-null
        // after any call.
        if (day > 0) dreams_days.get(id).add(day);

        //add to dreams order
        if (dreams_order == null) {
            dreams_order = new ArrayList<>();
        }
        if (!dreams_order.contains(id)) dreams_order.add(id);
	}

    @Override
	public String toString() {
		return "TripEditEntity [defaultPhotoId=" + defaultPhotoId + ", photos=" + photos + "]";
	}

}
