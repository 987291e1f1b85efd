/*
 * Checks off a dream by its id through the repository and reports the outcome as a Boolean.
 */
package com.melrorel.useCases.dream

import com.melrorel.network.repository.dream.DreamRepository
import javax.inject.Inject

class CheckOffDreamUseCase @Inject constructor(
    private val repository: DreamRepository
) {
    suspend operator fun invoke(dreamId: Int): Boolean {
        val response = repository.checkOffDream(dreamId)
        // Only a success value of exactly 0 yields false.
        return response.success != 0
    }
}
