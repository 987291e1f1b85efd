/*
 * Bundles the display fields for one trail list entry together with a NewTrailRealmModel entity.
 */
package com.melrorel.presentation.model.trailList

import com.melrorel.entities.NewTrailRealmModel
import com.melrorel.presentation.model.shared.TrialType

/**
 * type and premiumType are nullable, matching toTrailType and toPremiumType, which return null for
 * unknown codes.
 */
data class TrailModel (  val id: Int,
                         val name: String,
                         val photoUrl: String,
                         val distance: String,
                         val type: TrialType?,
                         val premiumType: PremiumType?,
                         val tags: List<TagModel>,
                         val realmModel: NewTrailRealmModel
)
