package com.melrorel.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll row that rests in one of two states: closed (scrolled to the start) or open
 * (scrolled to the end, showing the row's action buttons). On release it settles on the nearer.
 */
public class TwoStateHorizontalScrollView extends HorizontalScrollView {

    public TwoStateHorizontalScrollView(Context context) {
        super(context);
        // Hidden because the row only rests fully closed or fully open.
        setHorizontalScrollBarEnabled(false);
    }

    public TwoStateHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    public TwoStateHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Super runs first, so dragging and flinging work as in any horizontal scroll view.
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Maximum scroll is the child's overflow, and 0 with no child or a narrower one. With
            // a 500 px child in a 360 px view, max is 140. A release at 80 px is past 70, so the
            // row opens to 140.
            int max = getChildCount() > 0 ? Math.max(0, getChildAt(0).getWidth() - getWidth()) : 0;
            // post so the settle runs after the fling the release may have started.
            post(() -> smoothScrollTo(getScrollX() > max / 2 ? max : 0, 0));
        }
        return handled;
    }
}
