/*
 * Runs a foreground Android service that starts a WSOfflinePin request and tracks the work through
 * WsAsyncItemCountListener callbacks. onStartCommand marks the service Downloading, shows a
 * notification and starts the request. The callbacks count started and finished jobs, record the
 * total and add up progress, and each one updates the notification and broadcasts on
 * SERVICE_STATE_ACTION. When the count of started jobs drops back to zero in onServiceFinished,
 * the service stops itself. getServiceState sends GET_SERVICE_STATE_ACTION, which makes a running
 * instance rebroadcast its state.
 */
package com.melrorel.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.estimote.sdk.R;
import com.melrorel.utils.LLog;
import com.melrorel.ws.WSAsyncItemCount;
import com.melrorel.ws.WSOfflinePin;

public class OnlinePinMapDownloaderService extends Service implements WSAsyncItemCount.WsAsyncItemCountListener {
    /**
     * Process-wide flag that is set true on start and recomputed from mState on every status
     * broadcast.
     */
    public static boolean isRunning = false;

    public static final String SERVICE_STATE_ACTION = "com.melrorel.services.OnlinePinMapDownloaderService.SERVICE_STATE";
    public static final String GET_SERVICE_STATE_ACTION = "com.melrorel.services.OnlinePinMapDownloaderService.GET_SERVICE_STATE";

    private String NOTIFICATION_CHANNEL_ID = "com.melrorel.OnlinePinMapDownloaderService.CHANEL";

    public enum State{
        Downloading,
        Stopped
    }

    private State mState = State.Stopped;

    /**
     * The total is set by onTotalCountCalculated, and the progress is the sum of every
     * onProgressChanged value.
     */
    private int mCalculatedMax = 0;
    private int mCalculatedProgress = 0;
    /**
     * Jobs started minus jobs finished; when it returns to zero in onServiceFinished the service
     * ends.
     */
    private int mStartedServices = 0;

    private NotificationCompat.Builder mNotificationBuilder;

    private static  final  int NOTIFICATION_ID = 908557;


    /**
     * Replies to state queries only between its registration in onCreate and its removal in
     * onDestroy.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            sendStatusBroadcast(true);
        }
    };


    @Nullable
    @Override
    public IBinder onBind(Intent manageIntent) {
        return null;
    }

    /**
     * A null context does nothing, and if no instance is running nobody answers the broadcast.
     */
    public static void getServiceState(Context context){
        if (context == null)
            return;

        Intent intent = new Intent(GET_SERVICE_STATE_ACTION);

        context.sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        LLog.INSTANCE.e("OnlinePinMap","onlinepin");
        if(mReceiver != null)
        {
            try {
                // A failed registration is caught and ignored, and the service then runs without
                // answering state queries.
                registerReceiver(mReceiver, new IntentFilter(GET_SERVICE_STATE_ACTION));
            }catch (Exception e){

            }
        }

        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

            mState = State.Downloading;

            isRunning=true;

            // The broadcast goes out before the notification so listeners see Downloading at once.
            sendStatusBroadcast(true);

            // Both calls pass quite as true, which only builds the notification, because
            // startForeground posts it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(NOTIFICATION_ID, createNotificationChannel(0, 0, true, true));
            } else {
                startForeground(NOTIFICATION_ID, getNotification(0, 0, true, true));
            }



            // The request object is not kept; this service holds no reference to it.
            new WSOfflinePin(getApplicationContext(), true).async();



        // Uses the superclass's default restart mode, and nothing in this method reads the intent.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if(mReceiver != null)
        {
            try {
                unregisterReceiver(mReceiver);
            }catch (Exception e){

            }
        }
        super.onDestroy();
    }

    @Override
    public void onServiceStarted() {
        mStartedServices++;
    }

    @Override
    public void onTotalCountCalculated(int amount) {

        mCalculatedMax = amount;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(0, 0, false, false);
        } else {
            getNotification(0, mCalculatedMax, false, false);
        }

        sendStatusBroadcast(false);
    }

    @Override
    public void onProgressChanged(int p) {

        // p is added as an increment, not taken as a running total: for example, 3 and then 2 give
        // a progress of 5.
        mCalculatedProgress += p;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(0, 0, false, false);
        } else {
            getNotification(mCalculatedProgress, mCalculatedMax, false, false);
        }
        sendStatusBroadcast(false);
    }

    /**
     * Called when a started download service finishes its job; stops this service once none are left.
     */
    @Override
    public void onServiceFinished() {
        // For example, two started jobs give a count of 2; the first finish leaves 1 and does
        // nothing, and the second reaches 0 and stops the service. A count below zero does not
        // match the check.
        mStartedServices--;
        if(mStartedServices == 0) {

            // The state is set first so that the final broadcast reports Stopped and isRunning
            // turns false before stopSelf.
            mState = State.Stopped;

            isRunning = false;

            // Passing true removes the progress notification together with the foreground status.
            stopForeground(true);

            sendStatusBroadcast(true);

            stopSelf();
        }
    }

    /**
     * Broadcasts a snapshot with the STATE_CHANGED, STATE, PROGRESS and MAX extras, after first
     * syncing isRunning from mState. changed is true for start, stop and query replies, and false
     * for progress updates.
     */
    private void sendStatusBroadcast(boolean changed){
        Intent intent = new Intent(SERVICE_STATE_ACTION);
        isRunning = mState!= null &&  mState == State.Downloading;
        intent.putExtra("STATE_CHANGED",changed);
        intent.putExtra("STATE", mState);
        intent.putExtra("PROGRESS",mCalculatedProgress);
        intent.putExtra("MAX",mCalculatedMax);

        sendBroadcast(intent);
    }

    /**
     * Notification path for versions before API 26. The shared builder is built once and later
     * calls only update its progress. When quite is false, the notification is also posted under
     * NOTIFICATION_ID, replacing the one shown.
     */
    private Notification getNotification(int progress, int max, boolean indeterminate , boolean quite){
        if(mNotificationBuilder == null) {

            mNotificationBuilder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID);

            mNotificationBuilder.setContentTitle(getApplicationContext().getResources().getString(R.string.app_name));
            mNotificationBuilder.setContentText("Downloading map pins content");
            mNotificationBuilder.setSmallIcon(com.melrorel.nationalparks.R.drawable.arrow);
        }

        mNotificationBuilder.setProgress(max, progress, indeterminate);

        if(!quite) {
            NotificationManagerCompat.from(getApplicationContext()).notify(NOTIFICATION_ID, mNotificationBuilder.build());
        }
        return mNotificationBuilder.build();
    }

    /**
     * Notification path for API 26 and later. On first use it creates a silent (IMPORTANCE_NONE)
     * channel and an ongoing builder; later calls reuse the builder and change only the progress,
     * and post it when quite is false.
     */
    private Notification createNotificationChannel(int progress, int max, boolean indeterminate , boolean quite){

        if(mNotificationBuilder == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,"Downloading map pin Service",NotificationManager.IMPORTANCE_NONE);

            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            service.createNotificationChannel(channel);

            mNotificationBuilder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID);

            // The chained setters configure the shared builder; the notification that is returned
            // is built at the end of the method.
            mNotificationBuilder.setOngoing(true)
                    .setSmallIcon(com.melrorel.nationalparks.R.drawable.arrow)
                    .setContentTitle("Downloading map pins content")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build();
        }

        mNotificationBuilder.setProgress(max, progress, indeterminate);

        if(!quite) {
            NotificationManagerCompat.from(getApplicationContext()).notify(NOTIFICATION_ID, mNotificationBuilder.build());
        }
        return mNotificationBuilder.build();
    }

}
