/*
 * Serves a fixed list as paged data: each load adds the whole list as one page, and can clear
 * earlier pages first.
 */
package com.melrorel.presentation.ui.dreamList.factory

import com.melrorel.presentation.model.dream.DreamListModel
import com.melrorel.utils.paging.PageConfig

class StaticListSource(val items: List<DreamListModel>) : ListSource {
    override val pagination: PageConfig<DreamListModel>

    override fun loadPage(clearOld: Boolean) {
        pagination.addPage(items, clearOld)
    }

    init {
        pagination = PageConfig<DreamListModel>(items.size + 1)
    }
}
