/*
 * Counts steps on a trail page with the hardware step counter and shows the trail's path on a map.
 * An "active" flag in preferences decides whether counting runs. updateCounting, run on each
 * resume and on the activate button, reconciles that flag with the sensor and the activity
 * permission and registers the listener. onSensorChanged turns the sensor's running count into
 * increments for addSteps, which adds them to the day, week and trail keys and redraws the totals
 * through showTotals. onPause unregisters, so only steps taken while the page is in front are
 * added.
 */
package com.melrorel.fragment.trails;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.melrorel.bigisland.R;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.UniLatLng;
import com.melrorel.entities.UniLatLngBounds;
import com.melrorel.entities.UniPolylineOptions;
import com.melrorel.entities.realm.PathRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.MapBaseFragment;
import com.melrorel.nationalparks.databinding.TrailStepCounterMapFragmentBinding;
import com.melrorel.utils.DreamHelper;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TrailHelper;

import java.util.Calendar;
import java.util.Locale;

/**
 * The trail's path on a map with a pedometer: once activated (it stays on until switched off)
 * the steps taken while the page is open are added to today's, this week's and the trail's
 * totals, kept in the ".stepCounter" preferences. Distance is the steps times an average stride.
 */
public class TrailStepCounterMapFragment extends MapBaseFragment implements SensorEventListener {

    private static final String PREFS = ".stepCounter";
    /**
     * Example: 1000 steps give 762 meters before DreamHelper formats them for the user's units.
     */
    private static final double STRIDE_METERS = 0.762;

    private int trailId;
    private NewTrailRealmModel model;
    private TrailStepCounterMapFragmentBinding binding;
    private SensorManager sensorManager;
    /**
     * The sensor counts since boot; the first value after registering is the base.
     */
    private float lastSensorValue = -1;

    public static TrailStepCounterMapFragment newInstance(int trailId) {
        Bundle args = new Bundle();
        args.putInt("trail_id", trailId);
        TrailStepCounterMapFragment fragment = new TrailStepCounterMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            trailId = getArguments().getInt("trail_id");
        // Offline, the trail is found by a lookup on its "id" field; otherwise by id directly.
        // Either way it may be null, which the title and the map code guard against.
        model = OfflineUtils.isOffline(getContext())
                ? RealmManager.getSingleObjectForOffline("id", trailId, NewTrailRealmModel.class)
                : RealmManager.getSingleObject(trailId, NewTrailRealmModel.class);
    }

    @Override
    public String getTitle(Resources resources) {
        return model != null ? model.getName() : "";
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TrailStepCounterMapFragmentBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "trail.step.counter.screen");
        setupMap(binding.mapContainer, inflater, container, savedInstanceState, true);
        sensorManager = (SensorManager) inflater.getContext().getSystemService(Context.SENSOR_SERVICE);
        binding.activate.setOnClickListener(v -> {
            // The flag is flipped in preferences before updateCounting reads it, so it outlives
            // this page.
            prefs().edit().putBoolean("active", !isActive()).apply();
            updateCounting();
        });
        showTotals();
        return binding.getRoot();
    }

    private SharedPreferences prefs() {
        // Throws if the fragment has no context, so it is only called while attached.
        return requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private boolean isActive() {
        return prefs().getBoolean("active", false);
    }

    private boolean hasSensor() {
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null;
    }

    private void updateCounting() {
        if (binding == null)
            return;
        boolean counting = isActive() && hasSensor();
        binding.activate.setText(isActive() ? R.string.deactivate : R.string.activate);
        // Without a step counter the button is disabled, but its text still reflects the stored
        // flag.
        binding.activate.setEnabled(hasSensor());
        if (sensorManager != null)
            sensorManager.unregisterListener(this);
        // Reset so the first reading after registering becomes the new base; steps taken while the
        // page was away are never added.
        lastSensorValue = -1;
        if (counting) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                // Counting waits for the reply in onRequestPermissionsResult, which runs this
                // method again.
                requestPermissions(new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 104);
                return;
            }
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 104 && grantResults.length > 0) {
            // A denial turns the stored flag off, so the request is not repeated on every resume
            // until the user activates again.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED)
                prefs().edit().putBoolean("active", false).apply();
            updateCounting();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float value = event.values[0];
        // Example: a base of 5000 and then a reading of 5012 adds 12; a lower reading, as after
        // the count restarts, adds nothing and becomes the new base.
        if (lastSensorValue >= 0 && value > lastSensorValue)
            addSteps((int) (value - lastSensorValue));
        lastSensorValue = value;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private static String dayKey(Calendar c) {
        // Locale.US keeps the digits in the key the same in every device language; a key holds the
        // year and the day of the year.
        return String.format(Locale.US, "day_%d_%d", c.get(Calendar.YEAR), c.get(Calendar.DAY_OF_YEAR));
    }

    private static String weekKey(Calendar c) {
        // Each week's total starts from zero under a new key built from the year and week number.
        return String.format(Locale.US, "week_%d_%d", c.get(Calendar.YEAR), c.get(Calendar.WEEK_OF_YEAR));
    }

    private void addSteps(int steps) {
        Calendar now = Calendar.getInstance();
        SharedPreferences p = prefs();
        // All three totals are raised in one edit, each read from its current value with 0 for a
        // missing key.
        p.edit().putInt(dayKey(now), p.getInt(dayKey(now), 0) + steps)
                .putInt(weekKey(now), p.getInt(weekKey(now), 0) + steps)
                .putInt("trail_" + trailId, p.getInt("trail_" + trailId, 0) + steps)
                .apply();
        showTotals();
    }

    private void showTotals() {
        if (binding == null)
            return;
        Calendar now = Calendar.getInstance();
        SharedPreferences p = prefs();
        int total = p.getInt("trail_" + trailId, 0);
        boolean metric = DreamHelper.showMetric(getContext());
        binding.soFarToday.setText(String.valueOf(p.getInt(dayKey(now), 0)));
        binding.thisWeek.setText(String.valueOf(p.getInt(weekKey(now), 0)));
        binding.totalSteps.setText(String.valueOf(total));
        // The distance is derived from the trail total and not stored: 2000 steps give 1524
        // meters.
        binding.totalDistance.setText(DreamHelper.getDreamDistanceValueMeters((float) (total * STRIDE_METERS), metric) + " " + DreamHelper.getDreamDistanceUnit(0, metric));
    }

    /**
     * Draws the active path and fits the camera to it.
     */
    @Override
    public void setMapSettings() {
        super.setMapSettings();
        if (model == null)
            return;
        // Only the path chosen by the trail's active path id is drawn; an empty path draws nothing
        // and leaves the camera where it is.
        PathRealmModel path = TrailHelper.getActivePath(model.getActivePathId(), model.getPaths(getContext()));
        if (path == null || path.getPoints() == null || path.getPoints().isEmpty())
            return;
        UniPolylineOptions line = new UniPolylineOptions().width(8).color(Color.parseColor("#00d900"));
        UniLatLngBounds.Builder bounds = new UniLatLngBounds.Builder();
        for (int i = 0; i < path.getPoints().size(); i++) {
            UniLatLng point = new UniLatLng(path.getPoints().get(i).getLat(), path.getPoints().get(i).getLon());
            line.add(point);
            bounds.include(point);
        }
        addPolyline(line);
        // Padding is a fifth of the screen width, for example 216 pixels on a screen 1080 wide.
        moveCamera(bounds.build(), getResources().getDisplayMetrics().widthPixels / 5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counting resumes here whenever the page returns, as long as the stored flag is still on.
        updateCounting();
    }

    @Override
    public void onPause() {
        if (sensorManager != null)
            sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Cleared so updateCounting and showTotals skip their view work once the view is gone.
        binding = null;
        super.onDestroyView();
    }
}
