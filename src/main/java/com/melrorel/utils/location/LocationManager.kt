/*
 * Tracks the device location through the fused location client and publishes each status both to a
 * StateFlow and to registered listeners. Callers check or request permissions first; start then
 * registers a providers-changed receiver and asks for high-accuracy updates. Fused callbacks,
 * last-known-location queries and receiver events all funnel into updateLocationStatus, which
 * drops repeats, records the location and fans it out. stopAndClear undoes the registrations and
 * resets the started flag so start can run again.
 */
package com.melrorel.utils.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LocationManager(
    private val context: Context,
    lifecycle: Lifecycle? = null,
    private val coroutineScope: CoroutineScope? = null,
) {

    /**
     * Coarse and fine are requested together, and both must be granted for
     * isLocationPermissionGranted to return true.
     */
    private val permissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    ).toTypedArray()

    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Starts at Checking, and only updateLocationStatus writes to it, through coroutineScope.
     */
    private val _locationStatusFlow: MutableStateFlow<LocationStatus> =
        MutableStateFlow(LocationStatus.Checking)
    /**
     * Each listener is called synchronously, on the thread that produced the status.
     */
    private val listeners = mutableListOf<LocationStatusUpdateListener>()

    private fun updateLocationStatus(status: LocationStatus) {
        // The object statuses compare by identity, so a repeated ServiceNotAvailable or Denied is
        // dropped; Update has no equals, so every new Update passes.
        if (currentStatus == status) {
            return
        }
        currentStatus = status
        if (status is LocationStatus.Update) {
            // A null location keeps the previously stored lastLocation.
            status.location?.let { lastLocation = it }
        }

        // Without a scope the StateFlow is never emitted to, so it stays at Checking.
        coroutineScope?.launch {
            _locationStatusFlow.emit(status)
        }

        listeners.forEach {
            it.onUpdate(status)
        }

    }

    @SuppressLint("MissingPermission")
    private fun startLocationListeners() {
        // Updates arrive on the main looper, so the callback and the listener calls run on the
        // main thread.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            fusedLocationListener, Looper.getMainLooper()
        )
    }

    @SuppressLint("MissingPermission")
    private fun tryGetLastFusedLocation() = with(fusedLocationClient) {
        if (!isLocationEnabled()) {
            updateLocationStatus(LocationStatus.ServiceNotAvailable)
            return@with
        }
        lastLocation
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    updateLocationStatus(LocationStatus.Update(task.result))
                }
            }
    }

    /**
     * Exceptions are captured and dropped; because start returns at once while started, a
     * providers-changed broadcast during tracking only refreshes the last known location.
     */
    private fun startInternal() = runCatching {
        start()
        tryGetLastFusedLocation()
    }

    private fun requestLocationPermissionAndRequestLocation(
        launcher: ActivityResultLauncher<Array<String>>,
    ) {
        launcher.launch(permissions)
    }

    val locationStatusFlow: StateFlow<LocationStatus> = _locationStatusFlow.asStateFlow()

    fun addListener(listener: LocationStatusUpdateListener) {
        synchronized(listener) {
            listeners.add(listener)
        }
        // The new listener gets the latest status immediately, or the flow's value before any
        // update.
        listener.onUpdate(currentStatus ?: locationStatusFlow.value)
    }

    fun removeListener(listener: LocationStatusUpdateListener) {
        synchronized(listener) {
            listeners.remove(listener)
        }
    }

    /**
     * With both permissions held, tracking starts at once; otherwise the launcher's result handler
     * decides what happens next.
     */
    fun checkPermissionsAndStart(
        context: Context,
        launcher: ActivityResultLauncher<Array<String>>
    ) {
        if (isLocationPermissionGranted(context)) {
            start()
            tryGetLastFusedLocation()
        } else {
            requestLocationPermissionAndRequestLocation(launcher)
        }
    }

    fun checkPermissionsAndStart(
        activity: ComponentActivity,
        permissionRequestCallback: (Boolean) -> Unit = {}
    ) {
        if (isLocationPermissionGranted(context)) {
            start()
            tryGetLastFusedLocation()
        } else {
            requestLocationPermissionAndRequestLocation(
                getLocationPermissionActivityLauncher(activity, permissionRequestCallback)
            )
        }
    }

    private var started = false
    /**
     * Once started is set, later calls return at once until stopAndClear resets it.
     */
    fun start() {
        if (started) {
            return
        }
        started = true
        if (!isLocationEnabled()) {
            updateLocationStatus(LocationStatus.ServiceNotAvailable)
            return
        }
        // A failure here, such as a SecurityException when permission is missing, is swallowed.
        runCatching {
            context.registerReceiver(
                locationServiceStatusReceiver,
                IntentFilter(android.location.LocationManager.PROVIDERS_CHANGED_ACTION)
            )
            startLocationListeners()
        }
    }

    fun stopAndClear() {
        // started is reset first, so an exception from unregistering a receiver that was never
        // registered cannot block a later start.
        runCatching {
            started = false
            context.unregisterReceiver(locationServiceStatusReceiver)
            fusedLocationClient.removeLocationUpdates(fusedLocationListener)
        }
    }

    /**
     * Can be read from outside but is set only by this class.
     */
    var lastLocation: Location? = null
        private set


    /**
     * Null until the first status change, which is why addListener falls back to the flow's value.
     */
    private var currentStatus: LocationStatus? = null

    /**
     * The same callback instance must be passed to both requestLocationUpdates and
     * removeLocationUpdates for the removal to take effect.
     */
    private val fusedLocationListener by lazy {
        object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                updateLocationStatus(LocationStatus.Update(result.lastLocation))
                // This overwrites lastLocation even when the result has no location.
                lastLocation = result.lastLocation
            }
        }
    }

    private val locationServiceStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Turning location off publishes ServiceNotAvailable; turning it back on runs
            // startInternal.
            if (android.location.LocationManager.PROVIDERS_CHANGED_ACTION == intent?.action) {
                if (!isLocationEnabled()) {
                    updateLocationStatus(LocationStatus.ServiceNotAvailable)
                } else {
                    startInternal()
                }
            }
        }
    }

    private val locationRequest: LocationRequest
        get() = LocationRequest.create().apply {
            interval = 1000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

    fun isLocationPermissionGranted(context: Context) = permissions.map {
        ActivityCompat.checkSelfPermission(context, it)
    }.all { it == PackageManager.PERMISSION_GRANTED }

    fun isLocationEnabled(): Boolean {
        val lm = ContextCompat.getSystemService(context, android.location.LocationManager::class.java)
        // A missing service or an exception from the provider query counts as disabled; either GPS
        // or network being on is enough.
        val gpsEnabled = lm?.let { runCatching { it.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) }.getOrNull() } ?: false
        val networkEnabled = lm?.let { runCatching { it.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER) }.getOrNull() } ?: false
        return gpsEnabled || networkEnabled
    }

    fun openSystemLocationSettings(activity: ComponentActivity) {
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivity(intent)
    }


    /**
     * The Activity Result API requires this to be registered before the activity is started; the
     * callback gets the same granted value that chose between start and Denied.
     */
    fun getLocationPermissionActivityLauncher(
        activity: ComponentActivity,
        callback: (Boolean) -> Unit = {}
    ): ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // An empty result map, as delivered when the request is cancelled, is treated as
            // not granted.
            val granted = it.isNotEmpty() && it.all { entry -> entry.value }
            // For example, coarse granted but fine refused gives false and publishes Denied.
            if (granted) {
                start()
                tryGetLastFusedLocation()
            } else {
                updateLocationStatus(LocationStatus.Denied)
            }
            callback(granted)
        }

    /**
     * Handles the result the same way as the activity variant, but registered on the fragment.
     */
    fun getLocationPermissionActivityLauncher(
        fragment: Fragment,
        callback: (Boolean) -> Unit = {}
    ): ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            val granted = it.isNotEmpty() && it.all { entry -> entry.value }
            if (granted) {
                start()
                tryGetLastFusedLocation()
            } else {
                updateLocationStatus(LocationStatus.Denied)
            }
            callback(granted)
        }
}
