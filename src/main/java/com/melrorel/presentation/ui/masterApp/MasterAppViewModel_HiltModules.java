/*
 * Registers MasterAppViewModel with Hilt's view-model lookup through two modules. KeyModule adds
 * the class's fully qualified name to the HiltViewModelMap key set. BindsModule binds the view
 * model as a ViewModel in the HiltViewModelMap under that same string.
 */
package com.melrorel.presentation.ui.masterApp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MasterAppViewModel_HiltModules {
  private MasterAppViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the key set and the map disagree.
      return "com.melrorel.presentation.ui.masterApp.MasterAppViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.melrorel.presentation.ui.masterApp.MasterAppViewModel")
    public abstract ViewModel binds(MasterAppViewModel vm);
  }
}
