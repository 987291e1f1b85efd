package com.melrorel.activity;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.melrorel.entities.realm.ArRealmObject;
import com.melrorel.fragment.ArFragment;
import com.melrorel.services.UnityAssetsDownloadService;
import com.melrorel.utils.LLog;

/**
 * Hosts the AR instructions (ArFragment, extra "entity") and hands over to the Unity AR player,
 * which is a separate activity shipped with the Unity export and started by class name.
 */
public class ARActivity extends BaseActivity {

    /**
     * Class of the Unity player activity; it is not part of this source tree.
     */
    private static final String UNITY_PLAYER_ACTIVITY = "com.unity3d.player.UnityPlayerActivity";

    /**
     * AR needs a camera, OpenGL ES 3.0 and the AR assets already downloaded by
     * UnityAssetsDownloadService.
     */
    public static boolean canStartAR(Context context) {
        if (context == null)
            return false;
        // FEATURE_CAMERA_ANY accepts a front or a back camera, so a device with either one passes
        // this check.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY))
            return false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // reqGlEsVersion keeps the major version in the upper 16 bits and the minor in the lower,
        // so 0x30000 is 3.0 and a 2.0 device (0x20000) is refused.
        if (am == null || am.getDeviceConfigurationInfo().reqGlEsVersion < 0x30000)
            return false;
        return UnityAssetsDownloadService.hasAssets(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores ArFragment itself; replacing it again would
        // throw away the restored instance.
        if (savedInstanceState == null) {
            ArRealmObject entity = null;
            // Without the extra the fragment is created with a null entity.
            if (getIntent() != null && getIntent().hasExtra("entity"))
                entity = (ArRealmObject) getIntent().getSerializableExtra("entity");
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ArFragment.newInstance(entity))
                    .commit();
        }
    }

    /**
     * Starts the Unity AR player; without it on the device the user is told so and stays here.
     */
    public void loadAR() {
        Intent intent = new Intent();
        // The class is named explicitly inside this app's own package, so only the bundled player
        // can answer this intent.
        intent.setClassName(getPackageName(), UNITY_PLAYER_ACTIVITY);
        // Without the player activity the start throws, and the catch keeps this screen open
        // instead of crashing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            LLog.INSTANCE.e("ARActivity", "AR player missing", ex);
            Toast.makeText(this, "AR is not available on this device", Toast.LENGTH_LONG).show();
        }
    }
}
