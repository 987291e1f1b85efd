/*
 * Callbacks a calendar view fires for day and event taps, week or month paging with navigation
 * limits, back or forward requests, and month readiness.
 */
package com.melrorel.component.calendar

interface CalendarActions {

    fun onDayClicked(dayKey: Long)

    fun onEventClicked(eventId: String)

    fun onWeekChanged(monthKey : Int, index : Int, canGoForward: Boolean, canGoBack : Boolean)

    fun onMonthChanged(monthKey: Int, index : Int, canGoForward: Boolean, canGoBack: Boolean)

    fun goBack(isMonthMode : Boolean)

    fun goForward(isMonthMode : Boolean)

    fun onMonthViewReady(ordinal : Int, monthKey: Int)


}
