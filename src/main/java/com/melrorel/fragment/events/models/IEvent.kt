/*
 * Holds the read-only display fields for one event, plus a numeric day key.
 */
package com.melrorel.fragment.events.models

interface IEvent {
    val id: String
    val name: String
    val formattedDate: String
    val backgroundPhotoUrl: String
    val dayKey: Long
}
