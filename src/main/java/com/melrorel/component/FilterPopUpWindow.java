package com.melrorel.component;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup that holds the navbar's filter bubble; a tap outside it closes it.
 */
public class FilterPopUpWindow extends PopupWindow {

    public FilterPopUpWindow(View contentView, int width, int height) {
        // The true makes the popup focusable, so it takes key input and the back key closes it.
        super(contentView, width, height, true);
        // A background is needed for outside taps to dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }
}
