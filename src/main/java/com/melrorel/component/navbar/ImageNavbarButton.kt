/*
 * Image button for the top navbar; imageId, declared in the body, is left out of equality.
 */
package com.melrorel.component.navbar

import com.melrorel.fragment.FragmentHelper

data class ImageNavbarButton(
    override val id: Int,
    val selected: Boolean = false
) : TopNavbarButton {
    val imageId = FragmentHelper.getExtraButtonImg(this.id)
}
