package com.renretia.girlschat.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Widget snapshot of a character. widgetId is the only var, so it can be changed after
 * construction. One row per character id; date is the lastTimeSeen column the DAO sorts by.
 */
@Entity(tableName = "widgets")
data class WidgetCharacterDbo(

    @PrimaryKey
    val id: Long,

    @ColumnInfo(name = "lastTimeSeen")
    val date: Date,

    val name: String,

    val description: String,

    val type: String,

    val isTrending: Boolean,

    val avatarUrl: String,

    val imageUrl: String,

    val about: String,

    val firstMessage: String,

    val isNew: Boolean,

    val requestIdentifier: String,

    val priority: Int,

    val draft: Boolean,

    val freeMessages: Int,

    var widgetId: Int
)
