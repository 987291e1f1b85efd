/*
 * Runs an Android foreground service that downloads one companion's content for offline use.
 * onStartCommand reads the option flags and builds two lists in step: wsarray holds the queued
 * requests and downloadinglist holds their pending resource ids. It then starts the map file
 * download, and downloadedOk starts the first queued request. Each success reported to
 * downloadStatusChange drops the matching entries and starts the next request, while each failure
 * retries the request or abandons the run. Paging callbacks chain further image and dream pages by
 * offset. Progress goes out as SERVICE_STATE_ACTION broadcasts, and the end state is saved to
 * OfflineSettingsDto, the Realm companion record and OfflineUtils.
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

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.melrorel.bigisland.R;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.MetaDataEntity;
import com.melrorel.network.model.settings.OfflineSettingsDto;
import com.melrorel.utils.DownloadMapFile;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.maps.MapDownloadedAlready;
import com.melrorel.ws.CalculateProgressCount;
import com.melrorel.ws.WSAsyncItemCount;
import com.melrorel.ws.WSBaseNew;
import com.melrorel.ws.WSMapDrawingsOffline;
import com.melrorel.ws.WSMapItemsOffline;
import com.melrorel.ws.WSOfflineAudio;
import com.melrorel.ws.WSOfflineCategories;
import com.melrorel.ws.WSOfflineDreams;
import com.melrorel.ws.WSOfflineIDSLIst;
import com.melrorel.ws.WSOfflineImages;
import com.melrorel.ws.WSOfflineTrails;

import java.util.ArrayList;

/**
 * Serves as listener for the map download, for request status, for image sizes and for progress
 * counts, so all of these callbacks read and write the same fields below.
 */
public class OfflineDownloaderService extends Service implements WSAsyncItemCount.WsAsyncItemCountListener,
        CalculateProgressCount.CalculateProgressCountListener, OfflineDownloadStatusInterface,
        MapDownloadedAlready, WSOfflineImages.OfflineImageSize, OfflineMapExtractionSizeInterface {

    /**
     * Static, so other components can check for a running download without binding. It is set true
     * on each start command, recomputed from mState by both broadcast helpers, and cleared on a
     * successful finish.
     */
    public static boolean isRunning = false;
    /**
     * Action used by every outgoing state and progress broadcast. The extras present
     * (STATE_CHANGED, DOWNLOADING_PROGRESS, IMAGE_FILE_SIZE, MAP_FILE_SIZE) tell the kinds apart.
     */
    public static final String SERVICE_STATE_ACTION = "com.melrorel.services.OfflineDownloaderService.downloading";
    /**
     * Action that a caller broadcasts through getServiceState. The registered mReceiver answers it
     * with a full status broadcast.
     */
    public static final String GET_SERVICE_STATE_ACTION = "com.melrorel.services.OfflineDownloaderService.GET_SERVICE_STATE";
    /**
     * Replaced in onCreate by a clock-based value. It is used for the pre-O foreground
     * notification and for the progress notifications that getNotification posts.
     */
    private int NOTIFICATION_ID = 908556;
    private int donecount = 0;
    private NotificationCompat.Builder mNotificationBuilder;

    private CompanionDetailRealm companionDetailRealm;
    /**
     * Queue of requests still to run. Its head is started by downloadedOk and after each success,
     * and it is swapped in place when a request is retried.
     */
    ArrayList<WSBaseNew> wsarray = new ArrayList<>();
    private boolean getMultimedia = false;
    private boolean getHighRes = false;
    private boolean getMyList = false;
    private boolean getAllDreams = false;
    /**
     * Companion code read from the start intent. It makes the notification channel id and the
     * notification texts specific to each companion.
     */
    private String code = "";
    /**
     * Counts every retry across all requests. Nothing in this class resets it, so the limit in
     * downloadStatusChange applies to the run as a whole.
     */
    private int repeatAttemted = 0;
    /**
     * Id of the most recent failure. Giving up requires the next failure to have this same id.
     */
    private int failedRequestID = 0;
    /**
     * Resource id of the step that just finished, sent as DOWNLOADING_PROGRESS. After the map file
     * it holds R.id.maps_tiles.
     */
    private int lastFinishedService = 0;
    /**
     * Running total of the sizes reported through imageSize. Only how much it grows in a single
     * call decides whether a broadcast goes out.
     */
    private long imageSize = 0;
    private State mState = State.Stopped;
    /**
     * Starts at 1 rather than 0 and grows with each onTotalCount, so the notification maximum is
     * non-zero before any count arrives.
     */
    private int mCalculatedMax = 1;
    private int mCalculatedProgress = 0;
    private int mStartedServices = 0;
    /**
     * Set when the six queued steps are done and the trails request is issued. The next time
     * downloadinglist empties, the run is complete.
     */
    private boolean trailsInvoked = false;
    /**
     * Resource ids of the steps not yet confirmed. It is created in onStartCommand only when a
     * companion is found, and getTrails appends the trails id later.
     */
    private ArrayList<Integer> downloadinglist;
    /**
     * Returns null, so the service can't be bound. State reaches other components only through
     * broadcasts and isRunning.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCountServicesFinished() {
        donecount++;
    }

    @Override
    public void onTotalCountCalculated(int totalCount) {

    }

    /**
     * Called when the map file is ready. It reports maps_tiles as finished and starts the head of
     * the queue. If the queue is empty it is rebuilt first, and preperSerwisList also appends the
     * six ids to downloadinglist, which onStartCommand must already have created.
     */
    @Override
    public void downloadedOk() {
        LLog.INSTANCE.e("downloadedOk", "downloadedOk");
        lastFinishedService = R.id.maps_tiles;
        sendProgressStatusBroadcast();
        if (wsarray != null && wsarray.size() > 0) {
            wsarray.get(0).async(OfflineDownloaderService.this, null);
        } else {
            wsarray = new ArrayList<>();
            preperSerwisList();
            wsarray.get(0).async(OfflineDownloaderService.this, null);
        }
    }

    /**
     * The map download failed. This stops the foreground state and the service, broadcasts Stopped
     * (which also clears isRunning), marks the settings cache as not in progress, clears the
     * companion's downloaded flag and records that there is no offline data.
     */
    @Override
    public void downloadError() {
        LLog.INSTANCE.e("downloadError", "downloadError");
        mState = State.Stopped;
        stopForeground(true);
        sendStatusBroadcast(true);
        stopSelf();
        OfflineSettingsDto offlineSettingsDto = new OfflineSettingsDto(companionDetailRealm.getCode(), OfflineDownloaderService.this);
        offlineSettingsDto.setDownloadingInProgress(false);
        offlineSettingsDto.saveToCache(OfflineDownloaderService.this);
        companionDetailRealm.setDownloaded_to_offline(false);
        offlineSettingsDto.saveToCache(OfflineDownloaderService.this);
        OfflineUtils.saveHasOfflineData(getApplicationContext(), false);
    }

    /**
     * Adds a reported size to the total and broadcasts only when this one call raised the total by
     * more than 1000. For example, from a total of 5000, a report of 800 gives 5800 and sends
     * nothing, and a further 1500 gives 7300 and is sent. Several small reports never trigger a
     * broadcast, however much they add up to.
     */
    @Override
    public void imageSize(long imageSize) {
        long prev  = this.imageSize;
        this.imageSize += imageSize;
        if (this.imageSize > (prev + 1000)) {
            Intent intent = new Intent(SERVICE_STATE_ACTION);
            intent.putExtra("STATE", State.Downloading);
            intent.putExtra("DOWNLOADING_PROGRESS", R.id.offline_images);
            intent.putExtra("IMAGE_FILE_SIZE", this.imageSize);
            LLog.INSTANCE.e("sendStatusBroadcast", intent.getExtras());
            sendBroadcast(intent);
        }
    }

    /**
     * Forwards map extraction progress as a maps_tiles broadcast that carries the current and full
     * sizes as doubles, with no throttling.
     */
    @Override
    public void actualExtractionSize(double mapSize, double mapFullSize) {
        Intent intent = new Intent(SERVICE_STATE_ACTION);
        intent.putExtra("STATE", State.Downloading);
        intent.putExtra("DOWNLOADING_PROGRESS", R.id.maps_tiles);
        intent.putExtra("MAP_FILE_SIZE",mapSize);
        intent.putExtra("FULL_MAP_FILE_SIZE",mapFullSize);
        LLog.INSTANCE.e("sendStatusBroadcast", intent.getExtras());
        sendBroadcast(intent);
    }

    /**
     * The single status callback for every request: status 0 means failure and any other value
     * means success. A failure retries the request for that id, or abandons the run once past the
     * retry limit. A success advances both lists and, once they are empty, runs trails and then
     * finishes.
     */
    @Override
    public void downloadStatusChange(int id, int status) {
        LLog.INSTANCE.e("status", id + " " + status);
        if (status == 0) {
            LLog.INSTANCE.e("downloadError", "downloadError");
            // Gives up only when more than three retries have been counted and the same id also
            // failed last time. One id that keeps failing is retried four times (counter 1 to 4),
            // and its fifth failure ends the run. Failures that alternate between different ids
            // keep being retried.
            if (repeatAttemted > 3 && id == failedRequestID) {
                mState = State.Stopped;
                stopForeground(true);
                sendStatusBroadcast(true);
                // Settings are reloaded from the cache so the other options survive, then marked
                // not ready and not in progress, and the companion is saved to Realm as not
                // downloaded.
                OfflineSettingsDto offlineSettingsDto = new OfflineSettingsDto(companionDetailRealm.getCode(), false);
                offlineSettingsDto.loadFromCache(OfflineDownloaderService.this);
                offlineSettingsDto.setReadyToWork(false);
                offlineSettingsDto.setDownloadingInProgress(false);
                offlineSettingsDto.saveToCache(OfflineDownloaderService.this);
                companionDetailRealm.setDownloaded_to_offline(false);
                RealmManager.insertRecordinRealm(companionDetailRealm);
                OfflineUtils.saveHasOfflineData(getApplicationContext(), false);
            } else {
                // retry the failed request, from the last known page if there is one
                failedRequestID = id;
                repeatAttemted++;
                // How images are retried depends on whether any page metadata has arrived yet.
                if (id == R.id.offline_images) {
                    // Both values being zero means no page with a next link has come back, so the
                    // first request is rebuilt without explicit paging and swapped in as the queue
                    // head.
                    if (imageLimit == 0 && imageOfset == 0) {
                        wsarray.remove(0);
                        if (getMyList) {
                            wsarray.add(0, new WSOfflineImages(getApplicationContext(), companionDetailRealm.getCode(), getHighRes,
                                    getMyList, getAllDreams ? "&all_dreams" : "", offlineImagesMetaInterface,this));
                        } else {
                            wsarray.add(0, new WSOfflineImages(getApplicationContext(), companionDetailRealm.getCode(), getHighRes, getAllDreams ? "&all_dreams" : "", offlineImagesMetaInterface,this));
                        }
                        wsarray.get(0).async(OfflineDownloaderService.this, null);
                    } else {
                        // A later page failed. The stored metadata points at the page after the
                        // last one received: offset 1000 with limit 1000 asks for offset 2000
                        // again. This request stays outside wsarray, so the head is left
                        // unchanged.
                        if (getMyList) {
                            new WSOfflineImages(getApplicationContext(), companionDetailRealm.getCode(),
                                    (imageOfset + imageLimit), imageLimit, getHighRes, getMyList, getAllDreams ? "&all_dreams" : "", offlineImagesMetaInterface, this).async(OfflineDownloaderService.this, null);
                        } else {
                            new WSOfflineImages(getApplicationContext(), companionDetailRealm.getCode(),
                                    (imageOfset + imageLimit), imageLimit, getHighRes, getAllDreams ? "&all_dreams" : "", offlineImagesMetaInterface, this).async(OfflineDownloaderService.this, null);
                        }
                    }
                } else if (id == R.id.ids_list) {
                    // The id list, categories, map items and map drawings have no paging. A retry
                    // replaces the head with a fresh request built from the same flags and runs
                    // it.
                    wsarray.remove(0);
                    if (getMyList) {
                        wsarray.add(0, new WSOfflineIDSLIst(getApplicationContext(), companionDetailRealm.getCode(), true,
                                getAllDreams ? "&all_dreams" : ""));
                    } else {
                        wsarray.add(0, new WSOfflineIDSLIst(getApplicationContext(), companionDetailRealm.getCode(), getAllDreams ? "&all_dreams" : ""));
                    }
                    wsarray.get(0).async(OfflineDownloaderService.this, null);
                } else if (id == R.id.dreams_offline) {
                    // Dreams follow the same scheme as images, using dreamOffset and dreamLimit.
                    if (dreamLimit == 0 && dreamOffset == 0) {
                        wsarray.remove(0);
                        if (getMyList) {
                            wsarray.add(0, new WSOfflineDreams(getApplicationContext(), companionDetailRealm.getCode(),
                                    getMyList, getHighRes, getAllDreams ? "&all_dreams" : "", offlineDreamMetaInteface));
                        } else {
                            wsarray.add(0, new WSOfflineDreams(getApplicationContext(), companionDetailRealm.getCode(), getHighRes, getAllDreams ? "&all_dreams" : "", offlineDreamMetaInteface));
                        }
                        wsarray.get(0).async(OfflineDownloaderService.this, null);
                    } else {
                        if (getMyList) {
                            new WSOfflineDreams(getApplicationContext(), companionDetailRealm.getCode(),
                                    (dreamOffset + dreamLimit), dreamLimit, getMyList, getAllDreams ? "&all_dreams" : "", offlineDreamMetaInteface).async(OfflineDownloaderService.this, null);
                        } else {
                            new WSOfflineDreams(getApplicationContext(), companionDetailRealm.getCode(),
                                    (dreamOffset + dreamLimit), dreamLimit, getHighRes, getAllDreams ? "&all_dreams" : "", offlineDreamMetaInteface).async(OfflineDownloaderService.this, null);
                        }
                    }
                } else if (id == R.id.category_offline) {
                    wsarray.remove(0);
                    wsarray.add(0, new WSOfflineCategories(getApplicationContext(), companionDetailRealm.getCode(), getMyList ? "&user" : "", getAllDreams ? "&all_dreams" : "", getHighRes));
                    wsarray.get(0).async(OfflineDownloaderService.this, null);
                } else if (id == R.id.map_list_objects_offline) {
                    wsarray.remove(0);
                    wsarray.add(0, new WSMapItemsOffline(getApplicationContext(), companionDetailRealm.getCode(), getMyList ? "&user" : "", getAllDreams ? "&all_dreams" : ""));
                    wsarray.get(0).async(OfflineDownloaderService.this, null);
                } else if (id == R.id.map_drawings_objects_offline) {
                    wsarray.remove(0);
                    wsarray.add(0, new WSMapDrawingsOffline(getApplicationContext(), companionDetailRealm.getCode(), getMyList ? "&user" : "", getAllDreams ? "&all_dreams" : "", getHighRes));
                    wsarray.get(0).async(OfflineDownloaderService.this, null);
                } else if (id == R.id.trails_offline) {
                    // Trails were never put in wsarray, so a retry just issues a new trails
                    // request.
                    new WSOfflineTrails(getApplicationContext(), companionDetailRealm.getCode(), getHighRes).async(OfflineDownloaderService.this, null);
                }
            }
        } else {
            // On success, the finished id is removed from downloadinglist, and the head of wsarray
            // is dropped with it. Both lists are built in the same order, so the queue head always
            // matches the pending id. An id of 0 removes nothing, and an id not in the list is ignored.
            if (id != 0) {
                boolean removed = false;
                for (int i = 0; i < downloadinglist.size(); i++) {
                    // The Integer element is unboxed for this comparison, so ids are compared by
                    // value.
                    if (downloadinglist.get(i) == id) {
                        downloadinglist.remove(i);
                        if (wsarray.size() > 0)
                            wsarray.remove(0);
                        removed = true;
                        break;
                    }
                }
                if (!removed)
                    return;
            }
            // Every queued id is done. The first time this happens it leads to trails, and the
            // second time to completion.
            if (downloadinglist.size() == 0) {
                if (trailsInvoked) {
                    mState = State.Finished;

                    isRunning = false;
                    stopForeground(true);
                    sendStatusBroadcast(true);
                    stopSelf();
                    // Saves the finished state together with the options used, so the cached
                    // settings describe the content that is now stored.
                    OfflineSettingsDto offlineSettingsDto = new OfflineSettingsDto(companionDetailRealm.getCode(), true);
                    offlineSettingsDto.setDownloadingInProgress(false);
                    offlineSettingsDto.setHighRes(getHighRes);
                    offlineSettingsDto.setUserContent(getMyList);
                    offlineSettingsDto.setMultimedia(getMultimedia);
                    offlineSettingsDto.setAllDreams(getAllDreams);
                    offlineSettingsDto.saveToCache(OfflineDownloaderService.this);
                    companionDetailRealm.setDownloaded_to_offline(this, true);
                    RealmManager.insertRecordinRealm(companionDetailRealm);
                    OfflineUtils.saveHasOfflineData(getApplicationContext(), true);
                    LLog.INSTANCE.e("OfflineDownloadedSerice", "downloadfinish");
                } else {
                    trailsInvoked = true;
                    getTrails();
                }
            } else {
                // More steps remain: the new head is started and the finished id is reported.
                mState = State.Downloading;
                if (wsarray.size() > 0)
                    (wsarray.get(0)).async(OfflineDownloaderService.this, null);
                lastFinishedService = id;
                // For example, when images finish the head becomes ids_list, which differs from
                // the finished id, so images is broadcast as finished.
                if (downloadinglist.get(0) != lastFinishedService) {
                    sendProgressStatusBroadcast();
                }

            }
        }

    }

    /**
     * Chains image pages. While the returned metadata has a non-empty next link, the following
     * page is requested at offset plus limit, so offset 0 with limit 1000 leads to offset 1000.
     * Offset and limit are stored so that a failed page can be requested again. A null or empty
     * next link ends the chain.
     */
    private WSOfflineImages.OfflineImagesMetaInterface offlineImagesMetaInterface = new WSOfflineImages.OfflineImagesMetaInterface() {
        @Override
        public void imagesMetaData(MetaDataEntity metaDataEntity) {
            if (metaDataEntity != null && metaDataEntity.getNext() != null && metaDataEntity.getNext().length() > 0) {
                imageOfset = metaDataEntity.getOffset();
                imageLimit = metaDataEntity.getLimit();
                if (getMyList) {
                    new WSOfflineImages(getApplicationContext(), companionDetailRealm.getCode(),
                            metaDataEntity.getOffset() + metaDataEntity.getLimit(), metaDataEntity.getLimit(),
                            getHighRes, getMyList,getAllDreams ? "&all_dreams" : "", offlineImagesMetaInterface,OfflineDownloaderService.this).async(OfflineDownloaderService.this, null);
                } else {
                    new WSOfflineImages(getApplicationContext(), companionDetailRealm.getCode(),
                            metaDataEntity.getOffset() + metaDataEntity.getLimit(), metaDataEntity.getLimit(),
                            getHighRes,getAllDreams ? "&all_dreams" : "", offlineImagesMetaInterface, OfflineDownloaderService.this).async(OfflineDownloaderService.this, null);
                }
            }
        }
    };

    /**
     * Chains audio pages in the same way, by offset plus limit, but without storing the offset.
     */
    private WSOfflineAudio.OfflineAudioMetaInterface offlineAudioMetaInterface = new WSOfflineAudio.OfflineAudioMetaInterface() {
        @Override
        public void audioMetaData(MetaDataEntity metaDataEntity) {
            if (metaDataEntity != null && metaDataEntity.getNext() != null && metaDataEntity.getNext().length() > 0) {
                new WSOfflineAudio(getApplicationContext(), companionDetailRealm.getCode(),
                        metaDataEntity.getOffset() + metaDataEntity.getLimit(), metaDataEntity.getLimit(),
                        getAllDreams ? "&all_dreams" : "", offlineAudioMetaInterface).async(OfflineDownloaderService.this, null);
            }
        }
    };

    /**
     * Metadata of the last image page that had a next link. Both stay 0 until such a page arrives,
     * which is how the image retry tells the first page from later ones.
     */
    private int imageOfset = 0;
    private int imageLimit = 0;

    /**
     * Asks a running service to rebroadcast its state. If no instance has registered mReceiver,
     * nothing answers. A null context is ignored.
     */
    public static void getServiceState(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(OfflineDownloaderService.GET_SERVICE_STATE_ACTION);
        context.sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        // Casting the millisecond clock to int keeps only its low 32 bits, so the value may be
        // negative.
        NOTIFICATION_ID = (int) (System.currentTimeMillis());

        // Registers the responder for GET_SERVICE_STATE_ACTION for the life of the service.
        // onDestroy unregisters it, and any exception from registration is swallowed.
        if(mReceiver != null){
            try {
                registerReceiver(mReceiver, new IntentFilter(OfflineDownloaderService.GET_SERVICE_STATE_ACTION));
            }catch(Exception e){

            }
        }
        super.onCreate();
    }
    /**
     * The path for Android O and later, where notifications need a channel. The channel id and
     * name include the companion code, so each companion gets its own channel, created with
     * IMPORTANCE_NONE and private lock-screen visibility.
     */
    private void startMyOwnForeground(){
        String NOTIFICATION_CHANNEL_ID = "com.melrorel.bigisland"+code;
        String channelName = "Offline download app"+code;
        NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        Notification notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.drawable.ic_offline_mode_icon)
                .setContentTitle("Downloading offline content for app "+code)
                .setPriority(NotificationManager.IMPORTANCE_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
        // Uses a new clock-based id rather than NOTIFICATION_ID, so the notifications that
        // getNotification posts are separate from this one.
        startForeground((int)(System.currentTimeMillis()), notification);
    }
    /**
     * Each start sets the state to Downloading and reads the options. A missing extra resets its
     * flag to false instead of keeping the earlier value. Without download_setting, any companion
     * loaded earlier is kept.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        mState = State.Downloading;
        isRunning = true;
        if (intent != null) {
            if (intent.hasExtra("download_setting")) {
                // Looks up the companion by its code. code is copied so the notification texts can
                // show it.
                companionDetailRealm = RealmManager.getSingleObject("code", intent.getStringExtra("download_setting"), CompanionDetailRealm.class);
                code = companionDetailRealm.getCode();
            }

            if (intent.hasExtra("multimedia")) {
                getMultimedia = intent.getBooleanExtra("multimedia", false);
            } else {
                getMultimedia = false;
            }

            if (intent.hasExtra("highres")) {
                getHighRes = intent.getBooleanExtra("highres", false);
            } else {
                getHighRes = false;
            }

            if (intent.hasExtra("mylist")) {
                getMyList = intent.getBooleanExtra("mylist", false);
            } else {
                getMyList = false;
            }
            if (intent.hasExtra("all_dreams")) {
                getAllDreams = intent.getBooleanExtra("all_dreams", false);
            } else {
                getAllDreams = false;
            }
        }
        // Announces the Downloading state before any work starts.
        sendStatusBroadcast(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startMyOwnForeground();
        } else {
            // Before O no channel is needed. The silent call builds an indeterminate notification
            // without posting it, and startForeground shows it.
            startForeground(NOTIFICATION_ID, getNotification(0, 0, true, true));
        }
        // Without a companion nothing is queued or downloaded, and downloadinglist stays unset.
        if (companionDetailRealm != null) {
            downloadinglist = new ArrayList<>();
            preperSerwisList();
            // The queue isn't started here. downloadedOk starts its head once the map is ready.
            new DownloadMapFile(getApplicationContext(), companionDetailRealm.getCode(),this,this).execute();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Appends six requests to wsarray, and their ids to downloadinglist, in one sequence: images,
     * id list, dreams, categories, map items, map drawings. Nothing is cleared first, so both
     * lists grow on every call. getMyList selects the user-content constructors or the "&user"
     * parameter, and getAllDreams adds "&all_dreams".
     */
    private void preperSerwisList() {
        // Images and dreams start at offset 0 with a page limit of 1000. Further pages come from
        // the metadata callbacks.
        if (getMyList)
            wsarray.add(new WSOfflineImages(getApplicationContext(), companionDetailRealm.getCode(), 0, 1000,
                    getHighRes, getMyList,getAllDreams ? "&all_dreams" : "", offlineImagesMetaInterface,OfflineDownloaderService.this));
        else {
            wsarray.add(new WSOfflineImages(getApplicationContext(), companionDetailRealm.getCode(), 0, 1000,
                    getHighRes,getAllDreams ? "&all_dreams" : "",  offlineImagesMetaInterface,OfflineDownloaderService.this));
        }
        downloadinglist.add(R.id.offline_images);

        if (getMyList){
            wsarray.add(new WSOfflineIDSLIst(getApplicationContext(), companionDetailRealm.getCode(),  true,getAllDreams ? "&all_dreams" : ""));
        }else{
            wsarray.add(new WSOfflineIDSLIst(getApplicationContext(), companionDetailRealm.getCode(), getAllDreams ? "&all_dreams" : ""));
        }
        downloadinglist.add(R.id.ids_list);

        if (getMyList)
            wsarray.add(new WSOfflineDreams(getApplicationContext(), companionDetailRealm.getCode(), 0, 1000,getMyList, getHighRes, getAllDreams ? "&all_dreams" : "",offlineDreamMetaInteface));
        else{
            wsarray.add(new WSOfflineDreams(getApplicationContext(), companionDetailRealm.getCode(), 0, 1000,getHighRes, getAllDreams ? "&all_dreams" : "",offlineDreamMetaInteface));
        }
        downloadinglist.add(R.id.dreams_offline);

        if (getMyList)
            wsarray.add(new WSOfflineCategories(getApplicationContext(), companionDetailRealm.getCode(), "&user", getAllDreams ? "&all_dreams" : "",getHighRes));
        else{
            wsarray.add(new WSOfflineCategories(getApplicationContext(), companionDetailRealm.getCode(), "", getAllDreams ? "&all_dreams" : "", getHighRes));
        }
        downloadinglist.add(R.id.category_offline);

        if (getMyList)
            wsarray.add(new WSMapItemsOffline(getApplicationContext(), companionDetailRealm.getCode(), "&user", getAllDreams ? "&all_dreams" : ""));
        else{
            wsarray.add(new WSMapItemsOffline(getApplicationContext(), companionDetailRealm.getCode(), "", getAllDreams ? "&all_dreams" : ""));
        }
        downloadinglist.add(R.id.map_list_objects_offline);

        if (getMyList)
            wsarray.add(new WSMapDrawingsOffline(getApplicationContext(), companionDetailRealm.getCode(), "&user", getAllDreams ? "&all_dreams" : "", getHighRes));
        else{
            wsarray.add(new WSMapDrawingsOffline(getApplicationContext(), companionDetailRealm.getCode(), "", getAllDreams ? "&all_dreams" : "",getHighRes));
        }
        downloadinglist.add(R.id.map_drawings_objects_offline);
    }

    /**
     * Metadata of the last dream page that had a next link, used the same way as imageOfset and
     * imageLimit.
     */
    private int dreamOffset = 0;
    private int dreamLimit = 0;

    /**
     * Chains dream pages like the image callback and stores offset and limit for retries. In the
     * user-list branch the request is built without the high-resolution flag.
     */
    private WSOfflineDreams.OfflineDreamMetaInteface offlineDreamMetaInteface = new WSOfflineDreams.OfflineDreamMetaInteface() {
        @Override
        public void offlineDreamMeta(MetaDataEntity metaDataEntity) {
            if (metaDataEntity != null && metaDataEntity.getNext() != null && metaDataEntity.getNext().length() > 0) {
                dreamOffset = metaDataEntity.getOffset();
                dreamLimit = metaDataEntity.getLimit();
                if (getMyList)
                    new WSOfflineDreams(getApplicationContext(), companionDetailRealm.getCode(),
                            (dreamOffset + dreamLimit), dreamLimit, getMyList,
                            getAllDreams ? "&all_dreams" : "", offlineDreamMetaInteface).async(OfflineDownloaderService.this, null);
                else
                new WSOfflineDreams(getApplicationContext(), companionDetailRealm.getCode(),
                        (dreamOffset + dreamLimit), dreamLimit,
                        getHighRes,getAllDreams ? "&all_dreams" : "", offlineDreamMetaInteface).async(OfflineDownloaderService.this, null);
            }
        }
    };

    /**
     * Replies to every GET_SERVICE_STATE_ACTION broadcast with a full status broadcast marked as a
     * state change.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            sendStatusBroadcast(true);
        }
    };

    /**
     * The last step. It adds the trails id to downloadinglist and issues the request directly,
     * outside wsarray, so its success empties downloadinglist without touching the queue.
     */
    private void getTrails() {
        if (wsarray == null) {
            wsarray = new ArrayList<>();
        }
        downloadinglist.add(R.id.trails_offline);
        new WSOfflineTrails(getApplicationContext(), companionDetailRealm.getCode(), getHighRes).async(OfflineDownloaderService.this, null);
    }

    /**
     * If the service is destroyed while still Downloading, the run counts as abandoned and the
     * same not-ready state as after failed retries is saved. A Finished or Stopped run leaves the
     * saved state alone. Any exception in this block is swallowed.
     */
    @Override
    public void onDestroy() {
        if(mReceiver != null){
            try {
                if(mState == State.Downloading){
                    OfflineSettingsDto offlineSettingsDto = new OfflineSettingsDto(companionDetailRealm.getCode(), false);
                    offlineSettingsDto.loadFromCache(OfflineDownloaderService.this);
                    offlineSettingsDto.setReadyToWork(false);
                    offlineSettingsDto.setDownloadingInProgress(false);
                    offlineSettingsDto.saveToCache(OfflineDownloaderService.this);
                    companionDetailRealm.setDownloaded_to_offline(false);
                    RealmManager.insertRecordinRealm(companionDetailRealm);
                    OfflineUtils.saveHasOfflineData(getApplicationContext(), false);
                }
                unregisterReceiver(mReceiver);
            }catch (Exception e){

            }
        }
        super.onDestroy();
    }

    /**
     * mStartedServices counts started requests minus finished ones. It is changed only here and in
     * onServiceFinished.
     */
    @Override
    public void onServiceStarted() {
        mStartedServices++;
    }

    /**
     * Raises the progress maximum by each reported total, posts the updated notification and
     * broadcasts without a state change.
     */
    @Override
    public void onTotalCount(int count) {
        mCalculatedMax += count;
        getNotification(0, mCalculatedMax, false, false);
        sendStatusBroadcast(false);
    }

    /**
     * Adds each increment to the running progress. The notification and the status broadcast show
     * it against mCalculatedMax.
     */
    @Override
    public void onProgressChanged(int count) {
        mCalculatedProgress += count;
        getNotification(mCalculatedProgress, mCalculatedMax, false, false);
        sendStatusBroadcast(false);
    }

    @Override
    public void onServiceFinished() {
        mStartedServices--;
    }

    /**
     * Full status broadcast carrying state, progress and maximum. stateChanged marks whether the
     * call reflects a change of state or only a progress update.
     */
    private void sendStatusBroadcast(boolean stateChanged) {
        Intent intent = new Intent(SERVICE_STATE_ACTION);
        isRunning = mState != null && mState == State.Downloading;
        intent.putExtra("STATE_CHANGED", stateChanged);
        intent.putExtra("STATE", mState);
        intent.putExtra("PROGRESS", mCalculatedProgress);
        intent.putExtra("MAX", mCalculatedMax);
        LLog.INSTANCE.e("sendStatusBroadcast", intent.getExtras());
        sendBroadcast(intent);
    }
    /**
     * Step broadcast. It always reports Downloading together with the id of the step just
     * finished, whatever mState holds.
     */
    private void sendProgressStatusBroadcast() {
        Intent intent = new Intent(SERVICE_STATE_ACTION);
        isRunning = mState != null && mState == State.Downloading;
        intent.putExtra("STATE", State.Downloading);
        intent.putExtra("DOWNLOADING_PROGRESS", lastFinishedService);
        LLog.INSTANCE.e("sendStatusBroadcast", intent.getExtras());
        sendBroadcast(intent);

    }

    /**
     * Builds the progress notification. The builder is created once and reused, so its title and
     * text are fixed from code at that moment and later calls change only the progress. When
     * silent is true, nothing is posted and the built notification is only returned.
     */
    private Notification getNotification(int progress, int max, boolean isIndeterminate, boolean silent) {

        if (mNotificationBuilder == null) {

            // Create Notification Builder
            mNotificationBuilder = new NotificationCompat.Builder(this.getApplicationContext());

            mNotificationBuilder.setContentTitle(code);
            mNotificationBuilder.setContentText("Downloading offline content for app "+code);

            mNotificationBuilder.setSmallIcon(R.drawable.ic_offline_mode_icon);

        }

        // setProgress takes the maximum first. When isIndeterminate is true the numbers are
        // ignored and an unbounded bar is shown.
        mNotificationBuilder.setProgress(max, progress, isIndeterminate);

        if (!silent) {
            NotificationManagerCompat.from(getApplicationContext()).notify(NOTIFICATION_ID, mNotificationBuilder.build());
        }
        return mNotificationBuilder.build();
    }
    /**
     * Run states carried in the STATE extra. Enums are Serializable, so they can be put into an
     * Intent as they are.
     */
    public enum State {
        Downloading, Stopped,Finished
    }
}
