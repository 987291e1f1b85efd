/*
 * Registers UpcomingCalendarEventsViewModel with Hilt's view model lookup through two Dagger
 * modules that share one key string. BindsModule maps the view model under that string in the
 * HiltViewModelMap, and KeyModule contributes the same string to the key set. Both literals must
 * stay identical for the lookup to succeed.
 */
package com.melrorel.fragment.events;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpcomingCalendarEventsViewModel_HiltModules {
  private UpcomingCalendarEventsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.melrorel.fragment.events.UpcomingCalendarEventsViewModel")
    public abstract ViewModel binds(UpcomingCalendarEventsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.melrorel.fragment.events.UpcomingCalendarEventsViewModel";
    }
  }
}
