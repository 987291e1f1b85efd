/*
 * Backs a RecyclerView adapter with an AsyncListDiffer, which computes list diffs on a background
 * thread. The paging base class hands each loaded page to handleNextPageLoaded, which submits it
 * to the differ. Item count and item lookups read the differ's current list.
 */
package com.melrorel.utils.paging

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>(callback: DiffUtil.ItemCallback<T>, nextPageLoadListener: (Boolean) -> Unit = {}) :
    BasePageAdapter<RecyclerView.ViewHolder, T>(nextPageLoadListener) {

    protected val items: List<T> get() = mDiffer.currentList

    // Created lazily on first use and bound to this adapter, so the differ sends its change
    // notifications to this adapter.
    private val mDiffer: AsyncListDiffer<T> by lazy { AsyncListDiffer(this, callback) }

    // The submitted list replaces the whole content, so data must hold every item loaded so far.
    // The callback runs once the diff is applied.
    override fun handleNextPageLoaded(data: List<T>, callback: Runnable?) {
        submitList(data, callback)
    }

    protected fun getItem(position: Int): T = mDiffer.currentList[position]


    override fun getItemCount() = mDiffer.currentList.size

    private fun submitList(list: List<T>) {
        mDiffer.submitList(list)
    }

    private fun submitList(list: List<T>, callback: Runnable?) {
        mDiffer.submitList(list, callback)
    }


}
