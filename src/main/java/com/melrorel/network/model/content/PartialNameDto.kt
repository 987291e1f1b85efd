/*
 * Carries the name pieces that DreamDto.fullName prefers over its plain name.
 */
package com.melrorel.network.model.content

import com.google.gson.annotations.SerializedName

data class PartialNameDto(
    @SerializedName("action_verb")
    val actionVerb: String? = null,
    @SerializedName("main_loc_name")
    val mainLocName: String? = null,
    @SerializedName("short_name")
    val shortName: String? = null
) {
    /**
     * Returns null unless both actionVerb and shortName have non-blank text, and mainLocName is
     * not used. For example, "Visit" and "Park" give "Visit Park".
     */
    val actionWithName: String?
        get() = if (actionVerb.isNullOrBlank() || shortName.isNullOrBlank()) {
            null
        } else {
            listOf(actionVerb, shortName).joinToString(separator = " ")
        }
}
