/*
 * Holds the gallery screen's one required argument, baseImageUrl, and converts it to and from a
 * Bundle or a SavedStateHandle. Both forms use the literal key "baseImageUrl". The from-methods
 * require that key to be present and non-null, and throw IllegalArgumentException otherwise. A
 * caller that navigates without the argument therefore fails only when the arguments are read
 * back.
 */
package com.renretia.girlschat.presentation.fragments.gallery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GalleryFragmentArgs(
  val baseImageUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("baseImageUrl", this.baseImageUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("baseImageUrl", this.baseImageUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = GalleryFragmentArgs::class.java.classLoader
      val __baseImageUrl : String?
      if (bundle.containsKey("baseImageUrl")) {
        __baseImageUrl = bundle.getString("baseImageUrl")
        if (__baseImageUrl == null) {
          throw IllegalArgumentException("Argument \"baseImageUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"baseImageUrl\" is missing and does not have an android:defaultValue")
      }
      return GalleryFragmentArgs(__baseImageUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryFragmentArgs {
      val __baseImageUrl : String?
      if (savedStateHandle.contains("baseImageUrl")) {
        __baseImageUrl = savedStateHandle["baseImageUrl"]
        if (__baseImageUrl == null) {
          throw IllegalArgumentException("Argument \"baseImageUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"baseImageUrl\" is missing and does not have an android:defaultValue")
      }
      return GalleryFragmentArgs(__baseImageUrl)
    }
  }
}
