/*
 * Lets a search fragment run a callback in a coroutine on its view lifecycle scope.
 */
@file:JvmName("SearchHelperKt")

package com.melrorel.fragment.search

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun NewSearchFragment.runInCoroutine(callback: () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        callback()
    }
}
