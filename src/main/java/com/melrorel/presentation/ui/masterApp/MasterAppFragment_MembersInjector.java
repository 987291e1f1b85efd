/*
 * Injects MasterAppFragment's location managers from two providers of the same type. injectMembers
 * first lets BaseFragment_MembersInjector set the base class's location manager from one provider.
 * It then writes this class's locationManager field from the other provider, so each level is
 * filled from its own provider.
 */
package com.melrorel.presentation.ui.masterApp;

import com.melrorel.fragment.BaseFragment_MembersInjector;
import com.melrorel.utils.location.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasterAppFragment_MembersInjector implements MembersInjector<MasterAppFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<LocationManager> fragmentLocationManagerProvider;

  public MasterAppFragment_MembersInjector(Provider<LocationManager> locationManagerProvider,
      Provider<LocationManager> fragmentLocationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.fragmentLocationManagerProvider = fragmentLocationManagerProvider;
  }

  public static MembersInjector<MasterAppFragment> create(
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationManager> fragmentLocationManagerProvider) {
    return new MasterAppFragment_MembersInjector(locationManagerProvider, fragmentLocationManagerProvider);
  }

  @Override
  public void injectMembers(MasterAppFragment instance) {
    // Base-class injection runs first, and the two values may or may not be the same object,
    // depending on what the providers return.
    BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    injectLocationManager(instance, fragmentLocationManagerProvider.get());
  }

  public static void injectLocationManager(MasterAppFragment instance,
      LocationManager locationManager) {
    // This is a direct field assignment, so the field cannot be private.
    instance.locationManager = locationManager;
  }
}
