/*
 * Listens for Bluetooth LE scan results and keeps a map from each MAC address to the time it was
 * last heard. On every result it sends the still-fresh set of addresses to all registered
 * listeners. The same result may then start a WSBeacon lookup, limited per address by lastLookup.
 * The lookup answers through beaconResponse, which sends broadcasts limited to this app, and
 * shouldNotify decides from times saved in SharedPreferences whether a beacon notification is due.
 * init has to run first, since it stores the context and starts the scan; destroy stops the scan.
 */
package com.melrorel.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.melrorel.config.Config;
import com.melrorel.entities.BeaconInfoEntity;
import com.melrorel.utils.LLog;
import com.melrorel.ws.WSBeacon;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Scans for Bluetooth LE devices and reports the MAC addresses seen in the last few seconds to its
 * listeners. Each newly seen device is looked up once per 20 seconds (WSBeacon by mac); an active
 * beacon is broadcast as FoundedDreamFromBeacon within its frequency limit, and a beacon of another
 * companion as FoundedCampanion.
 */
public class ProximityHelper extends BeaconsBase implements WSBeacon.BeaconResponse {

    private static final String TAG = "ProximityHelper";
    /**
     * A device not seen for this long drops out of getLastDevices.
     */
    private static final long DEVICE_TIMEOUT = 10000;
    /**
     * Minimum gap between two WSBeacon lookups of the same address: a device heard at 0 ms and
     * again at 15000 ms is looked up once, and looked up again if heard at 25000 ms, because 0 +
     * 20000 < 25000.
     */
    private static final long LOOKUP_PAUSE = 20000;

    public interface ProximityListener {
        void onDiscovered(Set<String> devices);
    }

    private Context context;
    private BluetoothLeScanner scanner;
    private boolean blocked = false;
    private final ArrayList<ProximityListener> listeners = new ArrayList<>();
    /**
     * MAC address to the time it was last heard; guarded by this, and pruned only inside
     * getLastDevices.
     */
    private final HashMap<String, Long> lastSeen = new HashMap<>();
    /**
     * MAC address to the time of its last lookup request; this class never removes entries, so a
     * repeated address stays throttled for the life of the helper.
     */
    private final HashMap<String, Long> lastLookup = new HashMap<>();

    /**
     * Only onScanResult is overridden, so batched results and scan failures get the ScanCallback
     * defaults.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (result != null && result.getDevice() != null)
                onDevice(result.getDevice().getAddress());
        }
    };

    /**
     * Starts scanning. A device without Bluetooth LE (or with it switched off) finds nothing.
     */
    @SuppressLint("MissingPermission")
    public ProximityHelper init(Context context) {
        // The application context is stored rather than the caller's, so no activity is held;
        // while context is null, lookups and broadcasts are skipped.
        this.context = context.getApplicationContext();
        try {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
            // The scanner == null check turns a second init into a no-op while a scan runs; if
            // Bluetooth is off now, a later init can still start the scan.
            if (scanner == null && adapter != null && adapter.isEnabled()) {
                scanner = adapter.getBluetoothLeScanner();
                if (scanner != null)
                    scanner.startScan(scanCallback);
            }
        } catch (Exception ex) {
            LLog.INSTANCE.e(TAG, "scan not started", ex);
            // Clearing scanner lets a later init retry, and stops destroy from stopping a scan
            // that never started.
            scanner = null;
        }
        return this;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void destroy() {
        if (scanner != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (Exception ignored) {
            }
            // Cleared so that init can start a new scan after destroy.
            scanner = null;
        }
    }

    public void addProximityListener(ProximityListener listener) {
        // A listener added twice is kept once, so it hears each result only once.
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeProximityListener(ProximityListener listener) {
        listeners.remove(listener);
    }

    /**
     * While blocked, devices are still reported to listeners but not looked up.
     */
    public void blockSearching(boolean block) {
        blocked = block;
    }

    /**
     * A copy of the MAC addresses seen within the last DEVICE_TIMEOUT ms.
     */
    public synchronized Set<String> getLastDevices() {
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<String, Long>> it = lastSeen.entrySet().iterator();
        while (it.hasNext()) {
            // Example: a device seen at 1000 is removed when now is 11500, because 1000 + 10000 <
            // 11500; when now is 11000 it stays.
            if (it.next().getValue() + DEVICE_TIMEOUT < now)
                it.remove();
        }
        // A copy is returned, so listeners can keep or change it while the map goes on changing.
        return new HashSet<>(lastSeen.keySet());
    }

    private void onDevice(String mac) {
        if (mac == null)
            return;
        long now = System.currentTimeMillis();
        synchronized (this) {
            // Both this put and the pruning in getLastDevices lock this, so the map is never
            // changed by two callers at once.
            lastSeen.put(mac, now);
        }
        Set<String> devices = getLastDevices();
        // Looping over a copy lets a listener add or remove listeners during its callback; an
        // exception thrown by one listener is printed and does not stop the others.
        for (ProximityListener listener : new ArrayList<>(listeners)) {
            try {
                listener.onDiscovered(devices);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Listeners have already been told by this point, so blocking only skips the lookup below.
        if (blocked || context == null)
            return;
        Long looked = lastLookup.get(mac);
        if (looked == null || looked + LOOKUP_PAUSE < now) {
            // The time is recorded before the request is sent, so results that arrive while the
            // request is pending do not start another one.
            lastLookup.put(mac, now);
            new WSBeacon(context, mac, this).async();
        }
    }

    @Override
    public void beaconResponse(String macId, BeaconInfoEntity entity) {
        if (entity == null || context == null)
            return;
        String companion = entity.getCompanion();
        // The companion broadcast goes out only when the beacon names a companion other than
        // Config.wsCompanion; setPackage keeps both broadcasts inside this app's package.
        if (companion != null && companion.length() > 0 && !companion.equals(Config.wsCompanion)) {
            Intent i = new Intent("com.melrorel.FoundedCampanion");
            i.putExtra("campanion", companion);
            i.setPackage(context.getPackageName());
            context.sendBroadcast(i);
        }
        // shouldNotify saves the time as a side effect, and the && means it runs only once
        // isActive_beacon is true, so an inactive beacon never uses up the frequency window.
        if (entity.isActive_beacon() && shouldNotify(macId, entity.getFrequency())) {
            Intent i = new Intent("com.melrorel.FoundedDreamFromBeacon");
            i.putExtra("beacon", entity);
            i.setPackage(context.getPackageName());
            context.sendBroadcast(i);
        }
    }

    @Override
    public void beaconResponseError(String macId) {
        // The device is not a known beacon; it may be looked up again after the pause.
    }

    /**
     * Frequency 1 notifies once ever; 2, 3, 4 and 5 once per hour of day, day, week and month.
     * The time is saved only when the answer is true.
     */
    private boolean shouldNotify(String mac, int frequency) {
        int field;
        switch (frequency) {
            case 1: field = -1; break;
            case 2: field = Calendar.HOUR_OF_DAY; break;
            case 3: field = Calendar.DAY_OF_YEAR; break;
            case 4: field = Calendar.WEEK_OF_YEAR; break;
            case 5: field = Calendar.MONTH; break;
            default: return false;
        }
        // The last notification time for each MAC address is kept in the .BEACONS preferences, so
        // the limits hold across restarts; a value of 0 means the beacon has never notified.
        SharedPreferences sp = context.getSharedPreferences(".BEACONS", Context.MODE_PRIVATE);
        long lastCapture = sp.getLong(mac, 0);
        if (lastCapture != 0) {
            // With frequency 1, any saved time means the beacon never notifies again.
            if (field < 0)
                return false;
            Calendar current = Calendar.getInstance();
            Calendar last = Calendar.getInstance();
            last.setTimeInMillis(lastCapture);
            // Example for frequency 3: last notified on day 40 of this year and now day 40 at a
            // later hour, so nothing is sent; on day 41, or on day 40 of the next year, it fires.
            // For frequency 2 the day must match as well, so 10:05 today blocks 10:50 today but
            // not 10:05 tomorrow.
            if (current.get(Calendar.YEAR) == last.get(Calendar.YEAR)
                    && current.get(field) == last.get(field)
                    && (field != Calendar.HOUR_OF_DAY
                    || current.get(Calendar.DAY_OF_YEAR) == last.get(Calendar.DAY_OF_YEAR)))
                return false;
        }
        // apply writes to disk in the background but updates the in-memory value at once, so a
        // second response right after this one already sees the new time.
        sp.edit().putLong(mac, System.currentTimeMillis()).apply();
        return true;
    }
}
