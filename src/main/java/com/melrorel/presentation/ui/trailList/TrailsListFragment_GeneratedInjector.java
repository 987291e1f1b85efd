/*
 * Declares the single method through which a TrailsListFragment receives its injected
 * dependencies.
 */
package com.melrorel.presentation.ui.trailList;

public interface TrailsListFragment_GeneratedInjector {
  void injectTrailsListFragment(TrailsListFragment trailsListFragment);
}
