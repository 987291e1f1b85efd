/*
 * Measures the way ImageView does, then replaces the height when the height is not exact and a
 * drawable with a positive intrinsic size is set. The new height keeps the image's proportions at
 * the measured width.
 */
package com.melrorel.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * ResourceImageView whose height follows the loaded image's aspect ratio when the layout does not
 * fix the height.
 */
public class ResourceExtImageView extends ResourceImageView {

    public ResourceExtImageView(Context context) {
        super(context);
    }

    public ResourceExtImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResourceExtImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        // Both intrinsic sizes must be positive, because drawables without a size report -1 and a
        // zero width would divide by zero.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && drawable != null
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            int width = getMeasuredWidth();
            // This is integer arithmetic; a width of 300 with a 400×200 image gives 300 × 200 /
            // 400 = 150.
            int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                // Under AT_MOST the height is capped at the parent's limit, and at that cap the
                // aspect ratio is no longer kept. UNSPECIFIED leaves the height uncapped.
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(width, height);
        }
    }
}
