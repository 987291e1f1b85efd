/*
 * One-off effects for the trail list; OpenFilterDialog carries the tags the filter dialog shows.
 */
package com.melrorel.presentation.ui.trailList

import com.melrorel.presentation.model.trailList.TagModel

sealed interface TrailsListEffect {
    class OpenFilterDialog(val tags: List<TagModel>) : TrailsListEffect
}
