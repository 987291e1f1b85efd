package com.melrorel.ws.volley

import android.content.Context
import com.android.volley.Response
import com.melrorel.entities.DreamEntity

/**
 * Source of dream lists loaded through Volley from a full URL.
 */
interface DataProvider {
    /**
     * Only context and callback are nullable; the error listener must always be passed.
     */
    fun getDreamList(context: Context?, url: String, callback: ((List<DreamEntity>) -> Any)?, errorCallback: Response.ErrorListener)
}
