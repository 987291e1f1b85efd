/*
 * Supplies a DeviceUuidFactory to a Dagger graph by taking a Context from the stored provider and
 * passing it to AppModule.INSTANCE.provideDeviceUuidFactory. The factory holds only that provider
 * and keeps no result, so each get() calls the module method again.
 */
package com.melrorel.di;

import android.content.Context;

import com.melrorel.utils.DeviceUuidFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceUuidFactoryFactory implements Factory<DeviceUuidFactory> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDeviceUuidFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUuidFactory get() {
    return provideDeviceUuidFactory(contextProvider.get());
  }

  public static AppModule_ProvideDeviceUuidFactoryFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDeviceUuidFactoryFactory(contextProvider);
  }

  public static DeviceUuidFactory provideDeviceUuidFactory(Context context) {
    // Throws NullPointerException if the module method returns null, so no caller receives a null
    // DeviceUuidFactory.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeviceUuidFactory(context));
  }
}
