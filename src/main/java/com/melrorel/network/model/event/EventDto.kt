/*
 * Holds one event as Gson maps it from JSON keys; every field is nullable, so an absent key leaves
 * null rather than failing the parse. The two computed properties turn the start and end date
 * strings, read as whole seconds, into milliseconds.
 */
package com.melrorel.network.model.event

import com.google.gson.annotations.SerializedName
import com.melrorel.network.model.comon.PhotoDto

/**
 * Raw DTO for a single event.
 */
data class EventDto(
    @SerializedName("companion_added_to_dream") val companionAddedToDream: Boolean?,
    @SerializedName("date_confirmed") val dateConfirmed: Boolean?,
    @SerializedName("days_of_week") val daysOfWeek: List<String>?,
    @SerializedName("description") val description: String?,
    @SerializedName("destination_id") val destinationId: Int?,
    @SerializedName("destination_name") val destinationName: String?,
    @SerializedName("dream_checked_off") val dreamCheckedOff: Boolean?,
    @SerializedName("dream_id") val dreamId: Int?,
    @SerializedName("dream_name") val dreamName: String?,
    @SerializedName("dream_slug") val dreamSlug: String?,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("end_time") val endTime: Int?,
    @SerializedName("festival_url") val festivalUrl: String?,
    @SerializedName("hide_on_tb") val hideOnTb: Boolean?,
    @SerializedName("id") val id: Int?,
    @SerializedName("main_event") val mainEvent: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("only_show_on_dream_page") val onlyShowOnDreamPage: Boolean?,
    @SerializedName("photo") val photo: PhotoDto?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("start_time") val startTime: Int?,
    @SerializedName("url") val url: String?,
    @SerializedName("weekly_event") val weeklyEvent: Boolean?
) {
    /**
     * A digit string such as "1700000000" becomes 1700000000000; null, blank or non-numeric text
     * (a formatted date, say) gives 0L, the same value as the epoch start.
     */
    val startDateMillis: Long get() = startDate?.toLongOrNull()?.times(1000) ?: 0L
    /**
     * Follows the same rule for end_date, and as a getter it is recomputed on each read, not
     * stored.
     */
    val endDateMillis: Long get() = endDate?.toLongOrNull()?.times(1000) ?: 0L
}
