package com.melrorel.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts half the spacing on every side of each item, so neighbouring items are spacing pixels
 * apart and the grid's outer edge gets half of it.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For an odd spacing the other side gets the remainder: 5 gives 2 on the left and top and
        // 3 on the right and bottom, so neighbours are 3 + 2 = 5 apart.
        int half = spacing / 2;
        outRect.set(half, half, spacing - half, spacing - half);
    }
}
