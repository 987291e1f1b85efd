/*
 * Copies a stored tag's id, name and selection flag into the trail list tag model.
 */
package com.melrorel.network.mapper

import com.melrorel.entities.TagEntity
import com.melrorel.presentation.model.trailList.TagModel

fun TagEntity.toTagModel() = TagModel(
    id = this.id,
    name = this.name,
    isSelected = this.isSelected
)
