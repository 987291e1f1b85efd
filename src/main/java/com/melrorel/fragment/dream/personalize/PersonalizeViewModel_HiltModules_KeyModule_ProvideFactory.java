/*
 * Supplies the PersonalizeViewModel key string to Dagger by delegating to KeyModule.provide() and
 * rejecting a null result. create() hands out one shared instance, built lazily the first time the
 * nested holder class is touched.
 */
package com.melrorel.fragment.dream.personalize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalizeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonalizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
