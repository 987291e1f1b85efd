/*
 * Registers PersonalizeViewModel with Hilt's view model lookup through two Dagger modules that
 * share one key string. BindsModule puts the view model into the HiltViewModelMap under that
 * string, and KeyModule adds the same string to the key set. The two literals must stay identical
 * for the lookup to match.
 */
package com.melrorel.fragment.dream.personalize;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalizeViewModel_HiltModules {
  private PersonalizeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.melrorel.fragment.dream.personalize.PersonalizeViewModel")
    public abstract ViewModel binds(PersonalizeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.melrorel.fragment.dream.personalize.PersonalizeViewModel";
    }
  }
}
