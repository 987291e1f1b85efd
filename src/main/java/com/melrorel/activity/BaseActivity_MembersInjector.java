/*
 * Fills BaseActivity's injected locationManager field from a provider. injectMembers asks the
 * provider for an instance each time it runs and assigns it through the static
 * injectLocationManager, which can also be called directly with a ready instance.
 */
package com.melrorel.activity;

import com.melrorel.utils.location.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<LocationManager> locationManagerProvider;

  public BaseActivity_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<LocationManager> locationManagerProvider) {
    return new BaseActivity_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(BaseActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
