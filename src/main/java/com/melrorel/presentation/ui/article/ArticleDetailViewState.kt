/*
 * Groups the detail and loading streams that the article screen observes.
 */
package com.melrorel.presentation.ui.article

import androidx.lifecycle.LiveData
import com.melrorel.presentation.model.articleDetail.ArticleDetailModel

data class ArticleDetailViewState(
    val details: LiveData<ArticleDetailModel>,
    val showLoading: LiveData<Boolean>
)
