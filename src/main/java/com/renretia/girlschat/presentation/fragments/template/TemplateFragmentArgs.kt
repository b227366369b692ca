/*
 * Carries the one required CharacterEntity argument of the template screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "character". toBundle and toSavedStateHandle
 * store the parcelable form first and the serializable form otherwise, and throw
 * UnsupportedOperationException when CharacterEntity is neither. fromBundle and
 * fromSavedStateHandle read the same key back and throw IllegalArgumentException when it is absent
 * or holds null, so every read that returns gives a non-null character. The key string has to stay
 * the same in all four methods.
 */
package com.renretia.girlschat.presentation.fragments.template

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renretia.girlschat.domain.entities.CharacterEntity
import java.io.Serializable

/**
 * Navigation arguments for the template screen. character is required and can never be null.
 */
data class TemplateFragmentArgs(
    val character: CharacterEntity
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, not on the value, so every call takes the same branch;
        // Parcelable wins when CharacterEntity implements both.
        if (Parcelable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
            result.putParcelable("character", this.character as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
            result.putSerializable("character", this.character as Serializable)
        } else {
            throw UnsupportedOperationException(
                CharacterEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Uses the same branch order as toBundle, so a CharacterEntity that is rejected here is
     * rejected there too.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
            result.set("character", this.character as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
            result.set("character", this.character as Serializable)
        } else {
            throw UnsupportedOperationException(
                CharacterEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TemplateFragmentArgs {
            // The class loader is set before any read so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = TemplateFragmentArgs::class.java.classLoader
            val __character : CharacterEntity
            // A missing key and a key holding null both throw IllegalArgumentException, but with
            // different messages, so the two cases can be told apart.
            if (bundle.containsKey("character")) {
                if (Parcelable::class.java.isAssignableFrom(CharacterEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
                    // bundle.get returns the stored object whichever way it was put, so one read
                    // serves both the parcelable and the serializable case; a stored value of
                    // another type fails the cast with ClassCastException.
                    __character = bundle.get("character") as CharacterEntity?
                        ?: throw IllegalArgumentException("Argument \"character\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(CharacterEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"character\" is missing and does not have an android:defaultValue")
            }
            return TemplateFragmentArgs(__character)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TemplateFragmentArgs {
            // Declared nullable because the handle can hold null; once the null check below
            // throws, the smart cast lets it reach the constructor as non-null.
            val __character : CharacterEntity?
            if (savedStateHandle.contains("character")) {
                if (Parcelable::class.java.isAssignableFrom(CharacterEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(CharacterEntity::class.java)) {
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
            return TemplateFragmentArgs(__character)
        }
    }
}
