/*
 * Supplies the UpcomingCalendarEventsViewModel key string to Dagger by calling KeyModule.provide()
 * and rejecting a null result. create() returns one shared instance, built lazily on first access
 * to the nested holder class.
 */
package com.melrorel.fragment.events;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpcomingCalendarEventsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpcomingCalendarEventsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpcomingCalendarEventsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpcomingCalendarEventsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpcomingCalendarEventsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
