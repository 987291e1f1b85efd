/*
 * Empty Dagger module that pulls in CoroutinesScopesModule's bindings through its includes list.
 */
package com.melrorel.di.coroutineScope;

import dagger.Module;

@Module(
  includes = CoroutinesScopesModule.class
)
public final class HiltWrapper_CoroutinesScopesModule {
}
