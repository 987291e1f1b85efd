/*
 * Declares one method that takes a MasterAppFragment instance to inject into.
 */
package com.melrorel.presentation.ui.masterApp;

public interface MasterAppFragment_GeneratedInjector {
  void injectMasterAppFragment(MasterAppFragment masterAppFragment);
}
