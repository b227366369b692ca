/*
 * Starting splash state, held by the view model before any progress.
 */
package com.renretia.girlschat.presentation.fragments.splash

object Initial : SplashViewStates
