/*
 * Filters allTBAppData by a case-insensitive name match after an optional one-second wait, then
 * posts a flat list to _displayList in which each category header is followed by its matching
 * apps; an empty query falls back to refreshList.
 */
package com.melrorel.presentation.ui.masterApp

import com.melrorel.entities.TBAppEntity
import com.melrorel.entities.TBAppsCategoryEntity
import com.melrorel.presentation.model.masterApp.AppHeaderGroupModel
import com.melrorel.presentation.model.masterApp.AppTargetModel
import com.melrorel.presentation.model.masterApp.MasterAppModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun MasterAppViewModel.applySearchInput(scope: CoroutineScope, event: MasterAppEvent.SearchInputChange) {
    // Debounce typed input; a submitted query is applied at once
    if (!event.submit) delay(1000)
    // Stops here if the scope was cancelled during the delay, leaving the display unchanged.
    if (!scope.isActive) return
    val query = event.query
    if (query.isEmpty()) {
        refreshList()
    } else {
        val filteredApps = allTBAppData.filter { it.name.contains(query, ignoreCase = true) }
        // LinkedHashMap keeps categories in first-match order, so apps A(X), B(Y), C(X) give
        // header X, A, C, then header Y, B.
        val searchMap: MutableMap<TBAppsCategoryEntity, MutableList<TBAppEntity>> = LinkedHashMap()
        filteredApps.forEach { app ->
            searchMap.getOrPut(app.categoryEntity) { ArrayList() }.add(app)
        }
        val searchList = ArrayList<MasterAppModel>()
        searchMap.forEach { (category, apps) ->
            searchList.add(AppHeaderGroupModel(category.groupId, category.groupName))
            apps.forEach { app ->
                searchList.add(AppTargetModel(app.id, app.code, app.name, app.icon, app.toButtonConfig()))
            }
        }
        // postValue allows publishing from a background thread.
        _displayList.postValue(searchList)
        searchJob = null
    }
}
