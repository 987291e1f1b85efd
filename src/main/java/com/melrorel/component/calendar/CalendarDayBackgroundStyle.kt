/*
 * Closed set of singleton styles a CalendarDay can carry, defaulting to None, so a when over them
 * needs no else branch.
 */
package com.melrorel.component.calendar

sealed interface CalendarDayBackgroundStyle {
    object None : CalendarDayBackgroundStyle
    object Point : CalendarDayBackgroundStyle
    object Start : CalendarDayBackgroundStyle
    object Continuation : CalendarDayBackgroundStyle
    object End : CalendarDayBackgroundStyle
}
