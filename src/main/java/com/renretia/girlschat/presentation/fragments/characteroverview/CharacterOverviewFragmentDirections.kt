/*
 * Builds the NavDirections that leave the character overview: one to the gallery carrying an image
 * URL string, and one to the template screen carrying a CharacterEntity. Each direction pairs a
 * fixed action id with a Bundle that is built anew each time arguments is read. The action classes
 * are private, so callers see them only as NavDirections.
 */
package com.renretia.girlschat.presentation.fragments.characteroverview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renretia.girlschat.R
import com.renretia.girlschat.domain.entities.CharacterEntity
import java.io.Serializable

/**
 * This class cannot be created. Directions are built only through the companion factory.
 */
class CharacterOverviewFragmentDirections private constructor() {
    /**
     * As a data class it gets equality from baseImageUrl, so two directions with the same URL
     * compare equal.
     */
    private data class ActionCharacterOverviewFragmentToGalleryFragment(
        val baseImageUrl: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_characterOverviewFragment_to_galleryFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key must match the argument name the gallery destination reads.
                result.putString("baseImageUrl", this.baseImageUrl)
                return result
            }
    }

    private data class ActionCharacterOverviewFragmentToTemplateFragment(
        val character: CharacterEntity
    ) : NavDirections {
        override val actionId: Int = R.id.action_characterOverviewFragment_to_templateFragment

        /**
         * The interface check runs when arguments is read, so a CharacterEntity implementing
         * neither interface fails at that point, not when the direction is created.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
                    // Parcelable wins when the type implements both interfaces.
                    result.putParcelable("character", this.character as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
                    result.putSerializable("character", this.character as Serializable)
                } else {
                    throw UnsupportedOperationException(CharacterEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returning the NavDirections interface keeps the private action classes out of callers'
         * signatures.
         */
        fun actionCharacterOverviewFragmentToGalleryFragment(baseImageUrl: String): NavDirections =
            ActionCharacterOverviewFragmentToGalleryFragment(baseImageUrl)

        fun actionCharacterOverviewFragmentToTemplateFragment(
            character: CharacterEntity
        ): NavDirections = ActionCharacterOverviewFragmentToTemplateFragment(character)
    }
}
