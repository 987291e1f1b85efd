package com.melrorel.activity;

/**
 * Common base of the beacon scanners; the owner calls destroy when it stops listening.
 */
public abstract class BeaconsBase {

    /**
     * Implementations release their scanning here; repeated calls must be harmless.
     */
    public abstract void destroy();
}
