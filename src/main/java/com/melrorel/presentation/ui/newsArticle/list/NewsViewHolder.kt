/*
 * Displays one news row's date, title and photo, and passes taps to the callback with the item
 * currently bound to the row.
 */
package com.melrorel.presentation.ui.newsArticle.list

import androidx.recyclerview.widget.RecyclerView
import com.melrorel.helpers.loadImage
import com.melrorel.nationalparks.databinding.CellContentNewsBinding
import com.melrorel.presentation.model.newsArticle.NewsArticleModel

class NewsViewHolder(
    val binding: CellContentNewsBinding,
    onItemClick: (NewsArticleModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is attached once and reads the model from the row's tag. A tap before the
        // first bind, while the tag holds no model, is ignored.
        binding.root.setOnClickListener {
            (it.tag as? NewsArticleModel)?.let { item ->
                onItemClick(item)
            }
        }
    }

    fun bind(item: NewsArticleModel.NewsModel) = with(binding) {
        // The tag is set before the views so the click listener always sees the item this row now
        // shows.
        root.tag = item
        date.text = item.date
        title.text = item.title
        photo.loadImage(item.image)
    }

}
