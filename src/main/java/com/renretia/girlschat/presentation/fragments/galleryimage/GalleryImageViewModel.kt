/*
 * Exposes the gallery image actions to the screen by passing each call straight to the injected
 * GalleryImageUseCase, keeping no state of its own.
 */
package com.renretia.girlschat.presentation.fragments.galleryimage

import android.app.Activity
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.renretia.girlschat.domain.usecases.GalleryImageUseCase
import java.io.FileNotFoundException
import javax.inject.Inject

class GalleryImageViewModel @Inject constructor(
    private val galleryImageUseCase: GalleryImageUseCase
) : ViewModel() {

    /**
     * Declares FileNotFoundException so that Java callers see sharing can throw it.
     */
    @Throws(FileNotFoundException::class)
    fun shareImage(imageBitmap: Bitmap, activity: Activity) = galleryImageUseCase.shareImage(imageBitmap, activity)

    fun downloadImage(imageUrl: String) = galleryImageUseCase.downloadImage(imageUrl)
}
