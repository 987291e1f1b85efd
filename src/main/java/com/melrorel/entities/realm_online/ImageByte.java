package com.melrorel.entities.realm_online;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * An image cached for offline use, keyed by its URL: either its bytes, or the path of the file it
 * was downloaded to.
 */
public class ImageByte extends RealmObject {
    @PrimaryKey
    private String url;
    private String path;
    private byte[] aByte;

    public ImageByte() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The stored bytes, or else the content of the downloaded file; null when neither is there.
     */
    public byte[] getaByte() {
        // An empty stored array counts as absent, so the file at path is tried.
        if ((aByte == null || aByte.length == 0) && path != null) {
            File file = new File(path);
            if (file.isFile()) {
                // The buffer is sized once from the file length, cast to int.
                byte[] data = new byte[(int) file.length()];
                try (FileInputStream in = new FileInputStream(file)) {
                    int read = 0;
                    while (read < data.length) {
                        int n = in.read(data, read, data.length - read);
                        // If the file ends early, the rest of the buffer stays zero and is still
                        // returned.
                        if (n < 0) break;
                        read += n;
                    }
                    return data;
                } catch (IOException ignored) {
                }
            }
        }
        // Reached when there is no readable file or reading failed; this may be null or an empty
        // array.
        return aByte;
    }

    public void setaByte(byte[] aByte) {
        this.aByte = aByte;
    }
}
