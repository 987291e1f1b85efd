package com.melrorel.entities;

import com.melrorel.utils.IO;

/**
 * A remote file and where it is kept in the app's files, under the given folder.
 */
public class CachedResourceEntity {
    private final String url;
    private final String localPath;

    public CachedResourceEntity(String url, String folder) {
        this.url = url;
        // The path depends only on the folder and IO.getFileName(url), so URLs with the same file
        // name share one file.
        this.localPath = folder + "/" + IO.getFileName(url);
    }

    public String getUrl() {
        return url;
    }

    /**
     * Relative to the app's files folder (see IO.getFile).
     */
    public String getLocalPath() {
        return localPath;
    }
}
