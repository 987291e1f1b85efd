/*
 * Holds one code's offline feature flags and stores them as JSON under the key "settings_<code>"
 * in the private ".offlineSettings" SharedPreferences file. Instance methods load, save and remove
 * that entry in place. Companion loaders build new instances instead. Changes to the flags stay in
 * memory until saveToCache writes them.
 */
package com.melrorel.network.model.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.GsonBuilder

data class OfflineSettingsDto(
    val code: String,
    var isReadyToWork: Boolean = false,
    var downloadingInProgress: Boolean = false,
    var highRes: Boolean = false,
    var userContent: Boolean = false,
    var multimedia: Boolean = false,
    var enabled: Boolean = false,
    var allDreams: Boolean = false,
) {
    constructor(code: String) : this(code, false, false, false, false, false, false, false)

    /**
     * Fills the flags from the cache right after construction; a null context leaves every flag
     * false.
     */
    constructor(code: String, context: Context?) : this(code) {
        loadFromCache(context)
    }

    constructor(code: String, isReadyToWork: Boolean) : this(code, isReadyToWork, false, false, false, false, false, false)

    fun loadFromCache(context: Context?) {
        val cached = context?.getSharedPreferences(".offlineSettings", Context.MODE_PRIVATE) ?: return
        // A missing key yields "{}", which Gson parses into an object with every Boolean flag
        // false, so loading an unsaved code resets all flags.
        val json = cached.getString("settings_$code", "{}")
        val items = GsonBuilder()
            .serializeNulls()
            .setLenient()
            .create()
            .fromJson(json, OfflineSettingsDto::class.java)

        // Only the flags are copied, and this instance keeps its own code.
        isReadyToWork = items.isReadyToWork
        downloadingInProgress = items.downloadingInProgress
        highRes = items.highRes
        userContent = items.userContent
        multimedia = items.multimedia
        enabled = items.enabled
        allDreams = items.allDreams
    }

    fun saveToCache(context: Context?) {
        val cached = context?.getSharedPreferences(".offlineSettings", Context.MODE_PRIVATE) ?: return
        val json = GsonBuilder()
            .serializeNulls()
            .setLenient()
            .create()
            .toJson(this)

        with(cached.edit()) {
            putString("settings_$code", json)
            // commit writes synchronously, so the entry is on disk before saveToCache returns.
            commit()
        }
    }

    fun removeFromCache(context: Context) {
        val prefs = context.getSharedPreferences(".offlineSettings", Context.MODE_PRIVATE)
        prefs.edit {
            remove("settings_$code")
        }
        // Flags are reset in memory as well, so the instance matches the removed entry.
        isReadyToWork = false
        downloadingInProgress = false
        highRes = false
        userContent = false
        multimedia = false
        enabled = false
        allDreams = false
    }

    companion object {
        fun load(code: String, pref: SharedPreferences): OfflineSettingsDto {
            val json = pref.getString("settings_$code", "{}")
            // Skips parsing when the key is absent or was stored as "{}", returning an instance
            // with default flags.
            if (json == "{}") {
                return OfflineSettingsDto(code)
            }

            return GsonBuilder()
                .serializeNulls()
                .setLenient()
                .create()
                .fromJson(json, OfflineSettingsDto::class.java)
        }

        fun load(context: Context?, code: String): OfflineSettingsDto? {
            val cached = context?.getSharedPreferences(".offlineSettings", Context.MODE_PRIVATE) ?: return null
            // Returns null rather than defaults when nothing is stored, so callers can tell an
            // absent entry from an all-false one.
            if (!cached.contains("settings_$code")) return null

            val json = cached.getString("settings_$code", "{}")
            return GsonBuilder()
                .serializeNulls()
                .setLenient()
                .create()
                .fromJson(json, OfflineSettingsDto::class.java)
        }

        /**
         * For example, the key "settings_abc" gives the code "abc", and each code found is then
         * read again through loadFromCache. A null context returns an empty list.
         */
        fun loadAll(context: Context?) : List<OfflineSettingsDto> {
            val cached = context?.getSharedPreferences(".offlineSettings", Context.MODE_PRIVATE) ?: return listOf()

            // Keys are stored as "settings_<code>"; the code is the part after the last underscore.
            return cached.all
                .mapNotNull { (k: String, _) ->
                    runCatching { k.split("_") }
                        .getOrNull()?.lastOrNull()
                }
                .filterNot { it.isNullOrBlank() }
                .map { code ->
                    OfflineSettingsDto(code)
                        .apply { loadFromCache(context) }
                }
        }
    }
}
