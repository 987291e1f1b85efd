@file:JvmName("DreamUpdateReceiverKt")

package com.melrorel.utils.dream

import android.content.Context
import android.content.Intent

import com.melrorel.presentation.model.dream.DreamStatus
import com.melrorel.presentation.model.dream.toDreamStatus

/**
 * The receiver's filter and extras read these same keys, so sender and receiver must agree on
 * them.
 */
const val ACTION_NAME_DREAM_UPDATE = "dream_update_action"

const val PARAM_KEY_DREAM_ID = "dream_id_param_key"

const val PARAM_KEY_DREAM_STATUS = "dream_status_param_key"

const val PARAM_KEY_DREAM_RATING = "dream_rating_param_key"

/**
 * Broadcasts a new status for the given dream
 *
 * @param context
 * @param dreamId
 * @param dreamStatus
 */
fun sendDreamStatusUpdate(context: Context, dreamId: Int, dreamStatus: DreamStatus) {
    Intent(ACTION_NAME_DREAM_UPDATE).apply {
        putExtra(PARAM_KEY_DREAM_ID, dreamId)
        // This is read back with getSerializableExtra, and the receiver drops anything that is not
        // a DreamStatus.
        putExtra(PARAM_KEY_DREAM_STATUS, dreamStatus)
    }.run(context::sendBroadcast)
}

/**
 * Broadcasts a new status for the given dream, given as its raw int value
 *
 * @param context
 * @param dreamId
 * @param dreamStatus
 */
fun sendDreamStatusUpdate(context: Context, dreamId: Int, dreamStatus: Int) {
    Intent(ACTION_NAME_DREAM_UPDATE).apply {
        putExtra(PARAM_KEY_DREAM_ID, dreamId)
        putExtra(PARAM_KEY_DREAM_STATUS, dreamStatus.toDreamStatus())
    }.run(context::sendBroadcast)
}

/**
 * Use this only if dream rating have been updated
 *
 * @param context
 * @param dreamId
 * @param rating
 */
fun sendDreamRatingUpdate(context: Context, dreamId: Int, rating: Double) {
    Intent(ACTION_NAME_DREAM_UPDATE).apply {
        putExtra(PARAM_KEY_DREAM_ID, dreamId)
        // The receiver ignores a negative rating here, since no status is sent and -1.0 means
        // unchanged.
        putExtra(PARAM_KEY_DREAM_RATING, rating)
    }.run(context::sendBroadcast)
}
