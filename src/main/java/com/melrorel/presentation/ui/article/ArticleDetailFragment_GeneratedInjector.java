/*
 * Declares one method that takes an ArticleDetailFragment instance to inject into.
 */
package com.melrorel.presentation.ui.article;

public interface ArticleDetailFragment_GeneratedInjector {
  void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment);
}
