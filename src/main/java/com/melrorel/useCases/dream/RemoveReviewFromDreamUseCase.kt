/*
 * Asks the repository to remove a review for the given dream id, returning true for any nonzero
 * success code.
 */
package com.melrorel.useCases.dream

import com.melrorel.network.repository.dream.DreamRepository
import javax.inject.Inject

class RemoveReviewFromDreamUseCase @Inject constructor(
    private val repository: DreamRepository
) {
    suspend operator fun invoke(dreamId: Int): Boolean {
        return repository.removeReviewFromDream(dreamId).success != 0
    }
}
