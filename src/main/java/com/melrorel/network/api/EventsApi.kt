/*
 * Retrofit call listing upcoming events, optionally filtered by year and month.
 */
package com.melrorel.network.api

import com.melrorel.network.model.event.EventDto

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryName

interface EventsApi {
    /**
     * param is appended as a bare query name with no value, and is left out when null.
     */
    @GET("/compapi/1.0/upcoming_events/")
    suspend fun getUpcomingEvents(
        @Query("companion") companion: String? = null,
        @Query("y") year: String? = null,
        @Query("m") month: String? = null,
        @QueryName param: String? = null,
    ): List<EventDto>
}
