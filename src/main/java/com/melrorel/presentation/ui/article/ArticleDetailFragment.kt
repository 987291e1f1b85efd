/*
 * Shows one article's title, date and text together with a list of related dreams, and sends the
 * see-all, view-article and dream-item clicks to ArticleDetailViewModel as ArticleDetailEvent
 * values. The article id goes in through the fragment arguments and becomes an InitData event in
 * onCreate. The view model then publishes details and showLoading state, which this fragment
 * draws, and one-off effects, which it turns into a new page or an internet dialog. The binding
 * exists only between createContentView and onDestroyView, so every access goes through the
 * nullable reference.
 */
package com.melrorel.presentation.ui.article

import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.melrorel.bigisland.R
import com.melrorel.fragment.FragmentHelper
import com.melrorel.fragment.dream.NewDreamFragment
import com.melrorel.helpers.observeWithViewLifecycle
import com.melrorel.helpers.onEachWithLifecycle
import com.melrorel.nationalparks.databinding.ArticleDetailBinding
import com.melrorel.presentation.model.articleDetail.ArticleDetailModel
import com.melrorel.presentation.ui.article.list.RelatedDreamsAdapter
import com.melrorel.presentation.ui.dreamList.DreamListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArticleDetailFragment : Hilt_ArticleDetailFragment() {

    private var binding: ArticleDetailBinding? = null
    private val viewModel: ArticleDetailViewModel by viewModels()

    /**
     * Created once per fragment instance, so it outlives view recreation and is attached to the
     * new list again in prepareView.
     */
    private val adapter = RelatedDreamsAdapter { dream ->
        viewModel.handleEvent(ArticleDetailEvent.DreamItemClick(dream))
    }

    companion object {

        fun newInstance(articleId: Int): ArticleDetailFragment {
            val bundle = Bundle().apply {
                // This key must match the one read in onCreate.
                putInt("article_id", articleId)
            }
            return ArticleDetailFragment().apply {
                arguments = bundle
            }
        }

    }

    override fun getTitle(res: Resources) = res.getString(R.string.article_header)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments no InitData event is sent and nothing loads. If the key is missing,
        // getInt returns 0.
        arguments?.let {
            viewModel.handleEvent(ArticleDetailEvent.InitData(it.getInt("article_id")))
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ) = ArticleDetailBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentHelper.analytic(this, "articles.screen")
        prepareView()
        prepareViewModels()
    }

    override fun onDestroyView() {
        // Cleared before super so that callbacks firing after the view is gone find null and do
        // nothing.
        binding = null
        super.onDestroyView()
    }

    private fun prepareView() {
        binding?.translateBtn?.setOnClickListener {
            // Any exception from handleButtonClick is swallowed, so a failed click leaves the
            // screen as it was.
            runCatching {
                binding?.translateBtn?.handleButtonClick(requireActivity().supportFragmentManager)
            }
        }

        binding?.showAllBtn?.setOnClickListener {
            viewModel.handleEvent(ArticleDetailEvent.SeeAllDreamsClick)
        }

        binding?.viewArticle?.apply {
            setOnClickListener {
                viewModel.handleEvent(ArticleDetailEvent.SeeArticleClick)
            }
            setBackgroundResource(R.drawable.solid_rounded_rectangle_18dp)
            // The tint replaces the drawable's own colour with the value from getFirstColor().
            backgroundTintList = ColorStateList.valueOf(getFirstColor())
        }

        binding?.dreams?.adapter = adapter
    }

    private fun prepareViewModels() {
        observeWithViewLifecycle(viewModel.state.details) { article ->
            binding?.apply {
                populate(this, article)
            }
        }

        // One progress instance per view creation. It is shown while showLoading is true and
        // hidden otherwise.
        val progress = FragmentHelper.getNewProgress(requireActivity())
        observeWithViewLifecycle(viewModel.state.showLoading) { isLoading ->
            if (isLoading) {
                progress.show()
            } else {
                progress.hideAll()
            }
        }

        // Effects are collected only while the lifecycle allows, and each one is handled once as
        // it arrives.
        onEachWithLifecycle(viewModel.effect) { effect ->
            when (effect) {
                is ArticleDetailEffect.OpenArticlePage -> {
                    FragmentHelper.showInternetDialog(requireContext(), effect.url, null)
                }

                is ArticleDetailEffect.OpenDreamDetailScreen -> {
                    FragmentHelper.addPage(this, NewDreamFragment.newInstance(effect.dreamId))
                }

                is ArticleDetailEffect.OpenDreamListScreen -> {
                    FragmentHelper.addPage(this, DreamListFragment.newInstance(effect.dreams))
                }
            }
        }
    }

    private fun populate(binding: ArticleDetailBinding, article: ArticleDetailModel) {
        binding.apply {
            title.text = article.title
            date.text = article.date
            content.text = article.description

            // The callback writes translated text into content, replacing the description set just
            // above.
            translateBtn.initValue(article) { _, description ->
                binding.content.text = description
            }

            // One flag drives all three views. For example, an empty relatedDreams hides the
            // header, the button and the list together.
            val visibility = if (article.relatedDreams.isEmpty()) View.GONE else View.VISIBLE
            header.visibility = visibility
            showAllBtn.visibility = visibility
            dreams.visibility = visibility

            // Runs even for an empty list, so items from a previous article are cleared.
            adapter.submitList(article.relatedDreams)
        }
    }

}
