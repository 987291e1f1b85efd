/*
 * Runs one or more WSBase requests one after another on a background thread, optionally showing a
 * progress view. execute checks network reachability first. With no network and offline mode off,
 * it shows a NoInternetDialog instead of running; otherwise it closes any such dialog and starts
 * the task. A static counter tracks the shared progress view, so overlapping requests keep it
 * visible until the last one ends. BaseActivity.dialog is the single shared slot for the
 * no-network dialog.
 */
package com.melrorel.ws;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.melrorel.activity.BaseActivity;
import com.melrorel.dialog.NoInternetDialog;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;

import java.net.InetAddress;

public class WSAsync extends AsyncTask<Void, Void, Void> implements View.OnClickListener {

    private long time;
    private WSBase[] ws;
    private View progress = null;
    private Context mContext = null;
    /**
     * Counts running tasks that have a progress view; onPreExecute and onPostExecute change it,
     * and both run on the main thread.
     */
    private static int async_with_progress_counter = 0;


    public WSAsync(WSBase... ws) {
        this.ws = ws;
    }

    public WSAsync(View progress, WSBase... ws) {
        this.ws = ws;
        this.progress = progress;
    }

    public WSAsync(WSBase ws, View progress) {
        this(progress, ws);
    }

    @Override
    protected void onPreExecute() {
        time = System.currentTimeMillis();
        if (progress != null) {
            async_with_progress_counter++;
            progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        if (progress != null && async_with_progress_counter > 0)
            async_with_progress_counter--;

        Handler handler = new Handler(Looper.getMainLooper());
        // Posted to the main looper so that the dialog and the view are only touched on the UI
        // thread.
        handler.post(() -> {
            try {
                if (BaseActivity.dialog != null) {
                    if (BaseActivity.dialog.isShowing()) {
                        BaseActivity.dialog.dismiss();
                    }
                    BaseActivity.dialog = null;
                }
            } catch (Exception ex){

            }
            // hide the shared progress view only when no other request with progress is running
            if (progress != null && async_with_progress_counter == 0)
                progress.setVisibility(View.GONE);
            time = System.currentTimeMillis() - time;
        });
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (ws == null)
            return null;
        // Each request's failure is caught separately: deserializeError gives that request's
        // listener a failure callback, and the next request still runs.
        for (WSBase base : ws) {
            try {
                base.update(this);
            } catch (Exception ex) {
                LLog.INSTANCE.e("WSAsync", ex.toString());
                ex.printStackTrace();
                base.deserializeError();
            }
        }
        return null;
    }

    public void execute() {
        LLog.INSTANCE.e("ws", ws[0].mKey + " " + ws.length);
        if (ws.length > 0 && ws[0] != null) {
            mContext = ws[0].getContext();
        }
        // Without a context, the network check is skipped and the task goes straight to the thread
        // pool.
        if (mContext == null) {
            executeOnExecutor(THREAD_POOL_EXECUTOR);
            return;
        }
        if (!isInternetAvailable() && !OfflineUtils.isOffline(mContext)) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                if (BaseActivity.dialog == null) {
                    try {
                        BaseActivity.dialog = new NoInternetDialog(mContext.getApplicationContext(), WSAsync.this);
                        BaseActivity.dialog.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
        // isInternetAvailable does a DNS lookup on every call, on the caller's thread. When
        // neither condition holds, the task is never started.
        if (isInternetAvailable() || OfflineUtils.isOffline(mContext)) {
            try {
                if (BaseActivity.dialog != null) {
                    if (BaseActivity.dialog.isShowing()) {
                        BaseActivity.dialog.dismiss();
                    }
                    BaseActivity.dialog = null;
                }
            } catch (Exception ex){

            }
            // AsyncTask.execute queues the task on the default serial executor, unlike the thread
            // pool used above.
            execute(new Void[]{});
        }
    }

    private boolean isInternetAvailable() {
        // A successful name lookup is taken as connectivity; any exception, such as an unknown
        // host, gives false.
        try {
            InetAddress address = InetAddress.getByName("connectivity-check.example");
            return !address.equals("");
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
