/*
 * Shows a calendar and the events of the selected day as a Compose view inside this fragment, with
 * both parts reading the view model's calendar state. Toolbar buttons switch the calendar mode or
 * open a map-with-list page. Views tagged with an event open that event's details. View-model
 * effects are collected against the view lifecycle, so setupObservers has to run after the view
 * exists, which is why onViewCreated calls it.
 */
package com.melrorel.fragment.events

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.melrorel.bigisland.R
import com.melrorel.entities.realm.EventRealmModel
import com.melrorel.fragment.EventDetailFragment
import com.melrorel.fragment.FragmentHelper
import com.melrorel.fragment.newview.MapWithListFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpcomingCalendarEventsFragment : Hilt_UpcomingCalendarEventsFragment() {
    private val viewModel: UpcomingCalendarEventsViewModel by viewModels()

    override fun getTitle(res: Resources): String {
        return getString(R.string.menu_event)
    }

    /**
     * The same two ids are matched in onClick.
     */
    override fun getExtraImgButtonIds(): IntArray {
        return intArrayOf(R.id.event_calendar, R.id.event_list)
    }

    /**
     * Has no body, so a refresh request leaves the shown content unchanged.
     */
    override fun refresh() {  }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val context = container.context
        return ComposeView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setContent {
                // Read inside the composition so the colour resolves against the current
                // resources.
                val bgColor = colorResource(R.color.ui_mode_list_bg)
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .drawBehind {
                            // Paints the whole column area with the background colour before its
                            // children draw.
                            drawRect(
                                color = bgColor
                            )
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CalendarContent(state = viewModel.calendarState)
                    // weight(1f) gives the list all the height left below the calendar, so the
                    // list scrolls within the remaining space.
                    EventsList(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .weight(1f),
                        list = viewModel.calendarState.eventsForDay,
                        onEventClick = viewModel.calendarState.actions::onEventClicked
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    override fun onClick(v: View) {
        val tag = v.tag
        // The tag check runs before the id switch, so any clicked view carrying an event opens
        // that event's details with its own start and end dates, whatever its id.
        if (tag is EventRealmModel) {
            FragmentHelper.addPage(this, EventDetailFragment.newInstance(tag, tag.start_date, tag.end_date))
            return
        }

        when (v.id) {
            // The icon and the ChangeMode event both use isMonthMode as read before the view model
            // handles the change. For example, when it is true, ic_calendar is set and
            // ChangeMode(true) is sent.
            R.id.event_calendar -> {
                (v as? AppCompatImageView)?.setImageResource(
                    if (viewModel.calendarState.isMonthMode) R.drawable.ic_calendar
                    else R.drawable.ic_calendar_days
                )
                viewModel.handleEvent(
                    com.melrorel.fragment.events.UpcomingCalendarEventsEvent.ChangeMode(viewModel.calendarState.isMonthMode)
                )
            }
            R.id.event_list -> {
                FragmentHelper.addPage(this, MapWithListFragment.newInstance(R.id.app_events))
            }
        }
    }

    private fun setupObservers() {
        viewModel.effect
            .onEach { effect ->
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    when (effect) {
                        is UpcomingCalendarEventsEffect.OpenEventDetails -> {
                            openEventDetails(effect.eventId)
                        }
                    }
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun openEventDetails(eventId: String) {
        runCatching {
            // runCatching takes an inline lambda, so this return exits openEventDetails itself. A
            // non-numeric id such as "abc" opens nothing, and an exception thrown by addPage is
            // caught and dropped.
            val id = eventId.toIntOrNull() ?: return
            FragmentHelper.addPage(this, EventDetailFragment.newInstance(id))
        }
    }
}
