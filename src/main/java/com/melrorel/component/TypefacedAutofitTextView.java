package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Typefaced text view whose text shrinks to fit its bounds, for short labels in fixed-size
 * bubbles and buttons.
 */
public class TypefacedAutofitTextView extends AutoResizeTextView {

    /**
     * Built from code there are no attributes, so TypefaceHelper is not run and the default font
     * stays.
     */
    public TypefacedAutofitTextView(Context context) {
        super(context);
    }

    public TypefacedAutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so the view's own setup is done before the font is applied.
        init(attrs);
    }

    public TypefacedAutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Skipped in the layout editor, where the database and assets are not available.
        if (isInEditMode()) {
            return;
        }

        TypefaceHelper.initTypeFace(this, attrs);
    }
}
