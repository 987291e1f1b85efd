/*
 * Builds a ContentRepository for a Dagger graph from three inputs: a TBSession, a
 * DeviceUuidFactory and a LocationManager, each taken from its own provider. get() pulls all
 * three, then passes them to NetworkModule.INSTANCE.provideContentRepository. The static create
 * and provideContentRepository methods let callers either wrap providers or call the module
 * directly with ready values.
 */
package com.melrorel.di;

import com.melrorel.network.repository.content.ContentRepository;
import com.melrorel.utils.DeviceUuidFactory;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideContentRepositoryFactory implements Factory<ContentRepository> {
  private final Provider<TBSession> sessionProvider;

  private final Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public NetworkModule_ProvideContentRepositoryFactory(Provider<TBSession> sessionProvider,
      Provider<DeviceUuidFactory> deviceUuidFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.deviceUuidFactoryProvider = deviceUuidFactoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public ContentRepository get() {
    // The providers are asked in argument order, session first, then device UUID factory, then
    // location manager. If any of them throws, the repository is never built and later providers
    // are not asked.
    return provideContentRepository(sessionProvider.get(), deviceUuidFactoryProvider.get(), locationManagerProvider.get());
  }

  public static NetworkModule_ProvideContentRepositoryFactory create(
      Provider<TBSession> sessionProvider, Provider<DeviceUuidFactory> deviceUuidFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    // Only stores the three providers; none of them is asked for a value until get() runs.
    return new NetworkModule_ProvideContentRepositoryFactory(sessionProvider, deviceUuidFactoryProvider, locationManagerProvider);
  }

  public static ContentRepository provideContentRepository(TBSession session,
      DeviceUuidFactory deviceUuidFactory, LocationManager locationManager) {
    // A null result from the module method turns into a NullPointerException, so the repository
    // handed out is never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideContentRepository(session, deviceUuidFactory, locationManager));
  }
}
