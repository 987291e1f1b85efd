/*
 * Immutable model of one calendar cell; event is fixed at construction to the first list entry, or
 * null when events is empty.
 */
package com.melrorel.component.calendar

import com.melrorel.fragment.events.models.IEvent

data class CalendarDay(val dayKey : Long, val monthKey : Int, val dayNumber : String, val weekId : Int, val week : Int, val isFromOffset : Boolean, val events : List<IEvent> = emptyList(), val backgroundStyle: CalendarDayBackgroundStyle = CalendarDayBackgroundStyle.None) {

    val hasEvents: Boolean
        get() = events.isNotEmpty()

    val event: IEvent? = events.firstOrNull()
}
