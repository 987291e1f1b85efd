package com.melrorel.utils;

/**
 * A trail screen that can scroll its content back to the top.
 */
public interface TrailScrollTopHelperInterface {
    /**
     * Nothing is returned, so the caller cannot tell whether it scrolled.
     */
    void scrollToTpp();
}
