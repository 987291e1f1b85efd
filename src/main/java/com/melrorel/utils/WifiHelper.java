/*
 * Detects whether one Wi-Fi network name is the connected network or appears in the latest scan,
 * and calls the listener once when it does. init registers a broadcast receiver, checks the
 * current state straight away and asks for a fresh scan; each later scan-results or network-state
 * broadcast reruns checkNetworks. The first match sets found, which unregisters the receiver and
 * keeps onResume from registering again. onResume and onPause can be called repeatedly, because
 * the registered flag makes each do nothing when the receiver is already in that state.
 */
package com.melrorel.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.core.content.ContextCompat;

import com.melrorel.activity.MyApplication;

import java.util.List;

/**
 * Watches Wi-Fi scans for the companion's network (its SSID) and tells the listener once it is
 * in range or connected. The hint is offered at most once a day (checkTimeCondition); the time is
 * saved when the network is found.
 */
public class WifiHelper {
    private static final String PREFERENCES = "tbPreferencesbigislandprod";
    private static final String KEY_LAST_FOUND = "wifi_ssid_found_time";
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; the 24L literal keeps the whole product in long
     * arithmetic.
     */
    private static final long MIN_INTERVAL_MS = 24L * 60 * 60 * 1000;

    public interface WiFiListener {
        void wifiFoundSSID();
    }

    private final Context context;
    private final WiFiListener listener;
    private final String ssid;
    /**
     * registered tracks whether the receiver is currently registered. found turns true on the
     * first match and stays true for this instance.
     */
    private boolean registered = false;
    private boolean found = false;

    /**
     * Both filtered actions arrive here; the intent is not inspected, and each one only triggers a
     * fresh check.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkNetworks();
        }
    };

    public WifiHelper(Context context, WiFiListener listener, String ssid) {
        // The application context is kept, so registering and unregistering always use the same
        // context and the helper holds no screen.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.ssid = ssid;
    }

    /**
     * True when the network has not been reported within the last day.
     */
    public static boolean checkTimeCondition() {
        Context context = MyApplication.Companion.getAppContext();
        // With no application context it returns false, treating the hint as not yet due.
        if (context == null) return false;
        // The value is 0 when nothing has been saved, so a first check passes. If it was saved at
        // 08:00, a check at 20:00 the same day gives 12 h and false, while a check at 08:00 the
        // next day gives exactly 24 h and true.
        long last = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getLong(KEY_LAST_FOUND, 0);
        return System.currentTimeMillis() - last >= MIN_INTERVAL_MS;
    }

    public void init() {
        // The receiver is registered before the immediate check, so a scan that finishes right
        // afterwards is still received. If the network is already connected or in the last scan,
        // the check finds it and unregisters at once.
        onResume();
        checkNetworks();
        WifiManager wifiManager = getWifiManager();
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            try {
                // startScan only requests a scan; its results arrive later through the receiver.
                // No scan is requested while Wi-Fi is off.
                wifiManager.startScan();
            } catch (SecurityException e) {
                LLog.INSTANCE.e("WifiHelper", e.toString());
            }
        }
    }

    public void onResume() {
        // Does nothing once the network has been found, so resuming does not restart the search.
        if (registered || found) return;
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Other apps cannot send broadcasts to this receiver, while the system's Wi-Fi broadcasts
        // still arrive.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        registered = true;
    }

    public void onPause() {
        if (!registered) return;
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
        }
        registered = false;
    }

    private void checkNetworks() {
        // Stops once the network is found, and does nothing when there is no name to look for.
        if (found || ssid == null) return;
        WifiManager wifiManager = getWifiManager();
        if (wifiManager == null) return;
        try {
            WifiInfo info = wifiManager.getConnectionInfo();
            // The connected network is checked first, with its surrounding quotes removed; scan
            // results are only searched when it does not match.
            boolean inRange = info != null && ssid.equals(stripQuotes(info.getSSID()));
            List<ScanResult> results = wifiManager.getScanResults();
            if (!inRange && results != null) {
                for (ScanResult result : results) {
                    if (ssid.equals(result.SSID)) {
                        inRange = true;
                        break;
                    }
                }
            }
            if (inRange) {
                found = true;
                // The time is saved before the listener runs, so a checkTimeCondition call made
                // from the listener already sees it. onPause then stops further broadcasts, so the
                // listener fires at most once per instance.
                SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
                prefs.edit().putLong(KEY_LAST_FOUND, System.currentTimeMillis()).apply();
                onPause();
                if (listener != null) listener.wifiFoundSSID();
            }
        } catch (SecurityException e) {
            // No location permission: scan results are not readable.
            LLog.INSTANCE.e("WifiHelper", e.toString());
        }
    }

    private WifiManager getWifiManager() {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    private static String stripQuotes(String value) {
        // "\"Home\"" becomes "Home". The length check keeps a single quote character from counting
        // as both ends. Any other value, null included, is returned unchanged.
        if (value != null && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }
}
