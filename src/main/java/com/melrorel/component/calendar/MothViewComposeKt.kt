/*
 * Renders a month grid in Compose. MonthView lays out each week of a CalendarMonthConfig as a row
 * through CalendarWeek, and each week lays out its days as square cells through
 * CalendarDayContent. The selected day key is passed down unchanged to every cell, and taps travel
 * back up through onDayChanged. Modifiers come from a ModifierCacheHolder by string key, so one
 * instance is shared wherever the same key is used. Each cell stacks a faint range background, a
 * selection circle and the day number.
 */
package com.melrorel.component.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.bigisland.R
import com.melrorel.utils.compose.ModifierCacheHolder
import com.melrorel.utils.compose.baseClickable
import com.melrorel.utils.compose.fontRegular
import kotlinx.coroutines.launch

// Each day takes one seventh of the week row.
private const val dayWeight = 1f / 7f

@Composable
fun MonthView(
    modifierCacheHolder: ModifierCacheHolder,
    modifier: Modifier = Modifier,
    monthConfig: CalendarMonthConfig,
    selectedDayKey:Long,
    mainColor: Color,
    onDayChanged: (Long) -> Unit,
    onMonthReady: (Int, Int) -> Unit
) {
    // The key is the constant true, so this runs once when MonthView enters composition and is not
    // repeated if a later recomposition passes a different monthConfig.
    LaunchedEffect(true) {
        onMonthReady(monthConfig.ordinal, monthConfig.monthKey)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = modifierCacheHolder.getOrCreate("days_column") {
                Modifier
                    .padding(top = 2.dp, bottom = 2.dp)
                    .drawBehind {
                        drawRect(Color.Transparent)
                    }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            monthConfig.weeks.forEach {
                // The trailing lambda given as onMonthReady does nothing, so the per-week reports
                // from CalendarWeek go nowhere and only MonthView's own call reaches the caller.
                CalendarWeek(modifierCacheHolder,it,selectedDayKey,mainColor,onDayChanged){_,_ ->}
            }
        }
    }
}

@Composable
fun CalendarWeek(modifierCacheHolder: ModifierCacheHolder,week:CalendarWeek,selectedDayKey:Long,mainColor: Color, onDayChanged: (Long) -> Unit,onMonthReady: (Int, Int) -> Unit) {
    // Runs once per week row on first composition, with the same constant-key behaviour as in
    // MonthView.
    LaunchedEffect(true) {
        onMonthReady(week.monthOrdinal, week.monthKey)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        week.days.forEach { day ->
            CalendarDayContent(
                modifier = modifierCacheHolder.getOrCreate("day_content") {
                    Modifier
                        .weight(dayWeight)
                        .aspectRatio(1f)
                },
                mainColor = mainColor,
                selectedDayKey = selectedDayKey,
                day = day,
                onDayChanged = onDayChanged
            )
        }
    }
}

@Composable
private fun CalendarDayContent(
    modifier: Modifier,
    mainColor: Color,
    selectedDayKey: Long,
    day: CalendarDay,
    onDayChanged: (Long) -> Unit
) {
    val scope = rememberCoroutineScope()

    val selectedBg = colorResource(R.color.ui_mode_black_text)
    val textColor = colorResource(R.color.ui_mode_black_text)
    val selectedTextColor = colorResource(R.color.ui_mode_white_text)
    // Unlike the circle check further down, this ignores isFromOffset, so an offset day whose key
    // matches gets the bold selected text styling but no circle.
    val isSelected = day.dayKey == selectedDayKey

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.padding(vertical = 6.dp).baseClickable {
                // Taps on offset days are dropped here, so onDayChanged only ever receives keys of
                // days that are not from the offset.
                scope.launch {
                    if (!day.isFromOffset) {
                        onDayChanged(day.dayKey)
                    }
                }
            }.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The range background sits under the selection circle and text, and everything it
            // draws is faded to 15% opacity.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(.15f)
                    .drawBehind {
                        when (day.backgroundStyle) {
                            CalendarDayBackgroundStyle.None -> Unit

                            CalendarDayBackgroundStyle.Point -> {
                                drawCircle(color = mainColor)
                            }

                            // Start draws a circle plus a rectangle from the horizontal middle to
                            // the right edge, so the shape runs into the next cell. End mirrors
                            // this on the left half, and Continuation fills the whole cell, so
                            // consecutive cells join into one band.
                            CalendarDayBackgroundStyle.Start -> {
                                drawCircle(color = mainColor)
                                drawRect(
                                    color = mainColor,
                                    topLeft = Offset(size.width / 2, 0f)
                                )
                            }

                            CalendarDayBackgroundStyle.Continuation -> {
                                drawRect(color = mainColor)
                            }

                            CalendarDayBackgroundStyle.End -> {
                                drawRect(
                                    color = mainColor,
                                    size = Size(size.width / 2f, size.height)
                                )
                                drawCircle(color = mainColor)
                            }
                        }
                    },
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .drawBehind {
                        // The circle is mainColor when the day has events and selectedBg
                        // otherwise.
                        if (day.dayKey == selectedDayKey && !day.isFromOffset) {
                            drawCircle(
                                color = if (day.hasEvents) mainColor else selectedBg
                            )
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                // Selected days with events get white text on the mainColor circle, and other
                // selected days use selectedTextColor. Offset days are drawn at 10% opacity in
                // every branch.
                Text(
                    text = day.dayNumber,
                    style = fontRegular.copy(
                        fontSize = 16.sp,
                        color = when {
                            isSelected && day.hasEvents -> Color.White
                            isSelected -> selectedTextColor
                            else -> textColor
                        }.copy(alpha = if (day.isFromOffset) .1f else 1f),
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                    )
                )
            }

        }
    }
}
