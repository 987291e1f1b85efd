/*
 * Models the dream list screen's inputs as cases of one sealed interface, so a when over them can
 * be exhaustive; cases without data are objects, and the others carry the dream id or value they
 * act on.
 */
package com.melrorel.presentation.ui.dreamList

import android.content.Context
import com.melrorel.presentation.model.dream.DreamListModel
import com.melrorel.presentation.model.dream.DreamStatus

sealed interface DreamListEvent {
    /**
     * Setup input: the dreams to show plus the title as an Int, the same type DreamListViewState
     * uses for its title.
     */
    data class InitFromArgs(val dreams: List<DreamListModel>, val titleRes: Int) : DreamListEvent
    object ShowListClick : DreamListEvent
    object ShowMapClick : DreamListEvent
    data class MapIsReady(val context: Context) : DreamListEvent
    data class ChangeSearchInput(val query: String) : DreamListEvent
    data class PinClick(val dreamId: Int) : DreamListEvent
    data class DreamCellClick(val dreamId: Int) : DreamListEvent
    data class CheckOffDreamClick(val dreamId: Int) : DreamListEvent
    data class AddToTripClick(val dreamId: Int) : DreamListEvent
    data class OnMyListClick(val dreamId: Int) : DreamListEvent
    data class RemoveCheckOffDreamClick(val dreamId: Int) : DreamListEvent
    data class AddReviewClick(val dreamId: Int) : DreamListEvent
    /**
     * Review removal is split into this click and a later confirmation event for the same dream
     * id.
     */
    data class RemoveReviewClick(val dreamId: Int) : DreamListEvent
    class RemoveReviewConfirmationClick(val dreamId: Int) : DreamListEvent
    data class RemoveOnMyListClick(val dreamId: Int) : DreamListEvent
    data class RemoveOnMyListConfirmationClick(val dreamId: Int) : DreamListEvent
    data class UpdateRating(val dreamId: Int, val rating: Float) : DreamListEvent
    data class UpdateDreamStatus(val dreamId: Int, val dreamStatus: DreamStatus) : DreamListEvent
}
