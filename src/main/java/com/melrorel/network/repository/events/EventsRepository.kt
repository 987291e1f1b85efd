/*
 * Declares one suspend call that loads calendar events for a companion, month and year.
 */
package com.melrorel.network.repository.events

import com.melrorel.network.model.event.EventDto

interface EventsRepository {

    suspend fun getUpcomingCalendarEvents(companion: String?, month: String?, year: String?) : List<EventDto>
}
