package com.melrorel.presentation.ui.article;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor generates for @AndroidEntryPoint ArticleDetailFragment, whose superclass is itself an
 * entry point: the parent's component manager, and injection of this class's members.
 */
public abstract class Hilt_ArticleDetailFragment extends BottomMenuFragment {
  private boolean injected = false;

  Hilt_ArticleDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    // inject() can be reached on every attach; the flag makes member injection happen once per
    // fragment instance.
    if (!injected) {
      injected = true;
      ((ArticleDetailFragment_GeneratedInjector) this.generatedComponent()).injectArticleDetailFragment(UnsafeCasts.<ArticleDetailFragment>unsafeCast(this));
    }
  }
}
