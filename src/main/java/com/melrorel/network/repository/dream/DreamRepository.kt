/*
 * Declares the suspend dream actions: editing status, privacy and completion time, checking off,
 * adding to or removing from a list, clearing a review, loading a pin icon for a status, and
 * adding to a trip.
 */
package com.melrorel.network.repository.dream

import com.melrorel.network.model.SimpleResponseDto
import com.melrorel.network.model.content.IconDto

interface DreamRepository {

    suspend fun updateDream(dreamId: Int, status: Int, privacy: Int, checkedOffAt: Long): SimpleResponseDto

    suspend fun checkOffDream(dreamId: Int): SimpleResponseDto

    suspend fun addToMyListDream(dreamId: Int): SimpleResponseDto

    suspend fun removeFromListDream(dreamId: Int): SimpleResponseDto

    suspend fun removeReviewFromDream(dreamId: Int): SimpleResponseDto

    suspend fun loadPin(dreamId: Int, status: Int): IconDto

    suspend fun addToTrip(dreamId: Int): SimpleResponseDto
}
