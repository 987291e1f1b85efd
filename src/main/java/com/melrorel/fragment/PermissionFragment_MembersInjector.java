/*
 * Fills PermissionFragment's LocationManager fields from two providers. The first serves the field
 * set through BaseFragment_MembersInjector, and the second serves the field on PermissionFragment
 * itself. injectMembers calls each provider's get once per call, filling the base-class field
 * before the subclass field.
 */
package com.melrorel.fragment;

import com.melrorel.utils.location.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionFragment_MembersInjector implements MembersInjector<PermissionFragment> {
  private final Provider<LocationManager> baseLocationManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  // The order of the two providers must match the order used by create and injectMembers.
  public PermissionFragment_MembersInjector(Provider<LocationManager> baseLocationManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.baseLocationManagerProvider = baseLocationManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<PermissionFragment> create(
      Provider<LocationManager> baseLocationManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new PermissionFragment_MembersInjector(baseLocationManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(PermissionFragment instance) {
    BaseFragment_MembersInjector.injectLocationManager(instance, baseLocationManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(PermissionFragment instance,
      LocationManager locationManager) {
    // Assigns the field directly, so PermissionFragment's locationManager has to stay visible
    // within the package rather than private.
    instance.locationManager = locationManager;
  }
}
