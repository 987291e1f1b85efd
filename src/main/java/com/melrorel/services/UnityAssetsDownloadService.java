/*
 * Runs as a started, unbound service that fetches the list of AR asset files, downloads them,
 * records how many came down and stops itself. onStartCommand sends the list request only when no
 * run is active. onFinish keeps the non-empty URLs and hands them to DownloadImages, and
 * getProgress calls finishDownload once the reported count reaches the list size. finishDownload
 * stores the count, clears the running flag and stops the service. hasAssets reads that stored
 * count without starting anything.
 */
package com.melrorel.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.melrorel.activity.ProgressListener;
import com.melrorel.entities.UnityAssetEntity;
import com.melrorel.utils.DownloadImages;
import com.melrorel.utils.LLog;
import com.melrorel.ws.WSArFiles;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the AR (Unity) asset files listed by the ar_files endpoint, then stops. The number of
 * downloaded files is kept in the ".unityAssets" preferences so ARActivity can tell whether AR is
 * ready.
 */
public class UnityAssetsDownloadService extends Service implements WSArFiles.ArFilesResponse, ProgressListener {

    /**
     * Shared by the whole process; it is set before the request and cleared in finishDownload and
     * in onDestroy.
     */
    public static boolean isRunning = false;

    private static final String PREFS = ".unityAssets";
    private static final String KEY_COUNT = "downloaded_count";

    private ArrayList<String> urlsToDownload;

    public static boolean hasAssets(Context context) {
        // Returns false until some run has stored a count above 0.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_COUNT, 0) > 0;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Starts received while a run is active do nothing.
        if (!isRunning) {
            isRunning = true;
            new WSArFiles(getApplicationContext(), this).async();
        }
        // The system does not restart the service if it is killed.
        return START_NOT_STICKY;
    }

    /**
     * A null list is an error; both it and an empty list end the service.
     */
    @Override
    public void onFinish(List<UnityAssetEntity> files) {
        urlsToDownload = new ArrayList<>();
        if (files != null) {
            for (UnityAssetEntity file : files) {
                if (file.getUrl() != null && file.getUrl().length() > 0)
                    urlsToDownload.add(file.getUrl());
            }
        }
        LLog.INSTANCE.e("UnityAssetsDownloadService", urlsToDownload.size() + " files");
        if (urlsToDownload.isEmpty()) {
            // An error keeps the count from an earlier run, so hasAssets stays true; an empty list
            // stores 0.
            finishDownload(files == null ? getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_COUNT, 0) : 0);
        } else {
            new DownloadImages(getApplicationContext(), this).execute(urlsToDownload);
        }
    }

    @Override
    public void getProgress(int progress) {
        // With 3 URLs, the service finishes when progress reaches 3; lower counts keep it running.
        if (urlsToDownload != null && progress >= urlsToDownload.size())
            finishDownload(progress);
    }

    private void finishDownload(int count) {
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_COUNT, count).apply();
        isRunning = false;
        stopSelf();
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }
}
