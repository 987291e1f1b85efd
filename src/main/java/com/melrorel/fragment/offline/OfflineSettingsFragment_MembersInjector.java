/*
 * Fills the injected fields of an OfflineSettingsFragment from two Dagger providers that are held
 * from construction on. injectMembers asks each provider for a value on every call. It writes the
 * location manager through the base fragment's injector first, then sets offlineManager directly.
 */
package com.melrorel.fragment.offline;

import com.melrorel.fragment.BaseFragment_MembersInjector;
import com.melrorel.utils.OfflineManager;
import com.melrorel.utils.location.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineSettingsFragment_MembersInjector implements MembersInjector<OfflineSettingsFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<OfflineManager> offlineManagerProvider;

  public OfflineSettingsFragment_MembersInjector(Provider<LocationManager> locationManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  /**
   * Static factory used in place of the constructor; it only stores the two providers and calls
   * neither of them yet.
   */
  public static MembersInjector<OfflineSettingsFragment> create(
      Provider<LocationManager> locationManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    return new OfflineSettingsFragment_MembersInjector(locationManagerProvider, offlineManagerProvider);
  }

  /**
   * The base-class field is filled before this class's own field. Whether a fragment gets a shared
   * or a fresh instance depends only on how each provider is scoped.
   */
  @Override
  public void injectMembers(OfflineSettingsFragment instance) {
    BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    injectOfflineManager(instance, offlineManagerProvider.get());
  }

  /**
   * Assigns the field directly, so offlineManager must be visible from this package; the argument
   * is stored as given, including null.
   */
  public static void injectOfflineManager(OfflineSettingsFragment instance,
      OfflineManager offlineManager) {
    instance.offlineManager = offlineManager;
  }
}
