/*
 * Fills a radio group with text-only tab buttons, one for each group index, and draws a 3 dp bar
 * under the checked tab in a color taken from FragmentHelper. The base class keeps one internal
 * change listener, set in init. That listener invalidates the view so the bar moves, then forwards
 * the event to whatever listener the caller gave setOnCheckedChangeListener. Callers therefore
 * never replace it. addPositionsToHeader rebuilds all tabs and checks the first, which also fires
 * that chain.
 */
package com.melrorel.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.melrorel.fragment.FragmentHelper;

import java.util.ArrayList;

/**
 * Group tabs of the partner apps list: a radio group that underlines the checked tab in the app's first color.
 */
public class TBAppsHeaderRadioGroup extends RadioGroup {
    /**
     * Indexed by the positions handed to addPositionsToHeader; position 2 gives the "Parks" tab.
     */
    private static final String[] GROUP_NAMES = {"Main Apps", "Countries & Regions", "Parks", "Cities", "Other Adventures"};
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLineHeight;
    private OnCheckedChangeListener mUserListener;

    public TBAppsHeaderRadioGroup(Context context) {
        super(context);
        init();
    }

    public TBAppsHeaderRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        // Three dp in pixels; at density 2 the bar is 6 px tall.
        mLineHeight = 3 * getResources().getDisplayMetrics().density;
        // In the layout editor a fixed blue is used instead of asking FragmentHelper for the app
        // color.
        mLinePaint.setColor(isInEditMode() ? 0xFF007AFF : FragmentHelper.getFirstColor(getContext()));
        // Redraws the underline under the newly checked tab.
        super.setOnCheckedChangeListener((group, checkedId) -> {
            invalidate();
            if (mUserListener != null) {
                mUserListener.onCheckedChanged(group, checkedId);
            }
        });
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Only stores the caller's listener; the internal one from init stays on the base class
        // and calls this one after invalidating. Passing null stops the forwarding.
        mUserListener = listener;
    }

    /**
     * Adds one tab per group index, in the given order, and checks the first. The indexes follow
     * the fixed group order of GROUP_NAMES.
     */
    public void addPositionsToHeader(ArrayList<Integer> positions, Context context) {
        // Old tabs go first, so calling this again replaces the row instead of appending to it.
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (Integer position : positions) {
            // Null, negative or too-large indexes get no tab; with five names, 5 and -1 are both
            // skipped.
            if (position == null || position < 0 || position >= GROUP_NAMES.length) {
                continue;
            }
            TypefacedRadioButton tab = new TypefacedRadioButton(context);
            // A unique id is needed for check() and getCheckedRadioButtonId to find this tab.
            tab.setId(View.generateViewId());
            // Removes the radio circle, so only the text shows.
            tab.setButtonDrawable(null);
            tab.setGravity(Gravity.CENTER);
            tab.setText(GROUP_NAMES[position]);
            tab.setTypeface(TypefaceHelper.getTypeface(context, TypefaceHelper.TypefaceName.tf_bold));
            // 16 dp at the sides, 10 dp at the top and bottom; at density 2 that is 32 px and 20
            // px.
            tab.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
            addView(tab, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (getChildCount() > 0) {
            // Checking runs the internal listener, which redraws and forwards to the caller. If
            // every position was skipped, nothing is checked and no bar is drawn.
            check(getChildAt(0).getId());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // With nothing checked the id is -1, findViewById returns null and the bar is skipped.
        View checked = findViewById(getCheckedRadioButtonId());
        if (checked != null) {
            // Drawn after the children so the bar sits over the tab's bottom edge, spanning its
            // full width and the lowest mLineHeight pixels.
            canvas.drawRect(checked.getLeft(), checked.getBottom() - mLineHeight, checked.getRight(), checked.getBottom(), mLinePaint);
        }
    }
}
