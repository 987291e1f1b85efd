/*
 * Draws a ball whose place along a horizontal track is mProgress, from 0 at the left end to 1 at
 * the right. While the view is attached to a window, an animator sweeps mProgress from 0 to 1 and
 * back without end, and each frame redraws. init recolours the ball and the track and can be
 * called at any time.
 */
package com.melrorel.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Loading indicator: a ball that rolls back and forth along a faint track, in the color given to
 * init (the companion's main color).
 */
public class ProgressBarWithBall extends View {
    /**
     * WIDTH_DP sets the preferred track span, and BALL_RADIUS_DP sets both the view's height and
     * how far the track ends are inset.
     */
    private static final int WIDTH_DP = 80;
    private static final int BALL_RADIUS_DP = 5;
    private final Paint mBallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The density is read once here and used to turn the dp constants into pixels when measuring
     * and drawing.
     */
    private final float mDensity;
    private float mProgress;
    private ValueAnimator mAnimator;

    public ProgressBarWithBall(Context context) {
        this(context, null);
    }

    public ProgressBarWithBall(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarWithBall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = getResources().getDisplayMetrics().density;
        mTrackPaint.setStrokeWidth(2 * mDensity);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        // Both paints start out grey until a caller passes a colour to init.
        init(0xFF808080);
    }

    public void init(int color) {
        mBallPaint.setColor(color);
        mTrackPaint.setColor(color);
        // The alpha has to be set after setColor, because setColor also replaces the alpha; 0x4D
        // is about 30% opacity.
        mTrackPaint.setAlpha(0x4D);
        invalidate();
    }

    /** Shows the ball at the given point of its sweep, 0..1 (used where a caller drives it). */
    public void applyInterpolatedTime(float interpolatedTime) {
        mProgress = interpolatedTime;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 80dp plus horizontal padding wide and one ball diameter plus
        // vertical padding tall. At density 2 with no padding that is 160 × 20 px, which
        // resolveSize then fits to the parent's limits.
        int width = (int) (WIDTH_DP * mDensity) + getPaddingLeft() + getPaddingRight();
        int height = (int) (BALL_RADIUS_DP * 2 * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is built on every attach because detaching drops the old one. REVERSE
        // with INFINITE runs 0→1 in 900 ms and then 1→0, so one round trip takes 1.8 s.
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(900);
        mAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = BALL_RADIUS_DP * mDensity;
        // The track ends are inset by the radius so the ball stays inside the padded area at both
        // ends of its sweep.
        float left = getPaddingLeft() + radius, right = getWidth() - getPaddingRight() - radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(left, y, right, y, mTrackPaint);
        // The ball's centre is placed linearly between the ends; for example, left 10, right 150
        // and progress 0.25 give x = 10 + 140 × 0.25 = 45.
        canvas.drawCircle(left + (right - left) * mProgress, y, radius, mBallPaint);
    }
}
