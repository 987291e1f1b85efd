package com.melrorel.utils;

/**
 * Receives the measured download speed as text; empty when the test failed.
 */
public interface SetBandwidthInterface {
    /**
     * Check for empty text before showing it as a speed.
     */
    void setBandwidth(String bandwidth);
}
