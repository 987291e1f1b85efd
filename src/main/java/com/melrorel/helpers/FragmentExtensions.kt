/*
 * Fragment helpers that tie Flow and LiveData observation to the view lifecycle and pad a view
 * below the status bar.
 */
package com.melrorel.helpers

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * viewLifecycleOwner throws when the fragment has no view, so call this only while the view
 * exists, such as in onViewCreated.
 */
fun <T> Fragment.onEachWithLifecycle(
    flow: Flow<T>,
    onData: suspend (T) -> Unit
): Job = flow
    .onEach(onData)
    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
    .launchIn(viewLifecycleOwner.lifecycleScope)

fun <T> Fragment.observeWithViewLifecycle(
    liveData: LiveData<T>,
    onData: (T) -> Unit
) {
    liveData.observe(viewLifecycleOwner, onData)
}

fun Fragment.applyInsets(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val insetsTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        // Overwrites all padding, so start, end and bottom become 0; returning CONSUMED keeps
        // child views from receiving these insets.
        view.setPaddingRelative(0, insetsTop, 0,0)
        WindowInsetsCompat.CONSUMED
    }
}
