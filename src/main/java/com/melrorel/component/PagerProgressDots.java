/*
 * Sizes itself to fit the dots plus padding and draws them from two stored numbers, the page count
 * and the current position. setPosAndCount changes the count, so it requests a new layout as well
 * as a redraw; setPosition and setDotsColor only redraw.
 */
package com.melrorel.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a pager, one per page; the current page's dot is filled and the others are
 * drawn at 40% opacity.
 */
public class PagerProgressDots extends View {
    private static final int DOT_RADIUS_DP = 3;
    private static final int DOT_GAP_DP = 8;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPosition;
    private int mCount;
    private final float mRadius;
    private final float mGap;

    public PagerProgressDots(Context context) {
        this(context, null);
    }

    public PagerProgressDots(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerProgressDots(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Radius and gap are converted from dp to pixels once here, so the density is read only at
        // construction.
        float density = getResources().getDisplayMetrics().density;
        mRadius = DOT_RADIUS_DP * density;
        mGap = DOT_GAP_DP * density;
        mPaint.setColor(Color.WHITE);
    }

    public void setDotsColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setPosAndCount(int position, int count) {
        mCount = count;
        mPosition = position;
        requestLayout();
        invalidate();
    }

    public void setPosition(int position) {
        mPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is count dots of diameter 2r plus count minus 1 gaps: at density 2 with 4
        // pages, r is 6 and the gap 16, so 48 + 48 = 96 px plus padding. A count of 0 leaves only
        // the padding.
        int width = (int) (mCount * 2 * mRadius + Math.max(0, mCount - 1) * mGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact size, or an at-most limit smaller than the wanted size, from
        // the parent take precedence.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A count of zero or less draws nothing, which also keeps the row width below from going
        // negative.
        if (mCount <= 0) {
            return;
        }
        // The row is centred in the view whatever size the layout gives it.
        float rowWidth = mCount * 2 * mRadius + (mCount - 1) * mGap;
        // x starts at the centre of the first dot and then steps one diameter plus one gap per
        // dot.
        float x = (getWidth() - rowWidth) / 2 + mRadius;
        float y = getHeight() / 2f;
        int alpha = Color.alpha(mPaint.getColor());
        for (int i = 0; i < mCount; i++) {
            // The color's own alpha is the full level: with an opaque color the current dot gets
            // 255 and the rest 102. A position outside 0 to count minus 1 leaves every dot faded.
            mPaint.setAlpha(i == mPosition ? alpha : alpha * 2 / 5);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mGap;
        }
        // Putting the alpha back means the next draw starts again from the color that was set.
        mPaint.setAlpha(alpha);
    }
}
