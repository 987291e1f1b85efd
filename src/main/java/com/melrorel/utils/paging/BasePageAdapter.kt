package com.melrorel.utils.paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that loads page by page. When the user scrolls close to its end and more pages exist,
 * nextPageLoadListener is called with whether a page is already on its way (true), so the caller
 * asks for the next one only when it gets false. nextPageLoaded hands over the rows so far and
 * whether more can follow.
 */
abstract class BasePageAdapter<VH : RecyclerView.ViewHolder, T>(private val nextPageLoadListener: (Boolean) -> Unit) :
    RecyclerView.Adapter<VH>() {

    /**
     * Set by onEndReached and cleared only by nextPageLoaded. Until a page arrives, every further
     * scroll near the end reports true.
     */
    private var isLoading = false
    /**
     * Once false, scrolling to the end calls nothing until nextPageLoaded passes true again.
     */
    private var canLoadMore = true

    /**
     * Shows the rows loaded so far; callback runs once they are on screen.
     */
    protected abstract fun handleNextPageLoaded(data: List<T>, callback: Runnable?)

    fun nextPageLoaded(data: List<T>, canLoadMore: Boolean, callback: Runnable? = null) {
        isLoading = false
        this.canLoadMore = canLoadMore
        handleNextPageLoaded(data, callback)
    }

    private fun onEndReached() {
        if (!canLoadMore) return
        // The listener sees the state from before this call: the first call gets false, repeats
        // get true.
        nextPageLoadListener(isLoading)
        isLoading = true
    }

    companion object {
        // Rows from the end at which the next page is asked for.
        private const val THRESHOLD = 5

        /**
         * Sets the adapter on the list (with a vertical layout when the list has none) and watches
         * the scrolling for the end of the loaded rows.
         */
        fun attach(recyclerView: RecyclerView, adapter: BasePageAdapter<*, *>) {
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            }
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Grid layouts extend LinearLayoutManager, so they work here; any other layout
                    // manager never triggers a page.
                    val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    // With 40 rows, the next page is requested once position 35 is visible. Only
                    // downward scrolls count, so the caller loads the first page, and a list too
                    // short to scroll never asks for more.
                    if (dy > 0 && manager.findLastVisibleItemPosition() >= adapter.itemCount - THRESHOLD) {
                        adapter.onEndReached()
                    }
                }
            })
        }
    }
}
