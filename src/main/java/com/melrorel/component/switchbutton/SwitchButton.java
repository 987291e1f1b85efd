/*
 * Draws an on/off switch itself and slides the thumb between the two ends when the checked state
 * changes. setChecked works out whether the state really changed, hands it to CompoundButton, then
 * either snaps mProgress to 0 or 1 (when not attached to a window) or animates it over 200 ms.
 * onDraw reads mProgress both to blend the track between the off and on colors and to place the
 * thumb. setChecked(checked, false) raises mSilent around the call, so the wrapper installed by
 * setOnCheckedChangeListener skips the caller's listener for that one change.
 */
package com.melrorel.component.switchbutton;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * On/off switch drawn as a rounded track with a round thumb. A tap toggles it, the thumb slides
 * across, and the OnCheckedChangeListener is told the new state.
 */
public class SwitchButton extends CompoundButton {
    /**
     * Intrinsic size in dp, multiplied by the display density in onMeasure; the inset is the gap
     * between the thumb's edge and the track's edge.
     */
    private static final int WIDTH_DP = 51;
    private static final int HEIGHT_DP = 31;
    private static final int THUMB_INSET_DP = 2;

    private Configuration mConfiguration;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();
    private final ArgbEvaluator mArgb = new ArgbEvaluator();
    private ValueAnimator mAnimator;
    private OnCheckedChangeListener mListener;
    /**
     * True only while setChecked(checked, false) runs, and reset in a finally block so an
     * exception cannot leave the listener muted.
     */
    private boolean mSilent;
    /**
     * Thumb position, 0 at the off end and 1 at the on end.
     */
    private float mProgress;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set only after the super constructor returns; until then the field is null, which is why
        // setChecked checks for it.
        mConfiguration = new Configuration();
        // The switch draws itself; the default check box drawable and text are not used.
        setButtonDrawable(null);
        setBackground(null);
        setClickable(true);
        // The super constructor may already have set the checked state, so the thumb starts at the
        // matching end with no animation.
        mProgress = isChecked() ? 1f : 0f;
    }

    public Configuration getConfiguration() {
        return mConfiguration;
    }

    public void setConfiguration(Configuration configuration) {
        // A null argument falls back to the default colors, so onDraw never reads a null
        // configuration.
        mConfiguration = configuration != null ? configuration : new Configuration();
        invalidate();
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
        // The wrapper calls whatever mListener holds when the change fires; passing null clears
        // the super listener entirely.
        super.setOnCheckedChangeListener(listener == null ? null : (button, checked) -> {
            if (!mSilent) {
                mListener.onCheckedChanged(button, checked);
            }
        });
    }

    /**
     * With notify false the listener is not told, for showing a state read from the system.
     */
    public void setChecked(boolean checked, boolean notify) {
        mSilent = !notify;
        try {
            setChecked(checked);
        } finally {
            mSilent = false;
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Worked out before super.setChecked, because afterwards isChecked already returns the new
        // value.
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        // The super constructor sets the state before this class is initialised.
        if (mConfiguration == null || !changed) {
            return;
        }
        // Stops a running slide so two animators never both write mProgress; the new one starts
        // from the current mProgress, so reversing mid-slide carries on from where the thumb is.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // A detached view gets no animation frames, so the thumb jumps straight to its end.
        if (!isAttachedToWindow()) {
            mProgress = checked ? 1f : 0f;
            invalidate();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mProgress, checked ? 1f : 0f);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize lets the parent's spec override the intrinsic size; at density 2 with no
        // padding the request is 102 x 62 px.
        setMeasuredDimension(resolveSize((int) (WIDTH_DP * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (HEIGHT_DP * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mTrack.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = mTrack.height() / 2;
        // ArgbEvaluator blends the two colors by mProgress, so at 0.5 the track is halfway between
        // the off and on colors.
        mPaint.setColor((int) mArgb.evaluate(mProgress, mConfiguration.getOffColor(), mConfiguration.getOnColor()));
        canvas.drawRoundRect(mTrack, radius, radius, mPaint);

        float inset = THUMB_INSET_DP * getResources().getDisplayMetrics().density;
        float thumbRadius = radius - inset;
        // The centre travels from left + radius to right - radius; on a 102 x 62 track the radius
        // is 31 and the travel 40, so at progress 0.5 cx = left + 31 + 20 = left + 51.
        float cx = mTrack.left + radius + (mTrack.width() - 2 * radius) * mProgress;
        mPaint.setColor(mConfiguration.getThumbColor());
        canvas.drawCircle(cx, mTrack.centerY(), thumbRadius, mPaint);
    }
}
