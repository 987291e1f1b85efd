package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * Scroll view whose header (the first view inside its content) moves at half the scroll speed,
 * so the header image drifts behind the content as it scrolls over it.
 */
public class ParallaxScrollView extends ScrollView {
    private static final float PARALLAX_FACTOR = 0.5f;

    public ParallaxScrollView(Context context) {
        super(context);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // This only acts when the content is a ViewGroup with at least one child; otherwise
        // scrolling stays plain.
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup && ((ViewGroup) getChildAt(0)).getChildCount() > 0) {
            View header = ((ViewGroup) getChildAt(0)).getChildAt(0);
            // At y = 400 px the header is moved 200 px down, so on screen it rises only 200 px
            // while the content rises 400.
            header.setTranslationY(y * PARALLAX_FACTOR);
        }
    }
}
