/*
 * Receives Firebase Cloud Messaging callbacks for this device. A newly issued token is logged and
 * passed to WSRegisterDevice, whose completion callback, wsRegisterDeviceInterface, sets
 * DEVICE_IS_REGISTERED in the tbPreferencesbigislandprod preferences. Incoming messages only have
 * their notification title logged.
 */
package com.melrorel.fcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melrorel.ws.WSRegisterDevice;

/**
 * Se ejecuta cuando es creado un Token para este nodo
 */
public class MyFirebaseInstanceIDService extends FirebaseMessagingService implements WSRegisterDevice.WSRegisterDeviceInterface {

    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        Log.e("token",refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Registers the device token with the server.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        SharedPreferences sharedPreferences = getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);

        // This service is passed both as the Context and as the listener, so the request reports
        // back through wsRegisterDeviceInterface below.
        new WSRegisterDevice(this, this, token).async();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (remoteMessage.getNotification() != null) {
            // String.valueOf turns a missing title into the text "null" instead of passing null to
            // Log.e.
            Log.e("message",String.valueOf(remoteMessage.getNotification().getTitle()));
        }
    }


    @Override
    public void wsRegisterDeviceInterface() {
        SharedPreferences sp = getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);

        // The flag only ever moves from false to true. The write is skipped when the flag is
        // already set, and apply() stores it asynchronously.
        if (!sp.getBoolean("DEVICE_IS_REGISTERED", false))
            sp.edit().putBoolean("DEVICE_IS_REGISTERED", true).apply();
    }
}
