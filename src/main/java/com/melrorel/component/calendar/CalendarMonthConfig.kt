package com.melrorel.component.calendar

import java.util.Calendar
import kotlin.math.abs
import kotlin.math.floor

data class CalendarMonthConfig(
    //The month key YYYYMM represented as an Int
    val id: Int,
    //0 indexed position relative to the start month
    val ordinal: Int,
    //The key YYYYMM
    val monthKey: Int,
    //The year label YYYY
    val labelYear: String,
    //The month label MMMM
    val labelMonth: String,
    val weeks: List<CalendarWeek>,
    val selectedDayKey: DAY_KEY
) {
    companion object {

        fun create(month: Calendar, ordinal: Int): CalendarMonthConfig {
            // Work on a copy so the add calls below never move the caller's Calendar.
            val date = month.clone() as Calendar

            val monthConfig = date.resetToStartOfMonth()
            val selectedDay = getDayKey(monthConfig)

            var monthLabel = monthConfig.time.displayDateWith("MMMM")
            if (monthLabel.isNotEmpty()) {
                monthLabel = (monthLabel[0].toString().uppercase() + monthLabel.substring(1))
            }

            val yearLabel = monthConfig.time.displayDateWith("yyyy")

            //The index of the start day of the month. Use this to offset the first week starting at a Monday
            var startDayIndex: Int = (monthConfig[Calendar.DAY_OF_WEEK] - Calendar.MONDAY)
            val daysOfMonth = monthConfig.getActualMaximum(Calendar.DAY_OF_MONTH)
            val totalMonthYYYYMM = getMonthKey(monthConfig)

            // Sunday belongs at the end of a Monday-based week
            if (startDayIndex < 0) {
                // A Sunday start becomes 6 leading cells, the last column of a Monday-first grid.
                startDayIndex += 7
            }

            // The number of cells for the current month
            val dayCount = startDayIndex + daysOfMonth
            // Round the grid up to whole weeks of 4, 5 or 6 rows. For example, 6 leading cells
            // plus 31 days is 37, so the grid needs 42 cells.
            val totalDays = if (dayCount > 35) {
                42
            } else if (dayCount > 28) {
                35
            } else {
                28
            }

            // Days start at monday always!
            val allDays = mutableListOf<CalendarDay>()
            // Step back to the Monday that opens the first row. startDayIndex is already 0 to 6,
            // so the abs never changes it.
            monthConfig.add(Calendar.DAY_OF_MONTH, -abs(startDayIndex))
            for (day in 0 until totalDays) {
                val monthKey = getMonthKey(monthConfig)
                val dayKey = getDayKey(monthConfig)
                // Week ordinals are 1-based, so cells 0 to 6 are week 1 and cell 7 starts week 2.
                val weekIndex = floor(day / 7f).toInt() + 1

                allDays.add(
                    CalendarDay(
                        dayKey = dayKey,
                        week = weekIndex,
                        dayNumber = monthConfig[Calendar.DAY_OF_MONTH].toString(),
                        monthKey = -1,
                        weekId = -1,
                        isFromOffset = (monthKey != totalMonthYYYYMM),
                        events = emptyList()
                    )
                )
                monthConfig.add(Calendar.DAY_OF_MONTH, 1)
            }

            // mutableMapOf keeps insertion order, so the weeks come out in grid order.
            val weekMap = mutableMapOf<Int, MutableList<CalendarDay>>()

            allDays.forEach { calendarDay ->
                weekMap.getOrPut(calendarDay.week) { mutableListOf() }.add(calendarDay)
            }

            // Map days to calendar weeks, using the month key as the base of the week identifier
            val calendarWeekMap = mutableMapOf<Int, CalendarWeek>()
            weekMap.forEach { (week, days) ->
                val weekId = totalMonthYYYYMM.toWeekId(days.firstOrNull()?.week)
                val mappedDays = days.map { day -> day.copy(monthKey = totalMonthYYYYMM, weekId = weekId) }
                calendarWeekMap[week] = CalendarWeek(
                    id = weekId, monthKey = totalMonthYYYYMM, monthOrdinal = ordinal, days = mappedDays
                )
            }

            // Flatten the weeks and tag each with this month's key
            val flattenedWeeks = calendarWeekMap.values.map {
                it.copy(
                    monthKey = totalMonthYYYYMM
                )
            }

            // Focus the selected day if it is in this month, rather than default to start of month
            val todayCalendar = Calendar.getInstance()
            val currentMonthYYYYMM = getMonthKey(todayCalendar)
            // Outside the current month, the selection falls back to the month's first day.
            val selectedDayId = if (totalMonthYYYYMM == currentMonthYYYYMM) getDayKey(todayCalendar) else selectedDay

            return CalendarMonthConfig(
                id = totalMonthYYYYMM,
                ordinal = ordinal,
                monthKey = totalMonthYYYYMM,
                labelYear = yearLabel,
                labelMonth = monthLabel,
                weeks = flattenedWeeks,
                selectedDayKey = selectedDayId
            )
        }

        /**
         * Create the calendar config data object
         */
        fun createCalendarConfig(start: Calendar, yearCount: Int): List<CalendarMonthConfig> {
            var startBound = start.clone() as Calendar
            //Reset start bound to the very start of the month
            startBound = startBound.resetToStartOfMonth()
            //Roll the start bound to the end of the year
            val startMonthIndex = startBound[Calendar.MONTH]
            // This is the number of months left after the start month before December. Rolling by
            // it moves to December without changing the year.
            val evaluateRangeMonthCount = 11 - startMonthIndex

            //Use the start time as the start for the counter but use the end bound to work out the end date with the given number of years added
            val endBound = startBound.clone() as Calendar
            endBound.add(Calendar.YEAR, yearCount)
            // roll changes only the month field, so the year set by the add above is kept.
            endBound.roll(Calendar.MONTH, evaluateRangeMonthCount)
            endBound.resetToStartOfMonth(Calendar.MONTH)

            //Iterate over the time range to create the month settings
            var monthCountPosition = 0
            return buildList {
                // The range excludes endBound itself, so the month it falls in gets no config.
                while (startBound.before(endBound)) {
                    add(
                        CalendarMonthConfig.create(
                            startBound,
                            ordinal = monthCountPosition
                        )
                    )

                    // create clones its argument, so advancing startBound here leaves the configs
                    // already built unchanged.
                    startBound.add(Calendar.MONTH, 1)
                    monthCountPosition += 1
                }
            }
        }
    }
}
