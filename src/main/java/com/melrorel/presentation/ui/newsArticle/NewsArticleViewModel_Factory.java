/*
 * Builds NewsArticleViewModel instances for the dependency graph. Each call to get pulls a fresh
 * LoadNewsArticleUseCase from the held provider and passes it to newInstance, so every call yields
 * a new view model.
 */
package com.melrorel.presentation.ui.newsArticle;

import com.melrorel.useCases.newsArticle.LoadNewsArticleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsArticleViewModel_Factory implements Factory<NewsArticleViewModel> {
  // Source of the use case; it is queried on each get call, not at construction.
  private final Provider<LoadNewsArticleUseCase> loadListProvider;

  public NewsArticleViewModel_Factory(Provider<LoadNewsArticleUseCase> loadListProvider) {
    this.loadListProvider = loadListProvider;
  }

  @Override
  public NewsArticleViewModel get() {
    return newInstance(loadListProvider.get());
  }

  public static NewsArticleViewModel_Factory create(
      Provider<LoadNewsArticleUseCase> loadListProvider) {
    return new NewsArticleViewModel_Factory(loadListProvider);
  }

  public static NewsArticleViewModel newInstance(LoadNewsArticleUseCase loadList) {
    return new NewsArticleViewModel(loadList);
  }
}
