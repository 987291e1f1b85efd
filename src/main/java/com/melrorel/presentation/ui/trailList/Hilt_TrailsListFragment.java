package com.melrorel.presentation.ui.trailList;

import com.melrorel.fragment.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor generates for @AndroidEntryPoint TrailsListFragment, whose superclass is itself an
 * entry point: the parent's component manager, and injection of this class's members.
 */
public abstract class Hilt_TrailsListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_TrailsListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Members are injected once per instance; the flag skips the repeats from later attaches.
    if (!injected) {
      injected = true;
      ((TrailsListFragment_GeneratedInjector) this.generatedComponent()).injectTrailsListFragment(UnsafeCasts.<TrailsListFragment>unsafeCast(this));
    }
  }
}
