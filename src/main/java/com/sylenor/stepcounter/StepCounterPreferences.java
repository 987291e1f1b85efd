/*
 * Checks and requests the runtime permissions a step counter needs: fine location from API 23 and
 * activity recognition from API 29. The check returns one combined answer, while the request asks
 * through the fragment's activity only for what is still missing.
 */
package com.sylenor.stepcounter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class StepCounterPreferences {

    private static final String TAG = "StepCounterHelper";

    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    public static boolean checkLocationPermissions(Context context) {

        boolean hasAllPermissions = true;
        // Up to API 22, permissions are granted at install time, so there the method returns true
        // without checking.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int permissionState = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            hasAllPermissions &= permissionState == PackageManager.PERMISSION_GRANTED;
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            int permissionState = context.checkCallingOrSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION);
            hasAllPermissions &= permissionState == PackageManager.PERMISSION_GRANTED;
        }

        return hasAllPermissions;
    }

    public static boolean requestLocationPermissions(Fragment fragment) {
        ArrayList<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int permissionState = fragment.getActivity().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            int permissionState = fragment.getActivity().checkCallingOrSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION);
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACTIVITY_RECOGNITION);
            }
        }

        // Returns false when nothing is missing, which tells the caller that no result callback
        // will come.
        if (permissions.size() < 1) return false;

        // Example: on API 30 with location granted but activity recognition not, only
        // ACTIVITY_RECOGNITION is requested under code 34 and true is returned. The answer arrives
        // in the activity's onRequestPermissionsResult.
        ActivityCompat.requestPermissions(fragment.getActivity(),
                permissions.toArray(new String[permissions.size()]),
                REQUEST_PERMISSIONS_REQUEST_CODE);
        return true;
    }
}
