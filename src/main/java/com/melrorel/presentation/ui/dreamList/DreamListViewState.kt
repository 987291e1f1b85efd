/*
 * Groups the screen's observable state as read-only LiveData: map markers, list items, display
 * mode, an Int title and a progress flag.
 */
package com.melrorel.presentation.ui.dreamList

import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.MarkerOptions
import com.melrorel.presentation.model.dream.DreamListModel

class DreamListViewState(
    val pins: LiveData<List<MarkerOptions>>,
    val items: LiveData<List<DreamListModel>>,
    val mode: LiveData<DreamListType>,
    val title: LiveData<Int>,
    val showProgress: LiveData<Boolean>,
)
