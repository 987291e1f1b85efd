/*
 * Loads one page of news and articles from the content repository, with an optional query, and
 * returns them as presentation models.
 */
package com.melrorel.useCases.newsArticle

import com.melrorel.network.mapper.toNewsArticleModel
import com.melrorel.network.repository.content.ContentRepository
import com.melrorel.presentation.model.newsArticle.NewsArticleModel
import javax.inject.Inject

class LoadNewsArticleUseCase @Inject constructor(private val repository: ContentRepository) {

    suspend operator fun invoke(
        page: Int,
        query: String? = null,
    ): List<NewsArticleModel> {
        // Pages hold 25 items and start at zero, so page 2 asks for offset 50 and 25 items.
        val articles = repository.loadNewsAndArticles(page * 25, 25, query)
        // Items whose mapping yields null are dropped.
        return articles.mapNotNull { it.toNewsArticleModel() }
    }

}
