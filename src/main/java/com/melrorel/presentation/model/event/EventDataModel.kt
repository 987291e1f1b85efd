/*
 * Holds one event for display as an IEvent; unless callers pass their own, the id is a fresh
 * random UUID and both dates are the creation time.
 */
package com.melrorel.presentation.model.event

import com.melrorel.component.calendar.getDayKey
import com.melrorel.component.calendar.toCalendar
import com.melrorel.fragment.events.models.IEvent
import java.util.Date
import java.util.UUID

data class EventDataModel(
    override val id: String = UUID.randomUUID().toString(),
    val startDate: Date = Date(),
    val endDate: Date = Date(),
    override val name: String,
    override val formattedDate: String,
    override val backgroundPhotoUrl: String
) : IEvent {
    /**
     * Recomputed on every read, from startDate only; endDate is not used.
     */
    override val dayKey: Long get() = startDate.toCalendar().getDayKey()
}
