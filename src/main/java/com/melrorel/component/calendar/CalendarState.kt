/*
 * Holds the calendar's view state, with most properties backed by Compose snapshot state so that
 * writing them recomposes any readers.
 */
package com.melrorel.component.calendar

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.melrorel.fragment.events.models.EventListRow
import java.util.Calendar

class CalendarState(
    val companionColor: Int,
    val actions: CalendarActions,
) {
    var months: List<CalendarMonthConfig> by mutableStateOf(listOf())

    var weeks: List<CalendarWeek> by mutableStateOf(listOf())
    var labelYear: String by mutableStateOf("")
    var labelMonth: String by mutableStateOf("")
    /**
     * These two are plain fields, not snapshot state, so changing only them triggers no
     * recomposition.
     */
    var currentMonthIndex: Int = 0
    var currentWeekIndex: Int = 0
    var canGoForward: Boolean by mutableStateOf(false)
    var canGoBack: Boolean by mutableStateOf(false)
    var isMonthMode: Boolean by mutableStateOf(true)
    /**
     * Starts at the current day, read once when the state is constructed.
     */
    var selectedDayKey: DAY_KEY by mutableStateOf(getDayKey(Calendar.getInstance()))

    var monthScrollRequestTimestamp: Long by mutableStateOf(-1L)
    var weekScrollRequestTimestamp: Long by mutableStateOf(-1L)

    var eventsForDay: List<EventListRow> by mutableStateOf(listOf())
}
