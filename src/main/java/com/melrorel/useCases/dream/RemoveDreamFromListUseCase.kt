/*
 * Removes a dream from a list with one suspend repository call, mapping any nonzero success code
 * to true.
 */
package com.melrorel.useCases.dream

import com.melrorel.network.repository.dream.DreamRepository
import javax.inject.Inject

class RemoveDreamFromListUseCase @Inject constructor(
    private val repository: DreamRepository
) {
    suspend operator fun invoke(dreamId: Int): Boolean {
        return repository.removeFromListDream(dreamId).success != 0
    }
}
