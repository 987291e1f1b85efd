/*
 * Lets the user save where a car is parked, either at a pin dropped on the map or at the current
 * location fix, then points a compass arrow toward that spot and shows the live distance to it.
 * createContentView wires the views, loads any saved spot from shared preferences and starts
 * location updates. After the first layout pass it shows either the panel for adding a location or
 * the panel for the saved car. setMapSettings then zooms the map and places the pin, and
 * onSensorChanged turns the arrows using lastKnownLocation and the pin. The click handlers move
 * the UI between the two panels, with carLocation, marker, blockMarker and ignoreOnClick as the
 * shared state, and two fade animations reused by every show and hide helper.
 */
package com.melrorel.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.component.FindMyCarArrow;
import com.melrorel.component.TBMapView;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.UniLatLng;
import com.melrorel.entities.UniMarkerEntity;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.utils.MapPinHelper;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.location.LocationStatus;
import com.melrorel.utils.location.LocationStatusUpdateListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class FindMyCarFragment extends MapBaseFragment implements SensorEventListener {
    /**
     * Latest location fix, set by init and by location updates, and null until the first fix
     * arrives. It is the origin for bearing and distance and the source for saving at the user's
     * own position.
     */
    private Location lastKnownLocation;

    private LinearLayout addLocationLayout;
    /**
     * Captured once in the first global layout pass and used as the target height when expand
     * reopens this panel; it stays zero if expand runs before that pass.
     */
    private int addLocationLayoutHeight;
    private LinearLayout carLocationLayout;
    private int carLocationLayoutHeight;

    private View smallCompass;
    private View bigCompass;
    private View bigCompassLayout;
    private View alpha;
    private TextView distance;


    private AlphaAnimation inAnim;
    private AlphaAnimation outAnim;

    /**
     * Null means no car is saved, and that is what decides which panel the layout pass shows.
     */
    private CarLocation carLocation = null;

    /**
     * Pin currently on the map. It is assigned in the MarkerPinAddedListener callback, so it may
     * still hold the old value, or null, right after addMarkerToPosition is called.
     */
    private UniMarkerEntity marker = null;
    /**
     * While true, map taps are ignored so a saved pin cannot be moved; it is false only while the
     * user is choosing a spot.
     */
    private boolean blockMarker = true;

    /**
     * Set during fade-out animations so clicks that arrive mid-fade are dropped by onClick.
     */
    private boolean ignoreOnClick = false;

    public FindMyCarFragment() {

    }

    @Override
    public String getTitle(Resources resources) {
        return getActivity().getString(R.string.find_my_car);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the listener added in createContentView, so location updates no longer reach this
        // fragment once its views are gone.
        locationManager.removeListener(locationChangeListener);
        cleanView(smallCompass);
        cleanView(bigCompass);
        cleanView(alpha);
        cleanView(distance);
        cleanView(bigCompassLayout);
        cleanView(carLocationLayout);
        cleanView(addLocationLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        carLocation = null;
        marker = null;
        // The fades are shared by several views, so they are cancelled before the references are
        // dropped.
        if (inAnim != null) inAnim.cancel();
        if (outAnim != null) outAnim.cancel();
        inAnim = null;
        outAnim = null;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.find_my_car_fragment, container, false);
        FrameLayout mapFragment = contentView.findViewById(R.id.map_fragment);
        setupMap(mapFragment, inflater, container, savedInstanceState, true);

        // Half-second fades reused for the small compass, the dimming overlay and the big compass
        // layout.
        inAnim = new AlphaAnimation(0f, 1f);
        inAnim.setDuration(500);
        outAnim = new AlphaAnimation(1f, 0f);
        outAnim.setDuration(500);

        // Inflated with no parent and then handed to the sub-toolbar, so it lives outside
        // contentView and its buttons are looked up on this view.
        addLocationLayout = (LinearLayout) inflater.inflate(R.layout.view_find_my_car_buttons, null);
        addSubToolbarView(addLocationLayout);

        carLocationLayout = contentView.findViewById(R.id.car_location_layout);
        smallCompass = contentView.findViewById(R.id.small_compass);
        bigCompass = contentView.findViewById(R.id.big_compass);
        alpha = contentView.findViewById(R.id.alpha);
        bigCompassLayout = contentView.findViewById(R.id.big_compass_layout);
        distance = contentView.findViewById(R.id.distance);

        addLocationLayout.findViewById(R.id.save_on_marker_position).setOnClickListener(this);
        addLocationLayout.findViewById(R.id.save_on_my_position).setOnClickListener(this);


        contentView.findViewById(R.id.reset).setOnClickListener(this);

        // Optional branding whose main color is stored without the leading '#', which is added
        // before parsing; without branding, theme colors from resources are used.
        BrandingCompanion companion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);

        if (addLocationLayout != null) {
            Drawable smallBackground = addLocationLayout.getBackground();
            if (smallBackground != null) {
                if (companion != null) {
                    smallBackground.setColorFilter(Color.parseColor("#" + companion.getMain_color()), PorterDuff.Mode.SRC_ATOP);
                } else {
                    smallBackground.setColorFilter(ContextCompat.getColor(getActivity(), R.color.navbar_color), PorterDuff.Mode.SRC_ATOP);
                }
            }
        }

        ImageView carIcon = contentView.findViewById(R.id.car_icon);
        if(carIcon != null) {
            if(companion != null){
                carIcon.setColorFilter(Color.parseColor("#" + companion.getMain_color()), PorterDuff.Mode.SRC_ATOP);
            } else {
                carIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.ui_mode_white_text), PorterDuff.Mode.SRC_ATOP);
            }
        }


        smallCompass.setOnClickListener(this);
        bigCompass.setOnClickListener(this);
        alpha.setOnClickListener(this);
        bigCompassLayout.setOnClickListener(this);

        // Loaded before the layout listener is registered, because that listener reads it to
        // choose a panel.
        carLocation = loadFromPreferences();

        // Location updates are requested only when the location service is on and permission is
        // granted; otherwise only a warning is shown and the map is not centered here.
        if (locationManager.isLocationEnabled() && locationManager.isLocationPermissionGranted(requireContext())) {
            locationManager.addListener(locationChangeListener);
            Location location = locationManager.getLastLocation();
            // A fix with zero latitude or zero longitude is treated the same as no fix and
            // produces the warning instead of centering the map.
            if (location == null || location.getLongitude() == 0 || location.getLatitude() == 0) {
                if (getActivity() != null) {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                            .setContentText(getActivity().getString(R.string.enable_location_service))
                            .setTitleText("")
                            .show();
                }
            } else {
                init(location);
            }
        } else {
            if (getActivity() != null) {
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                        .setContentText(getActivity().getString(R.string.enable_location_service))
                        .setTitleText("")
                        .show();
            }
        }

        // One-shot listener: it removes itself and then reads the measured panel heights. These
        // exist only after layout, and they are taken before either panel is set to GONE.
        if (contentView.getViewTreeObserver().isAlive()) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (contentView.getViewTreeObserver().isAlive()) {
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }

                    addLocationLayoutHeight = addLocationLayout.getMeasuredHeight();
                    carLocationLayoutHeight = carLocationLayout.getMeasuredHeight();

                    // A saved car shows its panel and the small compass and blocks map taps; with
                    // no saved car the add panel is shown and taps may drop a pin.
                    if (carLocation != null) {
                        addLocationLayout.setVisibility(View.GONE);
                        carLocationLayout.setVisibility(View.VISIBLE);
                        smallCompass.setVisibility(View.VISIBLE);
                        bigCompassLayout.setVisibility(View.GONE);
                        alpha.setVisibility(View.GONE);
                        blockMarker = true;
                        resizeNavbar();
                    } else {
                        addLocationLayout.setVisibility(View.VISIBLE);
                        carLocationLayout.setVisibility(View.GONE);
                        smallCompass.setVisibility(View.GONE);
                        bigCompassLayout.setVisibility(View.GONE);
                        alpha.setVisibility(View.GONE);
                        blockMarker = false;
                        resizeNavbar();
                    }
                }
            });
        }

        FragmentHelper.analytic(this, "find.my.car.screen");

        return contentView;
    }

    @Override
    public void setMapSettings() {
        super.setMapSettings();

        // A saved spot takes priority for the zoom; otherwise the map is framed around the current
        // location, and with neither the camera is left unchanged.
        if(carLocation != null && carLocation.location != null) {
            setMapZoom(carLocation.location.latitude, carLocation.location.longitude, Companions.getZoomDistance());
        } else if(getLocation() != null){
            animateCamera(getZoomBounds(new UniLatLng(getLocation().getLatitude(), getLocation().getLongitude()), Companions.getZoomDistance()), 0);
        }

        // Besides filling in the saved time, this also puts the pin back at the saved spot.
        updateCarLocationLayout();

        // Each allowed tap replaces the pin with a new one at the tapped point.
        setOnMapClickListener(latLng -> {
            if (blockMarker) return;
            addMarkerToPosition(latLng);
        });
    }

    /**
     * Only Update events change lastKnownLocation; all other status events are ignored.
     */
    private final LocationStatusUpdateListener locationChangeListener = event -> {
        if (event instanceof LocationStatus.Update) {
            lastKnownLocation = ((LocationStatus.Update) event).getLocation();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The sensor listener is registered through MainActivity only while the fragment is
        // resumed, and onPause removes it.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).registerSensorListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).unregisterSensorListener(this);
        }
    }

    private void init(Location location) {
        if (getActivity() != null && location != null) {
            lastKnownLocation = location;

            // Default zoom distance of 30.0, replaced only by a positive nearby_zoom_distance from
            // the companion; a companion value of 0 keeps 30.0.
            double distance = 30.0;

            if (Companions.getCompanion() != null && Companions.getCompanion().getNearby_zoom_distance() > 0)
                distance = Companions.getCompanion().getNearby_zoom_distance();
            setMapPosition(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), distance);
            refresh();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are swallowed while a fade-out is running, with the flag set and cleared by the
        // animation listeners.
        if (ignoreOnClick) return;
        switch (v.getId()) {
            case R.id.alpha:
            case R.id.big_compass:
            case R.id.big_compass_layout:
                hideCompass();
                break;
            case R.id.small_compass:
                showCompass();
                break;
            // Saving at the pin needs a pin on the map; without one an error dialog asks the user
            // to drop one and nothing changes.
            case R.id.save_on_marker_position:
                if(marker == null){
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                            .setTitleText("")
                            .setContentText(getActivity().getString(R.string.drop_pin_on_map))
                            .show();
                    return;
                }
                // Swaps the panels by collapsing the add panel and growing the car panel to the
                // height measured in the layout pass.
                collapse(addLocationLayout);
                expand(carLocationLayout, carLocationLayoutHeight);
                showSmallCompass();
                carLocation = new CarLocation();
                carLocation.saveTimestamp = System.currentTimeMillis();
                // The spot is copied from the pin's current position into a new UniLatLng.
                carLocation.location = new UniLatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                blockMarker = true;

                saveToPreferences(carLocation);
                updateCarLocationLayout();
                break;
            // Without any location fix this button does nothing at all, with no message shown.
            case R.id.save_on_my_position:
                if (lastKnownLocation == null) return;
                collapse(addLocationLayout);
                expand(carLocationLayout, carLocationLayoutHeight);
                showSmallCompass();
                carLocation = new CarLocation();
                carLocation.saveTimestamp = System.currentTimeMillis();
                carLocation.location = new UniLatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                blockMarker = true;

                saveToPreferences(carLocation);
                updateCarLocationLayout();
                addMarkerToPosition(new UniLatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude()));
                break;
            // Reset removes the stored spot and the pin, reopens the add panel and allows map taps
            // again.
            case R.id.reset:
                clearPreferences();
                carLocation = null;
                if (marker != null) marker.remove();
                marker = null;
                expand(addLocationLayout, addLocationLayoutHeight);
                collapse(carLocationLayout);
                hideSmallCompass();
                blockMarker = false;
                break;
        }
    }

    /**
     * Opens the big compass over the dimming overlay and hides the small compass; hideCompass does
     * the reverse.
     */
    private void showCompass() {
        showAlpha();
        showBigCompass();
        hideSmallCompass();
    }

    private void hideCompass() {
        hideAlpha();
        hideBigCompass();
        showSmallCompass();
    }

    /**
     * With no saved car the time label is blanked. Otherwise it shows the save time with day and
     * month without leading zeros and a 12-hour clock with AM/PM in US format, and puts the pin at
     * the saved spot.
     */
    private void updateCarLocationLayout() {
        if (carLocation == null) {
            TextView date = carLocationLayout.findViewById(R.id.date_time);
            date.setText("");
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("d/M/yyyy, h:mm a", Locale.US);

        TextView date = carLocationLayout.findViewById(R.id.date_time);
        date.setText(sdf.format(new Date(carLocation.saveTimestamp)));

        if(carLocation.location != null){
            addMarkerToPosition(carLocation.location);
        }
    }

    /**
     * Removes the current pin and asks MapPinHelper for a new one; a null position just removes
     * it. The marker field changes only when the added callback fires.
     */
    private void addMarkerToPosition(UniLatLng latLng) {
        if (marker != null) marker.remove();
        if(latLng != null) {
            MapPinHelper.addFindMyCarMarker(latLng, this, new TBMapView.MarkerPinAddedListener() {
                @Override
                public void onMarkerAdded(String pinName, UniMarkerEntity mapMarker, PinRealmModel pinModel) {
                    marker = mapMarker;
                }
            });
        }
    }

    /**
     * Returns null when the key is absent or the stored JSON lacks lat, lng or timestamp, so a bad
     * entry behaves like no saved car.
     */
    private CarLocation loadFromPreferences() {
        SharedPreferences prefs = getActivity().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        if (prefs.contains("car_location")) {
            CarLocation carLocation = new CarLocation();
            try {
                JSONObject jsonObject = new JSONObject(prefs.getString("car_location", null));
                carLocation.location = new UniLatLng(jsonObject.getDouble("lat"), jsonObject.getDouble("lng"));
                carLocation.saveTimestamp = jsonObject.getLong("timestamp");
                return carLocation;
            } catch (JSONException e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Stores the spot as a JSON string with lat, lng and timestamp under the car_location key, the
     * same format loadFromPreferences reads back. A null argument writes nothing.
     */
    private void saveToPreferences(CarLocation location) {
        if (location == null) return;
        SharedPreferences prefs = getActivity().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lat", location.location.latitude);
            jsonObject.put("lng", location.location.longitude);
            jsonObject.put("timestamp", location.saveTimestamp);
        } catch (Exception e) {
            // If building the JSON fails, the editor is never used, so the stored value keeps its
            // previous content.
            return;
        }

        editor.putString("car_location", jsonObject.toString());
        editor.apply();
    }

    /**
     * Removes only the car_location key and leaves other entries in the same preferences file.
     */
    private void clearPreferences(){
        SharedPreferences prefs = getActivity().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        prefs.edit().remove("car_location").apply();
    }

    /**
     * Rotation last applied, in degrees; each new animation starts from it so the arrow turns on
     * from where it stopped instead of jumping.
     */
    private float currentDegree = 0f;

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // The first value of the event is rounded to whole degrees, the bearing to the car is
        // subtracted and the result is negated. For example, a reading of 90 with a bearing of 30
        // gives 60, then -60.
        float degree = Math.round(sensorEvent.values[0]);
        degree = degree - (float) getCarBearing();
        degree = -degree;

        // Rotates about the view's own center, from the previous angle to the new one.
        RotateAnimation ra = new RotateAnimation(
                currentDegree,
                degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);

        // A short animation, with the end state kept after it finishes so the arrow stays rotated
        // between sensor events.
        ra.setDuration(210);
        ra.setFillAfter(true);
        ((FindMyCarArrow)bigCompass).setDegree(degree);

        // The small arrow is animated only while visible, but currentDegree is updated every time,
        // so the next animation starts from the latest angle.
        if(smallCompass.getVisibility() == View.VISIBLE) smallCompass.startAnimation(ra);
        currentDegree = degree;

        // Distance runs from the last fix to the pin; without either one the label is blanked.
        if (lastKnownLocation != null && marker != null && marker.getPosition() != null) {
            float[] resultDistance = new float[1];
            Location.distanceBetween(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(),
                    marker.getPosition().latitude, marker.getPosition().longitude, resultDistance);
            distance.setText(getDistanceString(resultDistance[0]));
        } else {
            distance.setText("");
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Location.distanceBetween fills index 0 with distance and, for arrays of three or more,
     * indices 1 and 2 with the initial and final bearings. This returns the final bearing in
     * degrees, or 0 with no fix or pin, which leaves the arrow following the raw reading.
     */
    private double getCarBearing() {
        if (lastKnownLocation == null || marker == null) return 0.0;
        float[] resultDistance = new float[3];
        Location.distanceBetween(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(),
                marker.getPosition().latitude, marker.getPosition().longitude, resultDistance);
        return resultDistance[2];
    }

    /**
     * Sets the height to 1, makes the view visible, then grows it linearly over 700 ms. For a
     * target of 200, a halfway point gives 100; the final frame uses the exact target so
     * truncation cannot leave it short.
     */
    private void expand(final View v, final int measuredHeight) {
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? measuredHeight
                        : (int) (measuredHeight * 1.0 * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(700);
        v.startAnimation(a);
    }

    /**
     * Shrinks from the current measured height to zero over 700 ms, then sets the view to GONE.
     * For 200 px at a quarter of the way, 200 - 50 = 150. resizeNavbar runs every frame so the
     * navbar follows the panel.
     */
    private void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                    resizeNavbar();
                } else {
                    // The layout height is left at its last small value when the animation ends,
                    // which is why expand resets it before growing.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                    resizeNavbar();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(700);
        v.startAnimation(a);
    }

    /**
     * Fades the small compass in using the shared inAnim.
     */
    private void showSmallCompass() {
        smallCompass.setVisibility(View.VISIBLE);
        smallCompass.startAnimation(inAnim);
    }

    /**
     * setAnimationListener keeps a single listener, so this replaces any listener another helper
     * set on the shared outAnim, and only the latest one's callbacks run. Here clicks are blocked
     * from the start to the end of the fade.
     */
    private void hideSmallCompass() {
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ignoreOnClick = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                smallCompass.clearAnimation();
                ignoreOnClick = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The fade is started and the view is marked GONE right away.
        smallCompass.startAnimation(outAnim);
        smallCompass.setVisibility(View.GONE);
    }

    /**
     * Shows the dimming overlay that sits behind the big compass; any tap on it hides the big
     * compass again.
     */
    private void showAlpha() {
        alpha.setVisibility(View.VISIBLE);
        alpha.startAnimation(inAnim);
    }

    /**
     * Same pattern as hideSmallCompass: it installs its own listener on the shared outAnim,
     * blocking clicks until the fade ends and then clearing the overlay's animation.
     */
    private void hideAlpha() {
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ignoreOnClick = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                alpha.clearAnimation();
                ignoreOnClick = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        alpha.startAnimation(outAnim);
        alpha.setVisibility(View.GONE);
    }

    /**
     * The listener put on the shared inAnim clears any leftover animation from the big arrow when
     * the fade-in starts.
     */
    private void showBigCompass() {
        inAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                bigCompass.clearAnimation();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        bigCompassLayout.setVisibility(View.VISIBLE);
        bigCompassLayout.startAnimation(inAnim);
    }

    /**
     * Clears the big arrow's animation when the fade ends. Called after hideAlpha in hideCompass,
     * it replaces the listener that hideAlpha set.
     */
    private void hideBigCompass() {
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bigCompass.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        bigCompassLayout.startAnimation(outAnim);
        bigCompassLayout.setVisibility(View.GONE);
    }

    /**
     * Below 0.3 km the result is yards and meters: 150 m gives "164 yds (150 m)". At 80.465 km and
     * above it is whole miles and km: 100000 m gives "62 miles (100 km)". Between those it is one
     * decimal each: 1609 m gives 0.9998 miles, formatted as "1.0" and shortened to "1 mile (1.6
     * km)".
     */
    private String getDistanceString(double metersDistance) {
        double km = metersDistance / 1000;
        double miles = km * 0.621371;

        if (km < 0.3) {
            int yds = (int) (km * 1093.61);
            return String.valueOf(yds) + (yds == 1 ? " yd" : " yds") + " (" + (int)(km*1000.0) + " m)";
        } else {
            if (km >= 80.465) {
                return String.valueOf((int) miles) + ((int) miles != 1 ? " miles" : " mile") + " (" + (int) km + " km)";
            }
        }


        String milesStr = " miles";
        // The singular is used for any value above 0 and under 2, so 1.5 miles prints as "1.5
        // mile".
        if (miles > 0 && miles < 2) {
            milesStr = " mile";
        }

        String distanceStr = String.format(Locale.US, "%.1f", miles);
        String kmStr = String.format(Locale.US, "%.1f", km);

        if (distanceStr.equals("1.0") || distanceStr.equals("1,0")) distanceStr = "1";

        return distanceStr + milesStr + " (" + kmStr + " km)";
    }

    /**
     * Saved parking spot, built by the save buttons or by loadFromPreferences.
     */
    private class CarLocation {
        private UniLatLng location;
        /**
         * Milliseconds from System.currentTimeMillis, shown by updateCarLocationLayout and stored
         * as timestamp.
         */
        private long saveTimestamp;

        @Override
        public String toString() {
            return "CarLocation{" +
                    "location=" + location +
                    ", saveTimestamp=" + saveTimestamp +
                    '}';
        }
    }
}
