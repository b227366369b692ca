/*
 * Builds the navigation direction that takes the splash screen to character selection, using a
 * resource action with no arguments.
 */
package com.renretia.girlschat.presentation.fragments.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.renretia.girlschat.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToSelectCharacterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_selectCharacterFragment)
  }
}
