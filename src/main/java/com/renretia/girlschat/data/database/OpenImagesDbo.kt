package com.renretia.girlschat.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is generated, so repeated URLs add rows rather than replacing them.
 */
@Entity(tableName = "open_images")
data class OpenImagesDbo(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int = 0,

    @ColumnInfo(name = "imageUrl")
    val imageUrl: String
)
