/*
 * Stores rows that link widgets to characters. It looks them up by the id column, by the widgetId
 * column, or by most recent lastTimeSeen.
 */
package com.renretia.girlschat.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface WidgetCharacterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCharacterWidget(characterDbo: WidgetCharacterDbo)

    @Update
    suspend fun updateCharacterWidget(characterDbo: WidgetCharacterDbo)

    /**
     * Orders by lastTimeSeen descending and keeps one row, so it returns the most recently seen
     * row, or null when the table is empty.
     */
    @Query("select * from widgets order by lastTimeSeen DESC limit 1")
    suspend fun getLastAddedCharacter(): WidgetCharacterDbo?

    @Query("select * from widgets where id = :id")
    suspend fun getRecordWhereCharacterId(id: Long): WidgetCharacterDbo?

    @Query("select * from widgets")
    suspend fun getAllRecords(): List<WidgetCharacterDbo>

    @Query("select exists (select * from widgets where id = :id)")
    suspend fun isWidgetInserted(id: Long): Boolean

    /**
     * Same EXISTS check as isWidgetInserted, but against the widgetId column instead of id.
     */
    @Query("select exists (select * from widgets where widgetId = :id)")
    suspend fun isWidgetInsertedWithCorrectId(id: Int): Boolean

    @Query("select * from widgets where widgetId = :id")
    suspend fun getRecordWhereWidgetId(id: Int): WidgetCharacterDbo?
}
