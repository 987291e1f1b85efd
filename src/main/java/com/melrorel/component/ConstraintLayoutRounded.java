/*
 * Clips everything it draws to a rounded rectangle and can stroke a rounded border on top. init
 * reads the radius (10dp by default) and the border width and colour from XML attributes.
 * onSizeChanged rebuilds the clip path and border path from the new size. draw clips to the clip
 * path, draws the children, then draws the border.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrorel.nationalparks.R;

public class ConstraintLayoutRounded extends ConstraintLayout {
    float mCornerRadius;
    private Path mPath;
    private Paint mBorderPaint;
    private Path mBorderPath;
    private float mBorderWidth = -1;

    public ConstraintLayoutRounded(Context context) {
        super(context);
        init(context, null);
    }

    public ConstraintLayoutRounded(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // ViewGroups skip draw by default, so the clipping override would never run without this.
        setWillNotDraw(false);
        // Drawing goes through a software layer, where clipPath with an arbitrary Path is applied.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Converts 10dp to pixels; at density 3.0 this gives 30px.
        mCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundedFrameLayout);
            // styleable indices: 2 = corner radius, 1 = border width, 0 = border color
            mCornerRadius = array.getDimension(R.styleable.RoundedFrameLayout_rounded_corner_radius, mCornerRadius);
            float borderWidth = array.getDimension(R.styleable.RoundedFrameLayout_rounded_border_width, 0);
            int borderColor = array.getColor(R.styleable.RoundedFrameLayout_rounded_border_color, 0);
            // The border is enabled only when both colour and width are nonzero; otherwise
            // mBorderPaint stays null and mBorderWidth stays -1.
            if (borderColor != 0 && borderWidth != 0) {
                mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                mBorderPaint.setColor(borderColor);
                mBorderPaint.setStyle(Paint.Style.STROKE);
                mBorderPaint.setStrokeWidth(borderWidth);
                mBorderWidth = borderWidth;
            }
            array.recycle();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore are paired so that the clip does not reach siblings drawn after this
        // view.
        canvas.save();
        // Before the first size change mPath is null, so nothing is clipped.
        if (mPath != null) {
            canvas.clipPath(mPath);
        }
        super.draw(canvas);
        // The border is drawn after the children so it sits on top of them, and it is still inside
        // the rounded clip.
        if (mBorderPaint != null && mBorderPath != null) {
            canvas.drawPath(mBorderPath, mBorderPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
            RectF rect = new RectF(0, 0,  w,  h);
            mPath = new Path();
            mPath.addRoundRect(rect, mCornerRadius, mCornerRadius, Path.Direction.CW);
            mPath.close();
        mBorderPath = new Path();
        if (mBorderWidth > 0) {
            // The border rect is inset by the full stroke width; with w=200 and a width of 4, it
            // spans 4 to 196 horizontally.
            RectF borderRect = new RectF(mBorderWidth, mBorderWidth, w - mBorderWidth, h - mBorderWidth);
            mBorderPath.addRoundRect(borderRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
    }

    /**
     * The value is taken as pixels, and a redraw is requested.
     */
    public void setCornerRadius(int cornerRadius) {
        mCornerRadius = cornerRadius;
        invalidate();
    }
}
