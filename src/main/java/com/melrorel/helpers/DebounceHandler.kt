package com.melrorel.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hands on only the last text submitted within [delayMillis]; each submit cancels the pending
 * one. Pending values are dropped when [scope] ends.
 */
class DebounceHandler(
    private val scope: CoroutineScope,
    private val delayMillis: Long = 500L,
    private val action: (String) -> Unit
) {
    private var job: Job? = null

    fun submit(value: String) {
        // Cancelling the pending job means its value never reaches the action.
        job?.cancel()
        job = scope.launch {
            // Submits at 0 ms and 300 ms with the 500 ms default give one action, at 800 ms, with
            // the second value.
            delay(delayMillis)
            action(value)
        }
    }
}
