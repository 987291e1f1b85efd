/*
 * Builds PersonalizeViewModel instances for Dagger from three providers, one per constructor
 * argument. The constructor and create() only store the providers, so no dependency is resolved
 * until get() runs. Each get() then pulls a value from every provider and hands the three to
 * newInstance. newInstance is the one place that calls the view model's constructor, so its
 * argument order has to match that constructor.
 */
package com.melrorel.fragment.dream.personalize;

import androidx.lifecycle.SavedStateHandle;

import com.melrorel.useCases.dream.RemoveDreamFromListUseCase;
import com.melrorel.useCases.dream.UpdateDreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizeViewModel_Factory implements Factory<PersonalizeViewModel> {
  private final Provider<UpdateDreamUseCase> updateDreamProvider;

  private final Provider<RemoveDreamFromListUseCase> removeDreamProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PersonalizeViewModel_Factory(Provider<UpdateDreamUseCase> updateDreamProvider,
      Provider<RemoveDreamFromListUseCase> removeDreamProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.updateDreamProvider = updateDreamProvider;
    this.removeDreamProvider = removeDreamProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PersonalizeViewModel get() {
    // Providers are resolved in declaration order on every call, and a new view model is
    // constructed each time rather than reused.
    return newInstance(updateDreamProvider.get(), removeDreamProvider.get(), savedStateHandleProvider.get());
  }

  public static PersonalizeViewModel_Factory create(
      Provider<UpdateDreamUseCase> updateDreamProvider,
      Provider<RemoveDreamFromListUseCase> removeDreamProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PersonalizeViewModel_Factory(updateDreamProvider, removeDreamProvider, savedStateHandleProvider);
  }

  public static PersonalizeViewModel newInstance(UpdateDreamUseCase updateDreamUseCase,
      RemoveDreamFromListUseCase removeDreamFromListUseCase, SavedStateHandle savedStateHandle) {
    return new PersonalizeViewModel(updateDreamUseCase, removeDreamFromListUseCase, savedStateHandle);
  }
}
