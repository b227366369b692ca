/*
 * Room row holding a free message count and a date per id, with the Date stored as epoch
 * milliseconds through Converters.
 */
package com.renretia.girlschat.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "character_free_messages")
data class CharacterFreeMessageDbo(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "date")
    val date: Date,
    @ColumnInfo(name = "free_messages")
    val freeMessages: Int
)
