package com.melrorel.utils.maps;

/**
 * Result of the offline map file download (DownloadMapFile).
 */
public interface MapDownloadedAlready {
    void downloadedOk();

    /**
     * Callers get no detail about the failure.
     */
    void downloadError();
}
