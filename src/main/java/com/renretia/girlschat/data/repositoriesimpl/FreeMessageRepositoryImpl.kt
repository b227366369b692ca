/*
 * Tracks a per-character allowance of free messages in local records that hold the character id, a
 * date and a remaining count. insertCharacterToDb creates the record. The read, decrement and
 * daily-reset methods then work on it, and the decrement and reset return silently when no record
 * exists. Every write stamps the current date, and the daily reset compares against that date to
 * decide whether a new day has begun.
 */
package com.renretia.girlschat.data.repositoriesimpl

import android.app.Application
import com.renretia.girlschat.data.database.CharacterFreeMessageDbo
import com.renretia.girlschat.data.database.CharacterFreeMessagesDao
import com.renretia.girlschat.domain.repositories.FreeMessageRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class FreeMessageRepositoryImpl @Inject constructor(
    private val application: Application,
    private val characterFreeMessagesDao: CharacterFreeMessagesDao
) : FreeMessageRepository {

    override suspend fun getCountOfFreeMessages(idCharacter: Long): Int {
       // If there is no record, the !! throws and the catch returns 3. Any other failure while
       // reading also falls back to 3.
       return try {
           characterFreeMessagesDao.getRecord(idCharacter)!!.freeMessages
        } catch (e: Exception) {
            3
        }
    }

    override suspend fun oneMessageUsed(idCharacter: Long) {
        // Writes the count minus one with today's date, so 3 becomes 2. Because the date is
        // refreshed, a use today also stops setCountOfDailyFreeMessages from resetting until the
        // next calendar day.
        val currentQuantity = characterFreeMessagesDao.getRecord(idCharacter) ?: return
        characterFreeMessagesDao.updateRecord(
            CharacterFreeMessageDbo(
                idCharacter,
                Date(),
                currentQuantity.freeMessages - 1
            )
        )
    }

    override suspend fun setDailyPremiumFreeMessages(idCharacter: Long) {
        // Premium users get a daily allowance of 500 messages
        characterFreeMessagesDao.updateRecord(
            CharacterFreeMessageDbo(
                idCharacter,
                Date(),
                500
            )
        )
    }

    override suspend fun setCountOfDailyFreeMessages(idCharacter: Long, freeMessages: Int) {
        val record = characterFreeMessagesDao.getRecord(idCharacter) ?: return
        // Resets only when the stored date falls on a different calendar day. A record stamped
        // yesterday with 0 left becomes freeMessages dated now, while a record stamped today is
        // left unchanged.
        if (isSameDay(record.date, Date())) {
            return
        }
        characterFreeMessagesDao.updateRecord(
            CharacterFreeMessageDbo(
                idCharacter,
                Date(),
                freeMessages
            )
        )
    }

    override suspend fun insertCharacterToDb(idCharacter: Long, countOfFreeMessage: Int) {
        characterFreeMessagesDao.insertRecord(
            CharacterFreeMessageDbo(idCharacter, Date(), countOfFreeMessage)
        )
    }

    /**
     * Compares year, month and day of month in the default time zone and ignores the time of day,
     * so 23:59 and 00:01 on the next day count as different days.
     */
    private fun isSameDay(date1: Date, date2: Date): Boolean {
        val calendar1 = Calendar.getInstance().apply { time = date1 }
        val calendar2 = Calendar.getInstance().apply { time = date2 }
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
    }
}
