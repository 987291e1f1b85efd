/*
 * Declares suspend calls that load paged news and articles with an optional search query, and
 * single news or article details.
 */
package com.melrorel.network.repository.content

import com.melrorel.network.model.content.ArticleDto
import com.melrorel.network.model.content.ContentDto

interface ContentRepository {

    suspend fun loadNewsAndArticles(offset: Int, size: Int, query: String?): List<ContentDto>

    suspend fun loadNewsDetail(newsId: Int): ContentDto

    suspend fun loadArticleDetail(articleId: Int): ArticleDto
}
