/*
 * Follows the same suspend-and-wrap pattern as the other app loaders, but builds WSCompanionApps
 * with an extra true argument between the context and the listener. Whichever callback fires first
 * ends the suspension with a non-null list.
 */
package com.melrorel.useCases.masterApp

import android.content.Context
import com.melrorel.entities.TBAppEntity
import com.melrorel.utils.ProgressView
import com.melrorel.ws.WSCompanionApps
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Команда для получения топ-приложений
class LoadTopTBAppUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    suspend operator fun invoke(progressView: ProgressView?): List<TBAppEntity> {
        // No cancellation handler is registered here. A cancelled caller leaves the request
        // running, and its later reply is ignored by the isActive checks below.
        return suspendCancellableCoroutine { continuation ->
            WSCompanionApps(
                context,
                true,
                object : WSCompanionApps.wsCompanionApps {
                    override fun wsCompanionAppsResponse(companionAppsModel: ArrayList<TBAppEntity>?) {
                        if (continuation.isActive) {
                            // A null list from the service resumes with an empty list.
                            continuation.resume(companionAppsModel ?: emptyList())
                        }
                    }

                    override fun wsCompanionSingleAppResponse(tbAppModel: TBAppEntity?) {
                        if (continuation.isActive) {
                            // One app becomes listOf(app), and null becomes emptyList().
                            continuation.resume(tbAppModel?.let { listOf(it) } ?: emptyList())
                        }
                    }
                }
            ).async(progressView)
        }
    }
}
