/*
 * Loads the trails of one dream on the IO dispatcher. It reads the dream record from the offline
 * or online Realm store, depending on current connectivity, and maps each trail to the
 * presentation model.
 */
package com.melrorel.useCases.trailsList

import android.content.Context
import com.melrorel.entities.DreamEntity
import com.melrorel.network.mapper.toTrailModel
import com.melrorel.presentation.model.trailList.TrailModel
import com.melrorel.utils.OfflineUtils
import com.melrorel.utils.RealmManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTrailsForDreamUseCase @Inject constructor(@ApplicationContext private val context: Context) {

    suspend operator fun invoke(dreamId: Int): List<TrailModel> = withContext(Dispatchers.IO) {
        val dreamEntity = if (OfflineUtils.isOffline(context)) {
            RealmManager.getSingleOfflineObject(dreamId, DreamEntity::class.java)
        } else {
            RealmManager.getSingleObject(dreamId, DreamEntity::class.java)
        }

        val trails = dreamEntity.getTrails(context)
        // Offline state is queried again here, separately from the store choice above, so the two
        // can differ if connectivity changes in between.
        trails.map { it.toTrailModel(OfflineUtils.isOffline(context)) }
    }

}
