/*
 * Sealed set of article detail inputs: a load request by article id, then the screen's click
 * events.
 */
package com.melrorel.presentation.ui.article

import com.melrorel.presentation.model.dream.DreamListModel

sealed interface ArticleDetailEvent {
    data class InitData(val articleId: Int) : ArticleDetailEvent
    object TranslateButtonClick : ArticleDetailEvent
    object SeeArticleClick : ArticleDetailEvent
    /**
     * Carries the whole clicked dream model rather than only its id.
     */
    data class DreamItemClick(val dream: DreamListModel) : ArticleDetailEvent
    object SeeAllDreamsClick : ArticleDetailEvent

}
