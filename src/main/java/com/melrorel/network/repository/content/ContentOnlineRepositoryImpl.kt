/*
 * Fetches the content list and article details from the remote content API. BaseRepository
 * supplies the service through getService(), along with the companion and companionGroup values
 * that each call here forwards with its own arguments.
 */
package com.melrorel.network.repository.content

import com.melrorel.network.api.ContentApi
import com.melrorel.network.model.content.ArticleDto
import com.melrorel.network.model.content.ContentDto
import com.melrorel.network.repository.BaseRepository
import com.melrorel.utils.DeviceUuidFactory
import com.melrorel.utils.TBSession
import com.melrorel.utils.location.LocationManager

class ContentOnlineRepositoryImpl(
    session: TBSession,
    deviceUuidFactory: DeviceUuidFactory,
    locationManager: LocationManager
) : BaseRepository<ContentApi>(
    ContentApi::class.java, session, deviceUuidFactory, locationManager
), ContentRepository {

    override suspend fun loadNewsAndArticles(
        offset: Int,
        size: Int,
        query: String?
    ): List<ContentDto> =
        getService().getNewsAndArticles(offset, size, query, companion, companionGroup)

    override suspend fun loadNewsDetail(newsId: Int): ContentDto {
        TODO("Not yet implemented")
    }

    override suspend fun loadArticleDetail(articleId: Int): ArticleDto =
        getService().getArticleDetails(articleId, companion, companionGroup)
}
