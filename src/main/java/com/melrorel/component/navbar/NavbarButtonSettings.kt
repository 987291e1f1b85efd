/*
 * Holds the flags and extra buttons that shape a top navbar's icons.
 */
package com.melrorel.component.navbar

data class NavbarButtonSettings(
    val forceMenuNavbarIcon: Boolean,
    val forceNoMenuNavbarIcons: Boolean,
    val extraNavbarButtons : List<TopNavbarButton>
)
