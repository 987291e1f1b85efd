package com.melrorel.di.coroutineScope

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier to provide [Dispatchers.Default] dispatcher
 * General-purpose background work. Use this dispatcher for long-running coroutines and CPU-intensive work that causes the main thread to block.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
