/*
 * User actions on the trail list: filter clicked, tag ids returned from the filter, text search,
 * and a single tag toggled by id.
 */
package com.melrorel.presentation.ui.trailList

sealed interface TrailsListEvent {
    object OnFilterClicked : TrailsListEvent
    data class TagsFromFilter(val tagIds: List<Int>) : TrailsListEvent
    data class SearchByQuery(val query: String) : TrailsListEvent
    data class TagUpdate(val id: Int, val value: Boolean) : TrailsListEvent
}
