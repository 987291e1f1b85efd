/*
 * Passes a Boolean dark-mode flag from a broadcast with the color-mode action to the callback
 * given at construction. Call register with a context to start receiving, and unregister to stop.
 */
package com.melrorel.component.navbar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class ChangeColorModeReceiver(private val callback: (isDarkMode: Boolean) -> Unit) : BroadcastReceiver() {
  companion object {
    const val ACTION_COLOR_MODE_CHANGED = "dark_light_mode_change"
    const val KEY_DARK_MODE_ON = "dark_mode"
  }

  override fun onReceive(context: Context, intent: Intent?) {
    if (intent != null && intent.action == ACTION_COLOR_MODE_CHANGED) {
      // A broadcast without the extra counts as light mode, because the default is false.
      val isDarkModeOn = intent.getBooleanExtra(KEY_DARK_MODE_ON, false)
      callback(isDarkModeOn)
    }
  }

  fun register(context: Context) {
    context.registerReceiver(this, IntentFilter(ACTION_COLOR_MODE_CHANGED))
  }

  fun unregister(context: Context) {
    context.unregisterReceiver(this)
  }
}
