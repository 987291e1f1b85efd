/*
 * Supplies KeyModule's key string through a Factory. create returns one shared instance held in a
 * holder class that is initialised on first use. get and provide both return the key after a null
 * check that throws on null.
 */
package com.melrorel.presentation.ui.dreamList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DreamListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DreamListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DreamListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DreamListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DreamListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
