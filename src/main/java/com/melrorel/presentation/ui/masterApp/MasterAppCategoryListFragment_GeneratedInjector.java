/*
 * Declares one method that takes a MasterAppCategoryListFragment instance to inject into.
 */
package com.melrorel.presentation.ui.masterApp;

public interface MasterAppCategoryListFragment_GeneratedInjector {
  void injectMasterAppCategoryListFragment(
      MasterAppCategoryListFragment masterAppCategoryListFragment);
}
