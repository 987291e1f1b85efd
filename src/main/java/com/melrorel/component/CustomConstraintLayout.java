/*
 * A ConstraintLayout whose only addition is init, which sets its background from
 * CustomImageManager.
 */
package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Home background layout; init gives it the companion's background image, or the bundled one.
 */
public class CustomConstraintLayout extends ConstraintLayout {

    public CustomConstraintLayout(Context context) {
        super(context);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * drawable is a bundled resource id. It is the fallback image and also the key that selects
     * the branding url. Until init is called, the background is whatever the layout XML sets.
     */
    public void init(Context context, int drawable, String companionName) {
        setBackground(new CustomImageManager(context, drawable, companionName).getGraphic());
    }
}
