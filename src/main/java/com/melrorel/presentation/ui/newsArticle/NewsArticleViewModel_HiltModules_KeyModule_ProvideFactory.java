/*
 * Supplies the NewsArticleViewModel key string through a single lazily created factory instance.
 * Both get and provide delegate to KeyModule.provide, and a null result fails with an exception.
 */
package com.melrorel.presentation.ui.newsArticle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsArticleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsArticleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewsArticleViewModel_HiltModules.KeyModule.provide());
  }

  // Holder-class idiom: INSTANCE is created on the first call to create, made thread-safe by class
  // initialization.
  private static final class InstanceHolder {
    private static final NewsArticleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsArticleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
