package com.melrorel.fragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor generates for @AndroidEntryPoint PermissionFragment, whose superclass is itself an
 * entry point: the parent's component manager, and injection of this class's members.
 */
public abstract class Hilt_PermissionFragment extends BaseFragment {
  /**
   * Overrides BaseFragment's inject, so only the PermissionFragment injector runs, at most once.
   */
  private boolean injected = false;

  Hilt_PermissionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PermissionFragment_GeneratedInjector) this.generatedComponent()).injectPermissionFragment(UnsafeCasts.<PermissionFragment>unsafeCast(this));
    }
  }
}
