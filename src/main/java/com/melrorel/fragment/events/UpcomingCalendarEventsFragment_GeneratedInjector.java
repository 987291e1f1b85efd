/*
 * Lets a component fill the injected members of an UpcomingCalendarEventsFragment.
 */
package com.melrorel.fragment.events;

public interface UpcomingCalendarEventsFragment_GeneratedInjector {
  void injectUpcomingCalendarEventsFragment(
      UpcomingCalendarEventsFragment upcomingCalendarEventsFragment);
}
