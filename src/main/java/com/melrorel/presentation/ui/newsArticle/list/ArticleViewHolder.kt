/*
 * Displays one article row's date, title and description, and passes taps to the given callback
 * with the item currently bound to the row.
 */
package com.melrorel.presentation.ui.newsArticle.list

import androidx.recyclerview.widget.RecyclerView
import com.melrorel.nationalparks.databinding.CellContentArticleBinding
import com.melrorel.presentation.model.newsArticle.NewsArticleModel

class ArticleViewHolder(
    val binding: CellContentArticleBinding,
    onItemClick: (NewsArticleModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is attached once per holder and reads the model from the row's tag, so a
        // recycled row reports whatever bind stored last. Before the first bind the tag holds no
        // model, so a tap does nothing.
        binding.root.setOnClickListener {
            (it.tag as? NewsArticleModel)?.let { item ->
                onItemClick(item)
            }
        }
    }

    fun bind(item: NewsArticleModel.ArticleModel) = with(binding) {
        // The tag is replaced on every bind, which keeps the click listener tied to the item this
        // row now shows.
        root.tag = item
        date.text = item.date
        title.text = item.title
        description.text = item.description
    }
}
