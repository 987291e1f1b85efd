/*
 * Produces DreamOnlineRepositoryImpl instances for Dagger from providers of a session, a device
 * UUID factory and a location manager. create only wraps the three providers in a new factory. get
 * asks each provider for a value and passes them to newInstance. newInstance is the one call site
 * of the repository constructor and can also be called directly with dependencies that are already
 * built.
 */
package com.melrorel.network.repository.dream;

import com.melrorel.utils.DeviceUuidFactory;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DreamOnlineRepositoryImpl_Factory implements Factory<DreamOnlineRepositoryImpl> {
  private final Provider<TBSession> sessionProvider;

  private final Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public DreamOnlineRepositoryImpl_Factory(Provider<TBSession> sessionProvider,
      Provider<DeviceUuidFactory> deviceUuidFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.deviceUuidFactoryProvider = deviceUuidFactoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public DreamOnlineRepositoryImpl get() {
    // Each call builds a new repository, and whether the three arguments are shared objects
    // depends on what each provider returns.
    return newInstance(sessionProvider.get(), deviceUuidFactoryProvider.get(), locationManagerProvider.get());
  }

  public static DreamOnlineRepositoryImpl_Factory create(Provider<TBSession> sessionProvider,
      Provider<DeviceUuidFactory> deviceUuidFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new DreamOnlineRepositoryImpl_Factory(sessionProvider, deviceUuidFactoryProvider, locationManagerProvider);
  }

  public static DreamOnlineRepositoryImpl newInstance(TBSession session,
      DeviceUuidFactory deviceUuidFactory, LocationManager locationManager) {
    return new DreamOnlineRepositoryImpl(session, deviceUuidFactory, locationManager);
  }
}
