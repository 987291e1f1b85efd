/*
 * Fills BaseFragment's injected locationManager field from a Dagger Provider. The constructor and
 * create only store the provider. injectMembers asks the provider on each call and writes the
 * value straight into the field, so that field must stay non-private and reachable from this
 * package.
 */
package com.melrorel.fragment;

import com.melrorel.utils.location.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  public BaseFragment_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<LocationManager> locationManagerProvider) {
    return new BaseFragment_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(BaseFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
