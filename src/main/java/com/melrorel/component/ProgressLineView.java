package com.melrorel.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.melrorel.fragment.FragmentHelper;

/**
 * Countdown line for timed questions: the line shrinks from full width to nothing over the given
 * time. The last WARNING_SECONDS are the visible countdown.
 */
public class ProgressLineView extends View {
    /**
     * onProgress's first value counts down towards this point and stays 0 during the last 10
     * seconds.
     */
    private static final int WARNING_SECONDS = 10;

    /**
     * Called once a second: progress is the seconds left before the final countdown starts (0 once
     * it has started), seconds the seconds left in all.
     */
    public interface ProgressLineListener {
        void onProgress(int progress, int seconds);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ProgressLineListener mListener;
    private ValueAnimator mAnimator;
    private float mRemaining = 1f;
    private int mTotalSeconds;
    private int mLastSecondsLeft = -1;
    private int mElapsedSeconds;

    public ProgressLineView(Context context) {
        this(context, null);
    }

    public ProgressLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(isInEditMode() ? 0xFF007AFF : FragmentHelper.getFirstColor(context));
    }

    public void setProgressLineListener(ProgressLineListener listener) {
        mListener = listener;
    }

    /**
     * Starts the countdown; onEnd runs when the time is up, but not after stop.
     */
    public void decreasing(int seconds, Runnable onEnd) {
        // A second call restarts from a full line. Cancelling the old animator keeps its onEnd
        // from running.
        stop();
        mTotalSeconds = seconds;
        mElapsedSeconds = 0;
        mLastSecondsLeft = -1;
        mAnimator = ValueAnimator.ofFloat(1f, 0f);
        // The long factor keeps a large seconds value from overflowing an int product.
        mAnimator.setDuration(seconds * 1000L);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mRemaining = (float) animation.getAnimatedValue();
            // ceil keeps the count from reaching 0 before the end. For example, with 30 s and 0.5
            // left this gives 15, and it gives 1 until mRemaining is exactly 0.
            int secondsLeft = (int) Math.ceil(mRemaining * mTotalSeconds);
            mElapsedSeconds = mTotalSeconds - secondsLeft;
            // The listener fires once per whole-second change, not on every frame.
            if (secondsLeft != mLastSecondsLeft) {
                mLastSecondsLeft = secondsLeft;
                if (mListener != null) {
                    // For example, 25 s left reports (15, 25), and 7 s left reports (0, 7).
                    mListener.onProgress(Math.max(0, secondsLeft - WARNING_SECONDS), secondsLeft);
                }
            }
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // An animator calls onAnimationEnd after onAnimationCancel as well; this flag keeps
            // onEnd from running for a stopped countdown.
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled) {
                    // This makes getTime report the full time even if the last frame left it a
                    // second short.
                    mElapsedSeconds = mTotalSeconds;
                    if (onEnd != null) {
                        onEnd.run();
                    }
                }
            }
        });
        mAnimator.start();
    }

    /**
     * Whole seconds used so far; after the time is up, the full time.
     */
    public int getTime() {
        return mElapsedSeconds;
    }

    /**
     * mRemaining is kept, so the line stays where it stopped.
     */
    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here ends the callbacks and onEnd once the view has left the window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar is anchored at the left edge, so its right end moves left as the time runs out.
        canvas.drawRect(0, 0, getWidth() * mRemaining, getHeight(), mPaint);
    }
}
