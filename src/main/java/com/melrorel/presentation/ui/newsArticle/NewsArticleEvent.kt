/*
 * Lists the user actions sent to the news screen's view model: tapping a cell, changing the search
 * text, asking for more items, or going back.
 */
package com.melrorel.presentation.ui.newsArticle

import com.melrorel.presentation.model.newsArticle.NewsArticleModel

interface NewsArticleEvent {
    data class CellClick(val item: NewsArticleModel): NewsArticleEvent

    data class SearchInputChange(val query: String?): NewsArticleEvent

    object LoadMore: NewsArticleEvent

    object GoBack: NewsArticleEvent
}
