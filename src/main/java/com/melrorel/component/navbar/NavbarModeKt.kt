/*
 * Maps each navbar mode to a number from 1 to 5 and back, so a mode can be stored as an Int.
 */
package com.melrorel.component.navbar

fun NavbarMode.toInt() = when (this) {
  NavbarMode.LightMode -> 1
  is NavbarMode.DarkMode -> 2
  is NavbarMode.TransparentMode -> 3
  is NavbarMode.TransparentLightMode -> 4
  is NavbarMode.TransparentDarkMode -> 5
}

fun Int.toNavbarMode(): NavbarMode {
  // Any number outside 1 to 5, such as 0, falls back to LightMode.
  return when (this) {
    1 -> NavbarMode.LightMode
    2 -> NavbarMode.DarkMode
    3 -> NavbarMode.TransparentMode
    4 -> NavbarMode.TransparentLightMode
    5 -> NavbarMode.TransparentDarkMode
    else -> NavbarMode.LightMode
  }
}
