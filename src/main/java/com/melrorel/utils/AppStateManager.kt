package com.melrorel.utils

import android.location.Location

/**
 * Process-wide state: the last device location reported to BaseActivity, read for the web
 * service location headers and distances. Null until the first fix.
 */
object AppStateManager {
    /**
     * Volatile, so a fix written on one thread is seen by readers on others.
     */
    @Volatile
    var lastLocation: Location? = null
}
