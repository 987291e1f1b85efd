package com.melrorel.services;

/**
 * Progress of the offline map file: bytes done so far and the full size.
 */
public interface OfflineMapExtractionSizeInterface {
    /**
     * Both values are in the same unit, so mapSize / mapFullSize is the fraction done.
     */
    void actualExtractionSize(double mapSize, double mapFullSize);
}
