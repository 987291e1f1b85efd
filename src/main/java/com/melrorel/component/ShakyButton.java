/*
 * The button's busy state is the rotation animator. toProgress disables the button and starts an
 * endless wobble; fromProgress stops the wobble, re-enables the button and returns its rotation to
 * zero. The animator is created lazily once, reused by later toProgress calls and cancelled when
 * the view is detached.
 */
package com.melrorel.component;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Download button that wobbles while its download runs (toProgress) and takes no taps until
 * fromProgress.
 */
public class ShakyButton extends AppCompatButton {
    private ObjectAnimator mShake;

    public ShakyButton(Context context) {
        super(context);
    }

    public ShakyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShakyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(int resId, Drawable background) {
        setText(resId);
        setBackground(background);
    }

    /**
     * The label as plain text, for comparing with other strings.
     */
    @Override
    public String getText() {
        CharSequence text = super.getText();
        // A null label becomes an empty string, so callers can call equals on the result without a
        // null check.
        return text != null ? text.toString() : "";
    }

    public void toProgress() {
        setEnabled(false);
        if (mShake == null) {
            // The keyframes are in degrees. One 700 ms cycle tilts 4° each way twice and ends
            // upright, so each repeat starts from 0.
            mShake = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, -4f, 4f, -4f, 4f, 0f);
            mShake.setDuration(700);
            mShake.setRepeatCount(ValueAnimator.INFINITE);
        }
        // The isStarted check stops repeated toProgress calls from restarting the wobble
        // mid-cycle.
        if (!mShake.isStarted()) {
            mShake.start();
        }
    }

    /**
     * animate eases the button back to rest instead of snapping.
     */
    public void fromProgress(boolean animate) {
        if (mShake != null) {
            // Cancelling leaves the rotation wherever the wobble stopped, which is why the
            // rotation is reset to 0 below.
            mShake.cancel();
        }
        setEnabled(true);
        if (animate) {
            animate().rotation(0f).setDuration(150).start();
        } else {
            setRotation(0f);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats without end, so it is stopped here rather than left running after
        // the view leaves the window.
        if (mShake != null) {
            mShake.cancel();
        }
        super.onDetachedFromWindow();
    }
}
