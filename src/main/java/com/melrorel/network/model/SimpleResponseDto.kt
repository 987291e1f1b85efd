/*
 * Gson-mapped reply holding an optional message and an integer success value that defaults to
 * zero.
 */
package com.melrorel.network.model

import com.google.gson.annotations.SerializedName

class SimpleResponseDto(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("success")
    val success: Int = 0
)
