package com.melrorel.adapters;

import android.view.View;

/**
 * The contract of a trip or scrapbook row's buttons: the tapped view, whose tag is the row's
 * trip, and which button it was. The trip and scrapbook lists themselves are drawn by
 * NewListRecyclerViewAdapter.
 */
public class MyTripsListAdapter {

    /**
     * The buttons a trip row reports. The listener branches on these.
     */
    public enum BUTTON {
        DELETE, MAIN_CONTENT
    }

    public interface OnTripItemClickListener {
        void onClick(View v, BUTTON flag);
    }
}
