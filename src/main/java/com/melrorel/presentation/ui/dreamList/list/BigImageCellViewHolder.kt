/*
 * Binds one dream to a composite dream cell view and turns taps on that cell into list events. The
 * tap listener is registered once, when the holder is built. It forwards the item id that the cell
 * reports, so rebinding to another item needs no new listener. Binding first configures the cell
 * from the item and two flags, then fills the cell's center section: the two name lines, the
 * status icon, the star rating and the image.
 */
package com.melrorel.presentation.ui.dreamList.list

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.bigisland.R
import com.melrorel.component.dreamCell.DreamCellView
import com.melrorel.component.dreamCell.SideItem
import com.melrorel.helpers.loadImage
import com.melrorel.nationalparks.databinding.CellDreamListItemBinding
import com.melrorel.nationalparks.databinding.ViewDreamCenterBinding
import com.melrorel.network.mapper.toDreamCellConfiguration
import com.melrorel.presentation.model.dream.DreamListModel
import com.melrorel.presentation.model.dream.DreamStatus
import com.melrorel.presentation.ui.dreamList.DreamListEvent
import com.melrorel.utils.DreamHelper

class BigImageCellViewHolder(
    val binding: CellDreamListItemBinding,
    onEvent: (DreamListEvent) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.dreamCell.setDreamClickListener(object : DreamCellView.DreamCellListener {
            // A tap on the center reports a DreamCellClick carrying the id that the cell passes
            // in.
            override fun onCenterClicked(itemId: Int) {
                onEvent(DreamListEvent.DreamCellClick(itemId))
            }

            override fun onSideItemClicked(item: SideItem, itemId: Int) {
                // An unmatched side item is ignored and sends no event.
                when (item) {
                    SideItem.CheckOff -> onEvent(DreamListEvent.CheckOffDreamClick(itemId))
                    SideItem.RemoveFromListChecked -> onEvent(
                        DreamListEvent.RemoveCheckOffDreamClick(
                            itemId
                        )
                    )

                    SideItem.AddToList -> onEvent(DreamListEvent.OnMyListClick(itemId))
                    SideItem.RemoveFromListOnList -> onEvent(
                        DreamListEvent.RemoveOnMyListClick(
                            itemId
                        )
                    )

                    SideItem.AddReview -> onEvent(DreamListEvent.AddReviewClick(itemId))
                    SideItem.DeleteReview -> onEvent(DreamListEvent.RemoveReviewClick(itemId))
                    SideItem.AddToTrip -> onEvent(DreamListEvent.AddToTripClick(itemId))
                    else -> {}
                }
            }

        })

    }

    /**
     * The cell is configured before its center binding is fetched. If getCenterBinding returns
     * null, the center fields are left untouched.
     */
    fun bind(item: DreamListModel, showT2d: Boolean, hideTrip: Boolean, hideReview: Boolean) {
        val configuration = item.toDreamCellConfiguration(showT2d, hideTrip)
        binding.dreamCell.populateWithConfig(configuration)

        binding.dreamCell.getCenterBinding()?.populate(item, hideReview)

    }

    private fun ViewDreamCenterBinding.populate(item: DreamListModel, hideReview: Boolean) {
        this.nameFirstLine.setText(item.actionVerb)
        this.nameSecondLine.setText(item.name)
        // The status icon is hidden for UNKNOWN and UNSIGNED. When it is visible, CHECKED_OFF uses
        // the check-off drawable and any other status uses the want-to-do drawable.
        this.imageStatus.visibility =
            if (item.status == DreamStatus.UNKNOWN || item.status == DreamStatus.UNSIGNED) View.GONE else View.VISIBLE
        this.imageStatus.setImageResource(
            if (item.status == DreamStatus.CHECKED_OFF)
                R.drawable.ic_check_off_active_navbar_icon else R.drawable.ic_want_to_do_active_navbar_icon
        )

        // Both distance views are set to GONE on every bind, including views reused from earlier
        // rows.
        this.distanceText.visibility = View.GONE
        this.distanceValueText.visibility = View.GONE
        // Stars show only when reviews are allowed and the rating is positive. For example, a
        // rating of 0, or hideReview set to true, hides the whole group.
        this.starsGroup.visibility =
            if (hideReview || item.rating <= 0) View.GONE else View.VISIBLE

        // The visibility set just above decides whether the five stars are filled from the rating.
        if (this.starsGroup.visibility == View.VISIBLE)
            DreamHelper.setRatingStar(
                item.rating.toFloat(),
                this.star1,
                this.star2,
                this.star3,
                this.star4,
                this.star5
            )

        // The image is set to center-crop before loading. The check skips the assignment when a
        // reused view already has that scale type.
        if (this.image.scaleType != ImageView.ScaleType.CENTER_CROP) {
            this.image.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        image.loadImage(item.image)
    }
}
