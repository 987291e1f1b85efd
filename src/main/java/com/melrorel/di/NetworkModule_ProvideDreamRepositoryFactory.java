/*
 * Builds a DreamRepository from a TBSession, a DeviceUuidFactory and a LocationManager, each read
 * from its own stored provider. get() resolves the three providers and hands the values to
 * NetworkModule.INSTANCE.provideDreamRepository. Callers that already hold the values can skip the
 * providers and call the static provideDreamRepository directly.
 */
package com.melrorel.di;

import com.melrorel.network.repository.dream.DreamRepository;
import com.melrorel.utils.DeviceUuidFactory;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDreamRepositoryFactory implements Factory<DreamRepository> {
  private final Provider<TBSession> sessionProvider;

  private final Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public NetworkModule_ProvideDreamRepositoryFactory(Provider<TBSession> sessionProvider,
      Provider<DeviceUuidFactory> deviceUuidFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.deviceUuidFactoryProvider = deviceUuidFactoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public DreamRepository get() {
    // Resolution runs left to right: session, then device UUID factory, then location manager. An
    // exception from an earlier provider stops the later ones from being asked.
    return provideDreamRepository(sessionProvider.get(), deviceUuidFactoryProvider.get(), locationManagerProvider.get());
  }

  public static NetworkModule_ProvideDreamRepositoryFactory create(
      Provider<TBSession> sessionProvider, Provider<DeviceUuidFactory> deviceUuidFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    // Building the factory only records the providers; no dependency is resolved until get() is
    // called.
    return new NetworkModule_ProvideDreamRepositoryFactory(sessionProvider, deviceUuidFactoryProvider, locationManagerProvider);
  }

  public static DreamRepository provideDreamRepository(TBSession session,
      DeviceUuidFactory deviceUuidFactory, LocationManager locationManager) {
    // Throws NullPointerException when the module method returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDreamRepository(session, deviceUuidFactory, locationManager));
  }
}
