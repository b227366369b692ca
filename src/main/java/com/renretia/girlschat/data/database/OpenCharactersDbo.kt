/*
 * Room row marking a character id as unlocked, with the date stored as epoch milliseconds through
 * Converters.
 */
package com.renretia.girlschat.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "open_characters")
data class OpenCharactersDbo(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "date")
    val date: Date
)
