package com.melrorel.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.melrorel.activity.ProgressListener;

import java.util.ArrayList;

/**
 * Downloads a list of image URLs (branding and menu icons) into the "cache" folder, where
 * readers find them under IO.getPath + "/cache/" + IO.getFileName(url). Files already there are
 * kept. After each URL, failed or not, the listener gets the number done so far, so the last
 * call equals the list size.
 */
public class DownloadImages extends AsyncTask<ArrayList<String>, Integer, Integer> {
    private final Context context;
    private final ProgressListener listener;

    public DownloadImages(Context context, ProgressListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @SafeVarargs
    @Override
    protected final Integer doInBackground(ArrayList<String>... lists) {
        int done = 0;
        for (ArrayList<String> urls : lists) {
            // A null list is skipped and adds nothing to the count.
            if (urls == null) continue;
            for (String url : urls) {
                // With overwrite off, a file already there and not empty counts as done without a
                // new download.
                if (!IO.downloadFile(context, url, "cache", false)) {
                    LLog.INSTANCE.e("DownloadImages", "failed " + url);
                }
                // Counted even when the download failed, so progress always ends at the list size.
                done++;
                publishProgress(done);
            }
        }
        return done;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Runs on the UI thread; the listener may be null.
        if (listener != null && values.length > 0) {
            listener.getProgress(values[0]);
        }
    }
}
