/*
 * A text view that measures itself as a square and paints a filled circle under its text.
 * Measuring starts from the text view's own size and then widens it to a square. Drawing paints
 * the circle first, so the centred white text lands on top.
 */
package com.melrorel.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.melrorel.fragment.FragmentHelper;

/**
 * A filled circle in the app's first color with its text (a stop number) centred inside in white.
 */
public class RoundedCircleWithNumberInside extends AppCompatTextView {
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedCircleWithNumberInside(Context context) {
        this(context, null);
    }

    public RoundedCircleWithNumberInside(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCircleWithNumberInside(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout editor gets a fixed blue, so the helper is never called there.
        mCirclePaint.setColor(isInEditMode() ? 0xFF007AFF : FragmentHelper.getFirstColor(context));
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A circle needs a square box that holds the text.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        // The size is the larger of the two sides; for example, text measuring 30×44 becomes
        // 44×44.
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is drawn before super.onDraw so the text sits above it. Half the smaller side
        // fills the square edge to edge.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, mCirclePaint);
        super.onDraw(canvas);
    }
}
