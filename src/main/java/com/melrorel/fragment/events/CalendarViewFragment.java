package com.melrorel.fragment.events;

import com.melrorel.fragment.BaseFragment;

/**
 * Base of the event calendar pages; the subclass builds the calendar and its event list.
 */
public abstract class CalendarViewFragment extends BaseFragment {
}
