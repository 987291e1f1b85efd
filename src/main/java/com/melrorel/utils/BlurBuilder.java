package com.melrorel.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Blurred copies of bitmaps and of what an activity shows, for dialog backgrounds. The picture is
 * scaled down first (which also softens it), then blurred with three box-blur passes, which come
 * close to a gaussian blur. The result is the small bitmap; drawables stretch it back.
 */
public class BlurBuilder {
    private static final float BITMAP_SCALE = 0.4f;
    private static final float BLUR_RADIUS = 7.5f;

    public static Bitmap blur(Context context, Bitmap image) {
        return blur(image, BLUR_RADIUS);
    }

    public static Bitmap blur(Activity activity) {
        return blur(activity, BLUR_RADIUS);
    }

    /**
     * Blurs a snapshot of the activity's window; null when there is nothing laid out to draw.
     */
    public static Bitmap blur(Activity activity, float radius) {
        if (activity == null || activity.getWindow() == null) return null;
        View view = activity.getWindow().getDecorView().getRootView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap snapshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(snapshot));
        Bitmap result = blur(snapshot, radius);
        // The snapshot is only an intermediate; blur returns a new bitmap, so this one can be
        // recycled.
        snapshot.recycle();
        return result;
    }

    /**
     * radius is in pixels of the full-size image.
     */
    static Bitmap blur(Bitmap image, float radius) {
        if (image == null) return null;
        // Example: 1080×1920 becomes 432×768; Math.max keeps tiny images at least 1 pixel wide and
        // high.
        int width = Math.max(1, Math.round(image.getWidth() * BITMAP_SCALE));
        int height = Math.max(1, Math.round(image.getHeight() * BITMAP_SCALE));
        Bitmap small = Bitmap.createScaledBitmap(image, width, height, true);
        // The radius shrinks with the image: the default 7.5 becomes 3, so each pass averages 7
        // pixels; 25 becomes 10.
        int r = Math.max(1, Math.round(radius * BITMAP_SCALE));

        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each pass blurs rows into buffer, then columns back into pixels, so pixels holds the
        // result after the loop.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, height, width, r, true);
            boxBlur(buffer, pixels, width, height, r, false);
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        // createScaledBitmap can return the input itself when the size is unchanged; that one
        // belongs to the caller and must not be recycled.
        if (small != image) small.recycle();
        return output;
    }

    /**
     * Averages each pixel with its r neighbours on either side, along rows (horizontal) or
     * columns; edge pixels are repeated past the border. lines is the number of rows (or
     * columns) and length the pixels in each.
     */
    private static void boxBlur(int[] in, int[] out, int lines, int length, int r, boolean horizontal) {
        // width is the row stride of the flat array: length when blurring rows, lines when
        // blurring columns.
        int width = horizontal ? length : lines;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            // The sums start over the window around pixel 0, with the first pixel counted r + 1
            // times.
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[index(line, clamp(i, length), width, horizontal)];
                // >>> for alpha, since >> would sign-extend alphas of 128 and above.
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, width, horizontal)] =
                        ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                // Slides the window one step: pixel i - r leaves, pixel i + r + 1 enters, both
                // clamped at the edges.
                int leaving = in[index(line, clamp(i - r, length), width, horizontal)];
                int entering = in[index(line, clamp(i + r + 1, length), width, horizontal)];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                green += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                blue += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
