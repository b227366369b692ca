/*
 * Declares saving a gallery image from its URL and sharing a bitmap from an activity, where
 * sharing may throw FileNotFoundException.
 */
package com.renretia.girlschat.domain.repositories

import android.app.Activity
import android.graphics.Bitmap
import java.io.FileNotFoundException

interface GalleryImageRepository {
    fun downloadImage(imageUrl: String)

    @Throws(FileNotFoundException::class)
    fun shareImage(imageBitmap: Bitmap, activity: Activity)
}
