/*
 * Models one dream entry read from JSON by Gson, with each field keyed by its @SerializedName.
 * Nested DTOs hold the icon, image and name parts. fullName builds a display label from the
 * partial name and falls back to the plain name.
 */
package com.melrorel.network.model.content

import com.google.gson.annotations.SerializedName
import com.melrorel.network.model.comon.PhotoDto

/**
 * Every field is nullable and has a default, so a key missing from the JSON keeps its default. An
 * explicit JSON null still sets the field to null.
 */
data class DreamDto(
    @SerializedName("coordinates_extra")
    val coordinatesExtra: List<CoordinateDto>? = null,
    @SerializedName("dream_details")
    val dreamDetails: DreamDetailsDto? = null,
    @SerializedName("dream_type")
    val dreamType: Int? = 0,
    @SerializedName("enable_uber")
    val enableUber: Boolean? = false,
    @SerializedName("festival_url")
    val festivalUrl: String? = "",
    @SerializedName("hide_on_tb")
    val hideOnTb: Boolean? = false,
    @SerializedName("icon")
    val icon: IconDto? = null,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("image")
    val image: PhotoDto? = null,
    @SerializedName("limited_features")
    val limitedFeatures: Boolean? = false,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("partial_name")
    val partialName: PartialNameDto? = PartialNameDto(),
    @SerializedName("rating")
    val rating: Double? = 0.0,
    @SerializedName("slug")
    val slug: String? = "",
    @SerializedName("status")
    val status: Int? = null,
) {
    /**
     * Uses partialName's verb-plus-short-name label when it exists. If either part is null or
     * blank, it uses name instead, or "" when name is null, so the result is never null.
     */
    val fullName: String
        get() = partialName?.actionWithName ?: name.orEmpty()
}
