/*
 * Carries the single required navigation argument, previousScreen, for the billing fragment. It
 * converts the argument to and from a Bundle or a SavedStateHandle under the key "previousScreen".
 * Both readers throw IllegalArgumentException when the key is missing or holds null, so every
 * built instance holds a non-null string.
 */
package com.renretia.girlschat.presentation.fragments.billing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BillingFragmentArgs(
  val previousScreen: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("previousScreen", this.previousScreen)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("previousScreen", this.previousScreen)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillingFragmentArgs {
      // The class loader is set before reading so that bundle values unparcel with this app's
      // classes.
      bundle.classLoader = BillingFragmentArgs::class.java.classLoader
      val __previousScreen : String?
      if (bundle.containsKey("previousScreen")) {
        __previousScreen = bundle.getString("previousScreen")
        if (__previousScreen == null) {
          throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previousScreen\" is missing and does not have an android:defaultValue")
      }
      return BillingFragmentArgs(__previousScreen)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillingFragmentArgs {
      val __previousScreen : String?
      if (savedStateHandle.contains("previousScreen")) {
        __previousScreen = savedStateHandle["previousScreen"]
        if (__previousScreen == null) {
          throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previousScreen\" is missing and does not have an android:defaultValue")
      }
      return BillingFragmentArgs(__previousScreen)
    }
  }
}
