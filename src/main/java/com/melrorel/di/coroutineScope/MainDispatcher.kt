package com.melrorel.di.coroutineScope

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier to inject the [Dispatchers.Main] dispatcher.
 * Standard qualifier to access the main dispatcher to interact with the Android UI.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
