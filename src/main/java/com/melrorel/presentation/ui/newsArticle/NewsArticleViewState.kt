/*
 * Wraps the page-state LiveData so the screen can observe the list without modifying it.
 */
package com.melrorel.presentation.ui.newsArticle

import androidx.lifecycle.LiveData

import com.melrorel.presentation.model.newsArticle.NewsArticleModel
import com.melrorel.utils.paging.PageState

class NewsArticleViewState(val pageState: LiveData<PageState<NewsArticleModel>>)
