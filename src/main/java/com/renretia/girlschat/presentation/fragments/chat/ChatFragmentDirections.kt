/*
 * Builds the navigation action from the chat screen to the gallery, with the base image URL placed
 * in the arguments bundle under "baseImageUrl".
 */
package com.renretia.girlschat.presentation.fragments.chat

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renretia.girlschat.R

class ChatFragmentDirections private constructor() {
    private data class ActionChatFragmentToGalleryFragment(
        val baseImageUrl: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_chatFragment_to_galleryFragment
        /**
         * A new Bundle is built on every read of arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("baseImageUrl", this.baseImageUrl)
                return result
            }
    }

    companion object {
        fun actionChatFragmentToGalleryFragment(baseImageUrl: String): NavDirections =
            ActionChatFragmentToGalleryFragment(baseImageUrl)
    }
}
