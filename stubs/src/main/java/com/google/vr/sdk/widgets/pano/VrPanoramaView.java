package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google VR's VrPanoramaView (not served here), as on a device without the VR
 * renderer: a plain view that shows nothing of the panoramas it is given.
 */
public class VrPanoramaView extends FrameLayout {
    public static class Options {
    }

    public VrPanoramaView(Context context) {
        super(context);
    }

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImageFromBitmap(Bitmap bitmap, Options options) {
    }
}
