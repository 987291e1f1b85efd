/*
 * Builds TrailsListViewModel instances by drawing one value from each of four providers per get
 * call and passing them, in a fixed order, to the view model's constructor. create and the
 * constructor only store the providers. Nothing is resolved until get runs, so each view model
 * gets whatever the providers return at that moment.
 */
package com.melrorel.presentation.ui.trailList;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.melrorel.useCases.trailsList.GetTrailListUseCase;
import com.melrorel.useCases.trailsList.GetTrailsForDreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrailsListViewModel_Factory implements Factory<TrailsListViewModel> {
  private final Provider<Context> contextProvider;

  // Supplies the SavedStateHandle for the view model being created on each get call.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetTrailsForDreamUseCase> getTrialsForDreamUseCaseProvider;

  private final Provider<GetTrailListUseCase> getTrailListUseCaseProvider;

  public TrailsListViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTrailsForDreamUseCase> getTrialsForDreamUseCaseProvider,
      Provider<GetTrailListUseCase> getTrailListUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getTrialsForDreamUseCaseProvider = getTrialsForDreamUseCaseProvider;
    this.getTrailListUseCaseProvider = getTrailListUseCaseProvider;
  }

  @Override
  public TrailsListViewModel get() {
    // The argument order must match newInstance: context, saved state, dream-trails use case,
    // trail-list use case.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), getTrialsForDreamUseCaseProvider.get(), getTrailListUseCaseProvider.get());
  }

  public static TrailsListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTrailsForDreamUseCase> getTrialsForDreamUseCaseProvider,
      Provider<GetTrailListUseCase> getTrailListUseCaseProvider) {
    return new TrailsListViewModel_Factory(contextProvider, savedStateHandleProvider, getTrialsForDreamUseCaseProvider, getTrailListUseCaseProvider);
  }

  // Lets a caller that already holds all four dependencies build the view model directly, without
  // going through the providers.
  public static TrailsListViewModel newInstance(Context context, SavedStateHandle savedStateHandle,
      GetTrailsForDreamUseCase getTrialsForDreamUseCase, GetTrailListUseCase getTrailListUseCase) {
    return new TrailsListViewModel(context, savedStateHandle, getTrialsForDreamUseCase, getTrailListUseCase);
  }
}
