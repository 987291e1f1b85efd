/*
 * Holds the images and colours for a dream's icon: a general icon and a digital map icon, each
 * colour given as hex text and as RGB text. DreamDto refers to it through its icon field.
 */
package com.melrorel.network.model.content

import com.google.gson.annotations.SerializedName
import com.melrorel.network.model.comon.PhotoDto

/**
 * All fields default to null, so any key absent from the JSON stays null.
 */
data class IconDto(
    @SerializedName("digital_map_icon")
    val digitalMapIcon: PhotoDto? = null,
    @SerializedName("digital_map_icon_color_hex")
    val digitalMapIconColorHex: String? = null,
    @SerializedName("digital_map_icon_color_rgb")
    val digitalMapIconColorRgb: String? = null,
    @SerializedName("icon")
    val icon: PhotoDto? = null,
    @SerializedName("icon_color_hex")
    val iconColorHex: String? = null,
    @SerializedName("icon_color_rgb")
    val iconColorRgb: String? = null,
    @SerializedName("id")
    val id: Int? = null
)
