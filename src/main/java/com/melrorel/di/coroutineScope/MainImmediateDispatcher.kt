package com.melrorel.di.coroutineScope

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**

 * Qualifier to inject the [Dispatchers.Main.immediate] dispatcher.
 * Runs work on the main thread without redispatching when already on it.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
