/*
 * Declares the single method through which a NewsArticleFragment receives its injected
 * dependencies.
 */
package com.melrorel.presentation.ui.newsArticle;

public interface NewsArticleFragment_GeneratedInjector {
  void injectNewsArticleFragment(NewsArticleFragment newsArticleFragment);
}
