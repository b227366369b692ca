/*
 * Lets callers share a bitmap through an Activity or download an image by URL, delegating both to
 * the injected GalleryImageRepository.
 */
package com.renretia.girlschat.domain.usecases

import android.app.Activity
import android.graphics.Bitmap
import com.renretia.girlschat.domain.repositories.GalleryImageRepository
import java.io.FileNotFoundException
import javax.inject.Inject

class GalleryImageUseCase @Inject constructor(private val galleryImageRepository: GalleryImageRepository) {

    /**
     * A FileNotFoundException thrown by the repository reaches the caller, because nothing is
     * caught here.
     */
    @Throws(FileNotFoundException::class)
    fun shareImage(imageBitmap: Bitmap, activity: Activity) {
        galleryImageRepository.shareImage(imageBitmap, activity)
    }

    fun downloadImage(imageUrl: String) {
        galleryImageRepository.downloadImage(imageUrl)
    }

}
