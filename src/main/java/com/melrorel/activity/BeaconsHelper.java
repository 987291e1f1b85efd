/*
 * Ranges nearby beacons of one fixed UUID and passes each scan result to registered listeners. At
 * most once every 20 seconds it also sends the first found beacon to WSBeacon for a server lookup.
 * Replies arrive in beaconResponse or beaconResponseError, and an active beacon whose frequency
 * rule allows it is broadcast as an intent. Frequency state lives in SharedPreferences under a
 * "minor:major" key, so it survives restarts. init starts ranging and destroy disconnects the
 * manager.
 */
package com.melrorel.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.estimote.coresdk.observation.region.beacon.BeaconRegion;
import com.estimote.coresdk.recognition.packets.Beacon;
import com.estimote.coresdk.service.BeaconManager;
import com.melrorel.entities.BeaconInfoEntity;
import com.melrorel.utils.LLog;
import com.melrorel.ws.WSBeacon;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class BeaconsHelper extends BeaconsBase implements BeaconManager.ScanStatusListener, BeaconManager.BeaconRangingListener, WSBeacon.WSBeaconResponse {

    private static final String TAG = "BeaconsHelper";
    private static final boolean DEBUG = false;

    /**
     * 24 hours in milliseconds: 3600000 x 24 = 86400000.
     */
    private static final long INTERVAL = 3600000 * 24;

    public interface BeaconsListener {

        void onDiscovered(List<Beacon> beaconList);

    }

    private BeaconManager beaconManager;
    private BeaconRegion beaconRegion;

    /**
     * When true, scan results still reach listeners, but no server lookup is started.
     */
    public boolean blockBeacons = false;

    private Context context;
    private BeaconsListener listener = null;
    private ArrayList<BeaconsListener> listeners = new ArrayList<>();

    /**
     * Replaced in place on every scan, so the list returned by getLastBeacons changes under
     * whoever holds it.
     */
    private ArrayList<Beacon> last_beacons = new ArrayList<>();

    /**
     * The region matches the fixed UUID with no major or minor set. Construction does not start
     * scanning; init does.
     */
    public BeaconsHelper(Context context) {
        this.context = context;
        UUID uuid = UUID.fromString("B9407F30-F5F8-466E-AFF9-25556B57FE6D");
        beaconRegion = new BeaconRegion("city", uuid, null, null);
        beaconManager = new BeaconManager(context.getApplicationContext());
    }

    public BeaconsHelper init(Context context) {
        this.context = context;
        start();
        return this;
    }

    /**
     * Only rebinds the context used for lookups, preferences and broadcasts; it does not create or
     * start anything.
     */
    public BeaconsHelper getInstance(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public void destroy() {
        beaconManager.disconnect();
    }

    public void setBeaconsListener(BeaconsListener listener) {
        this.listener = listener;
    }

    public void addBeaconsListener(BeaconsListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeBeaconsListener(BeaconsListener listener) {
        listeners.remove(listener);
    }

    public List<Beacon> getLastBeacons() {
        return last_beacons;
    }

    private void start() {
        if (beaconManager != null) {
            // Setup waits for the service connection. The 1 second scan period with no wait, the
            // listeners and ranging are all set inside the ready callback, and a failure to start
            // ranging is swallowed.
            beaconManager.connect(() -> {
                beaconManager.setBackgroundScanPeriod(TimeUnit.SECONDS.toMillis(1), 0);
                beaconManager.setRangingListener(this);
                beaconManager.setScanStatusListener(this);
                try {
                    beaconManager.startRanging(beaconRegion);
                } catch (Exception ignored) {
                }
            });
        }
    }

    @Override
    public void onScanStart() {
    }

    @Override
    public void onScanStop() {
    }

    /**
     * Epoch milliseconds before which no new lookup is sent; 0 lets the next scan send one at
     * once.
     */
    private long pauseToTimeForBeacon = 0;

    @Override
    public void onBeaconsDiscovered(BeaconRegion beaconRegion, List<Beacon> list) {
        // Each listener call is wrapped on its own, so one throwing listener does not stop the
        // others or the lookup below.
        try {
            if (listener != null)
                listener.onDiscovered(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listeners.size() > 0)
            for (BeaconsListener listener : listeners)
                try {
                    listener.onDiscovered(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        last_beacons.clear();
        last_beacons.addAll(list);

        if (blockBeacons) return;
        if (list == null || list.size() == 0) return;
        // Example: a lookup sent at time t sets the pause to t + 20000. Scans in the next 20
        // seconds then only refresh listeners, unless a reply clears the pause first.
        if (pauseToTimeForBeacon > System.currentTimeMillis()) return;
        // only the first discovered beacon is looked up
        for (Beacon beacon : list) {
            LLog.INSTANCE.d(TAG, "BonBeaconsDiscovered, found beacon: " + beacon.toString());

            pauseToTimeForBeacon = System.currentTimeMillis() + 20000;
            new WSBeacon(context, beacon, this).async();
            break;
        }
    }


    @Override
    public void beaconResponse(Beacon beacon, BeaconInfoEntity beaconInfoEntity) {
        // A missing entity, like an error, clears the pause so the next scan retries. It also
        // stores a capture time for the beacon, unless one under 24 hours old already exists.
        if (beaconInfoEntity == null) {
            pauseToTimeForBeacon = 0;
            if (beacon != null)
                updateBeaconInterval(beacon);
        } else if (beaconInfoEntity.isActive_beacon() && updateBeaconInterval(beaconInfoEntity)) {
            // Reached only for an active beacon whose frequency check passed; that check also
            // stored the capture time, so this broadcast is sent at most once per allowed period.
            Intent i = new Intent("com.melrorel.FoundedDreamFromBeacon");
            i.putExtra("beacon", beaconInfoEntity);
            context.sendBroadcast(i);
        }
    }

    @Override
    public void beaconResponseError(Beacon beacon) {
        pauseToTimeForBeacon = 0;
        if (beacon != null)
            updateBeaconInterval(beacon);
    }

    private void updateBeaconInterval(Beacon beacon) {
        if (beacon != null && context != null) {
            SharedPreferences sp = context.getSharedPreferences(".BEACONS", Context.MODE_PRIVATE);
            // The key is minor then major: minor 12 and major 345 give "12:345". The entity
            // overload builds the same key, so both share one timestamp.
            String key = String.format(Locale.US, "%d:%d", beacon.getMinor(), beacon.getMajor());
            long lastCapture = sp.getLong(key, 0);
            // The stored time is overwritten only when it is more than INTERVAL old, so repeated
            // failures within a day keep the first time.
            if (lastCapture + INTERVAL < System.currentTimeMillis())
                sp.edit().putLong(key, System.currentTimeMillis()).apply();
        }
    }

    private boolean shouldHandleBeacon(Beacon beacon) {
        if (beacon != null && context != null) {
            SharedPreferences sp = context.getSharedPreferences(".BEACONS", Context.MODE_PRIVATE);
            String key = String.format(Locale.US, "%d:%d", beacon.getMinor(), beacon.getMajor());
            long lastCapture = sp.getLong(key, 0);
            return lastCapture + INTERVAL < System.currentTimeMillis();
        }
        return false;
    }

    /**
     * Decides from the beacon's frequency code whether a found beacon may be announced now and, if
     * so, stores the current time. Code 1 allows it only once ever, 2 once per clock hour, 3 once
     * per day of the year, 4 once per week of the year and 5 once per month; other codes refuse.
     * For codes 1 to 5, a first sighting with no stored time is allowed.
     */
    private boolean updateBeaconInterval(BeaconInfoEntity beacon) {
        if (beacon != null && context != null) {
            SharedPreferences sp = context.getSharedPreferences(".BEACONS", Context.MODE_PRIVATE);
            String key = String.format(Locale.US, "%d:%d", beacon.getMinor(), beacon.getMajor());
            // A timestamp written by the Beacon overload after a failed lookup counts here as a
            // prior capture.
            long lastCapture = sp.getLong(key, 0);

            switch (beacon.getFrequency()) {
                case 1:
                    if (lastCapture == 0) {
                        sp.edit().putLong(key, System.currentTimeMillis()).apply();
                        return true;
                    } else {
                        return false;
                    }
                case 2:
                    if (lastCapture == 0) {
                        sp.edit().putLong(key, System.currentTimeMillis()).apply();
                        return true;
                    } else {
                        Calendar current = Calendar.getInstance();
                        current.setTimeInMillis(System.currentTimeMillis());
                        int currentHour = current.get(Calendar.HOUR_OF_DAY);

                        Calendar lastTime = Calendar.getInstance();
                        lastTime.setTimeInMillis(lastCapture);
                        int lastHour = lastTime.get(Calendar.HOUR_OF_DAY);
                        // Only the hour field is compared. With a stored 10:15, a check at 10:50
                        // refuses, while 11:02 allows and rewrites the time.
                        if (currentHour == lastHour)
                            return false;
                        else {
                            sp.edit().putLong(key, System.currentTimeMillis()).apply();
                            return true;
                        }
                    }
                case 3:
                    if (lastCapture == 0) {
                        sp.edit().putLong(key, System.currentTimeMillis()).apply();
                        return true;
                    } else {
                        Calendar current = Calendar.getInstance();
                        current.setTimeInMillis(System.currentTimeMillis());
                        int currentDay = current.get(Calendar.DAY_OF_YEAR);

                        Calendar lastTime = Calendar.getInstance();
                        lastTime.setTimeInMillis(lastCapture);
                        int lastDay = lastTime.get(Calendar.DAY_OF_YEAR);
                        LLog.INSTANCE.e("BeaconsHelper", currentDay + " " + lastDay);
                        // The same rule for day of year: a capture on day 40 blocks the rest of
                        // day 40 and allows day 41.
                        if (currentDay == lastDay)
                            return false;
                        else {
                            sp.edit().putLong(key, System.currentTimeMillis()).apply();
                            return true;
                        }
                    }
                case 4:
                    if (lastCapture == 0) {
                        sp.edit().putLong(key, System.currentTimeMillis()).apply();
                        return true;
                    } else {
                        Calendar current = Calendar.getInstance();
                        current.setTimeInMillis(System.currentTimeMillis());
                        int currentWeek = current.get(Calendar.WEEK_OF_YEAR);

                        Calendar lastTime = Calendar.getInstance();
                        lastTime.setTimeInMillis(lastCapture);
                        int lastWeek = lastTime.get(Calendar.WEEK_OF_YEAR);
                        // Week numbers come from the default Calendar locale, which sets the first
                        // day of the week.
                        if (currentWeek == lastWeek)
                            return false;
                        else {
                            sp.edit().putLong(key, System.currentTimeMillis()).apply();
                            return true;
                        }
                    }
                case 5:
                    if (lastCapture == 0) {
                        sp.edit().putLong(key, System.currentTimeMillis()).apply();
                        return true;
                    } else {
                        Calendar current = Calendar.getInstance();
                        current.setTimeInMillis(System.currentTimeMillis());
                        int currentMonth = current.get(Calendar.MONTH);

                        Calendar lastTime = Calendar.getInstance();
                        lastTime.setTimeInMillis(lastCapture);
                        int lastMonth = lastTime.get(Calendar.MONTH);
                        LLog.INSTANCE.e("BeaconsHelper", currentMonth + " " + lastMonth);
                        // MONTH is zero-based, so January is 0; only equality matters here.
                        if (currentMonth == lastMonth)
                            return false;
                        else {
                            sp.edit().putLong(key, System.currentTimeMillis()).apply();
                            return true;
                        }
                    }
                default:
                    return false;
            }
        }
        return false;
    }

}
