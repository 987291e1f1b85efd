package com.melrorel.dialog.trail_option;

import java.util.ArrayList;

/**
 * Receives the positions of the trails picked in TrailsDialogFragment.
 */
public interface TrailChosenInterface {
    /**
     * Positions index the trail list shown in the dialog.
     */
    void chosenTrailArray(ArrayList<Integer> trails);
}
