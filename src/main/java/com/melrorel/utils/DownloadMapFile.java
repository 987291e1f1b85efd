/*
 * Runs in three phases: doInBackground does the Realm lookup, marker check, download and unpack on
 * a worker thread, while onProgressUpdate and onPostExecute forward byte counts and the result on
 * the UI thread. The zip is fetched into the "cache" folder, and the old tile folder is replaced
 * only after that download has finished. The marker file is written last, so it can match only
 * when an unpack completed. Any exception is logged and reported through downloadError.
 */
package com.melrorel.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.melrorel.config.Service;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.services.OfflineMapExtractionSizeInterface;
import com.melrorel.utils.maps.MapDownloadedAlready;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches a companion's offline map tiles: the zip from "map_tiles/<code>" is downloaded and
 * unpacked into the "map_temp_<code>" folder, with a "timestamp" file naming the tile set's
 * timestamp. A folder already holding the companion's current timestamp is kept as it is, and a
 * companion without its own tile set (timestamp 0) has nothing to fetch; both count as done.
 * Download progress goes to the size listener in bytes; the result to MapDownloadedAlready.
 */
public class DownloadMapFile extends AsyncTask<Void, Long, Boolean> {
    private static final String TIMESTAMP_FILE = "timestamp";

    private final Context context;
    private final String code;
    private final MapDownloadedAlready resultListener;
    private final OfflineMapExtractionSizeInterface sizeListener;

    public DownloadMapFile(Context context, String code, MapDownloadedAlready resultListener, OfflineMapExtractionSizeInterface sizeListener) {
        this.context = context.getApplicationContext();
        this.code = code;
        this.resultListener = resultListener;
        this.sizeListener = sizeListener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // A null code is reported as an error, unlike a missing timestamp, which counts as done.
        if (code == null) return false;
        CompanionDetailRealm companion = RealmManager.getSingleObject("code", code, CompanionDetailRealm.class);
        // A code with no stored companion is handled like timestamp 0, so it succeeds without
        // fetching anything.
        long timestamp = companion != null ? companion.getTimestampMap() : 0;
        if (timestamp <= 0) return true;

        File dir = IO.createDir(context, "map_temp_" + code.toLowerCase(), null);
        File marker = new File(dir, TIMESTAMP_FILE);
        // readText gives null for a missing or unreadable marker, so the comparison fails and the
        // tiles are fetched again.
        if (String.valueOf(timestamp).equals(readText(marker))) return true;

        File zip = new File(IO.createDir(context, "cache", null), "map_" + code.toLowerCase() + ".zip");
        try {
            download(Service.buildURL("map_tiles/" + code, "timestamp=" + timestamp, "compapi", "1.0"), zip);
            // The old tiles are deleted only after the download succeeded, so a failed download
            // leaves the previous set in place; deleteDir also removes the folder itself, hence
            // the createDir on the next line.
            IO.deleteDir(context, dir.getPath(), null);
            dir = IO.createDir(context, "map_temp_" + code.toLowerCase(), null);
            unzip(zip, dir);
            // If unzip throws, this marker is never written, so the next run finds no matching
            // timestamp and retries.
            writeText(new File(dir, TIMESTAMP_FILE), String.valueOf(timestamp));
            return true;
        } catch (Exception e) {
            LLog.INSTANCE.e("DownloadMapFile", e.toString());
            return false;
        } finally {
            // Runs on success and on failure, so no zip is left behind in "cache".
            zip.delete();
        }
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        if (sizeListener != null && values.length > 1) {
            sizeListener.actualExtractionSize(values[0], values[1]);
        }
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        if (resultListener == null) return;
        // A null result is treated as a failure.
        if (ok != null && ok) {
            resultListener.downloadedOk();
        } else {
            resultListener.downloadError();
        }
    }

    private void download(String url, File destination) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = Service.getOkHttpClinet(context).newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // contentLength is -1 when the server gives no length; the full size is then reported
            // as the bytes read so far.
            long total = body.contentLength();
            long done = 0;
            long reported = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[16384];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Progress is throttled to one report per 256 KiB: a 1 MiB file reports at
                    // 256, 512, 768 and 1024 KiB, plus the final report below.
                    if (done - reported >= 256 * 1024) {
                        reported = done;
                        publishProgress(done, total > 0 ? total : done);
                    }
                }
            }
            // Always sends a last report, so a file smaller than 256 KiB still reports once.
            publishProgress(done, total > 0 ? total : done);
        }
    }

    private static void unzip(File zip, File dir) throws IOException {
        // The trailing separator stops a sibling folder whose name merely starts with the same
        // text from passing the prefix check.
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            byte[] buffer = new byte[16384];
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(dir, entry.getName());
                // Entries may not point outside the folder.
                if (!file.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Bad zip entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // File entries can come before the entries for their folders, so the parent
                // folders are made here.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int read;
                    // This read stops at the end of the current entry, not at the end of the zip.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    private static String readText(File file) {
        if (!file.exists()) return null;
        try (InputStream in = new FileInputStream(file)) {
            // The whole marker is read in one call; trim drops surrounding whitespace and line
            // breaks before the comparison.
            byte[] bytes = new byte[(int) file.length()];
            int read = in.read(bytes);
            return new String(bytes, 0, Math.max(read, 0), "UTF-8").trim();
        } catch (IOException e) {
            return null;
        }
    }

    private static void writeText(File file, String text) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
    }
}
