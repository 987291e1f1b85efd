/*
 * Lists the one-off actions the dream list can request: opening detail, review,
 * removal-confirmation or add-trip screens, a login popup, or reporting a dream's changed status
 * or rating. Each variant carries only the values that action needs.
 */
package com.melrorel.presentation.ui.dreamList

import com.melrorel.presentation.model.dream.DreamListModel
import com.melrorel.presentation.model.dream.DreamStatus

sealed interface DreamListEffect {
    data class OpenDreamDetailsScreen(val dreamId: Int) : DreamListEffect

    data class OpenReviewScreen(
        val dreamId: Int,
        val dreamName: String,
        val dreamAction: String,
        val rating: Double
    ) : DreamListEffect

    data class OpenRemoveReviewConfirmationScreen(val dreamId: Int) : DreamListEffect

    data class OpenRemoveConfirmationScreen(val dreamId: Int) : DreamListEffect

    /**
     * Holds no data, so one shared instance serves every request.
     */
    object ShowLoginPopup : DreamListEffect

    data class OpenAddTripScreen(val dream: DreamListModel) : DreamListEffect

    data class NotifyDreamStatusUpdate(val dreamId: Int, val dreamStatus: DreamStatus) : DreamListEffect

    data class NotifyDreamRatingUpdate(val dreamId: Int, val rating: Double) : DreamListEffect
}
