/*
 * Suspends until WSCompanionApps, built from only the context and listener, replies. Its result
 * comes back as a non-null list of apps, whichever of the two callbacks fires first.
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

// Команда для получения списка приложений
class LoadTBAppUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    suspend operator fun invoke(progressView: ProgressView?): List<TBAppEntity> {
        return suspendCancellableCoroutine { continuation ->
            WSCompanionApps(
                context,
                object : WSCompanionApps.wsCompanionApps {
                    override fun wsCompanionAppsResponse(companionAppsModel: ArrayList<TBAppEntity>?) {
                        // The check skips the resume if the coroutine was already resumed or
                        // cancelled, which keeps a second callback from throwing.
                        if (continuation.isActive) {
                            // A null list resumes with an empty list rather than null.
                            continuation.resume(companionAppsModel ?: emptyList())
                        }
                    }

                    override fun wsCompanionSingleAppResponse(tbAppModel: TBAppEntity?) {
                        if (continuation.isActive) {
                            // A single app is wrapped as a one-element list, and a missing app
                            // gives an empty list, so the return type stays List.
                            continuation.resume(tbAppModel?.let { listOf(it) } ?: emptyList())
                        }
                    }
                }
            ).async(progressView)
        }
    }
}
