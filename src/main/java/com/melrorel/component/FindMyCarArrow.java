/*
 * Builds a filled arrow path in view coordinates whenever the size changes, and rotates the canvas
 * around the view centre on each draw. setDegree only stores the angle and asks for a redraw, so
 * the path itself never changes with the angle.
 */
package com.melrorel.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melrorel.bigisland.R;

/**
 * Compass arrow that points towards the parked car; setDegree turns it, 0 pointing up.
 */
public class FindMyCarArrow extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mArrow = new Path();
    private float mDegree;

    public FindMyCarArrow(Context context) {
        this(context, null);
    }

    public FindMyCarArrow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FindMyCarArrow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(ContextCompat.getColor(context, R.color.map_arrow_color));
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The value goes straight to Canvas.rotate, so positive degrees turn the arrow clockwise on
     * screen; any float is accepted, and 360 draws the same as 0.
     */
    public void setDegree(float degree) {
        mDegree = degree;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // An arrow head with a notched tail, filling the middle 80% of the view.
        float cx = w / 2f, cy = h / 2f, r = Math.min(w, h) * 0.4f;
        mArrow.reset();
        // For a 100 by 100 view r is 40: the tip is at (50, 10), the rear corners at (74, 90) and
        // (26, 90), and the notch at (50, 70).
        mArrow.moveTo(cx, cy - r);
        mArrow.lineTo(cx + r * 0.6f, cy + r);
        mArrow.lineTo(cx, cy + r * 0.5f);
        mArrow.lineTo(cx - r * 0.6f, cy + r);
        mArrow.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Save and restore keep the rotation from reaching anything drawn later on this canvas;
        // the pivot is the same centre the path was built around.
        canvas.save();
        canvas.rotate(mDegree, getWidth() / 2f, getHeight() / 2f);
        canvas.drawPath(mArrow, mPaint);
        canvas.restore();
    }
}
