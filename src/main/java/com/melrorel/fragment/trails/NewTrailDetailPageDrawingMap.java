package com.melrorel.fragment.trails;

import android.os.Bundle;

import com.melrorel.fragment.DrawingMapFragment;

/**
 * One drawing of a trail stop opened from the step-by-step tour: the drawing with the stop's pin.
 */
public class NewTrailDetailPageDrawingMap extends DrawingMapFragment {

    public static NewTrailDetailPageDrawingMap newInstance(int mapId, int dreamId) {
        Bundle args = new Bundle();
        // The ids go into the arguments so that they survive the fragment being recreated by the
        // system.
        args.putInt("map_id", mapId);
        args.putInt("dream_id", dreamId);
        NewTrailDetailPageDrawingMap fragment = new NewTrailDetailPageDrawingMap();
        fragment.setArguments(args);
        return fragment;
    }
}
