/*
 * Sealed root of the app list entries, so a when over it can be exhaustive.
 */
package com.melrorel.presentation.model.masterApp

sealed interface MasterAppModel {
    val id: Int
}
