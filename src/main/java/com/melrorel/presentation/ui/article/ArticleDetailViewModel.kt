/*
 * Handles an article detail screen's events by updating its state or sending one-off navigation
 * effects. InitData loads the article, caches it and publishes it through the state. The click
 * events read that cached article, so they do nothing until the load has finished.
 */
package com.melrorel.presentation.ui.article

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrorel.presentation.model.articleDetail.ArticleDetailModel
import com.melrorel.presentation.ui.base.BaseViewModel
import com.melrorel.useCases.newsArticle.LoadArticleDetailUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class ArticleDetailViewModel @Inject constructor(
    private val loadDetails: LoadArticleDetailUseCase
) : BaseViewModel<ArticleDetailEffect>() {

    private var article: ArticleDetailModel? = null
    private val _detail = MutableLiveData<ArticleDetailModel>()
    /**
     * Starts as true so the screen shows loading at first; it becomes false only after the use
     * case has returned a model.
     */
    private val _loading = MutableLiveData(true)
    /**
     * The view receives the mutable holders typed as read-only LiveData.
     */
    val state = ArticleDetailViewState(_detail, _loading)

    fun handleEvent(event: ArticleDetailEvent) {
        when (event) {
            is ArticleDetailEvent.InitData -> {
                viewModelScope.launch {
                    val model = loadDetails(event.articleId)
                    // Cached so that later clicks can use the loaded article's url and related
                    // dreams.
                    article = model

                    _detail.postValue(model)
                    _loading.postValue(false)
                }
            }

            is ArticleDetailEvent.DreamItemClick -> {
                // Ids equal to -1 are skipped, so no detail screen opens for them.
                if (event.dream.id != -1) {
                    notifyEffect(ArticleDetailEffect.OpenDreamDetailScreen(event.dream.id))
                }
            }

            ArticleDetailEvent.SeeArticleClick -> {
                // Does nothing if the article has not loaded yet or has no url.
                article?.let { article ->
                    article.url?.let { url ->
                        notifyEffect(ArticleDetailEffect.OpenArticlePage(url))
                    }
                }
            }

            ArticleDetailEvent.TranslateButtonClick -> Unit

            ArticleDetailEvent.SeeAllDreamsClick -> {
                // Does nothing before the article loads or when its id is -1.
                article?.let { article ->
                    if (article.id != -1) {
                        notifyEffect(ArticleDetailEffect.OpenDreamListScreen(article.relatedDreams))
                    }
                }
            }
        }
    }
}
