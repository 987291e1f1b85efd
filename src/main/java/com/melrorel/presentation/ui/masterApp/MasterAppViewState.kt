/*
 * Holds the two LiveData streams observed together: the shown list items and the filter options.
 */
package com.melrorel.presentation.ui.masterApp

import androidx.lifecycle.LiveData
import com.melrorel.entities.FilterOptionEntity
import com.melrorel.presentation.model.masterApp.MasterAppModel

data class MasterAppViewState(
    val items: LiveData<List<MasterAppModel>>,
    val filterOptions: LiveData<List<FilterOptionEntity>>,
)
