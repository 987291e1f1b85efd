package com.melrorel.utils

import android.util.Log

/**
 * The app's logging front: every call goes to android.util.Log. Messages may be any value
 * (printed with toString) or null.
 */
object LLog {
    fun d(tag: String?, msg: Any?) {
        // A null message is logged as the text "null" rather than skipped.
        Log.d(tag, msg.toString())
    }

    fun i(tag: String?, msg: Any?) {
        Log.i(tag, msg.toString())
    }

    fun e(tag: String?, msg: Any?) {
        Log.e(tag, msg.toString())
    }

    fun e(tag: String?, msg: String?, tr: Throwable?) {
        Log.e(tag, msg.toString(), tr)
    }
}
