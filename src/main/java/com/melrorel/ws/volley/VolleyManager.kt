/*
 * Keeps one app-wide Volley RequestQueue, created from the first context it receives, and adds
 * requests to it.
 */
package com.melrorel.ws.volley

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

object VolleyManager {
    private lateinit var mRequestQueue: RequestQueue

    fun init(context: Context) {
        // Only the first call builds the queue. Later contexts are ignored.
        if (!::mRequestQueue.isInitialized) {
            mRequestQueue = Volley.newRequestQueue(context)
        }
    }

    private fun getRequestQueue(): RequestQueue {
        return mRequestQueue
    }

    fun <T> addToRequestQueue(request: Request<T>, context: Context?) {
        // A null context, or any exception while creating the queue or adding the request, drops
        // the request silently with no error callback.
        if (context == null) return

        try {
            init(context)
            getRequestQueue().add(request)
        } catch (e: Exception) {

        }
    }
}
