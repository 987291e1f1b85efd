/*
 * Sets up the process at start: it exposes the application as a global context, then initializes
 * the hint manager, Realm and Firebase in turn.
 */
package com.melrorel.activity

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp
import com.melrorel.utils.AppSwitchHintManager
import com.melrorel.utils.LLog
import com.melrorel.utils.RealmManager
import dagger.hilt.android.HiltAndroidApp
import io.realm.Realm

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    companion object {

        /**
         * Runs when the class loads, before onCreate, so vector drawables from resources work for
         * every later screen.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Stays null until onCreate runs, and only this class can set it.
         */
        var appContext: Context? = null
            private set
    }

    override fun onCreate() {
        super.onCreate()

        appContext = this

        // Initialize the AppSwitchHintManager
        AppSwitchHintManager.initialize(this)
        Realm.init(this)
        // Realm.init above must run first, and compaction happens here at startup, before any code
        // in this file opens the online Realm; the result is only logged.
        val compacted = Realm.compactRealm(RealmManager.getOnlineConfig())
        if (compacted)
            LLog.e("compact", "true")
        else
            LLog.e("compact", "false")

        FirebaseApp.initializeApp(this)

    }
}
