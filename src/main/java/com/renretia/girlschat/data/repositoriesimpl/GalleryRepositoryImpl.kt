/*
 * Builds the gallery list by probing remote image addresses, tags each image found with an access
 * type, and stores which images the user has unlocked. getListOfGalleryItems walks three category
 * tags and sends a HEAD request per candidate address through isUrlExist. It uses daysDiff against
 * the stored install date to decide whether the second and third images are free yet. Unlocks go
 * through the image DAO.
 */
package com.renretia.girlschat.data.repositoriesimpl

import com.renretia.girlschat.data.database.OpenImagesDao
import com.renretia.girlschat.data.database.OpenImagesDbo
import com.renretia.girlschat.data.utils.AppPreferences
import com.renretia.girlschat.domain.entities.Categories
import com.renretia.girlschat.domain.entities.GalleryItem
import com.renretia.girlschat.domain.repositories.GalleryRepository

import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class GalleryRepositoryImpl @Inject constructor(
    private val openImagesDao: OpenImagesDao,
    private val appPreferences: AppPreferences
): GalleryRepository {

    override suspend fun getListOfGalleryItems(baseUrl: String): MutableStateFlow<List<GalleryItem>> {
        // The flow is filled before it is returned because every HEAD request runs inside this
        // call, so callers see the finished list rather than a stream of updates.
        val flow = MutableStateFlow<List<GalleryItem>>(listOf())
        // One list gathers the items of all categories, in category order and then image order.
        val urls = mutableListOf<GalleryItem>()
        val categories = listOf(
            Categories.CATEGORY_MAIN.tag,
            Categories.CATEGORY_BEACH.tag,
            Categories.CATEGORY_HOT.tag
        )
        categories.forEach { category ->
            // Stop at the first missing image of the category
            for (index in 1..10) {
                // The address is plain concatenation, baseUrl + tag + index + ".png", so baseUrl
                // must already end with its own separator.
                val url = "$baseUrl$category${index}.png"
                if (isUrlExist(url)) {
                    // Index 1 is always free, and indexes 4 to 10 are always paid.
                    when(index){
                        1 -> urls.add(GalleryItem(url, GalleryItem.ImageType.FREE, category))
                        in (2..3) -> {
                            // Compares calendar days, e.g. install on day 100 and today on day 101
                            // gives 1.
                            if (daysDiff() >= 1) urls.add(GalleryItem(url, GalleryItem.ImageType.FREE, category))
                            else urls.add(GalleryItem(url, GalleryItem.ImageType.FREE_ON_NEXT_DAY, category))
                        }
                        in (4..6) -> urls.add(GalleryItem(url, GalleryItem.ImageType.PAID, category))
                        in (7..10) -> urls.add(GalleryItem(url, GalleryItem.ImageType.PAID, category))
                        in (11..14) -> urls.add(GalleryItem(url, GalleryItem.ImageType.OPEN_SOON, category))
                    }
                } else {
                    // A gap ends the category, so an image after a missing one is never listed,
                    // and at most ten images per category are checked.
                    break
                }
            }
            flow.value = urls
        }
        return flow
    }

    override suspend fun isCategoryExist(baseUrl: String, category: String): Boolean {
        // Only the first image decides whether a category exists.
        return isUrlExist("$baseUrl$category${1}.png")
    }

    /**
     * A blocking network call that runs on the caller's thread, and any exception, such as a
     * malformed address, a connect timeout or no network, counts as missing.
     */
    private fun isUrlExist(imageUrl: String): Boolean {
        return try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            // HEAD returns only the status line and headers, so no image bytes are downloaded.
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 10_000 // 10 seconds
            connection.connect()
            val responseCode = connection.responseCode
            // Redirect codes (3xx) count as present, the same as 2xx.
            responseCode in 200..399
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun isImageUnlocked(urlOfImage: String): Boolean {
        return openImagesDao.isImageUnlocked(urlOfImage)
    }

    override suspend fun addImageToUnlocked(imageUrl: String) {
        // The image address passed here is compared as a whole string by isImageUnlocked, so both
        // calls must use exactly the same address.
        openImagesDao.rewardForImageWasWatched(OpenImagesDbo(0, imageUrl))
    }

    /**
     * Counts whole calendar days since install in the device time zone, where 0 means the same day
     * and an install date in the future gives a negative value that keeps images 2 and 3 marked
     * FREE_ON_NEXT_DAY.
     */
    private fun daysDiff(): Int {
        // Counted between dates, so the days stay right across the turn of a year.
        val installDay = Instant.ofEpochMilli(appPreferences.getInstallDate()).atZone(ZoneId.systemDefault()).toLocalDate()
        return ChronoUnit.DAYS.between(installDay, LocalDate.now()).toInt()
    }
}
