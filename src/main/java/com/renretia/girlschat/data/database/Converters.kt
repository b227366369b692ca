/*
 * Room type converters that map Date to and from epoch milliseconds and pass null through in both
 * directions.
 */
package com.renretia.girlschat.data.database

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
