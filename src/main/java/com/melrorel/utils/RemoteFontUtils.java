/*
 * Applies downloaded fonts to TextViews and fetches missing ones. Each font id maps to a file
 * named font<id> in a fonts folder. setRemoteFont loads it through loadTypeface and keeps the
 * Typeface in a static per-id map so later views reuse it. downloadFontIfNeeded checks
 * connectivity and then the file, and starts a DownloadTask only when the file is absent and the
 * id is positive. The task writes the file on a background thread while a partial wake lock is
 * held, then reports success or failure to the listener from onPostExecute.
 */
package com.melrorel.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.widget.TextView;

import com.melrorel.config.Service;
import com.melrorel.ws.WSBase;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RemoteFontUtils {

    /**
     * Created on first use. Only successfully loaded fonts are stored, so a missing file is
     * retried on every call.
     */
    private static Map<Integer, Typeface> cache;

    public static void setRemoteFont(TextView view, int id) {
        if (view == null)
            return;

        if (cache != null && cache.containsKey(id)) {
            view.setTypeface(cache.get(id));
        } else {
            if (cache == null)
                cache = new HashMap<Integer, Typeface>();

            Typeface myTypeface = loadTypeface(view.getContext(), id);
            if (myTypeface != null) {
                view.setTypeface(myTypeface);
                cache.put(id, myTypeface);
            }
        }
    }

    public static Typeface loadTypeface(Context context, int id) {
        try {
            // This is the same relative path that downloadFontIfNeeded checks and DownloadTask
            // writes; id 7 reads fonts/font7.
            File file = IO.getFile(context, "fonts/font" + id);
            if (file != null) {
                return Typeface.createFromFile(file);
            }
        } catch (Exception e) {
            // unreadable or missing font file: fall through to null
        }
        return null;
    }

    public interface RemoteFontDownloadListener {
        void onFinish(boolean status);
    }

    public static void downloadFontIfNeeded(final Context context, int id, final RemoteFontDownloadListener listener) {
        downloadFontIfNeeded(context, id, listener, null);
    }

    public static void downloadFontIfNeeded(final Context context, final int id, final RemoteFontDownloadListener listener, String companion) {
        // An offline caller with a listener gets onFinish(false) once and nothing else.
        if (OfflineUtils.isOffline(context) && listener != null) {
            listener.onFinish(false);
            return;
        }
        // An offline call with no listener is not stopped above, so it carries on to the file
        // check and a possible download.
        String fontName = String.format(Locale.getDefault(), "fonts/font%d", id);
        if (IO.isFileExists(context, fontName)) {
            if (listener != null)
                listener.onFinish(true);
        } else {
            // Ids of zero or below have no remote font, so the listener gets false and no request
            // is made.
            if (id > 0) {
                // A null companion falls back to the one WSBase provides.
                String url = Service.buildURL("fonts/" + id, companion != null ? companion : WSBase.getCompanion(), "compapi", "1.0");
                DownloadTask task = new DownloadTask(context, id, listener);
                task.execute(url);
            } else {
                if (listener != null)
                    listener.onFinish(false);
            }
        }
    }

    private static class DownloadTask extends AsyncTask<String, Integer, Boolean> {

        private Context mContext;
        private PowerManager.WakeLock mWakeLock;
        private RemoteFontDownloadListener mListener;
        private int mFontId;

        public DownloadTask(Context context, int id, RemoteFontDownloadListener listener) {
            this.mContext = context;
            this.mFontId = id;
            this.mListener = listener;
        }

        @Override
        protected Boolean doInBackground(String... sUrl) {
            try {
                String fileName = "font" + mFontId;

                File fontsFolder = IO.createDir(mContext, "fonts", null);
                File destinationFile = new File(fontsFolder, fileName);

                // The file may have appeared since the caller's check, so an existing file counts
                // as success without downloading.
                if (destinationFile.exists()) {
                    return true;
                }

                IO.downloadFileFromUrl(sUrl[0], destinationFile);
            } catch (MalformedURLException e) {
                LLog.INSTANCE.e("IO", "Error", e);
                return false;
            } catch (IOException | NullPointerException e) {
                LLog.INSTANCE.e("IO", "Error at downloading/saving resource", e);
                return false;
            } catch (Exception e) {
                LLog.INSTANCE.e("IO", "Unknown Error", e);
                return false;
            }

            return true;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // keep the CPU running while the font downloads
            PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            mWakeLock.acquire();
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // A null result is reported as false. This runs on the main thread, before the wake
            // lock taken in onPreExecute is released.
            if (mListener != null)
                mListener.onFinish(success != null ? success : false);
            mWakeLock.release();
        }
    }
}
