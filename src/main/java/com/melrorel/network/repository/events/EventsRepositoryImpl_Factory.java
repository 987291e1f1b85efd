/*
 * Produces EventsRepositoryImpl instances for Dagger from providers of a session, a device UUID
 * factory and a location manager. The factory resolves nothing until get, which pulls one value
 * from each provider in constructor order and passes them to newInstance. newInstance can also
 * build a repository directly from dependencies that are already resolved.
 */
package com.melrorel.network.repository.events;

import com.melrorel.utils.DeviceUuidFactory;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsRepositoryImpl_Factory implements Factory<EventsRepositoryImpl> {
  private final Provider<TBSession> sessionProvider;

  private final Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public EventsRepositoryImpl_Factory(Provider<TBSession> sessionProvider,
      Provider<DeviceUuidFactory> deviceUuidFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.deviceUuidFactoryProvider = deviceUuidFactoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public EventsRepositoryImpl get() {
    // A new repository comes back on every call, and if any provider throws, the constructor is
    // never reached.
    return newInstance(sessionProvider.get(), deviceUuidFactoryProvider.get(), locationManagerProvider.get());
  }

  public static EventsRepositoryImpl_Factory create(Provider<TBSession> sessionProvider,
      Provider<DeviceUuidFactory> deviceUuidFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new EventsRepositoryImpl_Factory(sessionProvider, deviceUuidFactoryProvider, locationManagerProvider);
  }

  public static EventsRepositoryImpl newInstance(TBSession session,
      DeviceUuidFactory deviceUuidFactory, LocationManager locationManager) {
    return new EventsRepositoryImpl(session, deviceUuidFactory, locationManager);
  }
}
