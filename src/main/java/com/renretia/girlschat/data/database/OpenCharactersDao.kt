/*
 * Records unlocked character ids and checks whether a given id is unlocked.
 */
package com.renretia.girlschat.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OpenCharactersDao {

    /**
     * With REPLACE, unlocking an id again overwrites its stored date instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(openCharactersDbo: OpenCharactersDbo)

    /**
     * EXISTS yields 0 or 1, which Room reads as a Boolean.
     */
    @Query("select exists (select * from open_characters where id = :id)")
    suspend fun isCharacterUnlocked(id: Long): Boolean
}
