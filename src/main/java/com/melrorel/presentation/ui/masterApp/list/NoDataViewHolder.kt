package com.melrorel.presentation.ui.masterApp.list

import androidx.recyclerview.widget.RecyclerView
import com.melrorel.nationalparks.databinding.CellNoDataBinding

/**
 * The "no apps" row: the layout's own header and message, with nothing to bind.
 */
class NoDataViewHolder(val binding: CellNoDataBinding) : RecyclerView.ViewHolder(binding.root)
