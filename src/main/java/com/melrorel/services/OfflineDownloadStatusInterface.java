package com.melrorel.services;

/**
 * Reports the end of one offline download step: id is the step's R.id, status 0 is a failure and
 * any other value a success.
 */
public interface OfflineDownloadStatusInterface {
    /**
     * Only 0 is a failure, so test status != 0 for success.
     */
    void downloadStatusChange(int id, int status);
}
