/*
 * Splash state carrying loading progress as a whole percentage up to 100.
 */
package com.renretia.girlschat.presentation.fragments.splash

data class UpdateProgress(
    val progress: Int
) : SplashViewStates
