/*
 * Renders a scrollable list of event rows with Jetpack Compose, showing each row as an event card,
 * a loading indicator or a no-content message. EventsList picks a private composable for each
 * EventListRow variant. Event cards report their event id through onEventClick when tapped. The
 * loader hosts a ProgressBarWithBall view through AndroidView and passes it a value from an
 * infinite Compose transition whenever that value changes.
 */
package com.melrorel.fragment.events

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.melrorel.bigisland.R
import com.melrorel.component.ProgressBarWithBall
import com.melrorel.fragment.events.models.EventListRow
import com.melrorel.fragment.events.models.IEvent
import com.melrorel.utils.compose.ImageFromUrl
import com.melrorel.utils.compose.baseClickable
import com.melrorel.utils.compose.fontBold
import com.melrorel.utils.compose.fontRegular

@Composable
fun EventsList(
    modifier: Modifier,
    list: List<EventListRow>,
    onEventClick: (item: String) -> Unit,
) {
    LazyColumn(modifier) {
        items(list) {
            // Row kinds that match none of the three branches hit the empty else branch and draw
            // nothing.
            when (it) {
                is EventListRow.Event -> Event(it.event, onEventClick)
                EventListRow.Loading -> Loader()
                EventListRow.NoContent -> NoContent()
                else -> {}
            }
        }
    }
}

@Composable
private fun Event(event: IEvent, onEventClick: (item: String) -> Unit = {}) {

    // Fixes the card's width-to-height ratio, so height follows the available width: a 351dp-wide
    // card is 351 / 2.7421875 = 128dp tall.
    val ratio = remember { 2.7421875f }

    // The clip is applied before the children are drawn, so the background image and its dark
    // overlay get rounded 5dp corners.
    Box(Modifier
        .padding(vertical = 5.dp)
        .fillMaxWidth()
        .aspectRatio(ratio)
        .clip(RoundedCornerShape(5.dp))
        .baseClickable(action = { onEventClick(event.id) })
    ) {
        ImageFromUrl(
            Modifier
                .fillMaxSize()
                .drawWithContent {
                    // The content is drawn first and the rect second, so the half-transparent
                    // black layer darkens the loaded image behind the white text. Swapping the two
                    // calls would paint the image over the overlay.
                    drawContent()
                    drawRect(Color.Black.copy(alpha = 0.5f))
                },
            event.backgroundPhotoUrl,
            ContentScale.Crop
        )
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The name is capped at one line with an ellipsis, and the horizontal padding keeps
            // long names away from the card edges.
            Text(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 2.dp),
                text = event.name,
                overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = fontBold.copy(color = Color.White, fontSize = 20.sp)
            )
            // The date has no horizontal padding, so a long date can run to the card edges before
            // it is ellipsized.
            Text(
                text = event.formattedDate,
                overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = fontRegular.copy(color = Color.White, fontSize = 20.sp)
            )
        }
    }
}

@Composable
private fun Loader() {
    Box(Modifier
        .fillMaxWidth()
        .height(100.dp),
        contentAlignment = Alignment.Center
    ) {
        val infiniteTransition = rememberInfiniteTransition()
        // The value runs from 1 to 0 over 2500 ms with fast-out-slow-in easing, then reverses back
        // to 1, so one full cycle takes 5000 ms.
        val alfa by infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 2500, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            )
        )
        // The factory creates the view and colors it with main_color. Because update reads the
        // animated state, it runs again on each animation frame and passes the current value to
        // applyInterpolatedTime.
        AndroidView(
            factory = {
                ProgressBarWithBall(it).apply {
                    init(
                        ContextCompat.getColor(
                            it,
                            R.color.main_color
                        )
                    )
                }
            },
            modifier = Modifier.wrapContentSize(),
            update = { it.applyInterpolatedTime(alfa) }
        )
    }
}


@Composable
private fun NoContent() {
    Box(Modifier
        .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The two paddings stack: the first adds 12dp horizontally and none vertically, the second
        // adds 35dp above and below.
        Text(
            text = stringResource(R.string.no_events_currenty_avaiable),
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 0.dp)
                .padding(vertical = 35.dp),
            style = fontRegular.copy(color = colorResource(R.color.grey51), fontSize = 20.sp)
        )
    }
}
