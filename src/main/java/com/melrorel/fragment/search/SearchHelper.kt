/*
 * Converts a home container's dream entities into dream list models, using a context for each
 * conversion.
 */
package com.melrorel.fragment.search

import android.content.Context

import com.melrorel.entities.DreamEntity
import com.melrorel.entities.HomeConteinerEntity
import com.melrorel.network.mapper.toDreamListModel
import com.melrorel.presentation.model.dream.DreamListModel

object SearchHelper {
    fun getDreamListModelListFromHomeContainer(context: Context, homeContainer: HomeConteinerEntity): List<DreamListModel>? {
        // Returns null when the list is not an ArrayList; otherwise maps every entity, keeping its
        // order.
        return (homeContainer.list as? ArrayList<DreamEntity>)?.map { it.toDreamListModel(context) }
    }
}
