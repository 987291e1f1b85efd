package com.melrorel.component;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages shrink and fade as they slide away from the centre, down to 85% size and 50% opacity.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        // Position is in page widths: 0 is centred, -1 is one page to the left and 1 is one page
        // to the right.
        if (position < -1 || position > 1) {
            // Off screen on either side.
            view.setAlpha(0f);
            return;
        }
        // For example, at position 0.1 the scale is 0.9. From 0.15 away onwards it stays at the
        // 0.85 floor.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float vertMargin = pageHeight * (1 - scaleFactor) / 2;
        float horzMargin = pageWidth * (1 - scaleFactor) / 2;
        // Pulls the shrunken page back towards the centre so the gap between pages stays small.
        if (position < 0) {
            view.setTranslationX(horzMargin - vertMargin / 2);
        } else {
            view.setTranslationX(-horzMargin + vertMargin / 2);
        }
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        // Maps scale 0.85–1 onto alpha 0.5–1. At scale 0.9 this gives 0.5 + 0.05 / 0.15 × 0.5 ≈
        // 0.67.
        view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
