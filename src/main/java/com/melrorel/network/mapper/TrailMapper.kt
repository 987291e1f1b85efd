/*
 * Builds the trail list model from a stored trail record, mapping its type, premium type and tags
 * and keeping a reference to the record itself.
 */
package com.melrorel.network.mapper

import com.melrorel.entities.NewTrailRealmModel
import com.melrorel.entities.OfflineSettingsFile.OfflineImageObject
import com.melrorel.presentation.model.shared.toTrailType
import com.melrorel.presentation.model.trailList.TrailModel
import com.melrorel.presentation.model.trailList.toPremiumType
import com.melrorel.utils.RealmManager

fun NewTrailRealmModel.toTrailModel(isOffline: Boolean) =
        TrailModel(
            id = this.id,
            name = this.name,
            distance = this.distance,
            photoUrl = when {
                !isOffline -> this.photoUrl
                else -> RealmManager.getSingleObjectForOffline("url", this.photoUrl, OfflineImageObject::class.java)?.fileUrl ?: ""
            },
            type = this.trail_type.toTrailType(),
            premiumType = this.premium_type.toPremiumType(),
            tags = this.tagsList.map { it.toTagModel() },
            realmModel = this
        )
