/*
 * Retrofit endpoints acting on a dream by id: editing it, fetching its pin icon, adding to or
 * removing from a list, auto check-off and reviews. Each POST is form-encoded, every call takes
 * optional companion and compgroup query values, and each reply except the pin icon is a
 * SimpleResponseDto.
 */
package com.melrorel.network.api

import com.melrorel.network.model.SimpleResponseDto
import com.melrorel.network.model.content.IconDto

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DreamApi {
    /**
     * Each map entry becomes one form field, so the caller decides which fields are sent.
     */
    @FormUrlEncoded
    @POST("/compapi/1.0/edit_dream/{id}/")
    suspend fun postEditDream(
        @Path("id") id: Int,
        @Query("companion") companion: String? = null,
        @Query("compgroup") group: String? = null,
        @FieldMap body: Map<String, String>
    ): SimpleResponseDto

    /**
     * Retrofit sends one parents field per list element; when parents is null or empty, only
     * dream_id is posted.
     */
    @FormUrlEncoded
    @POST("/compapi/1.0/auto_check_off/")
    suspend fun postAutoCheckOff(
        @Field("dream_id") dreamId: Int,
        @Field("parents") parents: List<Int>? = null,
        @Query("companion") companion: String? = null,
        @Query("compgroup") group: String? = null
    ): SimpleResponseDto

    /**
     * content_type defaults to dream; passing null drops the parameter rather than sending an
     * empty value.
     */
    @GET("/compapi/1.0/pin_icon/{dream_id}/")
    suspend fun getPinIcon(
        @Path("dream_id") dreamId: Int,
        @Query("content_type") contentType: String? = "dream",
        @Query("status") status: Int? = null,
        @Query("companion") companion: String? = null,
        @Query("compgroup") group: String? = null
    ): IconDto

    @FormUrlEncoded
    @POST("/compapi/1.0/auto_add_to_list/")
    suspend fun postAutoToMyList(
        @Field("dream_id") dreamId: Int,
        @Query("companion") companion: String? = null,
        @Query("compgroup") group: String? = null
    ): SimpleResponseDto

    @FormUrlEncoded
    @POST("/compapi/1.0/remove_from_list/")
    suspend fun postRemoveFromList(
        @Field("dream_id") dreamId: Int,
        @Query("companion") companion: String? = null,
        @Query("compgroup") group: String? = null
    ): SimpleResponseDto

    /**
     * rating is required, while content_type and status behave as in getPinIcon.
     */
    @FormUrlEncoded
    @POST("/compapi/1.0/add_review/")
    suspend fun postAddReview(
        @Field("dream_id") dreamId: Int,
        @Field("rating") rating: Int,
        @Query("content_type") contentType: String? = "dream",
        @Query("status") status: Int? = null,
        @Query("companion") companion: String? = null,
        @Query("compgroup") group: String? = null
    ): SimpleResponseDto
}
