/*
 * Declares the app's Room database over five entity tables, with Converters handling Date columns.
 * It hands out one lazily built instance per process, and every DAO accessor hangs off that
 * instance.
 */
package com.renretia.girlschat.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [
        WidgetCharacterDbo::class,
        ChatHistoryItemDbo::class,
        OpenCharactersDbo::class,
        CharacterFreeMessageDbo::class,
        OpenImagesDbo::class,
    ],
    version = 6,
    exportSchema = false
)

@TypeConverters(value = [Converters::class])
abstract class AppDatabase : RoomDatabase() {

    abstract fun widgetCharacterDao(): WidgetCharacterDao

    abstract fun chatHistoryDao(): ChatHistoryDao

    abstract fun openCharactersDao(): OpenCharactersDao

    abstract fun characterFreeMessagesDao(): CharacterFreeMessagesDao

    abstract fun openImagesDao(): OpenImagesDao

    companion object {

        private var db: AppDatabase? = null
        private const val DB_NAME = "main.db"
        private val LOCK = Any()

        fun getInstance(context: Context): AppDatabase {
            // The lock makes concurrent first calls build the database only once; later calls
            // return the cached instance.
            return synchronized(LOCK) {
                db ?: run {
                    db = Room.databaseBuilder(context, AppDatabase::class.java, DB_NAME)
                        .fallbackToDestructiveMigration()
                        .build()
                    // Because run is inline, this returns from getInstance directly.
                    return db!!
                }
            }
        }
    }
}
