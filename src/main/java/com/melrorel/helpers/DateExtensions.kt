package com.melrorel.helpers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parses with [format] in [timeZone]; null when the text does not match.
 */
fun String.toDate(format: String = "yyyy-MM-dd", timeZone: TimeZone = TimeZone.getDefault()): Date? =
    try {
        // A new formatter on every call; Locale.US makes digits and month names parse the same on
        // any device locale.
        SimpleDateFormat(format, Locale.US).apply { this.timeZone = timeZone }.parse(this)
    } catch (e: ParseException) {
        null
    }

/**
 * Epoch milliseconds to a date; a negative value means "not set" and gives null.
 */
fun Long.toDate(): Date? = if (this < 0) null else Date(this)

/**
 * The server sends dates as epoch seconds; null or 0 gives null.
 */
fun Long?.secondsToDate(): Date? = this?.takeIf { it != 0L }?.let { Date(it * 1000) }

/**
 * Widened to Long first so the ×1000 cannot overflow Int: 2,000,000,000 s gives 2,000,000,000,000
 * ms.
 */
fun Int?.secondsToDate(): Date? = this?.toLong().secondsToDate()

/**
 * Formats in [tz] (the device's zone unless given); a null date gives an empty string.
 */
fun Date?.displayAsString(format: String, tz: TimeZone = TimeZone.getDefault()): String =
    this?.let { SimpleDateFormat(format, Locale.getDefault()).apply { timeZone = tz }.format(it) } ?: ""
