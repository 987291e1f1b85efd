package com.melrorel.helpers

import com.melrorel.entities.DeeplinkEntity

/**
 * A tap on a side-menu entry. A non-zero result means the host did not change page.
 */
interface OnMenuItemClickListener {
    fun menuClick(link: DeeplinkEntity?): Int
}
