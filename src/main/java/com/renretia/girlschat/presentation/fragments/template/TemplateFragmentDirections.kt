/*
 * Provides the two navigation actions out of the template screen.
 * actionTemplateFragmentToChatFragment wraps the character, the query text and the showOpen flag
 * in a private NavDirections whose arguments getter builds a new Bundle on each read.
 * actionTemplateFragmentToSelectCharacterFragment carries only an action id and no arguments.
 * Callers see both only as NavDirections.
 */
package com.renretia.girlschat.presentation.fragments.template

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renretia.girlschat.R
import com.renretia.girlschat.domain.entities.CharacterEntity
import java.io.Serializable

/**
 * This class cannot be created. Directions are built only through the companion factory.
 */
class TemplateFragmentDirections private constructor() {
    private data class ActionTemplateFragmentToChatFragment(
        val character: CharacterEntity,
        val query: String,
        val showOpen: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_templateFragment_to_chatFragment

        override val arguments: Bundle
            /**
             * The suppressed warning covers the casts below, which run only in the branch whose
             * class check has already passed.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The keys must match the names ChatFragmentArgs reads back.
                if (Parcelable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
                    result.putParcelable("character", this.character as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
                    result.putSerializable("character", this.character as Serializable)
                } else {
                    throw UnsupportedOperationException(CharacterEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // showOpen defaults to false in both the factory and the class, so a caller that
                // leaves it out still writes the key, with false.
                result.putString("query", this.query)
                result.putBoolean("showOpen", this.showOpen)
                return result
            }
    }

    companion object {
        fun actionTemplateFragmentToChatFragment(
            character: CharacterEntity,
            query: String,
            showOpen: Boolean = false
        ): NavDirections = ActionTemplateFragmentToChatFragment(character, query, showOpen)

        fun actionTemplateFragmentToSelectCharacterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_templateFragment_to_selectCharacterFragment)
    }
}
