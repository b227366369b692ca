/*
 * Closed set of splash screen states that the view model emits.
 */
package com.renretia.girlschat.presentation.fragments.splash

sealed interface SplashViewStates
