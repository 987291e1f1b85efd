/*
 * Declares a closed set of event types for the master app screen, each carrying its own payload;
 * because the interface is sealed, a `when` over these events can be exhaustive without an else
 * branch.
 */
package com.melrorel.presentation.ui.masterApp

import android.location.Location
import com.melrorel.entities.FilterOptionEntity
import com.melrorel.entities.TBAppEntity
import com.melrorel.presentation.model.masterApp.AppCategoryGroupModel
import com.melrorel.presentation.model.masterApp.AppTargetModel
import com.melrorel.utils.ProgressView

sealed interface MasterAppEvent {
    /**
     * Location may be null, and selectedGroupId defaults to null when no group is given.
     */
    data class InitData(val location: Location?, val progress: ProgressView, val selectedGroupId: Int? = null) : MasterAppEvent
    data class InitDataWithCategory(val args: List<TBAppEntity>, val progress: ProgressView) : MasterAppEvent
    data class CategoryClick(val category: AppCategoryGroupModel) : MasterAppEvent
    /**
     * Submit defaults to false, so an event created without it is distinguishable from an explicit
     * submission.
     */
    data class SearchInputChange(val query: String, val submit: Boolean = false) : MasterAppEvent
    data class FilterButtonChange(val filterOptionEntity: FilterOptionEntity, val location: Location?): MasterAppEvent
    data class OpenTargetClick(val target: AppTargetModel): MasterAppEvent
    data class OpenOfflineTargetClick(val target: AppTargetModel): MasterAppEvent
    data class AddTargetClick(val target: AppTargetModel): MasterAppEvent
    data class ManageTargetClick(val target: AppTargetModel): MasterAppEvent
    data class OpenAppClick(val schema: String): MasterAppEvent
    data class OpenStoreClick(val storeUrl: String): MasterAppEvent
    /**
     * Refresh carries no data, so a single shared instance serves every use.
     */
    object Refresh: MasterAppEvent
    data class DownloadMultipleApps(val companionsCodes: List<String>): MasterAppEvent
}
