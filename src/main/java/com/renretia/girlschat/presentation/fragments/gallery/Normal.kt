/*
 * GalleryState variant holding one list of gallery items.
 */
package com.renretia.girlschat.presentation.fragments.gallery

import com.renretia.girlschat.domain.entities.GalleryItem

data class Normal(val list: List<GalleryItem>) : GalleryState
