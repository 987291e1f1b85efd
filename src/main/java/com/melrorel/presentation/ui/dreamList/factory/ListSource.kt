/*
 * Contract for a source that loads pages of dream list items into an optional pagination holder.
 */
package com.melrorel.presentation.ui.dreamList.factory

import com.melrorel.presentation.model.dream.DreamListModel
import com.melrorel.utils.paging.PageConfig

interface ListSource {
    fun loadPage(clearOld: Boolean)
    val pagination: PageConfig<DreamListModel>?
}
