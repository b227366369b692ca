/*
 * Keeps a local record, keyed by character id, of which characters the user has opened, and reads
 * and writes it through OpenCharactersDao.
 */
package com.renretia.girlschat.data.repositoriesimpl

import com.renretia.girlschat.data.database.OpenCharactersDao
import com.renretia.girlschat.data.database.OpenCharactersDbo
import com.renretia.girlschat.domain.repositories.SelectCharactersRepository

import java.util.Date

import javax.inject.Inject

class SelectCharactersRepositoryImpl @Inject constructor(
    private val openCharactersDao: OpenCharactersDao
) : SelectCharactersRepository {


    override suspend fun isCharacterOpen(id: Long): Boolean {
        return openCharactersDao.isCharacterUnlocked(id)
    }

    override suspend fun addCharacterToOpenDb(id: Long) {
        // Each record also stores the current time as its date.
        openCharactersDao.insertRecord(OpenCharactersDbo(id = id, date = Date()))
    }

}
