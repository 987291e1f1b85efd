/*
 * Listens for dream-update broadcasts and passes the dream id, changed status and changed rating
 * to a callback. The caller registers it with a context, as a receiver not exported to other apps,
 * and must later unregister it; both calls report their outcome as a Boolean.
 */
package com.melrorel.utils.dream

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

import com.melrorel.presentation.model.dream.DreamStatus

/**
 * Dream update receiver
 * When registered, make sure to unregister the receiver manually to avoid leaks
 *
 * @param [callback] invokes when receiver catches proper [ACTION_NAME_DREAM_UPDATE] action
 * with certain arguments (1 - dream id, 2 - new dream status or null (if not changed), 3 - new dream rating or -1.0 (if not changed)
 */
class DreamUpdateReceiver(private val callback: (id: Int, status: DreamStatus?, rating: Double) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.takeIf { it.action == ACTION_NAME_DREAM_UPDATE }?.run {
            val dreamId = getIntExtra(PARAM_KEY_DREAM_ID, -1)
            // Any extra that is not a DreamStatus becomes null, the same as "status unchanged".
            val dreamStatus = getSerializableExtra(PARAM_KEY_DREAM_STATUS).takeIf { it is DreamStatus } as? DreamStatus
            val dreamRating = getDoubleExtra(PARAM_KEY_DREAM_RATING, -1.0)
            // Needs a real id and at least one change: status null with rating -1.0 is dropped,
            // while a rating of 0.0 counts as a change.
            if (dreamId != -1 && (dreamStatus != null || dreamRating >= 0.0)) {
                callback(dreamId, dreamStatus, dreamRating)
            }
        }
    }

    /**
     * Register
     *
     * @param context
     * @return true if registering returned a sticky broadcast matching the filter
     */
    fun register(context: Context?): Boolean {
        // A null context skips registration and yields false.
        return context?.let {
            ContextCompat.registerReceiver(it, this, IntentFilter(ACTION_NAME_DREAM_UPDATE), ContextCompat.RECEIVER_NOT_EXPORTED)
        } != null
    }

    /**
     * Unregister
     *
     * @param context
     * @return true if unregistered successfully
     */
    fun unregister(context: Context?): Boolean {
        // Success gives Unit, which is Any, so true; a thrown exception or a null context gives
        // null, so false.
        return context?.runCatching {
            unregisterReceiver(this@DreamUpdateReceiver)
        }?.getOrNull() is Any
    }
}
