package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image view that is as tall as it is wide, for header images; it loads its image like
 * ResourceImageView (TreasureHuntDetail sets the trail header's image by URL).
 */
public class SquareAppCompatImageView extends ResourceImageView {

    public SquareAppCompatImageView(Context context) {
        super(context);
    }

    public SquareAppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareAppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The height always follows the measured width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec, so both sides measure under the same
        // constraint. An exact 120px width gives a 120 by 120 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
