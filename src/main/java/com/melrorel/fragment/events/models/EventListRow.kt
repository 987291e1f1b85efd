/*
 * A list row is a loading placeholder, an empty marker, or one event.
 */
package com.melrorel.fragment.events.models

sealed interface EventListRow {
    object Loading : EventListRow
    object NoContent : EventListRow
    class Event(val event: IEvent) : EventListRow
}
