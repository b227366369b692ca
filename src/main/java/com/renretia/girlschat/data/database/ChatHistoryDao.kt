/*
 * Stores chat messages and reads back one character's messages, newest first.
 */
package com.renretia.girlschat.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ChatHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addMessageToHistory(item: ChatHistoryItemDbo)

    /**
     * Rows are sorted by date descending, so index 0 is the latest message; a character with no
     * rows gives an empty list.
     */
    @Query("SELECT * FROM chat_history WHERE characterId = :id ORDER BY date DESC")
    suspend fun getRecord(id: Long): List<ChatHistoryItemDbo>?

}
