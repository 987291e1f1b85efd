/*
 * One menu row. subView is true by default; false marks a section heading.
 */
package com.melrorel.fragment.preferences.list

data class PrefsItem(
    val id: Int,
    val text: Int,
    val icon: Int,
    val subView: Boolean = true
)
