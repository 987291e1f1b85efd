/*
 * Shows a searchable, paged list of news items and articles, and turns user input into view-model
 * events. The adapter's click and load callbacks and the search bar's listener all forward to
 * handleEvent. The view model answers through its page state, which feeds the adapter, and through
 * one-off effects, which drive navigation. createContentView must set binding before prepareView
 * attaches the adapter to binding.list.
 */
package com.melrorel.presentation.ui.newsArticle

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorel.bigisland.R
import com.melrorel.fragment.FragmentHelper
import com.melrorel.fragment.NewsFragment
import com.melrorel.helpers.observeWithViewLifecycle
import com.melrorel.helpers.onEachWithLifecycle
import com.melrorel.nationalparks.databinding.FragmentContentBinding
import com.melrorel.nationalparks.databinding.ViewSearchBinding
import com.melrorel.presentation.ui.article.ArticleDetailFragment
import com.melrorel.presentation.ui.newsArticle.list.NewsArticleAdapter
import com.melrorel.utils.paging.BasePageAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsArticleFragment: Hilt_NewsArticleFragment() {

    private val viewModel: NewsArticleViewModel by viewModels()
    /**
     * The callbacks reach viewModel only when they fire, well after construction. onLoadReload
     * asks for the next page only when given false; true is ignored.
     */
    private val adapter = NewsArticleAdapter(
        onItemClick = { viewModel.handleEvent(NewsArticleEvent.CellClick(it)) },
        onLoadReload = { if (!it) viewModel.handleEvent(NewsArticleEvent.LoadMore) }
    )
    /**
     * Assigned in createContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentContentBinding

    /**
     * Returns null when no Resources are given.
     */
    override fun getTitle(res: Resources?): String? = res?.getString(R.string.News_and_Articles)

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentContentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareView()
        prepareViewModel()
    }

    private fun prepareView() {
        // Inflated without a parent, because addSubToolbarView places it.
        val searchBarBinding = ViewSearchBinding.inflate(LayoutInflater.from(context))
        with(searchBarBinding.search) {
            setOnQueryTextListener(object: SearchView.OnQueryTextListener {
                // Submitting and each text change send the same event, so the list follows every
                // keystroke, and a null query is passed on as is. Returning true marks the event
                // as handled.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    viewModel.handleEvent(NewsArticleEvent.SearchInputChange(query))
                    return true
                }

                override fun onQueryTextChange(query: String?): Boolean {
                    viewModel.handleEvent(NewsArticleEvent.SearchInputChange(query))
                    return true
                }
            })
        }
        addSubToolbarView(searchBarBinding.root)
        BasePageAdapter.attach(binding.list, adapter)
    }

    private fun prepareViewModel() {
        // Each page state hands its items and canLoadMore to the adapter. Scrolling to the first
        // item runs inside the callback given to nextPageLoaded, only when scrollToTop is set. The
        // safe cast skips the scroll when the layout manager is not a LinearLayoutManager.
        observeWithViewLifecycle(viewModel.state.pageState) { state ->
            adapter.nextPageLoaded(state.items, state.canLoadMore) {
                if (state.scrollToTop) {
                    (binding.list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                }
            }
        }
        // Each effect is collected under the view lifecycle and passed to handleEffect.
        onEachWithLifecycle(viewModel.effect) { handleEffect(it) }
    }

    private fun handleEffect(effect: NewsArticleEffect) {
        // NewsArticleEffect is not sealed, so any other implementation matches no branch and is
        // ignored. The details effects push a new page built from the carried id.
        when (effect) {
            NewsArticleEffect.GoBack -> goBack()
            is NewsArticleEffect.OpenArticleDetails -> FragmentHelper.addPage(this, ArticleDetailFragment.newInstance(effect.articleId))
            is NewsArticleEffect.OpenNewsDetails -> FragmentHelper.addPage(this, NewsFragment.newInstance(effect.newsId))
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment is created with no Bundle.
         */
        fun newInstance() = NewsArticleFragment()
    }

}
