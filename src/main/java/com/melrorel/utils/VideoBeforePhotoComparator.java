package com.melrorel.utils;

import com.melrorel.entities.realm.PhotoOrVideoRealmModel;

import java.util.Comparator;

/**
 * Orders videos ahead of photos; the sort is stable, so each group keeps its own order.
 */
public class VideoBeforePhotoComparator implements Comparator<PhotoOrVideoRealmModel> {
    @Override
    public int compare(PhotoOrVideoRealmModel first, PhotoOrVideoRealmModel second) {
        // The arguments are swapped: Boolean.compare puts false first, so reversing it puts videos
        // (true) first.
        return Boolean.compare(second.isVideo(), first.isVideo());
    }
}
