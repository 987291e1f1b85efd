/*
 * Turns a mixed content DTO into a news or article list item, chosen by its type string. Both item
 * kinds share the same title, id and date handling.
 */
package com.melrorel.network.mapper

import com.melrorel.helpers.displayAsString
import com.melrorel.helpers.secondsToDate
import com.melrorel.helpers.toDate
import com.melrorel.network.model.content.ContentDto
import com.melrorel.presentation.model.newsArticle.NewsArticleModel

/**
 * Any type other than "news" or "article" yields null, so callers must skip such entries.
 */
fun ContentDto.toNewsArticleModel() = when (this.type) {
        "news" -> this.toNewsModel()
        "article" -> this.toArticleModel()
        else -> null
    }

fun ContentDto.toNewsModel() = NewsArticleModel.NewsModel(
    image = this.photo?.url ?: "",
    title = this.name ?: "",
    id = this.id ?: ARTICLE_NO_ID,
    date = (this.dateStr?.toDate() ?: this.date.secondsToDate()).displayAsString("MMM dd, yyyy"),
    order = (this.dateStr?.toDate() ?: this.date.secondsToDate())?.time
)

fun ContentDto.toArticleModel() = NewsArticleModel.ArticleModel(
    description = this.description ?: "",
    title = this.name ?: "",
    id = this.id ?: ARTICLE_NO_ID,
    date = (this.dateStr?.toDate() ?: this.date.secondsToDate()).displayAsString("MMM dd, yyyy"),
    order = (this.dateStr?.toDate() ?: this.date.secondsToDate())?.time
)
