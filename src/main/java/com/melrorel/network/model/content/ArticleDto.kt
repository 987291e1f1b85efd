/*
 * Gson model of an article with its dreams and untyped locations. Every parameter has a default,
 * so Gson can use the no-argument constructor. A missing key then keeps its default, while an
 * explicit JSON null still yields null.
 */
package com.melrorel.network.model.content

import com.google.gson.annotations.SerializedName

data class ArticleDto(
    @SerializedName("article_date")
    val articleDate: Int? = 0,
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("dreams")
    val dreams: List<DreamDto>? = listOf(),
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("locations")
    val locations: List<Any>? = listOf(),
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("privacy_settings")
    val privacySettings: Int? = 0,
    @SerializedName("rating")
    val rating: Double? = 0.0,
    @SerializedName("top_flag")
    val topFlag: Boolean? = false,
    @SerializedName("url")
    val url: String? = ""
)
