/*
 * Draws the hunt's row of answer slots from an int array of slot types. setCount sizes the array
 * and clears every slot, setType fills one slot, and each change calls invalidate so onDraw
 * repaints the whole row. setCount must come before setType, since setType ignores indexes outside
 * the current array.
 */
package com.melrorel.fragment.games;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melrorel.bigisland.R;
import com.melrorel.fragment.FragmentHelper;

/**
 * The hunt's treasure chest: one slot per stop in a row, empty until the stop is answered, then
 * showing the pending hourglass, the tick of a right answer or the cross of a wrong one (types
 * 0 to 3 as in ScavengerHuntIntroFragment).
 */
public class ScavengerHuntChestView extends View {

    /**
     * One entry per slot; a zero entry is an empty slot. It starts empty, so nothing is drawn
     * until setCount is called.
     */
    private int[] types = new int[0];
    private final Paint slotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScavengerHuntChestView(Context context) {
        super(context);
        init();
    }

    public ScavengerHuntChestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        slotPaint.setStyle(Paint.Style.STROKE);
        // A 2 dp outline: 2 × density gives the width in pixels.
        slotPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // In the layout editor a fixed colour is used instead of the app's first colour.
        slotPaint.setColor(isInEditMode() ? 0xFF007AFF : FragmentHelper.getFirstColor(getContext()));
    }

    /**
     * Resets every slot to empty.
     */
    public void setCount(int count) {
        // A negative count is clamped to an empty row rather than throwing.
        types = new int[Math.max(0, count)];
        invalidate();
    }

    public void setType(int index, int type) {
        if (index >= 0 && index < types.length) {
            types[index] = type;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (types.length == 0)
            return;
        // Each slot is a square whose side is the smaller of an equal share of the width and the
        // full height, so circles never overflow. For example, width 300, height 40 and five slots
        // give min(60, 40) = 40, a left margin of (300 − 200) / 2 = 50, and slot centres at 70,
        // 110, 150 and so on.
        float slot = Math.min((float) getWidth() / types.length, getHeight());
        float radius = slot * 0.4f;
        float left = (getWidth() - slot * types.length) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < types.length; i++) {
            float cx = left + slot * i + slot / 2f;
            canvas.drawCircle(cx, cy, radius, slotPaint);
            Drawable icon = icon(types[i]);
            if (icon != null) {
                // The icon box is 70% of the circle radius on each side of the centre: a radius of
                // 16 gives a half-size of 11 pixels.
                int r = (int) (radius * 0.7f);
                icon.setBounds((int) cx - r, (int) cy - r, (int) cx + r, (int) cy + r);
                icon.draw(canvas);
            }
        }
    }

    private Drawable icon(int type) {
        // Type 0 and unknown types have no icon, so only the circle outline is drawn.
        switch (type) {
            case 1:
                return ContextCompat.getDrawable(getContext(), R.drawable.scav_hg);
            case 2:
                return ContextCompat.getDrawable(getContext(), R.drawable.scav_tick);
            case 3:
                return ContextCompat.getDrawable(getContext(), R.drawable.scav_x);
            default:
                return null;
        }
    }
}
