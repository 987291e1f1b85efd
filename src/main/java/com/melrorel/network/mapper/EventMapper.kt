/*
 * Converts an event DTO into the event display model, turning millisecond timestamps into Date
 * values and formatting the start date.
 */
package com.melrorel.network.mapper

import com.melrorel.component.calendar.displayDateWith
import com.melrorel.network.model.event.EventDto
import com.melrorel.presentation.model.event.EventDataModel
import java.util.Date
import java.util.UUID

fun EventDto.toEventDataModel(): EventDataModel {
    val startDate = Date(this.startDateMillis)
    return EventDataModel(
        id = this.id?.toString() ?: UUID.randomUUID().toString(),
        startDate = startDate,
        endDate = Date(this.endDateMillis),
        name = this.name ?: "",
        formattedDate = startDate.displayDateWith("MMM dd, yyyy"),
        backgroundPhotoUrl = this.photo?.url ?: ""
    )
}
