/*
 * Loads upcoming calendar events from the remote events API through the service that
 * BaseRepository supplies.
 */
package com.melrorel.network.repository.events

import com.melrorel.network.api.EventsApi
import com.melrorel.network.model.event.EventDto
import com.melrorel.network.repository.BaseRepository
import com.melrorel.utils.DeviceUuidFactory
import com.melrorel.utils.TBSession
import com.melrorel.utils.location.LocationManager
import javax.inject.Inject

class EventsRepositoryImpl @Inject constructor(
    session: TBSession,
    deviceUuidFactory: DeviceUuidFactory,
    locationManager: LocationManager
) : BaseRepository<EventsApi>(
    EventsApi::class.java, session, deviceUuidFactory, locationManager
), EventsRepository {
    override suspend fun getUpcomingCalendarEvents(
        companion: String?,
        month: String?,
        year: String?
    ): List<EventDto> {
        // The caller's companion argument is sent rather than an inherited value. Year goes before
        // month, and the event type is fixed to calendar.
        return getService().getUpcomingEvents(companion, year, month, "calendar")
    }
}
