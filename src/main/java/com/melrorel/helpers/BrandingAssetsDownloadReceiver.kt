package com.melrorel.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import com.melrorel.services.BrandingAssetsDownloadService

/**
 * Listens to BrandingAssetsDownloadService's state broadcasts and hands the state (null when the
 * broadcast carries none) to [callback]. Unregister it manually to avoid leaks.
 */
class BrandingAssetsDownloadReceiver(
    private val callback: (state: BrandingAssetsDownloadService.State?) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts with any other action are ignored.
        intent?.takeIf { it.action == BrandingAssetsDownloadService.SERVICE_STATE_ACTION_BRANDING }?.run {
            // A missing or wrongly typed "STATE" extra reaches the callback as null.
            callback(getSerializableExtra("STATE") as? BrandingAssetsDownloadService.State)
        }
    }

    /**
     * Registers and asks a running service for its current state.
     */
    fun register(context: Context?) {
        context ?: return
        // Not exported, so broadcasts from other apps never arrive.
        ContextCompat.registerReceiver(
            context, this, IntentFilter(BrandingAssetsDownloadService.SERVICE_STATE_ACTION_BRANDING),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Asked after registering, so the state the service sends back is received.
        BrandingAssetsDownloadService.getServiceState(context)
    }

    fun unregister(context: Context?) {
        // Unregistering when not registered throws; runCatching swallows it, so a second call is
        // harmless.
        context?.runCatching { unregisterReceiver(this@BrandingAssetsDownloadReceiver) }
    }
}
