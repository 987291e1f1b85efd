/*
 * Declares the one method through which the dependency graph injects a PermissionFragment.
 */
package com.melrorel.fragment;

public interface PermissionFragment_GeneratedInjector {
  void injectPermissionFragment(PermissionFragment permissionFragment);
}
