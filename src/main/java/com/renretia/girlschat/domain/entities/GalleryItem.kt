/*
 * Holds one gallery image's URL, its access type and its category name.
 */
package com.renretia.girlschat.domain.entities

data class GalleryItem(
    var imageUrl: String,
    val type: ImageType,
    val category: String
) {
    enum class ImageType {
        PAID,
        FREE,
        FREE_ON_NEXT_DAY,
        FREE_AFTER_REWARD,
        OPEN_SOON,
    }
}
