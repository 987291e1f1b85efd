/*
 * Registers one internal checked-change listener on the group, which asks for a redraw and then
 * forwards to whatever listener callers set. After the children are drawn, it paints a bar along
 * the checked child's bounds, so the bar follows each change of checked button.
 */
package com.melrorel.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.melrorel.fragment.FragmentHelper;

/**
 * Header tabs of the happy hours screen: a radio group that underlines the checked tab in the app's first color.
 */
public class HappyHourHeaderRadioGroup extends RadioGroup {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLineHeight;
    private OnCheckedChangeListener mUserListener;

    public HappyHourHeaderRadioGroup(Context context) {
        super(context);
        init();
    }

    public HappyHourHeaderRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        // The bar height is 3 dp, for example 9 px at density 3.
        mLineHeight = 3 * getResources().getDisplayMetrics().density;
        // In the layout editor a fixed opaque blue is used instead of the app color lookup.
        mLinePaint.setColor(isInEditMode() ? 0xFF007AFF : FragmentHelper.getFirstColor(getContext()));
        // Redraws the underline under the newly checked tab.
        super.setOnCheckedChangeListener((group, checkedId) -> {
            invalidate();
            if (mUserListener != null) {
                mUserListener.onCheckedChanged(group, checkedId);
            }
        });
    }

    /**
     * Only records the listener; the one installed in init stays registered with the group, so the
     * underline still redraws. A later call replaces the earlier listener, and null stops
     * forwarding.
     */
    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mUserListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // With no checked button the id is -1 and findViewById returns null, so no bar is drawn.
        View checked = findViewById(getCheckedRadioButtonId());
        if (checked != null) {
            // Child bounds are relative to this group, so the bar spans the button's width and
            // sits just inside its bottom edge.
            canvas.drawRect(checked.getLeft(), checked.getBottom() - mLineHeight, checked.getRight(), checked.getBottom(), mLinePaint);
        }
    }
}
