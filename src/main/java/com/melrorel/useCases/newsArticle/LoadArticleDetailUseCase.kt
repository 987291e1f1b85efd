/*
 * Fetches one article's detail by its item id from the content repository and maps the result to
 * the presentation model, suspending until the repository returns.
 */
package com.melrorel.useCases.newsArticle

import com.melrorel.network.mapper.toArticleDetailModel
import com.melrorel.network.repository.content.ContentRepository
import com.melrorel.presentation.model.articleDetail.ArticleDetailModel
import javax.inject.Inject

class LoadArticleDetailUseCase @Inject constructor(private val repository: ContentRepository) {

    suspend operator fun invoke(itemId: Int): ArticleDetailModel {
        val result = repository.loadArticleDetail(itemId)
        return result.toArticleDetailModel()
    }

}
