/*
 * Single shared GalleryState instance that carries no data, unlike Normal.
 */
package com.renretia.girlschat.presentation.fragments.gallery

object Initial : GalleryState
