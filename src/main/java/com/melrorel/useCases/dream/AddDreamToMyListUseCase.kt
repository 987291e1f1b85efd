/*
 * Adds a dream to a list through the repository and turns the response's numeric success code into
 * a Boolean.
 */
package com.melrorel.useCases.dream

import com.melrorel.network.repository.dream.DreamRepository
import javax.inject.Inject

class AddDreamToMyListUseCase @Inject constructor(
    private val repository: DreamRepository
) {

    suspend operator fun invoke(dreamId: Int): Boolean {
        val response = repository.addToMyListDream(dreamId)
        // Any nonzero code, such as 1 or -1, gives true; only 0 gives false.
        return response.success != 0
    }
}
