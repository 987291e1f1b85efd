/*
 * Drives a paged list of news and article items: the first page loads on creation, later pages
 * load on demand, and search text switches between two separate page stores. Screen events enter
 * through handleEvent. Clicks and back navigation become effects, while loads run in IO coroutines
 * that post a PageState into the LiveData exposed by state. The shared loadingJob lets load-more
 * skip a load that is already running and lets a query change cancel it.
 */
package com.melrorel.presentation.ui.newsArticle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melrorel.presentation.model.newsArticle.NewsArticleModel
import com.melrorel.presentation.ui.base.BaseViewModel
import com.melrorel.useCases.newsArticle.LoadNewsArticleUseCase
import com.melrorel.utils.paging.PageConfig
import com.melrorel.utils.paging.PageState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class NewsArticleViewModel
@Inject constructor(private val loadList: LoadNewsArticleUseCase) :
    BaseViewModel<NewsArticleEffect>() {

    // Set while a page load runs and cleared when it finishes or fails; a non-null active job
    // blocks loadMore.
    var loadingJob: Job? = null

    // Last applied search text. If it is null or blank, loadData uses defaultPageConfig; otherwise
    // it uses searchPageConfig and sends the text to the use case.
    private var query: String? = null

    //default array params
    private val defaultPageConfig = PageConfig<NewsArticleModel>()
    //array params from search query result
    private val searchPageConfig = PageConfig<NewsArticleModel>()

    // Cancelled on every new input, so only text left unchanged for the whole delay is applied.
    var searchJob: Job? = null

    private val _state = MutableLiveData<PageState<NewsArticleModel>>()

    private var _loadingDataProgressShow = MutableLiveData(true)

    val state = NewsArticleViewState(_state)

    init {
        // query is still null here, so the first load fills the default store.
        loadData()
    }

    fun handleEvent(event: NewsArticleEvent) {
        when (event) {
            is NewsArticleEvent.CellClick -> {
                handleClickEvent(event.item)
            }
            NewsArticleEvent.GoBack -> {
                notifyEffect(NewsArticleEffect.GoBack)
            }
            NewsArticleEvent.LoadMore -> {
                loadMore()
            }
            is NewsArticleEvent.SearchInputChange -> {
                searchJob?.cancel()
                searchJob = viewModelScope.launch(Dispatchers.IO) {
                    delay(3000) //debounce input so a request is not sent for every typed symbol
                    // Compared before query is overwritten. For example, retyping the same text
                    // gives false and reposts the results already held.
                    val changedSearchQuery = query != event.query
                    query = event.query
                    // Blank input sends no request and shows the default list already loaded.
                    if (event.query.isNullOrBlank()) {
                        //return to default state
                        _state.postValue(
                            PageState(
                                defaultPageConfig.allList,
                                defaultPageConfig.canLoadMore,
                                true
                            )
                        )
                        return@launch
                    } else {
                        if (changedSearchQuery) {
                            searchPageConfig.clearPage() //clear state only when old query != new query
                            // A running load may use the old query; cancelling it keeps its
                            // results from being posted.
                            if (loadingJob?.isActive == true) {
                                loadingJob?.cancel()
                            }
                            loadData()
                        } else {
                            _state.postValue(
                                PageState(
                                    searchPageConfig.allList,
                                    searchPageConfig.canLoadMore,
                                    true
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun loadMore() {
        // Ignored while a load is in flight, so repeated events don't start a second request.
        if (loadingJob?.isActive != true) {
            loadData()
        }
    }

    private fun handleClickEvent(item: NewsArticleModel) {
        when (item) {
            is NewsArticleModel.ArticleModel -> {
                notifyEffect(NewsArticleEffect.OpenArticleDetails(item.id))
            }
            is NewsArticleModel.NewsModel -> {
                notifyEffect(NewsArticleEffect.OpenNewsDetails(item.id))
            }
        }
    }

    private fun loadData() {
        // Clearing loadingJob on failure lets a later LoadMore retry.
        val handler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
            loadingJob = null
        }
        loadingJob = viewModelScope.launch(Dispatchers.IO + handler) {
            _loadingDataProgressShow.postValue(true)
            //detect which params array use
            val config =
                if (query.isNullOrBlank()) defaultPageConfig
                else searchPageConfig

            // The store is chosen when the coroutine runs, and its currentPage sets which page is
            // fetched.
            val page = loadList.invoke(config.currentPage, query)

            //add more items to the selected array
            config.addPage(page, false, { it.order }, true)

            // Skipped if the job was cancelled during the fetch.
            if(isActive) _state.postValue(
                PageState(
                    config.allList,
                    config.canLoadMore,
                    config.currentPage <= 1
                )
            )
            loadingJob = null
        }
    }
}
