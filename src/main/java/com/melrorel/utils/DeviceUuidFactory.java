package com.melrorel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id made on first use and kept in shared preferences, so it stays the same for the life
 * of the install (and changes after a reinstall or data wipe). Sent to the web service as UUID.
 */
public class DeviceUuidFactory {
    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";

    private final Context context;

    public DeviceUuidFactory(Context context) {
        // The application context is kept so holding this object does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    public String getDeviceUuid() {
        return getDeviceUuid(context);
    }

    /**
     * Synchronized so that two first calls cannot each make and store a different id.
     */
    public static synchronized String getDeviceUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is stored before it is returned.
            prefs.edit().putString(PREFS_DEVICE_ID, id).commit();
        }
        return id;
    }
}
