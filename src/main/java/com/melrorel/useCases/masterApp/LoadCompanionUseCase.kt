/*
 * Turns the callback-based WSCompanionDetails request into a suspending call that returns one
 * CompanionDetailRealm or null. Each overload builds the request from the application context and
 * the given code, passes an anonymous listener and starts it with async(progress), then stays
 * suspended until a listener method fires. Only the single-item callback yields data. The array
 * callback and the error callback both resume with null, so callers cannot tell a failure from a
 * multi-item reply.
 */
package com.melrorel.useCases.masterApp

import android.content.Context
import com.melrorel.entities.CompanionDetailRealm
import com.melrorel.utils.ProgressView
import com.melrorel.ws.WSCompanionDetails
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class LoadCompanionUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Passes from as the last constructor argument and otherwise matches the two-argument
     * overload. It is declared without operator, so callers must write invoke(...) rather than
     * useCase(...).
     */
    suspend fun invoke(code: String, from: String, progress: ProgressView?): CompanionDetailRealm? {
        return suspendCancellableCoroutine { continuation ->
            WSCompanionDetails(context, code, object : WSCompanionDetails.WSCompanionDetailsRespones {

                override fun responseWSCompanionDetails(companionDetailsRealm: CompanionDetailRealm?) {
                    // isActive turns false once the continuation is resumed or cancelled, so a
                    // repeated or late callback is dropped instead of throwing on a second resume.
                    if (continuation.isActive) {
                        continuation.resume(companionDetailsRealm)
                    }
                }

                override fun responseWSCOmapnioenDetailsArray(companionDetailsRealm: ArrayList<CompanionDetailRealm>?) {
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }

                override fun responseWSCompanionDetailsError() {
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }
            }, from).async(progress)
        }
    }

    /**
     * Same listener as above, but the request is built without a from value.
     */
    suspend fun invoke(code: String, progress: ProgressView?): CompanionDetailRealm? {
        return suspendCancellableCoroutine { continuation ->
            WSCompanionDetails(context, code, object : WSCompanionDetails.WSCompanionDetailsRespones {

                override fun responseWSCompanionDetails(companionDetailsRealm: CompanionDetailRealm?) {
                    if (continuation.isActive) {
                        continuation.resume(companionDetailsRealm)
                    }
                }

                override fun responseWSCOmapnioenDetailsArray(companionDetailsRealm: ArrayList<CompanionDetailRealm>?) {
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }

                override fun responseWSCompanionDetailsError() {
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }
            }).async(progress)
        }
    }
}
