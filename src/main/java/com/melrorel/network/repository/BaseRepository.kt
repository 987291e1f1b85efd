/*
 * Builds one Retrofit service for apiClass on first use and hands back that same instance
 * afterwards. Its OkHttp interceptor adds the headers when each request is sent, so the location,
 * language and session id are read then, not when the client is built. Subclasses reach the API
 * through getService and may pass companion and companionGroup as request values.
 */
package com.melrorel.network.repository

import com.melrorel.activity.MyApplication
import com.melrorel.config.Config
import com.melrorel.config.Service
import com.melrorel.utils.DeviceUuidFactory
import com.melrorel.utils.TBSession
import com.melrorel.utils.location.LocationManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Base of the Retrofit repositories. The API paths are absolute, so only the host from Service
 * matters; every request carries the headers and session cookie that WSBaseNew sends.
 */
abstract class BaseRepository<T>(
    private val apiClass: Class<T>,
    private val session: TBSession,
    deviceUuidFactory: DeviceUuidFactory,
    private val locationManager: LocationManager
) {

    /**
     * The current companion and group, or null when unset so that Retrofit leaves them out.
     */
    protected val companion: String?
        get() = Config.wsCompanion?.takeIf { it.isNotEmpty() }

    /**
     * As with companion, an empty group counts as unset.
     */
    protected val companionGroup: String?
        get() = Config.wsCompGroup?.takeIf { it.isNotEmpty() }

    /**
     * The host from Service is read only when this is first built, so a later host change does not
     * reach this instance.
     */
    private val retrofitService: T by lazy {
        // Connect, read and write each allow five minutes before the call fails.
        val client = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                    .header("User-Agent", Config.userAgent)
                    .header("UUID", DeviceUuidFactory.getDeviceUuid(MyApplication.appContext))
                    .header("DEVICE_TYPE", "2")
                    .header("WS_VERSION", "5")
                // The longitude and latitude headers are sent only while a last location is known.
                locationManager.lastLocation?.let {
                    builder.header("LONGITUDE", it.longitude.toString())
                    builder.header("LATITUDE", it.latitude.toString())
                }
                session.tbAppLanguage?.let { builder.header("LANGUAGE", it) }
                // A session id of 42 is sent as the header Cookie: sessionid=42; with no session,
                // no cookie is sent.
                session.sessionId?.let { builder.header("Cookie", "sessionid=$it") }
                chain.proceed(builder.build())
            }
            .build()
        // Retrofit rejects a base URL that does not end in a slash, so one is appended to the
        // host.
        Retrofit.Builder()
            .baseUrl(Service.getHost() + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(apiClass)
    }

    /**
     * Every call returns the same lazily built service.
     */
    fun getService(): T = retrofitService
}
