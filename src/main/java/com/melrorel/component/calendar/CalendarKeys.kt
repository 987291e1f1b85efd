@file:JvmName("CalendarKeys")

package com.melrorel.component.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A day as YYYYMMDD with a zero-based month, for example 20240215 for March 15, 2024.
 */
typealias DAY_KEY = Long

/**
 * A month as YYYYMM with a zero-based month, for example 202402 for March 2024.
 */
typealias MONTH_KEY = Int

/**
 * March 15, 2024 gives month key 2024 × 100 + 2 = 202402, then 202402 × 100 + 15 = 20240215. The
 * result is a Long.
 */
fun getDayKey(calendar: Calendar): DAY_KEY =
    getMonthKey(calendar) * 100L + calendar[Calendar.DAY_OF_MONTH]

@JvmName("dayKeyOf")
fun Calendar.getDayKey(): DAY_KEY = getDayKey(this)

/**
 * Month 0–11 and day 1–31 both fit in two digits, so keys sort in date order.
 */
fun getMonthKey(calendar: Calendar): MONTH_KEY =
    calendar[Calendar.YEAR] * 100 + calendar[Calendar.MONTH]

/**
 * Moves this calendar, in place, to midnight on the first day of its month (or of its year when
 * unit is Calendar.YEAR) and returns it.
 */
fun Calendar.resetToStartOfMonth(unit: Int = Calendar.MONTH): Calendar {
    // Only YEAR also resets the month; any other unit acts as MONTH.
    if (unit == Calendar.YEAR) set(Calendar.MONTH, Calendar.JANUARY)
    set(Calendar.DAY_OF_MONTH, 1)
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return this
}

/**
 * Formats with a SimpleDateFormat pattern in the device locale, e.g. "MMM dd, yyyy".
 */
fun Date.displayDateWith(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * A new Calendar is made on each call, in the default time zone and locale.
 */
fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }
