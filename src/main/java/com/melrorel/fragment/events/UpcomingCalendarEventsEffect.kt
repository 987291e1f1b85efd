/*
 * A single effect so far: open the details for one event id.
 */
package com.melrorel.fragment.events

sealed interface UpcomingCalendarEventsEffect {
    class OpenEventDetails(val eventId: String) : UpcomingCalendarEventsEffect
}
