/*
 * Sealed parent of the top navbar button kinds, each with an Int id.
 */
package com.melrorel.component.navbar

sealed interface TopNavbarButton {
  val id: Int
}
