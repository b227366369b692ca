/*
 * Carries the one required navigation argument, the image URL, to and from a Bundle or a
 * SavedStateHandle under the key "imageUrl". toBundle and toSavedStateHandle write it, and the
 * companion readers rebuild the data class. The readers reject input where the key is absent or
 * holds null, so a built instance always has a non-null imageUrl.
 */
package com.renretia.girlschat.presentation.fragments.galleryimage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GalleryImageFragmentArgs(
    val imageUrl: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Returns a fresh handle holding only this argument.
        val result = SavedStateHandle()
        result.set("imageUrl", this.imageUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryImageFragmentArgs {
            // Sets the class loader before reading so that values stored in the bundle resolve
            // with this app's classes.
            bundle.setClassLoader(GalleryImageFragmentArgs::class.java.classLoader)
            val __imageUrl : String?
            if (bundle.containsKey("imageUrl")) {
                __imageUrl = bundle.getString("imageUrl")
                // A key that is present but holds null is rejected just like a missing key; both
                // paths throw IllegalArgumentException instead of falling back to a default.
                if (__imageUrl == null) {
                    throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            return GalleryImageFragmentArgs(__imageUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryImageFragmentArgs {
            val __imageUrl : String?
            if (savedStateHandle.contains("imageUrl")) {
                __imageUrl = savedStateHandle["imageUrl"]
                if (__imageUrl == null) {
                    throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            return GalleryImageFragmentArgs(__imageUrl)
        }
    }
}
