/*
 * Names the two ways the dreams are shown: list or map.
 */
package com.melrorel.presentation.ui.dreamList

enum class DreamListType {
    LIST, MAP
}
