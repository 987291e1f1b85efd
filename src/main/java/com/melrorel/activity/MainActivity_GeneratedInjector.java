/*
 * Declares the hook through which the dependency graph fills MainActivity's injected fields.
 */
package com.melrorel.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
