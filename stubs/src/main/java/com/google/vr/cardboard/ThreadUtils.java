package com.google.vr.cardboard;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google VR's ThreadUtils (not served here): runs a task on the main thread.
 */
public class ThreadUtils {
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
