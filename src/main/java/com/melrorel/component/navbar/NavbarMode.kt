/*
 * A fixed set of navbar color schemes, each pairing an icon color resource with a background color
 * resource.
 */
package com.melrorel.component.navbar

import androidx.annotation.ColorRes
import com.melrorel.bigisland.R

sealed class NavbarMode(@ColorRes val iconsColor: Int, @ColorRes val backgroundColor: Int) {
  object LightMode : NavbarMode(R.color.grey14, R.color.white)

  object DarkMode : NavbarMode(R.color.grey95, R.color.grey20)

  /**
   * Uses white icons; the other transparent modes reuse the light and dark icon colors.
   */
  object TransparentMode : NavbarMode(R.color.white, R.color.trans)

  object TransparentLightMode : NavbarMode(R.color.grey14, R.color.trans)

  object TransparentDarkMode : NavbarMode(R.color.grey95, R.color.trans)
}
