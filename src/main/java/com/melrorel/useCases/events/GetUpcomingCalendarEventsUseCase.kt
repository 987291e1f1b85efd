/*
 * Fetches upcoming calendar events for an optional companion, month and year, maps each one to a
 * presentation model, and wraps the outcome in a Result.
 */
package com.melrorel.useCases.events

import com.melrorel.network.mapper.toEventDataModel
import com.melrorel.network.repository.events.EventsRepositoryImpl
import com.melrorel.presentation.model.event.EventDataModel
import javax.inject.Inject

class GetUpcomingCalendarEventsUseCase @Inject constructor(private val repository: EventsRepositoryImpl) {

	suspend operator fun invoke(companion: String?, month: String?, year: String?): Result<List<EventDataModel>> {
		return try {
			val events = repository.getUpcomingCalendarEvents(companion, month, year).map { it.toEventDataModel() }
			Result.success(events)
		} catch (e: Throwable) {
			Result.failure(e)
		}
	}
}
