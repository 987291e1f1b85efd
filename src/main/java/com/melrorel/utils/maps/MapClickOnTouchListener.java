package com.melrorel.utils.maps;

import android.view.MotionEvent;
import android.view.View;

/**
 * Click handling for buttons inside a map info window. The window is drawn as an image, so the
 * buttons get no clicks of their own; MapWrapperLayout hands them the raw touches instead, and a
 * press that is released inside the button counts as a click.
 */
public abstract class MapClickOnTouchListener implements View.OnTouchListener {
    /**
     * True only between an ACTION_DOWN inside the view and the matching up, cancel or move
     * outside.
     */
    private boolean pressed = false;

    public abstract void onViewClick(View view);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Coordinates are local to the view; touches exactly on the edges count as inside.
        boolean inside = event.getX() >= 0 && event.getX() <= view.getWidth()
                && event.getY() >= 0 && event.getY() <= view.getHeight();
        if (!inside) {
            // Leaving the view cancels the press, so sliding back in and releasing does not click.
            // Returning false leaves the touch to the map.
            endPress(view);
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                view.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
                // An ACTION_UP without an earlier ACTION_DOWN inside the view is not a click.
                if (pressed) {
                    endPress(view);
                    onViewClick(view);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                endPress(view);
                break;
        }
        return true;
    }

    private void endPress(View view) {
        pressed = false;
        view.setPressed(false);
    }
}
