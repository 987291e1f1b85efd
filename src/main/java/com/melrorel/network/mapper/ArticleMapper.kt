/*
 * Converts an article DTO into the article detail model. Missing id, title and description get
 * fallbacks, and each related dream goes through the dream list mapper.
 */
package com.melrorel.network.mapper

import com.melrorel.helpers.displayAsString
import com.melrorel.helpers.secondsToDate
import com.melrorel.network.model.content.ArticleDto
import com.melrorel.presentation.model.articleDetail.ArticleDetailModel

/**
 * Sentinel id for DTOs that carry no id. The news and article mappers reuse it.
 */
const val ARTICLE_NO_ID = -1

fun ArticleDto.toArticleDetailModel() = ArticleDetailModel(
        id = this.id ?: ARTICLE_NO_ID,
        title = this.name ?: "",
        date = this.articleDate.secondsToDate().displayAsString("dd MMM yyyy"),
        fullDescription = this.description ?: "",
        url = this.url,
        relatedDreams = this.dreams?.map { it.toDreamListModel() } ?: emptyList()
)
