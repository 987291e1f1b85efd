package com.melrorel.fragment.offline;

import com.melrorel.fragment.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor generates for @AndroidEntryPoint OfflineSettingsFragment, whose superclass is itself an
 * entry point: the parent's component manager, and injection of this class's members.
 */
public abstract class Hilt_OfflineSettingsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OfflineSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // inject() can be called more than once; the flag means the members are injected only the
    // first time.
    if (!injected) {
      injected = true;
      ((OfflineSettingsFragment_GeneratedInjector) this.generatedComponent()).injectOfflineSettingsFragment(UnsafeCasts.<OfflineSettingsFragment>unsafeCast(this));
    }
  }
}
