/*
 * Integer key helpers: a month key becomes a week id, and a day key becomes a month key.
 */
@file:JvmName("CalendarMonthConfigKt")

package com.melrorel.component.calendar

/**
 * A null ordinal appends 0, so 202403 with week 2 gives 2024032.
 */
fun Int.toWeekId(weekOrdinal: Int? = null) = (this * 10) + (weekOrdinal ?: 0)

fun Long.dayKeyToMonthKey() = (this.floorDiv(100)).toInt()
