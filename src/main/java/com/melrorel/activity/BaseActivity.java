/*
 * Shared base for the app's activities that prepares process-wide state when it is created. It
 * relaxes the thread policy, feeds location updates into AppStateManager and stores the HTTP user
 * agent and screen metrics in Config. It also picks an offline company code and installs one
 * Picasso instance backed by an OkHttp disk cache. onCreate calls init before reading the offline
 * settings and building the image loader. Static fields are shared by all subclasses, and
 * onRequestPermissionsResult hands a granted camera permission to a one-shot listener.
 */
package com.melrorel.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Display;
import android.view.WindowManager;

import com.estimote.sdk.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.MapsInitializer;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.melrorel.config.Config;
import com.melrorel.dialog.NoInternetDialog;
import com.melrorel.network.model.settings.OfflineSettingsDto;
import com.melrorel.utils.AppStateManager;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.PermissionGranted;
import com.melrorel.utils.location.LocationManager;
import com.melrorel.utils.location.LocationStatus;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

@AndroidEntryPoint
public class BaseActivity extends Hilt_BaseActivity {

    protected final int REQUEST_CHECK_SETTINGS = 101;
    protected GoogleApiClient mGoogleApiClient;
    /**
     * One-shot callback for a camera grant. Set it before each permission request, because it is
     * cleared after every permission result.
     */
    protected PermissionGranted permissionListener;
    public static NoInternetDialog dialog;
    /**
     * Pixel sizes of the default display, with the width set to the shorter side; init fills them.
     */
    public static int screen_width, screen_height;
    public static int homePosition = -1;
    public static String mainCompanion;
    private boolean wasInit = false;

    @Inject
    public LocationManager locationManager;
    protected String tempComp;

    private void init() {
        // Permits every operation StrictMode would otherwise flag on the calling thread, such as
        // disk or network access.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Every location update is copied into AppStateManager, where other code can read the last
        // known location; other status kinds are ignored.
        locationManager.addListener(status -> {
            if(status instanceof LocationStatus.Update) {
                Location l = ((LocationStatus.Update) status).getLocation();
                AppStateManager.INSTANCE.setLastLocation(l);
            }
        });


        try {
            PackageManager packageManager = getPackageManager();
            ApplicationInfo appInfo = getApplicationInfo();
            PackageInfo pInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            if (appInfo != null) {
                // Example shape: the app name, then " Version:1.2/12 Android:11/30 Device:" and
                // the device name. If the package lookup fails, the version part is dropped.
                Config.userAgent = getString(R.string.app_name) + " Version:" + pInfo.versionName + "/" + Integer.toString(pInfo.versionCode)
                        + " Android:" + Build.VERSION.RELEASE + "/" + Build.VERSION.SDK + " Device:" + Build.DEVICE;
            } else Config.userAgent = getString(R.string.app_name);
        } catch (PackageManager.NameNotFoundException ignore) {
            Config.userAgent = getString(R.string.app_name) + " Android:" + Build.VERSION.RELEASE + "/" + Build.VERSION.SDK + " Device:" + Build.DEVICE;
        }
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && wm.getDefaultDisplay() != null) {
            Display display = wm.getDefaultDisplay();
            boolean retina = false;
            // Orientation is normalised, so a 1920 x 1080 landscape display still gives
            // screen_width 1080 and screen_height 1920.
            if (display.getHeight() < display.getWidth()) {
                screen_width = display.getHeight();
                screen_height = display.getWidth();
            } else {
                screen_width = display.getWidth();
                screen_height = display.getHeight();
            }


            // Config.retina is true only when that shorter side exceeds 500 px, for example 720
            // but not 480.
            if (screen_width > 500) retina = true;
            Config.retina = retina;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        MapsInitializer.initialize(this);
        if (!wasInit) init();

        // tempComp takes the code of the first enabled offline entry while the device is offline.
        // With no such entry it keeps its previous value.
        List<OfflineSettingsDto> offlineMode = OfflineSettingsDto.Companion.loadAll(this);

        if(!offlineMode.isEmpty()) {
            for (OfflineSettingsDto data : offlineMode) {
                if (data.getEnabled() && OfflineUtils.isOffline(this)) {
                    tempComp = data.getCode();
                    break;
                }
            }
        }

        File cacheDir = new File(getCacheDir(), "picasso-cache");
        // The image cache is capped at 10485760 bytes, that is 10 MiB, inside the app cache
        // directory.
        Cache cache = new Cache(cacheDir, 10485760L);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(cache);

        Picasso.Builder builder_p = new Picasso.Builder(this.getApplicationContext());
        builder_p.downloader(new OkHttp3Downloader(builder.build()));
        Picasso built = builder_p.build();
        try {
            Picasso.setSingletonInstance(built);
        } catch (IllegalStateException ignored) {
            // the singleton instance was already set by another activity
            built.shutdown();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted CAMERA entry triggers the listener; results for other permissions are
        // ignored.
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                if (permissionListener != null) {
                    permissionListener.permissionGranted(Manifest.permission.CAMERA);
                    permissionListener = null;
                }
            }
        }
        // The listener is dropped after any result, granted or not, so each request needs a fresh
        // listener.
        permissionListener = null;
    }
}
