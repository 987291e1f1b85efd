/*
 * Declares the hook that receives a BaseFragment to fill its injected fields.
 */
package com.melrorel.fragment;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
