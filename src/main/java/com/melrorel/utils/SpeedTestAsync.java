/*
 * Measures download speed by fetching the URL in params[0] to the path in params[1], timing the
 * transfer, and formatting bits per millisecond as a kb/s string. The file is then deleted, and
 * the text reaches the SetBandwidthInterface on the main thread.
 */
package com.melrorel.utils;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class SpeedTestAsync extends AsyncTask<String, Void, String> {
    private Context context;
    private InputStream input;
    private String filePath;
    private OutputStream output;
    private File file;

    private String bandwidth;

    // download duration in milliseconds
    private long time;
    private float fTime;
    private SetBandwidthInterface item;

    public SpeedTestAsync(SetBandwidthInterface item, Context context) {
        this.item = item;
        this.context = context;
    }
    @Override
    protected String doInBackground(String... params) {
        String filelink = params[0];
        filePath = params[1];
        try {
            try {
            file = new File(filePath);
            long start = System.currentTimeMillis();
            IO.downloadFileFromUrl(filelink, file);
            long finish = System.currentTimeMillis();
            time = finish - start;
            fTime = ((float)time / 1);
            // Bits divided by milliseconds equals kilobits per second: 500000 bytes in 2000 ms
            // gives 4000000 / 2000 = 2000.00 kb/s. The number is formatted with the default
            // locale's decimal separator.
            bandwidth = String.format("%.2f", (float) (file.length() * 8) / fTime) + " kb/s";
        } catch (Exception e) {
            LLog.INSTANCE.e("FILE_DOWNLOAD_ERROR",e.getMessage());
        }
        }catch (Throwable ignored) {

        }
        finally {
            IO.deleteFile(context, filePath);
        }
        return bandwidth;
    }

    @Override
    protected void onPostExecute(String s) {
       // A failed download leaves bandwidth null, which is passed on as an empty string.
       item.setBandwidth(s != null ? s : "");
        super.onPostExecute(s);
    }
}
