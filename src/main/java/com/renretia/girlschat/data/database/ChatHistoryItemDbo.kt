/*
 * Room row for one chat message, tagged with its character and whether the user sent it.
 */
package com.renretia.girlschat.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by date alone, so a REPLACE insert with an equal date overwrites the earlier
 * message.
 */
@Entity(tableName = "chat_history")
data class ChatHistoryItemDbo(
    @ColumnInfo(name = "characterId")
    val characterId: Long,

    @PrimaryKey
    @ColumnInfo(name = "date")
    val date: Long,

    @ColumnInfo(name = "message")
    val message: String,

    @ColumnInfo(name = "sendByUser")
    val sendByUser: Boolean
)
