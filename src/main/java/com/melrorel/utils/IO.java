package com.melrorel.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.melrorel.entities.CachedResourceEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Files kept by the app under its private files directory (getPath), and blocking downloads into
 * them. Paths given as relative are taken from getPath.
 */
public class IO {
    /**
     * One client for all downloads here, so connections and threads are shared.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public interface ImageDownloadedListener {
        void onStartDownloading();

        void onImageDownloaded();
    }

    public interface ImageDownloadedToGalleryListener {
        void onStartDownloading();

        /**
         * file is null when the download failed.
         */
        void onImageDownloaded(File file);
    }

    public static String getPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * A file name for a URL (or a plain name): its last path segment without the query, prefixed
     * with a hash of the whole text so that URLs ending alike do not share a file.
     */
    public static String getFileName(String url) {
        // A null URL gives an empty name.
        if (url == null) return "";
        String path = url;
        int cut = path.indexOf('?');
        // Query and fragment are removed before the last path segment is taken.
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        // Every character other than letters, digits, '.', '_' and '-' becomes '_'; a URL ending
        // in '/' leaves this part empty.
        String last = path.substring(path.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        // The hash covers the whole text, query included, so two URLs ending in the same file name
        // get different names. toHexString gives a negative hash in unsigned form, so no minus
        // sign appears.
        return Integer.toHexString(url.hashCode()) + "_" + last;
    }

    public static File getFile(Context context, String path) {
        if (path == null) return null;
        File file = new File(path);
        // A relative path is resolved against getPath.
        return file.isAbsolute() ? file : new File(getPath(context), path);
    }

    public static boolean isFileExists(Context context, String path) {
        File file = getFile(context, path);
        // An empty file counts as missing.
        return file != null && file.exists() && file.length() > 0;
    }

    /**
     * Makes (if needed) and returns the directory name under parentPath, or under getPath when
     * parentPath is null.
     */
    public static File createDir(Context context, String name, String parentPath) {
        File dir = new File(parentPath != null ? parentPath : getPath(context), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static boolean deleteFile(Context context, String path) {
        File file = getFile(context, path);
        return file != null && file.delete();
    }

    /**
     * Deletes the directory and everything in it, then runs onDeleted (when given).
     */
    public static void deleteDir(Context context, String path, Runnable onDeleted) {
        File dir = getFile(context, path);
        if (dir != null) {
            deleteRecursive(dir);
        }
        if (onDeleted != null) onDeleted.run();
    }

    /**
     * Children first, because a directory is only deleted once it is empty.
     */
    private static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file, which is then deleted directly.
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    /**
     * Blocking download of url into destination. The data goes to a temporary file first, so an
     * interrupted download never leaves a partial destination.
     */
    public static void downloadFileFromUrl(String url, File destination) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            File parent = destination.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            // The temporary file sits next to the destination, so renameTo stays on the same file
            // system.
            File temp = new File(destination.getPath() + ".part");
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Removed first so the rename does not depend on replacing an existing file.
            if (destination.exists()) destination.delete();
            if (!temp.renameTo(destination)) {
                // The temporary file is removed so no ".part" file is left behind.
                temp.delete();
                throw new IOException("Cannot save " + destination);
            }
        }
    }

    /**
     * Blocking download of url into getPath/folder/getFileName(url). An existing file is kept
     * unless overwrite is set. Returns whether the file is there afterwards.
     */
    public static boolean downloadFile(Context context, String url, String folder, boolean overwrite) {
        // Returns false without touching the disk when context or URL is missing or the URL is
        // empty.
        if (context == null || url == null || url.length() == 0) return false;
        File destination = new File(createDir(context, folder, null), getFileName(url));
        // An empty file is fetched again even without overwrite.
        if (destination.exists() && destination.length() > 0 && !overwrite) {
            return true;
        }
        try {
            downloadFileFromUrl(url, destination);
            return true;
        } catch (Exception e) {
            LLog.INSTANCE.e("IO", "downloadFile " + url + ": " + e);
            return false;
        }
    }

    /**
     * Downloads the entity's image to its local path on a background thread; both callbacks run
     * on the UI thread. onImageDownloaded is called only when the file is there.
     */
    public static void downloadImage(final Activity activity, final CachedResourceEntity entity, final ImageDownloadedListener listener) {
        if (activity == null || entity == null) return;
        // Queued on the UI thread before the worker starts, so it always comes ahead of
        // onImageDownloaded.
        activity.runOnUiThread(listener::onStartDownloading);
        new Thread(() -> {
            boolean ok;
            try {
                File file = getFile(activity, entity.getLocalPath());
                // A file already there and not empty is not downloaded again, but is still
                // reported as done.
                if (!file.exists() || file.length() == 0) {
                    downloadFileFromUrl(entity.getUrl(), file);
                }
                ok = true;
            } catch (Exception e) {
                LLog.INSTANCE.e("IO", "downloadImage " + entity.getUrl() + ": " + e);
                ok = false;
            }
            // On failure there is no second callback; the listener only ever gets
            // onStartDownloading.
            if (ok) {
                activity.runOnUiThread(listener::onImageDownloaded);
            }
        }).start();
    }

    /**
     * Downloads the image into the app's pictures folder on a background thread, for the caller
     * to add to the gallery; the callbacks run on that thread.
     */
    public static void downloadImageToGallery(final Activity activity, final String url, final ImageDownloadedToGalleryListener listener) {
        if (activity == null || url == null) return;
        // Only the application context goes into the thread, so the activity is not held while
        // downloading.
        final Context context = activity.getApplicationContext();
        new Thread(() -> {
            listener.onStartDownloading();
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // getExternalFilesDir returns null when external storage is unavailable; the private
            // "pictures" folder is used instead.
            if (dir == null) dir = createDir(context, "pictures", null);
            String name = Uri.parse(url).getLastPathSegment();
            // A last segment without a '.' gets a hashed name with ".jpg" added.
            File file = new File(dir, name != null && name.contains(".") ? name : getFileName(url) + ".jpg");
            try {
                downloadFileFromUrl(url, file);
            } catch (Exception e) {
                LLog.INSTANCE.e("IO", "downloadImageToGallery " + url + ": " + e);
                // A null file tells the listener that the download failed.
                file = null;
            }
            listener.onImageDownloaded(file);
        }).start();
    }
}
