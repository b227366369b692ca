/*
 * Carries the chat screen's navigation arguments: a character, a query string and a showOpen flag.
 * It converts them to and from a Bundle or a SavedStateHandle under the keys "character", "query"
 * and "showOpen". Each writer stores the character as Parcelable if CharacterEntity implements
 * that interface, else as Serializable, and throws otherwise. The readers reverse this: a missing
 * or null character or query throws IllegalArgumentException, while a missing showOpen falls back
 * to false. Output of toBundle suits fromBundle, and output of toSavedStateHandle suits
 * fromSavedStateHandle, as each pair shares the same keys.
 */
package com.renretia.girlschat.presentation.fragments.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renretia.girlschat.domain.entities.CharacterEntity
import java.io.Serializable

/**
 * showOpen defaults to false, the same fallback both readers use when the key is absent.
 */
data class ChatFragmentArgs(
    val character: CharacterEntity,
    val query: String,
    val showOpen : Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the instance, so every call takes the same branch;
        // the cast only adapts the static type to the Bundle API.
        if (Parcelable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
            result.putParcelable("character", this.character as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
            result.putSerializable("character", this.character as java.io.Serializable)
        } else {
            // Reached only if CharacterEntity implements neither interface; nothing has been put
            // yet, so no partial bundle is returned.
            throw UnsupportedOperationException(
                CharacterEntity::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("showOpen", this.showOpen)
        result.putString("query", this.query)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
            result.set("character", this.character as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
            result.set("character", this.character as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(
                CharacterEntity::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result["showOpen"] = this.showOpen
        result["query"] = this.query
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // Setting the class loader before any read lets the Bundle resolve the app's
            // CharacterEntity class when it unparcels the value.
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            val __character : CharacterEntity
            if (bundle.containsKey("character")) {
                if (Parcelable::class.java.isAssignableFrom(CharacterEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
                    // A key that is present but maps to null fails here, apart from the
                    // missing-key case; a bundle with character=null gets the non-null message.
                    __character = bundle.get("character") as CharacterEntity?
                        ?: throw IllegalArgumentException("Argument \"character\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(CharacterEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"character\" is missing and does not have an android:defaultValue")
            }
            // An absent flag yields false, so a bundle holding only character and query still
            // parses.
            val __showOpen = if (bundle.containsKey("showOpen")) {
                bundle.getBoolean("showOpen")
            } else false

            val __query : String
            if (bundle.containsKey("query")) {
                // As with character, a stored null is rejected, not replaced by a default.
                __query = bundle.getString("query")
                    ?: throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            return ChatFragmentArgs(__character, __query, __showOpen)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatFragmentArgs {
            val __character : CharacterEntity?
            if (savedStateHandle.contains("character")) {
                if (Parcelable::class.java.isAssignableFrom(CharacterEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
                    // contains is true even for a stored null, so the check below is what rejects
                    // it.
                    __character = savedStateHandle["character"]
                    if (__character == null) {
                        throw IllegalArgumentException("Argument \"character\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CharacterEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"character\" is missing and does not have an android:defaultValue")
            }
            val __showOpen : Boolean?
            if (savedStateHandle.contains("showOpen")) {
                // Unlike fromBundle, a showOpen key that is present but null is an error, not
                // false.
                __showOpen = savedStateHandle["showOpen"]
                if (__showOpen == null) {
                    throw IllegalArgumentException("Argument \"showOpen\" of type boolean does not support null values")
                }
            } else {
                __showOpen = false
            }
            val __query : String?
            if (savedStateHandle.contains("query")) {
                __query = savedStateHandle["query"]
                if (__query == null) {
                    throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            // The three nullable locals are smart-cast to non-null here, because each branch
            // either assigns a checked value or throws.
            return ChatFragmentArgs(__character, __query, __showOpen)
        }
    }
}
