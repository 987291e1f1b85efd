/*
 * Provides one coroutine scope for the application's lifetime on the Default dispatcher; its
 * SupervisorJob keeps a failing child from cancelling the scope or its siblings.
 */
package com.melrorel.di.coroutineScope

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutinesScopesModule {

    @ApplicationScope
    @Provides
    @Singleton
    fun providesCoroutineScope(@DefaultDispatcher defaultDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + defaultDispatcher)
}
