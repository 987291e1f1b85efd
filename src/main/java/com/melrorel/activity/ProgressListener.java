package com.melrorel.activity;

/**
 * Receives the number of files finished so far by a download (DownloadImages).
 */
public interface ProgressListener {
    /**
     * The value is a count of files, not a percentage.
     */
    void getProgress(int progress);
}
