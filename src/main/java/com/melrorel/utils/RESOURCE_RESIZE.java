package com.melrorel.utils;

/**
 * How a resource image view fits its picture: CENTER_FIT keeps the whole picture, CENTER_CROP
 * fills the view and crops, FIT_XY stretches, VERTICAL fills the height and centres.
 */
public enum RESOURCE_RESIZE {
    /**
     * CENTER_FIT can leave empty bands beside or above the picture.
     */
    CENTER_FIT,
    CENTER_CROP,
    FIT_XY,
    VERTICAL
}
