/*
 * Gives a LinearLayout rounded corners by clipping everything it draws to a rounded-rectangle
 * path, then strokes an optional border inside that outline, on top of the children. The paths
 * depend on the size and the radius, so onSizeChanged and setCornerRadius rebuild them and draw
 * only reads them. The radius starts at 10 dp, and the border needs both a non-zero color and a
 * non-zero width.
 */
package com.melrorel.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.melrorel.nationalparks.R;

/**
 * Linear layout clipped to a rounded rectangle, with an optional border drawn over the children. Reads the RoundedFrameLayout attributes: border color (0), border width (1) and corner
 * radius (2).
 */
public class RoundedLinearLayout extends LinearLayout {
    private float mCornerRadius;
    private float mBorderWidth;
    private Paint mBorderPaint;
    private final Path mPath = new Path();
    private final Path mBorderPath = new Path();

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without this a ViewGroup skips draw, and the clip and border would never be applied.
        setWillNotDraw(false);
        // The default radius in pixels, for example 20 px for 10 dp at density 2; the corner
        // attribute replaces it when set.
        mCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundedFrameLayout);
            mCornerRadius = array.getDimension(R.styleable.RoundedFrameLayout_rounded_corner_radius, mCornerRadius);
            float borderWidth = array.getDimension(R.styleable.RoundedFrameLayout_rounded_border_width, 0);
            int borderColor = array.getColor(R.styleable.RoundedFrameLayout_rounded_border_color, 0);
            // Both values must be non-zero; otherwise mBorderPaint stays null and mBorderWidth
            // stays 0, and no border path is built or drawn.
            if (borderColor != 0 && borderWidth != 0) {
                mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                mBorderPaint.setColor(borderColor);
                mBorderPaint.setStyle(Paint.Style.STROKE);
                mBorderPaint.setStrokeWidth(borderWidth);
                mBorderWidth = borderWidth;
            }
            // Recycling returns the attribute array to the shared pool, so it is not read after
            // this point.
            array.recycle();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The clip is pushed onto the canvas state and popped at the end, so siblings drawn later
        // are not clipped; the border is stroked last so it lies above the children.
        canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        if (mBorderPaint != null) {
            canvas.drawPath(mBorderPath, mBorderPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildPaths(w, h);
    }

    private void buildPaths(int w, int h) {
        mPath.reset();
        mPath.addRoundRect(new RectF(0, 0, w, h), mCornerRadius, mCornerRadius, Path.Direction.CW);
        mBorderPath.reset();
        if (mBorderWidth > 0) {
            // The border sits half a stroke inside the edge, so all of it is inside the clip.
            float inset = mBorderWidth / 2;
            // Example: a 6 px border on a 300 by 120 layout runs from 3,3 to 297,117, so the outer
            // half of the stroke reaches the edge and none of it is clipped away.
            mBorderPath.addRoundRect(new RectF(inset, inset, w - inset, h - inset), mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
    }

    public void setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        // At size 0, before the first layout, these paths come out empty until onSizeChanged
        // rebuilds them with this radius.
        buildPaths(getWidth(), getHeight());
        invalidate();
    }
}
