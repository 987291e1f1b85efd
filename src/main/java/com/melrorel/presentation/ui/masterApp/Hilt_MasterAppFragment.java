package com.melrorel.presentation.ui.masterApp;

import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor generates for @AndroidEntryPoint MasterAppFragment, whose superclass is itself an
 * entry point: the parent's component manager, and injection of this class's members.
 */
public abstract class Hilt_MasterAppFragment extends DrawerFragment {
  private boolean injected = false;

  Hilt_MasterAppFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag keeps members injected once, however often attach reaches inject().
    if (!injected) {
      injected = true;
      ((MasterAppFragment_GeneratedInjector) this.generatedComponent()).injectMasterAppFragment(UnsafeCasts.<MasterAppFragment>unsafeCast(this));
    }
  }
}
