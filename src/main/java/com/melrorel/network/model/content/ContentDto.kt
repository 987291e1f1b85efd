/*
 * Gson model of a content item, taking its type from the content_type key and holding an optional
 * nested photo. No parameter has a default, so Gson builds it without the constructor and leaves
 * any missing key null.
 */
package com.melrorel.network.model.content

import com.google.gson.annotations.SerializedName
import com.melrorel.network.model.comon.PhotoDto

data class ContentDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("content_type")
    val type: String?,
    @SerializedName("date_str")
    val dateStr: String?,
    @SerializedName("date")
    val date: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("rating")
    val rating: Float?,
    @SerializedName("photo")
    val photo: PhotoDto?
)
