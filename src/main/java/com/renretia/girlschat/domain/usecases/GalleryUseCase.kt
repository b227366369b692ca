/*
 * Wraps the injected GalleryRepository to load gallery items for a base URL and to track which
 * image URLs are unlocked.
 */
package com.renretia.girlschat.domain.usecases

import com.renretia.girlschat.domain.entities.GalleryItem
import com.renretia.girlschat.domain.repositories.GalleryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class GalleryUseCase @Inject constructor(private val galleryRepository: GalleryRepository) {
    /**
     * Returns the repository's own MutableStateFlow instance; collect it to receive the item list.
     */
    suspend fun getListOfGalleryItems(baseUrl: String): MutableStateFlow<List<GalleryItem>> {
        return galleryRepository.getListOfGalleryItems(baseUrl)
    }

    suspend fun addImageToUnlocked(imageUrl: String) {
        galleryRepository.addImageToUnlocked(imageUrl)
    }

    suspend fun isImageUnlocked(urlOfImage: String): Boolean {
        return galleryRepository.isImageUnlocked(urlOfImage)
    }

}
