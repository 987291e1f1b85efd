/*
 * Shows one dream in a list as an image and a title, and reports taps on it. bind stores the item
 * in the root view's tag. The click listener, set once in init, reads that tag back, so it always
 * reports the item bound last.
 */
package com.melrorel.presentation.ui.article.list

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.bigisland.R
import com.melrorel.helpers.loadImage
import com.melrorel.nationalparks.databinding.CellArticleSmallDreamBinding
import com.melrorel.presentation.model.dream.DreamListModel
import com.melrorel.utils.CustomTypefaceSpan

class SmallDreamViewHolder(
    val binding: CellArticleSmallDreamBinding,
    onItemClick: (DreamListModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            val model = it.tag
            // This type check ignores taps made before any item has been bound.
            if (model is DreamListModel) {
                onItemClick(model)
            }
        }
    }

    fun bind(item: DreamListModel) {
        binding.root.tag = item

        binding.image.loadImage(item.image)
        binding.title.text = prepareDreamName(item, itemView.context)
    }

    private fun prepareDreamName(dream: DreamListModel, context: Context): Spannable {
        // For verb "Visit" and title "Lake" the text is "Visit Lake", and the span covers indices
        // 0 to 6 (the verb plus its space) in the regular font. A blank verb leaves only the
        // title, with no span.
        val verb = if (dream.actionVerb.isNotBlank()) "${dream.actionVerb} " else ""
        return SpannableStringBuilder("$verb${dream.title}").apply {
            if (dream.actionVerb.isNotBlank()) {
                setSpan(
                    CustomTypefaceSpan(
                        "",
                        ResourcesCompat.getFont(context, R.font.opensans_regular)
                    ),
                    0, verb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
