package com.melrorel.fragment.events;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor generates for @AndroidEntryPoint UpcomingCalendarEventsFragment, whose superclass is itself an
 * entry point: the parent's component manager, and injection of this class's members.
 */
public abstract class Hilt_UpcomingCalendarEventsFragment extends CalendarViewFragment {
  private boolean injected = false;

  Hilt_UpcomingCalendarEventsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes sure members are injected once, even if inject() is called more than once
    // during the fragment's life.
    if (!injected) {
      injected = true;
      ((UpcomingCalendarEventsFragment_GeneratedInjector) this.generatedComponent()).injectUpcomingCalendarEventsFragment(UnsafeCasts.<UpcomingCalendarEventsFragment>unsafeCast(this));
    }
  }
}
