/*
 * Defines a sealed list-item model with two variants, news carrying an image and articles carrying
 * a description, both sharing title, id, date and an optional order.
 */
package com.melrorel.presentation.model.newsArticle

sealed interface NewsArticleModel {
    val title: String
    val id: Int
    val date: String
    val order: Long?

    data class NewsModel(
        val image: String,
        override val title: String,
        override val id: Int,
        override val date: String,
        override val order: Long?
    ) : NewsArticleModel

    /**
     * Differs from NewsModel only by holding description text instead of an image.
     */
    data class ArticleModel(
        val description: String,
        override val title: String,
        override val id: Int,
        override val date: String,
        override val order: Long?
    ) : NewsArticleModel
}
