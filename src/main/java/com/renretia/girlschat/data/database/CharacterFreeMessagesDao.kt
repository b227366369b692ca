package com.renretia.girlschat.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CharacterFreeMessagesDao {

    /**
     * IGNORE keeps an existing row with the same id, so seeding never restores a used count.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertRecord(characterFreeMessageDbo: CharacterFreeMessageDbo)

    @Query("SELECT * FROM character_free_messages WHERE id = :id")
    suspend fun getRecord(id: Long): CharacterFreeMessageDbo?

    @Update
    suspend fun updateRecord(characterFreeMessageDbo: CharacterFreeMessageDbo)

}
