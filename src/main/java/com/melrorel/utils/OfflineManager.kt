package com.melrorel.utils

import android.content.Context
import android.content.SharedPreferences

import com.melrorel.network.model.settings.OfflineSettingsDto

/**
 * The offline state as the offline screens read it: whether the app is in offline mode (the flag
 * OfflineUtils keeps), whether a companion's offline data is complete, and changes to a
 * companion's saved offline settings (written by the settings screen and the downloader).
 */
class OfflineManager(context: Context) {
    /**
     * The application context, so that keeping this object does not keep an activity alive.
     */
    private val context: Context = context.applicationContext
    private val settingsPrefs: SharedPreferences =
        this.context.getSharedPreferences(".offlineSettings", Context.MODE_PRIVATE)

    // Kept in a field: SharedPreferences holds its listeners weakly.
    private var changeListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    val isOffline: Boolean
        get() = OfflineUtils.isOffline(context)

    fun haveOfflineSettingsAndIsReadyToWork(code: String?): Boolean =
        code != null && OfflineSettingsDto.load(context, code)?.isReadyToWork == true

    /**
     * Calls [listener] with the freshly loaded settings each time the settings of [code] are saved.
     * Replaces any listener registered before.
     */
    fun registerChangeListener(code: String?, listener: (OfflineSettingsDto) -> Unit) {
        // Cleared first, so a null code still leaves no earlier listener registered.
        unregisterChangeListener()
        code ?: return
        val key = "settings_$code"
        // Runs for every saved key. Only this companion's key reaches the callback, with the
        // settings read again from storage.
        changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) listener(OfflineSettingsDto(code, context))
        }
        settingsPrefs.registerOnSharedPreferenceChangeListener(changeListener)
    }

    /**
     * Call this when the screen goes away. A second call does nothing more.
     */
    fun unregisterChangeListener() {
        changeListener?.let { settingsPrefs.unregisterOnSharedPreferenceChangeListener(it) }
        changeListener = null
    }
}
