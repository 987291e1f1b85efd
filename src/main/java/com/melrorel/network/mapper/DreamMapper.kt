/*
 * Maps dreams from either the network DTO or the stored entity into the list model, and then the
 * list model into a cell configuration picked by status. Both sources build the title the same
 * way: the short name plus a closed suffix. Coordinates become map pins, and on the DTO path any
 * coordinate missing a field is dropped.
 */
package com.melrorel.network.mapper

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.melrorel.component.dreamCell.DreamCellConfiguration
import com.melrorel.entities.DreamEntity
import com.melrorel.network.model.content.CoordinateDto
import com.melrorel.network.model.content.DreamDto
import com.melrorel.presentation.model.dream.DreamListModel
import com.melrorel.presentation.model.dream.DreamStatus
import com.melrorel.presentation.model.dream.toDreamStatus
import com.melrorel.presentation.model.share.PinModel

/**
 * Id for list models whose DTO has no id.
 */
const val LIST_DREAM_NO_ID = -1

fun DreamDto.toDreamListModel() = DreamListModel(
    id = this.id ?: LIST_DREAM_NO_ID,
    actionVerb = this.partialName?.actionVerb ?: "",
    name = this.partialName?.shortName ?: "",
    title = (this.partialName?.shortName ?: "") + when (this.dreamDetails?.permanentlyClosed) {
        true -> " (Closed)"
        else -> when (this.dreamDetails?.temporarilyClosed) {
            true -> " (Temp Closed)"
            else -> ""
        }
    },
    image = this.image?.url,
    status = this.status.toDreamStatus(),
    rating = this.rating ?: 0.0,
    pins = this.coordinatesExtra?.mapNotNull { it.toPin() },
    pinImage = this.icon?.icon?.url,
    distance = ""
)

/**
 * Both flags pass through unchanged, and only the configuration class depends on status. Only the
 * checked-off configuration carries haveReview, which is true for any rating above zero.
 */
fun DreamListModel.toDreamCellConfiguration(
    showT2d: Boolean,
    hideTrip: Boolean
) = when (status) {
    DreamStatus.ON_MY_LIST -> DreamCellConfiguration.OnMyListDreamConfiguration(
        id = this.id,
        hideMyTrips = hideTrip,
        showT2DCount = showT2d
    )
    DreamStatus.CHECKED_OFF -> DreamCellConfiguration.CheckOffDreamConfiguration(
        id = this.id,
        haveReview = rating > 0.0,
        hideMyTrips = hideTrip,
        showT2DCount = showT2d
    )
    else -> DreamCellConfiguration.DefaultDreamConfiguration(
        id = this.id,
        hideMyTrips = hideTrip,
        showT2DCount = showT2d
    )
}

/**
 * Returns a pin only when the coordinate and its name, position and id are all present. Any
 * missing piece gives null, which mapNotNull in the DTO mapper drops.
 */
fun CoordinateDto?.toPin(): PinModel? {
    if (this == null) return null
    val name = this.name ?: return null
    val position = this.position ?: return null
    val id = this.id ?: return null
    return PinModel(position, name, id)
}

/**
 * Unlike the DTO path, pins come from getLocations(context), and each is labelled with the dream's
 * name. The rating is converted to Double.
 */
fun DreamEntity.toDreamListModel(context: Context) = DreamListModel(
    id = id,
    actionVerb = partial_action_verb,
    name = name,
    title = (partial_short_name ?: "") + if (detailed_fields.isPermanentyl_closed()) " (Closed)" else if (detailed_fields.isTemporarily_closed()) " (Temp Closed)" else "",
    image = image,
    status = this.status.toDreamStatus(),
    rating = rating.toDouble(),
    pins = getLocations(context).map { PinModel(LatLng(it.lat, it.lon), name, it.id) },
    pinImage = pinIcon,
    distance = ""
)
