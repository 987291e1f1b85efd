package com.melrorel.utils;

/**
 * Receives the new top position of a resizable list, in pixels.
 */
public interface ChangeHeightPositionInterface {
    /**
     * newHeight is the list's new top edge in pixels, not a height.
     */
    void changeHeightPosition(int newHeight);
}
