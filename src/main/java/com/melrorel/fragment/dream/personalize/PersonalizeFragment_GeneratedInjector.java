/*
 * Lets a component fill the injected members of a PersonalizeFragment.
 */
package com.melrorel.fragment.dream.personalize;

public interface PersonalizeFragment_GeneratedInjector {
  void injectPersonalizeFragment(PersonalizeFragment personalizeFragment);
}
