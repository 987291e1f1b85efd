package com.melrorel.component;

import android.content.Context;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shrinks its text, down to 8sp, until it fits the view's bounds and line limit.
 * The size set in XML or through setTextSize is the largest size used.
 */
public class AutoResizeTextView extends AppCompatTextView {
    /**
     * This is in sp. At a scaledDensity of 2.0 it becomes 16px.
     */
    private static final float MIN_TEXT_SIZE_SP = 8;
    /**
     * This is in px, because getTextSize returns px.
     */
    private float mMaxTextSize;
    private boolean mNeedsResize = true;

    public AutoResizeTextView(Context context) {
        super(context);
        mMaxTextSize = getTextSize();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxTextSize = getTextSize();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Any unit becomes px here. For example, 20sp at a scaledDensity of 2.0 gives a 40px
        // ceiling.
        mMaxTextSize = getTextSize();
        mNeedsResize = true;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Any text change forces a refit at the next layout, even when the bounds are unchanged.
        mNeedsResize = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || mNeedsResize) {
            // The size is measured inside compound paddings and drawables. For example, a 300px
            // width with 10px on each side leaves 280.
            resizeText(right - left - getCompoundPaddingLeft() - getCompoundPaddingRight(),
                    bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom());
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Steps down 1px at a time from the largest size; the text fits when its wrapped height is
     * within the view and it needs no more lines than maxLines allows.
     */
    private void resizeText(int width, int height) {
        CharSequence text = getText();
        // The flag stays set, so a view laid out with no text or no room retries at the next
        // layout.
        if (text == null || text.length() == 0 || width <= 0 || height <= 0 || mMaxTextSize <= 0) {
            return;
        }
        mNeedsResize = false;
        float minSize = MIN_TEXT_SIZE_SP * getResources().getDisplayMetrics().scaledDensity;
        float size = mMaxTextSize;
        while (size > minSize && !fits(text, size, width, height)) {
            // One pixel per step. Going from 40px to a fit at 31px builds nine layouts.
            size -= 1;
        }
        // The loop can step below the minimum by up to 1px, hence the clamp. Skipping an unchanged
        // size avoids a needless re-layout.
        if (Math.max(size, minSize) != getTextSize()) {
            // This calls super so the shrunk size does not replace mMaxTextSize.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, minSize));
        }
    }

    private boolean fits(CharSequence text, float size, int width, int height) {
        // A copy is used so that measuring does not change the paint the view draws with.
        TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(size);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        return layout.getHeight() <= height && layout.getLineCount() <= getMaxLines();
    }
}
