package com.melrorel.fragment.dream.personalize;

import com.melrorel.fragment.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's processor generates for @AndroidEntryPoint PersonalizeFragment, whose superclass is itself an
 * entry point: the parent's component manager, and injection of this class's members.
 */
public abstract class Hilt_PersonalizeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PersonalizeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes sure members are injected once, even if inject() is called more than once.
    if (!injected) {
      injected = true;
      ((PersonalizeFragment_GeneratedInjector) this.generatedComponent()).injectPersonalizeFragment(UnsafeCasts.<PersonalizeFragment>unsafeCast(this));
    }
  }
}
