/*
 * Supplies the character list through a single invoke operator that forwards to the injected
 * GetCharactersRepository.
 */
package com.renretia.girlschat.domain.usecases

import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.domain.repositories.GetCharactersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class GetCharactersUseCase @Inject constructor(private val getCharactersRepository: GetCharactersRepository) {

    /**
     * Callable as getCharactersUseCase(), returning the repository's flow of characters.
     */
    operator fun invoke(): MutableStateFlow<List<CharacterEntity>> {
        return getCharactersRepository.getCharacters()
    }

}
