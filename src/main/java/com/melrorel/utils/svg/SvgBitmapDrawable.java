package com.melrorel.utils.svg;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * An SVG icon rendered into a bitmap, so it tints and scales like any bitmap icon.
 */
public class SvgBitmapDrawable extends BitmapDrawable {
    /**
     * res sets the drawable's density so the bitmap is scaled for the screen.
     */
    public SvgBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }
}
