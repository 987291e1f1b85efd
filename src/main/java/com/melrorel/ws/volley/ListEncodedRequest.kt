/*
 * Volley request that downloads a JSON array and turns each element into an instance of clazz
 * through parseAllObjects. Every getHeaders call writes the fixed device and app headers into the
 * shared headers map, and the constructor already calls it once. Volley calls parseNetworkResponse
 * on the raw bytes, and then deliverResponse passes the list to listener. Parse failures become a
 * ParseError for errorListener instead.
 */
package com.melrorel.ws.volley

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.syrato.kotlin.extensions.json.JSONParsable
import com.syrato.kotlin.extensions.json.parseAllObjects
import com.melrorel.activity.MyApplication
import com.melrorel.config.Config
import com.melrorel.utils.DeviceUuidFactory
import com.melrorel.utils.TBSession
import org.json.JSONArray
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

internal class ListEncodedRequest<T : JSONParsable>(private val contentType: String ="application/json",
                                                    method: Int = Request.Method.GET,
                                                    url: String,
                                                    private val clazz: Class<T>,
                                                    private var headers: MutableMap<String, String> = HashMap(),
                                                    private val params: Map<String, String> = HashMap(),
                                                    private val listener: ((ArrayList<T>) -> Any)?, errorListener: Response.ErrorListener) :
        Request<ArrayList<T>>(method, url, errorListener) {

    init {
        // 60-second timeout with one retry. Volley grows the retry timeout by 60000 × 1.0, so the
        // retry gets 120 seconds.
        retryPolicy = DefaultRetryPolicy(60000, 1, 1.0f)
        System.err.println("--------FormEncodedRequest--------")
        System.err.println("--------New Request--------")
        System.err.println("url: $url")
        System.err.println("method: $method")
        System.err.println("content-type: $contentType")
        System.err.println("class: $clazz")
        try {
            // getHeaders runs addHeaders, so the headers map is already filled at construction
            // time.
            System.err.println("headers: ${getHeaders()}")
        } catch (e: AuthFailureError) {
            e.printStackTrace()
        }

    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        // put overwrites existing keys, so repeated calls never duplicate entries. Any
        // caller-supplied header with the same name is replaced.
        addHeaders()

        return headers
    }

    @Throws(AuthFailureError::class)
    protected override fun getParams(): Map<String, String> {
        return params
    }

    override fun getBodyContentType(): String {
        return contentType
    }

    override fun deliverResponse(response: ArrayList<T>) {
        listener?.invoke(response)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<ArrayList<T>>? {
        try {
            // A null body becomes an empty string, which JSONArray rejects, so it ends as a
            // ParseError. The charset comes from the Content-Type header.
            val jsonString = String(response.data ?: ByteArray(0),
                    Charset.forName(HttpHeaderParser.parseCharset(response.headers)))
            val list = ArrayList<T>()
            // The parsed objects are copied into list so the result is an ArrayList<T>, as the
            // Request type requires.
            JSONArray(jsonString).parseAllObjects(clazz).apply { list.addAll(this) }
            // The cache entry built from the response headers lets Volley's cache serve this list
            // again.
            return Response.success(list, HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: UnsupportedEncodingException) {
            return Response.error(ParseError(e))
        } catch (e: Exception) {
            return Response.error(ParseError(e))
        }

    }

    private fun addHeaders() {
        headers.put("Content-Type", contentType)
        val useragent = Config.userAgent
        headers.put("User-Agent", useragent)
        val uuid = DeviceUuidFactory.getDeviceUuid(MyApplication.appContext)
        headers.put("UUID", uuid)
        headers.put("DEVICE_TYPE", "2")
        val language = TBSession.getInstance(MyApplication.appContext).tbAppLanguage
        headers.put("LANGUAGE", language)
        headers.put("WS_VERSION", "3")

    }
}
