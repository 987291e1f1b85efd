/*
 * Gives view models a stream of one-off effects. notifyEffect emits each effect on the main
 * dispatcher, and views collect it through effect.
 */
package com.melrorel.presentation.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<E> : ViewModel() {
    /**
     * With no replay or buffer, an effect that is emitted while nothing collects is dropped.
     */
    private val _effect = MutableSharedFlow<E>()
    val effect: SharedFlow<E> = _effect.asSharedFlow()

    fun notifyEffect(effect: E) {
        viewModelScope.launch(Dispatchers.Main) {
            _effect.emit(effect)
        }
    }
}
