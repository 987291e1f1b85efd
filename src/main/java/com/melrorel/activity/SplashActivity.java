/*
 * Runs the launch screen: it picks offline or online startup, gathers startup data in parallel,
 * and moves to the next screen once everything it waits for has arrived. Offline, it switches to
 * offline mode and leaves at once. Online, the what's-new request comes first, and its callback
 * either blocks the app or calls getContent. getContent starts the advertising-ID, push-token,
 * companion-detail, font and asset work, plus a five-second poll. The web-service and download
 * callbacks set four flags that statusChecker reads, and it calls startNext only when all four are
 * true; startNext picks the target from the deep link, the first-run flag and the what's-new
 * popup, then finishes.
 */
package com.melrorel.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melrorel.bigisland.R;
import com.melrorel.config.Config;
import com.melrorel.config.Target;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.UserEntity;
import com.melrorel.entities.WhatsNewPopupEntity;
import com.melrorel.services.UnityAssetsDownloadService;
import com.melrorel.utils.DownloadImages;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.RemoteFontUtils;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSCompanionDetails;
import com.melrorel.ws.WSLogOpeningApp;
import com.melrorel.ws.WSRegisterDevice;
import com.melrorel.ws.WSUserProfile;
import com.melrorel.ws.WSWhatsNewPopup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

/**
 * Acts as the listener for every asynchronous request it starts, so each callback below lands on
 * this instance and updates the shared load flags.
 */
public class SplashActivity extends BaseActivity implements WSRegisterDevice.WSRegisterDeviceInterface, AdvertisIdResponse, ProgressListener, WSCompanionDetails.WSCompanionDetailsRespones, WSLogOpeningApp.wsLogOpeningApp, RemoteFontUtils.RemoteFontDownloadListener, WSWhatsNewPopup.WSWHatsNewPopupInterface  {

    private AdvertIdClient task;
    /**
     * Static, so its value is shared by every instance of this activity and kept for the life of
     * the process rather than reset per launch.
     */
    private static boolean mCompanionDetailsLoaded = false;
    /**
     * Set by the font listener or by the companion-details error path; starts false on each new
     * instance.
     */
    private boolean mRemoteFontsLoaded;

    /**
     * Fetches the advertising ID on a background thread and hands the result to the listener on
     * the main thread.
     */
    private static class AdvertIdClient extends AsyncTask<Void, Void, String> {
        AdvertisIdResponse listener;
        AdvertIdClient(AdvertisIdResponse listener) {
            this.listener = listener;
        }
        @Override
        protected String doInBackground(Void... params) {
            AdvertisingIdClient.Info adInfo = null;
            try {
                // Any failure here leaves adInfo null; getId below then throws, the exception is
                // caught, and the task returns null instead of failing.
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(MyApplication.Companion.getAppContext());
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            String adId = null;
            try {
                adId = adInfo.getId();
                LLog.INSTANCE.e("advertId",adId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return adId;
        }

        @Override
        protected void onPostExecute(String adId) {
            // A null ID is still passed on, so opening the app is logged even when no ID could be
            // read.
            if (listener != null) listener.getAdvertisId(adId);
        }
    }

    /**
     * Deep link to forward: taken from the intent data, then from the deeplink extra, and possibly
     * replaced later by the dynamic-link callback.
     */
    private Uri datadeeplink;
    /**
     * Poll period in milliseconds: with 5000, the first check runs five seconds after getContent
     * and then every five seconds until all flags are set.
     */
    private int mInterval = 5000;
    private Handler mHandler;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private boolean mLogOpeningAppLoaded = false;
    private boolean mProfileDataLoaded = false;
    private View progress;
    private TextView progressText;
    private CompanionDetailRealm companionDetailRealm;
    private WhatsNewPopupEntity whatsNewPopupEntity;
    private ArrayList<String> urlsToDownload;

    /**
     * Reposts itself until the companion, opening-log, font and profile flags are all true, then
     * stops and calls startNext. An exception ends the chain because nothing is reposted in the
     * catch.
     */
    Runnable statusChecker = new Runnable() {
        @Override
        public void run() {
            try {
                // A splash that is gone (finished, or replaced when the device turns) polls no more.
                if (isDestroyed()) return;
                if (mCompanionDetailsLoaded && mLogOpeningAppLoaded && mRemoteFontsLoaded && mProfileDataLoaded) {
                    mHandler.removeCallbacks(statusChecker);
                    startNext();
                }else{
                    mHandler.postDelayed(statusChecker, mInterval);
                }
            }catch (Exception e){

            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null && getIntent().getData() != null) {
            Log.e("intentSPlash", getIntent().getData().toString());
        }
        setContentView(R.layout.splash_screen);
        // The success callback runs later on the main thread, so a dynamic link found there
        // overwrites the value assigned synchronously below; a null result keeps the earlier
        // value.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, data -> {

                    if (data != null) {
                        datadeeplink = data.getLink();
                    }

                })
                .addOnFailureListener(this, e -> Log.e("DEEPLINK", "getDynamicLink:onFailure", e));

        Intent intent = getIntent();
        datadeeplink = intent.getData();
        // The deeplink string extra is used only when the intent carries no data URI.
        if (datadeeplink == null) {
            if (intent.hasExtra("deeplink")) {
                datadeeplink = Uri.parse(intent.getStringExtra("deeplink"));
            }
        }

        HashSet<String> permissions = new HashSet<>();
        if (checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        LLog.INSTANCE.e("confi",Config.wsCompanion+" "+mainCompanion);
        progressText = findViewById(R.id.ct);
        progress = findViewById(R.id.companion_download_progress);
        // Reset to the configured companion on every launch before the offline check may replace
        // it.
        BaseActivity.mainCompanion = Config.wsCompanion;

        // Offline, no network work starts and startNext runs immediately without consulting the
        // load flags; online, everything else waits for the what's-new response, whose callback
        // calls getContent.
        if (OfflineUtils.isOffline(this)){
            // A non-empty tempComp replaces the companion code both in BaseActivity and in Config.
            if( tempComp != null && !tempComp.isEmpty()) {
                BaseActivity.mainCompanion = Config.wsCompanion = tempComp;
            }
            OfflineUtils.enterOfflineMode(this,null);
            startNext();
        }
        else
            getNewPopUp()
        ;

        // keep the download progress below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(com.facebook.R.id.content), (v, windowInsets) -> {
            // The status-bar inset becomes the progress view's top margin; for example, a 24 px
            // inset gives topMargin 24.
            int top = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            View view = v.findViewById(R.id.companion_download_progress);
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Only FrameLayout params get the margin; other parent layouts are left unchanged.
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) layoutParams).topMargin = top;
                }
            }
            return windowInsets;
        });
        // load user data
        if (!OfflineUtils.isOffline(this)){

            // Sent only online. On success the user's email and id are stored in the session, and
            // on error the session is logged out. Both outcomes set mProfileDataLoaded, so a
            // failed profile does not hold up the poll.
            WSUserProfile.WSUserProfileResponse response = new WSUserProfile.WSUserProfileResponse() {
                @Override
                public void userProfileResponse(UserEntity entity) {
                    TBSession.getInstance(SplashActivity.this).updateUserData(entity.getEmail(), entity.getId());
                    mProfileDataLoaded = true;
                }

                @Override
                public void userProfileError(String status) {
                    TBSession.getInstance(SplashActivity.this).logout();
                    mProfileDataLoaded = true;
                }
            };

            WSUserProfile wsProfile = new WSUserProfile(this, TBSession.getInstance(this).getSessionId(), response);
            wsProfile.async();
        }

    }

    private void getNewPopUp() {
        // The answer arrives in wsWhatsNew, which decides whether getContent runs.
        new WSWhatsNewPopup(SplashActivity.this, SplashActivity.this).async();
    }

    /**
     * Back presses are ignored while startup data loads.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Starts all online startup work. It is called only from wsWhatsNew, after whatsNewPopupEntity
     * has been set for startNext to read.
     */
    private void getContent(){
        mHandler = new Handler();
        // Starts the poll; the first check happens after mInterval.
        mHandler.postDelayed(statusChecker, mInterval);

        // The ID arrives in getAdvertisId, which sends the opening-app log; either outcome of that
        // log sets mLogOpeningAppLoaded.
        task = new AdvertIdClient(this);
        task.execute();

        try {
            // A failed token task is dropped. A token triggers device registration, whose success
            // is recorded in wsRegisterDeviceInterface; no load flag depends on it.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                return;
                            }

                            String deviceId = task.getResult();
                            Log.e("GMSTOKEN", deviceId);
                            new WSRegisterDevice(SplashActivity.this, SplashActivity.this, deviceId).async();
                        }
                    });

        }catch (Exception exception){
            Log.e("tokenexc", exception.toString());
        }

        // Looks up the cached details by code, using mainCompanion when set and otherwise the
        // configured companion.
        CompanionDetailRealm companion = RealmManager.getSingleObject("code",mainCompanion!=null?mainCompanion:Config.wsCompanion, CompanionDetailRealm.class);

        // A cached companion with a positive tbversion counts as loaded at once, and refresh
        // requests are still sent. Otherwise mCompanionDetailsLoaded stays false until a details
        // response, its image downloads or the error callback sets it.
        if (companion  != null && companion.getTbversion() > 0){
            ArrayList<CompanionDetailRealm> companions = new ArrayList<>(RealmManager.getRealmListAllObject(CompanionDetailRealm.class));
            if (companions.size() > 0){
                // One request goes out per stored companion, each with its stored version; with
                // none stored, the configured companion is requested with version 0.
                for (int i = 0; i < companions.size(); i++){
                    WSCompanionDetails ws = new WSCompanionDetails(this, companions.get(i).getTbversion(), companions.get(i).getCode(), this, "splash");
                    ws.async();
                }
            }else {
                WSCompanionDetails ws = new WSCompanionDetails(this, 0L, Config.wsCompanion, this, "splash");
                ws.async();
            }

            BaseActivity.mainCompanion = companion.getCode();

            // Completion arrives in onFinish, which sets mRemoteFontsLoaded.
            RemoteFontUtils.downloadFontIfNeeded(this, companion.getHome_font(), this);
            mCompanionDetailsLoaded = true;
        }else{
            ArrayList<CompanionDetailRealm> companions = new ArrayList<>(RealmManager.getRealmListAllObject(CompanionDetailRealm.class));
            if (companions.size() > 0){
                for (int i = 0; i < companions.size(); i++){
                    WSCompanionDetails ws = new WSCompanionDetails(this, companions.get(i).getTbversion(), companions.get(i).getCode(), this, "splash");
                    ws.async();
                }
            }else {
                WSCompanionDetails ws = new WSCompanionDetails(this, 0L, Config.wsCompanion, this,"splash");
                ws.async();
            }
        }

        // A fixable Play services problem shows a dialog, and an unfixable one finishes the
        // splash.
        checkPlayServices();

        try {
            // The asset download service is started only when its running flag is false; a failure
            // to start is logged and ignored.
            if (!UnityAssetsDownloadService.isRunning){
                Intent intent = new Intent(this, UnityAssetsDownloadService.class);
                startService(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true when Play services are usable; otherwise it shows the resolution dialog for
     * resolvable errors, finishes the activity for the rest, and returns false.
     */
    private boolean checkPlayServices() {
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(resultCode)) {
                GoogleApiAvailability.getInstance().getErrorDialog(this, resultCode,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Chooses the next screen and always finishes the splash at the end.
     */
    private void startNext(){

        if (datadeeplink != null){
            LLog.INSTANCE.e("deeplink",datadeeplink.getHost()+" "+datadeeplink.getPath()+" "+datadeeplink.getScheme());

            // A link with a non-empty host goes to MainActivity as the deeplink extra. A link
            // without a host starts nothing, though the splash still finishes.
            if (datadeeplink.getHost() != null && datadeeplink.getHost().length() > 0){
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                intent.putExtra("deeplink", datadeeplink);
                startActivity(intent);
            }
        }else {
            // runFirstTime also stores the flag, so this branch is taken once per install. The
            // deep-link branch above never calls it.
            if (runFirstTime()) {
                LLog.INSTANCE.e("new","new");
                // A pending what's-new popup wins over the age or login screen.
                // open_app_redirect_to is copied from the launch intent so MainActivity still
                // receives it.
                if (whatsNewPopupEntity != null) {
                    Intent whatsNewIntent = new Intent(this, MainActivity.class);
                    whatsNewIntent.putExtra("whats_new_popup",true);
                    if (getIntent() != null && getIntent().hasExtra("open_app_redirect_to")) {
                        whatsNewIntent.putExtra("open_app_redirect_to", getIntent().getExtras().getString("open_app_redirect_to"));
                    }
                    startActivity(whatsNewIntent);

                }else {
                    // Target decides whether the first run goes through the age screen or straight
                    // to MainActivity's login page.
                    if (Target.showAgeActivity()) {
                        Intent ageIntent = new Intent(this, AgeActivity.class);
                        startActivity(ageIntent);
                    } else {
                        Intent loginIntent = new Intent(this, MainActivity.class);
                        loginIntent.putExtra("login_page", true);
                        startActivity(loginIntent);
                    }
                }

            }else {
                LLog.INSTANCE.e("new1","new1");
                if (whatsNewPopupEntity != null) {
                    Intent whatsNewIntent = new Intent(this, MainActivity.class);
                    whatsNewIntent.putExtra("whats_new_popup",true);
                    if (getIntent() != null && getIntent().hasExtra("open_app_redirect_to")) {
                        whatsNewIntent.putExtra("open_app_redirect_to", getIntent().getExtras().getString("open_app_redirect_to"));
                    }
                    startActivity(whatsNewIntent);

                } else {

                    // Later runs with no popup open MainActivity with no extras.
                    Intent in = new Intent(this, MainActivity.class);
                    startActivity(in);
                }
            }
        }
            finish();
    }

    @Override
    public void onFinish(boolean result) {
        // A font download counts as finished whatever its result, so a failed font does not block
        // startup.
        mRemoteFontsLoaded = true;
    }

    @Override
    public void wsLogOpeningResponse() {
        mLogOpeningAppLoaded = true;
    }

    @Override
    public void wsLogOpeningError() {
        // An error still sets the flag, so a failed opening log does not block startup.
        mLogOpeningAppLoaded = true;
    }

    @Override
    public void responseWSCompanionDetails(CompanionDetailRealm object) {
        runOnUiThread(()->{
            companionDetailRealm = object;
            RemoteFontUtils.downloadFontIfNeeded(this, companionDetailRealm.getHome_font(), this);

            urlsToDownload = new ArrayList<>();

            // Staff images come first, then navigation images; both go into one download batch.
            if (companionDetailRealm.getBranding() != null &&
                    companionDetailRealm.getBranding().getStaffToDownload() != null &&
                    companionDetailRealm.getBranding().getStaffToDownload().size() > 0) {
                urlsToDownload.addAll(companionDetailRealm.getBranding().getStaffToDownload());
            }

            if (companionDetailRealm.getNavigationItems() != null){
                urlsToDownload.addAll(companionDetailRealm.getNavigationItems().getImagesToDownload());
            }

            // With images, mCompanionDetailsLoaded waits until getProgress reports all of them;
            // with none, it is set at once.
            if (urlsToDownload != null && urlsToDownload.size() > 0) {
                new DownloadImages(this, this).execute(urlsToDownload);
                progress.setVisibility(View.VISIBLE);
            } else
                mCompanionDetailsLoaded = true;
        });
    }

    @Override
    public void responseWSCOmapnioenDetailsArray(ArrayList<CompanionDetailRealm> detailsArray) {

    }

    @Override
    public void responseWSCompanionDetailsError() {
        // No font download follows a failed details request, so both flags are set here so the
        // poll does not keep waiting for them.
        mCompanionDetailsLoaded = true;
        mRemoteFontsLoaded = true;
    }

    private boolean runFirstTime(){
        // Reads, then sets, WAS_ALREDY_RUNNING in private preferences: the first call returns true
        // and stores the flag, and every later call returns false.
        SharedPreferences prefs = getSharedPreferences("tbPreferencesbigislandprod", MODE_PRIVATE);
        boolean result = !prefs.getBoolean("WAS_ALREDY_RUNNING", false);
        if (result){
            prefs.edit().putBoolean("WAS_ALREDY_RUNNING", true).apply();
        }
        return result;
    }

    @Override
    public void wsRegisterDeviceInterface() {
        // Records in the same preferences file that registration succeeded; once true, the flag is
        // not written again.
        SharedPreferences prefs = getSharedPreferences("tbPreferencesbigislandprod", MODE_PRIVATE);
        boolean result = !prefs.getBoolean("DEVICE_IS_REGISTERED", false);
        if (result){
            prefs.edit().putBoolean("DEVICE_IS_REGISTERED", true).apply();
        }
    }

    @Override
    public void getAdvertisId(String advertisId) {
        // Also called from onPostExecute; the ID passed to the opening-app log may be null.
        runOnUiThread(()->{
            WSLogOpeningApp ws = new WSLogOpeningApp(this, this, advertisId);
            ws.async();
        });
    }

    @Override
    public void getProgress(int cont) {
        // Shows progress such as "3 of 10" for cont 3 and ten URLs; at cont 10 the details flag is
        // set. With no list, the total shown is 1.
        runOnUiThread(()->{
            try{
                progressText.setText(String.format(Locale.getDefault(), "%d of %d", cont, (urlsToDownload != null ? urlsToDownload.size() : 1)));
                if (urlsToDownload != null && cont >= urlsToDownload.size())
                    mCompanionDetailsLoaded = true;
            }catch (Exception e){

            }
        });
    }

    @Override
    public void wsWhatsNew(WhatsNewPopupEntity whatsNewPopupEntity) {

        runOnUiThread(()->{
            // The popup applies only if its Android version is at most 7.0. For example, 6.5 is
            // kept and 8.0 is ignored like a null popup, so loading goes on without it.
            Double max_version = Double.parseDouble("7.0");
            if (whatsNewPopupEntity == null || !(whatsNewPopupEntity.getAndroid_app_version() <= max_version)){
                this.whatsNewPopupEntity = null;
                getContent();
            }else {
                // A popup with a continue button is kept for startNext, and loading goes on. A
                // popup without one opens MainActivity in blocking mode, and getContent is not
                // called, so no loading or polling starts.
                if (whatsNewPopupEntity.isDisplay_continue_button()){
                    this.whatsNewPopupEntity = whatsNewPopupEntity;
                    getContent();
                }else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("whats_new_popup_block", true);
                    startActivity(intent);
                }
            }
        });


    }
}
