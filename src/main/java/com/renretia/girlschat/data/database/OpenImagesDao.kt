/*
 * Records unlocked image URLs and checks whether a given URL is unlocked.
 */
package com.renretia.girlschat.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OpenImagesDao {
    @Query("SELECT EXISTS (SELECT * FROM open_images WHERE imageUrl = :urlOfImage)")
    suspend fun isImageUnlocked(urlOfImage: String): Boolean

    /**
     * With the default id 0, Room generates the key, so REPLACE never matches an existing row.
     * Repeated calls for one URL therefore add rows, and the EXISTS check still sees any of them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun rewardForImageWasWatched(openImagesDbo: OpenImagesDbo)
}
