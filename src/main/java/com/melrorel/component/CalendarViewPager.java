package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pager of calendar months. Like the home pager it can wrap its height: without an exact height it is as tall as
 * its tallest page.
 */
public class CalendarViewPager extends HomeViewPager {

    /**
     * These constructors add nothing to HomeViewPager's sizing.
     */
    public CalendarViewPager(Context context) {
        super(context);
    }

    public CalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
