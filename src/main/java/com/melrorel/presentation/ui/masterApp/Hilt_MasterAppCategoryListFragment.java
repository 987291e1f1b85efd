package com.melrorel.presentation.ui.masterApp;

import com.melrorel.fragment.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor generates for @AndroidEntryPoint MasterAppCategoryListFragment, whose superclass is itself an
 * entry point: the parent's component manager, and injection of this class's members.
 */
public abstract class Hilt_MasterAppCategoryListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MasterAppCategoryListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // inject() may run on each attach; the flag limits member injection to the first call on this
    // instance.
    if (!injected) {
      injected = true;
      ((MasterAppCategoryListFragment_GeneratedInjector) this.generatedComponent()).injectMasterAppCategoryListFragment(UnsafeCasts.<MasterAppCategoryListFragment>unsafeCast(this));
    }
  }
}
