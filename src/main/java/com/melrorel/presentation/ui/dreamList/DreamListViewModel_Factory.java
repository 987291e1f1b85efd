/*
 * Builds DreamListViewModel objects from five providers: the session plus the CheckOffDream,
 * AddDreamToMyList, RemoveDreamFromList and RemoveReviewFromDream use cases. create only stores
 * the providers. get resolves all five and passes them to newInstance, whose parameter order must
 * match the DreamListViewModel constructor.
 */
package com.melrorel.presentation.ui.dreamList;

import com.melrorel.useCases.dream.AddDreamToMyListUseCase;
import com.melrorel.useCases.dream.CheckOffDreamUseCase;
import com.melrorel.useCases.dream.RemoveDreamFromListUseCase;
import com.melrorel.useCases.dream.RemoveReviewFromDreamUseCase;
import com.melrorel.utils.TBSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DreamListViewModel_Factory implements Factory<DreamListViewModel> {
  private final Provider<TBSession> sessionProvider;

  private final Provider<CheckOffDreamUseCase> checkOffProvider;

  private final Provider<AddDreamToMyListUseCase> addToListProvider;

  private final Provider<RemoveDreamFromListUseCase> removeFromListProvider;

  private final Provider<RemoveReviewFromDreamUseCase> removeReviewProvider;

  public DreamListViewModel_Factory(Provider<TBSession> sessionProvider,
      Provider<CheckOffDreamUseCase> checkOffProvider,
      Provider<AddDreamToMyListUseCase> addToListProvider,
      Provider<RemoveDreamFromListUseCase> removeFromListProvider,
      Provider<RemoveReviewFromDreamUseCase> removeReviewProvider) {
    this.sessionProvider = sessionProvider;
    this.checkOffProvider = checkOffProvider;
    this.addToListProvider = addToListProvider;
    this.removeFromListProvider = removeFromListProvider;
    this.removeReviewProvider = removeReviewProvider;
  }

  @Override
  public DreamListViewModel get() {
    // Providers are queried in constructor order, session first and review removal last. A
    // provider that throws leaves the rest unqueried, and no view model is built. Every successful
    // call returns a new view model.
    return newInstance(sessionProvider.get(), checkOffProvider.get(), addToListProvider.get(), removeFromListProvider.get(), removeReviewProvider.get());
  }

  public static DreamListViewModel_Factory create(Provider<TBSession> sessionProvider,
      Provider<CheckOffDreamUseCase> checkOffProvider,
      Provider<AddDreamToMyListUseCase> addToListProvider,
      Provider<RemoveDreamFromListUseCase> removeFromListProvider,
      Provider<RemoveReviewFromDreamUseCase> removeReviewProvider) {
    return new DreamListViewModel_Factory(sessionProvider, checkOffProvider, addToListProvider, removeFromListProvider, removeReviewProvider);
  }

  /**
   * Usable without any providers, for example with use cases built by hand, because it only
   * forwards its five arguments to the constructor in the same order.
   */
  public static DreamListViewModel newInstance(TBSession session,
      CheckOffDreamUseCase checkOffUseCase, AddDreamToMyListUseCase addToListUseCase,
      RemoveDreamFromListUseCase removeFromListUseCase,
      RemoveReviewFromDreamUseCase removeReviewUseCase) {
    return new DreamListViewModel(session, checkOffUseCase, addToListUseCase, removeFromListUseCase, removeReviewUseCase);
  }
}
