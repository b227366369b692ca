/*
 * Gallery state that carries the completed list of gallery items to display.
 */
package com.renretia.girlschat.presentation.fragments.gallery

import com.renretia.girlschat.domain.entities.GalleryItem

data class FinishDownload(
    val list: List<GalleryItem>
) : GalleryState
