/*
 * Imitates Estimote's BeaconManager without scanning: connect posts readiness to the main thread,
 * and only scan start and stop reach listeners.
 */
package com.estimote.coresdk.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.estimote.coresdk.observation.region.beacon.BeaconRegion;
import com.estimote.coresdk.recognition.packets.Beacon;

import java.util.List;

/**
 * Stand-in for the Estimote SDK's BeaconManager (not served here), as on a device with no beacons
 * in range: it connects, starts and stops scanning, and never ranges a beacon.
 */
public class BeaconManager {
    public interface ServiceReadyCallback {
        void onServiceReady();
    }

    public interface ScanStatusListener {
        void onScanStart();

        void onScanStop();
    }

    public interface BeaconRangingListener {
        void onBeaconsDiscovered(BeaconRegion region, List<Beacon> beacons);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScanStatusListener scanStatusListener;
    private boolean scanning;

    public BeaconManager(Context context) {
    }

    public void connect(ServiceReadyCallback callback) {
        handler.post(callback::onServiceReady);
    }

    public void setBackgroundScanPeriod(long scanPeriodMillis, long waitTimeMillis) {
    }

    /**
     * This stub drops the listener, so no beacons are ever reported, unlike the SDK.
     */
    public void setRangingListener(BeaconRangingListener listener) {
    }

    public void setScanStatusListener(ScanStatusListener listener) {
        scanStatusListener = listener;
    }

    public void startRanging(BeaconRegion region) {
        scanning = true;
        if (scanStatusListener != null) scanStatusListener.onScanStart();
    }

    public void disconnect() {
        if (scanning && scanStatusListener != null) scanStatusListener.onScanStop();
        scanning = false;
    }
}
