package me.thanel.swipeactionview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for SwipeActionView (not served here): a FrameLayout whose top child follows a
 * horizontal drag and springs back; a drag past a third of the width is reported to the listener
 * as a swipe left or right, and a tap is a click.
 */
public class SwipeActionView extends FrameLayout {
    private final int touchSlop;
    private SwipeGestureListener swipeGestureListener;
    private float downX;
    private float downY;
    private boolean dragging;

    public SwipeActionView(Context context) {
        this(context, null);
    }

    public SwipeActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeGestureListener(SwipeGestureListener swipeGestureListener) {
        this.swipeGestureListener = swipeGestureListener;
    }

    /**
     * Moves the swiped content back into place after the given delay, with an ObjectAnimator as
     * the library does (a view property animation would mark the row as having transient state,
     * which a RecyclerView does not recycle).
     */
    public void moveToOriginalPosition(long delay) {
        if (getChildCount() == 0) return;
        ObjectAnimator back = ObjectAnimator.ofFloat(getChildAt(getChildCount() - 1), View.TRANSLATION_X, 0f);
        back.setStartDelay(delay);
        back.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(event.getX() - downX);
            dragging = dx > touchSlop && dx > Math.abs(event.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (content != null) content.setTranslationX(dx);
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dx) < touchSlop) {
                    performClick();
                } else if (swipeGestureListener != null && Math.abs(dx) > getWidth() / 3f) {
                    if (dx < 0) swipeGestureListener.onSwipedLeft(this); else swipeGestureListener.onSwipedRight(this);
                }
                // fall through: the content springs back
            case MotionEvent.ACTION_CANCEL:
                if (content != null) content.animate().translationX(0).start();
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
