/*
 * Builds an EventsRepository from a TBSession, a DeviceUuidFactory and a LocationManager, each
 * held behind its own provider. get() resolves all three and passes them to
 * NetworkModule.INSTANCE.provideEventsRepository. The static provideEventsRepository method runs
 * the same null-checked module call for callers that already have the three values.
 */
package com.melrorel.di;

import com.melrorel.network.repository.events.EventsRepository;
import com.melrorel.utils.DeviceUuidFactory;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideEventsRepositoryFactory implements Factory<EventsRepository> {
  private final Provider<TBSession> sessionProvider;

  private final Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public NetworkModule_ProvideEventsRepositoryFactory(Provider<TBSession> sessionProvider,
      Provider<DeviceUuidFactory> deviceUuidFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.deviceUuidFactoryProvider = deviceUuidFactoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public EventsRepository get() {
    // Providers are resolved in parameter order, session, then device UUID factory, then location
    // manager. If one throws, the later ones are skipped and no repository is built.
    return provideEventsRepository(sessionProvider.get(), deviceUuidFactoryProvider.get(), locationManagerProvider.get());
  }

  public static NetworkModule_ProvideEventsRepositoryFactory create(
      Provider<TBSession> sessionProvider, Provider<DeviceUuidFactory> deviceUuidFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    // Stores the providers without calling them; resolving waits until get().
    return new NetworkModule_ProvideEventsRepositoryFactory(sessionProvider, deviceUuidFactoryProvider, locationManagerProvider);
  }

  public static EventsRepository provideEventsRepository(TBSession session,
      DeviceUuidFactory deviceUuidFactory, LocationManager locationManager) {
    // Converts a null return from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEventsRepository(session, deviceUuidFactory, locationManager));
  }
}
