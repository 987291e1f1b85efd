/*
 * Lists the one-off navigation commands the news screen carries out: going back, or opening an
 * article or news item by its id.
 */
package com.melrorel.presentation.ui.newsArticle

interface NewsArticleEffect {
    object GoBack: NewsArticleEffect

    data class OpenArticleDetails(val articleId: Int): NewsArticleEffect

    data class OpenNewsDetails(val newsId: Int): NewsArticleEffect
}
