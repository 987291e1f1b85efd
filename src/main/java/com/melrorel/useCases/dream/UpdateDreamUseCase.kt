/*
 * Passes a dream's status, privacy and check-off time straight to the repository and returns its
 * raw response without reading it.
 */
package com.melrorel.useCases.dream

import com.melrorel.network.model.SimpleResponseDto
import com.melrorel.network.repository.dream.DreamRepository
import javax.inject.Inject

class UpdateDreamUseCase @Inject constructor(
    private val repository: DreamRepository
) {
    suspend operator fun invoke(
        dreamId: Int,
        status: Int,
        privacy: Int,
        checkOffTimestampSec: Long
    ): SimpleResponseDto {
        // Unlike the Boolean use cases, callers here must read the success code from the returned
        // SimpleResponseDto themselves.
        return repository.updateDream(dreamId, status, privacy, checkOffTimestampSec)
    }
}
