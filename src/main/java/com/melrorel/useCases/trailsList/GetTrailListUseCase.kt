package com.melrorel.useCases.trailsList

import android.content.Context
import com.melrorel.entities.NewTrailRealmModel
import com.melrorel.network.mapper.toTrailModel
import com.melrorel.presentation.model.trailList.TrailModel
import com.melrorel.ws.WSTrails
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A UseCase responsible for retrieving the list of trails.
 */
class GetTrailListUseCase @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Get list of trails.
     *
     * @return List of trails, or an empty list when the request fails
     */
    suspend operator fun invoke(): List<TrailModel> {
        return suspendCancellableCoroutine { cont ->
            WSTrails(context, object : WSTrails.WSTrailsResponse {
                override fun onTrailListResponse(entities: java.util.ArrayList<NewTrailRealmModel>?) {
                    // The isActive check stops a resume after cancellation or a second callback,
                    // since resuming a continuation twice throws.
                    if (cont.isActive) {
                        // A null list from the service is treated as no trails, and each trail is
                        // mapped with false.
                        cont.resume(entities?.map { it.toTrailModel(false) } ?: emptyList())
                    }
                }

                override fun onError() {
                    if (cont.isActive) {
                        // A failed request resumes with an empty list, so callers never see an
                        // exception from this path.
                        cont.resume(emptyList())
                    }
                }
            }).async()
        }
    }
}
