/*
 * Registers NewsArticleViewModel with Hilt's view-model lookup. BindsModule puts the instance into
 * a map keyed by its fully qualified class name, and KeyModule adds that same name to a key set,
 * so the two strings must stay identical or the lookup cannot pair them.
 */
package com.melrorel.presentation.ui.newsArticle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Serves only as a holder for the two modules; the private constructor blocks instantiation.
 */
public final class NewsArticleViewModel_HiltModules {
  private NewsArticleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.melrorel.presentation.ui.newsArticle.NewsArticleViewModel")
    public abstract ViewModel binds(NewsArticleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.melrorel.presentation.ui.newsArticle.NewsArticleViewModel";
    }
  }
}
