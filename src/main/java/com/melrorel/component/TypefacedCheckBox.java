package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box that takes its font and colors from the same XML attributes as the other typefaced views.
 */
public class TypefacedCheckBox extends AppCompatCheckBox {

    /**
     * Built from code there are no attributes, so TypefaceHelper is not run and the box keeps its
     * default font.
     */
    public TypefacedCheckBox(Context context) {
        super(context);
    }

    public TypefacedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so the box's own setup is done before the font is applied.
        init(attrs);
    }

    public TypefacedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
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
