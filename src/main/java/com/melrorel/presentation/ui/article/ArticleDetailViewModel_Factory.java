/*
 * Builds ArticleDetailViewModel objects from a provider of LoadArticleDetailUseCase. create wraps
 * the provider, and get resolves the use case and hands it to newInstance, which calls the
 * constructor.
 */
package com.melrorel.presentation.ui.article;

import com.melrorel.useCases.newsArticle.LoadArticleDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailViewModel_Factory implements Factory<ArticleDetailViewModel> {
  private final Provider<LoadArticleDetailUseCase> loadDetailsProvider;

  public ArticleDetailViewModel_Factory(Provider<LoadArticleDetailUseCase> loadDetailsProvider) {
    this.loadDetailsProvider = loadDetailsProvider;
  }

  @Override
  public ArticleDetailViewModel get() {
    // The use case is fetched again on every call, so each new view model gets whatever object the
    // provider returns at that moment.
    return newInstance(loadDetailsProvider.get());
  }

  public static ArticleDetailViewModel_Factory create(
      Provider<LoadArticleDetailUseCase> loadDetailsProvider) {
    return new ArticleDetailViewModel_Factory(loadDetailsProvider);
  }

  public static ArticleDetailViewModel newInstance(LoadArticleDetailUseCase loadDetailsUseCase) {
    return new ArticleDetailViewModel(loadDetailsUseCase);
  }
}
