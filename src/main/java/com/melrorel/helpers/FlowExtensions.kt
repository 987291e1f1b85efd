/*
 * Helpers for atomically updating a MutableStateFlow and for collecting a Flow only while a
 * lifecycle is at least STARTED, returning the collecting Job so callers can cancel it.
 */
package com.melrorel.helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Retries until compareAndSet succeeds, so under contention function may run more than once and
 * should have no side effects.
 */
inline fun <T> MutableStateFlow<T>.update(function: (T) -> T) {
    while (true) {
        val prevValue = value
        val result = compareAndSet(prevValue, function(prevValue))
        if (result) return
    }
}

inline fun <T> Flow<T>.onEachCollect(
    lifecycle: Lifecycle,
    scope: LifecycleCoroutineScope,
    noinline action: suspend (T) -> Unit
): Job =
    onEach(action).flowWithLifecycle(lifecycle).launchIn(scope)

fun <T> Flow<T>.onEachCollect(
    owner: LifecycleOwner,
    action: suspend (T) -> Unit
): Job {
    // Delegates using the owner's own lifecycle and scope.
    return onEachCollect(owner.lifecycle, owner.lifecycleScope, action)
}
