package com.melrorel.di.coroutineScope

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**

 * Qualifier to inject the [Dispatchers.IO] dispatcher
 * Optimized for performing disk or network I/O outside of the main thread. Examples include using the Room component, reading from or writing to files, and running any network operations.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
