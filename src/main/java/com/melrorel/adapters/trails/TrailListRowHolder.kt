/*
 * Binds one trail row in a RecyclerView: a horizontal, snapping image pager with progress dots,
 * the trail name, a summary line and up to three tag chips. The constructor attaches the shared
 * click listener to the row and sets up the pager's layout manager, adapter and snap helper. bind
 * reads the realm model inside the TrailModel and stores the TrailModel itself as the row's tag.
 * When the trail has photos, setImageView fills the pager and keeps the dots following the snapped
 * page. Chips all use one lazily tinted drawable.
 */
package com.melrorel.adapters.trails

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.melrorel.bigisland.R
import com.melrorel.config.Config
import com.melrorel.entities.BrandingCompanion
import com.melrorel.entities.NewTrailRealmModel
import com.melrorel.entities.TagEntity
import com.melrorel.helpers.dp
import com.melrorel.nationalparks.databinding.NewTrailsListViewHolderBinding
import com.melrorel.presentation.model.trailList.TrailModel
import com.melrorel.utils.LLog
import com.melrorel.utils.RealmManager

class TrailListRowHolder(private val binding: NewTrailsListViewHolderBinding,
        clickListener: View.OnClickListener) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context get() = binding.root.context

    /**
     * One image adapter per holder, reused across binds; it receives the row's click listener.
     */
    private val topImageAdapter by lazy {
        ImageScrollTrailsListCell(clickListener)
    }

    private val mLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private val snapHelperImage by lazy {
        PagerSnapHelper()
    }

    /**
     * Read from Realm once per holder, on the first chip; it may be null, which leads to the
     * fallback tint below.
     */
    private val br: BrandingCompanion? by lazy {
        RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion::class.java)
    }

    /**
     * A blank or missing main_color tints with first_color. Otherwise "#" is prepended, so
     * "1A73E8" becomes "#1A73E8"; a value Color.parseColor cannot read throws. This one drawable
     * instance becomes the background of every chip this holder creates.
     */
    private val full by lazy {
        ResourcesCompat.getDrawable(context.resources, R.drawable.blue_button, null)?.apply {
            if (br?.main_color.isNullOrBlank()) {
                val color = ContextCompat.getColor(context, R.color.first_color)
                DrawableCompat.setTintList(this, ColorStateList.valueOf(color))
            } else {
                DrawableCompat.setTintList(this,ColorStateList.valueOf(Color.parseColor("#"+br?.main_color)))
            }
        }
    }
    private val topImageRecycler: RecyclerView =
        itemView.findViewById(R.id.image_top_recycler)
    private val name: AppCompatTextView =
        itemView.findViewById(R.id.trail_name)
    private val descLine: AppCompatTextView =
        itemView.findViewById(R.id.trail_description)
    private val linearLayout: LinearLayout = itemView.findViewById(R.id.tag_container)

    /**
     * The snap helper makes each swipe settle on a single image, which the scroll listener in
     * setImageView relies on.
     */
    init {
        binding.root.setOnClickListener(clickListener)
        binding.imageTopRecycler.apply {
            layoutManager = mLayoutManager
            adapter = topImageAdapter
        }
        snapHelperImage.attachToRecyclerView(binding.imageTopRecycler)
    }

    fun bind(data: TrailModel) {
        with(data.realmModel) {
            itemView.tag = data
            this@TrailListRowHolder.name.text = this.name
            // The image pager is filled only when there is a main photo or at least one photo
            // object; a trail without either has the pager and its dots hidden.
            if (getPhotoUrl(itemView.context) != null && getPhotoUrl(itemView.context).isNotEmpty()
                || photosObjects != null && photosObjects.isNotEmpty()
            ) {
                topImageRecycler.visibility = View.VISIBLE
                binding.progressDotsFriends.visibility = View.VISIBLE
                setImageView(this)
            } else {
                // INVISIBLE rather than GONE keeps the pager's space, so rows without photos keep
                // the same layout.
                topImageRecycler.visibility = View.INVISIBLE
                binding.progressDotsFriends.visibility = View.INVISIBLE
            }

            val stringBuilder = StringBuilder()
            // Only 2 and 1 add text; any other positive guide_type leaves the line empty at this
            // point.
            if (guide_type > 0) {
                when (guide_type) {
                    2 -> stringBuilder.append("Guided")
                    1 -> stringBuilder.append("Self Guided")
                }
            }

            // The separator is added only when text already exists. Example: guide_type 1,
            // dream_count 4, distance "2.3 mi" gives "Self Guided · 4 Stops · 2.3 mi"; with only
            // distance "5 km" it gives "5 km".
            if (dream_count > 0) {
                val separator = stringBuilder.isNotEmpty()
                stringBuilder.append("${if (separator) " · " else ""}$dream_count Stops")
            }

            if (distance.isNotEmpty()) {
                val separator = stringBuilder.isNotEmpty()
                stringBuilder.append("${if (separator) " · " else ""}$distance")
            }

            // Old chips are cleared on every bind, so a trail with no tags shows no chips.
            linearLayout.removeAllViews()
            if (tagsList.isNotEmpty()) {
                // Looks at the first three positions only; null entries are skipped, so a list
                // such as [A, null, C, D] shows two chips.
                for (i in 0..2) {
                    if (i < tagsList.size && tagsList[i] != null) {
                        linearLayout.addView(tagView(tagsList[i]))
                    }
                }
            }
            descLine.text = stringBuilder.toString()
        }
    }

    /**
     * Builds one white, bold, 14sp chip with dp-scaled padding, 6dp side margins and 7dp top and
     * bottom margins; a null tag gives empty text.
     */
    private fun tagView(tagEntity: TagEntity?): AppCompatTextView {
        val textView = AppCompatTextView(context)
        full?.let { textView.background = it }
        textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        val typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.typeface = typeface
        textView.setPadding(10f.dp().toInt(), 3f.dp().toInt(), 10f.dp().toInt(), 2f.dp().toInt())

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.rightMargin = (6f.dp().toInt())
        layoutParams.leftMargin = (6f.dp().toInt())
        layoutParams.topMargin = (7f.dp().toInt())
        layoutParams.bottomMargin = (7f.dp().toInt())

        textView.layoutParams = layoutParams
        textView.text = tagEntity?.name
        return textView
    }

    /**
     * Builds the pager's URL list with the main photo first, followed by each photo object's
     * feature URL.
     */
    private fun setImageView(newTrailRealmModel: NewTrailRealmModel) {
        val url = newTrailRealmModel.getPhotoUrl(binding.root.context)
        val photoUrls: ArrayList<String>
        if ((url != null && url.isNotEmpty()) || newTrailRealmModel.photosObjects != null) {
            photoUrls = ArrayList()
            photoUrls.add(newTrailRealmModel.getPhotoUrl(itemView.context))
            if (newTrailRealmModel.photosObjects != null && newTrailRealmModel.photosObjects.size > 0) {
                photoUrls.addAll(newTrailRealmModel.photosObjects.map { it.feature.url })
            }
        } else {
            LLog.e("getPhotoAndVideoArray", "isnull")
            return
        }
        if (photoUrls.isNotEmpty()) {
            // Dots restart at page 0 with one dot per URL, so a main photo plus two photo objects
            // shows three dots.
            binding.progressDotsFriends.setPosAndCount(0, photoUrls.size)
            topImageAdapter.refresh(photoUrls, newTrailRealmModel)
            // keep the progress dots in sync with the snapped image
            topImageRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only an idle state is handled, so the dots move once the snap has finished.
                    // The snapped view's layout position selects the dot.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val snapView = snapHelperImage.findSnapView(mLayoutManager)
                        if(snapView != null) {
                            val position = mLayoutManager.getPosition(snapView)
                            binding.progressDotsFriends.setPosition(position)
                        }
                    }
                }
            })
        }
    }
}
