package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tabs of the account screen's lower pages: a radio group that underlines the checked tab in the app's first color,
 * as the happy hours header does.
 */
public class MyAccountRadioGroup extends HappyHourHeaderRadioGroup {

    /**
     * All behaviour comes from HappyHourHeaderRadioGroup; these constructors only pass their
     * arguments through.
     */
    public MyAccountRadioGroup(Context context) {
        super(context);
    }

    public MyAccountRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
