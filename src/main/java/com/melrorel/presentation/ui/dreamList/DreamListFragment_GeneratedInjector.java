/*
 * Declares one method that takes a DreamListFragment instance to inject into.
 */
package com.melrorel.presentation.ui.dreamList;

public interface DreamListFragment_GeneratedInjector {
  void injectDreamListFragment(DreamListFragment dreamListFragment);
}
