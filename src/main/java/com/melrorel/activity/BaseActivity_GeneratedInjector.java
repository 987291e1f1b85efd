/*
 * Declares the hook through which the dependency graph fills BaseActivity's injected fields.
 */
package com.melrorel.activity;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
