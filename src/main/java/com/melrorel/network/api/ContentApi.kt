/*
 * Retrofit endpoints for a paged list of news and articles and for one article's details; null
 * query arguments are left out of the URL.
 */
package com.melrorel.network.api

import com.melrorel.network.model.content.ArticleDto
import com.melrorel.network.model.content.ContentDto

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ContentApi {
    /**
     * Paging goes through path segments, so offset and pageSize are always sent, while q filters
     * the list only when non-null.
     */
    @GET("/compapi/1.0/news_and_articles/{offset}/{page_size}/")
    suspend fun getNewsAndArticles(
        @Path("offset") offset: Int,
        @Path("page_size") pageSize: Int,
        @Query("q") query: String? = null,
        @Query("companion") companion: String? = null,
        @Query("compgroup") group: String? = null
    ): ArrayList<ContentDto>

    @GET("/compapi/1.0/article_details/{article_id}/")
    suspend fun getArticleDetails(
        @Path("article_id") articleId: Int,
        @Query("companion") companion: String? = null,
        @Query("compgroup") group: String? = null
    ): ArticleDto
}
