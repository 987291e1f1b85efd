package com.uber.sdk.android.rides;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Uber's RideRequestButton (not served here): a plain view in the layouts that bind
 * it; the app sets no ride on it.
 */
public class RideRequestButton extends FrameLayout {
    public RideRequestButton(Context context) {
        super(context);
    }

    public RideRequestButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
