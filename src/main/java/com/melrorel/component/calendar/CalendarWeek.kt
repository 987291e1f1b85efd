/*
 * One row of calendar days, tagged with its month key and the month's position.
 */
package com.melrorel.component.calendar

data class CalendarWeek(
    val id: Int,
    val monthKey: MONTH_KEY,
    val monthOrdinal: Int,
    val days: List<CalendarDay>
)
