/*
 * Declares the single method through which an injector fills the fields of an
 * OfflineSettingsFragment.
 */
package com.melrorel.fragment.offline;

public interface OfflineSettingsFragment_GeneratedInjector {
    void injectOfflineSettingsFragment(OfflineSettingsFragment offlineSettingsFragment);
}
