/*
 * Sealed set of article detail effects, each carrying what its target needs: a page URL, one dream
 * id, or a whole dream list.
 */
package com.melrorel.presentation.ui.article

import com.melrorel.presentation.model.dream.DreamListModel

sealed interface ArticleDetailEffect {
    data class OpenArticlePage(val url: String) : ArticleDetailEffect
    data class OpenDreamDetailScreen(val dreamId: Int) : ArticleDetailEffect
    data class OpenDreamListScreen(val dreams: List<DreamListModel>) : ArticleDetailEffect
}
