/*
 * Runs a foreground Android service that downloads a list of image URLs and reports its state by
 * broadcast. onStartCommand reads the list from the start intent's urlArray extra, marks the
 * service Downloading, shows a progress notification and hands the list to DownloadImages, with
 * this service as its ProgressListener. getProgress receives the reported value and, once it
 * reaches the list size, drops the foreground notification and stops the service. Any component
 * can call getServiceState to send GET_SERVICE_STATE_ACTION, which makes a running instance
 * rebroadcast its state on SERVICE_STATE_ACTION_BRANDING.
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
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.estimote.sdk.R;
import com.melrorel.activity.ProgressListener;
import com.melrorel.utils.DownloadImages;
import com.melrorel.utils.LLog;

import java.util.ArrayList;

public class BrandingAssetsDownloadService extends Service implements ProgressListener {
    /**
     * Process-wide flag that is set true on start and recomputed from mState on every status
     * broadcast, so other code can read it without binding.
     */
    public static boolean isRunning = false;

    public static final String SERVICE_STATE_ACTION_BRANDING = "com.melrorel.services.BrandingAssetsDownloadService.SERVICE_STATE";
    public static final String GET_SERVICE_STATE_ACTION = "com.melrorel.services.BrandingAssetsDownloadService.GET_SERVICE_STATE";

    /**
     * Kept across start commands: a later start without a urlArray extra reuses the previous list
     * and downloads it again.
     */
    private ArrayList<String> urlsToDownload;


    private String NOTIFICATION_CHANNEL_ID = "com.melrorel.BrandingAssetsDownloadService.CHANEL";

    public enum State{
        Downloading,
        Stopped
    }

    private State mState = State.Stopped;

    /**
     * This class never assigns these fields, so the PROGRESS and MAX extras it broadcasts stay at
     * 0.
     */
    private int mCalculatedMax = 0;
    private int mCalculatedProgress = 0;
    private int mStartedServices = 0;

    private NotificationCompat.Builder mNotificationBuilder;

    private static  final  int NOTIFICATION_ID = 908557;


    /**
     * Answers GET_SERVICE_STATE_ACTION requests. It is registered in onCreate and removed in
     * onDestroy, so it replies only while the service exists.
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

    @Override
    public void getProgress(int p) {
        LLog.INSTANCE.e("getProgress", p+" "+urlsToDownload.size());

        if (urlsToDownload!=null &&p>=urlsToDownload.size()){

            isRunning=false;

            // The state is set before the broadcast so that listeners, and isRunning, see the
            // finished state.
            mState = State.Stopped;

            // Passing true removes the progress notification together with the foreground status.
            stopForeground(true);

            sendStatusBroadcast(true);

            stopSelf();
        }
    }
    /**
     * Asks a running instance to rebroadcast its state. A null context does nothing, and if no
     * instance is running nobody answers, because the receiver exists only between onCreate and
     * onDestroy.
     */
    public static void getServiceState(Context context){
        if (context == null)
            return;

        Intent intent = new Intent(GET_SERVICE_STATE_ACTION);

        context.sendBroadcast(intent);
    }

    @Override
    public void onCreate() {

        LLog.INSTANCE.e("onCreate","oncreate");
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


        LLog.INSTANCE.e("onStart","start");
        // The state is set before the first broadcast below so that the STATE extra reads
        // Downloading.
        mState = State.Downloading;

        isRunning=true;


        // A sticky restart may deliver a null intent, which is treated as having no extras.
        Bundle b = intent != null ? intent.getExtras() : null;
        // Both checks are needed: a start intent can carry no extras at all, or extras without the
        // list.
        if (b!=null&&b.containsKey("urlArray")){
            urlsToDownload=b.getStringArrayList("urlArray");
            LLog.INSTANCE.e("url",urlsToDownload.size()+" a");
        }



        sendStatusBroadcast(true);

        // On API 26 and later the notification needs a channel, so that path creates one. Both
        // calls pass quite as true, which builds the notification without posting it, because
        // startForeground posts it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, createNotificationChannel(0, 0, true, true));
        } else {
            startForeground(NOTIFICATION_ID, getNotification(0, 0, true, true));
        }



        // If no start so far has supplied a list, the service stays in the foreground in the
        // Downloading state; in this class only getProgress calls stopSelf.
        if(urlsToDownload!= null) {
            // downloads the images in the background, reporting progress to this service
            DownloadImages downloadImages = new DownloadImages(getApplicationContext(), this);

            // The list is passed as the single element of an array argument to execute.
            downloadImages.execute(new ArrayList[]{urlsToDownload});
        }


        // Uses the superclass's default restart mode, under which a restarted service may receive
        // the null intent that is handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if(mReceiver != null)
        {
            try {
                // Unregistering a receiver that was never registered throws, and this catch
                // absorbs that case.
                unregisterReceiver(mReceiver);
            }catch (Exception e){

            }
        }
        super.onDestroy();
    }


    /**
     * Broadcasts a snapshot with the STATE_CHANGED, STATE, PROGRESS and MAX extras, after first
     * syncing isRunning from mState. STATE carries the enum value itself. changed is true for
     * start, stop and query replies.
     */
    private void sendStatusBroadcast(boolean changed){
        Intent intent = new Intent(SERVICE_STATE_ACTION_BRANDING);
        isRunning = mState!= null &&  mState == State.Downloading;
        intent.putExtra("STATE_CHANGED",changed);
        intent.putExtra("STATE", mState);
        intent.putExtra("PROGRESS",mCalculatedProgress);
        intent.putExtra("MAX",mCalculatedMax);

        LLog.INSTANCE.e("sendStatusBroadcast",changed+" "+mState+" "+mCalculatedProgress+" "+mCalculatedMax);

        sendBroadcast(intent);
    }

    /**
     * Notification path for versions before API 26. The shared builder is built once and later
     * calls only update its progress; when indeterminate is true the progress numbers are not
     * shown. When quite is false, the notification is also posted under NOTIFICATION_ID, replacing
     * the one shown.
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
     * channel and an ongoing builder; later calls reuse the builder and change only the progress.
     * The channel and builder are created only while mNotificationBuilder is still null.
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

        // Each call replaces the builder's progress, so the returned notification reflects only
        // the latest values.
        mNotificationBuilder.setProgress(max, progress, indeterminate);

        if(!quite) {
            NotificationManagerCompat.from(getApplicationContext()).notify(NOTIFICATION_ID, mNotificationBuilder.build());
        }
        return mNotificationBuilder.build();
    }

}
