/*
 * Tracks the loading status of one month: idle, loading, failed, or ready with its event models.
 */
package com.melrorel.fragment.events.models

import com.melrorel.presentation.model.event.EventDataModel

sealed interface MonthDataState {
    object Idle : MonthDataState
    object Loading : MonthDataState
    object Error : MonthDataState
    class DataReady(val events: List<EventDataModel>) : MonthDataState
}
