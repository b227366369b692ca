/*
 * Declares a source of character entities delivered as a mutable state flow of lists.
 */
package com.renretia.girlschat.domain.repositories

import com.renretia.girlschat.domain.entities.CharacterEntity
import kotlinx.coroutines.flow.MutableStateFlow

interface GetCharactersRepository {

    fun getCharacters(): MutableStateFlow<List<CharacterEntity>>
}
