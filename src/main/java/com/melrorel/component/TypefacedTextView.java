package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that takes its font, text color and background codes from the TypefacedTextView
 * attributes; most of the app's labels are this view.
 */
public class TypefacedTextView extends AppCompatTextView {

    /**
     * Built from code there are no attributes, so TypefaceHelper is not run until setTypefaceName
     * is called.
     */
    public TypefacedTextView(Context context) {
        super(context);
    }

    public TypefacedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so the view's own setup is done first.
        init(attrs);
    }

    public TypefacedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /**
     * Typeface set from code with text color code -1, so only the font changes.
     */
    public void setTypefaceName(TypefaceHelper.TypefaceName typefaceName) {
        // Same edit-mode guard as init, so a call made in a layout preview does nothing.
        if (isInEditMode()) {
            return;
        }

        TypefaceHelper.initTypeFace(this, typefaceName, -1);
    }
}
