/*
 * Bundles a paged list with flags for loading more and scrolling to top.
 */
package com.melrorel.utils.paging

data class PageState<T>(
    val items: List<T>,
    val canLoadMore: Boolean = false,
    val scrollToTop: Boolean = false
)
