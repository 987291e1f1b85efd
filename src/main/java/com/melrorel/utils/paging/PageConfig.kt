/*
 * Collects paged results into a set guarded by its own lock, and tracks the page count and whether
 * another page is expected. Each addPage call can first reset, then increments currentPage and
 * merges the new items through update.
 */
package com.melrorel.utils.paging

import com.melrorel.helpers.update

class PageConfig<T>(
    private val pageSize: Int = 25,
) {

    val allList: List<T>
        get() {
            // The copy is taken under the lock, so callers get a stable snapshot.
            return synchronized(data) { data.toList() }
        }

    var canLoadMore: Boolean = false
        private set

    var currentPage = 0
        private set

    private val data = mutableSetOf<T>()

    fun addPage(data: List<T>, clearOld: Boolean = false) {
        synchronized(this.data) {
            if (clearOld) {
                this.data.clear()
                currentPage = 0
            }
            currentPage += 1
            this.data.update(data)
            // This checks the incoming page size, not the set size. With pageSize 25, a page of 25
            // keeps canLoadMore true, and a page of 12 sets it false.
            canLoadMore = data.size == pageSize
        }
    }

    fun <R : Comparable<R>> addPage(
        data: List<T>,
        clearOld: Boolean = false,
        selector: (T) -> R?,
        descending: Boolean = false
    ) {
        synchronized(this.data) {
            if (clearOld) {
                this.data.clear()
                currentPage = 0
            }
            currentPage += 1
            this.data.update(data)
            // Rebuilds the set in sorted order; mutableSetOf gives a LinkedHashSet, so iteration
            // keeps this order.
            this.data.toList().let {
                this.data.clear()
                this.data.addAll(if (descending) it.sortedByDescending(selector) else it.sortedBy(selector))
            }
            canLoadMore = data.size == pageSize
        }
    }

    /**
     * canLoadMore keeps its previous value here.
     */
    fun clearPage() {
        synchronized(data) {
            data.clear()
            currentPage = 0
        }
    }
}
