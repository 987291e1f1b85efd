/*
 * Registers ArticleDetailViewModel with Hilt's view-model lookup through two modules. KeyModule
 * adds the class's fully qualified name to the HiltViewModelMap key set. BindsModule puts the view
 * model, typed as ViewModel, into the HiltViewModelMap under that same string.
 */
package com.melrorel.presentation.ui.article;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArticleDetailViewModel_HiltModules {
  private ArticleDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, character for character.
      return "com.melrorel.presentation.ui.article.ArticleDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.melrorel.presentation.ui.article.ArticleDetailViewModel")
    public abstract ViewModel binds(ArticleDetailViewModel vm);
  }
}
