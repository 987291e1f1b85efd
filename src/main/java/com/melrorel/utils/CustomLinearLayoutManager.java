package com.melrorel.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose user scrolling can be switched off (the list is then moved only
 * from code, e.g. scrollToPosition).
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Each axis also needs the orientation to allow it, so a vertical list never scrolls
        // sideways.
        return isScrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        // Only touch and fling scrolling are blocked; positioning from code still moves the list.
        return isScrollEnabled && super.canScrollVertically();
    }
}
