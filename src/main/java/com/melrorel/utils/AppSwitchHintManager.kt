package com.melrorel.utils

import android.content.Context
import java.util.concurrent.TimeUnit

/**
 * Decides when the "switch between apps" hint is shown again: it shows until the user dismisses
 * it, then stays away for [SHOW_AGAIN_AFTER_MS]. The main app and the sub apps keep separate
 * dismissal times, saved in the app preferences.
 */
object AppSwitchHintManager {
    private const val PREFERENCES = "tbPreferencesbigislandprod"
    private const val KEY_MAIN_APP = "main_app_switch_hint_time"
    private const val KEY_SUB_APP = "sub_app_switch_hint_time"
    private val SHOW_AGAIN_AFTER_MS = TimeUnit.DAYS.toMillis(7)

    /**
     * 0 until initialize runs, which makes both hints due.
     */
    private var mainAppShowTime = 0L
    private var subAppShowTime = 0L

    val shouldShowMainAppSwitchHint: Boolean
        get() = isDue(mainAppShowTime)

    val shouldShowSubAppSwitchHint: Boolean
        get() = isDue(subAppShowTime)

    fun initialize(context: Context) {
        val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        mainAppShowTime = prefs.getLong(KEY_MAIN_APP, 0L)
        subAppShowTime = prefs.getLong(KEY_SUB_APP, 0L)
    }

    fun updateMainAppShowTime(context: Context) {
        // The in-memory time changes before the asynchronous save, so the hint hides at once.
        mainAppShowTime = System.currentTimeMillis()
        save(context, KEY_MAIN_APP, mainAppShowTime)
    }

    fun updateSubAppShowTime(context: Context) {
        subAppShowTime = System.currentTimeMillis()
        save(context, KEY_SUB_APP, subAppShowTime)
    }

    /**
     * Example: dismissed at day 0, due again from exactly day 7 (604,800,000 ms later). A clock
     * set back gives a negative difference, so the hint stays hidden.
     */
    private fun isDue(shownAt: Long) = System.currentTimeMillis() - shownAt >= SHOW_AGAIN_AFTER_MS

    private fun save(context: Context, key: String, time: Long) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putLong(key, time).apply()
    }
}
