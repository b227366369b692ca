/*
 * Builds the navigation action from the gallery to the single-image screen, putting imageUrl into
 * the argument Bundle under the key "imageUrl". The private data class can only be created through
 * the companion factory.
 */
package com.renretia.girlschat.presentation.fragments.gallery

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renretia.girlschat.R

class GalleryFragmentDirections private constructor() {
  private data class ActionGalleryFragmentToGalleryImageFragment(
    val imageUrl: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_galleryFragment_to_galleryImageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        return result
      }
  }

  companion object {
    fun actionGalleryFragmentToGalleryImageFragment(imageUrl: String): NavDirections =
        ActionGalleryFragmentToGalleryImageFragment(imageUrl)
  }
}
