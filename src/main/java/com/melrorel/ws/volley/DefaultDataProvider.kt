/*
 * Fetches a dream list by queueing a GET request whose JSON array response is parsed into
 * DreamEntity objects, handing them to callback and failures to errorCallback.
 */
package com.melrorel.ws.volley

import android.content.Context
import com.android.volley.Response
import com.melrorel.entities.DreamEntity

class DefaultDataProvider : DataProvider {
    override fun getDreamList(context: Context?, url: String, callback: ((List<DreamEntity>) -> Any)?, errorCallback: Response.ErrorListener) {
        VolleyManager.addToRequestQueue(ListEncodedRequest<DreamEntity>(url = url, clazz = DreamEntity::class.java, listener = callback, errorListener = errorCallback), context)
    }

}
