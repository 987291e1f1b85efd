/*
 * These are the actions the upcoming-events screen sends: switching between month and week mode,
 * month, week and day changes, a month load request, event taps, and back or forward steps that
 * carry the current mode.
 */
package com.melrorel.fragment.events

sealed interface UpcomingCalendarEventsEvent {
    class ChangeMode(val isMonthMode: Boolean) : UpcomingCalendarEventsEvent
    class LoadDataForMonthIfNeeded(val ordinal: Int, val monthKey: Int) : UpcomingCalendarEventsEvent
    class MonthChanged(val ordinal: Int) : UpcomingCalendarEventsEvent
    class WeekChanged(val index: Int) : UpcomingCalendarEventsEvent
    class DayChanged(val dayKey: Long) : UpcomingCalendarEventsEvent
    class EventClicked(val eventId: String) : UpcomingCalendarEventsEvent
    class GoBack(val isMonthMode: Boolean) : UpcomingCalendarEventsEvent
    class GoForward(val isMonthMode: Boolean) : UpcomingCalendarEventsEvent
}
