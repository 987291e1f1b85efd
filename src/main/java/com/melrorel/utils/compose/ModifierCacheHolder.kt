/*
 * Memoizes modifiers by tag within one holder instance.
 */
package com.melrorel.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifierCacheHolder {
    private val map: MutableMap<String, Modifier> = mutableMapOf()

    @Composable
    fun getOrCreate(tag: String, creator: @Composable () -> Modifier): Modifier {
        // Creator runs only for an unseen tag; later creators for that tag are ignored.
        return map.getOrPut(tag) {
            creator()
        }
    }
}
