/*
 * Shows a dialog of tappable tag chips built from a TagModel array passed in the arguments, and
 * reports the chosen tag ids to a listener when Filter is pressed. The initial selection comes
 * from each model's isSelected flag and is then kept in the mutable selectedIds list. Tapping a
 * chip toggles its id in that list and prepareData rebuilds every chip, so a chip's look always
 * follows selectedIds. Colors come from the branding record's main_color when it is non-empty,
 * otherwise from R.color.first_color, and are applied in onResume before the chips are rebuilt.
 */
package com.melrorel.dialog.trail_filter

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import com.melrorel.bigisland.R
import com.melrorel.config.Config
import com.melrorel.entities.BrandingCompanion
import com.melrorel.helpers.dp
import com.melrorel.nationalparks.databinding.ToursTagFiltersBinding
import com.melrorel.presentation.model.trailList.TagModel
import com.melrorel.utils.ColorGraphicHelper
import com.melrorel.utils.RealmManager
import com.wefika.flowlayout.FlowLayout

class TrailsFilterDialog : DialogFragment(), OnClickListener {

    private lateinit var binding: ToursTagFiltersBinding
    /**
     * Branding record looked up once; null or an empty main_color selects the resource-color
     * branch in setupView.
     */
    private val br by lazy {
        RealmManager.getSingleObject(
            "companion",
            Config.wsCompanion,
            BrandingCompanion::class.java
        ) as BrandingCompanion?
    }

    /**
     * Mutated so the tint set in setupView stays on this copy and does not reach other users of
     * the same drawable resource.
     */
    private val full by lazy {
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.blue_button,
            null
        )?.mutate()
    }
    private val frame by lazy {
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.social_default_round_stroke_button,
            null
        )?.mutate()
    }

    /**
     * Set only by newInstance; when null, Filter just dismisses.
     */
    private var trailsTagsInterface: TrailsTagsInterface? = null

    /**
     * Text color of unselected chips, assigned in setupView before it rebuilds the chips.
     */
    private var frameColor = 0
    private val tf by lazy { ResourcesCompat.getFont(requireContext(), R.font.opensans_bold) }
    /**
     * A missing or differently typed argument yields an empty array, so no chips are added.
     */
    private val source by lazy {
        @Suppress("UNCHECKED_CAST")
        (arguments?.getParcelableArray(SOURCE_DATA_KEY) as? Array<TagModel>) ?: emptyArray()
    }
    private val selectedIds by lazy { ArrayList(source.filter { it.isSelected }.map { it.id }) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created for the style to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToursTagFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so colors are reapplied and the chips rebuilt each time the dialog
        // returns to the foreground.
        setupView()
    }

    private fun setupView() {
        if (br?.main_color != null && br?.main_color!!.isNotEmpty()) {
            // setTintList returns Unit, so the early return fires only when the drawable could not
            // be loaded, and then the chips are not rebuilt.
            full?.let {
                DrawableCompat.setTintList(
                    it,
                    ColorStateList.valueOf(Color.parseColor("#" + br!!.main_color))
                )
            } ?: return
            frame?.let {
                DrawableCompat.setTintList(
                    it,
                    ColorStateList.valueOf(Color.parseColor("#" + br!!.main_color))
                )
            } ?: return
            frameColor = Color.parseColor("#" + br!!.main_color)
            prepareData()
        } else {
            full?.let {
                DrawableCompat.setTintList(
                    it,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.first_color
                        )
                    )
                )
            } ?: return
            frame?.let {
                DrawableCompat.setTintList(
                    it,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.first_color
                        )
                    )
                )
            } ?: return
            frameColor = ContextCompat.getColor(requireContext(), R.color.first_color)
            prepareData()
        }
    }

    private fun setupListeners() {
        binding.filter.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.cancel.setTextColor(frameColor)

        // The chips are built here too, before onResume runs setupView and rebuilds them.
        prepareData()

        ColorGraphicHelper.tintViewBgInMainColor(binding.filter)
        binding.filter.setOnClickListener(this)

        ColorGraphicHelper.tintViewBgInMainColor(binding.cancel)
        binding.cancel.setTextColor(ColorGraphicHelper.getMainColor(activity))
        binding.cancel.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        (v.tag as? TagModel)?.let {
            setTag(it)
        }

        when (v.id) {
            R.id.filter -> {
                trailsTagsInterface?.onTagsSelected(selectedIds)
                dismiss()
            }

            R.id.cancel -> dismiss()
        }
    }

    /**
     * Toggles membership, e.g. with selectedIds [3, 7], tapping id 7 finds index 1 and leaves [3];
     * tapping id 5 then appends it, giving [3, 5].
     */
    private fun setTag(entity: TagModel) {
        val index = selectedIds.lastIndexOf(entity.id)
        if (index >= 0) {
            selectedIds.removeAt(index)
        } else {
            selectedIds.add(entity.id)
        }
        prepareData()
    }

    private fun prepareData() {
        // Keep the first child and drop the previously added tag views
        val max = binding.flowContainer.childCount
        if (max > 1) binding.flowContainer.removeViews(1, max - 1)
        if (source.isNotEmpty()) {
            // Collects the freshly generated ids in source order, so binding.flow references
            // exactly the chips just added and none of the removed ones.
            val idsArray = IntArray(source.size)
            source.forEachIndexed { index, tagEntity ->
                val isExists = selectedIds.any { it == tagEntity.id }
                val tagView = tagView(tagEntity, isExists)
                idsArray[index] = tagView.id
                binding.flowContainer.addView(tagView)
            }
            binding.flow.setReferencedIds(idsArray)
            binding.flowContainer.requestLayout()
        }
    }

    private fun tagView(tagEntity: TagModel, isSelected: Boolean): AppCompatTextView {
        return AppCompatTextView(requireContext()).apply {
            layoutParams = FlowLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each tag view gets its own copy of one of the two drawables, so one tint set in
            // setupView applies to all selected and all unselected tags.
            background = (if (!isSelected) frame else full)?.constantState?.newDrawable()?.mutate()
            text = tagEntity.name
            setTextColor(
                if (!isSelected) frameColor
                else ContextCompat.getColor(requireContext(), R.color.white)
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            typeface = tf
            setPadding(10f.dp().toInt(), 3f.dp().toInt(), 10f.dp().toInt(), 2f.dp().toInt())
            // A unique generated id is needed because prepareData passes these ids to
            // binding.flow.
            id = View.generateViewId()
            // onClick reads this back to find which model was tapped.
            tag = tagEntity
            setOnClickListener(this@TrailsFilterDialog)
        }
    }

    companion object {
        private const val SOURCE_DATA_KEY = "source_data"

        fun newInstance(
            models: Array<TagModel>?,
            trailsTagsInterface: TrailsTagsInterface?
        ): TrailsFilterDialog {
            val args = Bundle()
            // A null models array is stored as null, which source turns into an empty array.
            args.putParcelableArray(SOURCE_DATA_KEY, models)
            val fragment = TrailsFilterDialog()
            // Held only as a field, not in the arguments Bundle.
            fragment.trailsTagsInterface = trailsTagsInterface
            fragment.arguments = args
            return fragment
        }
    }
}
