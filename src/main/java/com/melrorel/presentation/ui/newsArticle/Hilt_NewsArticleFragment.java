package com.melrorel.presentation.ui.newsArticle;

import com.melrorel.fragment.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor generates for @AndroidEntryPoint NewsArticleFragment, whose superclass is itself an
 * entry point: the parent's component manager, and injection of this class's members.
 */
public abstract class Hilt_NewsArticleFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsArticleFragment() {
    super();
  }

  @Override
  protected void inject() {
    // inject() may run on every attach; the flag means members are injected only once.
    if (!injected) {
      injected = true;
      ((NewsArticleFragment_GeneratedInjector) this.generatedComponent()).injectNewsArticleFragment(UnsafeCasts.<NewsArticleFragment>unsafeCast(this));
    }
  }
}
