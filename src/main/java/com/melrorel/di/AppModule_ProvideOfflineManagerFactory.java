/*
 * Supplies an OfflineManager to a Dagger graph by taking a Context from the stored provider and
 * passing it to AppModule.INSTANCE.provideOfflineManager. No instance is kept here, so each get()
 * runs the module method once more.
 */
package com.melrorel.di;

import android.content.Context;

import com.melrorel.utils.OfflineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOfflineManagerFactory implements Factory<OfflineManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideOfflineManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineManager get() {
    return provideOfflineManager(contextProvider.get());
  }

  public static AppModule_ProvideOfflineManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideOfflineManagerFactory(contextProvider);
  }

  public static OfflineManager provideOfflineManager(Context context) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // code that asked for the OfflineManager.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOfflineManager(context));
  }
}
