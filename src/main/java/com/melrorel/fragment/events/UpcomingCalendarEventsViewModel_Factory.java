/*
 * Builds UpcomingCalendarEventsViewModel instances for Dagger from a single provider of its use
 * case. create() and the constructor only wrap that provider, so the use case is fetched only when
 * get() runs. get() passes it to newInstance, which is the one place that calls the view model's
 * constructor, so each get() produces a new view model.
 */
package com.melrorel.fragment.events;

import com.melrorel.useCases.events.GetUpcomingCalendarEventsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpcomingCalendarEventsViewModel_Factory implements Factory<UpcomingCalendarEventsViewModel> {
  private final Provider<GetUpcomingCalendarEventsUseCase> getUpcomingCalendarEventsUseCaseProvider;

  public UpcomingCalendarEventsViewModel_Factory(
      Provider<GetUpcomingCalendarEventsUseCase> getUpcomingCalendarEventsUseCaseProvider) {
    this.getUpcomingCalendarEventsUseCaseProvider = getUpcomingCalendarEventsUseCaseProvider;
  }

  @Override
  public UpcomingCalendarEventsViewModel get() {
    return newInstance(getUpcomingCalendarEventsUseCaseProvider.get());
  }

  public static UpcomingCalendarEventsViewModel_Factory create(
      Provider<GetUpcomingCalendarEventsUseCase> getUpcomingCalendarEventsUseCaseProvider) {
    return new UpcomingCalendarEventsViewModel_Factory(getUpcomingCalendarEventsUseCaseProvider);
  }

  public static UpcomingCalendarEventsViewModel newInstance(
      GetUpcomingCalendarEventsUseCase getUpcomingCalendarEventsUseCase) {
    return new UpcomingCalendarEventsViewModel(getUpcomingCalendarEventsUseCase);
  }
}
