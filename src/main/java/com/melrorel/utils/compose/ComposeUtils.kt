/*
 * Adds a modifier that runs an action on each tap.
 */
package com.melrorel.utils.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.baseClickable(action: () -> Unit): Modifier = composed {
    // Keying on action restarts tap detection whenever a new lambda arrives.
    pointerInput(action) {
        detectTapGestures { action() }
    }
}
