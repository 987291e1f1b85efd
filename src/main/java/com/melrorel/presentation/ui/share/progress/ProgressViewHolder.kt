/*
 * Holds the inflated progress cell, whose visibility the adapter sets on bind.
 */
package com.melrorel.presentation.ui.share.progress

import androidx.recyclerview.widget.RecyclerView
import com.melrorel.nationalparks.databinding.CellProgressBinding

class ProgressViewHolder(binding: CellProgressBinding) : RecyclerView.ViewHolder(binding.root)
