package com.melrorel.activity;

/**
 * Receives the advertising id, or null when it could not be read.
 */
public interface AdvertisIdResponse {
    /**
     * Implementations must accept null as the outcome of a failed read.
     */
    void getAdvertisId(String advertisId);
}
