/*
 * Declares the hook through which the dependency graph fills MyApplication's injected fields.
 */
package com.melrorel.activity;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
