/*
 * Handles per-character free-message bookkeeping by delegating each call to the injected
 * FreeMessageRepository, using idCharacter as the key.
 */
package com.renretia.girlschat.domain.usecases

import com.renretia.girlschat.domain.repositories.FreeMessageRepository
import javax.inject.Inject

class FreeMessageUseCase @Inject constructor(private val freeMessageRepository: FreeMessageRepository) {
  /**
   * Suspends until the repository returns; no count check happens here before the call.
   */
  suspend fun oneMessageUsed(idCharacter: Long) {
    freeMessageRepository.oneMessageUsed(idCharacter)
  }

  suspend fun getCountOfFreeMessages(idCharacter: Long): Int {
      return freeMessageRepository.getCountOfFreeMessages(idCharacter)
  }

  suspend fun setDailyPremiumFreeMessages(idCharacter: Long) {
      freeMessageRepository.setDailyPremiumFreeMessages(idCharacter)
  }

  suspend fun setCountOfDailyFreeMessages(idCharacter: Long, freeMessages: Int) {
      freeMessageRepository.setCountOfDailyFreeMessages(idCharacter, freeMessages)
  }

  /**
   * countOfFreeMessage is passed through unchecked, so any range rules live in the repository.
   */
  suspend fun insertCharacterToDb(idCharacter: Long, countOfFreeMessage: Int) {
      freeMessageRepository.insertCharacterToDb(idCharacter, countOfFreeMessage)
  }

}
