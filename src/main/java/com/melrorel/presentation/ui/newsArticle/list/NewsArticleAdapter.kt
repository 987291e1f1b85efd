/*
 * Shows a mixed list of news and article models, choosing a cell for each model subtype. The item
 * click callback goes to both holders, and the load callback goes to the base class as its
 * next-page listener. getItemViewType returns a layout resource id, onCreateViewHolder maps that
 * id back to the matching holder, and onBindViewHolder hands the item to that holder. When
 * diffing, entries with the same id count as the same row, and equals decides whether that row is
 * rebound.
 */
package com.melrorel.presentation.ui.newsArticle.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.bigisland.R
import com.melrorel.nationalparks.databinding.CellContentArticleBinding
import com.melrorel.nationalparks.databinding.CellContentNewsBinding
import com.melrorel.presentation.model.newsArticle.NewsArticleModel
import com.melrorel.presentation.model.newsArticle.NewsArticleModel.ArticleModel
import com.melrorel.presentation.model.newsArticle.NewsArticleModel.NewsModel
import com.melrorel.utils.paging.BaseAdapter

class NewsArticleAdapter(
    private val onItemClick: (NewsArticleModel) -> Unit,
    onLoadReload: (Boolean) -> Unit
) : BaseAdapter<NewsArticleModel>(
    callback = object : DiffUtil.ItemCallback<NewsArticleModel>() {
        /**
         * Only the id is compared, whatever the subtype of either item.
         */
        override fun areItemsTheSame(oldItem: NewsArticleModel, newItem: NewsArticleModel): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * This runs only for pairs that share an id. When equals returns false, the row is rebound
         * with the new item.
         */
        override fun areContentsTheSame(oldItem: NewsArticleModel, newItem: NewsArticleModel): Boolean {
            return oldItem == newItem
        }
    },
    nextPageLoadListener = onLoadReload,
) {
    // The layout id serves as the view type, so onCreateViewHolder can match on the same values
    // with no separate constants.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is NewsModel -> R.layout.cell_content_news
            is ArticleModel -> R.layout.cell_content_article
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the two layout ids ends in IllegalArgumentException. A new
        // subtype therefore needs a branch here as well as in getItemViewType.
        return when (viewType) {
            R.layout.cell_content_news -> NewsViewHolder(
                binding = CellContentNewsBinding.inflate(inflater, parent, false),
                onItemClick = onItemClick,
            )

            R.layout.cell_content_article -> ArticleViewHolder(
                binding = CellContentArticleBinding.inflate(inflater, parent, false),
                onItemClick = onItemClick,
            )

            else -> throw IllegalArgumentException("Wrong Cell Type. Please check if new cell type has been added")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Both the item type and the holder type must match. If they differ, nothing is bound and
        // the holder keeps whatever it showed before.
        when {
            item is NewsModel && holder is NewsViewHolder -> {
                holder.bind(item)
            }

            item is ArticleModel && holder is ArticleViewHolder -> {
                holder.bind(item)
            }
        }
    }
}
