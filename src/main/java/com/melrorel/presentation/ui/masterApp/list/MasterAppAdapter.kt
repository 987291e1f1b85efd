/*
 * Shows a mixed list of MasterAppModel items using four kinds of row holder, and hands the one
 * onItemClick callback to the category and target holders, which send events from their tags.
 * getItemViewType returns a layout resource id as the view type, onCreateViewHolder maps that id
 * back to a holder class, and onBindViewHolder binds according to the item's class. List updates
 * go through ListAdapter's diffing, which matches rows by id and rebinds a row when its item is no
 * longer equal to the old one.
 */
package com.melrorel.presentation.ui.masterApp.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.bigisland.R
import com.melrorel.nationalparks.databinding.CellNoDataBinding
import com.melrorel.nationalparks.databinding.CompanionItemDownloadBinding
import com.melrorel.nationalparks.databinding.TbAppCatItemBinding
import com.melrorel.nationalparks.databinding.TbAppsHeaderBinding
import com.melrorel.presentation.model.masterApp.AppHeaderGroupModel
import com.melrorel.presentation.model.masterApp.AppCategoryGroupModel
import com.melrorel.presentation.model.masterApp.AppTargetModel
import com.melrorel.presentation.model.masterApp.MasterAppModel
import com.melrorel.presentation.model.masterApp.NoData
import com.melrorel.presentation.ui.masterApp.MasterAppEvent

/**
 * A [ListAdapter] which uses our [MasterAppModel] classes to bind view data to their respective view holders.
 */
class MasterAppAdapter(
    private val onItemClick: (MasterAppEvent) -> Unit,
) : ListAdapter<MasterAppModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<MasterAppModel>() {
    /**
     * Two items count as the same row when their ids match, so an item that keeps its id keeps its
     * row across updates and is treated as a change rather than a removal and an insertion.
     */
    override fun areItemsTheSame(oldItem: MasterAppModel, newItem: MasterAppModel): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Uses the models' own equals, so a row is rebound only when equals reports a difference
     * between the old and new item.
     */
    override fun areContentsTheSame(oldItem: MasterAppModel, newItem: MasterAppModel): Boolean {
        return oldItem == newItem
    }
}) {

    // Any model that is not a target, a header or NoData falls to the category layout, so a new
    // model type would get a CategoryAppsViewHolder.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AppTargetModel -> R.layout.companion_item_download
            is AppHeaderGroupModel -> R.layout.tb_apps_header
            is NoData -> R.layout.cell_no_data
            else -> R.layout.tb_app_cat_item
        }
    }

    // viewType is the layout id from getItemViewType, and any other id falls back to the category
    // holder, matching the else branch there.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.cell_no_data -> {
                NoDataViewHolder(CellNoDataBinding.inflate(layoutInflater, parent, false))
            }
            R.layout.companion_item_download -> {
                TargetAppsViewHolder(CompanionItemDownloadBinding.inflate(layoutInflater, parent, false), onItemClick)
            }
            R.layout.tb_apps_header -> {
                HeaderAppsViewHolder(TbAppsHeaderBinding.inflate(layoutInflater, parent, false))
            }
            else -> {
                CategoryAppsViewHolder(TbAppCatItemBinding.inflate(layoutInflater, parent, false), onItemClick)
            }
        }
    }

    // The as? casts leave a holder unbound instead of throwing when it does not match the item,
    // and NoData rows get no bind call at all.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is AppCategoryGroupModel -> (holder as? CategoryAppsViewHolder)?.bind(item)
            is AppHeaderGroupModel -> (holder as? HeaderAppsViewHolder)?.bind(item)
            is AppTargetModel -> (holder as? TargetAppsViewHolder)?.bind(item)
            else -> {}
        }
    }
}
