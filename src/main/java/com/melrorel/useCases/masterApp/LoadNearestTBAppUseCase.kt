/*
 * Wraps a WSCompanionApps request, built from a location's latitude and longitude, in a suspending
 * call that always returns a non-null list. The listener's two callbacks both end the suspension:
 * one delivers a list and the other a single app.
 */
package com.melrorel.useCases.masterApp

import android.content.Context
import android.location.Location
import com.melrorel.entities.TBAppEntity
import com.melrorel.utils.ProgressView
import com.melrorel.ws.WSCompanionApps
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Команда для получения ближайших приложений
class LoadNearestTBAppUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    suspend operator fun invoke(location: Location, progressView: ProgressView?): List<TBAppEntity> {
        return suspendCancellableCoroutine { continuation ->
            WSCompanionApps(
                context,
                location.latitude, location.longitude,
                object : WSCompanionApps.wsCompanionApps {
                    override fun wsCompanionAppsResponse(companionAppsModel: ArrayList<TBAppEntity>?) {
                        // No cancellation handler is registered. After the caller is cancelled,
                        // the request still runs, and this check turns its reply into a no-op.
                        if (continuation.isActive) {
                            // A null list becomes empty, so callers see no difference between a
                            // missing result and an empty one.
                            continuation.resume(companionAppsModel ?: emptyList())
                        }
                    }

                    override fun wsCompanionSingleAppResponse(tbAppModel: TBAppEntity?) {
                        if (continuation.isActive) {
                            // A non-null app gives listOf(app), and a null app gives emptyList().
                            continuation.resume(tbAppModel?.let { listOf(it) } ?: emptyList())
                        }
                    }
                }
            ).async(progressView)
        }
    }
}
