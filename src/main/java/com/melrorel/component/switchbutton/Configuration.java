package com.melrorel.component.switchbutton;

/**
 * Colors of a SwitchButton: the track when on and off, and the thumb.
 */
public class Configuration {
    /**
     * Colors are ARGB ints, and all defaults are fully opaque.
     */
    private int onColor = 0xFF4CD964;
    private int offColor = 0xFFE5E5EA;
    private int thumbColor = 0xFFFFFFFF;

    public int getOnColor() {
        return onColor;
    }

    public void setOnColor(int onColor) {
        this.onColor = onColor;
    }

    public int getOffColor() {
        return offColor;
    }

    public int getThumbColor() {
        return thumbColor;
    }
}
