/*
 * Draws a stroked circle with a plus sign inside it, centred and sized to the view's smaller side.
 * The paint is set up once in the constructor and reused on every draw.
 */
package com.melrorel.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.melrorel.fragment.FragmentHelper;

/**
 * A plus sign in a circle outline, in the app's first color, marking where something is added.
 */
public class PlusView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlusView(Context context) {
        this(context, null);
    }

    public PlusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 2dp wide; at density 3 it is 6 pixels.
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // The layout editor gets a fixed blue, so the helper is never called there.
        mPaint.setColor(isInEditMode() ? 0xFF007AFF : FragmentHelper.getFirstColor(context));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The radius is pulled in by one full stroke width so the outline stays inside the view;
        // for example, a 48×40 px view with a 6 px stroke gives r = 20 − 6 = 14.
        float r = Math.min(getWidth(), getHeight()) / 2f - mPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, r, mPaint);
        // Each arm reaches half the radius to either side of the centre, so with r = 14 both lines
        // run 7 px each way.
        canvas.drawLine(cx - r / 2, cy, cx + r / 2, cy, mPaint);
        canvas.drawLine(cx, cy - r / 2, cx, cy + r / 2, mPaint);
    }
}
