package com.melrorel.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that blurs the loaded image (used to hide a treasure-hunt stop's picture
 * until it is found).
 */
public class BlurTransformation implements Transformation {
    private static final float RADIUS = 25f;

    public BlurTransformation(Context context) {
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap blurred = BlurBuilder.blur(source, RADIUS);
        // Picasso expects the source recycled when a different bitmap is returned.
        if (blurred != source) source.recycle();
        return blurred;
    }

    @Override
    public String key() {
        // The key carries the radius, so cached results for other radii stay apart.
        return "blur(" + RADIUS + ")";
    }
}
