/*
 * Shows a setup screen with switches for notifications, Bluetooth and location, and a continue
 * button that leads to the next screen. Turning a switch on or off opens the matching system
 * screen, runs a permission request, or asks the host to toggle Bluetooth. The switches are then
 * set to match the real state. This happens when the view is built, on each resume, when the
 * notification settings screen returns, when the location permission callback reports, and when a
 * Bluetooth adapter state broadcast arrives. changeChecked receives every user toggle and acts
 * according to the switch's view id.
 */
package com.melrorel.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.component.switchbutton.Configuration;
import com.melrorel.component.switchbutton.SwitchButton;
import com.melrorel.config.Companions;
import com.melrorel.config.Target;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.location.LocationManager;

import javax.inject.Inject;

import kotlin.Unit;

public class PermissionFragment extends Hilt_PermissionFragment {

    private boolean hideNotification = false;
    /**
     * Set to true when the build target hides the Bluetooth row.
     */
    private boolean hideBluetooth = false;
    private boolean hideLocation = false;
    private SwitchButton notificationStatus;
    private SwitchButton bluetoothStatus;
    private SwitchButton locationStatus;
    private AppCompatImageView logo;
    /**
     * Request code that lets onActivityResult recognise the return from the notification settings
     * screen and refresh that switch.
     */
    private static final int NOTIFICATION_SWITCH_CODE = 8235;
    /**
     * Requests BLUETOOTH_CONNECT when changeChecked finds it missing on Android 12 and later. It
     * is registered during field initialization, so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String> permissionBluetoothLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            });
    /**
     * Built in onCreate rather than as a field initializer because it needs the injected
     * locationManager. Injection can only fill that field after the instance exists.
     */
    private ActivityResultLauncher<String[]> permissionLocationLauncher;
    /**
     * Lets goNext run only once, so repeated taps on the continue button do not navigate twice.
     */
    private boolean done = false;
    @Inject
    LocationManager locationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callback receives whether location ended up usable and copies it onto the switch. It
        // returns Unit.INSTANCE because the parameter is a Kotlin function type.
        permissionLocationLauncher = locationManager.getLocationPermissionActivityLauncher(this, it -> {
            locationStatus.setChecked(it);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Registered here and unregistered in onPause, so adapter broadcasts reach the
            // switches only while the fragment is resumed. Both switches are also re-read now to
            // pick up changes made while paused, for example in system settings.
            getActivity().registerReceiver(mReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            updateLocationSwitch();
            // Bluetooth counts as on only when the host is MainActivity and that activity reports
            // it on. Any other host shows the switch off.
            changeBluetoothView(getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isBluetoothOn());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.permission_fragment, container, false);

        // Hides the Bluetooth row when the target disables it. The switch is still looked up and
        // wired below.
        if (!Target.showBluetoothOption()) {
            v.findViewById(R.id.bluetooth_info).setVisibility(View.GONE);
            hideBluetooth = true;
        }

        View notificationInfoContainer = v.findViewById(R.id.notification_info);

        notificationStatus = (SwitchButton) v.findViewById(R.id.notification_state);

        // The notification row is shown and its switch set only if the layout contains that
        // container.
        if (notificationInfoContainer != null) {
            notificationInfoContainer.setVisibility(View.VISIBLE);
            hideNotification = false;
            notificationStatus.setChecked(isNotificationEnabled());
        }

        logo = v.findViewById(R.id.logo);

        locationStatus = (SwitchButton) v.findViewById(R.id.location_state);

        bluetoothStatus = (SwitchButton) v.findViewById(R.id.bluetooth_state);
        bluetoothStatus.setChecked(getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isBluetoothOn());
        locationStatus.setChecked(isOnLocation(), false);

        // Listeners are attached after the initial states above are set, so setting those states
        // cannot call changeChecked.
        bluetoothStatus.setOnCheckedChangeListener(this::changeChecked);
        locationStatus.setOnCheckedChangeListener(this::changeChecked);
        notificationStatus.setOnCheckedChangeListener(this::changeChecked);

        View continueButton = v.findViewById(R.id.permission_skip_btn);
        if (continueButton != null) {
            // The fragment itself is the click listener, and onClick routes this button to goNext.
            continueButton.setOnClickListener(this);
        }

        return v;
    }

    @Override
    protected void applyWindowInsets(int top, int bottom) {
        // Uses the top inset as the logo's top margin so the logo sits below the system bar. This
        // applies only when the logo's parent gives it LinearLayout params.
        if (logo != null) {
            ViewGroup.LayoutParams params = logo.getLayoutParams();
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).topMargin = top;
            }
        }
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupSwitches();
        int mainLogoColorStatic = getMainLogoColor();
        // With 0 the logo keeps its own colors. Any other color is blended in with MULTIPLY as a
        // tint.
        if (mainLogoColorStatic != 0) {
            logo.setColorFilter(mainLogoColorStatic, PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Gives all three switches the main color for their on state. Each configuration is read,
     * changed and set back, so its other settings are kept.
     */
    private void setupSwitches() {
        Configuration config = bluetoothStatus.getConfiguration();
        config.setOnColor(getMainColor());
        bluetoothStatus.setConfiguration(config);

        Configuration locationConfig = locationStatus.getConfiguration();
        locationConfig.setOnColor(getMainColor());
        locationStatus.setConfiguration(locationConfig);

        Configuration notificationConfig = notificationStatus.getConfiguration();
        notificationConfig.setOnColor(getMainColor());
        notificationStatus.setConfiguration(notificationConfig);
    }

    /**
     * Location: checking it starts the enable or permission flow, and unchecking opens system
     * settings only if location currently counts as on. Notifications: any toggle opens the app's
     * notification settings, and onActivityResult later corrects the switch. Bluetooth: below
     * Android 12, or when BLUETOOTH_CONNECT is granted, the adapter is switched. Otherwise only
     * the permission is requested and the adapter stays as it was.
     */
    public void changeChecked(final CompoundButton view, boolean isChecked) {
        int id = view.getId();
        if (id == R.id.location_state) {
            if (view.isChecked()) {
                turnOnLocation();
            } else if (isOnLocation()) {
                turnOffLocation();
            }
        } else if (id == R.id.notification_state) {
            turnOnNotification();
        } else if (id == R.id.bluetooth_state) {
            boolean on = view.isChecked();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                    || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                if (on) {
                    turnBluetoothOn();
                } else {
                    turnBluetoothOff();
                }
            } else {
                permissionBluetoothLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.permission_skip_btn) {
            goNext();
        }
    }

    /**
     * Posts to the UI thread so any thread may call it. It resets the switch only when it differs
     * from isOnLocation. Example: if the switch is checked but the permission was revoked, the
     * switch is unchecked.
     */
    public void updateLocationSwitch() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                boolean isOnLocation = isOnLocation();
                if (locationStatus.isChecked() != isOnLocation) {
                    locationStatus.setChecked(isOnLocation, false);
                }
            });
        }
    }

    // Keeps the bluetooth switch in sync with the adapter state.
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (action != null && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra yields ERROR. Intermediate states such as turning on or turning
                // off match no case, so the switch moves only on the final ON or OFF.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        changeBluetoothView(false);
                        break;
                    case BluetoothAdapter.STATE_ON:
                        changeBluetoothView(true);
                        break;
                }
            }
        }
    };

    /**
     * With a MainActivity host the activity does the work. Otherwise the default adapter is
     * enabled directly, and only if it is not already on.
     */
    private void turnBluetoothOn() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).turnOnBT();
        } else {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (!mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.enable();
            }
        }
    }

    /**
     * Mirrors turnBluetoothOn: a MainActivity host turns Bluetooth off itself, otherwise the
     * default adapter is disabled only if it is enabled.
     */
    private void turnBluetoothOff() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).turnOffBT();
        } else {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.disable();
            }
        }
    }

    /**
     * Touches the switch only when its state differs from the adapter's.
     */
    private void changeBluetoothView(boolean isOnBLE) {
        if (bluetoothStatus.isChecked() != isOnBLE) {
            bluetoothStatus.setChecked(isOnBLE, false);
        }
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    /**
     * Location counts as on only when system location is enabled and the app holds the location
     * permission. If either is missing, the switch shows off.
     */
    boolean isOnLocation() {
        return locationManager.isLocationEnabled()
               && locationManager.isLocationPermissionGranted(requireContext());
    }

    /**
     * With system location off, this opens the settings screen, and updateLocationSwitch corrects
     * the switch when the fragment resumes. With it on, this checks or requests the permission
     * through permissionLocationLauncher, whose callback sets the switch.
     */
    private void turnOnLocation() {
        if (!locationManager.isLocationEnabled()) {
            locationManager.openSystemLocationSettings(requireActivity());
        } else {
            locationManager.checkPermissionsAndStart(requireContext(), permissionLocationLauncher);
        }
    }

    /**
     * Turning location off is left to the user in system settings. The switch is re-read on
     * resume.
     */
    private void turnOffLocation() {
        locationManager.openSystemLocationSettings(requireActivity());
    }

    private void turnOnNotification() {
        // Android 8.0 and later has a public action for an app's notification settings. Older
        // releases open the settings activity by class name, passing package and uid extras. Both
        // paths use NOTIFICATION_SWITCH_CODE so that onActivityResult can refresh the switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().getPackageName());
            intent.putExtra("app_uid", requireActivity().getApplicationInfo().uid);
            startActivityForResult(intent, NOTIFICATION_SWITCH_CODE);
        } else {
            Intent intent = new Intent();
            intent.setClassName("com.android.settings", "com.android.settings.Settings$AppNotificationSettingsActivity");
            intent.putExtra("app_package", requireActivity().getPackageName());
            intent.putExtra("app_uid", requireActivity().getApplicationInfo().uid);
            startActivityForResult(intent, NOTIFICATION_SWITCH_CODE);
        }
    }

    public boolean isNotificationEnabled() {
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(requireContext());
        return managerCompat.areNotificationsEnabled();
    }

    private void goNext() {
        if (done) return;
        done = true;

        // Sets showPref to false in the app's preference file. apply writes in the background
        // without blocking the tap.
        SharedPreferences preferences = getActivity().getSharedPreferences(
                "tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("showPref", false);
        editor.apply();

        // The join screen opens only when shownJoin is not set, nobody is logged in, and the
        // companion config does not hide login. In every other case the user goes straight to the
        // home screen.
        if (!preferences.getBoolean("shownJoin", false) &&
            !TBSession.getInstance(getActivity()).isLoggedIn() &&
            !Companions.isHideTBLogin()) {
            setPage(JoinNowFragment.newInstanceAndGoHomeScreen());
        } else {
            FragmentHelper.goToHomeScreen(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. The switch simply follows what areNotificationsEnabled
        // reports after the user comes back.
        if (requestCode == NOTIFICATION_SWITCH_CODE) {
            if (isNotificationEnabled()) {
                notificationStatus.setChecked(true, false);
            } else {
                notificationStatus.setChecked(false, false);
            }
        }
    }

    @Override
    public boolean showMenuButton() {
        return false;
    }

    @Override
    public String getTitle(Resources resource) {
        return "";
    }
}
