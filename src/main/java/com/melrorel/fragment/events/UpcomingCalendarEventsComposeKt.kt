/*
 * Draws a calendar panel with a month and year title, back and forward chevrons, a divider, a
 * weekday header row and either a month pager or a week pager, chosen by state.isMonthMode. All
 * displayed values come from CalendarState, and every user action goes back out through
 * state.actions. Each pager works in two directions. A change to a scroll-request timestamp
 * animates it to the state's current index, and each settled page is reported back with the
 * pager's scroll limits.
 */
package com.melrorel.fragment.events

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.melrorel.bigisland.R
import com.melrorel.component.calendar.CalendarState
import com.melrorel.component.calendar.CalendarWeek
import com.melrorel.component.calendar.MonthView
import com.melrorel.utils.compose.ModifierCacheHolder
import com.melrorel.utils.compose.baseClickable
import com.melrorel.utils.compose.fontBold
import com.melrorel.utils.compose.fonts

/**
 * Header composable; it reads its labels and navigation flags straight from state, so it reflects
 * them on each recomposition after the state changes.
 */
@Composable
fun CalendarContent(state: CalendarState) {
    // Resolved once per composition and captured by the span styles, the tints and the drawBehind
    // lambdas below.
    val blackText = colorResource(R.color.ui_mode_black_text)
    val whiteBg = colorResource(R.color.ui_mode_white_bg)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind { drawRect(whiteBg) }
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
            ) {
                // SpaceBetween pushes the title to the start edge and the chevron pair to the end
                // edge.
                Row(
                    modifier = Modifier
                        .padding(top = 24.dp, bottom = 12.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Two spans share size and font but differ in weight, so the month shows bold
                    // and the year normal. The trailing space in the month span is the only
                    // separator, so labels "M" and "Y" render as "M Y".
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = blackText,
                                    fontSize = 24.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = fonts
                                )
                            ) {
                                append("${state.labelMonth} ")
                            }
                            withStyle(
                                SpanStyle(
                                    color = blackText,
                                    fontSize = 24.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = fonts
                                )
                            ) {
                                append(state.labelYear)
                            }
                        }
                    )
                    Row {
                        Image(
                            painter = rememberAsyncImagePainter(R.drawable.ic_circle_chevron_left),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .size(24.dp)
                                .baseClickable {
                                    // Taps while canGoBack is false do nothing, and the icon is
                                    // tinted at half alpha to match. isMonthMode tells the action
                                    // whether the step is a month or a week.
                                    if (state.canGoBack) {
                                        state.actions.goBack(state.isMonthMode)
                                    }
                                },
                            colorFilter = ColorFilter.tint(
                                blackText.copy(alpha = if (state.canGoBack) 1f else 0.5f)
                            )
                        )
                        Image(
                            painter = rememberAsyncImagePainter(R.drawable.ic_circle_chevron_right),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .size(24.dp)
                                .baseClickable {
                                    // Same guard as the back chevron, driven by canGoForward.
                                    if (state.canGoForward) {
                                        state.actions.goForward(state.isMonthMode)
                                    }
                                },
                            colorFilter = ColorFilter.tint(
                                blackText.copy(alpha = if (state.canGoForward) 1f else 0.5f)
                            )
                        )
                    }
                }
                // A 1dp divider drawn in the text colour at 10% alpha.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .drawBehind {
                            drawRect(blackText.copy(alpha = 0.1f))
                        }
                )
            }
            // Both pagers pass this callback through as onMonthReady, so a month or week view
            // reports its ordinal and month key.
            Calendar(state, state.actions::onMonthViewReady)
        }
    }
}

/**
 * Lays out seven weekday labels above whichever pager matches the current mode, and forwards
 * onMonthReady unchanged to it.
 */
@Composable
private fun Calendar(state: CalendarState, onMonthReady: (cacheKey: Int, heightPx: Int) -> Unit) {
    // Remembered so the list is built once; the order runs Monday to Sunday, and each label takes
    // weight 1f, an equal seventh of the row.
    val weekDays = remember { listOf("M", "T", "W", "T", "F", "S", "S") }
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(top = 10.dp, bottom = 7.dp)
                .fillMaxWidth()
        ) {
            weekDays.forEach { dayLabel ->
                Text(
                    text = dayLabel,
                    modifier = Modifier.weight(1f),
                    style = fontBold.copy(
                        color = colorResource(R.color.ui_mode_black_text),
                        fontSize = 16.sp
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }
        // Only one branch is composed at a time. When the mode flips, the other pager leaves
        // composition and loses its remembered pager state, so it restarts from the current index
        // the next time it appears.
        if (state.isMonthMode) {
            FullCalendar(state, onMonthReady)
        } else {
            WeekCalendar(state, onMonthReady)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FullCalendar(state: CalendarState, onMonthReady: (cacheKey: Int, heightPx: Int) -> Unit) {
    // initialPage is read only when the pager state is first created. The page-count lambda reads
    // state.months.size each time it is invoked.
    val monthPagerState = rememberPagerState(initialPage = state.currentMonthIndex) { state.months.size }

    // A timestamp of zero counts as no request, so the first composition does not animate. Any new
    // positive value restarts the effect, and the pager animates to whatever currentMonthIndex
    // holds at that moment.
    LaunchedEffect(state.monthScrollRequestTimestamp) {
        snapshotFlow { state.monthScrollRequestTimestamp }.collect { ts ->
            if (ts > 0L) monthPagerState.animateScrollToPage(state.currentMonthIndex)
        }
    }
    LaunchedEffect(monthPagerState) {
        // settledPage emits its starting value first, so onMonthChanged fires once at start-up and
        // again after each swipe or animation settles. On the last page canScrollForward is false;
        // on page 0 canScrollBackward is false.
        snapshotFlow { monthPagerState.settledPage }.collect { page ->
            state.actions.onMonthChanged(
                state.months[page].id, page,
                monthPagerState.canScrollForward,
                monthPagerState.canScrollBackward
            )
        }
    }

    // One holder is remembered per pager and handed to every page, so all pages share it.
    val holder = remember { ModifierCacheHolder() }
    // Each page shows months[page] with the same selected day and colour; day taps go to
    // onDayClicked.
    HorizontalPager(
        state = monthPagerState,
        verticalAlignment = Alignment.Top
    ) { page ->
        MonthView(
            modifierCacheHolder = holder,
            monthConfig = state.months[page],
            selectedDayKey = state.selectedDayKey,
            mainColor = Color(state.companionColor),
            onDayChanged = state.actions::onDayClicked,
            onMonthReady = onMonthReady
        )
    }
}

/**
 * Mirrors FullCalendar over state.weeks, but on settle it reports the week's monthKey instead of a
 * month id.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun WeekCalendar(state: CalendarState, onMonthReady: (cacheKey: Int, heightPx: Int) -> Unit) {
    // As with the month pager, currentWeekIndex only sets the first page, and the page count
    // follows state.weeks.size.
    val weekPagerState = rememberPagerState(initialPage = state.currentWeekIndex) { state.weeks.size }

    LaunchedEffect(state.weekScrollRequestTimestamp) {
        snapshotFlow { state.weekScrollRequestTimestamp }.collect { ts ->
            if (ts > 0L) weekPagerState.animateScrollToPage(state.currentWeekIndex)
        }
    }
    LaunchedEffect(weekPagerState) {
        // onWeekChanged receives the settled week's monthKey, its page index and both scroll
        // limits, starting with the initial page.
        snapshotFlow { weekPagerState.settledPage }.collect { page ->
            state.actions.onWeekChanged(
                state.weeks[page].monthKey, page,
                weekPagerState.canScrollForward,
                weekPagerState.canScrollBackward
            )
        }
    }

    // This pager gets its own holder, separate from the month pager's.
    val holder = remember { ModifierCacheHolder() }
    // Each page renders the week at that index, with the same selection, colour and callbacks as
    // the month pages.
    HorizontalPager(
        state = weekPagerState,
        verticalAlignment = Alignment.Top
    ) { page ->
        CalendarWeek(
            modifierCacheHolder = holder,
            week = state.weeks[page],
            selectedDayKey = state.selectedDayKey,
            mainColor = Color(state.companionColor),
            onDayChanged = state.actions::onDayClicked,
            onMonthReady = onMonthReady
        )
    }
}
