/*
 * Holds the state of an upcoming-events calendar that can be paged by week or by month, and loads
 * each month's events on demand. The calendar UI reports user actions through CalendarActions,
 * which are turned into UpcomingCalendarEventsEvent values and handled on viewModelScope. Each
 * handler mutates the shared CalendarState. Changes to selectedDayKey are also observed through
 * snapshotFlow, which rebuilds the events list for that day. Per-month load status lives in
 * monthsData, indexed by month ordinal, and the last chosen day per month lives in
 * monthSelectedDays, so returning to a month restores its selection.
 */
package com.melrorel.fragment.events

import android.graphics.Color
import android.util.SparseLongArray
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.melrorel.component.calendar.CalendarActions
import com.melrorel.component.calendar.CalendarDay
import com.melrorel.component.calendar.CalendarDayBackgroundStyle
import com.melrorel.component.calendar.CalendarMonthConfig
import com.melrorel.component.calendar.CalendarState
import com.melrorel.component.calendar.CalendarWeek
import com.melrorel.component.calendar.dayKeyToMonthKey
import com.melrorel.component.calendar.getDayKey
import com.melrorel.component.calendar.toCalendar
import com.melrorel.config.Companions
import com.melrorel.entities.CompanionDetailRealm
import com.melrorel.fragment.events.models.EventListRow
import com.melrorel.fragment.events.models.IEvent
import com.melrorel.fragment.events.models.MonthDataState
import com.melrorel.presentation.model.event.EventDataModel
import com.melrorel.presentation.ui.base.BaseViewModel
import com.melrorel.useCases.events.GetUpcomingCalendarEventsUseCase
import com.melrorel.utils.DateTimeUtils
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UpcomingCalendarEventsViewModel @Inject constructor(
    private val getUpcomingCalendarEventsUseCase: GetUpcomingCalendarEventsUseCase,
) : BaseViewModel<UpcomingCalendarEventsEffect>(){

    /**
     * Resolved on first use, which is while calendarState is being built, because the colour is
     * read from the companion's branding.
     */
    private val currentCompanion: CompanionDetailRealm by lazy { Companions.getCompanion() }
    /**
     * Indexed by month ordinal, in parallel with calendarState.months; it is replaced with a list
     * of Idle entries when the base state is generated.
     */
    private var monthsData: MutableList<MonthDataState> = mutableListOf()
    /**
     * Maps a month key to the day key last selected in that month; SparseLongArray returns 0 for a
     * month that was never stored.
     */
    private var monthSelectedDays: SparseLongArray = SparseLongArray()

    /**
     * If the branding colour is missing or fails to parse, a fixed fallback colour is used.
     */
    val calendarState: CalendarState = CalendarState(
        companionColor = runCatching { Color.parseColor(currentCompanion.branding.main_color) }.getOrElse { Color.parseColor("#3981D4") },
        actions = object : CalendarActions {
            // Only the index is forwarded; the key and the navigation flags supplied by the UI are
            // ignored here, and the flags are recomputed in updateNavButtonsStates.
            override fun onWeekChanged(monthKey: Int, index: Int, canGoForward: Boolean, canGoBack: Boolean) {
                handleEvent(UpcomingCalendarEventsEvent.WeekChanged(index))
            }

            override fun onMonthChanged(monthKey: Int, index: Int, canGoForward: Boolean, canGoBack: Boolean) {
                handleEvent(UpcomingCalendarEventsEvent.MonthChanged(index))
            }

            override fun onDayClicked(dayKey: Long) {
                handleEvent(UpcomingCalendarEventsEvent.DayChanged(dayKey))
            }

            override fun goBack(isMonthMode: Boolean) {
                handleEvent(UpcomingCalendarEventsEvent.GoBack(isMonthMode))
            }

            override fun goForward(isMonthMode: Boolean) {
                handleEvent(UpcomingCalendarEventsEvent.GoForward(isMonthMode))
            }

            override fun onEventClicked(eventId: String) {
                handleEvent(UpcomingCalendarEventsEvent.EventClicked(eventId))
            }

            // The UI calls this when a month page becomes visible, so events are fetched lazily,
            // per month.
            override fun onMonthViewReady(ordinal: Int, monthKey: Int) {
                handleEvent(UpcomingCalendarEventsEvent.LoadDataForMonthIfNeeded(ordinal, monthKey))
            }
        }
    )


    init {
        generateCalendarBaseState()
        // snapshotFlow emits again whenever selectedDayKey changes, so any handler that assigns it
        // also refreshes the events list for that day.
        snapshotFlow { calendarState.selectedDayKey }
            .onEach { dayIn ->
                syncWeekScrollIfNeededAndPrepareEventsForDay(dayIn)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Every event runs in its own coroutine on viewModelScope, so handlers do not block the UI
     * callback that raised them.
     */
    fun handleEvent(event: UpcomingCalendarEventsEvent) {
        viewModelScope.launch {
            when (event) {
                is UpcomingCalendarEventsEvent.MonthChanged -> {
                    handleMonthChanged(event.ordinal)
                }
                is UpcomingCalendarEventsEvent.DayChanged -> {
                    handleDayChanged(event.dayKey)
                }
                is UpcomingCalendarEventsEvent.EventClicked -> {
                    notifyEffect(UpcomingCalendarEventsEffect.OpenEventDetails(event.eventId))
                }
                is UpcomingCalendarEventsEvent.GoBack -> {
                    handleCalendarNavAction(event.isMonthMode, true)
                }

                is UpcomingCalendarEventsEvent.GoForward -> {
                    handleCalendarNavAction(event.isMonthMode, false)
                }

                is UpcomingCalendarEventsEvent.ChangeMode -> {
                    handleModeChange(event.isMonthMode)
                }

                is UpcomingCalendarEventsEvent.LoadDataForMonthIfNeeded -> {
                    loadEventsForMonth(event.ordinal, event.monthKey)
                }

                is UpcomingCalendarEventsEvent.WeekChanged -> {
                    handleWeekChanged(event.index)
                }
            }
        }
    }

    private fun generateCalendarBaseState() {
        viewModelScope.launch {
            val today = Calendar.getInstance()

            // One-shot (not an infinite loop) to create the default calendar structure
            val months = CalendarMonthConfig.createCalendarConfig(today, 5)
            // All months start Idle, so the first onMonthViewReady for each month triggers its
            // load.
            monthsData = MutableList(months.size) { MonthDataState.Idle }
            months.indices.forEach {
                val currentMonthKey = months[it].monthKey
                monthSelectedDays.put(
                    currentMonthKey,
                    if (it == 0) { // Special condition for current month - take today's date.
                        // The current month starts on today's date, while later months default to
                        // their first day.
                        Calendar.getInstance().getDayKey()
                    } else {
                        // -- Position event on 1st day of other month
                        // -- Another way is to find first day of the month, sort all the available events of this month and position is on the event's first day
                        currentMonthKey.toLong() * 100 + 1
                    }
                )
            }

            calendarState.months = CalendarMonthConfig.createCalendarConfig(Calendar.getInstance(), 5)
            // The weeks of all months are flattened into a single list, and currentWeekIndex
            // indexes into that list.
            calendarState.weeks = months.flatMap { it.weeks }
            syncWeekScrollIfNeededAndPrepareEventsForDay(calendarState.selectedDayKey)
        }


    }

    private fun handleMonthChanged(index: Int) {
        val month = calendarState.months[index]
        calendarState.apply {
            currentMonthIndex = index
            labelYear = month.labelYear
            labelMonth = month.labelMonth
            // Restores the day remembered for this month; a month with no stored entry yields 0.
            selectedDayKey = monthSelectedDays[month.monthKey]
        }
        syncWeekScrollIfNeededAndPrepareEventsForDay(calendarState.selectedDayKey)
        updateNavButtonsStates()
    }

    private fun handleDayChanged(dayIn: Long) {
        // Remembers the click per month so that paging away and back restores it; the assignment
        // on the next line then drives the snapshotFlow refresh.
        monthSelectedDays.put(dayIn.dayKeyToMonthKey(), dayIn)
        calendarState.selectedDayKey = dayIn
    }

    private fun handleWeekChanged(index: Int) {
        val week = calendarState.weeks[index]

        // Keeps the current selection if it falls on a real day of the new week; otherwise it
        // takes the week's first non-offset day. A week made up only of offset days leaves the
        // selection unchanged.
        val selectedDayProspect = week.days.firstOrNull {
            it.dayKey == calendarState.selectedDayKey && !it.isFromOffset
        } ?: week.days.firstOrNull {
            !it.isFromOffset
        }

        // The week's monthKey is compared with each month's id, and currentMonthIndex becomes -1
        // if no month matches.
        val month = calendarState.months.firstOrNull { it.id == week.monthKey }
        calendarState.apply {
            labelYear = month?.labelYear ?: ""
            labelMonth = month?.labelMonth ?: ""
            currentWeekIndex = index
            currentMonthIndex = calendarState.months.indexOf(month)
        }
        monthSelectedDays[month?.monthKey ?: 0]
        selectedDayProspect?.also { day ->
            if (calendarState.selectedDayKey != day.dayKey) {
                monthSelectedDays.put(month?.monthKey ?: 0, day.dayKey)
                calendarState.selectedDayKey = day.dayKey
            }
        }
        updateNavButtonsStates()
    }

    private fun handleModeChange(isMonthMode: Boolean) {
        calendarState.isMonthMode = !isMonthMode
        updateNavButtonsStates()
    }

    /**
     * Moves one page back or forward and clamps the result to the list bounds. For example, going
     * back from index 0 stays at 0, and going forward from the last index stays there.
     */
    private fun handleCalendarNavAction(isMonthMode: Boolean, goBack: Boolean) {
        if (isMonthMode) {
            calendarState.apply {
                currentMonthIndex = if (goBack) {
                    max(0, currentMonthIndex - 1)
                } else {
                    min(max(months.size - 1, 0), currentMonthIndex + 1)
                }
                // A new timestamp marks a new scroll request for the UI even when the clamped
                // index did not change.
                monthScrollRequestTimestamp = System.currentTimeMillis()
            }
        } else {
            calendarState.apply {
                currentWeekIndex = if (goBack) {
                    max(0, currentWeekIndex - 1)
                } else {
                    min(max(weeks.size - 1, 0), currentWeekIndex + 1)
                }
                weekScrollRequestTimestamp = System.currentTimeMillis()
            }
        }
    }

    private fun updateNavButtonsStates() {
        if (calendarState.isMonthMode) {
            calendarState.canGoBack = calendarState.currentMonthIndex > 0
            calendarState.canGoForward = calendarState.currentMonthIndex < calendarState.months.size
        } else {
            calendarState.canGoBack = calendarState.currentWeekIndex > 0
            calendarState.canGoForward = calendarState.currentWeekIndex < calendarState.weeks.size
        }
    }

    /**
     * The ordinal selects the slot in monthsData, and the month key gives the year and month sent
     * to the use case.
     */
    private fun loadEventsForMonth(ordinal: Int, monthKey: Int) {
        synchronized(monthsData) {
            // Only Idle or Error slots start a request, so a month whose load failed is fetched
            // again the next time its view is ready, while Loading and DataReady slots are
            // skipped. The check-and-set is done under the list's lock.
            if (monthsData[ordinal] == MonthDataState.Idle || monthsData[ordinal] == MonthDataState.Error) {
                monthsData[ordinal] = MonthDataState.Loading
            } else {
                return // Already being taken care off
            }
        }
        viewModelScope.launch {
            // The month key holds the year in its hundreds and the zero-based month in its last two digits
            val year = monthKey.floorDiv(100)
            // For example, a key whose last two digits are 11 gives month 12, and the quotient by
            // 100 gives the year.
            val month = monthKey.mod(100) + 1
            val result = getUpcomingCalendarEventsUseCase.invoke(
                currentCompanion.code,
                month.toString(),
                year.toString()
            )
            synchronized(monthsData) {
                monthsData[ordinal] = if (result.isSuccess) {
                    // A success that carries a null list is stored as an empty list.
                    MonthDataState.DataReady(result.getOrNull() ?: emptyList())
                } else {
                    MonthDataState.Error
                }
            }
            if (result.isSuccess) {
                // Multi-day events are expanded before the days are filled, so each day they cover
                // can receive a copy.
                fillMonthWithEvents(ordinal, processEvents(result.getOrThrow()))
            }
        }

    }

    private fun fillMonthWithEvents(ordinal: Int, events: List<EventDataModel>) {
        synchronized(calendarState.months) {
            val month: CalendarMonthConfig = calendarState.months[ordinal]
            // The month's days are flattened into one list, so event ranges are detected across
            // week boundaries but not across months.
            val days: MutableList<CalendarDay> = month.weeks.flatMap { it.days }.toMutableList()
            val eventsPerDay: Map<Long, List<EventDataModel>> = events.groupBy { it.dayKey }
            // Events are grouped by their dayKey and attached to the matching day with copy();
            // events whose key matches no day in this month are dropped.
            eventsPerDay.forEach { entry ->
                days.firstOrNull { it.dayKey == entry.key }?.also { day ->
                    days[days.indexOf(day)] = day.copy(events = entry.value)
                }
            }

            // Each day's style depends on whether its neighbours in the flattened list have
            // events. For example, if days 3, 4 and 5 have events and days 2 and 6 do not, day 3
            // becomes Start, day 4 Continuation and day 5 End, while a lone day with events
            // becomes Point.
            val updatedDays = days.mapIndexed { i, day ->
                val yesterdayEvents = days.getOrNull(i - 1)?.hasEvents ?: false
                val tomorrowEvents = days.getOrNull(i + 1)?.hasEvents ?: false

                day.copy(
                    backgroundStyle = when {
                        !day.hasEvents -> CalendarDayBackgroundStyle.None
                        tomorrowEvents && yesterdayEvents -> CalendarDayBackgroundStyle.Continuation
                        tomorrowEvents -> CalendarDayBackgroundStyle.Start
                        yesterdayEvents -> CalendarDayBackgroundStyle.End
                        day.hasEvents -> CalendarDayBackgroundStyle.Point
                        else -> CalendarDayBackgroundStyle.None
                    }
                )
            }
            // The updated days are regrouped into weeks by their week field, and the month's key
            // and ordinal are copied onto each new week.
            val groupedWeeks: List<CalendarWeek> =
                updatedDays.groupBy { it.week }.values.map { weekDays ->
                    CalendarWeek(
                        id = weekDays.firstOrNull()?.weekId ?: 0,
                        monthKey = month.monthKey,
                        monthOrdinal = ordinal,
                        days = weekDays
                    )
                }
            // A new list is assigned instead of being changed in place, so observers of
            // calendarState see the change; weeks is then rebuilt from all months to stay in step.
            calendarState.months = calendarState.months.toMutableList().apply {
                this[ordinal] = month.copy(weeks = groupedWeeks)
            }
            calendarState.weeks = calendarState.months.flatMap { it.weeks }
        }
        // re-populate the events list for the current day - in case they've just arrived there
        syncWeekScrollIfNeededAndPrepareEventsForDay(calendarState.selectedDayKey)
    }

    /**
     * Each multiple day event is copied for all days that the event is taking place on.
     */
    private fun processEvents(data: List<EventDataModel>): ArrayList<EventDataModel> {
        // If the day count is n greater than zero, n copies are added with startDate moved forward
        // by 1 to n days while endDate is kept. For example, a count of 2 yields the original
        // event plus two copies.
        return data.flatMap { event ->
            val days = DateTimeUtils.daysBetween(event.startDate, event.endDate)
            val eventOccurrences = mutableListOf(event)

            if (days > 0) {
                for (dayIndex in 1..days) {
                    val eventOccurrence: EventDataModel = event.copy(
                        startDate = event.startDate.toCalendar().apply {
                            add(Calendar.DAY_OF_YEAR, dayIndex)
                        }.time
                    )
                    eventOccurrences.add(eventOccurrence)
                }
            }
            eventOccurrences
        }.let { ArrayList(it) }
    }

    private fun syncWeekScrollIfNeededAndPrepareEventsForDay(dayKeyIn: Long) {
        synchronized(calendarState.weeks) {
            // Select the desired day key and make sure the month is already set, otherwise fail
            val day: CalendarDay? = calendarState.weeks.filter {
                // Only weeks of the day's own month are searched, which skips the offset days that
                // other months' weeks also show.
                it.monthKey == dayKeyIn.dayKeyToMonthKey()
            }.flatMap {
                it.days
            }.firstOrNull {
                it.dayKey == dayKeyIn
            }
            if (calendarState.isMonthMode) { // if month is mode, select the relevant week that has the proposed day
                val weekIndex: Int =
                    calendarState.weeks.indexOfFirst { day != null && it.id == day.weekId }
                viewModelScope.launch {
                    // The timestamp is only changed when the week really differs, so selecting a
                    // day inside the visible week does not scroll.
                    if (calendarState.currentWeekIndex != weekIndex) { // perform scrolling adjustment only if the calculated index is not the current one
                        calendarState.currentWeekIndex = weekIndex
                        calendarState.weekScrollRequestTimestamp = System.currentTimeMillis()
                    }
                }
            }
            // select the proposed day week's month config and its existing data
            val month: CalendarMonthConfig? =
                calendarState.months.firstOrNull { it.monthKey == dayKeyIn.dayKeyToMonthKey() }
            // If the month is unknown or has no slot in monthsData, the method returns without
            // changing eventsForDay.
            val monthData: MonthDataState = monthsData.getOrNull(month?.ordinal ?: -1) ?: return

            // Error shows NoContent, Idle and Loading show a loading row, and DataReady shows the
            // events stored on the CalendarDay itself rather than the raw month payload.
            calendarState.eventsForDay = when (monthData) {
                is MonthDataState.Error -> listOf(EventListRow.NoContent)
                is MonthDataState.Idle, is MonthDataState.Loading -> {
                    listOf(EventListRow.Loading)
                }

                is MonthDataState.DataReady -> {
                    // A day with no events, or a day that was not found, becomes a single
                    // NoContent row.
                    day?.events?.map<IEvent,EventListRow> { EventListRow.Event(event = it) }?.ifEmpty {
                        listOf(EventListRow.NoContent)
                    } ?: listOf(EventListRow.NoContent)
                }
            }
        }

    }
}
