/*
 * Sealed marker type for gallery screen states; FinishDownload implements it.
 */
package com.renretia.girlschat.presentation.fragments.gallery

sealed interface GalleryState
