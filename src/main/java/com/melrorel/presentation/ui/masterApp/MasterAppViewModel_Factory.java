/*
 * Builds MasterAppViewModel objects from five providers: LoadTBAppUseCase,
 * LoadNearestTBAppUseCase, LoadTopTBAppUseCase, LoadCompanionUseCase and OfflineManager. The
 * factory only holds the providers until get runs. get resolves each provider once per call and
 * forwards the values to newInstance, the single place that invokes the MasterAppViewModel
 * constructor.
 */
package com.melrorel.presentation.ui.masterApp;

import com.melrorel.useCases.masterApp.LoadCompanionUseCase;
import com.melrorel.useCases.masterApp.LoadNearestTBAppUseCase;
import com.melrorel.useCases.masterApp.LoadTBAppUseCase;
import com.melrorel.useCases.masterApp.LoadTopTBAppUseCase;
import com.melrorel.utils.OfflineManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterAppViewModel_Factory implements Factory<MasterAppViewModel> {
  private final Provider<LoadTBAppUseCase> loadTBAppProvider;

  private final Provider<LoadNearestTBAppUseCase> loadNearestTBAppProvider;

  private final Provider<LoadTopTBAppUseCase> loadTopAppsProvider;

  private final Provider<LoadCompanionUseCase> loadCompanionDetailProvider;

  private final Provider<OfflineManager> offlineManagerProvider;

  public MasterAppViewModel_Factory(Provider<LoadTBAppUseCase> loadTBAppProvider,
      Provider<LoadNearestTBAppUseCase> loadNearestTBAppProvider,
      Provider<LoadTopTBAppUseCase> loadTopAppsProvider,
      Provider<LoadCompanionUseCase> loadCompanionDetailProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    this.loadTBAppProvider = loadTBAppProvider;
    this.loadNearestTBAppProvider = loadNearestTBAppProvider;
    this.loadTopAppsProvider = loadTopAppsProvider;
    this.loadCompanionDetailProvider = loadCompanionDetailProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public MasterAppViewModel get() {
    // Argument order follows the constructor: the three app loaders, then the companion loader,
    // then the offline manager. Because all five parameter types differ, passing the providers in
    // the wrong order here would fail to compile rather than mix them up silently.
    return newInstance(loadTBAppProvider.get(), loadNearestTBAppProvider.get(), loadTopAppsProvider.get(), loadCompanionDetailProvider.get(), offlineManagerProvider.get());
  }

  public static MasterAppViewModel_Factory create(
      Provider<LoadTBAppUseCase> loadTBAppProvider,
      Provider<LoadNearestTBAppUseCase> loadNearestTBAppProvider,
      Provider<LoadTopTBAppUseCase> loadTopAppsProvider,
      Provider<LoadCompanionUseCase> loadCompanionDetailProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    return new MasterAppViewModel_Factory(loadTBAppProvider, loadNearestTBAppProvider, loadTopAppsProvider, loadCompanionDetailProvider, offlineManagerProvider);
  }

  /**
   * Can be called with dependencies that are already built, with no providers at all, and returns
   * a new view model on every call.
   */
  public static MasterAppViewModel newInstance(LoadTBAppUseCase loadTBAppUseCase,
      LoadNearestTBAppUseCase loadNearestTBAppUseCase,
      LoadTopTBAppUseCase loadTopAppsUseCase, LoadCompanionUseCase loadCompanionUseCase,
      OfflineManager offlineManager) {
    return new MasterAppViewModel(loadTBAppUseCase, loadNearestTBAppUseCase, loadTopAppsUseCase, loadCompanionUseCase, offlineManager);
  }
}
