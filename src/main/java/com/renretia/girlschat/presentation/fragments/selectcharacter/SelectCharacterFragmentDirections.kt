/*
 * Builds the navigation action from the character selection screen to the character overview
 * screen. The companion factory wraps a CharacterEntity in a private NavDirections whose action id
 * points at that destination. Its arguments bundle is rebuilt on each read and stores the
 * character under the key "character".
 */
package com.renretia.girlschat.presentation.fragments.selectcharacter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renretia.girlschat.R
import com.renretia.girlschat.domain.entities.CharacterEntity
import java.io.Serializable

class SelectCharacterFragmentDirections private constructor() {
    companion object {
        fun actionSelectCharacterFragmentToCharacterOverviewFragment(
            character: CharacterEntity
        ): NavDirections = ActionSelectCharacterFragmentToCharacterOverviewFragment(character)
    }

    private data class ActionSelectCharacterFragmentToCharacterOverviewFragment(
        public val character: CharacterEntity
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_selectCharacterFragment_to_characterOverviewFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Chooses the storage form at runtime from CharacterEntity's type. Parcelable is
                // checked first, so a type implementing both is parcelled, and a type implementing
                // neither makes reading arguments throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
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
}
