/*
 * Gson model of two closure flags, both nullable and null by default.
 */
package com.melrorel.network.model.content

import com.google.gson.annotations.SerializedName

data class DreamDetailsDto(
    @SerializedName("permanently_closed")
    val permanentlyClosed: Boolean? = null,
    @SerializedName("temporarily_closed")
    val temporarilyClosed: Boolean? = null
)
