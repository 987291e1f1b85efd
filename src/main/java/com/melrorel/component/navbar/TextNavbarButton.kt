/*
 * Top navbar button labeled by a string resource, with an image looked up from its id.
 */
package com.melrorel.component.navbar

import androidx.annotation.StringRes
import com.melrorel.fragment.FragmentHelper

data class TextNavbarButton(
  override val id: Int,
  @StringRes val resText: Int
) : TopNavbarButton {
  val imageId = FragmentHelper.getExtraButtonImg(this.id)
}
