/*
 * Supplies a LocationManager built from a Context and a CoroutineScope, each taken from a stored
 * provider. get() resolves both and passes them to NetworkModule.INSTANCE.provideLocationManager.
 * The factory keeps no built instance, so each get() calls the module method again.
 */
package com.melrorel.di;

import android.content.Context;

import com.melrorel.utils.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NetworkModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public NetworkModule_ProvideLocationManagerFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LocationManager get() {
    // The context is requested before the coroutine scope. If the context provider throws, the
    // scope provider is never called.
    return provideLocationManager(contextProvider.get(), coroutineScopeProvider.get());
  }

  public static NetworkModule_ProvideLocationManagerFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    // Only records the two providers; neither is asked for a value here.
    return new NetworkModule_ProvideLocationManagerFactory(contextProvider, coroutineScopeProvider);
  }

  public static LocationManager provideLocationManager(Context context,
      CoroutineScope coroutineScope) {
    // Rejects a null module result with NullPointerException, so callers never get a null
    // LocationManager.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLocationManager(context, coroutineScope));
  }
}
