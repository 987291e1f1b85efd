/*
 * Sends dream actions to the remote dream API and returns the server's SimpleResponseDto or
 * IconDto. Each call forwards the dream id with the inherited companion and companionGroup values.
 * updateDream builds a form of string fields, while the other actions pass only the id. addToTrip
 * returns without making a request.
 */
package com.melrorel.network.repository.dream

import com.melrorel.network.api.DreamApi
import com.melrorel.network.model.SimpleResponseDto
import com.melrorel.network.model.content.IconDto
import com.melrorel.network.repository.BaseRepository
import com.melrorel.utils.DeviceUuidFactory
import com.melrorel.utils.TBSession
import com.melrorel.utils.location.LocationManager
import javax.inject.Inject

class DreamOnlineRepositoryImpl @Inject constructor(
    session: TBSession,
    deviceUuidFactory: DeviceUuidFactory,
    locationManager: LocationManager
) : BaseRepository<DreamApi>(
    DreamApi::class.java, session, deviceUuidFactory, locationManager
), DreamRepository {

    override suspend fun updateDream(
        dreamId: Int,
        status: Int,
        privacy: Int,
        checkedOffAt: Long
    ): SimpleResponseDto {
        return getService().postEditDream(
            dreamId, companion, companionGroup, mutableMapOf<String, String>().also {
                it["dream_id"] = dreamId.toString()
                it["status"] = status.toString()
                // A negative privacy leaves privacy_settings out of the form. For example, privacy
                // -1 sends only dream_id and status, while 0 is still sent.
                if (privacy >= 0) {
                    it["privacy_settings"] = privacy.toString()
                }
                // completed_date is sent only for a positive timestamp, so 0 leaves the completion
                // date out of the form.
                if (checkedOffAt > 0) {
                    it["completed_date"] = checkedOffAt.toString()
                }
            }
        )
    }

    override suspend fun checkOffDream(dreamId: Int): SimpleResponseDto =
        getService().postAutoCheckOff(dreamId, companion = companion, group = companionGroup)

    override suspend fun addToMyListDream(dreamId: Int): SimpleResponseDto =
        getService().postAutoToMyList(dreamId, companion, companionGroup)

    override suspend fun removeFromListDream(dreamId: Int): SimpleResponseDto =
        getService().postRemoveFromList(dreamId, companion, companionGroup)

    /**
     * Removal goes through the add-review call with a value of 0.
     */
    override suspend fun removeReviewFromDream(dreamId: Int): SimpleResponseDto =
        getService().postAddReview(dreamId, 0, companion = companion, group = companionGroup)

    override suspend fun addToTrip(dreamId: Int): SimpleResponseDto {
        // No request is made; an empty response is returned
        return SimpleResponseDto()
    }


    override suspend fun loadPin(dreamId: Int, status: Int): IconDto =
        getService().getPinIcon(dreamId, status = status, companion = companion, group = companionGroup)

}
