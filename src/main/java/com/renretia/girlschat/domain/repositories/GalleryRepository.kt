/*
 * Declares gallery access: listing items under a base URL as a state flow, recording and checking
 * unlocked images by URL, and testing whether a category exists.
 */
package com.renretia.girlschat.domain.repositories

import com.renretia.girlschat.domain.entities.GalleryItem
import kotlinx.coroutines.flow.MutableStateFlow

interface GalleryRepository {
    suspend fun getListOfGalleryItems(baseUrl: String): MutableStateFlow<List<GalleryItem>>
    suspend fun addImageToUnlocked(imageUrl: String)
    suspend fun isImageUnlocked(urlOfImage: String): Boolean
    suspend fun isCategoryExist(baseUrl: String, category: String) :Boolean
}
