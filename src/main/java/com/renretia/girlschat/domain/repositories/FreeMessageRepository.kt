/*
 * Declares per-character storage of free message counts: inserting a starting count, reading it,
 * spending one message, and setting daily allowances.
 */
package com.renretia.girlschat.domain.repositories

interface FreeMessageRepository {

    suspend fun insertCharacterToDb(idCharacter: Long, countOfFreeMessage: Int)

    suspend fun getCountOfFreeMessages(idCharacter: Long): Int

    suspend fun oneMessageUsed(idCharacter: Long)

    suspend fun setDailyPremiumFreeMessages(idCharacter: Long)

    suspend fun setCountOfDailyFreeMessages(idCharacter: Long, freeMessages: Int)
}
