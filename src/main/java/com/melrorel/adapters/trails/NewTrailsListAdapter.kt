/*
 * Feeds trail items to a RecyclerView, using one row layout for the whole list, chosen by the
 * constructor's cell type rather than per item. refresh swaps in a new list and redraws every row.
 * onCreateViewHolder picks the holder class, and onBindViewHolder calls that holder's bind after
 * checking its runtime type. Every holder gets the same click listener, and each holder binds its
 * trail so the listener can tell which row was tapped.
 */
package com.melrorel.adapters.trails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.nationalparks.databinding.NewTrailsListViewHolderBinding
import com.melrorel.nationalparks.databinding.TrailRowBinding
import com.melrorel.presentation.model.trailList.TrailModel

class NewTrailsListAdapter(private val listCellType: Int, private val clickListener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the adapter reports zero rows until refresh is called.
     */
    private var list: List<TrailModel> = emptyList()

    fun refresh(trailList: List<TrailModel>) {
        list = trailList
        // A full data-set change is signalled, so every visible row is rebound even if only one
        // trail differs.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // A holder of any other type is left unbound, since this when has no else branch.
        when(holder) {
            is TrailListRowHolder -> {
                holder.bind(item)
            }
            is TrailListMinRowHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // viewType is ignored. Cell type 2 gives the full row, and every other value, such as 1, 0
        // or 7, gives the minimal TrailRowBinding row.
        return when(listCellType) {
            1 -> {
                val binding = TrailRowBinding.inflate(inflater, parent, false)
                TrailListMinRowHolder(binding, clickListener)
            }
            2 -> {
                val binding = NewTrailsListViewHolderBinding.inflate(inflater, parent, false)
                TrailListRowHolder(binding, clickListener)
            }
            else -> {
                val binding = TrailRowBinding.inflate(inflater, parent, false)
                TrailListMinRowHolder(binding, clickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
