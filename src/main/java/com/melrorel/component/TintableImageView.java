package com.melrorel.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose icon can be tinted with a color state list, so its color follows the view's
 * state (pressed, checked, ...) as a text color does.
 */
public class TintableImageView extends AppCompatImageView {
    private ColorStateList mTint;

    public TintableImageView(Context context) {
        super(context);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null tint stops further updates but leaves the last applied filter on the icon.
     */
    public void setColorFilter(ColorStateList tint) {
        mTint = tint;
        updateTint();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Re-picks the color on every state change; without this the icon would keep the color of
        // the state it had when the tint was set.
        updateTint();
    }

    private void updateTint() {
        if (mTint != null) {
            // States the list does not cover fall back to its default color.
            setColorFilter(mTint.getColorForState(getDrawableState(), mTint.getDefaultColor()));
        }
    }
}
