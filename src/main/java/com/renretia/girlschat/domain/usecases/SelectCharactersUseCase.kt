/*
 * Checks and records which character ids are open by delegating to the injected
 * SelectCharactersRepository.
 */
package com.renretia.girlschat.domain.usecases

import com.renretia.girlschat.domain.repositories.SelectCharactersRepository
import javax.inject.Inject

class SelectCharactersUseCase @Inject constructor(private val selectCharactersRepository: SelectCharactersRepository) {

    suspend fun isCharacterOpen(id: Long): Boolean {
        return selectCharactersRepository.isCharacterOpen(id)
    }

    /**
     * Both methods suspend, so they must be called from a coroutine.
     */
    suspend fun addCharacterToOpenDb(id: Long) {
        selectCharactersRepository.addCharacterToOpenDb(id)
    }

}
