/*
 * Supplies a TBSession by taking a Context from the stored provider and passing it to
 * AppModule.INSTANCE.provideTBSession. Nothing is kept between calls, so each get() calls the
 * module method again.
 */
package com.melrorel.di;

import android.content.Context;

import com.melrorel.utils.TBSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTBSessionFactory implements Factory<TBSession> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideTBSessionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TBSession get() {
    return provideTBSession(contextProvider.get());
  }

  public static AppModule_ProvideTBSessionFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideTBSessionFactory(contextProvider);
  }

  public static TBSession provideTBSession(Context context) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTBSession(context));
  }
}
