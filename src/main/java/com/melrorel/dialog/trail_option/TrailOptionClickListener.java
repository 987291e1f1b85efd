package com.melrorel.dialog.trail_option;

/**
 * A row of the trail list was tapped.
 */
public interface TrailOptionClickListener {
    /**
     * The position is the tapped row's index in the list.
     */
    void onPositionClick(int position);
}
