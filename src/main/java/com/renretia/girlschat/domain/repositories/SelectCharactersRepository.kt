/*
 * Declares checking whether a character id is open and recording it as open.
 */
package com.renretia.girlschat.domain.repositories

interface SelectCharactersRepository {

    suspend fun isCharacterOpen(id: Long): Boolean
    suspend fun addCharacterToOpenDb(id: Long)
}
