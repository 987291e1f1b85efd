/*
 * Hosts the app's pages in one content container and routes navigation into it: menu items, deep
 * links, beacon broadcasts and back presses end in setPage, addPage or closeFragment. setPage pops
 * the back stack back through the page's class and then replaces the content. addPage and its
 * variants instead push the page onto the back stack under its class name. The page-changing
 * methods hide the ad layer first and then let showAds decide, from a shared open counter, whether
 * a banner or interstitial is tied to the new page. That page is identified by the class name kept
 * in fragmentname. Receivers registered in onResume and removed in onPause sync list counts, react
 * to offline-mode changes and handle beacon finds, while a separate receiver steps through a queue
 * of offline download intents one service run at a time.
 */
package com.melrorel.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.google.android.gms.maps.MapsInitializer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melrorel.bigisland.R;
import com.melrorel.component.DreamFromBeacon;
import com.melrorel.component.HintView;
import com.melrorel.component.MainMenu;
import com.melrorel.component.ProgressBarWithBall;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.SlidingLayout;
import com.melrorel.component.TBMapView;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.config.Target;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.dialog.UnReviewDreamDialog;
import com.melrorel.dialog.WiFiDetectDialog;
import com.melrorel.entities.AdsEntity;
import com.melrorel.entities.BeaconInfoEntity;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DeeplinkEntity;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.MapDrawingsEntity;
import com.melrorel.entities.MapGroup;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.OfflineSettingsFile.OfflineStatusObject;
import com.melrorel.entities.OfflineSettingsFile.TrailsObjectsIdListOffline;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.entities.TBAppEntity;
import com.melrorel.entities.UserEntity;
import com.melrorel.entities.WhatsNewPopupEntity;
import com.melrorel.entities.realm.RealmStrObject;
import com.melrorel.fragment.AboutFragment;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.CategoriesFragment;
import com.melrorel.fragment.CurrentWeatherForcast;
import com.melrorel.fragment.CurrentWeatherFragment;
import com.melrorel.fragment.EventDetailFragment;
import com.melrorel.fragment.FacilitiesCategoryListFragment;
import com.melrorel.fragment.FaqCategoriesFragment;
import com.melrorel.fragment.FeedbackFragment;
import com.melrorel.fragment.FindMyCarFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.FragmentInterface;
import com.melrorel.fragment.FriendsActivitiesFragment;
import com.melrorel.fragment.HappyHoursFragment;
import com.melrorel.fragment.HelfpullInfoCategoryFragment;
import com.melrorel.fragment.HelpfulInfoFragment;
import com.melrorel.fragment.LatestArticlesFragment;
import com.melrorel.fragment.LatestNews;
import com.melrorel.fragment.MapListFragment;
import com.melrorel.fragment.NewMoreFragment;
import com.melrorel.fragment.NewsFragment;
import com.melrorel.fragment.PackageFragment;
import com.melrorel.fragment.PermissionFragment;
import com.melrorel.fragment.ServicesListFragment;
import com.melrorel.fragment.TicketsListFragment;
import com.melrorel.fragment.VideoListFragment;
import com.melrorel.fragment.WhatsNearMeFragment;
import com.melrorel.fragment.WhatsNewFragment;
import com.melrorel.fragment.adddream.AddDreamSearchFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.events.UpcomingCalendarEventsFragment;
import com.melrorel.fragment.games.TriviaListFragment;
import com.melrorel.fragment.homescreen.HomeSwipeFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.nearMe.NearbyBeaconsBuildingMapFragment;
import com.melrorel.fragment.nearMe.NearbyBeaconsGeoMapFragment;
import com.melrorel.fragment.nearMe.NearbyMiddleViewFragment;
import com.melrorel.fragment.newview.MapWithListFragment;
import com.melrorel.fragment.offline.OfflineSettingsFragment;
import com.melrorel.fragment.preferences.PreferencesFragment;
import com.melrorel.fragment.profile.ListOfChatFragment;
import com.melrorel.fragment.profile.NewProfileFragment;
import com.melrorel.fragment.search.NewSearchFragment;
import com.melrorel.fragment.trails.TrailDetailMapFragment;
import com.melrorel.fragment.trails.TrailsDetailFragment;
import com.melrorel.fragment.trip.TripIntermidFragment;
import com.melrorel.helpers.OfflineFragmentNotifierInterface;
import com.melrorel.helpers.OnMenuItemClickListener;
import com.melrorel.network.model.settings.OfflineSettingsDto;
import com.melrorel.presentation.ui.masterApp.MasterAppCategoryListFragment;
import com.melrorel.presentation.ui.masterApp.MasterAppFragment;
import com.melrorel.presentation.ui.trailList.TrailsListFragment;
import com.melrorel.services.OfflineDownloaderService;
import com.melrorel.utils.APP_LANGUAGE_AVAILABLE;
import com.melrorel.utils.BlurBuilder;
import com.melrorel.utils.EventManager;
import com.melrorel.utils.LLog;
import com.melrorel.utils.MapOfTbHelper;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.PermissionGranted;
import com.melrorel.utils.ProgressView;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.WifiHelper;
import com.melrorel.ws.WSAds;
import com.melrorel.ws.WSCompanionDetails;
import com.melrorel.ws.WSDreamDetails;
import com.melrorel.ws.WSFacebookLogin;
import com.melrorel.ws.WSHome;
import com.melrorel.ws.WSMapDrawings;
import com.melrorel.ws.WSMyList;
import com.melrorel.ws.WSTrails;
import com.melrorel.ws.WSUpdateOfflineStatus;

import io.realm.Realm;
import io.realm.internal.IOException;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Random;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the callback interfaces of its own web-service requests, so any request built with
 * this activity as listener reports back here. Several of those callbacks have empty bodies, so
 * their responses have no effect in this class.
 */
public class MainActivity extends Hilt_MainActivity implements View.OnClickListener,
        WSCompanionDetails.WSCompanionDetailsRespones, WSDreamDetails.WSDreamDetailsResponse, WSAds.wsAds,
        ResourceImageView.NotifyWhenDownloaded, View.OnLongClickListener, WSMyList.WSMyListResponse,
        WSTrails.WSTrailsResponse, WifiHelper.WiFiListener, WSMapDrawings.WSMapDrawingsForNearbyInterface,
        OnMenuItemClickListener {

    public interface locationInterface {
        void locationChange(Location location);
    }

    /**
     * Reports connectivity by resolving a host name through DNS, and any exception from the lookup
     * yields false. An InetAddress compared by equals with a String is false, so test is false
     * whenever resolution succeeds and the method then returns true. A cached DNS answer can
     * therefore count as online.
     */
    public static boolean isInternetAvailable() {
        try {
            boolean test = InetAddress.getByName("www.service-host.example").equals("");
            return !test;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copies the online Realm into export.realm in the external cache directory, then opens a
     * share chooser with that file attached through the FileProvider authority. The Realm instance
     * is closed after the copy, which releases the reference taken by getInstance.
     */
    public void exportDatabase() {
        File exportRealmFile = null;

        Realm realm = Realm.getInstance(RealmManager.getOnlineConfig());

        // get or create an "export.realm" file
        try {
            exportRealmFile = new File(getExternalCacheDir(), "export.realm");

            // if "export.realm" already exists, delete
            exportRealmFile.delete();

            // copy current Realm file to "export.realm"
            realm.writeCopyTo(exportRealmFile);
        } catch (IOException e) {
            e.printStackTrace();
        }

        realm.close();

        // init email intent and add export.realm as attachment
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");

        intent.putExtra(Intent.EXTRA_EMAIL, "developer@mail.example");
        intent.putExtra(Intent.EXTRA_SUBJECT, "dsfsd");
        intent.putExtra(Intent.EXTRA_TEXT, "fdsf");
        // getUriForFile throws IllegalArgumentException when the file does not lie under a path
        // configured for this provider authority.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.melrorel.bigisland.provider", exportRealmFile));
        startActivity(Intent.createChooser(intent, "YOUR CHOOSER TITLE"));

    }

    /**
     * Flag pages read and flip through the two accessors below. changesEmergencyMessageShown
     * toggles it rather than setting it, so two calls restore the previous value.
     */
    private boolean wasEmergencyMessageShown = false;

    public boolean isWasEmergencyMessageShown() {
        return wasEmergencyMessageShown;
    }

    public void changesEmergencyMessageShown() {
        this.wasEmergencyMessageShown = !this.wasEmergencyMessageShown;
    }

    /**
     * Rebroadcasts the night-mode part of the new configuration as a dark_mode boolean on the
     * dark_light_mode_change action, so listeners can restyle without a restart.
     * UI_MODE_NIGHT_UNDEFINED matches neither case and sends nothing. This method is only called
     * for changes the activity declares it handles itself; for other changes the system recreates
     * the activity instead.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        int currentNightMode;
        // The mask keeps only the night bits of uiMode. For example, 0x21 (night yes plus normal
        // type) becomes 0x20, which is UI_MODE_NIGHT_YES.
        currentNightMode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        final Intent intent = new Intent("dark_light_mode_change");
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                intent.putExtra("dark_mode",false);
                sendBroadcast(intent);
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                intent.putExtra("dark_mode",true);
                sendBroadcast(intent);
                break;
        }

    }
    /**
     * Facebook callback manager. onActivityResult consults it for login results only when it is
     * non-null.
     */
    private CallbackManager callbackmanager;

    /**
     * Assigned in onCreate and used by sendAnalytics, so analytics calls made before onCreate find
     * it null.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 103;
    private MainMenu main_menu;
    private ProgressView new_progress;
    private View progress_view;

    /**
     * Counts page changes since the last rotating ad. showAds increments it on each navigation and
     * resets it to 0 once it reaches the companion's ad_open_app_frequency.
     */
    private int openViewCount = 0;
    /**
     * These flags tell OnImageLoadedSuccessfully which ad container to reveal once an ad image
     * finishes loading. The ad paths set at most one of them, and hideAds clears both.
     */
    private boolean showBaner = false;
    private boolean showInter = false;

    /**
     * Rebuilds what onPause tore down. It creates a fresh ProximityHelper when the target uses
     * beacons and BLUETOOTH_SCAN is granted, and registers the three list and offline receivers as
     * non-exported. The two beacon receivers are registered only when a helper exists. It also
     * requests companion details when no main companion code is set, and resumes the Wi-Fi
     * watcher.
     */
    protected void onResume() {
        // The manager is fetched on every resume because registerSensorListenerForPanorama does
        // not look it up itself and does nothing while it is null.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (Target.useBeacon() && ContextCompat.checkSelfPermission(this,
                Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
            // Permission is granted, you can perform Bluetooth operations
            proximityHelper = new ProximityHelper();
            proximityHelper.init(this);
        }
        ContextCompat.registerReceiver(this, offlineReciver, new IntentFilter("com.melrorel.untils.OfflineUtils.OFFLINE_MODE_STATUS_CHANGED"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, checkAndOnMyListReciver, new IntentFilter("com.melrorel.CheckAndOnMyListAction"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, modifyOnMyListReceiver, new IntentFilter("com.melrorel.ModifyOnMyListAction"),
                ContextCompat.RECEIVER_NOT_EXPORTED);

        // Uses the same condition onPause checks before unregistering, so the beacon receivers are
        // paired with a live helper.
        if (Target.useBeacon() && proximityHelper != null) {
            ContextCompat.registerReceiver(this, foundedDreamFromBeaconReceiver,
                    new IntentFilter("com.melrorel.FoundedDreamFromBeacon"),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, foundedCampanion,
                    new IntentFilter("com.melrorel.FoundedCampanion"),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        // A null or empty main companion code triggers a details request with version 0.
        // responseWSCompanionDetails then rebuilds the menu from the result.
        if (BaseActivity.mainCompanion == null || BaseActivity.mainCompanion.isEmpty()) {
            new WSCompanionDetails(this, 0, null, "mainacity").async();
        }
        if (wifiHelper != null)
            wifiHelper.onResume();

        super.onResume();

    }

    /**
     * Undoes onResume group by group. unregisterReceiver throws IllegalArgumentException for a
     * receiver that is not registered, so each call is wrapped and the failure ignored. This
     * covers pauses where onResume skipped a registration, for example when the Bluetooth
     * permission was missing.
     */
    protected void onPause() {

        if (Target.useBeacon() && proximityHelper != null) {
            // The helper is destroyed but the field keeps the object until onResume or a granted
            // BLUETOOTH_CONNECT replaces it.
            proximityHelper.destroy();
            try {
                unregisterReceiver(foundedCampanion);
            } catch (IllegalArgumentException ex) {
            }
            try {
                unregisterReceiver(foundedDreamFromBeaconReceiver);
            } catch (IllegalArgumentException ex) {
            }
        }
        try {
            unregisterReceiver(offlineReciver);
        } catch (Exception ex) {
        }
        try {
            unregisterReceiver(checkAndOnMyListReciver);
        } catch (IllegalArgumentException ex) {
        }
        try {
            unregisterReceiver(modifyOnMyListReceiver);
        } catch (IllegalArgumentException ex) {
        }
        if (wifiHelper != null)
            wifiHelper.onPause();

        super.onPause();

    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Overlay used by the hint wrappers below. They call it without a null check, so they require
     * onCreate to have run.
     */
    private HintView hint;

    /**
     * Builds the activity. It requests any missing storage and fine-location permissions in one
     * batch, asks for ads if none are cached, and inflates main_activity. It then binds the ad,
     * menu, progress and offline views and picks the first page, but only on a fresh start. A deep
     * link with a numeric id is then layered on top, and a crash notice appears when Crashlytics
     * reports a crash in the previous run.
     */
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loop body runs exactly once because of the break. The callback ignores the granted
        // flag and returns Unit.INSTANCE, as the Kotlin function type requires.
        while (true) {
            locationManager.checkPermissionsAndStart(MainActivity.this, granted -> Unit.INSTANCE);
            break;
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Intent intend = getIntent();
        if (intend != null) Log.e("intent", intend.toString());
        // A TBMapView is built and set up with a null first argument before the layout exists. The
        // instance is not kept.
        new TBMapView(MainActivity.this).setupOnlineMap(null, getLayoutInflater(), savedInstanceState, false, false);
        // A set avoids duplicate entries. Each permission not yet held is added, and the batch is
        // requested only when it is non-empty and the system is at least Build.VERSION_CODES.M.
        // The answers arrive in onRequestPermissionsResult with PERMISSION_REQUEST_ID.
        HashSet<String> permissions = new HashSet<>();
        if(checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED)
        {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if(checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=PackageManager.PERMISSION_GRANTED)
        {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED){
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if(permissions.size()>0)
                MainActivity.this.requestPermissions(permissions.toArray(new String[permissions.size()]),
                    PERMISSION_REQUEST_ID);
        }


        // Ads are requested with the screen size as a WIDTHxHEIGHT string, for example 1080x1920,
        // whenever either cached list is null. wsAdsResponse fills both lists.
        if (adsy == null || interstitalArray == null) {
            new WSAds(this, screen_width + "x" + screen_height, this).async();
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        MapsInitializer.initialize(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // setContentView must come before the findViewById calls below, which would return null
        // without it.
        setContentView(R.layout.main_activity);
        banerC = findViewById(R.id.ad_baner_conteiner);
        interC = findViewById(R.id.ad_inter_container);
        adImage = findViewById(R.id.ad_interstitial_image);
        // Both ad images report back through OnImageLoadedSuccessfully, which only then reveals a
        // container. This keeps an empty frame from showing while the image downloads.
        adImage.setNotifier(this);
        adBanerImage = findViewById(R.id.ad_baner_image);
        adBanerImage.setNotifier(this);

        int screenWidth = screen_width;
        int screenHeight = screen_height;

        boolean internet = isInternetAvailable();


        hint = (HintView) findViewById(R.id.hint);

        main_content = (FrameLayout) findViewById(R.id.main_content);
        slidingpane = (SlidingLayout) findViewById(R.id.slidingpanelayout);

        retryBtn = (Button) findViewById(R.id.retry_btn);
        cancelBtn = (Button) findViewById(R.id.cancel_btn);

        retryBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        main_menu = (MainMenu) findViewById(R.id.main_menu);
        main_menu.setOnMenuClickListener(this);
        progress_view = findViewById(R.id.progress_view);
        new_progress = (ProgressView) findViewById(R.id.new_progress);
        offlineMode = findViewById(R.id.off_line_mode);



        // On restore the FragmentManager brings back the previous pages itself, so the first page
        // is chosen only on a fresh start. The whats_new_popup_block extra set to true forces the
        // What's New page regardless of saved versions.
        if (savedInstanceState == null) {
            if(getIntent() != null && getIntent().hasExtra("whats_new_popup_block") &&
                    getIntent().getBooleanExtra("whats_new_popup_block",false)){
                startPopUpWithBlock();
            }
            else
                startFragmentSequence();
        }
        // A deep link with a numeric id query parameter opens that dream on top of the start page
        // (added after it, which would otherwise replace it). A non-numeric id is ignored.
        Uri deep = getIntent().getData();
        if (deep != null) {
            String dream = deep.getQueryParameter("id");
            if (dream != null) {
                try {
                    addPage(NewDreamFragment.newInstance(Integer.parseInt(dream)));
                } catch (NumberFormatException ex) {
                }
            }
        }
        // crashDialog stops a second notice from stacking when onCreate runs again while one is
        // showing. The dismiss callback clears the field so a later crash can be reported.
        if (FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution() && crashDialog == null) {
            crashDialog = new MelrorelAlertDialog(this, MelrorelAlertDialog.NORMAL_TYPE).setTitleText(getString(R.string.crash_header))
                    .setContentText(getString(R.string.crash_message))
                    .setConfirmText(getString(R.string.close)).setOnDismiss(dialog -> crashDialog = null);
            crashDialog.show();
        }

    }

    /**
     * Puts a marker entry into the bundle before the superclass saves fragment state. The try
     * ensures the superclass call still runs if that put fails.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        try {
            savedInstanceState.putInt("test", 1);
        } catch (Exception ex) {
        }
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Receives the location-settings outcome. onPostResume calls it once and then clears it.
     */
    private AskLocationPermissionInterface permissionInterface = null;

    public void startPopUpWithBlock(){
        setPage(WhatsNewFragment.newInstance());
    }

    /**
     * Chooses the first page in priority order. What's New comes first when the intent asks for it
     * and the saved popup version is unset or stale, then the permission onboarding while showPref
     * is true. Next come a deep-link target passed as the deeplink extra, then the join page when
     * login is requested, and otherwise the home screen. It also assigns the shared preferences
     * field that showSwipeHintOverly reads.
     */
    public void startFragmentSequence(){
        preferences = getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        CompanionDetailRealm bd = Companions.getCompanion();
        Double savedVersionOfApp = 0.0;
        // The popup version is stored as a string, for example "6.5" parses to 6.5. An empty or
        // unparsable value leaves 0.0, which counts as never shown.
        if(preferences.getString("popup_version_to_show","").length() != 0){
            try {
                savedVersionOfApp = Double.parseDouble(preferences.getString("popup_version_to_show",""));
            }
            catch (Exception e){
                savedVersionOfApp = 0.0;
            }
        }
        WhatsNewPopupEntity whatsNewPopupEntity = RealmManager.getSingleObject(1,WhatsNewPopupEntity.class);
        // What's New appears when the saved version is 0, or when it is at most 7.0 and differs
        // from the Android version of the cached popup record with id 1, and in both cases only if
        // the intent carries whats_new_popup=true. For example, saved 6.5 with record 7.0 shows
        // it. Saved 7.5 does not, whatever the record says. preferences was just assigned, so its
        // null check always passes here.
        if(preferences != null && (savedVersionOfApp == 0 ||
                (savedVersionOfApp <= Double.parseDouble("7.0") && (whatsNewPopupEntity != null && savedVersionOfApp.doubleValue() != whatsNewPopupEntity.getAndroid_app_version().doubleValue())))
                && getIntent() != null && getIntent().getBooleanExtra("whats_new_popup",false)) {
            setPage(WhatsNewFragment.newInstance());
        }
        else {
            // showPref defaults to true when the key is absent, so a first launch reaches
            // PermissionFragment before any deep link or home page.
            if (preferences != null && preferences.getBoolean("showPref", true)) {
                setPage(new PermissionFragment());
            }
            else {
                // The deeplink extra is a Uri. It is matched by substring in this order:
                // dreams/dream in the path; then dream, event, trail, package and news in the
                // host; then a path equal to trails; then a path containing trails. The id is what
                // remains after removing the keyword and every slash. For example, host dream with
                // path /123 gives 123. An extra with a null Uri or an empty path sets no page
                // here.
                if (getIntent().hasExtra("deeplink")) {
                    Uri deep = getIntent().getParcelableExtra("deeplink");
                    LLog.INSTANCE.e("trails", "TRAILS" + deep);
                    if (deep != null && deep.getPath() != null && deep.getPath().length() > 0) {
                        if (deep.getPath().contains("dreams/dream")) {
                            try {
                                // Removing dreams/dream and the slashes from /dreams/dream/45
                                // leaves 45. A remainder that fails to parse falls back to the
                                // home screen.
                                setPage(NewDreamFragment.newInstance(Integer.parseInt(deep.getPath().replace("dreams/dream", "").replace("/", ""))));
                            } catch (Exception e) {
                                FragmentHelper.goToHomeScreen(this);
                            }
                        } else if (deep.getHost().contains("dream")) {
                            setPage(NewDreamFragment.newInstance(Integer.parseInt(deep.getPath().replace("dream", "").replace("/", ""))));
                        } else if (deep.getHost().contains("event")) {
                            setPage(EventDetailFragment.newInstance(Integer.parseInt(deep.getPath().replace("event", "").replace("/", ""))));
                        } else if (deep.getHost().contains("trail")) {
                            setPage(TrailsDetailFragment.newInstance(Integer.parseInt(deep.getPath().replace("trail", "").replace("/", ""))));
                        } else if (deep.getHost().contains("package")) {
                            setPage(PackageFragment.newInstance(Integer.parseInt(deep.getPath().replace("package", "").replace("/", ""))));
                        } else if (deep.getHost().contains("news")) {
                            setPage(NewsFragment.newInstance(Integer.parseInt(deep.getPath().replace("news", "").replace("/", ""))));
                        } else if (deep.getPath().equalsIgnoreCase("trails")) {
                            setPage(new TrailsListFragment());
                        } else if (deep.getPath().contains("trails")) {


                            // A remainder that fails to parse is logged and falls back to the home
                            // screen instead of opening a trail.
                            try{
                                setPage(TrailsDetailFragment.newInstance(Integer.parseInt(deep.getPath().replace("trails", "").replace("/", "")))
                                );
                            }
                            catch (Exception e){
                                LLog.INSTANCE.e("crash", e.toString());
                                FragmentHelper.goToHomeScreen(this);
                            }
                        } else {
                            FragmentHelper.goToHomeScreen(this);
                        }

                    }
                }
                else if (bd != null && !bd.isHide_tb_login() && !TBSession.getInstance(this).isLoggedIn()
                        && getIntent() != null && getIntent().hasExtra("login_page")
                        && getIntent().getBooleanExtra("login_page", false)) {
                    setPage(JoinNowFragment.newInstanceAndGoHomeScreen());
                }
                else {
                    FragmentHelper.goToHomeScreen(this);
                    initWifiDialog();
                }
            }
        }
        // Runs after every branch. On the home branch it follows an earlier call, and the
        // wifiHelper null check makes this second call do nothing once a helper exists.
        initWifiDialog();

    }

    private static final int PERMISSION_REQUEST_ID = 1233;

    /**
     * Resolves the language from the argument, then from the saved app language, then from the
     * system locale. It refreshes companion details and home data and rebuilds the menu. The
     * activity is recreated only when the resolved language's display name differs from the
     * current configuration's and the current configuration's language is on the supported list.
     * For example, lang es while the configuration is en and en is listed triggers
     * updateConfiguration and recreate.
     */
    public void recreateActivity(String lang) {
        if (lang == null) {
            lang = TBSession.getInstance(this).getTbAppLanguage();
        }
        if (lang == null || lang.length() <= 0) {
            Locale systemLocale = getResources().getSystem().getConfiguration().locale;
            lang = systemLocale.getLanguage();
        }

        CompanionDetailRealm bd = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);
        // A cached companion with a positive tbversion sends that version with the details
        // request, and otherwise 0 is sent. WSHome is requested the same way in both branches.
        if (bd != null && bd.getTbversion() > 0) {
            new WSCompanionDetails(this, bd.getTbversion(), null, "mainacity").async();
            new WSHome(this, Config.wsCompanion, null).async();
        } else {

            new WSCompanionDetails(this, 0, null, "mainacity").async();
            new WSHome(this, Config.wsCompanion, null).async();
        }

        if (main_menu != null) {
            main_menu.init();
        }
        Locale locale = new Locale(lang);

        // setDefault changes the process-wide default locale, which also affects number and date
        // formatting everywhere else in the app.
        Locale.setDefault(locale);

        // config is the resources' own Configuration object, so assigning its locale changes it in
        // place before updateConfiguration applies it with the current display metrics.
        Configuration config = getBaseContext().getResources().getConfiguration();

        if (!config.locale.getDisplayLanguage().equalsIgnoreCase(locale.getDisplayLanguage()) && APP_LANGUAGE_AVAILABLE.checkIsOnList(config.locale.getLanguage())) {
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            // recreate rebuilds this activity with a saved state, so onCreate skips the first-page
            // selection and the fragment manager restores the open pages in the new language.
            recreate();
        }
    }

    public void menuKeepClose(boolean open) {
        slidingpane.shouldBeAlwaysClose(open);
    }

    public void setHomePositionAsSelected() {
        if (main_menu != null) {
            main_menu.markedHomeAsSelected();
        }
    }

    /**
     * Shows the swipe hint at most once. It appears only while show_home is unset or true and the
     * main companion has sub-companions, and the flag is then written false. It reads the
     * preferences field, which stays null until startFragmentSequence or checkOpenCount has run;
     * until then the hint stays hidden.
     */
    public void showSwipeHintOverly() {
        CompanionDetailRealm comp = RealmManager.getSingleObject("code", BaseActivity.mainCompanion, CompanionDetailRealm.class);
        if (preferences != null && preferences.getBoolean("show_home", true) && comp != null && comp.getSubcompanionArray() != null && comp.getSubcompanionArray().size() > 0) {
            findViewById(R.id.swipe_hint).setVisibility(View.VISIBLE);
            findViewById(R.id.swipe_hint).setOnClickListener(this);
            SharedPreferences pref = getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
            pref.edit().putBoolean("show_home", false).apply();
        }

    }

    /**
     * Reapplies branding after the companion changes. The hint and the progress logo are rebuilt,
     * and the ball and progress colour come from the branding main_color written as hex without a
     * hash, so FF8800 becomes #FF8800. Without that value the first_color resource is used. For
     * the New Zealand target the ball is white and the progress colour is left as it was. A
     * malformed hex value makes Color.parseColor throw IllegalArgumentException.
     */
    public void reinitProgreesGraphic() {
        if(hint != null)
            hint.reinit();
        new_progress.changeLogo();
        ProgressBarWithBall ball = (ProgressBarWithBall) progress_view.findViewById(R.id.ball);

        if (Target.isNewZealand()) {
            ball.init(Color.WHITE);
        } else {
            BrandingCompanion brand = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
            if (brand != null && brand.getMain_color() != null && brand.getMain_color().length() > 0) {
                new_progress.changeColor(Color.parseColor("#" + brand.getMain_color()));
                ball.init(Color.parseColor("#" + brand.getMain_color()));
            } else {
                new_progress.changeColor(ContextCompat.getColor(this,R.color.first_color));
                ball.init(ContextCompat.getColor(this, R.color.first_color));

            }
        }
    }

    /**
     * The hint methods delegate to the HintView bound in onCreate. setHintEntry passes its
     * position, text, deep and time values through unchanged.
     */
    public void cleanHintEntry() {
        hint.cleanEntry();
    }

    public boolean isHintShowed(String key) {
        return hint.isShowed(key);
    }

    public void setHintEntry(String key, int x, int y, String text, int deep, int time) {

        hint.setEntry(key, x, y, text, deep, time);
    }

    public void showHint() {
        hint.showHint();
    }

    /**
     * The menu key toggles the sliding menu and hides the keyboard in both directions. Before
     * opening, it requests companion details when none are cached so the menu can be filled. It
     * returns true to consume the key, while other keys go to the superclass. buttonClickHandler
     * and onLongClick reuse this path by passing a synthetic KEYCODE_MENU event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (slidingpane.isOpen()) {
                slidingpane.close();
                hideKeyBoard();
            } else {
                if (Companions.getCompanion() == null) {
                    new WSCompanionDetails(this, 0, null, "mainacity").async();
                }
                slidingpane.open();
                hideKeyBoard();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back is consumed by the first layer that handles it. The keyboard is hidden, then a visible
     * hint is dismissed, then an open menu closes, then the current page or the back stack takes
     * it through backFragment. The exit confirmation appears only when all of these decline, and
     * finish runs only when the user confirms.
     */
    @Override
    public void onBackPressed() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                try {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (NullPointerException ex) {
                }
            }
        }
        if (hint.hideHint()) {
            return;
        }
        if (slidingpane.isOpen()) {
            slidingpane.close();
            hideKeyBoard();
            return;
        }
        if (backFragment()) {
            return;
        }

        new MelrorelAlertDialog(this, MelrorelAlertDialog.WARNING_TYPE)
                .setTitleText("Exit application?")
                .setConfirmText("  Yes  ")
                .setCancelText("  No  ")
                .setConfirmClickListener(listener -> {
                    listener.dismiss();
                    finish();
                }).show();
    }

    /**
     * Acts only while the menu is open and the link is non-null, and returns 1 otherwise. It
     * closes the menu, logs a navigation analytics event for most entries and maps the link id to
     * a page. Most entries use setPage, which makes the page a new root, while trails and helpful
     * info push with addPage so Back returns to where the user was. Ids with no case still close
     * the menu, and 0 is returned.
     */
    @Override
    public int menuClick(DeeplinkEntity link) {
        if (!slidingpane.isOpen()) {
            return 1;
        }
        if (link == null) return 1;
        slidingpane.close();
        hideKeyBoard();

        switch (link.getId()) {
            case R.id.app_events:
                navigationFirebaseAnalitics(null, "events","menu");
                openEvents();
                break;
            case R.id.app_popular_dream:
                navigationFirebaseAnalitics(null, "popular","menu");
                setPage(MapWithListFragment.newInstance(link.getId()));
                break;
            case R.id.app_newest_dream:
                navigationFirebaseAnalitics(null, "newest","menu");
                setPage(MapWithListFragment.newInstance(link.getId()));
                break;
            case R.id.app_happy_hours:
                navigationFirebaseAnalitics(null, "happyhours","menu");
                setPage(HappyHoursFragment.newInstance(null));
                break;
            case R.id.app_lodging:
                navigationFirebaseAnalitics(null, "lodging","menu");
                setPage(MapWithListFragment.newInstance(link.getId()));
                break;
            case R.id.app_tour_packages:
                navigationFirebaseAnalitics(null, "packages","menu");
                setPage(MapWithListFragment.newInstance(link.getId()));
                break;
            case R.id.app_whats_nearby:
                navigationFirebaseAnalitics(null, "nearme","menu");
                // When the companion uses beacons for nearby, the beacon-driven middle view opens.
                // Otherwise, or with no companion, the nearby map list opens.
                if (Companions.getCompanion() != null && Companions.getCompanion().isUse_beacons_for_nearby())
                    setPage(NearbyMiddleViewFragment.newInstance());
                else
                    setPage(MapWithListFragment.newInstance(link.getId()));
                break;
            case R.id.app_food_and_drinks:
                navigationFirebaseAnalitics(null, "foodanddrinks","menu");
                setPage(MapWithListFragment.newInstance(link.getId()));
                break;
            case R.id.app_ticketing:
                navigationFirebaseAnalitics(null, "ticketing","menu");
                // A non-empty home ticket URL opens in the in-app web dialog. Otherwise the ticket
                // list is pushed through FragmentHelper.addPage.
                if (Companions.getCompanion().getHome_ticket_url() != null && Companions.getCompanion().getHome_ticket_url().length() > 0) {
                    FragmentHelper.showInternetDialog(this, Companions.getCompanion().getHome_ticket_url());
                } else
                    FragmentHelper.addPage(this, new TicketsListFragment());
                break;
            case R.id.app_services:
                navigationFirebaseAnalitics(null, "service","menu");
                setPage(new ServicesListFragment());
                break;
            case R.id.app_faq:
                navigationFirebaseAnalitics(null, "faq","menu");
                setPage(new FaqCategoriesFragment());
                break;
            case R.id.app_feedback:
                navigationFirebaseAnalitics(null, "feedback","menu");
                setPage(new FeedbackFragment());
                break;
            case R.id.app_home_screen:
                navigationFirebaseAnalitics(null, "home","menu");
                FragmentHelper.goToHomeScreen(this);
                break;
            case R.id.app_my_account:
                navigationFirebaseAnalitics(null, "account","menu");
                setPage(NewProfileFragment.newInstance());
                break;
            case R.id.app_map_of_tb:
                navigationFirebaseAnalitics(null, "mainmap","menu");
                // display_map_list_page chooses the list of maps. Otherwise MapOfTbHelper supplies
                // a single map page, and a null result leaves the current page in place.
                if (Companions.getCompanion().isDisplay_map_list_page()) setPage(new MapListFragment());
                else {
                    Fragment mapFragment = MapOfTbHelper.getMapFragment();
                    if (mapFragment != null) setPage(mapFragment);
                }
                break;
            case R.id.app_offline_manager:
                setPage(OfflineSettingsFragment.newInstance(Companions.getCompanion().getCode()));
                break;
            case R.id.app_more:
                setPage(new NewMoreFragment());
                break;
            case R.id.app_find_my_car:
                navigationFirebaseAnalitics(null, "findonmap","menu");
                setPage(new FindMyCarFragment());
                break;
            case R.id.app_video_list:
                navigationFirebaseAnalitics(null, "videos","menu");
                setPage(new VideoListFragment());
                break;
            case R.id.app_latest_news:
                navigationFirebaseAnalitics(null, "news","menu");
                setPage(new LatestNews());
                break;
            case R.id.app_last_articles:
                navigationFirebaseAnalitics(null, "articles","menu");
                setPage(new LatestArticlesFragment());
                break;
            case R.id.app_sign_up:
                navigationFirebaseAnalitics(null, "auth","menu");
                setPage(JoinNowFragment.newInstanceAndGoHomeScreen());
                break;
            case R.id.app_trivia:
                navigationFirebaseAnalitics(null, "trivia","menu");
                setPage(new TriviaListFragment());
                break;
            case R.id.app_search:
                navigationFirebaseAnalitics(null, "search","menu");
                setPage(NewSearchFragment.newInstance());
                break;
            case R.id.app_current_weather:
                navigationFirebaseAnalitics(null, "weather","menu");
                // Exactly one configured location goes straight to CurrentWeatherForcast. Zero,
                // several or a null list open CurrentWeatherFragment.
                if (Companions.getCompanion().getLocationsArr() != null && Companions.getCompanion().getLocationsArr().size() == 1)
                    setPage(new CurrentWeatherForcast());
                else
                    setPage(new CurrentWeatherFragment());
                break;
            case R.id.app_on_my_list:
                navigationFirebaseAnalitics(null, "packages","menu");
                setOnMyListPage(0);
                break;
            case R.id.app_add_dream:
                navigationFirebaseAnalitics(null, "adddream","menu");
                setPage(AddDreamSearchFragment.newInstance());
                break;
            case R.id.app_tb_apps:
                navigationFirebaseAnalitics(null, "apps","menu");
                // Offline, the app list is built from every CompanionDetailRealm stored in Realm,
                // with empty group fields and the downloaded flag as readiness. An empty result
                // opens nothing. Online, MasterAppFragment opens directly.
                if(OfflineUtils.isOffline(this)){
                    ArrayList<CompanionDetailRealm> realmApps = new ArrayList<CompanionDetailRealm>(RealmManager.getRealmListAllObject(CompanionDetailRealm.class));
                    ArrayList<TBAppEntity> companions = new ArrayList<>();
                    for(int s = 0; s<realmApps.size(); s++){
                        TBAppEntity comp = new TBAppEntity();
                        comp.setCode(realmApps.get(s).getCode());
                        comp.setName(realmApps.get(s).getName());
                        comp.setReadyForOffline(realmApps.get(s).isDownloaded_to_offline());
                        comp.setGroup("");
                        comp.setGroupName("");
                        comp.setIcon(realmApps.get(s).getIcon());
                        companions.add(comp);
                    }
                    if(companions.size() > 0)
                        setPage(MasterAppCategoryListFragment.Companion.newInstance(companions));
                }
                else
                    setPage(MasterAppFragment.Companion.newInstance());
                break;
            case R.id.master_app_manager:
                navigationFirebaseAnalitics(null, "apps","menu");
                setPage(MasterAppFragment.Companion.newInstance());
                break;
            // Offline, the trail ids saved for the current companion are read. Exactly one trail
            // opens directly, as the map detail when its type is 6 and as the normal detail
            // otherwise, and any other count opens the list. Online, a single_trail_id of 0 or
            // more opens that trail, while a value below 0 or a missing companion opens the list.
            case R.id.app_trails:
                CompanionDetailRealm bdt = Companions.getCompanion();
                if (OfflineUtils.isOffline(this)) {

                    TrailsObjectsIdListOffline listOfTrailsId = RealmManager.getSingleObjectForOffline("code", Config.wsCompanion, TrailsObjectsIdListOffline.class);
                    ArrayList<NewTrailRealmModel> items;
                    if (listOfTrailsId != null && listOfTrailsId.getTrailIdList() != null) {
                        items = new ArrayList<NewTrailRealmModel>(RealmManager.getOfflineTrailItems(listOfTrailsId.getTrailIdList()));

                    } else {
                        items = new ArrayList<>();
                    }
                    if (items.size() == 1) {

                        if (items.get(0).getTrail_type() == 6)
                            addPage(TrailDetailMapFragment.newInstance(items.get(0).getId()));
                        else
                            addPage(TrailsDetailFragment.newInstance(items.get(0).getId()));
                    } else {
                        navigationFirebaseAnalitics(null, "trails","menu");
                        setPage(new TrailsListFragment());
                    }
                } else {
                    if (bdt != null && bdt.getSingle_trail_id() > -1) {
                        selectContentFirebaseAnalitics(Integer.toString(bdt.getSingle_trail_id()), "","menu", "tour");
                        addPage(TrailsDetailFragment.newInstance(bdt.getSingle_trail_id()));
                    } else {
                        setPage(new TrailsListFragment());
                    }
                }
                break;
            case R.id.app_helpful_info:
                navigationFirebaseAnalitics(null, "info","menu");
                // A positive category count opens the category level, and otherwise the flat list
                // opens. Both are pushed so Back returns to the previous page.
                if (Companions.getCompanion().getHelpfulinfo_category_count() > 0) {
                    addPage(new HelfpullInfoCategoryFragment());
                } else
                    addPage(new HelpfulInfoFragment());
                break;
            case R.id.app_preferences:
                navigationFirebaseAnalitics(null, "preferences","menu");
                setPage(new PreferencesFragment());
                break;
            case R.id.app_friends_activity:
                setPage(new FriendsActivitiesFragment());
                break;
            // This entry only logs the analytics event and opens no page.
            case R.id.app_scavenger_hunt:
                navigationFirebaseAnalitics(null, "scavengerhunt","menu");
                break;
            case R.id.app_find_facilities:
                // user_filter_on_map on the main companion record chooses the filterable
                // facilities map over the category list. A missing record also picks the category
                // list.
                CompanionDetailRealm findRealm = RealmManager.getSingleObject("code", BaseActivity.mainCompanion, CompanionDetailRealm.class);
                if(findRealm != null && findRealm.isUser_filter_on_map()) {
                    navigationFirebaseAnalitics(null, "facilities","menu");
                    setPage(MapWithListFragment.newInstance(R.id.app_find_facilities));
                }
                else {
                    navigationFirebaseAnalitics(null, "facilitycategories","menu");
                    setPage(new FacilitiesCategoryListFragment());
                }
                break;
            case R.id.app_find_by_category:
                navigationFirebaseAnalitics(null, "categories","menu");
                setPage(new CategoriesFragment());
                break;
            case R.id.about_page:
                navigationFirebaseAnalitics(null, "about","menu");
                setPage(new AboutFragment());
                break;
            case R.id.app_my_trip:
                navigationFirebaseAnalitics(null, "trips","menu");
                setPage(new TripIntermidFragment());
                break;
            case R.id.app_convo_list:
                navigationFirebaseAnalitics(null, "convo_list","menu");
                setPage(new ListOfChatFragment());
                break;
            // The first path segment is the category id and the name query parameter its title.
            // For example, segments [42] with name=Beaches opens category 42 titled Beaches. A
            // non-numeric segment is printed and no page opens, and no segments means nothing
            // happens.
            case R.id.app_category:
                if(link.getPathSegments().size() > 0) {
                    try {
                        int id = Integer.parseInt(link.getPathSegments().get(0));
                        String name = link.getQueryParameter("name");
                        setPage(MapWithListFragment.newInstance(link.getId(),id,name));
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
                break;
        }
        return 0;
    }

    /**
     * Every click routed here first closes the menu and hides the keyboard, then acts on the view
     * id. Tapping an ad opens its URL in the web dialog and hides it, while the close buttons only
     * hide it. Retry hides the offline banner only when isInternetAvailable returns true, and
     * Cancel always hides it.
     */
    @Override
    public void onClick(View v) {
        slidingpane.close();
        hideKeyBoard();
        switch (v.getId()) {
            case R.id.swipe_hint:
                findViewById(R.id.swipe_hint).setVisibility(View.GONE);
                break;
            case R.id.ad_baner_image:
            case R.id.ad_interstitial_image:
                // The tag holds the AdsEntity that showAds, showFirstAd or showAddAgain attached.
                // An untagged image does nothing.
                if (v.getTag() != null) {
                    AdsEntity ent = (AdsEntity) v.getTag();
                    FragmentHelper.showInternetDialog(this, ent.getUrl());
                    hideAds(ent);
                }
                break;
            case R.id.close_baner:
            case R.id.close_inter:
                if (v.getTag() != null) hideAds((AdsEntity) v.getTag());
                break;
            case R.id.retry_btn:
                if (isInternetAvailable()) {
                    offlineMode.setVisibility(View.GONE);
                }
                break;
            case R.id.cancel_btn:
                offlineMode.setVisibility(View.GONE);
                break;
            case R.id.close_small_review_dialog:
                closeReviewedDreamsSmallPopUp();
                break;
            case R.id.show_reviewed_dialog:
                // The dialog gets the list before closeReviewedDreamsSmallPopUp clears the field,
                // so this order must stay. Opening the dialog also counts as postponing the
                // reminder.
                UnReviewDreamDialog dialog = new UnReviewDreamDialog(this, this, unreviedDreams);
                dialog.show();
                closeReviewedDreamsSmallPopUp();
                break;

        }
    }

    /**
     * Hands the listener to the sliding layout, and unregisterPageListener passes null to remove
     * it. Both do nothing before onCreate binds the layout.
     */
    public void registerPageListener(SlidingLayout.OnPanelStateListener listener) {
        if (slidingpane != null) {
            slidingpane.setOnPanelStateListener(listener);
        }
    }

    public void unregisterPageListener() {
        if (slidingpane != null) {
            slidingpane.setOnPanelStateListener(null);
        }
    }

    public void openMenu() {
        if (slidingpane != null) {
            slidingpane.open();
        }
    }

    public void setOfflineMode(boolean offline) {
        if (offline) {
            offlineMode.setVisibility(View.VISIBLE);
        } else {
            offlineMode.setVisibility(View.GONE);
        }
    }

    /**
     * Kept only while the small review popup is visible. The show button hands it to
     * UnReviewDreamDialog, and closing the popup drops it.
     */
    private ArrayList<DreamEntity> unreviedDreams;

    /**
     * Does nothing when the layout has no popup view. Otherwise it shows the popup, keeps the list
     * for the dialog and routes both buttons to onClick.
     */
    public void showReviewedDreamsSmallPopUp(ArrayList<DreamEntity> unreviedDreams) {
        View popUp = findViewById(R.id.small_review_dream);
        if (popUp != null) {
            popUp.setVisibility(View.VISIBLE);
            View showDalog = popUp.findViewById(R.id.show_reviewed_dialog);
            View hideDialog = popUp.findViewById(R.id.close_small_review_dialog);

            this.unreviedDreams = unreviedDreams;

            showDalog.setOnClickListener(this);
            hideDialog.setOnClickListener(this);
        }
    }

    /**
     * Hides the popup, detaches both buttons, drops the list and asks EventManager to postpone the
     * review reminder. The close button and opening the dialog therefore both postpone it.
     */
    public void closeReviewedDreamsSmallPopUp() {
        View popUp = findViewById(R.id.small_review_dream);
        if (popUp != null) {
            popUp.setVisibility(View.GONE);
            View showDalog = popUp.findViewById(R.id.show_reviewed_dialog);
            View hideDialog = popUp.findViewById(R.id.close_small_review_dialog);
            showDalog.setOnClickListener(null);
            hideDialog.setOnClickListener(null);
            this.unreviedDreams = null;
            EventManager.getInstance(this).postponeReviewDream();
        }
    }

    /**
     * Gives fr a blurred copy of the bottom strip of the content area as its background, as tall
     * as fr measures. The work is posted to fr's queue so it runs after layout on the UI thread,
     * and synchronized covers only the posting, not that later work. If blurring returns null, the
     * background stays as it was.
     */
    public synchronized void updateBlurBg(View fr) {
        if (fr != null) {
            fr.post(() -> {
                int widthSpec = View.MeasureSpec.makeMeasureSpec(screen_width, View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(screen_height, View.MeasureSpec.AT_MOST);

                // fr is measured at exactly the screen width and at most the screen height, so its
                // measured height sets the strip size even before it has been laid out.
                fr.measure(widthSpec, heightSpec);

                View cnt = findViewById(R.id.content);
                cnt.setDrawingCacheEnabled(true);
                cnt.buildDrawingCache();
                Bitmap bm = cnt.getDrawingCache();

                // For example, a cache 1920 px tall and a view measuring 300 px give rows 1620 to
                // 1919 at full screen width. If the cache is narrower than screen_width or shorter
                // than the view, createBitmap throws IllegalArgumentException.
                Bitmap bitmap = Bitmap.createBitmap(bm, 0, bm.getHeight() - fr.getMeasuredHeight(), screen_width, fr.getMeasuredHeight());
                // The drawing cache is released as soon as the strip is cut, so the full-screen
                // bitmap is not held while blurring.
                cnt.destroyDrawingCache();

                Bitmap blur = BlurBuilder.blur(MainActivity.this, bitmap);

                if (blur != null) {
                    fr.setBackground(new BitmapDrawable(getResources(), blur));
                }

            });
        }
    }

    /**
     * An event list URL takes priority and opens in the web dialog titled Events. Otherwise a
     * calendar view opens when show_calendar_event is set, and otherwise the events map list. A
     * missing companion falls through to the last case.
     */
    public void openEvents() {
        if (Companions.getCompanion() != null && Companions.getCompanion().getEvent_list_url() != null && !Companions.getCompanion().getEvent_list_url().equals("")) {
            FragmentHelper.showInternetDialog(this, Companions.getCompanion().getEvent_list_url(), "Events");
        } else if (Companions.getCompanion() != null && Companions.getCompanion().isShow_calendar_event()) {
            setPage(new UpcomingCalendarEventsFragment());
        } else {
            setPage(MapWithListFragment.newInstance(R.id.app_events));
        }

    }

    /**
     * Click handler called with the tapped view. menu_back_button acts as Back while unselected
     * and as the menu toggle while selected.
     */
    public void buttonClickHandler(View view) {
        switch (view.getId()) {
            case R.id.menu_button:
                onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
                break;
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.menu_back_button:
                if (!view.isSelected()) onBackPressed();
                else
                    onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
                break;
        }
    }

    /**
     * Each wrapper fills only the sendAnalytics slots its event type reads and passes null for the
     * rest.
     */
    public void selectContentFirebaseAnalitics(String itemID, String name, String source, String contentType) {
        sendAnalytics(R.id.select_content_firebase, itemID, name, source, contentType, null, null, null, null);
    }

    public void navigationFirebaseAnalitics(String itemID, String contentType, String source) {
        sendAnalytics(R.id.navigation_firebase, itemID, null, source, contentType, null, null, null, null);
    }

    public void companionFirebaseAnalitics(String appName) {
        sendAnalytics(R.id.companion_firebase, null, appName, null, null, null, null, null, null);
    }

    public void thirdAppFirebaseAnalitics(String appName, String contentType) {
        sendAnalytics(R.id.third_party_app_firebase, null, appName, null, contentType, null, null, null, null);
    }
    public void trailStopFirebaseAnalitics(String currentStopID, String currentStopTitle, String trailsID,String trailTitle) {
        sendAnalytics(R.id.select_trail_stop_change, null, null, null, null, currentStopID, currentStopTitle, trailsID, trailTitle);
    }

    /**
     * Builds a parameter bundle for the event type chosen by i and logs it. Optional strings are
     * added only when non-null and non-empty, but contentType is added as given, even null, for
     * select, navigation and third-party events. The companion event always carries app_launch. An
     * i that matches no case logs nothing.
     */
    public void sendAnalytics(int i, String itemID, String name, String source, String contentType, String stopID, String stopName, String trailID, String trailName) {
        Bundle bundle = new Bundle();
        switch (i) {
            case R.id.select_content_firebase:
                if (itemID != null && itemID.length() > 0)
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemID);
                if (name != null && name.length() > 0)
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
                if (source != null && source.length() > 0)
                    bundle.putString("source", source);
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                break;
            case R.id.navigation_firebase:
                if (itemID != null && itemID.length() > 0)
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemID);
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
                mFirebaseAnalytics.logEvent(getString(R.string.firebase_custom_event_type_navigation), bundle);
                break;
            case R.id.companion_firebase:
                if (name != null && name.length() > 0)
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
                bundle.putString(getString(R.string.firebase_custom_paramentr_event), "app_launch");
                mFirebaseAnalytics.logEvent(getString(R.string.firebase_custom_event_type_companion), bundle);
                break;
            case R.id.third_party_app_firebase:
                if (name != null && name.length() > 0)
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
                bundle.putString(getString(R.string.firebase_custom_paramentr_event), contentType);
                mFirebaseAnalytics.logEvent(getString(R.string.firebase_custom_event_type_third_app), bundle);
                break;
            case R.id.select_trail_stop_change:
                if (stopID != null && stopID.length() > 0)
                    bundle.putString("stop_id",stopID);
                if (stopName != null && stopName.length() > 0)
                    bundle.putString("stop_name", stopName);
                if (trailID != null && trailID.length() > 0)
                    bundle.putString("trail_id",trailID);
                if (trailName != null && trailName.length() > 0)
                    bundle.putString("trail_name", trailName);
                mFirebaseAnalytics.logEvent(getString(R.string.firebase_trail_stop_change), bundle);
                break;
        }
    }

    /**
     * Without a focused view there is no window token to hand to the input method, so nothing is
     * hidden.
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        if (view != null && imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * Makes fr a root page: it is flagged as main, the back stack is popped through the last entry
     * named after fr's class, the menu closes and fr replaces the content. Because addPage names
     * entries by class, opening a page type already on the stack removes that copy and everything
     * above it. The replace is not added to the back stack. commitAllowingStateLoss lets this run
     * after state was saved, at the cost of losing the change if the activity is later restored.
     */
    public void setPage(Fragment fr) {

        if (fr instanceof BaseFragment)
            ((BaseFragment) fr).setMainPage(true);

        FragmentManager fragmentManager = getSupportFragmentManager();
        hideAds(null);
        // The pop is queued before the replace transaction below, so the fragment manager applies
        // them in that order.
        fragmentManager.popBackStack(fr.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (slidingpane.isOpen()) {
            slidingpane.close();
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, fr, fr.getClass().getName());
        fragmentTransaction.commitAllowingStateLoss();
        // fragmentname is set before showAds so any ad chosen now is tied to the new page's class
        // name.
        fragmentname = fr.getClass().getName();
        showAds();
    }

    public void addPage(Fragment fr) {
        // -1 for both animations makes the next overload skip custom animations.
        addPage(fr, -1, -1);
    }

    /**
     * Pushes fr: it replaces the content and is recorded on the back stack under its class name,
     * which setPage later uses to pop through it. Custom animations apply only when both enter and
     * exit are positive resource ids, and exit then also serves as both pop animations.
     */
    public void addPage(Fragment fr, int enter, int exit) {
        if (fr instanceof BaseFragment)
            ((BaseFragment) fr).setMainPage(false);
        hideAds(null);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (enter > 0 && exit > 0) {
            fragmentTransaction.setCustomAnimations(enter, exit, exit, exit);
        }
        // fragmentname is assigned inside the replace call, so showAds, which runs before the
        // commit, ties any ad to the incoming page.
        fragmentTransaction.replace(R.id.content, fr, fragmentname = fr.getClass().getName());
        showAds();
        fragmentTransaction.addToBackStack(fragmentname);
        fragmentTransaction.commitAllowingStateLoss();

    }



    /**
     * Same as addPage but with all four animations given explicitly and applied unconditionally.
     * Passing 0 for one means no animation for that transition.
     */
    public void addPage(Fragment fr, int enter, int exit, int popEnter, int popExit) {
        if (fr instanceof BaseFragment)
            ((BaseFragment) fr).setMainPage(false);
        hideAds(null);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(enter, exit, popEnter, popExit);
        fragmentTransaction.replace(R.id.content, fr, fragmentname = fr.getClass().getName());
        showAds();
        fragmentTransaction.addToBackStack(fragmentname);
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Pushes fr with shared-element transitions. Each view and name pair is used only when both
     * are non-null. executePendingTransactions applies the commit at once, so the transition
     * starts from the views as they are now.
     */
    public void addPageWithElement(Fragment fr, int enter, int exit, View view, String name) {
        addPageWithElement(fr, enter, exit, view, name, null, null);
    }

    public void addPageWithElement(Fragment fr, int enter, int exit, View view, String name, View view2, String name2) {
        if (fr instanceof BaseFragment)
            ((BaseFragment) fr).setMainPage(false);
        hideAds(null);
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (view != null && name != null)
            fragmentTransaction.addSharedElement(view, name);
        if(view2 != null && name2 != null)
            fragmentTransaction.addSharedElement(view2,name2);

        fragmentTransaction.replace(R.id.content, fr, fragmentname = fr.getClass().getName());
        showAds();
        fragmentTransaction.addToBackStack(fragmentname);
        fragmentTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Behaves like addPage without animations, except that executePendingTransactions applies the
     * change before this method returns.
     */
    public void replacePage(Fragment fr) {
        if (fr instanceof BaseFragment)
            ((BaseFragment) fr).setMainPage(false);
        hideAds(null);
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fr, fragmentname = fr.getClass().getName());
        showAds();
        fragmentTransaction.addToBackStack(fragmentname);
        fragmentTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Steps back once through backFragment, then adds fr over whatever page remains instead of
     * replacing it. That page stays in the content container beneath fr, and fr is recorded on the
     * back stack.
     */
    public void addPageForForecastOnly(Fragment fr, boolean backToForecast) {
        if (fr instanceof BaseFragment)
            ((BaseFragment) fr).setMainPage(false);

        hideAds(null);
        backFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content, fr, fragmentname = fr.getClass().getName());
        showAds();
        fragmentTransaction.addToBackStack(fragmentname);
        fragmentTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * The current page gets first refusal through onBack. If it declines, one entry is popped
     * through closeFragment. false is returned only when the back stack is empty, which lets
     * onBackPressed offer to exit. A current page that is not a BaseFragment yields null, which
     * fails the instanceof test and skips onBack.
     */
    public boolean backFragment() {
        hideAds(null);
        FragmentInterface bf = (FragmentInterface) getCurrentFragment();
        if (bf instanceof FragmentInterface) {
            if (bf.onBack()) {
                return true;
            }
        }
        if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
            return false;
        } else {
            closeFragment();
            return true;
        }
    }

    /**
     * Calls backFragment tabNumber times. For example, 3 goes back up to three pages, and a page's
     * own onBack may consume a step instead. 0 or a negative count does nothing, and true is
     * returned in every case.
     */
    public boolean backFragment(int tabNumber) {
        if (tabNumber >= 0)
            for (int i = 0; i < tabNumber; i++)
                backFragment();
        return true;
    }

    /**
     * A single-trail companion has no trail list to return to, so home opens. Otherwise
     * back_fragment_name points at the trails list entry so closeFragment pops back to it.
     */
    public void backToIntro() {
        CompanionDetailRealm comp = Companions.getCompanion();
        if (comp != null && comp.getSingle_trail_id() > -1) {
            FragmentHelper.goToHomeScreen(this);
        } else {
            back_fragment_name = TrailsListFragment.class.getName();
            closeFragment();
        }
    }

    /**
     * When set, closeFragment pops back to the entry with this name instead of one step. Nothing
     * here clears it after use, so later closeFragment calls target the same name until it is
     * reassigned.
     */
    public String back_fragment_name = null;

    public void closeFragment() {
        try {
            hideAds(null);
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (!TextUtils.isEmpty(back_fragment_name)) {
                // Flag 0 pops only the entries above the named one and keeps it on top. If no
                // entry has that name, nothing is popped.
                fragmentManager.popBackStackImmediate(back_fragment_name, 0);
                fragmentManager.executePendingTransactions();
            } else {
                fragmentManager.popBackStack();
            }
            // After the pop, the name of the now-visible page drives showAddAgain, which re-shows
            // an ad already tied to that page. The page is then refreshed. Any exception here is
            // swallowed, so a failed pop leaves the UI as it was. The page is read on the main
            // thread's next pass, once the asynchronous pop has been applied.
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    getSupportFragmentManager().executePendingTransactions();
                    FragmentInterface f = (FragmentInterface) getCurrentFragment();
                    fragmentname = f.getClass().getName();
                    showAddAgain();
                    if (f instanceof FragmentInterface) {
                        f.refresh();
                    }
                } catch (Exception ex) {
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Returns the page currently in the content container. It returns null when the container is
     * empty or holds a fragment that is not a BaseFragment.
     */
    public BaseFragment getCurrentFragment() {
        Fragment fr = getSupportFragmentManager().findFragmentById(R.id.content);
        if (fr instanceof BaseFragment) return (BaseFragment) fr;
        else return null;
    }

    public ProgressView getNewProgress() {
        return new_progress;
    }


    public View getProgress() {
        return progress_view;
    }



    /**
     * Offline without downloaded user content, this only shows a dialog. Otherwise list types 0
     * and 1 open their own views, 3 and 5 share view 3, and any other value opens nothing. It
     * returns 0 in every case.
     */
    public int setOnMyListPage(int listType) {

        OfflineSettingsDto offlineSettingsDto = new OfflineSettingsDto(Config.wsCompanion, this);

        if (OfflineUtils.isOffline(this) && !offlineSettingsDto.getUserContent()) {
            if (OfflineUtils.isOffline(this)) {
                new MelrorelAlertDialog(this, MelrorelAlertDialog.NORMAL_TYPE).setTitleText(getString(R.string.Offline_Mode))
                        .setContentText(getString(R.string.You_have_to_download_Your_List_data_for_Offline_Mode_to_use_this_option))
                        .show();

            }
        } else {
            switch (listType) {
                case 0:
                    setPage(MapWithListFragment.newInstanceOnMyList(0));
                    break;
                case 1:
                    setPage(MapWithListFragment.newInstanceOnMyList(1));
                    break;
                case 3:
                case 5:
                    setPage(MapWithListFragment.newInstanceOnMyList(3));
                    break;
            }
        }
        return 0;
    }

    public void reinitMenu() {
        reinitMenu(null);
    }

    /**
     * Reads the companion record for code, or for the current Config.wsCompanion when code is
     * null. For a logged-in user of a companion that allows the app's own login, the list is
     * fetched, the menu rebuilds now, and myListResponse rebuilds it again when the fetch returns.
     * Otherwise the rebuild goes through runOnUiThread, which runs it at once when already on the
     * UI thread.
     */
    public void reinitMenu(String code) {
        CompanionDetailRealm bd;
        if (code == null)
            bd = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);
        else
            bd = RealmManager.getSingleObject("code", code, CompanionDetailRealm.class);
        if (bd != null && !bd.isHide_tb_login() && TBSession.getInstance(this).isLoggedIn() && main_menu != null) {
            new WSMyList(this, this, true, true).async();
            main_menu.init();
        } else if (main_menu != null) {
            runOnUiThread(() -> main_menu.init());
        }
    }

    @Override
    public void responseWSCompanionDetails(CompanionDetailRealm bd) {
        // runOnUiThread lets this callback run from any thread while the menu view is only touched
        // on the UI thread.
        runOnUiThread(() -> main_menu.init());
    }

    @Override
    public void responseWSCOmapnioenDetailsArray(ArrayList<CompanionDetailRealm> companions) {
    }

    @Override
    public void responseWSCompanionDetailsError() {
    }

    public boolean isMenuOpen() {
        return slidingpane.isOpen();
    }

    /**
     * Below Build.VERSION_CODES.M this returns without calling the listener. Otherwise the
     * listener is kept for onRequestPermissionsResult, which calls it only for a granted CAMERA
     * permission.
     */
    public void callPermission(String permission, int rcode, PermissionGranted listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        permissionListener = listener;
        String[] permissions = {permission};
        requestPermissions(permissions, rcode);
    }

    /**
     * Requests fine location with PERMISSION_REQUEST_ID, and checkPermission below reports whether
     * fine location is held. Below Build.VERSION_CODES.M the request is skipped.
     */
    public void callPermissionRequest(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        requestPermissions(permissions, PERMISSION_REQUEST_ID);
    }
    public boolean checkPermission(String permission) {
        return checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Walks each permission and result pair. A granted CAMERA calls and clears the pending
     * listener. A granted BLUETOOTH_CONNECT starts beacon scanning when the target uses beacons,
     * reusing an existing helper. The listener is cleared at the end in any case, so a denied or
     * unrelated request never reaches it.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String pemissions[], final int results[]) {
        super.onRequestPermissionsResult(requestCode, pemissions, results);
        LLog.INSTANCE.e("requestPermi", String.valueOf(requestCode));
        for (int i = 0; i < pemissions.length; i++) {
            if (pemissions[i].equals(Manifest.permission.CAMERA)) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    if (permissionListener != null){
                        permissionListener.permissionGranted(Manifest.permission.CAMERA);
                        permissionListener = null;
                    }
                }
            }
            if (Manifest.permission.BLUETOOTH_CONNECT.equals(pemissions[i])) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    if (Target.useBeacon()) {
                        if (Target.useBeacon()) {
                            if (proximityHelper == null) {
                                proximityHelper = new ProximityHelper();
                            }
                            proximityHelper.init(MainActivity.this);
                        }
                    }
                }
            }

        }

        if(permissionListener != null)
            permissionListener = null;
    }

    public void logOutFB() {
        LoginManager.getInstance().logOut();

    }

    /**
     * Requests the user's id, names, picture and email from the Graph /me endpoint with token. The
     * response and the raw token string then go to WSFacebookLogin along with listener, with the
     * progress view shown. The request is built and started on the UI thread.
     */
    public void onFbTokenReceived(AccessToken token, WSFacebookLogin.WSFacebookLoginResponse listener) {
        runOnUiThread(() -> {
            Bundle params = new Bundle();
            params.putString("fields", "id,first_name,last_name, picture,email");
            GraphRequest request = new GraphRequest(token,
                    "/me", params, HttpMethod.GET,
                    new GraphRequest.Callback() {
                        public void onCompleted(GraphResponse response) {
                            new WSFacebookLogin(MainActivity.this, response, token.getToken(), listener).async(getNewProgress());
                        }
                    });
            request.executeAsync();
        });


    }

    /**
     * Login results go to callbackmanager when one exists and then continue to the superclass. For
     * the location-settings request, a cancel records 2 for onPostResume. Any other result for it,
     * and every other request code, goes to the superclass so fragments receive it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() && callbackmanager != null) {
            callbackmanager.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == RESULT_CANCELED) {
                mSettingReturnedWithResult = 2;
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * -1 means nothing pending, and onPostResume treats 1 as enabled and 2 as declined. Only 2 is
     * assigned in this class, and the value is reported once and then reset.
     */
    private int mSettingReturnedWithResult = -1;

    /**
     * Runs after the activity and its fragments have resumed, so the settings outcome is delivered
     * when the callback can safely change pages.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (mSettingReturnedWithResult > 0) {
            if (permissionInterface != null) {
                permissionInterface.enableLocation(mSettingReturnedWithResult == 1);
                permissionInterface = null;
            }
            mSettingReturnedWithResult = -1;
        }
    }


    /**
     * Each of these toggles the adapter only when its state differs. getDefaultAdapter returns
     * null on a device without Bluetooth.
     */
    public void turnOnBT() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!adapter.isEnabled()) {
            adapter.enable();
        }
    }

    public void turnOffBT() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter.isEnabled()) {
            adapter.disable();
        }
    }

    /**
     * True only when an adapter exists, it is enabled and, from Build.VERSION_CODES.S on,
     * BLUETOOTH_CONNECT is granted. Before S, the permission part stays true.
     */
    public boolean isBluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean bluetoothConnect = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                bluetoothConnect = false;
            }
        }
        return adapter != null && adapter.isEnabled() && bluetoothConnect;
    }

    /**
     * Checks only the GPS provider, so network-based location being on still returns false.
     */
    public boolean checkgps() {
        LocationManager lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    Location location = null;

    public interface AskLocationPermissionInterface {
        void enableLocation(boolean enable);
    }

    /**
     * With an entity, the current page's name is removed once from that ad's page list, so
     * showAddAgain will not restore this ad on that page. In every case both flags are cleared and
     * both containers hidden. Navigation calls pass null, which only hides.
     */
    private void hideAds(AdsEntity ent) {

        if (ent != null && ent.getFragmentName() != null && ent.getFragmentName().size() > 0)
            for (int i = 0; i < ent.getFragmentName().size(); i++) {
                if (ent.getFragmentName().get(i).equalsIgnoreCase(fragmentname)) {
                    ent.delFragmentName(i);
                    break;
                }
            }

        showBaner = false;
        showInter = false;
        final View baner = findViewById(R.id.ad_baner_conteiner);
        baner.setVisibility(View.GONE);
        final View interstitial = findViewById(R.id.ad_inter_container);
        interstitial.setVisibility(View.GONE);
    }

    /**
     * After a page comes back into view, this finds the first ad whose page list contains the
     * current page name, ignoring case, and shows it. Type 1 fills the banner and type 2 the
     * interstitial. The search stops at the first match even when its type shows nothing.
     */
    public void showAddAgain() {
        if (adsy != null && adsy.size() > 0)

            for (int i = 0; i < adsy.size(); i++) {
                if (adsy.get(i).getFragmentName() != null && adsy.get(i).getFragmentName().size() > 0)
                    for (int j = 0; j < adsy.get(i).getFragmentName().size(); j++) {
                        if (adsy.get(i).getFragmentName().get(j).equalsIgnoreCase(fragmentname)) {
                            int mod;
                            if ((mod = adsy.get(i).getType()) > 0) {
                                switch (mod) {
                                    case 1:
                                        showBaner = true;
                                        showInter = false;

                                        // Unlike showAds and showFirstAd, this path makes the
                                        // container visible straight away instead of waiting for
                                        // OnImageLoadedSuccessfully.
                                        adBanerImage.clearBitmap();

                                        adBanerImage.setScaleType(RESOURCE_RESIZE.CENTER_CROP);
                                        adBanerImage.setImageResource(adsy.get(i).getImage().getFeature());

                                        adBanerImage.setTag(adsy.get(i));
                                        adBanerImage.setOnClickListener(this);
                                        final View baner = findViewById(R.id.ad_baner_conteiner);

                                        baner.setVisibility(View.VISIBLE);
                                        final View closeBaner = findViewById(R.id.close_baner);
                                        closeBaner.setOnClickListener(this);

                                        break;
                                    case 2:
                                        showInter = true;
                                        showBaner = false;

                                        adImage.clearBitmap();
                                        adImage.setScaleType(RESOURCE_RESIZE.CENTER_CROP);
                                        adImage.setImageResource(adsy.get(i).getImage().getFeature());

                                        adImage.setTag(adsy.get(i));
                                        adImage.setOnClickListener(this);
                                        final View inter = findViewById(R.id.ad_inter_container);

                                        inter.setVisibility(View.VISIBLE);
                                        final View closeInter = findViewById(R.id.close_inter);
                                        closeInter.setOnClickListener(this);

                                        break;
                                }
                            }
                            return;
                        }

                    }
            }
    }

    /**
     * Shows the launch ad, picked at random from interstitalArray, which holds only ads of the
     * companion's ad_open_type. nextInt(3) gives 0, 1 or 2, and a single entry always uses 0. The
     * chosen ad is tied to the current page through its index in adsy, so showAddAgain can restore
     * it there. The container stays hidden until OnImageLoadedSuccessfully reads the flag. An
     * empty list still sets the flag and clears the image but attaches nothing, and a type other
     * than 1 or 2 shows nothing.
     */
    public void showFirstAd() {
        if (interstitalArray != null) {
            int point = 0;
            if (interstitalArray.size() > 1) point = new Random().nextInt(interstitalArray.size());
            if (Companions.getCompanion() != null) {
                int mod = Companions.getCompanion().getAd_open_type();
                switch (mod) {
                    case 1:
                        showBaner = true;
                        showInter = false;

                        adBanerImage.clearBitmap();
                        if (interstitalArray != null && interstitalArray.size() > point) {

                            adsy.get(interstitalArray.get(point).getIndex()).addFragmentName(fragmentname);
                            adBanerImage.setScaleType(RESOURCE_RESIZE.CENTER_CROP);
                            adBanerImage.setImageResource(interstitalArray.get(point).getImage().getFeature());

                            adBanerImage.setTag(interstitalArray.get(point));
                            adBanerImage.setOnClickListener(this);
                            findViewById(R.id.close_baner).setTag(interstitalArray.get(point));
                            findViewById(R.id.close_baner).setOnClickListener(this);
                        }
                        break;
                    case 2:
                        showInter = true;
                        showBaner = false;

                        adImage.clearBitmap();
                        if (interstitalArray != null && interstitalArray.size() > point) {

                            adImage.setScaleType(RESOURCE_RESIZE.CENTER_CROP);
                            adImage.setImageResource(interstitalArray.get(point).getImage().getFeature());
                            adsy.get(interstitalArray.get(point).getIndex()).addFragmentName(fragmentname);

                            adImage.setTag(interstitalArray.get(point));
                            adImage.setOnClickListener(this);
                            findViewById(R.id.close_inter).setTag(interstitalArray.get(point));
                            findViewById(R.id.close_inter).setOnClickListener(this);
                        }
                        break;


                }
            }

        }
    }

    /**
     * Counts navigations. When the companion repeats ads and the count reaches
     * ad_open_app_frequency, it resets the count and picks the only ad or a random one. For
     * example, a frequency of 3 shows an ad on the third navigation and then starts counting
     * again, and a frequency of 0 or less shows one every time. The ad's type picks banner (1) or
     * interstitial (2), and the tagged views route taps and closes to onClick. A pick of any other
     * type still resets the count and shows nothing.
     */
    private void showAds() {
        if (Companions.getCompanion() != null && adsy != null) {
            openViewCount += 1;
            if (Companions.getCompanion() != null && Companions.getCompanion().isAd_repeat() && Companions.getCompanion().getAd_open_app_frequency() <= openViewCount) {
                openViewCount = 0;
                int mod;
                if (adsy.size() == 1) {
                    if ((mod = adsy.get(0).getType()) > 0) {
                        switch (mod) {
                            case 1:
                                showBaner = true;
                                showInter = false;

                                adBanerImage.clearBitmap();
                                adsy.get(0).addFragmentName(fragmentname);
                                adBanerImage.setScaleType(RESOURCE_RESIZE.CENTER_CROP);
                                adBanerImage.setImageResource(adsy.get(0).getImage().getFeature());

                                adBanerImage.setTag(adsy.get(0));
                                adBanerImage.setOnClickListener(this);
                                findViewById(R.id.close_baner).setTag(adsy.get(0));
                                findViewById(R.id.close_baner).setOnClickListener(this);
                                break;
                            case 2:
                                showInter = true;
                                showBaner = false;

                                adImage.clearBitmap();
                                adsy.get(0).addFragmentName(fragmentname);
                                adImage.setScaleType(RESOURCE_RESIZE.CENTER_CROP);
                                adImage.setImageResource(adsy.get(0).getImage().getFeature());

                                adImage.setTag(adsy.get(0));
                                adImage.setOnClickListener(this);
                                findViewById(R.id.close_inter).setTag(adsy.get(0));
                                findViewById(R.id.close_inter).setOnClickListener(this);

                                break;

                        }

                    }
                } else if (adsy.size() > 1) {
                    int point = new Random().nextInt(adsy.size());
                    if ((mod = adsy.get(point).getType()) > 0) {
                        switch (mod) {
                            case 1:
                                showBaner = true;
                                showInter = false;

                                adBanerImage.clearBitmap();
                                adsy.get(point).addFragmentName(fragmentname);
                                adBanerImage.setScaleType(RESOURCE_RESIZE.CENTER_CROP);
                                adBanerImage.setImageResource(adsy.get(point).getImage().getFeature());

                                adBanerImage.setTag(adsy.get(point));
                                adBanerImage.setOnClickListener(this);
                                findViewById(R.id.close_baner).setTag(adsy.get(point));
                                findViewById(R.id.close_baner).setOnClickListener(this);
                                break;
                            case 2:
                                showInter = true;
                                showBaner = false;

                                adImage.clearBitmap();
                                adsy.get(point).addFragmentName(fragmentname);
                                adImage.setScaleType(RESOURCE_RESIZE.CENTER_CROP);
                                adImage.setImageResource(adsy.get(point).getImage().getFeature());

                                adImage.setTag(adsy.get(point));
                                adImage.setOnClickListener(this);
                                findViewById(R.id.close_inter).setTag(adsy.get(point));
                                findViewById(R.id.close_inter).setOnClickListener(this);

                                break;

                        }

                    }
                }


            }


        }
    }

    /**
     * Computes the screen diagonal in inches from pixel counts over each axis's density. For
     * example, 1200 by 1920 px at 240 dpi is 5 by 8 inches, about 9.4 inches diagonally, so it
     * counts as a tablet. Seven inches or more returns true.
     */
    public boolean checkIsTablet() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        return screenInches >= 7.0;
    }

    private SensorManager mSensorManager;


    /**
     * Created in onResume or once BLUETOOTH_CONNECT is granted, and destroyed in onPause. It stays
     * null on targets without beacons, which blockSearchingBeacons tolerates.
     */
    private ProximityHelper proximityHelper;

    public ProximityHelper getProximityHelper() {
        return proximityHelper;
    }

    public void blockSearchingBeacons(boolean block) {
        if (proximityHelper != null)
            proximityHelper.blockSearching(block);
    }

    /**
     * Any broadcast with extras sends the user to the home screen and rebuilds the menu for the
     * new offline state. A broadcast without extras is ignored.
     */
    private BroadcastReceiver offlineReciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                Bundle b = intent.getExtras();
                FragmentHelper.goToHomeScreen(MainActivity.this);
                reinitMenu();
            }
        }
    };

    /**
     * Applies the checked-off and on-list counts only when both keys are present. They go to the
     * session and, when the signed-in user's record is cached, also into that record in Realm.
     * trip_count is applied only inside the same condition.
     */
    private BroadcastReceiver checkAndOnMyListReciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getExtras() != null) {
                Bundle b = intent.getExtras();

                if (b.containsKey("checked_off") && b.containsKey("on_my_list")) {
                    TBSession.getInstance(MainActivity.this).setCheckOffCount(b.getInt("checked_off"));
                    TBSession.getInstance(MainActivity.this).setWantToDoCount(b.getInt("on_my_list"));
                    UserEntity user = RealmManager.getSingleObject(TBSession.getInstance(MainActivity.this).getUserId(), UserEntity.class);
                    if (user != null) {
                        user.setDreamsCheckedOffCount(MainActivity.this, b.getInt("checked_off"));
                        user.setDreamsOnListCount(MainActivity.this, b.getInt("on_my_list"));
                        RealmManager.insertRecordinRealm(user);
                    }
                    if(b.containsKey("trip_count")){
                        TBSession.getInstance(MainActivity.this).setTripCount(b.getInt("trip_count"));
                    }
                }

            }
        }
    };

    /**
     * Takes the same two counts as checkAndOnMyListReciver but updates only the session, not the
     * cached user record or the trip count.
     */
    private BroadcastReceiver modifyOnMyListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getExtras() != null) {
                Bundle b = intent.getExtras();

                if (b.containsKey("checked_off") && b.containsKey("on_my_list")) {
                    TBSession.getInstance(MainActivity.this).setCheckOffCount(b.getInt("checked_off"));
                    TBSession.getInstance(MainActivity.this).setWantToDoCount(b.getInt("on_my_list"));
                }

            }
        }
    };

    /**
     * Null when the target does not use beacons, and onResume and onPause touch it only under
     * Target.useBeacon(). For a found code other than the current companion, the code is looked up
     * as the main companion or one of its sub-companions, and unknown codes are ignored. A match
     * pauses beacon searching while a dialog offers to switch home pages, and any dismissal
     * resumes searching.
     */
    private BroadcastReceiver foundedCampanion = !Target.useBeacon() ? null : new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getExtras() != null) {
                Bundle b = intent.getExtras();
                if (b.containsKey("campanion")) {
                    final String foundedCampanion = b.getString("campanion");
                    if (foundedCampanion != null && foundedCampanion.length() > 0
                            && !foundedCampanion.equals(Config.wsCompanion)) {
                        CompanionDetailRealm comp = RealmManager.getSingleObject("code", BaseActivity.mainCompanion, CompanionDetailRealm.class);
                        CompanionDetailRealm detectedCompn = null;

                        if (comp != null) {
                            if (foundedCampanion.equals(comp.getCode())) {
                                detectedCompn = comp;
                            }
                            else if (comp.getSubcompanionArray() != null
                                    && comp.getSubcompanionArray().size() > 0) {
                                for (CompanionDetailRealm sub : comp.getSubcompanionArray()) {
                                    if (foundedCampanion.equals(sub.getCode())) {
                                        detectedCompn = sub;
                                        break;
                                    }
                                }
                            }
                        }
                        if (detectedCompn != null) {
                            blockSearchingBeacons(true);
                            MelrorelAlertDialog dialog = new MelrorelAlertDialog(MainActivity.this, MelrorelAlertDialog.CUSTOM_IMAGE_TYPE)
                                    .setTitleText(" ")
                                    .setCustomImage(R.drawable.ic_help_outline_black_24dp)
                                    .setContentText(String.format("You are now in the area covered by the %s portion of this app. Do you want to switch to this more focused home page? You can also swipe left or right to go back to the main app at any time.",
                                            detectedCompn.getName()))
                                    .setConfirmText("YES")
                                    .setCancelText("NO");
                                    dialog.setConfirmClickListener(w->{

                                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(HomeSwipeFragment.class.getName());
                                        // With an empty back stack and the home pager present, the
                                        // pager just moves to the companion. Otherwise setPage
                                        // builds a new home page for it.
                                        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && fragment != null) {
                                            ((HomeSwipeFragment) fragment).movePagerToCompanion(foundedCampanion);
                                        } else {
                                            setPage(HomeSwipeFragment.newInstance(foundedCampanion));
                                        }
                                        w.dismissWithAnimation();
                                        blockSearchingBeacons(false);
                                    });
                                    dialog.setOnDismissListener(di->{
                                        blockSearchingBeacons(false);
                                    });
                            dialog.show();

                        }
                    }
                }

            }

        }

    };


    /**
     * Null when the target does not use beacons. For a beacon in the broadcast it shows a
     * DreamFromBeacon prompt over main_content and acts on the user's choice through the listener
     * below. Nothing is shown before onCreate binds main_content.
     */
    private BroadcastReceiver foundedDreamFromBeaconReceiver = !Target.useBeacon() ? null : new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getExtras() != null) {
                Bundle b = intent.getExtras();

                if (b.containsKey("beacon")) {
                    BeaconInfoEntity beacon = b.getParcelable("beacon");
                    if (main_content != null) {
                        new DreamFromBeacon(MainActivity.this, beacon, new DreamFromBeacon.DreamFromBeaconListener() {
                            @Override
                            public void goToDream(int dreamId, String appId) {
                                // When the beacon belongs to another known companion, the switch
                                // makes the dream a new root with setPage. Within the current
                                // companion it is pushed with addPage so Back returns.
                                if(changeCompanionIfNeeded(appId))
                                    setPage(NewDreamFragment.newInstance(dreamId));
                                else
                                    addPage(NewDreamFragment.newInstance(dreamId));
                            }

                            @Override
                            public void goToPackage(int packageId, String appId) {
                                if(changeCompanionIfNeeded(appId))
                                    setPage(PackageFragment.newInstance(packageId));
                                else
                                    addPage(PackageFragment.newInstance(packageId));
                            }

                            // Runs the same main and sub-companion lookup as foundedCampanion but
                            // switches without asking. Searching is resumed only when a match is
                            // found.
                            @Override
                            public void goToCompanion(String companion) {
                                if (companion != null && companion.length() > 0
                                        && !companion.equals(Config.wsCompanion)) {
                                    CompanionDetailRealm comp = RealmManager.getSingleObject("code", BaseActivity.mainCompanion, CompanionDetailRealm.class);
                                    CompanionDetailRealm detectedCompn = null;

                                    if (comp != null) {
                                        if (companion.equals(comp.getCode())) {
                                            detectedCompn = comp;
                                        }
                                        else if (comp.getSubcompanionArray() != null
                                                && comp.getSubcompanionArray().size() > 0) {
                                            for (CompanionDetailRealm sub : comp.getSubcompanionArray()) {
                                                if (companion.equals(sub.getCode())) {
                                                    detectedCompn = sub;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    if (detectedCompn != null) {
                                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(HomeSwipeFragment.class.getName());
                                        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && fragment != null) {
                                            ((HomeSwipeFragment) fragment).movePagerToCompanion(companion);
                                        } else {
                                            setPage(HomeSwipeFragment.newInstance(companion));
                                        }
                                        blockSearchingBeacons(false);
                                    }
                                }
                            }

                            // With beacons used for nearby, map drawings are fetched first. More
                            // than one opens the building picker, exactly one opens that drawing
                            // and none opens the geo map, with the page change posted to the UI
                            // thread. Otherwise the plain nearby page opens.
                            @Override
                            public void goToNearby() {
                                if (Companions.getCompanion() != null && Companions.getCompanion().isUse_beacons_for_nearby())
                                    new WSMapDrawings(getApplicationContext(), (drawing, pins, groups) -> {
                                        runOnUiThread(() -> {
                                            if (drawing.size() > 1)
                                                setPage(NearbyBeaconsBuildingMapFragment.newInstance(true));
                                            else if (drawing.size() > 0)
                                                setPage(NearbyBeaconsBuildingMapFragment.newInstance(drawing.get(0)));
                                            else
                                                setPage(NearbyBeaconsGeoMapFragment.newInstance());
                                        });

                                    }).async(getNewProgress());
                                else {
                                    setPage(new WhatsNearMeFragment());
                                }

                            }

                            // Switches Config.wsCompanion to companion and returns true when it
                            // differs from the current one and is the main companion or listed in
                            // its sub-companion ids. The menu and branding are then rebuilt and
                            // the home pager position is precomputed. A null, current or unknown
                            // code returns false with nothing changed, as does a main record
                            // without a sub-companion id list.
                            private boolean changeCompanionIfNeeded(String companion){
                                if(companion != null && !companion.equals(Config.wsCompanion)){
                                    CompanionDetailRealm comp = RealmManager.getSingleObject("code", BaseActivity.mainCompanion, CompanionDetailRealm.class);
                                    if(comp != null && comp.getSubcompanionIdArray() != null) {
                                        boolean detectedCompn = false;
                                        if (companion.equals(comp.getCode())) {
                                            detectedCompn = true;
                                        }

                                        for (RealmStrObject sub : comp.getSubcompanionIdArray()) {
                                            if (companion.equals(sub.getObStr())) {
                                                detectedCompn = true;
                                            }
                                        }
                                        if(detectedCompn){
                                            Config.wsCompanion = companion;
                                            reinitMenu();
                                            reinitProgreesGraphic();
                                            // The position is derived from totalCount, the main
                                            // companion plus its subs. startPosition rounds 16383
                                            // down to a multiple of totalCount and doubles it, and
                                            // halving it restores that multiple. For example, 3
                                            // subs give totalCount 4, 16380 doubled to 32760,
                                            // halved back to 16380; sub index 1 then lands at
                                            // 16382. A failed indexOf gives -1 and lands on the
                                            // multiple itself.
                                            int totalCount = comp.getSubcompanionIdArray().size()+1;
                                            int startPosition = 16383 / totalCount * totalCount;
                                            startPosition = 2*startPosition;
                                            if(companion.equals(BaseActivity.mainCompanion))
                                                BaseActivity.homePosition = -1;
                                            else
                                                BaseActivity.homePosition =(startPosition / 2)/ totalCount * totalCount + (comp.getSubcompanionIdArray().indexOf(new RealmStrObject(companion)))+1;
                                            return true;
                                        }
                                    }
                                }
                                return false;
                            }

                            @Override
                            public void goToWebpage(String url) {
                                FragmentHelper.showInternetDialog(MainActivity.this, url);
                            }

                            // Tries the store app's market scheme first and falls back to the
                            // Google Play web listing when no activity handles it.
                            @Override
                            public void goToStore(String appIdentifier) {

                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appIdentifier)));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appIdentifier)));
                                }
                            }
                        }).show(main_content);
                    }
                }
            }
        }
    };


    /**
     * Listens for the download service's progress broadcasts as a non-exported receiver.
     * Registration failures are logged and ignored.
     */
    public void addOfflineDownloadReceiver() {
        if (mServiceReceiver != null)
            try {

                ContextCompat.registerReceiver(this, mServiceReceiver, new IntentFilter("com.melrorel.services.OfflineDownloaderService.downloading"),
                        ContextCompat.RECEIVER_NOT_EXPORTED);
            } catch (Exception ex) {
                LLog.INSTANCE.e("onCreante", ex.toString());
            }
    }

    public void removeOfflineDownloadReceiver() {
        if (mServiceReceiver != null)
            try {
                unregisterReceiver(mServiceReceiver);
            } catch (Exception ex) {
                LLog.INSTANCE.e("onDestroy", ex.toString());
            }
    }

    /**
     * Drives the offline download queue from service state broadcasts. Finished with one queued
     * intent ends the queue and unregisters the receiver, reporting the companion code to a
     * listening page or through a dialog offering to enter offline mode. Finished with more queued
     * drops the head and starts the next. Stopped reports to the page or offers to retry the head
     * or skip it, and Downloading forwards progress.
     */
    private BroadcastReceiver mServiceReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            LLog.INSTANCE.e("mServiceReceiver", "Downloading offline");
            OfflineDownloaderService.State state = (OfflineDownloaderService.State) intent.getSerializableExtra("STATE");
            if (state != null && state == OfflineDownloaderService.State.Finished) {
                if (MainActivity.this.offlineIntentsToCall.size() == 1) {

                    String setting = MainActivity.this.offlineIntentsToCall.get(0).getStringExtra("download_setting");
                    MainActivity.this.offlineIntentsToCall.clear();
                    // Setting the queue to null makes the next addAndCallNewOfflineIntent or
                    // addAndRetryOffline start a fresh queue and the service at once.
                    MainActivity.this.offlineIntentsToCall = null;

                    try {
                        if (MainActivity.this.offlineFragmentNotifierInterface != null) {

                            MainActivity.this.offlineFragmentNotifierInterface.downloadStatusChange(state, setting, 0, 0, 0);
                        }
                        else {
                            new MelrorelAlertDialog(MainActivity.this, MelrorelAlertDialog.WARNING_TYPE)
                                    .setContentText("Offline data for " + setting + " have been downloaded. Do you want to enable offline mode now?")
                                    .setConfirmText("  Go Offline  ")
                                    .setCancelText("  Cancel  ")
                                    .setCancelClickListener(w->w.dismiss())
                                    .setConfirmClickListener(listener -> {
                                        listener.dismiss();
                                        // Confirming switches the app to the downloaded companion
                                        // before rebuilding the menu and branding, so both read
                                        // the new code, and then enters offline mode from the home
                                        // screen.
                                        Config.wsCompanion = setting;
                                        FragmentHelper.thirdAppFirebaseAnalitics(MainActivity.this, Companions.getCompanion().getName(),"app_launch");
                                        reinitMenu(setting);
                                        reinitProgreesGraphic();
                                        FragmentHelper.goToHomeScreen(MainActivity.this);
                                        OfflineUtils.enterOfflineMode(MainActivity.this, null);
                                    })

                                    .show();
                        }
                    } catch (Exception e) {
                        LLog.INSTANCE.e("download", "crash when changing status", e);
                    }

                    MainActivity.this.removeOfflineDownloadReceiver();
                } else if (MainActivity.this.offlineIntentsToCall.size() > 1) {
                    // The finished head is removed and the next intent started, and the receiver
                    // stays registered for it.
                    MainActivity.this.offlineIntentsToCall.remove(0);
                    MainActivity.this.startService(MainActivity.this.offlineIntentsToCall.get(0));
                }
            } else if (state != null && state == OfflineDownloaderService.State.Stopped) {

                try {
                    if (MainActivity.this.offlineFragmentNotifierInterface != null) {
                        String setting = MainActivity.this.offlineIntentsToCall.get(0).getStringExtra("download_setting");
                        MainActivity.this.offlineFragmentNotifierInterface.downloadStatusChange(state, setting, 0, 0, 0);
                    }
                    else
                        new MelrorelAlertDialog(MainActivity.this, MelrorelAlertDialog.ERROR_TYPE)
                                .setContentText("Something went wrong while offline data for app " +
                                        MainActivity.this.offlineIntentsToCall.get(0).getStringExtra("download_setting") +
                                        "were being downloaded! Would you like to try again?")
                                .setConfirmText("  Yes  ")
                                .setCancelText("  No  ")
                                .setCancelClickListener(w -> {
                                    w.dismiss();
                                    // Declining drops the failed intent and moves on to the next,
                                    // or unregisters the receiver when none remain. Confirming
                                    // restarts the same head intent.
                                    MainActivity.this.removeCallAndGoToNext();
                                })
                                .setConfirmClickListener(listener -> {
                                    MainActivity.this.startService(MainActivity.this.offlineIntentsToCall.get(0));
                                    listener.dismiss();
                                })
                                .show();
                } catch (Exception e) {
                    LLog.INSTANCE.e("download", "crash when changing status", e);
                }

            } else if (state != null && state == OfflineDownloaderService.State.Downloading) {
                // progress carries a resource id for the current stage. Image sizes are passed as
                // a long and map sizes as current and full doubles, and only when the matching
                // extra is present. Other stages report zero sizes.
                int progress = intent.getIntExtra("DOWNLOADING_PROGRESS", 0);
                String setting = MainActivity.this.offlineIntentsToCall.get(0).getStringExtra("download_setting");
                if (progress == R.id.offline_images && intent.hasExtra("IMAGE_FILE_SIZE")) {
                    long imagesFileSize = intent.getLongExtra("IMAGE_FILE_SIZE", 0);
                    try {
                        if (MainActivity.this.offlineFragmentNotifierInterface != null)
                            MainActivity.this.offlineFragmentNotifierInterface.downloadStatusChange(state, setting, progress, imagesFileSize, 0);
                    } catch (Exception e) {
                        LLog.INSTANCE.e("download", "crash when changing status", e);
                    }
                } else if (progress == R.id.maps_tiles && intent.hasExtra("MAP_FILE_SIZE")) {
                    double mapFileSize = intent.getDoubleExtra("MAP_FILE_SIZE", 0);
                    double fullMapFileSize = intent.getDoubleExtra("FULL_MAP_FILE_SIZE", 0);
                    LLog.INSTANCE.e("sizy", String.valueOf(mapFileSize) + " " + String.valueOf(fullMapFileSize));
                    try {
                        if (MainActivity.this.offlineFragmentNotifierInterface != null)
                            MainActivity.this.offlineFragmentNotifierInterface.downloadStatusChange(state, setting, progress, mapFileSize, fullMapFileSize);
                    } catch (Exception e) {
                        LLog.INSTANCE.e("download", "crash when changing status", e);
                    }
                } else {
                    try {
                        if (MainActivity.this.offlineFragmentNotifierInterface != null)
                            MainActivity.this.offlineFragmentNotifierInterface.downloadStatusChange(state, setting, progress, 0, 0);
                    } catch (Exception e) {
                        LLog.INSTANCE.e("download", "crash when changing status", e);
                    }
                }

            }
        }
    };

    /**
     * Queue of service intents for offline downloads. Index 0 is the one the service was last
     * started with, and null means no queue exists.
     */
    private ArrayList<Intent> offlineIntentsToCall;
    /**
     * When set, download outcomes go to this page instead of dialogs.
     */
    private OfflineFragmentNotifierInterface offlineFragmentNotifierInterface;

    public void setOfflineFragmentNotifierInterface(OfflineFragmentNotifierInterface offlineFragmentNotifierInterface) {
        this.offlineFragmentNotifierInterface = offlineFragmentNotifierInterface;
    }
    public void removeOfflineFragmentNotifierInterface(){
        this.offlineFragmentNotifierInterface = null;
    }
    /*
     * Retrying after failure: Use this method when you are on the phase of downloading data after failure and have to
     * enqueue it on the top.
     * */
    public void addAndRetryOffline(Intent intent) {
        // Both branches start the new intent at once. With an existing queue it goes in front of
        // index 0, and the intent that was there stays queued right behind it.
        if (offlineIntentsToCall == null) {
            offlineIntentsToCall = new ArrayList<>();
            offlineIntentsToCall.add(intent);
            addOfflineDownloadReceiver();
            startService(offlineIntentsToCall.get(0));
        }
        else {
            offlineIntentsToCall.add(0, intent);
            addOfflineDownloadReceiver();
            startService(offlineIntentsToCall.get(0));
        }
    }

    // Add new intent that will start automatically if there is no other offline to be downloaded
    public void addAndCallNewOfflineIntent(Intent intent) {
        if (offlineIntentsToCall == null) {
            offlineIntentsToCall = new ArrayList<>();
            offlineIntentsToCall.add(intent);
            addOfflineDownloadReceiver();
            startService(offlineIntentsToCall.get(0));
        }
        else {
            // With a queue already present, the intent waits at the end, and the Finished handling
            // starts it in turn.
            addOfflineDownloadReceiver();
            offlineIntentsToCall.add(intent);
        }

    }

    /**
     * Drops the head, then starts the next intent or, when none remain, unregisters the download
     * receiver.
     */
    public void removeCallAndGoToNext() {
        offlineIntentsToCall.remove(0);
        if (offlineIntentsToCall.size() > 0) {
            startService(offlineIntentsToCall.get(0));
        } else {
            removeOfflineDownloadReceiver();
        }
    }

    /**
     * Collects every stored OfflineStatusObject into a dreams array of id and status pairs plus a
     * millisecond timestamp, and sends it with WSUpdateOfflineStatus. For example, two records
     * give a two-element dreams array. Entries whose JSON put fails are skipped, and nothing is
     * sent when no entries exist or none survive.
     */
    public void updateDreamStatusFromOffline() {
        ArrayList<OfflineStatusObject> list = new ArrayList<OfflineStatusObject>(RealmManager.getRealmListAllObject(OfflineStatusObject.class));
        if (list.size() > 0) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                try {
                    JSONObject temp = new JSONObject();
                    temp.put("id", list.get(i).getId());
                    temp.put("status", list.get(i).getStatus());
                    array.put(temp);
                } catch (Exception e) {

                }
            }
            if (array.length() > 0) {
                JSONObject mainObject = new JSONObject();
                try {
                    mainObject.put("dreams", array);
                    mainObject.put("timestamp", System.currentTimeMillis());
                } catch (Exception ex) {
                }
                new WSUpdateOfflineStatus(this, mainObject).async();
            }
        }
    }

    @Override
    public void myListResponse(ArrayList<DreamEntity> dreamEntityArrayList, int totalCount) {
        // Second menu rebuild requested by reinitMenu, so list-dependent items reflect the fetched
        // list.
        if (main_menu != null) {
            main_menu.init();
        }
    }

    @Override
    public void myListError() {

    }

    @Override
    public void onTrailListResponse(ArrayList<NewTrailRealmModel> trailRealmModelsList) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void responseWSDreamDetails(DreamEntity ent) {

    }

    @Override
    public void responseWSDreamDetailsError() {

    }

    /**
     * Stores all ads, then on the UI thread appends those whose type equals the companion's
     * ad_open_type to interstitalArray, creating the list if needed. It then shows a launch ad
     * when checkOpenCount says this launch is due. With no companion the type to match is -1.
     */
    @Override
    public void wsAdsResponse(ArrayList<AdsEntity> ads) {

        adsy = ads;
        if(adsy != null)
            LLog.INSTANCE.e("res", adsy.toString());

        runOnUiThread(() -> {
            if (interstitalArray == null) {
                interstitalArray = new ArrayList<>();
            }

            int mod = Companions.getCompanion() != null ? Companions.getCompanion().getAd_open_type() : -1;

            if (ads != null) {
                for (AdsEntity ent : ads) {
                    if (ent.getType() == mod) {
                        interstitalArray.add(ent);
                    }
                }
            }

            if (checkOpenCount()) showFirstAd();
        });
    }

    private SharedPreferences preferences;


    /**
     * Decides whether this launch shows an ad and also assigns the shared preferences field. The
     * first call on a fresh install only stores firstOpen and returns false. Later calls compare
     * the saved openAppCount with ad_open_app_frequency: once the count has reached it, the count
     * resets to 0 and true is returned, otherwise it increments. With frequency 2 the answers run
     * false, false, true and repeat. With no companion the count keeps rising and false is
     * returned.
     */
    public boolean checkOpenCount() {
        preferences = getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        if(preferences != null && !preferences.contains("firstOpen")){
            if(preferences.getBoolean("firstOpen",true)){
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("firstOpen",false);
                editor.apply();
            }
        }
        else {
            int element = preferences.getInt("openAppCount", 0);
            if (Companions.getCompanion() != null && Companions.getCompanion().getAd_open_app_frequency() <= element) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("openAppCount", 0);
                editor.apply();
                return true;
            } else {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("openAppCount", element + 1);
                editor.apply();
            }
        }
        return false;
    }

    /**
     * Ads whose type matches the launch ad type. Each entry's index points back into adsy.
     */
    private ArrayList<AdsEntity> interstitalArray;
    /**
     * All ads from the last response. It is null until the response arrives, which keeps showAds
     * and showAddAgain idle.
     */
    private ArrayList<AdsEntity> adsy;

    /**
     * Called by either ad image once its bitmap loads. It reveals the container the flags select,
     * or hides both when neither is set, for example when hideAds ran while an image was still
     * loading.
     */
    @Override
    public void OnImageLoadedSuccessfully() {
        if (showBaner) {
            interC.setVisibility(View.GONE);
            banerC.setVisibility(View.VISIBLE);
        } else if (showInter) {
            banerC.setVisibility(View.GONE);
            interC.setVisibility(View.VISIBLE);
        } else {
            banerC.setVisibility(View.GONE);
            interC.setVisibility(View.GONE);
        }
    }

    private View banerC;
    private View interC;
    private ResourceImageView adImage;
    private ResourceImageView adBanerImage;

    private SlidingLayout slidingpane;

    private FrameLayout main_content;

    /**
     * Class name of the page most recently shown. The navigation methods and closeFragment's
     * posted block set it, and ads are tied to pages by this name.
     */
    private String fragmentname;

    private JSONObject temp;

    private ArrayList<String> fragmentList = new ArrayList<>();

    private Button retryBtn;
    private Button cancelBtn;

    private View offlineMode;

    /**
     * A long press on menu_back_button toggles the menu whatever its selected state, unlike a tap.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.menu_back_button) {
            onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
            return true;
        }
        return false;
    }

    /**
     * Registers for the rotation vector at the fastest rate. When registration reports failure,
     * for example because the device lacks that sensor, the listener is unregistered. It relies on
     * the manager fetched in onResume and does nothing before then.
     */
    public void registerSensorListenerForPanorama(SensorEventListener listener) {
        if (listener != null && mSensorManager != null) {

            if (!mSensorManager.registerListener(listener, mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_FASTEST)) {
                try {
                    mSensorManager.unregisterListener(listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Looks up the manager itself when needed and registers for the orientation sensor at game
     * rate. unregisterSensorListener removes the listener from all sensors at once.
     */
    public void registerSensorListener(SensorEventListener listener) {
        if (mSensorManager == null)
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null)
            mSensorManager.registerListener(listener, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);


    }

    public void unregisterSensorListener(SensorEventListener listener) {
        if (mSensorManager != null)
            mSensorManager.unregisterListener(listener);
    }

    /**
     * Shows the Wi-Fi dialog for the companion's SSID, then stops and drops the helper so this
     * detection does not fire again. onResume and onPause skip a null helper.
     */
    @Override
    public void wifiFoundSSID() {
        runOnUiThread(() -> {
            if(Companions.getCompanion() != null && Companions.getCompanion().getWifi_ssid() != null)
            new WiFiDetectDialog(MainActivity.this,Companions.getCompanion().getWifi_ssid()).show();
            if(wifiHelper != null) {
                wifiHelper.onPause();
                wifiHelper = null;
            }
        });
    }

    private WifiHelper wifiHelper;

    /**
     * Starts watching for the companion's SSID only when no helper exists,
     * WifiHelper.checkTimeCondition allows it and the SSID is non-empty.
     */
    protected void initWifiDialog(){
        if(wifiHelper == null) {
            if(WifiHelper.checkTimeCondition()) {
                CompanionDetailRealm bdtrial = Companions.getCompanion();
                String wifiSSID = null;
                if(bdtrial != null && bdtrial.getWifi_ssid() != null)
                    wifiSSID = bdtrial.getWifi_ssid();
                if(!TextUtils.isEmpty(wifiSSID)) {
                    wifiHelper = new WifiHelper(this, this, wifiSSID);
                    wifiHelper.init();
                }
            }
        }

    }

    /**
     * Maps the drawings to a page the same way goToNearby does: more than one opens the building
     * picker, one opens that drawing and none opens the geo map.
     */
    @Override
    public void wsMapDrawings(ArrayList<MapDrawingsEntity> drawings, ArrayList<PinsForDrawMap> pins, ArrayList<MapGroup> groups) {
        runOnUiThread(() -> {
            if (drawings.size() > 1)
                setPage(NearbyBeaconsBuildingMapFragment.newInstance(true));
            else if (drawings.size() > 0)
                setPage(NearbyBeaconsBuildingMapFragment.newInstance(drawings.get(0)));
            else
                setPage(NearbyBeaconsGeoMapFragment.newInstance());

        });
    }
    /**
     * Held while the crash notice is showing so onCreate does not open a second one. The dismiss
     * callback clears it.
     */
    private MelrorelAlertDialog crashDialog = null;
}
