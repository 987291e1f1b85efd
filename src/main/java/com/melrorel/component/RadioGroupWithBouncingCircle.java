/*
 * Keeps the circle's position in mCircleX, mCircleY and mRadius, and draws it in dispatchDraw. The
 * group puts its own listener in the superclass slot and passes any caller-set listener through
 * it, so moveCircle runs on every check change before the caller is told. The first placement
 * jumps straight to the button; later ones animate only the X position.
 */
package com.melrorel.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.RadioGroup;

/**
 * Radio group that marks the checked button with a white circle behind it; on a change the circle
 * springs over to the new button.
 */
public class RadioGroupWithBouncingCircle extends RadioGroup {
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The caller's listener is kept here because the superclass slot is taken by the internal
     * listener that init installs.
     */
    private OnCheckedChangeListener mUserListener;
    private ValueAnimator mAnimator;
    /**
     * A value of -1 means the circle is not placed yet: dispatchDraw skips it, and the next
     * moveCircle jumps instead of animating.
     */
    private float mCircleX = -1;
    private float mCircleY;
    private float mRadius;

    public RadioGroupWithBouncingCircle(Context context) {
        super(context);
        init();
    }

    public RadioGroupWithBouncingCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        mCirclePaint.setColor(0x66FFFFFF);
        super.setOnCheckedChangeListener((group, checkedId) -> {
            moveCircle();
            if (mUserListener != null) {
                mUserListener.onCheckedChanged(group, checkedId);
            }
        });
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mUserListener = listener;
    }

    /**
     * Moves the circle to the checked button; before the first layout it is placed there when the
     * group is laid out.
     */
    public void moveCircle() {
        View checked = findViewById(getCheckedRadioButtonId());
        if (checked == null) {
            return;
        }
        // A width of 0 means the button has not been laid out yet. The method posts itself to the
        // view's message queue and repeats until the button has a width.
        if (checked.getWidth() == 0) {
            post(this::moveCircle);
            return;
        }
        final float toX = checked.getLeft() + checked.getWidth() / 2f;
        mCircleY = checked.getTop() + checked.getHeight() / 2f;
        // The radius is half the button's smaller side; a 60×40 button gives 20.
        mRadius = Math.min(checked.getWidth(), checked.getHeight()) / 2f;
        // Cancelling keeps mCircleX at its mid-flight value, so the new animation starts from
        // wherever the circle currently is.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mCircleX < 0) {
            mCircleX = toX;
            invalidate();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mCircleX, toX);
        mAnimator.setDuration(400);
        // With an overshoot tension of 2, the circle carries past the target before it settles.
        // The Y position and radius change at once, without animating.
        mAnimator.setInterpolator(new OvershootInterpolator(2f));
        mAnimator.addUpdateListener(animation -> {
            mCircleX = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The circle is drawn before super.dispatchDraw, so the buttons paint over it.
        if (mCircleX >= 0) {
            canvas.drawCircle(mCircleX, mCircleY, mRadius, mCirclePaint);
        }
        super.dispatchDraw(canvas);
    }
}
